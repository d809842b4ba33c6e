// Stand-in for the app's server: accounts, SMS codes, login and passwords (see AppServer).
package server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

class AccountApi {

    /** The SMS code last issued per phone; the SMS gateway can't be had, so the code goes to the server's log. */
    static final Map<String, String> codes = new HashMap<>();
    private static final Random random = new Random();

    static void register(AppServer s) {
        s.on("api/Login/sendsms", r -> sendCode(r.get("member_list_tel")));
    }

    static JsonObject sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) {
            return AppServer.error("请输入正确的手机号");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        AppServer.log("SMS code for " + phone + ": " + code);
        return AppServer.ok("验证码已发送", null);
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
