// Stand-in for the app's server: the "me" tab: the user's centre and details, about us, pictures, favourites (see AppServer).
//
// Fields of "users" it reads and writes: member_list_nickname, member_list_username, name, member_list_sex (0 unknown,
// 1 male, 2 female), member_list_headpic (a path on this server, "uploads/..."), member_role_id, member_list_tel,
// hxpwd (the chat password), coin and member_list_paypwd (see CartApi), pics (the user's pictures: OrderApi's savepics).
// Seed keys: "call_me" (the customer-service phone), "about_us" [{menu_name, menu_content (html)}].
// Favourites are ShopApi's "collections" (id, uid, type 1 nursing worker / 2 product, target_id), listed PAGE_SIZE a page.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class MeApi {

    static final int PAGE_SIZE = 10;

    static void register(AppServer s) {
        s.on("api/member/index", r -> centre(s, s.user(r)));
        s.on("api/member/userinfo", r -> details(s, r));
        s.on("api/member/uploadFile", r -> head(s, r));
        s.on("api/member/about", r -> AppServer.ok(s.table("about_us")));
        s.on("api/member/pics_list", r -> {
            JsonObject user = s.user(r);
            return AppServer.ok(user.has("pics") ? user.getAsJsonArray("pics") : new JsonArray());
        });
        s.on("api/member/collection_list", r -> favourites(s, r));
        s.on("api/member/collection_del", r -> {
            JsonObject user = s.user(r);
            JsonObject row = s.find("collections", "id", r.get("collection_id"));
            if (row == null || !row.get("uid").getAsString().equals(user.get("id").getAsString())) {
                return AppServer.error("收藏不存在");
            }
            s.table("collections").remove(row);
            return AppServer.ok("删除成功", null);
        });
    }

    /** The user's centre as PersonalCenter reads it. */
    static JsonObject centre(AppServer s, JsonObject user) {
        JsonObject o = new JsonObject();
        o.addProperty("member_role_id", user.get("member_role_id").getAsInt());
        o.addProperty("member_list_headpic", CartApi.str(user, "member_list_headpic"));
        o.addProperty("member_list_nickname", CartApi.str(user, "member_list_nickname"));
        o.addProperty("member_list_username", CartApi.str(user, "member_list_username"));
        o.addProperty("name", CartApi.str(user, "name"));
        o.addProperty("member_list_sex", CartApi.parse(CartApi.str(user, "member_list_sex"), 0));
        o.addProperty("call_me", s.db.get("call_me").getAsString());
        o.addProperty("coin", CartApi.str(user, "coin").isEmpty() ? "0.00" : CartApi.str(user, "coin"));
        o.addProperty("member_list_tel", CartApi.str(user, "member_list_tel"));
        o.addProperty("member_list_paypwd", CartApi.str(user, "member_list_paypwd"));
        o.addProperty("member_list_hxpwd", CartApi.str(user, "hxpwd"));
        return AppServer.ok(o);
    }

    /** Personal details (the app sends no token here): head picture, nickname, sex and name of the user uid. */
    static JsonObject details(AppServer s, AppServer.Request r) {
        JsonObject user = s.find("users", "id", r.get("uid"));
        if (user == null) {
            return AppServer.error("用户不存在");
        }
        if (!r.get("member_list_headpic").isEmpty()) {
            user.addProperty("member_list_headpic", r.get("member_list_headpic"));
        }
        user.addProperty("member_list_nickname", r.get("member_list_nickname"));
        user.addProperty("member_list_sex", r.getInt("member_list_sex", 0));
        user.addProperty("name", r.get("name"));
        return AppServer.ok("修改成功", null);
    }

    /** Keeps a new head picture and answers its path; the details' save makes it the user's. */
    static JsonObject head(AppServer s, AppServer.Request r) {
        s.user(r);
        File file = r.files.get("file");
        if (file == null || file.length() == 0) {
            return AppServer.error("请选择图片");
        }
        try {
            return AppServer.ok("上传成功", s.keep(file).substring(s.baseUrl.length()));
        } catch (IOException e) {
            return AppServer.error("上传失败");
        }
    }

    /** The user's favourites of a type (1 nursing workers, 2 products), newest first, as Commodity reads them. */
    static JsonObject favourites(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        String type = r.get("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table("collections")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("uid").getAsString().equals(user.get("id").getAsString()) && row.get("type").getAsString().equals(type)) {
                rows.add(0, row);
            }
        }
        int page = Math.max(1, r.getInt("p", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            JsonObject row = rows.get(i);
            JsonObject o = new JsonObject();
            o.addProperty("collection_id", row.get("id").getAsInt());
            o.addProperty("collection_type", row.get("type").getAsInt());
            o.addProperty("pro_id", row.get("target_id").getAsInt());
            if (type.equals("2")) {
                JsonObject p = s.find("products", "id", row.get("target_id").getAsString());
                o.addProperty("pro_name", CartApi.str(p, "pro_name"));
                o.addProperty("pro_description", CartApi.str(p, "pro_description"));
                o.addProperty("pro_price", CartApi.str(p, "pro_price"));
                o.addProperty("pro_pic", p == null ? "" : ShopApi.url(s, p, "pro_pic"));
            } else {
                // the list shows a nursing worker in the product fields it reads
                JsonObject w = s.find("nursing_workers", "nursing_workers_id", row.get("target_id").getAsString());
                o.addProperty("pro_name", CartApi.str(w, "nursing_workers_name"));
                o.addProperty("pro_description", CartApi.str(w, "nursing_workers_speciality"));
                o.addProperty("pro_price", CartApi.str(w, "nursing_workers_money"));
                o.addProperty("pro_pic", w == null ? "" : ShopApi.url(s, w, "nursing_workers_headpic"));
            }
            list.add(o);
        }
        if (list.size() == 0) {
            return AppServer.empty(page == 1 ? "暂无收藏" : "没有更多了");
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", type);
        data.add("list", list);
        return AppServer.ok(data);
    }
}
