// Stand-in for the Tencent location SDK's TencentLocationRequest (library not served pre-AndroidX): the update interval and the wanted detail.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {

    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private long interval = 10000;
    private int requestLevel;
    private boolean allowCache = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowCache(boolean allowCache) {
        this.allowCache = allowCache;
        return this;
    }

    long getInterval() {
        return interval;
    }
}
