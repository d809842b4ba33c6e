/*
 * Groups one product's data in a single bean: a ProductInfoBean, plus lists of CommentsListBean,
 * ProductAttributesBean and ProAttrSkuBean entries. Each ProductAttributesBean carries its own
 * list of ValuesBean. All nested types are static, so each can be built without an enclosing
 * instance. Accessors only store and return references; nothing here links attribute values to sku
 * entries or checks any content, so any matching between them is done by callers.
 */
package com.jalvatia.procurement.bean.shangpin;

import java.io.Serializable;
import java.util.List;

public class ProductContBean {


    /**
     * Null until setProduct_info is called; the getter returns that same object, so edits made
     * through it change this bean.
     */
    private ProductInfoBean product_info;
    /**
     * The three lists start null and their getters hand back the stored list itself, so callers
     * must null-check before iterating, and any change they make is shared with this bean.
     */
    private List<CommentsListBean> comments_list;
    private List<ProductAttributesBean> product_attributes;
    private List<ProAttrSkuBean> pro_attr_sku;

    public ProductInfoBean getProduct_info() {
        return product_info;
    }

    public void setProduct_info(ProductInfoBean product_info) {
        this.product_info = product_info;
    }

    public List<CommentsListBean> getComments_list() {
        return comments_list;
    }

    public void setComments_list(List<CommentsListBean> comments_list) {
        this.comments_list = comments_list;
    }

    public List<ProductAttributesBean> getProduct_attributes() {
        return product_attributes;
    }

    public void setProduct_attributes(List<ProductAttributesBean> product_attributes) {
        this.product_attributes = product_attributes;
    }

    public List<ProAttrSkuBean> getPro_attr_sku() {
        return pro_attr_sku;
    }

    public void setPro_attr_sku(List<ProAttrSkuBean> pro_attr_sku) {
        this.pro_attr_sku = pro_attr_sku;
    }

    /**
     * Only this nested type is marked Serializable; the enclosing bean and the other nested types
     * are not, so writing any of them with an ObjectOutputStream fails with
     * NotSerializableException. Serializing this one also needs the lists stored in it at run time
     * to be serializable.
     */
    public static class ProductInfoBean implements Serializable{
        /**
         * A single String, separate from the List<String> fields pro_allpic_other and pro_allpic;
         * no accessor here derives one from another.
         */
        private String pro_pic_other;

        public String getPro_pic_other() {
            return pro_pic_other;
        }

        public void setPro_pic_other(String pro_pic_other) {
            this.pro_pic_other = pro_pic_other;
        }

        public List<String> getPro_allpic_other() {
            return pro_allpic_other;
        }

        public void setPro_allpic_other(List<String> pro_allpic_other) {
            this.pro_allpic_other = pro_allpic_other;
        }

        /**
         * Declared after its accessors, which Java allows; like every reference field here it
         * stays null until its setter runs.
         */
        private   List<String> pro_allpic_other;
        private int id;
        /**
         * Prices are Strings and are never parsed or checked here, so arithmetic and formatting
         * are left to callers, which must handle null or non-numeric text.
         */
        private String pro_price;
        private String pro_tel;
        private String pro_content;
        private String pro_description;
        private String pro_name;
        /**
         * is_collection, carts_count and pro_is_rent are plain ints with no boolean view or range
         * check, so callers compare raw values.
         */
        private int is_collection;
        private int carts_count;
        private int pro_is_rent;
        /**
         * Kept apart from pro_price; nothing here chooses between the two prices based on
         * pro_is_rent.
         */
        private String pro_rent_price;
        private List<String> pro_allpic;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPro_price() {
            return pro_price;
        }

        public void setPro_price(String pro_price) {
            this.pro_price = pro_price;
        }

        public String getPro_tel() {
            return pro_tel;
        }

        public void setPro_tel(String pro_tel) {
            this.pro_tel = pro_tel;
        }

        public String getPro_content() {
            return pro_content;
        }

        public void setPro_content(String pro_content) {
            this.pro_content = pro_content;
        }
        public String getPro_description() {
            return pro_description;
        }

        public void setPro_description(String pro_description) {
            this.pro_description = pro_description;
        }
        public String getPro_name() {
            return pro_name;
        }

        public void setPro_name(String pro_name) {
            this.pro_name = pro_name;
        }
        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }

        public int getCarts_count() {
            return carts_count;
        }

        public void setCarts_count(int carts_count) {
            this.carts_count = carts_count;
        }


        public int getPro_is_rent() {
            return pro_is_rent;
        }

        public void setPro_is_rent(int pro_is_rent) {
            this.pro_is_rent = pro_is_rent;
        }

        public String getPro_rent_price() {
            return pro_rent_price;
        }

        public void setPro_rent_price(String pro_rent_price) {
            this.pro_rent_price = pro_rent_price;
        }

        /**
         * Returns the stored list, not a copy, so modifying it changes this bean.
         */
        public List<String> getPro_allpic() {
            return pro_allpic;
        }

        public void setPro_allpic(List<String> pro_allpic) {
            this.pro_allpic = pro_allpic;
        }
    }

    /**
     * Each CommentsListBean is a flat holder filled one field at a time, so a partly filled
     * instance keeps its int fields at 0 and its reference fields at null.
     */
    public static class CommentsListBean {

        /**
         * create_time as a String and createtime as an int are separate fields set independently,
         * so nothing here keeps them consistent.
         */
        private String create_time;
        private int c_id;
        private String t_name;
        private int t_id;
        private int uid;
        private int commented_id;
        private int commented_type;
        private String full_name;
        private String email;
        private int createtime;
        private String c_content;
        private int c_type;
        private int parentid;
        /**
         * Typed Object, like contacts_name, so it can hold any value, including null; callers must
         * check its runtime type before casting.
         */
        private Object path;
        private int c_status;
        private String c_tags_id;
        /**
         * c_star_rank and star_percentage are stored as given; neither is computed from the other,
         * and neither is limited to a range.
         */
        private int c_star_rank;
        /**
         * Stored as an int with no boolean accessor or range check.
         */
        private int c_is_showname;
        private int c_orderid;
        private Object contacts_name;
        private String member_list_headpic;
        private int star_percentage;
        private String tel;

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getC_id() {
            return c_id;
        }

        public void setC_id(int c_id) {
            this.c_id = c_id;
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

        public int getCommented_id() {
            return commented_id;
        }

        public void setCommented_id(int commented_id) {
            this.commented_id = commented_id;
        }

        public int getCommented_type() {
            return commented_type;
        }

        public void setCommented_type(int commented_type) {
            this.commented_type = commented_type;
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

        public int getC_type() {
            return c_type;
        }

        public void setC_type(int c_type) {
            this.c_type = c_type;
        }

        public int getParentid() {
            return parentid;
        }

        public void setParentid(int parentid) {
            this.parentid = parentid;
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

        public int getC_star_rank() {
            return c_star_rank;
        }

        public void setC_star_rank(int c_star_rank) {
            this.c_star_rank = c_star_rank;
        }

        public int getC_is_showname() {
            return c_is_showname;
        }

        public void setC_is_showname(int c_is_showname) {
            this.c_is_showname = c_is_showname;
        }

        public int getC_orderid() {
            return c_orderid;
        }

        public void setC_orderid(int c_orderid) {
            this.c_orderid = c_orderid;
        }

        public Object getContacts_name() {
            return contacts_name;
        }

        public void setContacts_name(Object contacts_name) {
            this.contacts_name = contacts_name;
        }

        public String getMember_list_headpic() {
            return member_list_headpic;
        }

        public void setMember_list_headpic(String member_list_headpic) {
            this.member_list_headpic = member_list_headpic;
        }

        public int getStar_percentage() {
            return star_percentage;
        }

        public void setStar_percentage(int star_percentage) {
            this.star_percentage = star_percentage;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }
    }

    /**
     * One attribute with an id, a name and its list of ValuesBean; values is null until set.
     */
    public static class ProductAttributesBean {
        /**
         * productId starts at 0 while product starts at -1, so only product can tell a fresh
         * instance from one explicitly set to 0.
         */
        private int productId;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
        /**
         * Starts at -1 instead of the int default 0; a caller can test for -1 to see that
         * setProduct has not yet been given another value.
         */
        private int product=-1;

        public int getProduct() {
            return product;
        }

        public void setProduct(int product) {
            this.product = product;
        }

        private int id;
        private String name;
        private List<ValuesBean> values;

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

        public List<ValuesBean> getValues() {
            return values;
        }

        public void setValues(List<ValuesBean> values) {
            this.values = values;
        }

        /**
         * Static nested type inside ProductAttributesBean, so it is built as new
         * ProductAttributesBean.ValuesBean() without an outer instance.
         */
        public static class ValuesBean {

            /**
             * pitchOn and selection are independent mutable flags, both false until set; no method
             * here clears one when the other is set, or clears the same flags on other entries in
             * the list.
             */
            private boolean pitchOn;
            private boolean selection;
            private int id;


            private String value;
            /**
             * Stored as given; nothing here checks that it equals the id of the
             * ProductAttributesBean that holds this value.
             */
            private int name_id;
            /**
             * Kept as text like the other prices, so null or non-numeric content reaches callers
             * unchanged.
             */
            private String price;

            public boolean isPitchOn() {
                return pitchOn;
            }

            public void setPitchOn(boolean pitchOn) {
                this.pitchOn = pitchOn;
            }

            public boolean isSelection() {
                return selection;
            }

            public void setSelection(boolean selection) {
                this.selection = selection;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public int getName_id() {
                return name_id;
            }

            public void setName_id(int name_id) {
                this.name_id = name_id;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
    /**
     * One entry of pro_attr_sku; attr_sku is a String stored as given and is never split here or
     * matched against ValuesBean ids.
     */
    public static class ProAttrSkuBean {



        private int id;
        private String attr_sku;
        private String sku_price;
        /**
         * An int starting at 0 with no check, so a negative value is kept as set.
         */
        private int sku_stock;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAttr_sku() {
            return attr_sku;
        }

        public void setAttr_sku(String attr_sku) {
            this.attr_sku = attr_sku;
        }

        public String getSku_price() {
            return sku_price;
        }

        public void setSku_price(String sku_price) {
            this.sku_price = sku_price;
        }

        public int getSku_stock() {
            return sku_stock;
        }

        public void setSku_stock(int sku_stock) {
            this.sku_stock = sku_stock;
        }
    }


}
