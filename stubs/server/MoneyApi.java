// Stand-in for the app's server: the balance: money records, top-up, withdrawal, bank card and pay password (see AppServer).
//
// Fields of "users" it reads and writes: coin (the balance, a String "0.00") and member_list_paypwd (6 digits, "" when
// none; see CartApi), member_list_tel (where SMS codes go, AccountApi), and the bank card: bank_username, bank_name,
// bank_no, bank_area.
// Tables: "withdrawals" (id, uid, money, bank_no, create_time in seconds); top-ups are "orders" (CartApi's fields) of
// orderType 2 with no product, created unpaid: paying goes through WeChat/Alipay, billing services that can't be had.
// The money records are read from these: balance payments (payType 3), refunds of them (orderStatus 6), paid top-ups
// and withdrawals.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class MoneyApi {

    static void register(AppServer s) {
        s.on("api/member/log_money", r -> records(s, s.user(r)));
        s.on("api/Member/withdrawal_edit", r -> {
            JsonObject user = s.user(r);
            if (CartApi.str(user, "bank_no").isEmpty()) {
                return AppServer.error("请先绑定银行卡");
            }
            JsonObject o = new JsonObject();
            o.addProperty("bank_username", CartApi.str(user, "bank_username"));
            o.addProperty("bank_no", CartApi.str(user, "bank_no"));
            o.addProperty("mobile", CartApi.str(user, "member_list_tel"));
            return AppServer.ok(o);
        });
        s.on("api/Member/bank_edit", r -> {
            JsonObject user = s.user(r);
            if (CartApi.str(user, "bank_no").isEmpty()) {
                return AppServer.empty("未绑定银行卡");
            }
            JsonObject o = new JsonObject();
            for (String f : new String[]{"bank_username", "bank_name", "bank_no", "bank_area"}) {
                o.addProperty(f, CartApi.str(user, f));
            }
            return AppServer.ok(o);
        });
        s.on("api/Member/update_bank", r -> {
            JsonObject user = s.user(r);
            for (String f : new String[]{"bank_username", "bank_name", "bank_no", "bank_area"}) {
                if (r.get(f).trim().isEmpty()) {
                    return AppServer.error("请正确填写资料");
                }
            }
            boolean had = !CartApi.str(user, "bank_no").isEmpty();
            for (String f : new String[]{"bank_username", "bank_name", "bank_no", "bank_area"}) {
                user.addProperty(f, r.get(f).trim());
            }
            return AppServer.ok(had ? "修改成功" : "设置成功", null);
        });
        s.on("api/Member/withdrawal", r -> withdraw(s, r));
        s.on("api/Member/update_paypwd", r -> payPassword(r, s.user(r)));
    }

    /** A top-up order (sub_order with money, from CartApi): created unpaid, as the billing service answers. */
    static JsonObject recharge(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        BigDecimal money = amount(r.get("money"));
        if (money == null) {
            return AppServer.error("请输入正确的充值金额");
        }
        String tradeType = r.get("trade_type");
        if (!tradeType.equals("weixin") && !tradeType.equals("zhifubao")) {
            return AppServer.error("请选择支付方式");
        }
        int now = (int) (System.currentTimeMillis() / 1000);
        int id = s.nextId("orders");
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderId", id);
        order.addProperty("userId", user.get("id").getAsInt());
        order.addProperty("orderNo", String.format("%d%06d", now, id));
        order.addProperty("orderStatus", 0);
        order.addProperty("isPay", 0);
        order.addProperty("isClosed", 0);
        order.addProperty("dataFlag", 1);
        order.addProperty("isRefund", 0);
        order.addProperty("payType", 0);
        order.addProperty("orderType", r.getInt("orderType", 2));
        order.addProperty("orderSrc", r.get("orderSrc"));
        order.addProperty("orderRemarks", r.get("orderRemarks"));
        order.addProperty("is_rent", 0);
        order.addProperty("service_id", 0);
        order.addProperty("service_begin_time", 0);
        order.addProperty("service_end_time", 0);
        order.addProperty("goodsMoney", CartApi.money(money));
        order.addProperty("totalMoney", CartApi.money(money));
        order.addProperty("realTotalMoney", CartApi.money(money));
        order.addProperty("createTime", now);
        order.add("product", new JsonArray());
        s.table("orders").add(order);
        // Unlike a real top-up, which hands payment to the WeChat Pay or Alipay service chosen by
        // trade_type, this stub makes no payment call: the order stays in "orders" with isPay 0,
        // and every well-formed request gets the "payment not completed" error. Such orders never
        // appear in records, because that method skips orders whose isPay is not 1.
        AppServer.log("top-up order " + id + " by " + tradeType + ": the billing service can't be had, unpaid");
        return AppServer.error("支付未完成，订单未支付");
    }

    /** Takes money (not above the balance) to the user's bank card, with the SMS code sent to the user's phone. */
    static JsonObject withdraw(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        BigDecimal money = amount(r.get("money"));
        if (money == null) {
            return AppServer.error("请输入正确的提现金额");
        }
        if (CartApi.str(user, "bank_no").isEmpty()) {
            return AppServer.error("请先绑定银行卡");
        }
        if (!AccountApi.checkCode(CartApi.str(user, "member_list_tel"), r.get("code").trim())) {
            return AppServer.error("验证码错误");
        }
        BigDecimal balance = balance(user);
        if (money.compareTo(balance) > 0) {
            return AppServer.error("余额不足");
        }
        user.addProperty("coin", CartApi.money(balance.subtract(money)));
        JsonObject row = new JsonObject();
        row.addProperty("id", s.nextId("withdrawals"));
        row.addProperty("uid", user.get("id").getAsInt());
        row.addProperty("money", CartApi.money(money));
        row.addProperty("bank_no", CartApi.str(user, "bank_no"));
        row.addProperty("create_time", (int) (System.currentTimeMillis() / 1000));
        s.table("withdrawals").add(row);
        return AppServer.ok("提现申请已提交", null);
    }

    /** Sets the 6-digit pay password; once one is set, changing it needs the SMS code sent to the user's phone. */
    static JsonObject payPassword(AppServer.Request r, JsonObject user) {
        String password = r.get("password");
        if (!password.matches("\\d{6}")) {
            return AppServer.error("请输入6位数字密码");
        }
        if (!password.equals(r.get("confirm_password"))) {
            return AppServer.error("两次输入的密码不一致");
        }
        boolean had = !CartApi.str(user, "member_list_paypwd").isEmpty();
        if (had && !AccountApi.checkCode(CartApi.str(user, "member_list_tel"), r.get("code").trim())) {
            return AppServer.error("验证码错误");
        }
        user.addProperty("member_list_paypwd", password);
        return AppServer.ok(had ? "修改成功" : "设置成功", null);
    }

    /** The user's money records, newest first, as BillingRecordsBean reads them (moneyType 0 out, 1 in). */
    static JsonObject records(AppServer s, JsonObject user) {
        String uid = user.get("id").getAsString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("userId").getAsString().equals(uid) || o.get("isPay").getAsInt() != 1) {
                continue;
            }
            long time = o.has("payTime") ? o.get("payTime").getAsLong() : o.get("createTime").getAsLong();
            String money = o.get("realTotalMoney").getAsString();
            if (o.get("orderType").getAsInt() == 2) {
                rows.add(record(1, "余额充值", money, time, o.get("orderNo").getAsString()));
            } else if (o.get("payType").getAsInt() == 3) {
                rows.add(record(0, "余额支付", money, time, o.get("orderNo").getAsString()));
                if (o.get("orderStatus").getAsInt() == 6) {
                    rows.add(record(1, "退款", money, time, o.get("orderNo").getAsString()));
                }
            }
        }
        for (JsonElement e : s.table("withdrawals")) {
            JsonObject w = e.getAsJsonObject();
            if (w.get("uid").getAsString().equals(uid)) {
                rows.add(record(0, "提现", w.get("money").getAsString(), w.get("create_time").getAsLong(),
                        String.format("TX%08d", w.get("id").getAsInt())));
            }
        }
        if (rows.isEmpty()) {
            return AppServer.empty("暂无记录");
        }
        rows.sort((a, b) -> Long.compare(b.get("time").getAsLong(), a.get("time").getAsLong()));
        JsonArray data = new JsonArray();
        for (JsonObject row : rows) {
            row.remove("time");
            data.add(row);
        }
        return AppServer.ok(data);
    }

    static JsonObject record(int moneyType, String src, String money, long time, String remark) {
        JsonObject o = new JsonObject();
        o.addProperty("moneyType", moneyType);
        o.addProperty("orderSrc", src);
        o.addProperty("money", money);
        o.addProperty("create_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time * 1000)));
        o.addProperty("remark", remark);
        o.addProperty("time", time);
        return o;
    }

    static BigDecimal balance(JsonObject user) {
        String coin = CartApi.str(user, "coin");
        return new BigDecimal(coin.isEmpty() ? "0" : coin);
    }

    /** A positive amount with at most 2 decimals, else null. */
    static BigDecimal amount(String s) {
        try {
            BigDecimal v = new BigDecimal(s.trim());
            return v.signum() > 0 && v.scale() <= 2 ? v : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
