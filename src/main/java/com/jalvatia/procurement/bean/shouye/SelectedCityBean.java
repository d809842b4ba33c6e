/*
 * Holds an id, a name and a nested list of CityBean entries, each of which is just an id and a
 * name. The setter keeps the caller's list reference as given, so later changes to that list show
 * through getCity.
 */
package com.jalvatia.procurement.bean.shouye;

import java.util.List;

public class SelectedCityBean {

    private int id;
    private String name;
    /**
     * Null until setCity is called, so readers must handle null as well as an empty list.
     */
    private List<CityBean> city;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public void setCity(List<CityBean> city) {
        this.city = city;
    }

    public static class CityBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
