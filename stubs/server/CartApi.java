// Stand-in for the app's server: the cart, order confirmation, submitting an order and paying it (see AppServer).
//
// Tables it reads and writes (seed.json):
// - "carts" (written by api/carts/add_carts in ShopApi): id, uid, carts_product_id, carts_product_price, carts_num, pro_sku_id.
// - "orders": one row per order, the fields the order list (bean.wode.Myorder.ListBean) reads:
//   id = orderId, userId, orderNo, orderStatus (0 unpaid, 1 paid/to ship, ...), isPay (0/1), isClosed, dataFlag (1 valid),
//   payType (0 none, 1 WeChat, 2 Alipay, 3 balance), orderType, orderSrc, orderRemarks, is_rent, service_id,
//   service_begin_time / service_end_time (seconds, lease only), goodsMoney, totalMoney, realTotalMoney (Strings "0.00"),
//   createTime (seconds), product: [{pro_id, pro_name, pro_description, pro_pic, attr_sku_text, pro_sku_id,
//   op_product_num, op_product_price, op_product_totalprice, op_product_type (1 buy, 2 lease)}].
// - "users": the user's balance is "coin" (a String "0.00", as PersonalCenter.getCoin reads it) and the 6-digit pay
//   password is "member_list_paypwd" (as PersonalCenter.getMember_list_paypwd reads it; "" when none is set).
// Payment (api/Pay/index): trade_type "yue" pays by balance; "weixin" and "zhifubao" are billing services that can't
// be had: they answer unpaid and the order stays unpaid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class CartApi {

    static final int PAGE_SIZE = 10;

    static void register(AppServer s) {
        s.on("api/carts/index", r -> cart(s, r));
        s.on("api/carts/change_carts_num", r -> changeNum(s, r));
        s.on("api/carts/carts_del", r -> delete(s, r));
        s.on("api/orders/order_confirm", r -> confirm(s, r));
        s.on("api/orders/sub_order", r -> submit(s, r));
        s.on("api/Pay/index", r -> pay(s, r));
    }

    /** The user's cart rows, newest first, a page of PAGE_SIZE. */
    static JsonObject cart(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("carts")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(user.get("id").getAsString())) {
                rows.add(0, e.getAsJsonObject());
            }
        }
        int page = Math.max(1, r.getInt("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            data.add(cartLine(s, rows.get(i)));
        }
        if (data.size() == 0) {
            return AppServer.envelope("2", page == 1 ? "购物车还是空的" : "没有更多了", data);
        }
        return AppServer.ok(data);
    }

    /** A cart row as MyGoodsBean reads it: the row joined with its product and SKU. */
    static JsonObject cartLine(AppServer s, JsonObject row) {
        JsonObject product = s.find("products", "id", row.get("carts_product_id").getAsString());
        JsonObject line = new JsonObject();
        line.addProperty("carts_id", row.get("id").getAsInt());
        line.addProperty("carts_product_id", row.get("carts_product_id").getAsInt());
        line.addProperty("carts_product_price", money(new BigDecimal(row.get("carts_product_price").getAsString())));
        line.addProperty("carts_num", row.get("carts_num").getAsInt());
        line.addProperty("pro_name", str(product, "pro_name"));
        line.addProperty("pro_pic", product == null ? "" : ShopApi.url(s, product, "pro_pic"));
        line.addProperty("pro_description", str(product, "pro_description"));
        line.addProperty("pro_is_rent", product == null ? 0 : product.get("pro_is_rent").getAsInt());
        line.addProperty("attr_sku_text", skuText(product, str(row, "pro_sku_id")));
        return line;
    }

    /** One more or one less of a cart row: never below 1 nor above the stock of its product or SKU. */
    static JsonObject changeNum(AppServer s, AppServer.Request r) {
        JsonObject row = ownRow(s, s.user(r), r.get("id"));
        if (row == null) {
            return AppServer.error("购物车中没有该商品");
        }
        int num = row.get("carts_num").getAsInt();
        if (r.get("type").equals("add")) {
            JsonObject product = s.find("products", "id", row.get("carts_product_id").getAsString());
            if (num + 1 > stock(product, str(row, "pro_sku_id"))) {
                return AppServer.error("库存不足");
            }
            num++;
        } else if (r.get("type").equals("reduce")) {
            if (num - 1 < 1) {
                return AppServer.error("商品数量不能少于1件");
            }
            num--;
        } else {
            return AppServer.error("参数错误");
        }
        row.addProperty("carts_num", num);
        return AppServer.ok("修改成功", null);
    }

    /** Deletes the user's cart rows named by comma-separated ids. */
    static JsonObject delete(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        List<String> ids = ids(r.get("id"));
        int removed = 0;
        for (Iterator<JsonElement> it = s.table("carts").iterator(); it.hasNext(); ) {
            JsonObject row = it.next().getAsJsonObject();
            if (row.get("uid").getAsString().equals(user.get("id").getAsString()) && ids.contains(row.get("id").getAsString())) {
                it.remove();
                removed++;
            }
        }
        return removed == 0 ? AppServer.error("请选择要删除的商品") : AppServer.ok("删除成功", null);
    }

    /** The lines of an order to be: type 1 one product (ids = product id, num, pro_sku_id), type 2 cart rows (ids). */
    static JsonObject confirm(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        List<JsonObject> lines = lines(s, user, r.get("type"), r.get("ids"), r.get("num"), r.get("pro_sku_id"));
        if (lines == null) {
            return AppServer.error("商品不存在");
        }
        JsonArray data = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject product = line.getAsJsonObject("product");
            JsonObject o = new JsonObject();
            o.addProperty("pro_id", product.get("id").getAsInt());
            o.addProperty("pro_name", str(product, "pro_name"));
            o.addProperty("pro_pic", ShopApi.url(s, product, "pro_pic"));
            o.addProperty("pro_description", str(product, "pro_description"));
            o.addProperty("pro_num", line.get("num").getAsInt());
            o.addProperty("attr_sku_text", skuText(product, str(line, "sku")));
            o.addProperty("pro_price", money(line.get("price").getAsBigDecimal()));
            o.addProperty("pro_rent_price", money(new BigDecimal(str(product, "pro_rent_price").isEmpty() ? "0" : str(product, "pro_rent_price"))));
            data.add(o);
        }
        return AppServer.ok(data);
    }

    /**
     * Lines (product, sku, num, price, cart row id) of type "1" (ids = product id, num = its count) or "2" (ids = the
     * user's cart row ids, num = their counts "2,1" or empty for the rows' own); null when a product or row is missing.
     */
    static List<JsonObject> lines(AppServer s, JsonObject user, String type, String ids, String num, String skuId) {
        List<JsonObject> lines = new ArrayList<>();
        if (type.equals("1")) {
            JsonObject product = s.find("products", "id", ids.trim());
            if (product == null) {
                return null;
            }
            lines.add(line(product, skuId, parse(num, 1), price(product, skuId), null));
        } else if (type.equals("2")) {
            List<String> rowIds = ids(ids);
            List<String> nums = ids(num);
            for (int i = 0; i < rowIds.size(); i++) {
                JsonObject row = ownRow(s, user, rowIds.get(i));
                JsonObject product = row == null ? null : s.find("products", "id", row.get("carts_product_id").getAsString());
                if (product == null) {
                    return null;
                }
                int count = i < nums.size() ? parse(nums.get(i), 0) : 0;
                lines.add(line(product, str(row, "pro_sku_id"), count > 0 ? count : row.get("carts_num").getAsInt(),
                        new BigDecimal(row.get("carts_product_price").getAsString()), row.get("id").getAsString()));
            }
        }
        return lines.isEmpty() ? null : lines;
    }

    static JsonObject line(JsonObject product, String skuId, int num, BigDecimal price, String cartId) {
        JsonObject line = new JsonObject();
        line.add("product", product);
        line.addProperty("sku", skuId);
        line.addProperty("num", num);
        line.addProperty("price", price);
        line.addProperty("cart", cartId);
        return line;
    }

    /**
     * Creates an unpaid order of the user from a product (type 1) or cart rows (type 2, which leave the cart). A lease
     * (is_rent 1) needs its begin and end days: its amount is the deposit (pro_rent_price x num) plus the day rent
     * (pro_price) x days. A service point is required. Answers order_id and createTime.
     */
    static JsonObject submit(AppServer s, AppServer.Request r) {
        if (r.params.containsKey("money")) {
            return MoneyApi.recharge(s, r);
        }
        JsonObject user = s.user(r);
        String type = r.get("type");
        List<JsonObject> lines = lines(s, user, type, type.equals("1") ? r.get("id") : r.get("ids"), r.get("num"), r.get("pro_sku_id"));
        if (lines == null) {
            return AppServer.error("商品不存在");
        }
        if (r.getInt("service_id", 0) == 0) {
            return AppServer.error("请选择服务点");
        }
        int isRent = r.getInt("is_rent", 0);
        long begin = parseLong(r.get("service_begin_time"));
        long end = parseLong(r.get("service_end_time"));
        if (isRent == 1 && (begin <= 0 || end <= begin)) {
            return AppServer.error("请选择租赁时间");
        }
        long days = isRent == 1 ? (end - begin) / 86400 : 0;
        BigDecimal total = BigDecimal.ZERO;
        JsonArray products = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject product = line.getAsJsonObject("product");
            int num = line.get("num").getAsInt();
            if (num < 1 || num > stock(product, str(line, "sku"))) {
                return AppServer.error(str(product, "pro_name") + "库存不足");
            }
            BigDecimal price = isRent == 1 ? new BigDecimal(str(product, "pro_rent_price")) : line.get("price").getAsBigDecimal();
            BigDecimal lineTotal = price.multiply(BigDecimal.valueOf(num));
            if (isRent == 1) {
                lineTotal = lineTotal.add(line.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(days)));
            }
            total = total.add(lineTotal);
            JsonObject p = new JsonObject();
            p.addProperty("pro_id", product.get("id").getAsInt());
            p.addProperty("pro_name", str(product, "pro_name"));
            p.addProperty("pro_description", str(product, "pro_description"));
            p.addProperty("pro_pic", str(product, "pro_pic"));
            p.addProperty("attr_sku_text", skuText(product, str(line, "sku")));
            p.addProperty("pro_sku_id", str(line, "sku"));
            p.addProperty("op_product_num", num);
            p.addProperty("op_product_price", money(price));
            p.addProperty("op_product_totalprice", money(lineTotal));
            p.addProperty("op_product_type", isRent == 1 ? 2 : 1);
            products.add(p);
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        int id = s.nextId("orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("userId", user.get("id").getAsInt());
        order.addProperty("orderNo", String.format("%d%06d", now, id));
        order.addProperty("orderStatus", 0);
        order.addProperty("isPay", 0);
        order.addProperty("isClosed", 0);
        order.addProperty("dataFlag", 1);
        order.addProperty("isRefund", 0);
        order.addProperty("payType", 0);
        order.addProperty("orderType", r.getInt("orderType", 1));
        order.addProperty("orderSrc", r.get("orderSrc"));
        order.addProperty("orderRemarks", r.get("orderRemarks"));
        order.addProperty("is_rent", isRent);
        order.addProperty("service_id", r.getInt("service_id", 0));
        order.addProperty("service_begin_time", isRent == 1 ? begin : 0);
        order.addProperty("service_end_time", isRent == 1 ? end : 0);
        order.addProperty("goodsMoney", money(total));
        order.addProperty("totalMoney", money(total));
        order.addProperty("realTotalMoney", money(total));
        order.addProperty("createTime", now);
        order.add("product", products);
        s.table("orders").add(order);
        for (JsonObject line : lines) {
            if (!str(line, "cart").isEmpty()) {
                s.table("carts").remove(ownRow(s, user, str(line, "cart")));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_id", String.valueOf(id));
        data.addProperty("createTime", String.valueOf(now));
        return AppServer.ok("下单成功", data);
    }

    /** Pays an unpaid order of the user: by balance ("yue") with the pay password; WeChat and Alipay answer unpaid. */
    static JsonObject pay(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        JsonObject order = s.find("orders", "id", r.get("orderId"));
        if (order == null || !order.get("userId").getAsString().equals(user.get("id").getAsString())) {
            return AppServer.error("订单不存在");
        }
        if (order.get("isPay").getAsInt() == 1 || order.get("orderStatus").getAsInt() != 0) {
            return AppServer.error("订单已支付");
        }
        String tradeType = r.get("trade_type");
        if (tradeType.equals("weixin") || tradeType.equals("zhifubao")) {
            AppServer.log("pay order " + order.get("id") + " by " + tradeType + ": the billing service can't be had, unpaid");
            return AppServer.error("支付未完成，订单未支付");
        }
        if (!tradeType.equals("yue")) {
            return AppServer.error("请选择支付方式");
        }
        String paypwd = str(user, "member_list_paypwd");
        if (paypwd.isEmpty()) {
            return AppServer.error("请先设置支付密码");
        }
        if (!paypwd.equals(r.get("paypwd"))) {
            return AppServer.error("支付密码错误");
        }
        BigDecimal balance = new BigDecimal(str(user, "coin").isEmpty() ? "0" : str(user, "coin"));
        BigDecimal amount = new BigDecimal(order.get("realTotalMoney").getAsString());
        if (balance.compareTo(amount) < 0) {
            return AppServer.error("余额不足");
        }
        user.addProperty("coin", money(balance.subtract(amount)));
        order.addProperty("isPay", 1);
        order.addProperty("orderStatus", 1);
        order.addProperty("payType", 3);
        order.addProperty("payTime", (int) (System.currentTimeMillis() / 1000));
        return AppServer.ok("支付成功", null);
    }

    /** The SKU of a product named by its id ("" or unknown: none). */
    static JsonObject sku(JsonObject product, String skuId) {
        if (product == null || skuId.isEmpty() || !product.has("pro_attr_sku")) {
            return null;
        }
        for (JsonElement e : product.getAsJsonArray("pro_attr_sku")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(skuId.trim())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The unit price: the SKU's, else the product's. */
    static BigDecimal price(JsonObject product, String skuId) {
        JsonObject sku = sku(product, skuId);
        return new BigDecimal(sku != null ? str(sku, "sku_price") : str(product, "pro_price"));
    }

    /** How many can be had: the SKU's stock, else the product's. */
    static int stock(JsonObject product, String skuId) {
        JsonObject sku = sku(product, skuId);
        String stock = sku != null ? str(sku, "sku_stock") : str(product, "pro_stock");
        return stock.isEmpty() ? 0 : Integer.parseInt(stock);
    }

    /** The SKU's text, e.g. "颜色:白色 尺寸:大号"; "" without a SKU. */
    static String skuText(JsonObject product, String skuId) {
        JsonObject sku = sku(product, skuId);
        return sku == null ? "" : str(sku, "attr_sku_text");
    }

    static JsonObject ownRow(AppServer s, JsonObject user, String id) {
        JsonObject row = s.find("carts", "id", id.trim());
        return row != null && row.get("uid").getAsString().equals(user.get("id").getAsString()) ? row : null;
    }

    /** The non-empty parts of a comma-separated list. */
    static List<String> ids(String list) {
        List<String> ids = new ArrayList<>();
        for (String id : list.split(",")) {
            if (!id.trim().isEmpty()) {
                ids.add(id.trim());
            }
        }
        return ids;
    }

    static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static long parseLong(String s) {
        try {
            return Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String str(JsonObject o, String field) {
        return o == null || !o.has(field) || o.get(field).isJsonNull() ? "" : o.get(field).getAsString();
    }

    static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
