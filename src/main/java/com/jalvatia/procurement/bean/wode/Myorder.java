/*
 * Holds one batch of orders: a list of order rows, the member record that goes with them, and a
 * single nursing id. All of it sits in plain fields behind getters and setters that do no
 * checking. Only the order row, ListBean, can be written into an Android Parcel. Its writeToParcel
 * writes every field in one fixed order, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same order. The catering and product line items travel inside that
 * parcel as Serializable list elements, while the outer holder and the member record have no
 * parcel support.
 */
package com.jalvatia.procurement.bean.wode;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * Top-level holder with no parcel or serialization support of its own; only its ListBean elements
 * can be written into a Parcel.
 */
public class Myorder {
    /**
     * Stored and returned as the same reference, so changes made through the list from getList
     * show up in this holder. It is null until setList is called.
     */
    private List<ListBean> list;
    private MemberInfo member_info;
    /**
     * A separate value from each row's nursing_id and active_nursing_id; setting one never changes
     * the others.
     */
    private int nursing_id;

    public MemberInfo getMember_info() {
        return member_info;
    }

    public void setMember_info(MemberInfo member_info) {
        this.member_info = member_info;
    }

    public int getNursing_id() {
        return nursing_id;
    }

    public void setNursing_id(int nursing_id) {
        this.nursing_id = nursing_id;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One order row with its money, status flags, times and nested catering and product items.
     * Every field declared here is parcelled, so a new field must be added to both writeToParcel
     * and the Parcel constructor at the same position. Otherwise every value after it is read into
     * the wrong field.
     */
    public static class ListBean implements Parcelable {

        /**
         * Declaration order plays no part in the parcel layout. userId is declared first here but
         * is written and read near the end, after service_id.
         */
        private int userId;
        private String serservice_day;
        private int orderId;
        private String orderNo;
        private int nursing_id;
        /**
         * The three amounts are kept as text, so any sum or comparison needs parsing first. An
         * amount that was never set is null rather than zero.
         */
        private String goodsMoney;
        private String totalMoney;
        private String realTotalMoney;
        /**
         * The int flags and codes read 0 until set, so 0 cannot be told apart from a value that
         * was never assigned.
         */
        private int isClosed;
        private int payType;
        private int isRefund;
        private int orderStatus;
        private int isPay;
        /**
         * The begin, end and create times are ints, while create_time and the service_show_time
         * pair are Strings. Each form is set on its own, and nothing in this class keeps them in
         * step.
         */
        private int service_begin_time;
        private int service_end_time;
        private int orderType;
        private int createTime;
        private int dataFlag;
        private int is_delete;
        private String nursing_name;
        private String nursing_rank_name;
        private String nursing_workers_headpic;
        private String orders_status;
        /**
         * These counts are held apart from the sizes of the catering and product lists; no method
         * here compares or derives one from the other.
         */
        private int op_count_hugong;
        private int op_count_product;
        private String create_time;
        private String service_show_time;
        private String service_show_time_having;
        private int sum;
        private int active_nursing_id;
        private int service_id;


        /**
         * Reads a field declared further down, which Java allows since field order inside a class
         * does not matter for access.
         */
        public int getIs_receipt() {
            return is_receipt;
        }

        public void setIs_receipt(int is_receipt) {
            this.is_receipt = is_receipt;
        }

        public int getIs_comment_service() {
            return is_comment_service;
        }

        public void setIs_comment_service(int is_comment_service) {
            this.is_comment_service = is_comment_service;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getIsServicePoint() {
            return isServicePoint;
        }

        public void setIsServicePoint(int isServicePoint) {
            this.isServicePoint = isServicePoint;
        }


        /**
         * These four flags and orderListStatus are declared after their accessors but are still
         * parcelled. They are written right after userId in the order is_receipt,
         * is_comment_service, isServicePoint, is_rent, with orderListStatus after them.
         */
        private int is_receipt;
        private int is_comment_service;
        private int isServicePoint;
        private int is_rent;


        public int getIs_rent() {
            return is_rent;
        }

        public void setIs_rent(int is_rent) {
            this.is_rent = is_rent;
        }

        public String getOrderListStatus() {
            return orderListStatus;
        }

        public void setOrderListStatus(String orderListStatus) {
            this.orderListStatus = orderListStatus;
        }

        /**
         * One of three status fields on the row, alongside the int orderStatus and the String
         * orders_status. Each is set on its own; no method here derives one from another.
         */
        private String orderListStatus;



        /**
         * Both lists hold Serializable items and go through writeList and readArrayList. A null
         * list comes back null after a round trip, and an empty list comes back as an empty
         * ArrayList.
         */
        private List<CateringBean> catering;
        private List<ProductBean> product;

        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }

        public int getActive_nursing_id() {
            return active_nursing_id;
        }

        public void setActive_nursing_id(int active_nursing_id) {
            this.active_nursing_id = active_nursing_id;
        }

        /**
         * Returns the stored list itself, so adding or removing items through it changes this row
         * and what a later writeToParcel writes.
         */
        public List<CateringBean> getCatering() {
            return catering;
        }

        public void setCatering(List<CateringBean> catering) {
            this.catering = catering;
        }

        public String getSerservice_day() {
            return serservice_day;
        }

        public void setSerservice_day(String serservice_day) {
            this.serservice_day = serservice_day;
        }

        public int getOrderId() {
            return orderId;
        }

        public void setOrderId(int orderId) {
            this.orderId = orderId;
        }

        /**
         * orderNo is a String and orderId an int; the two are set independently.
         */
        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getNursing_id() {
            return nursing_id;
        }

        public void setNursing_id(int nursing_id) {
            this.nursing_id = nursing_id;
        }

        public String getGoodsMoney() {
            return goodsMoney;
        }

        public void setGoodsMoney(String goodsMoney) {
            this.goodsMoney = goodsMoney;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public void setTotalMoney(String totalMoney) {
            this.totalMoney = totalMoney;
        }

        /**
         * Returns whatever text was set; no rounding or formatting is applied here.
         */
        public String getRealTotalMoney() {
            return realTotalMoney;
        }

        public void setRealTotalMoney(String realTotalMoney) {
            this.realTotalMoney = realTotalMoney;
        }

        public int getIsClosed() {
            return isClosed;
        }

        public void setIsClosed(int isClosed) {
            this.isClosed = isClosed;
        }

        public int getPayType() {
            return payType;
        }

        public void setPayType(int payType) {
            this.payType = payType;
        }

        public int getIsRefund() {
            return isRefund;
        }

        public void setIsRefund(int isRefund) {
            this.isRefund = isRefund;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public int getIsPay() {
            return isPay;
        }

        public void setIsPay(int isPay) {
            this.isPay = isPay;
        }

        public int getService_begin_time() {
            return service_begin_time;
        }

        public void setService_begin_time(int service_begin_time) {
            this.service_begin_time = service_begin_time;
        }

        public int getService_end_time() {
            return service_end_time;
        }

        public void setService_end_time(int service_end_time) {
            this.service_end_time = service_end_time;
        }

        public int getOrderType() {
            return orderType;
        }

        public void setOrderType(int orderType) {
            this.orderType = orderType;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getDataFlag() {
            return dataFlag;
        }

        public void setDataFlag(int dataFlag) {
            this.dataFlag = dataFlag;
        }

        public int getIs_delete() {
            return is_delete;
        }

        public void setIs_delete(int is_delete) {
            this.is_delete = is_delete;
        }

        public String getNursing_name() {
            return nursing_name;
        }

        public void setNursing_name(String nursing_name) {
            this.nursing_name = nursing_name;
        }

        public String getNursing_rank_name() {
            return nursing_rank_name;
        }

        public void setNursing_rank_name(String nursing_rank_name) {
            this.nursing_rank_name = nursing_rank_name;
        }

        public String getNursing_workers_headpic() {
            return nursing_workers_headpic;
        }

        public void setNursing_workers_headpic(String nursing_workers_headpic) {
            this.nursing_workers_headpic = nursing_workers_headpic;
        }

        public String getOrders_status() {
            return orders_status;
        }

        public void setOrders_status(String orders_status) {
            this.orders_status = orders_status;
        }

        public int getOp_count_hugong() {
            return op_count_hugong;
        }

        public void setOp_count_hugong(int op_count_hugong) {
            this.op_count_hugong = op_count_hugong;
        }

        public int getOp_count_product() {
            return op_count_product;
        }

        public void setOp_count_product(int op_count_product) {
            this.op_count_product = op_count_product;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getService_show_time() {
            return service_show_time;
        }

        public void setService_show_time(String service_show_time) {
            this.service_show_time = service_show_time;
        }

        public String getService_show_time_having() {
            return service_show_time_having;
        }

        public void setService_show_time_having(String service_show_time_having) {
            this.service_show_time_having = service_show_time_having;
        }

        public int getSum() {
            return sum;
        }

        public void setSum(int sum) {
            this.sum = sum;
        }

        /**
         * Same live-reference rule as getCatering: edits to the returned list change this row.
         */
        public List<ProductBean> getProduct() {
            return product;
        }

        public void setProduct(List<ProductBean> product) {
            this.product = product;
        }

        /**
         * Rebuilds a row from a Parcel produced by writeToParcel. A Parcel carries no field names,
         * so reads must mirror writes exactly, int for int and string for string. For example,
         * orderNo is read second because it was written second. Reading nursing_id before it would
         * misread the string's data as an int and shift every later value.
         */
        protected ListBean(Parcel in) {
            orderId = in.readInt();
            orderNo = in.readString();
            nursing_id = in.readInt();
            goodsMoney = in.readString();
            totalMoney = in.readString();
            realTotalMoney = in.readString();
            isClosed = in.readInt();
            payType = in.readInt();
            isRefund = in.readInt();
            orderStatus = in.readInt();
            isPay = in.readInt();
            service_begin_time = in.readInt();
            service_end_time = in.readInt();
            orderType = in.readInt();
            createTime = in.readInt();
            dataFlag = in.readInt();
            is_delete = in.readInt();
            nursing_name = in.readString();
            nursing_rank_name = in.readString();
            nursing_workers_headpic = in.readString();
            orders_status = in.readString();
            op_count_hugong = in.readInt();
            op_count_product = in.readInt();
            create_time = in.readString();
            service_show_time = in.readString();
            service_show_time_having = in.readString();
            serservice_day = in.readString();
            sum = in.readInt();
            active_nursing_id = in.readInt();
            service_id = in.readInt();
            userId = in.readInt();
            is_receipt = in.readInt();
            is_comment_service = in.readInt();
            isServicePoint = in.readInt();
            is_rent = in.readInt();
            orderListStatus = in.readString();
            // The item class's loader lets the Parcel resolve the Serializable elements while
            // deserializing them. readArrayList returns a raw ArrayList, so element types are not
            // checked here, and a wrong type only surfaces when an item is used.
            catering = in.readArrayList(CateringBean.class.getClassLoader());
            // Read last because product is written last; any new field must take the same slot on
            // both the read side and the write side.
            product = in.readArrayList(ProductBean.class.getClassLoader());
        }

        /**
         * Android looks up this public static final CREATOR field to unparcel a ListBean, for
         * example from an Intent extra or a Bundle. createFromParcel delegates to the protected
         * constructor.
         */
        public static final Creator<ListBean> CREATOR = new Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel in) {
                return new ListBean(in);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(orderId);
            dest.writeString(orderNo);
            dest.writeInt(nursing_id);
            dest.writeString(goodsMoney);
            dest.writeString(totalMoney);
            dest.writeString(realTotalMoney);
            dest.writeInt(isClosed);
            dest.writeInt(payType);
            dest.writeInt(isRefund);
            dest.writeInt(orderStatus);
            dest.writeInt(isPay);
            dest.writeInt(service_begin_time);
            dest.writeInt(service_end_time);
            dest.writeInt(orderType);
            dest.writeInt(createTime);
            dest.writeInt(dataFlag);
            dest.writeInt(is_delete);
            dest.writeString(nursing_name);
            dest.writeString(nursing_rank_name);
            dest.writeString(nursing_workers_headpic);
            dest.writeString(orders_status);
            dest.writeInt(op_count_hugong);
            dest.writeInt(op_count_product);
            dest.writeString(create_time);
            dest.writeString(service_show_time);
            dest.writeString(service_show_time_having);
            dest.writeString(serservice_day);
            dest.writeInt(sum);
            dest.writeInt(active_nursing_id);
            dest.writeInt(service_id);
            dest.writeInt(userId);
            dest.writeInt(is_receipt);
            dest.writeInt(is_comment_service);
            dest.writeInt(isServicePoint);
            dest.writeInt(is_rent);
            dest.writeString(orderListStatus);
            // writeList writes the size and then each element through writeValue, which uses Java
            // serialization for Serializable items. A field added to CateringBean that is not
            // serializable would make this call throw at runtime.
            dest.writeList(catering);
            dest.writeList(product);
        }

        /**
         * One catering line of an order. It is Serializable rather than Parcelable, which is what
         * lets writeList carry it inside the ListBean parcel. With no declared serialVersionUID,
         * the JVM derives one from the class shape, so changing its fields changes that id.
         */
        public static class CateringBean implements Serializable {

            private int cate_id;
            private String cate_name;
            private String cate_content;
            private String cate_img;
            /**
             * The count is an int, but the unit price and total are Strings. Nothing here computes
             * the total, so with a count of 2 and a price of "10.00" the total stays whatever
             * string was set, not "20.00".
             */
            private int op_product_num;
            private int op_product_type;
            private String op_product_price;
            private String op_product_totalprice;

            public int getCate_id() {
                return cate_id;
            }

            public void setCate_id(int cate_id) {
                this.cate_id = cate_id;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public String getCate_content() {
                return cate_content;
            }

            public void setCate_content(String cate_content) {
                this.cate_content = cate_content;
            }

            public String getCate_img() {
                return cate_img;
            }

            public void setCate_img(String cate_img) {
                this.cate_img = cate_img;
            }

            public int getOp_product_num() {
                return op_product_num;
            }

            public void setOp_product_num(int op_product_num) {
                this.op_product_num = op_product_num;
            }

            public int getOp_product_type() {
                return op_product_type;
            }

            public void setOp_product_type(int op_product_type) {
                this.op_product_type = op_product_type;
            }

            public String getOp_product_price() {
                return op_product_price;
            }

            public void setOp_product_price(String op_product_price) {
                this.op_product_price = op_product_price;
            }

            public String getOp_product_totalprice() {
                return op_product_totalprice;
            }

            public void setOp_product_totalprice(String op_product_totalprice) {
                this.op_product_totalprice = op_product_totalprice;
            }
        }


        /**
         * Has the same Serializable form and the same four op_product_ fields as CateringBean,
         * plus product identity, description, picture and SKU text. The two classes share no base
         * type, so code that handles both must treat them separately.
         */
        public static class ProductBean implements Serializable {

            /**
             * Serialized along with every other field when the row is parcelled, since Java
             * serialization writes all non-transient fields.
             */
            private int op_product_num;
            private String attr_sku_text;

            private int op_product_type;
            private String op_product_price;
            private String op_product_totalprice;
            private int pro_id;
            private String pro_name;
            private String pro_description;
            private String pro_pic;

            public String getAttr_sku_text() {
                return attr_sku_text;
            }

            public void setAttr_sku_text(String attr_sku_text) {
                this.attr_sku_text = attr_sku_text;
            }

            public int getOp_product_num() {
                return op_product_num;
            }

            public void setOp_product_num(int op_product_num) {
                this.op_product_num = op_product_num;
            }

            public int getOp_product_type() {
                return op_product_type;
            }

            public void setOp_product_type(int op_product_type) {
                this.op_product_type = op_product_type;
            }

            public String getOp_product_price() {
                return op_product_price;
            }

            public void setOp_product_price(String op_product_price) {
                this.op_product_price = op_product_price;
            }

            public String getOp_product_totalprice() {
                return op_product_totalprice;
            }

            public void setOp_product_totalprice(String op_product_totalprice) {
                this.op_product_totalprice = op_product_totalprice;
            }

            public int getPro_id() {
                return pro_id;
            }

            public void setPro_id(int pro_id) {
                this.pro_id = pro_id;
            }

            public String getPro_name() {
                return pro_name;
            }

            public void setPro_name(String pro_name) {
                this.pro_name = pro_name;
            }

            public String getPro_description() {
                return pro_description;
            }

            public void setPro_description(String pro_description) {
                this.pro_description = pro_description;
            }

            public String getPro_pic() {
                return pro_pic;
            }

            public void setPro_pic(String pro_pic) {
                this.pro_pic = pro_pic;
            }

        }
    }

    /**
     * The member record sent with the orders, made of plain getters and setters. It is neither
     * Parcelable nor Serializable, so it cannot be written into a Parcel or a Bundle as it stands.
     */
    public static class MemberInfo {

        private String certificate;
        private String last_login_ip;
        /**
         * coin is kept as text, while score and frozen_amount are ints; none of them is derived
         * from another.
         */
        private String coin;
        private int member_list_id;
        private String member_list_username;
        private String member_list_pwd;
        /**
         * member_list_paypwd and member_list_headpic are typed Object, so they hold whatever value
         * was assigned. A reader must check the runtime type before casting, since a wrong cast
         * throws ClassCastException.
         */
        private Object member_list_paypwd;
        private String member_list_salt;
        private int member_list_groupid;
        private String member_list_nickname;
        private int member_list_province;
        private int member_list_city;
        private int member_list_town;
        private int member_list_sex;
        private Object member_list_headpic;
        private String member_list_tel;
        private String member_list_email;
        private int member_list_open;
        private int member_list_addtime;
        private String member_list_from;
        /**
         * The time is an int and the address beside it is a String; they are set independently.
         */
        private int last_login_time;
        private String user_activation_key;
        private int user_status;
        private int score;
        private int member_role_id;
        private int frozen_amount;
        private String insurance;
        private String contacts_tel;
        private String contacts_name;
        private String work_tel;
        /**
         * Independent of ListBean's service_id; nothing here copies one into the other.
         */
        private int service_id;

        /**
         * Its setter sits further down, after getFrozen_amount, and is a plain assignment like the
         * rest.
         */
        public String getCertificate() {
            return certificate;
        }

        public int getMember_list_id() {
            return member_list_id;
        }

        public void setMember_list_id(int member_list_id) {
            this.member_list_id = member_list_id;
        }

        public String getMember_list_username() {
            return member_list_username;
        }

        public void setMember_list_username(String member_list_username) {
            this.member_list_username = member_list_username;
        }

        public String getMember_list_pwd() {
            return member_list_pwd;
        }

        public void setMember_list_pwd(String member_list_pwd) {
            this.member_list_pwd = member_list_pwd;
        }

        /**
         * Returns the stored Object as is, with no conversion.
         */
        public Object getMember_list_paypwd() {
            return member_list_paypwd;
        }

        public void setMember_list_paypwd(Object member_list_paypwd) {
            this.member_list_paypwd = member_list_paypwd;
        }

        public String getMember_list_salt() {
            return member_list_salt;
        }

        public void setMember_list_salt(String member_list_salt) {
            this.member_list_salt = member_list_salt;
        }

        public int getMember_list_groupid() {
            return member_list_groupid;
        }

        public void setMember_list_groupid(int member_list_groupid) {
            this.member_list_groupid = member_list_groupid;
        }

        public String getMember_list_nickname() {
            return member_list_nickname;
        }

        public void setMember_list_nickname(String member_list_nickname) {
            this.member_list_nickname = member_list_nickname;
        }

        public int getMember_list_province() {
            return member_list_province;
        }

        public void setMember_list_province(int member_list_province) {
            this.member_list_province = member_list_province;
        }

        public int getMember_list_city() {
            return member_list_city;
        }

        public void setMember_list_city(int member_list_city) {
            this.member_list_city = member_list_city;
        }

        public int getMember_list_town() {
            return member_list_town;
        }

        public void setMember_list_town(int member_list_town) {
            this.member_list_town = member_list_town;
        }

        public int getMember_list_sex() {
            return member_list_sex;
        }

        public void setMember_list_sex(int member_list_sex) {
            this.member_list_sex = member_list_sex;
        }

        /**
         * Returns the stored Object unconverted, like getMember_list_paypwd; callers decide how to
         * interpret it.
         */
        public Object getMember_list_headpic() {
            return member_list_headpic;
        }

        public void setMember_list_headpic(Object member_list_headpic) {
            this.member_list_headpic = member_list_headpic;
        }

        public String getMember_list_tel() {
            return member_list_tel;
        }

        public void setMember_list_tel(String member_list_tel) {
            this.member_list_tel = member_list_tel;
        }

        public String getMember_list_email() {
            return member_list_email;
        }

        public void setMember_list_email(String member_list_email) {
            this.member_list_email = member_list_email;
        }

        public int getMember_list_open() {
            return member_list_open;
        }

        public void setMember_list_open(int member_list_open) {
            this.member_list_open = member_list_open;
        }

        public int getMember_list_addtime() {
            return member_list_addtime;
        }

        public void setMember_list_addtime(int member_list_addtime) {
            this.member_list_addtime = member_list_addtime;
        }

        public String getMember_list_from() {
            return member_list_from;
        }

        public void setMember_list_from(String member_list_from) {
            this.member_list_from = member_list_from;
        }

        public String getLast_login_ip() {
            return last_login_ip;
        }

        public void setLast_login_ip(String last_login_ip) {
            this.last_login_ip = last_login_ip;
        }

        public int getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(int last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getUser_activation_key() {
            return user_activation_key;
        }

        public void setUser_activation_key(String user_activation_key) {
            this.user_activation_key = user_activation_key;
        }

        public int getUser_status() {
            return user_status;
        }

        public void setUser_status(int user_status) {
            this.user_status = user_status;
        }

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getCoin() {
            return coin;
        }

        public void setCoin(String coin) {
            this.coin = coin;
        }

        public int getMember_role_id() {
            return member_role_id;
        }

        public void setMember_role_id(int member_role_id) {
            this.member_role_id = member_role_id;
        }

        /**
         * An int, unlike the String coin, so it carries no fractional part.
         */
        public int getFrozen_amount() {
            return frozen_amount;
        }

        public void setFrozen_amount(int frozen_amount) {
            this.frozen_amount = frozen_amount;
        }

        public void setCertificate(String certificate) {
            this.certificate = certificate;
        }

        public String getInsurance() {
            return insurance;
        }

        public void setInsurance(String insurance) {
            this.insurance = insurance;
        }

        public String getContacts_tel() {
            return contacts_tel;
        }

        public void setContacts_tel(String contacts_tel) {
            this.contacts_tel = contacts_tel;
        }

        public String getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(String contacts_name) {
            this.contacts_name = contacts_name;
        }

        public String getWork_tel() {
            return work_tel;
        }

        public void setWork_tel(String work_tel) {
            this.work_tel = work_tel;
        }

        /**
         * Returns the member's own service id, separate from the one on each order row.
         */
        public int getService_id() {
            return service_id;
        }

        public void setService_id(int service_id) {
            this.service_id = service_id;
        }
    }
}
