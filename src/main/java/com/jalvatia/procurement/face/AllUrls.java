/*
 * Declares the HTTP endpoints the app calls, as a Retrofit service interface whose implementation
 * Retrofit generates at runtime. Each method builds one request from its annotations: @Query
 * values go into the URL, @Field values go into a form-encoded body that only @FormUrlEncoded
 * methods may carry, and @Body sends a multipart body as it is. Relative paths resolve against the
 * base URL of the Retrofit instance, while the absolute URL on cityCoord replaces that base. Every
 * method returns an RxJava Observable, so a request is sent only when something subscribes, and
 * the Retrofit instance needs an RxJava call adapter to produce these return types. The methods
 * share no state, though many of them carry the same uid and token pair.
 */
package com.jalvatia.procurement.face;

import com.jalvatia.procurement.bean.Data;
import com.jalvatia.procurement.bean.WXAccessTokenInfo;
import com.jalvatia.procurement.bean.dingdan.CreateOrder;
import com.jalvatia.procurement.bean.dingdan.DingDanQueRen;
import com.jalvatia.procurement.bean.shangpin.ProductsBean;
import com.jalvatia.procurement.bean.shangpin.ShangPin;
import com.jalvatia.procurement.bean.shangpin.XiangQing;
import com.jalvatia.procurement.bean.shouye.GetTolBarBean;
import com.jalvatia.procurement.bean.shouye.HomePage;
import com.jalvatia.procurement.bean.shouye.Rehabilitationknowledge;
import com.jalvatia.procurement.bean.wode.BankBean;
import com.jalvatia.procurement.bean.wode.Commodity;
import com.jalvatia.procurement.bean.wode.GuanYuWoMen;
import com.jalvatia.procurement.bean.wode.MyGoodsBean;
import com.jalvatia.procurement.bean.wode.Myorder;
import com.jalvatia.procurement.bean.wode.PersonalCenter;
import com.jalvatia.procurement.bean.wode.ShangChuanTouXiang;
import com.jalvatia.procurement.bean.yuehugong.Commentonthequery;
import com.jalvatia.procurement.bean.shouye.Hospital;
import com.jalvatia.procurement.bean.shouye.HuGongZuCe;
import com.jalvatia.procurement.bean.yuehugong.Carefordetails;
import com.jalvatia.procurement.bean.yuehugong.RankBean;
import com.jalvatia.procurement.bean.yuehugong.YuYueHuGong;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods map to one shared path, such as sub_order, order_confirm or collection_list, and
 * differ only in the parameters they send and in the Data type argument that sets the response
 * shape, so choosing a method fixes both. Primitive parameters such as p or uid are always sent
 * and cannot be left out. Retrofit drops a String or boxed parameter from the request when its
 * value is null, so a caller can omit those filters by passing null.
 */
public interface AllUrls {
    //登录获取验证码
    @FormUrlEncoded
    @POST("index.php/api/Login/sendsms")
    Observable<Data> DengLuYanZhengMa(@Field("mobile") String mobile);
    //登录
    @FormUrlEncoded
    @POST("index.php/api/Login/login")
    Observable<Data> DengLu(@Field("mobile") String mobile,@Field("code") String code,
                            @Field("token") String token,@Field("role_id") int role_id,@Field("member_list_from") String member_list_from);
    //商品
    @GET("api/product/product_list")
    Observable<Data<ProductsBean>> Product();
    //商品
    @GET("api/product/index")
    Observable<Data> product();
    //商品详情
    @GET("api/product/product_cont")
    Observable<Data> productCont(@Query("product_id")int product_id,@Query("uid")int uid,@Query("p")int p);
    //商品筛选接口数据
    @GET("api/product/slide_page")
    Observable<Data> filtrateCondition(@Query("cat_pid")int cat_pid,@Query("is_rent")int is_rent);
    //分类三级
    @GET("api/Product/get_tcatelist")
    Observable<Data> tertiaryFiltrate(@Query("scat_id")int scat_id);
    //获取商品列表
    @GET("api/product/index")
    Observable<Data<ShangPin>> ShangPin(@Query("defaults")String defaults,@Query("pro_price")String pro_price,
                                        @Query("pro_sell_count")String pro_sell_count,@Query("p")int p);
    //商品详情
    @GET("index.php/api/product/product_cont")
    Observable<Data<XiangQing>> ShangPinXiangQing(@Query("product_id")int product_id, @Query("uid") int uid);
    //加入购物车
    @GET("api/carts/add_carts")
    Observable<Data> JiaRuGouWuChe(@Query("id")int id,@Query("type")int type,@Query("uid")int uid,
                                   @Query("token")String token,@Query("num")int num,@Query("product_price")float product_price,
                                   @Query("pro_sku_id")String pro_sku_id);
    //服务点列表
    @FormUrlEncoded
    @POST("api/service/service_list")
    Observable<Data> servicePointList(@Field("zuobiao_lng1")String zuobiao_lng1,@Field("zuobiao_lat1")String zuobiao_lat1,
                                      @Field("province")int province,@Field("city")int city,@Field("near")String near,
                                      @Field("comment")String comment,@Field("p")int p);
    //服务点详情
    @GET("api/service/service_info")
    Observable<Data> servicePointDetail(@Query("zuobiao_lat1")Double zuobiao_lat1,@Query("zuobiao_lng1")Double zuobiao_lng1,
                                        @Query("service_id")int service_id,@Query("p")int p);
    //城市选择
    @GET("api/service/region")
    Observable<Data> citySelected();
    //租赁
    @GET("api/Product/product_list_rent")
    Observable<Data> leaseList(@Query("p")int p,@Query("scat_id")int scat_id,@Query("price_id")int price_id,@Query("is_rent")int is_rent);
    //视频列表
    @GET("api/video/index")
    Observable<Data> videoList(@Query("p")int p, @Query("is_self")int is_self);
    //视频详情
    @GET("api/video/content")
    Observable<Data> videoContent(@Query("id")int id,@Query("p")int p);
    //获取经纬度
    @GET("https://apis.map.qq.com/ws/geocoder/v1/")
    Observable<Data> cityCoord(@Query("address")String address,@Query("key")String key);
    //用户注册协议
    @POST("api/Login/policy")
    Observable<Data> policy();
    //注册
    @FormUrlEncoded
    @POST("api/Login/register")
    Observable<Data> register(@Field("member_role_id")int member_role_id,@Field("member_list_username")String member_list_username,
                              @Field("name")String name,@Field("member_list_tel")String member_list_tel,
                              @Field("member_list_pwd")String member_list_pwd,@Field("certificate")String certificate,
                              @Field("insurance")String insurance,@Field("member_list_from")String member_list_from,
                              @Field("work_tel")String work_tel,@Field("contacts_name")String contacts_name,
                              @Field("contacts_tel")String contacts_tel,@Field("code")String code);
    //注册协议
    @POST("api/login/registration")
    Observable<Data> registration();
    //忘记密码
    @FormUrlEncoded
    @POST("api/index/update_password")
    Observable<Data> forgetPassword(@Field("password") String password, @Field("confirm_password") String confirm_password,
                                    @Field("code") String code, @Field("mobile")String mobile);
    //账号登录
    @FormUrlEncoded
    @POST("api/Login/login")
    Observable<Data> login(@Field("member_list_username")String member_list_username, @Field("member_list_pwd")String member_list_pwd);
    //登录验证
    @FormUrlEncoded
    @POST("api/Login/login_verify")
    Observable<Data> SMSLogin(@Field("member_list_tel")String member_list_tel, @Field("code")String code);
    //短信验证码
    @FormUrlEncoded
    @POST("api/Login/sendsms")
    Observable<Data> sendSMS(@Field("member_list_tel")String member_list_tel);
    //绑定手机号
    @FormUrlEncoded
    @POST("api/login/bangding_mobile")
    Observable<Data<WXAccessTokenInfo>> BindPhone(@Field("mobile") String mobile, @Field("code") String code,
                                                  @Field("uid") int uid, @Field("nickname") String nickname,
                                                  @Field("headpic") String headpic, @Field("oauth_from") String oauth_from);
    //微信登录
    @FormUrlEncoded
    @POST("api/login/app_wx_login")
    Observable<Data<WXAccessTokenInfo>> WeChat(@Field("code") String code, @Field("oauth_from") String oauth_from, @Field("role_id") int role_id);
    //个人信息更新
    @POST("api/member/userinfo")
    Observable<Data> personalDetails(@Query("uid") int uid, @Query("member_list_headpic") String member_list_headpic,
                                     @Query("member_list_nickname") String member_list_nickname, @Query("member_list_sex") int member_list_sex,
                                     @Query("name") String name);
    //保存图片
    @FormUrlEncoded
    @POST("api/member/savepics")
    Observable<Data> savePhoto(@Field("pics")String pics,@Field("uid")int uid,
                               @Field("token")String token,@Field("type")int type,@Field("orderId")int orderId);

    //获取图片列表
    @FormUrlEncoded
    @POST("api/member/pics_list")
    Observable<Data> showPhoto(@Field("uid")int uid,@Field("token")String token);

    //小票模板
    @POST("api/member/get_receipt_template")
    Observable<Data> receiptTemplate(@Query("uid")int uid,@Query("token")String token);
    //物流详情
    @POST("api/member/route_query")
    Observable<Data> logisticsDetails(@Query("uid")int uid,@Query("token")String token,@Query("orderId")int orderId);


    /**
     * 欢迎页面
     */
    @GET("api/index/index")
    Observable<Data<HomePage>> Banner();

    /**
     * 康复知识列表
     * c_id 分类id
     * p 当前页
     * keyword 关键词
     */
    @GET("api/listn/lists")
    Observable<Data<List<Rehabilitationknowledge>>> KangFu(@Query("c_id") int c_id, @Query("p") int p,
                                                           @Query("keyword") String keyword);

    //术后
    @GET("api/listn/app_listshuhou")
    Observable<Data<Rehabilitationknowledge>> ShuHou(@Query("c_id") int c_id, @Query("page") int page);

    /**
     * 大分类
     * p_id 上级分类id
     */
    @GET("api/listn/menu")
    Observable<Data<List<GetTolBarBean>>> getToolbar(@Query("p_id") int p_id);

    /**
     * 获取我的收藏列表
     *
     * @param type 收藏类型
     */
    @GET("api/member/collection_list")
    Observable<Data<Commodity>> WoDeSouChang(@Query("type") int type, @Query("p") int p,
                                             @Query("uid") int uid, @Query("token") String token);

    //商品收藏列表
    @GET("api/member/collection_list")
    Observable<Data<Commodity>> ShangPinSouChang(@Query("type") int type, @Query("p") int p,
                                                 @Query("uid") int uid, @Query("token") String token);

    //收藏添加和取消
    @GET("api/member/collection")
    Observable<Data> TianJiaSouChangQuXiaoSouChang(@Query("id") int id, @Query("type") int type,
                                                   @Query("uid") int uid, @Query("token") String token);

    //收藏删除
    @GET("api/member/collection_del")
    Observable<Data<HomePage>> HuGongSouChangShanChu(@Query("collection_id") int collection_id, @Query("uid") int uid, @Query("token") String token);

    //护工列表
    @GET("api/nursing/nursing_list")
    Observable<Data<List<YuYueHuGong>>> HuGongLieBiao(@Query("uid") int uid, @Query("token") String token, @Query("p") int p,
                                                    @Query("age") String age, @Query("sex") String sex, @Query("province") String province,
                                                    @Query("city") String city, @Query("town") String town, @Query("hospital_id") String hospital_id,
                                                    @Query("department_id") String department_id, @Query("experience") String experience,
                                                    @Query("rank") String rank, @Query("relation") String relation, @Query("keyword") String keyword);

    //护工级别
    @GET("api/nursing/rank")
    Observable<Data<List<RankBean>>> HuGongJiBie(@Query("uid") int uid, @Query("token") String token);

    //护工地区
    @GET("api/nursing/area")
    Observable<Data<List<HuGongZuCe>>> HuGongDiQu(@Query("uid") int uid, @Query("token") String token);

    //医院科室
    @GET("api/nursing/hospital")
    Observable<Data<List<Hospital>>> HuGongKeShi(@Query("uid") int uid, @Query("token") String token);

    //护工详情
    @GET("api/nursing/nursing_info")
    Observable<Data<Carefordetails>> HuGongXiangQing(@Query("id") int id, @Query("uid") int uid, @Query("token") String token);

    //购物车列表
    @FormUrlEncoded
    @POST("api/carts/index")
    Observable<Data<List<MyGoodsBean>>> GouWuChe(@Field("uid") int uid, @Field("token") String token, @Field("page") int page);

    //购物车删除
    @FormUrlEncoded
    @POST("api/carts/carts_del")
    Observable<Data> GouWuCheSanChu(@Field("id") String id, @Field("uid") int uid, @Field("token") String token);

    //购物车商品数量加减
    @GET("api/carts/change_carts_num")
    Observable<Data> GouWuCheJiaJian(@Query("uid") int uid, @Query("token") String token, @Query("id") int id, @Query("type") String type);

    //我的订单
    @GET("api/member/my_orders")
    Observable<Data<Myorder>> WoDeDingDan(@Query("uid") int uid, @Query("token") String token, @Query("p") int p);

    //个人中心
    @GET("api/member/index")
    Observable<Data<PersonalCenter>> GeRenZhongXin(@Query("uid") int uid, @Query("token") String token);

    //提交订单
    @GET("api/orders/sub_order")
    Observable<Data> GouWuCheTiJiaoDingDan(@Query("ids") String ids, @Query("num") String num,
                                           @Query("orderType") int orderType, @Query("type") int type, @Query("orderSrc") String orderSrc,
                                           @Query("uid") int uid, @Query("token") String token,
                                           @Query("orderRemarks") String orderRemarks, @Query("is_rent") int is_rent,
                                           @Query("service_id") int service_id, @Query("pro_sku_id") String pro_sku_id);

    //商品直接购买下单
    @GET("api/orders/sub_order")
    Observable<Data<CreateOrder>> TiJiaoDingDan(@Query("id") int id, @Query("num") int num, @Query("orderType") int orderType,
                                        @Query("type") int type, @Query("orderSrc") String orderSrc,
                                        @Query("uid") int uid, @Query("token") String token, @Query("orderRemarks") String orderRemarks,
                                        @Query("is_rent") int is_rent, @Query("service_id") int service_id,
                                        @Query("service_begin_time") long service_begin_time,
                                        @Query("service_end_time") long service_end_time, @Query("pro_sku_id") String pro_sku_id);

    //订单确认
    @GET("api/orders/order_confirm")
    Observable<Data<List<DingDanQueRen>>> DingDanQueRen(@Query("type") int type, @Query("ids") int ids, @Query("num") int num);
    /**
     * Calls the same order_confirm path as DingDanQueRen but also sends uid, token and pro_sku_id.
     * Here ids is a single int, so each call names exactly one id together with one num value. The
     * response payload is typed as a List of DingDanQueRen, the same as for the other two
     * order_confirm methods.
     */
    @GET("api/orders/order_confirm")
    Observable<Data<List<DingDanQueRen>>> DingDanQueRenZhiJieGouMai(@Query("uid") int uid, @Query("token") String token,
                                                                     @Query("type") int type, @Query("ids") int ids,
                                                                     @Query("num") int num, @Query("pro_sku_id") String pro_sku_id);
    /**
     * Sends the same parameters as DingDanQueRenZhiJieGouMai, except that ids is a String, so a
     * caller can put several ids into one parameter. Retrofit URL-encodes that string unchanged,
     * so any separator between the ids must be one the server expects. num stays a single int even
     * when ids names several entries.
     */
    @GET("api/orders/order_confirm")
    Observable<Data<List<DingDanQueRen>>> DingDanQueRenGouWuChe(@Query("uid") int uid, @Query("token") String token,
                                              @Query("type") int type, @Query("ids") String ids,
                                              @Query("num") int num, @Query("pro_sku_id") String pro_sku_id);

    /**
     * Sends uid and token as query parameters on a GET. The response payload is typed as a List of
     * GuanYuWoMen, so callers read the result as a list and not as a single object.
     */
    @GET("api/member/about")
    Observable<Data<List<GuanYuWoMen>>> GuanYuWoMen(@Query("uid") int uid, @Query("token") String token);

    //提交项目评论
    @FormUrlEncoded
    @POST("api/member/add_comments")
    Observable<Data> TiJiaoFaBiaoPingLun(@Field("uid") int uid, @Field("token") String token, @Field("orderId") int orderId,
                                         @Field("c_is_showname") int c_is_showname, @Field("c_tags_id_product") String c_tags_id_product,
                                         @Field("c_content_product") String c_content_product, @Field("c_star_rank_product") float c_star_rank_product,
                                         @Field("c_tags_id_service") String c_tags_id_service, @Field("c_content_service") String c_content_service,
                                         @Field("c_star_rank_service") float c_star_rank_service, @Field("pro_id") int pro_id, @Field("service_id") int service_id);

    //获取项目评论查询数据
    @GET("api/member/order_comments")
    Observable<Data<Commentonthequery>> FaBiaoPingLunChaXun(@Query("uid") int uid, @Query("token") String token, @Query("pro_id") int pro_id, @Query("orderId") int orderId);

    //上传图片
    @POST("api/Login/uploadFile")
    Observable<Data<ShangChuanTouXiang>> upFiles(@Body MultipartBody requestBody);

    //上传头像
    @POST("api/member/uploadFile")
    Observable<Data> ShangChuanTouXiang(@Body MultipartBody requestBody);

    //提交提现
    @POST("api/Member/withdrawal")
    Observable<Data> SubmitWithdrawal(@Query("money") String money, @Query("code") String code, @Query("uid") int uid, @Query("token") String token);
    //绑定信息查看
    @POST("api/Member/withdrawal_edit")
    Observable<Data<BankBean>> ApplyWithdrawal(@Query("uid") int uid, @Query("token") String token);
    //绑定和修改银行卡
    @POST("api/Member/update_bank")
    Observable<Data> UpDateBank(@Query("bank_username") String bank_username, @Query("bank_name") String bank_name,
                                @Query("bank_no") String bank_no, @Query("bank_area") String bank_area, @Query("uid") int uid, @Query("token") String token);
    //建立绑定银行ka
    @POST("api/Member/bank_edit")
    Observable<Data> SetBank(@Query("uid") int uid, @Query("token") String token);

    //删除订单
    @GET("api/member/order_del")
    Observable<Data> DingDanShanChuGET(@Query("uid") int uid, @Query("token") String token, @Query("id") int id);
    /**
     * Builds exactly the same GET to order_del, with the same uid, token and id query parameters,
     * as DingDanShanChuGET above. Callers of either method get identical requests. Any change to
     * this endpoint's path or parameters has to be made in both declarations to keep them
     * matching.
     */
    @GET("api/member/order_del")
    Observable<Data> DingDanShanChu(@Query("uid") int uid, @Query("token") String token, @Query("id") int id);

    //确认收货
    @GET("api/member/receving_goods")
    Observable<Data> QueRenShouHuo(@Query("uid") int uid, @Query("token") String token, @Query("id") int id);

    //商品列表
    @GET("api/Product/product_list_new")
    Observable<Data> ProductList(@Query("cat_id") int cat_id, @Query("p") int p, @Query("weight_id") int weight_id,
                                 @Query("price_id") int price_id, @Query("is_rent") int is_rent, @Query("tcat_id") int tcat_id,
                                 @Query("brand_id") int brand_id, @Query("pro_is_recommend") int pro_is_recommend);

    //  申请退款
    @GET("api/Refund/index")
    Observable<Data> ApplicationRefund(@Query("orderId") int orderId,
                                       @Query("refund_reason") String refund_reason);

    //修改支付密码
    @FormUrlEncoded
    @POST("api/Member/update_paypwd")
    Observable<Data> PaymentPsw(@Field("password") String password, @Field("confirm_password") String confirm_password,
                                @Field("code") String code, @Field("uid") int uid, @Field("token") String token);
    //余额支付
    @FormUrlEncoded
    @POST("api/Pay/index")
    Observable<Data> Pay(@Field("orderId") int orderId,
                         @Field("trade_type") String trade_type,
                         @Field("orderType") int orderType,
                         @Field("paypwd") String paypwd,
                         @Field("uid") int uid,
                         @Field("token") String token);
    //账单记录
    @GET("api/member/log_money")
    Observable<Data> BillRecords(@Query("uid") int uid,
                                 @Query("token") String token);
    //余额充值
    @GET("index.php/api/orders/sub_order")
    Observable<Data> Recharge(@Query("orderType") int orderType,
                               @Query("orderSrc") String orderSrc,
                               @Query("uid") int uid,
                               @Query("token") String token,
                               @Query("money") String money,
                               @Query("type") String type,
                               @Query("trade_type") String trade_type,
                               @Query("orderRemarks") String orderRemarks);
    //上传图片
    @POST("api/member/uploadfiles")
    Observable<Data> uploadPhoto(@Body  MultipartBody file);
}
