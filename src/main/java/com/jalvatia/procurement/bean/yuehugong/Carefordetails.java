/*
 * Holds a care-worker record as a plain Serializable data object. The outer object carries a few
 * int counts and flags and points to one InfoBean (profile and rating totals) and one CommentBean
 * (a single comment). Every method only reads or writes one field. Nothing is computed, checked or
 * linked between fields, so callers may fill and read the fields in any order. Both nested classes
 * are static and Serializable, so the whole record, nested objects included, goes through Java
 * serialization as one object graph.
 */
package com.jalvatia.procurement.bean.yuehugong;

import java.io.Serializable;
import java.util.List;

//护工详情
public class Carefordetails implements Serializable {


    /**
     * None of the three classes declares a serialVersionUID, so the JVM computes one from each
     * class's shape. Adding, removing or retyping a field makes copies serialized before the
     * change fail to deserialize with InvalidClassException.
     */
    private InfoBean info;
    /**
     * Both nested references start as null and stay null until their setters run. Code reading
     * getInfo or getComment must handle a missing section before calling into it.
     */
    private CommentBean comment;
    /**
     * These int fields default to 0 on a fresh instance, so an unset flag or count reads as 0 and
     * cannot be told apart from one explicitly set to 0.
     */
    private int is_self;
    private int is_can_order;
    /**
     * The three counts are stored exactly as given. Nothing here sums them or checks them against
     * the star counts in InfoBean or against the comment held in CommentBean.
     */
    private int goods_count;
    private int middle_count;
    private int negative_count;
    private int is_collection;

    public int getIs_self() {
        return is_self;
    }

    public void setIs_self(int is_self) {
        this.is_self = is_self;
    }

    public int getIs_can_order() {
        return is_can_order;
    }

    public void setIs_can_order(int is_can_order) {
        this.is_can_order = is_can_order;
    }

    public int getGoods_count() {
        return goods_count;
    }

    public void setGoods_count(int goods_count) {
        this.goods_count = goods_count;
    }

    public int getMiddle_count() {
        return middle_count;
    }

    public void setMiddle_count(int middle_count) {
        this.middle_count = middle_count;
    }

    public int getNegative_count() {
        return negative_count;
    }

    public void setNegative_count(int negative_count) {
        this.negative_count = negative_count;
    }

    /**
     * The getter returns the stored InfoBean itself, not a copy. Setting fields on the returned
     * object changes this record, and the same holds for getComment.
     */
    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public CommentBean getComment() {
        return comment;
    }

    public void setComment(CommentBean comment) {
        this.comment = comment;
    }

    public int getIs_collection() {
        return is_collection;
    }

    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    /**
     * The outer field is a single reference, so a Carefordetails carries at most one comment.
     * Being static, this class can be built and serialized without any outer instance.
     */
    public static class CommentBean implements Serializable {

        private int c_id;
        private int c_type;
        private String t_name;
        private int t_id;
        private int uid;
        private int to_uid;
        private int parentid;
        private String full_name;
        private String email;
        /**
         * createtime (int) and create_time (String) are independent fields. Setting one leaves the
         * other unchanged, so a caller that needs both must set both.
         */
        private int createtime;
        private String c_content;
        private String create_time;
        /**
         * This praise count and the one in InfoBean are separate fields. Updating one does not
         * touch the other.
         */
        private int nursing_workers_praise;
        private String nursing_workers_headpic;
        private int c_orderid;
        /**
         * The field accepts any object. Serializing the enclosing record throws
         * NotSerializableException if the value stored here does not implement Serializable.
         */
        private Object path;
        private int c_status;
        /**
         * c_tags_id (a single String) and tags_arr (a list) are stored separately. Neither is
         * filled or updated from the other.
         */
        private String c_tags_id;
        private int c_is_showname;
        private int c_star_rank;
        private String member_headerpic;
        private String tel;
        /**
         * The declared type is the List interface, so whether the record can be serialized depends
         * on the implementation actually stored. An ArrayList works; a list type that is not
         * Serializable makes serialization fail.
         */
        private List<String> tags_arr;

        public int getC_id() {
            return c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
        }

        public int getC_type() {
            return c_type;
        }

        public void setC_type(int c_type) {
            this.c_type = c_type;
        }

        public String getT_name() {
            return t_name;
        }

        public void setT_name(String t_name) {
            this.t_name = t_name;
        }

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public int getUid() {
            return uid;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public int getTo_uid() {
            return to_uid;
        }

        public void setTo_uid(int to_uid) {
            this.to_uid = to_uid;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public int getCreatetime() {
            return createtime;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public String getC_content() {
            return c_content;
        }

        public void setC_content(String c_content) {
            this.c_content = c_content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getNursing_workers_praise() {
            return nursing_workers_praise;
        }

        public void setNursing_workers_praise(int nursing_workers_praise) {
            this.nursing_workers_praise = nursing_workers_praise;
        }

        public String getNursing_workers_headpic() {
            return nursing_workers_headpic;
        }

        public void setNursing_workers_headpic(String nursing_workers_headpic) {
            this.nursing_workers_headpic = nursing_workers_headpic;
        }

        public int getC_orderid() {
            return c_orderid;
        }

        public void setC_orderid(int c_orderid) {
            this.c_orderid = c_orderid;
        }

        public Object getPath() {
            return path;
        }

        public void setPath(Object path) {
            this.path = path;
        }

        public int getC_status() {
            return c_status;
        }

        public void setC_status(int c_status) {
            this.c_status = c_status;
        }

        public String getC_tags_id() {
            return c_tags_id;
        }

        public void setC_tags_id(String c_tags_id) {
            this.c_tags_id = c_tags_id;
        }

        public int getC_is_showname() {
            return c_is_showname;
        }

        public void setC_is_showname(int c_is_showname) {
            this.c_is_showname = c_is_showname;
        }

        public int getC_star_rank() {
            return c_star_rank;
        }

        public void setC_star_rank(int c_star_rank) {
            this.c_star_rank = c_star_rank;
        }

        public String getMember_headerpic() {
            return member_headerpic;
        }

        public void setMember_headerpic(String member_headerpic) {
            this.member_headerpic = member_headerpic;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        /**
         * The stored list itself is returned. A caller that adds or removes elements changes this
         * comment's tags, and null comes back if the setter was never called.
         */
        public List<String> getTags_arr() {
            return tags_arr;
        }

        /**
         * Only the reference is kept, and null is accepted. Later changes the caller makes to the
         * passed list show up here.
         */
        public void setTags_arr(List<String> tags_arr) {
            this.tags_arr = tags_arr;
        }
    }

    /**
     * Static and Serializable like CommentBean, so it can be serialized on its own or as part of
     * the outer record.
     */
    public static class InfoBean implements Serializable {

        private int nursing_workers_id;
        private int nursing_workers_age;
        private int nursing_workers_sex;
        private int nursing_workers_experience;
        private String nursing_workers_province;
        private String nursing_workers_city;
        private String nursing_workers_town;
        private String nursing_workers_name;
        /**
         * This field and CommentBean's nursing_workers_headpic are distinct. Setting one does not
         * update the other.
         */
        private String nursing_workers_headpic;
        private int nursing_workers_addtime;
        private String nursing_workers_speciality;
        private String nursing_workers_description;
        /**
         * Held as text, like nursing_workers_avg. Any arithmetic needs parsing first, and a parse
         * such as Double.parseDouble throws NumberFormatException on text that is not a number, or
         * NullPointerException when the field was never set.
         */
        private String nursing_workers_money;
        private String nursing_workers_idcard;
        private int nursing_workers_live;
        private int nursing_workers_danbao;
        private int nursing_workers_healthy;
        private int nursing_workers_violation;
        private int nursing_workers_departmentid;
        private int nursing_workers_status;
        /**
         * The five star counts are set one by one and never combined here. For example, with
         * counts 1, 0, 2, 3, 4 the stars add up to 10, yet nursing_workers_allnum still returns
         * whatever value its setter last received, or 0.
         */
        private int nursing_workers_onestar;
        private int nursing_workers_twostar;
        private int nursing_workers_threestar;
        private int nursing_workers_fourstar;
        private int nursing_workers_fivestar;
        /**
         * Not derived from the star counts or from the comment counts on the outer record. It is
         * the same kind of independent int as the rest.
         */
        private int nursing_workers_allnum;
        private int nursing_workers_praise;
        /**
         * Boxed Double, so it starts as null, unlike the int fields that start at 0. On a fresh
         * instance, `double r = getPraise_rate();` unboxes null and throws NullPointerException.
         */
        private Double praise_rate;
        private String nursing_workers_avg;
        /**
         * Stored independently of nursing_rank_id. Setting the id does not look up or change this
         * name, and the reverse is also true.
         */
        private String rank_name;
        private int nursing_workers_sernum;
        /**
         * nursing_workers_hospital and hospital are two separate String fields. Setting either
         * leaves the other as it was.
         */
        private String nursing_workers_hospital;
        private String hospital;

        /**
         * Returns hospital only. It never falls back to nursing_workers_hospital when hospital is
         * null.
         */
        public String getHospital() {
            return hospital;
        }

        public void setHospital(String hospital) {
            this.hospital = hospital;
        }

        public String getNursing_workers_hospital() {
            return nursing_workers_hospital;
        }

        public void setNursing_workers_hospital(String nursing_workers_hospital) {
            this.nursing_workers_hospital = nursing_workers_hospital;
        }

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

        public int getNursing_workers_addtime() {
            return nursing_workers_addtime;
        }

        public void setNursing_workers_addtime(int nursing_workers_addtime) {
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

        public int getNursing_workers_departmentid() {
            return nursing_workers_departmentid;
        }

        public void setNursing_workers_departmentid(int nursing_workers_departmentid) {
            this.nursing_workers_departmentid = nursing_workers_departmentid;
        }

        public int getNursing_workers_status() {
            return nursing_workers_status;
        }

        public void setNursing_workers_status(int nursing_workers_status) {
            this.nursing_workers_status = nursing_workers_status;
        }

        public int getNursing_workers_onestar() {
            return nursing_workers_onestar;
        }

        public void setNursing_workers_onestar(int nursing_workers_onestar) {
            this.nursing_workers_onestar = nursing_workers_onestar;
        }

        public int getNursing_workers_twostar() {
            return nursing_workers_twostar;
        }

        public void setNursing_workers_twostar(int nursing_workers_twostar) {
            this.nursing_workers_twostar = nursing_workers_twostar;
        }

        public int getNursing_workers_threestar() {
            return nursing_workers_threestar;
        }

        public void setNursing_workers_threestar(int nursing_workers_threestar) {
            this.nursing_workers_threestar = nursing_workers_threestar;
        }

        public int getNursing_workers_fourstar() {
            return nursing_workers_fourstar;
        }

        public void setNursing_workers_fourstar(int nursing_workers_fourstar) {
            this.nursing_workers_fourstar = nursing_workers_fourstar;
        }

        public int getNursing_workers_fivestar() {
            return nursing_workers_fivestar;
        }

        public void setNursing_workers_fivestar(int nursing_workers_fivestar) {
            this.nursing_workers_fivestar = nursing_workers_fivestar;
        }

        public int getNursing_workers_allnum() {
            return nursing_workers_allnum;
        }

        public void setNursing_workers_allnum(int nursing_workers_allnum) {
            this.nursing_workers_allnum = nursing_workers_allnum;
        }

        public int getNursing_workers_praise() {
            return nursing_workers_praise;
        }

        public void setNursing_workers_praise(int nursing_workers_praise) {
            this.nursing_workers_praise = nursing_workers_praise;
        }

        public String getNursing_workers_avg() {
            return nursing_workers_avg;
        }

        public void setNursing_workers_avg(String nursing_workers_avg) {
            this.nursing_workers_avg = nursing_workers_avg;
        }

        public int getNursing_workers_sernum() {
            return nursing_workers_sernum;
        }

        public void setNursing_workers_sernum(int nursing_workers_sernum) {
            this.nursing_workers_sernum = nursing_workers_sernum;
        }

        /**
         * These accessors use nursing_rank_id, which is declared further down. That is legal Java,
         * because methods may refer to instance fields declared later in the class body.
         */
        public int getNursing_rank_id() {
            return nursing_rank_id;
        }

        public void setNursing_rank_id(int nursing_rank_id) {
            this.nursing_rank_id = nursing_rank_id;
        }

        /**
         * An int that defaults to 0 on a fresh instance, like the other int fields. Its place
         * after the methods does not change how it is stored or serialized.
         */
        private int nursing_rank_id;
        public String getRank_name() {
            return rank_name;
        }

        public void setRank_name(String rank_name) {
            this.rank_name = rank_name;
        }

        /**
         * Returns the boxed value unchanged, which may be null. Callers should test for null
         * before unboxing or doing arithmetic.
         */
        public Double getPraise_rate() {
            return praise_rate;
        }

        /**
         * Accepts null, which resets the rate to its unset state. No range is enforced, so any
         * Double value, including NaN, is stored as given.
         */
        public void setPraise_rate(Double praise_rate) {
            this.praise_rate = praise_rate;
        }


    }
}
