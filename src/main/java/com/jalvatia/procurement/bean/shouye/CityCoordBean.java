/*
 * City location reply wrapping one latitude and longitude pair as doubles; location is null until
 * set.
 */
package com.jalvatia.procurement.bean.shouye;

public class CityCoordBean {

    private LocationBean location;

    public LocationBean getLocation() {
        return location;
    }

    public void setLocation(LocationBean location) {
        this.location = location;
    }

    public static class LocationBean {

        /**
         * Doubles default to 0.0, so an unset point reads as 0,0 rather than null.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
