/*
 * Groups a care worker's profile into one Serializable object. It holds personal and location
 * text, several int codes, rating and count slots typed as Object, a uid, and a second block of
 * short generic fields. Every accessor pair stores and returns its field directly, so no value is
 * derived and nothing is validated. An instance can be written to and read back from an object
 * stream only while every value it references is itself serializable.
 */
package com.jalvatia.procurement.bean.shouye;

import java.io.Serializable;

/**
 * 护工注册信息
 */
public class NurseWorkerRegInfo implements Serializable {
    private int nursing_workers_id;
    /**
     * Age, sex and experience hold whatever int is set, negatives included, because the setters
     * check nothing; each reads 0 until it is set.
     */
    private int nursing_workers_age;
    private int nursing_workers_sex;
    private int nursing_workers_experience;
    /**
     * Province, city and town are free text here, while the province field in Collect.ListBean is
     * an int, so copying a profile between the two beans needs an explicit conversion.
     */
    private String nursing_workers_province;
    private String nursing_workers_city;
    private String nursing_workers_town;
    private String nursing_workers_name;
    private String nursing_workers_headpic;
    private String nursing_workers_addtime;
    private String nursing_workers_speciality;
    private String nursing_workers_description;
    /**
     * Money is text rather than a number, so comparing or summing amounts requires parsing first;
     * as plain strings, "150" and "150.00" compare unequal even though they parse to the same
     * amount.
     */
    private String nursing_workers_money;
    private String nursing_workers_idcard;
    /**
     * The live, danbao, healthy and violation fields are raw int codes with no named constants or
     * checks, so any int is accepted, and 0 is read when a field was never set.
     */
    private int nursing_workers_live;
    private int nursing_workers_danbao;
    private int nursing_workers_healthy;
    private int nursing_workers_violation;
    /**
     * The department id is a String here but an int in Collect.ListBean. Moving a value such as
     * "12" across means calling Integer.parseInt, which throws NumberFormatException on empty or
     * non-numeric text.
     */
    private String nursing_workers_departmentid;
    private int nursing_workers_status;
    /**
     * The star counts, total, praise, average and service-number slots are typed Object, so a
     * reader must test the runtime type before casting, and any of them may be null. Storing a
     * non-serializable object in one of them makes serialization of the whole bean throw
     * NotSerializableException.
     */
    private Object nursing_workers_onestar;
    private Object nursing_workers_twostar;
    private Object nursing_workers_threestar;
    private Object nursing_workers_fourstar;
    private Object nursing_workers_fivestar;
    private Object nursing_workers_allnum;
    private Object nursing_workers_praise;
    private Object nursing_workers_avg;
    private Object nursing_workers_sernum;
    /**
     * The rank is held here only as an int id, whereas Collect.ListBean also carries a rank name
     * beside it.
     */
    private int nursing_rank_id;
    private String nursing_workers_mobile;
    private String nursing_workers_hospital;
    private int nursing_workers_relation;
    /**
     * uid is a separate int from nursing_workers_id and from id, and nothing here keeps them
     * equal.
     */
    private int uid;


    /**
     * The fields from here down form a separate group with generic names. getId and getName read
     * these fields, not nursing_workers_id or nursing_workers_name, and no setter keeps the two
     * groups in step.
     */
    private int id;
    private int pid;
    private String name;
    private int sort;
    private int status;
    /**
     * nr_id and nr_name are stored independently, so nothing ensures the name matches the id.
     */
    private int nr_id;
    private String nr_name;

    public int getNursing_workers_id() {
        return nursing_workers_id;
    }

    public void setNursing_workers_id(int nursing_workers_id) {
        this.nursing_workers_id = nursing_workers_id;
    }

    public int getNursing_workers_age() {
        return nursing_workers_age;
    }

    public void setNursing_workers_age(int nursing_workers_age) {
        this.nursing_workers_age = nursing_workers_age;
    }

    public int getNursing_workers_sex() {
        return nursing_workers_sex;
    }

    public void setNursing_workers_sex(int nursing_workers_sex) {
        this.nursing_workers_sex = nursing_workers_sex;
    }

    public int getNursing_workers_experience() {
        return nursing_workers_experience;
    }

    public void setNursing_workers_experience(int nursing_workers_experience) {
        this.nursing_workers_experience = nursing_workers_experience;
    }

    public String getNursing_workers_province() {
        return nursing_workers_province;
    }

    public void setNursing_workers_province(String nursing_workers_province) {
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

    public String getNursing_workers_name() {
        return nursing_workers_name;
    }

    public void setNursing_workers_name(String nursing_workers_name) {
        this.nursing_workers_name = nursing_workers_name;
    }

    public String getNursing_workers_headpic() {
        return nursing_workers_headpic;
    }

    public void setNursing_workers_headpic(String nursing_workers_headpic) {
        this.nursing_workers_headpic = nursing_workers_headpic;
    }

    public String getNursing_workers_addtime() {
        return nursing_workers_addtime;
    }

    public void setNursing_workers_addtime(String nursing_workers_addtime) {
        this.nursing_workers_addtime = nursing_workers_addtime;
    }

    public String getNursing_workers_speciality() {
        return nursing_workers_speciality;
    }

    public void setNursing_workers_speciality(String nursing_workers_speciality) {
        this.nursing_workers_speciality = nursing_workers_speciality;
    }

    public String getNursing_workers_description() {
        return nursing_workers_description;
    }

    public void setNursing_workers_description(String nursing_workers_description) {
        this.nursing_workers_description = nursing_workers_description;
    }

    public String getNursing_workers_money() {
        return nursing_workers_money;
    }

    public void setNursing_workers_money(String nursing_workers_money) {
        this.nursing_workers_money = nursing_workers_money;
    }

    public String getNursing_workers_idcard() {
        return nursing_workers_idcard;
    }

    public void setNursing_workers_idcard(String nursing_workers_idcard) {
        this.nursing_workers_idcard = nursing_workers_idcard;
    }

    public int getNursing_workers_live() {
        return nursing_workers_live;
    }

    public void setNursing_workers_live(int nursing_workers_live) {
        this.nursing_workers_live = nursing_workers_live;
    }

    public int getNursing_workers_danbao() {
        return nursing_workers_danbao;
    }

    public void setNursing_workers_danbao(int nursing_workers_danbao) {
        this.nursing_workers_danbao = nursing_workers_danbao;
    }

    public int getNursing_workers_healthy() {
        return nursing_workers_healthy;
    }

    public void setNursing_workers_healthy(int nursing_workers_healthy) {
        this.nursing_workers_healthy = nursing_workers_healthy;
    }

    public int getNursing_workers_violation() {
        return nursing_workers_violation;
    }

    public void setNursing_workers_violation(int nursing_workers_violation) {
        this.nursing_workers_violation = nursing_workers_violation;
    }

    public String getNursing_workers_departmentid() {
        return nursing_workers_departmentid;
    }

    public void setNursing_workers_departmentid(String nursing_workers_departmentid) {
        this.nursing_workers_departmentid = nursing_workers_departmentid;
    }

    public int getNursing_workers_status() {
        return nursing_workers_status;
    }

    public void setNursing_workers_status(int nursing_workers_status) {
        this.nursing_workers_status = nursing_workers_status;
    }

    /**
     * Returns the stored object itself with no copy or conversion, so if the value is mutable, a
     * change the caller makes to it is also seen by this bean.
     */
    public Object getNursing_workers_onestar() {
        return nursing_workers_onestar;
    }

    public void setNursing_workers_onestar(Object nursing_workers_onestar) {
        this.nursing_workers_onestar = nursing_workers_onestar;
    }

    public Object getNursing_workers_twostar() {
        return nursing_workers_twostar;
    }

    public void setNursing_workers_twostar(Object nursing_workers_twostar) {
        this.nursing_workers_twostar = nursing_workers_twostar;
    }

    public Object getNursing_workers_threestar() {
        return nursing_workers_threestar;
    }

    public void setNursing_workers_threestar(Object nursing_workers_threestar) {
        this.nursing_workers_threestar = nursing_workers_threestar;
    }

    public Object getNursing_workers_fourstar() {
        return nursing_workers_fourstar;
    }

    public void setNursing_workers_fourstar(Object nursing_workers_fourstar) {
        this.nursing_workers_fourstar = nursing_workers_fourstar;
    }

    public Object getNursing_workers_fivestar() {
        return nursing_workers_fivestar;
    }

    public void setNursing_workers_fivestar(Object nursing_workers_fivestar) {
        this.nursing_workers_fivestar = nursing_workers_fivestar;
    }

    public Object getNursing_workers_allnum() {
        return nursing_workers_allnum;
    }

    public void setNursing_workers_allnum(Object nursing_workers_allnum) {
        this.nursing_workers_allnum = nursing_workers_allnum;
    }

    public Object getNursing_workers_praise() {
        return nursing_workers_praise;
    }

    public void setNursing_workers_praise(Object nursing_workers_praise) {
        this.nursing_workers_praise = nursing_workers_praise;
    }

    public Object getNursing_workers_avg() {
        return nursing_workers_avg;
    }

    public void setNursing_workers_avg(Object nursing_workers_avg) {
        this.nursing_workers_avg = nursing_workers_avg;
    }

    public Object getNursing_workers_sernum() {
        return nursing_workers_sernum;
    }

    public void setNursing_workers_sernum(Object nursing_workers_sernum) {
        this.nursing_workers_sernum = nursing_workers_sernum;
    }

    public int getNursing_rank_id() {
        return nursing_rank_id;
    }

    public void setNursing_rank_id(int nursing_rank_id) {
        this.nursing_rank_id = nursing_rank_id;
    }

    public String getNursing_workers_mobile() {
        return nursing_workers_mobile;
    }

    public void setNursing_workers_mobile(String nursing_workers_mobile) {
        this.nursing_workers_mobile = nursing_workers_mobile;
    }

    public String getNursing_workers_hospital() {
        return nursing_workers_hospital;
    }

    public void setNursing_workers_hospital(String nursing_workers_hospital) {
        this.nursing_workers_hospital = nursing_workers_hospital;
    }

    public int getNursing_workers_relation() {
        return nursing_workers_relation;
    }

    public void setNursing_workers_relation(int nursing_workers_relation) {
        this.nursing_workers_relation = nursing_workers_relation;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNr_id() {
        return nr_id;
    }

    public void setNr_id(int nr_id) {
        this.nr_id = nr_id;
    }

    public String getNr_name() {
        return nr_name;
    }

    public void setNr_name(String nr_name) {
        this.nr_name = nr_name;
    }
}
