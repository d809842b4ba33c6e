// Stand-in for the app's server: accounts, SMS codes, login and passwords (see AppServer).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AccountApi {

    /** The SMS code last issued per phone; the SMS gateway can't be had, so the code goes to the server's log. */
    public static final Map<String, String> codes = new HashMap<>();
    private static final Random random = new Random();

    static void register(AppServer s) {
        // api/Login/sendsms sends member_list_tel, index.php/api/Login/sendsms sends mobile
        s.on("api/Login/sendsms", r -> sendCode(r.params.containsKey("mobile") ? r.get("mobile") : r.get("member_list_tel")));
        // api/Login/login: password (member_list_username, member_list_pwd); index.php/api/Login/login: code (mobile, code)
        s.on("api/Login/login", r -> {
            JsonObject user;
            if (r.params.containsKey("member_list_username")) {
                user = s.find("users", "member_list_tel", r.get("member_list_username"));
                if (user == null || r.get("member_list_pwd").isEmpty()
                        || !r.get("member_list_pwd").equals(user.get("member_list_pwd").getAsString())) {
                    return AppServer.error("账号或密码错误");
                }
            } else {
                user = s.find("users", "member_list_tel", r.get("mobile"));
                if (user == null) {
                    return AppServer.error("该手机号未注册");
                }
                if (!checkCode(r.get("mobile"), r.get("code"))) {
                    return AppServer.error("验证码错误");
                }
            }
            return AppServer.ok("登录成功", login(user));
        });
        s.on("api/Login/login_verify", r -> {
            if (s.find("users", "member_list_tel", r.get("member_list_tel")) == null) {
                return AppServer.error("该手机号未注册");
            }
            if (!checkCode(r.get("member_list_tel"), r.get("code"))) {
                return AppServer.error("验证码错误");
            }
            return AppServer.ok("登录成功", null);
        });
        s.on("api/Login/register", r -> {
            int role = r.getInt("member_role_id", 0);
            String phone = r.get("member_list_tel");
            if (role < 1 || role > 4) {
                return AppServer.error("请选择注册类型");
            }
            String[] required = role == 4
                    ? new String[]{"member_list_username", "member_list_tel", "member_list_pwd", "code"}
                    : new String[]{"member_list_username", "name", "member_list_tel", "member_list_pwd", "certificate",
                    "insurance", "work_tel", "contacts_name", "contacts_tel", "code"};
            for (String field : required) {
                if (r.get(field).trim().isEmpty()) {
                    return AppServer.error("请填写完整信息");
                }
            }
            if (!phone.matches("1\\d{10}")) {
                return AppServer.error("请输入正确的手机号");
            }
            if (s.find("users", "member_list_tel", phone) != null) {
                return AppServer.error("该手机号已注册");
            }
            if (!checkCode(phone, r.get("code"))) {
                return AppServer.error("验证码错误");
            }
            JsonObject user = new JsonObject();
            user.addProperty("id", s.nextId("users"));
            for (String field : new String[]{"member_list_username", "name", "member_list_tel", "member_list_pwd", "certificate",
                    "insurance", "member_list_from", "work_tel", "contacts_name", "contacts_tel"}) {
                user.addProperty(field, r.get(field));
            }
            user.addProperty("member_role_id", role);
            user.addProperty("member_list_nickname", r.get("member_list_username"));
            user.addProperty("token", "");
            user.addProperty("hxpwd", r.get("member_list_pwd"));
            user.addProperty("headPic", "");
            s.table("users").add(user);
            return AppServer.ok("注册成功", null);
        });
        // the register screen's business licence (certificate) and proof (insurance) pictures
        s.on("api/Login/uploadFile", r -> {
            if (r.files.isEmpty()) {
                return AppServer.error("请选择图片");
            }
            JsonObject data = new JsonObject();
            try {
                data.addProperty("url", s.keep(r.files.values().iterator().next()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return AppServer.ok("上传成功", data);
        });
        s.on("api/login/registration", r -> agreement(s, "registration"));
        s.on("api/Login/policy", r -> agreement(s, "policy"));
        s.on("api/index/update_password", r -> {
            if (r.get("password").isEmpty() || r.get("confirm_password").isEmpty()) {
                return AppServer.error("请输入新密码");
            }
            if (!r.get("password").equals(r.get("confirm_password"))) {
                return AppServer.error("两次密码不一致");
            }
            JsonObject user = s.find("users", "member_list_tel", r.get("mobile"));
            if (user == null) {
                return AppServer.error("该手机号未注册");
            }
            if (!checkCode(r.get("mobile"), r.get("code"))) {
                return AppServer.error("验证码错误");
            }
            user.addProperty("member_list_pwd", r.get("password"));
            return AppServer.ok("密码修改成功", null);
        });
        // after a third-party login: binds the phone (a new account when the phone has none) and logs in
        s.on("api/login/bangding_mobile", r -> {
            String phone = r.get("mobile");
            if (!phone.matches("1\\d{10}")) {
                return AppServer.error("请输入正确的手机号");
            }
            if (!checkCode(phone, r.get("code"))) {
                return AppServer.error("验证码错误");
            }
            JsonObject user = s.find("users", "member_list_tel", phone);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("id", s.nextId("users"));
                user.addProperty("member_list_username", r.get("nickname"));
                user.addProperty("member_list_tel", phone);
                user.addProperty("member_list_pwd", "");
                user.addProperty("member_list_nickname", r.get("nickname"));
                user.addProperty("member_role_id", 4);
                user.addProperty("hxpwd", "");
                user.addProperty("headPic", r.get("headpic"));
                s.table("users").add(user);
            }
            user.addProperty("oauth_from", r.get("oauth_from"));
            user.addProperty("oauth_uid", r.getInt("uid", 0));
            return AppServer.ok("绑定成功", login(user));
        });
    }

    /** Issues a new token to the user: what the login screens keep (token, uid, mobile, hxpwd, headPic). */
    static JsonObject login(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("uid", user.get("id").getAsInt());
        data.addProperty("mobile", user.get("member_list_tel").getAsString());
        data.addProperty("hxpwd", user.has("hxpwd") ? user.get("hxpwd").getAsString() : "");
        data.addProperty("headPic", user.has("headPic") ? user.get("headPic").getAsString() : "");
        return data;
    }

    /** The agreement texts of that type (menu_name, menu_content). */
    static JsonObject agreement(AppServer s, String type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table("agreements")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(type)) {
                list.add(e);
            }
        }
        return list.size() == 0 ? AppServer.empty("暂无数据") : AppServer.ok(list);
    }

    static JsonObject sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return AppServer.error("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        AppServer.log("SMS code for " + phone + ": " + code);
        return AppServer.ok("验证码已发送", code);
    }

    /** True once for the code issued to the phone: a used code is gone. */
    static boolean checkCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) {
            return false;
        }
        codes.remove(phone);
        return true;
    }
}
