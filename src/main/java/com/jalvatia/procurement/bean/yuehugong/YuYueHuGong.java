/*
 * One row describing a worker: id, name, head picture, sex, age, experience, province, hospital,
 * speciality, money, relation, several counts, nr_name and is_self. Only collection_count has a
 * setter. Every other field can be read but not changed through this class, so it keeps its
 * default unless something writes the field directly. That makes collection_count the one value
 * app code can adjust in place.
 */
package com.jalvatia.procurement.bean.yuehugong;

//预约护工列表
public class YuYueHuGong {

    private int nursing_workers_id;
    private String nursing_workers_name;
    private String nursing_workers_headpic;
    private int nursing_workers_sex;
    private int nursing_workers_age;
    /**
     * Experience as a whole int. This class fixes no unit for it.
     */
    private int nursing_workers_experience;
    private String nursing_workers_province;
    private String nursing_workers_hospital;
    private String nursing_workers_speciality;
    /**
     * Money is kept as a string and shown as received, so it must be parsed before any arithmetic.
     */
    private String nursing_workers_money;
    /**
     * An int code that defaults to 0. Its values are not defined here.
     */
    private int nursing_workers_relation;
    private int nursing_count;
    private String nr_name;
    private int collection_count;
    private int comment_count;
    /**
     * An int flag rather than a boolean, so callers compare it against a number. It is 0 when
     * absent.
     */
    private int is_self;

    public int getNursing_workers_id() {
        return nursing_workers_id;
    }

    public String getNursing_workers_name() {
        return nursing_workers_name;
    }

    public String getNursing_workers_headpic() {
        return nursing_workers_headpic;
    }

    public int getNursing_workers_sex() {
        return nursing_workers_sex;
    }

    public int getNursing_workers_age() {
        return nursing_workers_age;
    }

    public int getNursing_workers_experience() {
        return nursing_workers_experience;
    }

    public String getNursing_workers_province() {
        return nursing_workers_province;
    }

    public String getNursing_workers_hospital() {
        return nursing_workers_hospital;
    }

    public String getNursing_workers_speciality() {
        return nursing_workers_speciality;
    }

    public String getNursing_workers_money() {
        return nursing_workers_money;
    }

    public int getNursing_workers_relation() {
        return nursing_workers_relation;
    }

    public int getNursing_count() {
        return nursing_count;
    }

    public String getNr_name() {
        return nr_name;
    }

    public int getCollection_count() {
        return collection_count;
    }

    public void setCollection_count(int collection_count) {
        this.collection_count = collection_count;
    }

    public int getComment_count() {
        return comment_count;
    }

    public int getIs_self() {
        return is_self;
    }
}
