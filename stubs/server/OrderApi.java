// Stand-in for the app's server: the user's orders after they are placed (see AppServer and CartApi, which creates them).
//
// Tables it reads and writes (seed.json):
// - "orders" (fields in CartApi), plus: mailno and route [{titleName, remark, accept_time}] once shipped,
//   is_comment_service (1 once the service point is commented), commented (pro_ids commented), is_receipt,
//   receipt_pics (the receipt photos saved), refund_reason.
//   States: 0 unpaid (dataFlag 0: expired), 1 paid/to ship, 2 shipped, 3 received/to comment, 4 done (isClosed 1),
//   5 refunding, 6 refunded (isClosed 1), 7 refund refused, 8 void.
// - "comment_tags": tags_id, tags_name, tags_type (1 product, 2 service point).
// - "product_comments" (ShopApi) and "service_comments" (HomeApi): api/member/add_comments adds to them, with uid,
//   c_orderid, c_tags_id and c_is_showname (1 anonymous: the phone is not shown).
// Uploads (api/member/uploadfiles) answer the stored path ("uploads/..."); api/member/savepics saves them on the
// order (type 1, a receipt) or as the user's pictures (type 2, field "pics" of the user).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

class OrderApi {

    static final int PAGE_SIZE = 5;
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAASwAAAGoCAIAAABzPk/sAAADdElEQVR42u3TMQ0AAAgEsfevC1NM4IGFpUkVXHKZLuBRJAATggkBE4IJAROCCQETggkBE4IJAROCCQETggkBE4IJAROCCQETggkBE4IJAROCCQETggkBE4IJAROCCQETggkBE4IJAROCCQETggkBE4IJAROCCQETggkBE4IJAROCCQETggkBE4IJAROCCQETggkBE4IJAROCCQETggkBE4IJwYQqgAnBhIAJwYSACcGEgAnBhIAJwYSACcGEgAnBhIAJwYSACcGEgAnBhIAJwYSACcGEgAnBhIAJwYSACcGEgAnBhIAJwYSACcGEgAnBhIAJwYSACcGEgAnBhIAJwYSACcGEgAnBhIAJwYSACcGEgAnBhIAJwYSACcGEgAnBhIAJwYRgQhXAhGBCwIRgQsCEYELAhGBCwIRgQsCEYELAhGBCwIRgQsCEYELAhGBCwIRgQsCEYELAhGBCwIRgQsCEYELAhGBCwIRgQsCEYELAhGBCwIRgQsCEYELAhGBCwIRgQsCEYELAhGBCwIRgQsCEYELAhGBCwIRgQsCEYELAhGBCwIRgQjAhYEIwIWBCMCFgQjAhYEIwIWBCMCFgQjAhYEIwIWBCMCFgQjAhYEIwIWBCMCFgQjAhYEIwIWBCMCFgQjAhYEIwIWBCMCFgQjAhYEIwIWBCMCFgQjAhYEIwIWBCMCFgQjAhYEIwIWBCMCFgQjAhYEIwIWBCMCFgQjAhYEIwIZhQAjAhmBAwIZgQMCGYEDAhmBAwIZgQMCGYEDAhmBAwIZgQMCGYEDAhmBAwIZgQMCGYEDAhmBAwIZgQMCGYEDAhmBAwIZgQMCGYEDAhmBAwIZgQMCGYEDAhmBAwIZgQMCGYEDAhmBAwIZgQMCGYEDAhmBAwIZgQMCGYEDAhmBAwIZgQTKgCmBBMCJgQTAiYEEwImBBMCJgQTAiYEEwImBBMCJgQTAiYEEwImBBMCJgQTAiYEEwImBBMCJgQTAiYEEwImBBMCJgQTAiYEEwImBBMCJgQTAiYEEwImBBMCJgQTAiYEEwImBBMCJgQTAiYEEwImBBMCJgQTAiYEEwImBBMCJgQTAgmVAFMCCYETAgmBEwIJgRMCCYETAgmBEwIJgRMCCYETAgmBEwIJgRMCCYETAgmBEwIJgRMCCYETAgmBEwIJgRMCCYETAgmBK4W1nD0ExdePg0AAAAASUVORK5CYII=";

    static void register(AppServer s) {
        String pic;
        String doc;
        try {
            File dir = Files.createTempDirectory("receipt").toFile();
            File png = new File(dir, "receipt_template.png");
            Files.write(png.toPath(), Base64.getDecoder().decode(PNG));
            File txt = new File(dir, "receipt_template.doc");
            Files.write(txt.toPath(), "签收单\n订单编号：\n收货人签字：\n签收日期：\n".getBytes(StandardCharsets.UTF_8));
            pic = s.keep(png);
            doc = s.keep(txt);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        s.on("api/member/my_orders", r -> list(s, r));
        s.on("api/member/order_del", r -> delete(s, r));
        s.on("api/member/receving_goods", r -> receive(s, r));
        s.on("api/member/route_query", r -> route(s, r));
        s.on("api/member/get_receipt_template", r -> template(s, r, pic, doc));
        s.on("api/member/uploadfiles", r -> upload(s, r));
        s.on("api/member/savepics", r -> savePics(s, r));
        s.on("api/member/order_comments", r -> commentTags(s, r));
        s.on("api/member/add_comments", r -> addComment(s, r));
        s.on("api/Refund/index", r -> refund(s, r));
    }

    /** The user's orders, newest first, a page of PAGE_SIZE, as Myorder reads them ({list: [...]}). */
    static JsonObject list(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            if (e.getAsJsonObject().get("userId").getAsString().equals(user.get("id").getAsString())) {
                rows.add(e.getAsJsonObject());
            }
        }
        rows.sort((a, b) -> b.get("createTime").getAsInt() != a.get("createTime").getAsInt()
                ? Integer.compare(b.get("createTime").getAsInt(), a.get("createTime").getAsInt())
                : Integer.compare(b.get("id").getAsInt(), a.get("id").getAsInt()));
        int page = Math.max(1, r.getInt("p", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            JsonObject o = rows.get(i).deepCopy();
            o.addProperty("orderId", o.get("id").getAsInt());
            o.addProperty("create_time", time(o.get("createTime").getAsLong()));
            o.addProperty("is_comment_service", CartApi.parse(CartApi.str(o, "is_comment_service"), 0));
            o.addProperty("is_receipt", CartApi.parse(CartApi.str(o, "is_receipt"), 0));
            for (JsonElement line : o.getAsJsonArray("product")) {
                line.getAsJsonObject().addProperty("pro_pic", ShopApi.url(s, line.getAsJsonObject(), "pro_pic"));
            }
            list.add(o);
        }
        if (list.size() == 0) {
            return AppServer.empty(page == 1 ? "暂无订单" : "没有更多了");
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        return AppServer.ok(data);
    }

    /** Deletes an order of the user that is not under way (paid and not yet received, or refunding). */
    static JsonObject delete(AppServer s, AppServer.Request r) {
        JsonObject order = own(s, s.user(r), r.get("id"));
        if (order == null) {
            return AppServer.error("订单不存在");
        }
        int status = order.get("orderStatus").getAsInt();
        if (status == 1 || status == 2 || status == 5) {
            return AppServer.error("订单正在进行中，不能删除");
        }
        s.table("orders").remove(order);
        return AppServer.ok("删除成功", null);
    }

    /** Confirms receipt of a shipped order: state 2 -> 3. */
    static JsonObject receive(AppServer s, AppServer.Request r) {
        JsonObject order = own(s, s.user(r), r.get("id"));
        if (order == null) {
            return AppServer.error("订单不存在");
        }
        if (order.get("orderStatus").getAsInt() != 2) {
            return AppServer.error("订单不是待收货状态");
        }
        order.addProperty("orderStatus", 3);
        return AppServer.ok("确认收货成功", null);
    }

    /** The waybill and steps of a paid order: its carrier's route, newest first, then the order's own step. */
    static JsonObject route(AppServer s, AppServer.Request r) {
        JsonObject order = own(s, s.user(r), r.get("orderId"));
        if (order == null) {
            return AppServer.error("订单不存在");
        }
        if (order.get("orderStatus").getAsInt() == 0) {
            return AppServer.error("订单未支付，暂无物流信息");
        }
        JsonObject self = new JsonObject();
        self.addProperty("accept_time", time(order.get("createTime").getAsLong()));
        self.addProperty("remark", "您的订单已提交，订单编号：" + order.get("orderNo").getAsString());
        JsonObject data = new JsonObject();
        data.addProperty("mailno", CartApi.str(order, "mailno"));
        data.add("route", order.has("route") ? order.get("route") : new JsonArray());
        data.add("route_self", self);
        return AppServer.ok(data);
    }

    /** The receipt template: its picture and its document, both served here. */
    static JsonObject template(AppServer s, AppServer.Request r, String pic, String doc) {
        s.user(r);
        JsonObject data = new JsonObject();
        JsonObject p = new JsonObject();
        p.addProperty("url", pic);
        JsonObject d = new JsonObject();
        d.addProperty("url", doc);
        d.addProperty("name", "签收单模板.doc");
        data.add("pic", p);
        data.add("doc", d);
        return AppServer.ok(data);
    }

    /** Keeps an uploaded picture ("pic") and answers its stored path. */
    static JsonObject upload(AppServer s, AppServer.Request r) {
        s.user(r);
        File file = r.files.get("pic");
        if (file == null || file.length() == 0) {
            return AppServer.error("请选择图片");
        }
        try {
            return AppServer.ok("上传成功", s.keep(file).substring(s.baseUrl.length()));
        } catch (IOException e) {
            return AppServer.error("上传失败");
        }
    }

    /** Saves the uploaded pictures (comma-separated): type 1 the receipt of a received order, type 2 the user's. */
    static JsonObject savePics(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        JsonArray pics = new JsonArray();
        for (String pic : CartApi.ids(r.get("pics"))) {
            pics.add(pic);
        }
        if (r.get("type").equals("2")) {
            user.add("pics", pics);
            return AppServer.ok("保存成功", null);
        }
        JsonObject order = own(s, user, r.get("orderId"));
        if (order == null) {
            return AppServer.error("订单不存在");
        }
        int status = order.get("orderStatus").getAsInt();
        if (status != 3 && status != 4) {
            return AppServer.error("订单未收货，不能上传签收单");
        }
        if (pics.size() == 0) {
            return AppServer.error("请上传签收单照片");
        }
        order.add("receipt_pics", pics);
        return AppServer.ok("保存成功", null);
    }

    /** The tags to comment an order's product and its service point with, and their pictures. */
    static JsonObject commentTags(AppServer s, AppServer.Request r) {
        JsonObject order = own(s, s.user(r), r.get("orderId"));
        if (order == null) {
            return AppServer.error("订单不存在");
        }
        JsonArray product = new JsonArray();
        JsonArray service = new JsonArray();
        for (JsonElement e : s.table("comment_tags")) {
            JsonObject tag = e.getAsJsonObject().deepCopy();
            (tag.get("tags_type").getAsInt() == 1 ? product : service).add(tag);
        }
        JsonObject data = new JsonObject();
        JsonObject pro = s.find("products", "id", r.get("pro_id"));
        JsonObject point = s.find("service_points", "id", CartApi.str(order, "service_id"));
        data.addProperty("pro_pic", pro == null ? "" : ShopApi.url(s, pro, "pro_pic"));
        data.addProperty("service_logo", point == null ? "" : ShopApi.url(s, point, "logo"));
        data.add("tags_list", product);
        data.add("tags_list_service", service);
        return AppServer.ok(data);
    }

    /**
     * Comments a received order (state 3): its product pro_id and/or its service point service_id, each once, each
     * with text and stars. The comments go to the product's and the service point's comment lists; once the products
     * and the service point are all commented, the order is done (state 4).
     */
    static JsonObject addComment(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        JsonObject order = own(s, user, r.get("orderId"));
        if (order == null) {
            return AppServer.error("订单不存在");
        }
        if (order.get("orderStatus").getAsInt() != 3) {
            return AppServer.error("该订单不能评价");
        }
        int proId = r.getInt("pro_id", 0);
        int serviceId = r.getInt("service_id", 0);
        JsonArray commented = order.has("commented") ? order.getAsJsonArray("commented") : new JsonArray();
        if (proId == 0 && serviceId == 0) {
            return AppServer.error("评价内容不能为空");
        }
        if (proId != 0) {
            if (!hasProduct(order, proId)) {
                return AppServer.error("订单中没有该商品");
            }
            if (commented.contains(new JsonPrimitive(proId))) {
                return AppServer.error("该商品已评价");
            }
            if (r.get("c_content_product").trim().isEmpty() || star(r, "c_star_rank_product") <= 0) {
                return AppServer.error("评价内容不能为空");
            }
        }
        if (serviceId != 0) {
            if (serviceId != CartApi.parse(CartApi.str(order, "service_id"), 0)) {
                return AppServer.error("订单中没有该服务点");
            }
            if (CartApi.str(order, "is_comment_service").equals("1")) {
                return AppServer.error("该服务点已评价");
            }
            if (r.get("c_content_service").trim().isEmpty() || star(r, "c_star_rank_service") <= 0) {
                return AppServer.error("评价内容不能为空");
            }
        }
        if (proId != 0) {
            comment(s, user, order, r, 1, proId, "product");
            commented.add(proId);
            order.add("commented", commented);
        }
        if (serviceId != 0) {
            comment(s, user, order, r, 2, serviceId, "service");
            order.addProperty("is_comment_service", 1);
        }
        boolean done = order.getAsJsonArray("product").size() <= (order.has("commented") ? order.getAsJsonArray("commented").size() : 0)
                && (CartApi.parse(CartApi.str(order, "service_id"), 0) == 0 || CartApi.str(order, "is_comment_service").equals("1"));
        if (done) {
            order.addProperty("orderStatus", 4);
            order.addProperty("isClosed", 1);
        }
        return AppServer.ok("评价成功", null);
    }

    /** Adds the comment to the product's ("product_comments") or the service point's ("service_comments") list. */
    static void comment(AppServer s, JsonObject user, JsonObject order, AppServer.Request r, int type, int id, String part) {
        long now = System.currentTimeMillis() / 1000;
        String tel = CartApi.str(user, "member_list_tel");
        String table = type == 1 ? "product_comments" : "service_comments";
        JsonObject c = new JsonObject();
        c.addProperty("id", s.nextId(table));
        c.addProperty(type == 1 ? "product_id" : "service_id", id);
        c.addProperty("uid", user.get("id").getAsInt());
        c.addProperty("c_orderid", order.get("id").getAsInt());
        c.addProperty("tel", r.get("c_is_showname").equals("1") || tel.length() < 11 ? "匿名用户" : tel.substring(0, 3) + "****" + tel.substring(7));
        c.addProperty(type == 1 ? "member_list_headpic" : "member_headerpic", CartApi.str(user, "member_list_headpic"));
        c.addProperty("c_content", r.get("c_content_" + part).trim());
        c.addProperty("c_star_rank", Math.round(star(r, "c_star_rank_" + part)));
        c.addProperty("c_tags_id", String.join(",", CartApi.ids(r.get("c_tags_id_" + part))));
        c.addProperty("c_is_showname", r.getInt("c_is_showname", 2));
        c.addProperty("createtime", now);
        c.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd").format(new Date(now * 1000)));
        s.table(table).add(c);
    }

    /** Asks for a refund of a paid order that is not yet received (state 1 or 2 -> 5), with its reason. */
    static JsonObject refund(AppServer s, AppServer.Request r) {
        JsonObject order = s.find("orders", "id", r.get("orderId").trim());
        if (order == null) {
            return AppServer.error("订单不存在");
        }
        int status = order.get("orderStatus").getAsInt();
        if (status != 1 && status != 2) {
            return AppServer.error(status == 5 ? "退款申请已提交，请等待处理" : "该订单不能申请退款");
        }
        if (r.get("refund_reason").trim().isEmpty()) {
            return AppServer.error("请填写退款原因");
        }
        order.addProperty("orderStatus", 5);
        order.addProperty("isRefund", 1);
        order.addProperty("refund_reason", r.get("refund_reason").trim());
        return AppServer.ok("退款申请已提交", null);
    }

    static JsonObject own(AppServer s, JsonObject user, String id) {
        JsonObject order = s.find("orders", "id", id.trim());
        return order != null && order.get("userId").getAsString().equals(user.get("id").getAsString()) ? order : null;
    }

    static boolean hasProduct(JsonObject order, int proId) {
        for (JsonElement e : order.getAsJsonArray("product")) {
            if (e.getAsJsonObject().get("pro_id").getAsInt() == proId) {
                return true;
            }
        }
        return false;
    }

    static float star(AppServer.Request r, String field) {
        try {
            return Float.parseFloat(r.get(field).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }
}
