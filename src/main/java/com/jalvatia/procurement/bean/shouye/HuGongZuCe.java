/*
 * Three-level region tree: a top entry holds cities, and each city holds towns. Every level
 * carries an int id and a name. The top entry and TownBean expose only getters, while CityBean can
 * also have its id and name set. No level can have its child list replaced, and a missing list
 * stays null.
 */
package com.jalvatia.procurement.bean.shouye;

import java.util.List;

//护工地区（省、市、县）
public class HuGongZuCe {

    private int id;
    private String name;
    private List<CityBean> city;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {

        private int id;
        private String name;
        /**
         * Null until filled, since there is no default and no setter.
         */
        private List<TownBean> town;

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

        public List<TownBean> getTown() {
            return town;
        }
    }

    public static class TownBean {

        private int id;
        private String name;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
