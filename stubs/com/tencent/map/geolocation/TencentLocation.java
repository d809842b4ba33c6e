// Stand-in for the Tencent location SDK's TencentLocation (library not served pre-AndroidX): one fix, with the getters the app reads.
package com.tencent.map.geolocation;

public interface TencentLocation {

    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    float getAccuracy();

    float getBearing();

    String getProvince();

    String getCity();

    String getAddress();

    String getName();
}
