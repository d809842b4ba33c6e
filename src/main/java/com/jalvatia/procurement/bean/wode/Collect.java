/*
 * Models a collections listing as a type string plus a list of entries. Each entry combines the
 * collection record's own ids, time and type with care worker profile fields and a rank name. The
 * outer object only holds the list: entries are created and filled on their own and attached
 * through setList. Nothing is computed or checked, so consumers read exactly what was set.
 */
package com.jalvatia.procurement.bean.wode;

import java.util.List;

/**
 * 我的收藏
 */
public class Collect {
    /**
     * type is a free String, and no fixed set of values is checked here.
     */
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns null until setList is called, so callers that loop over the result need a null
     * check. The returned list is the stored reference, so edits made through it change this
     * object.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The field is declared after its accessors, but its position in the source has no effect on
     * behaviour.
     */
    private List<ListBean> list;

    /**
     * Because the class is static nested, entries can be created with new Collect.ListBean()
     * without an outer Collect instance, and they hold no reference to one.
     */
    public static class ListBean {
        private int collection_id;
        private int collection_member_id;
        private int collection_product_id;
        /**
         * collection_addtime and collection_type are raw ints accepted without checks, and nothing
         * here ties the type code to which of the worker fields below are filled.
         */
        private int collection_addtime;
        private int collection_type;
        /**
         * hospital is typed Object, so its shape depends on whatever the caller stored; test its
         * type before casting, and expect null when it was never set.
         */
        private Object hospital;

        /**
         * The worker fields reuse names from NurseWorkerRegInfo but not all of its types.
         * departmentid and province are ints here and Strings there, while city and town are
         * Strings in both.
         */
        private int nursing_workers_id;
        private String nursing_workers_name;
        private int nursing_workers_age;
        private int nursing_workers_experience;
        private String nursing_workers_speciality;
        private String nursing_workers_headpic;
        private int nursing_workers_departmentid;
        /**
         * nursing_workers_proname is a String held next to the int province field; the two are set
         * independently and never checked against each other.
         */
        private String nursing_workers_proname;
        private int nursing_workers_province;
        private String nursing_workers_city;
        private String nursing_workers_town;
        private int nursing_workers_sex;
        private int nursing_rank_id;
        /**
         * rank_name is stored beside nursing_rank_id with no link between them, so changing one
         * leaves the other as it was.
         */
        private String rank_name;

        public int getNursing_workers_id() {
            return nursing_workers_id;
        }

        public void setNursing_workers_id(int nursing_workers_id) {
            this.nursing_workers_id = nursing_workers_id;
        }

        public String getNursing_workers_name() {
            return nursing_workers_name;
        }

        public void setNursing_workers_name(String nursing_workers_name) {
            this.nursing_workers_name = nursing_workers_name;
        }

        public int getNursing_workers_age() {
            return nursing_workers_age;
        }

        public void setNursing_workers_age(int nursing_workers_age) {
            this.nursing_workers_age = nursing_workers_age;
        }

        public int getNursing_workers_experience() {
            return nursing_workers_experience;
        }

        public void setNursing_workers_experience(int nursing_workers_experience) {
            this.nursing_workers_experience = nursing_workers_experience;
        }

        public String getNursing_workers_speciality() {
            return nursing_workers_speciality;
        }

        public void setNursing_workers_speciality(String nursing_workers_speciality) {
            this.nursing_workers_speciality = nursing_workers_speciality;
        }

        public String getNursing_workers_headpic() {
            return nursing_workers_headpic;
        }

        public void setNursing_workers_headpic(String nursing_workers_headpic) {
            this.nursing_workers_headpic = nursing_workers_headpic;
        }

        public int getNursing_workers_departmentid() {
            return nursing_workers_departmentid;
        }

        public void setNursing_workers_departmentid(int nursing_workers_departmentid) {
            this.nursing_workers_departmentid = nursing_workers_departmentid;
        }

        public int getNursing_workers_province() {
            return nursing_workers_province;
        }

        public void setNursing_workers_province(int nursing_workers_province) {
            this.nursing_workers_province = nursing_workers_province;
        }

        public String getNursing_workers_city() {
            return nursing_workers_city;
        }

        public void setNursing_workers_city(String nursing_workers_city) {
            this.nursing_workers_city = nursing_workers_city;
        }

        public String getNursing_workers_town() {
            return nursing_workers_town;
        }

        public void setNursing_workers_town(String nursing_workers_town) {
            this.nursing_workers_town = nursing_workers_town;
        }

        public int getNursing_workers_sex() {
            return nursing_workers_sex;
        }

        public void setNursing_workers_sex(int nursing_workers_sex) {
            this.nursing_workers_sex = nursing_workers_sex;
        }

        public int getNursing_rank_id() {
            return nursing_rank_id;
        }

        public void setNursing_rank_id(int nursing_rank_id) {
            this.nursing_rank_id = nursing_rank_id;
        }

        public int getCollection_id() {
            return collection_id;
        }

        public void setCollection_id(int collection_id) {
            this.collection_id = collection_id;
        }

        public int getCollection_member_id() {
            return collection_member_id;
        }

        public void setCollection_member_id(int collection_member_id) {
            this.collection_member_id = collection_member_id;
        }

        public int getCollection_product_id() {
            return collection_product_id;
        }

        public void setCollection_product_id(int collection_product_id) {
            this.collection_product_id = collection_product_id;
        }

        public int getCollection_addtime() {
            return collection_addtime;
        }

        public void setCollection_addtime(int collection_addtime) {
            this.collection_addtime = collection_addtime;
        }

        public int getCollection_type() {
            return collection_type;
        }

        public void setCollection_type(int collection_type) {
            this.collection_type = collection_type;
        }

        public String getNursing_workers_proname() {
            return nursing_workers_proname;
        }

        public void setNursing_workers_proname(String nursing_workers_proname) {
            this.nursing_workers_proname = nursing_workers_proname;
        }

        public Object getHospital() {
            return hospital;
        }

        public void setHospital(Object hospital) {
            this.hospital = hospital;
        }

        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }
    }
}
