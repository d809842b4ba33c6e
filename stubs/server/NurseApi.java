// Stand-in for the app's server: nursing workers (list with filters, filter choices, details) (see AppServer).
// Their favourites go through ShopApi's api/member/collection with type 1 (table "collections", target_id = worker id).
//
// Tables it reads (seed.json):
// - "nursing_areas": the area tree {id, name, city [{id, name, town [{id, name}]}]} (province, city, town).
// - "nursing_hospitals": {id, name, department [{id, name}]}.
// - "nursing_ranks": {nr_id, nr_name}; the first, nr_id 0 "不限", is the list's "no rank" choice.
// - "nursing_workers": nursing_workers_id, _name, _headpic, _sex (1 man, 2 woman), _age, _experience (years),
//   province_id, city_id, town_id, hospital_id, department_id, nr_id, nursing_workers_relation (1 one-to-one,
//   2 one-to-many), nursing_count (patients now), nursing_workers_money (a day), _speciality, _description, _sernum.
// - "nursing_comments": id, nursing_workers_id, tel, member_headerpic, c_star_rank, c_content, create_time, tags_arr [..].
// The list is paged PAGE_SIZE a page (p from 1); a page past the end answers status "2".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class NurseApi {

    static final int PAGE_SIZE = 10;

    static void register(AppServer s) {
        s.on("api/nursing/nursing_list", r -> list(s, r));
        s.on("api/nursing/rank", r -> AppServer.ok(s.table("nursing_ranks")));
        s.on("api/nursing/area", r -> AppServer.ok(s.table("nursing_areas")));
        s.on("api/nursing/hospital", r -> AppServer.ok(s.table("nursing_hospitals")));
        s.on("api/nursing/nursing_info", r -> info(s, r));
    }

    /** The workers that pass every filter given (an empty filter passes all), a page of them as the list shows them. */
    static JsonObject list(AppServer s, AppServer.Request r) {
        String uid = s.user(r).get("id").getAsString();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("nursing_workers")) {
            JsonObject w = e.getAsJsonObject();
            int age = w.get("nursing_workers_age").getAsInt();
            int years = w.get("nursing_workers_experience").getAsInt();
            String keyword = r.get("keyword");
            if (is(r, "sex", w, "nursing_workers_sex") && is(r, "province", w, "province_id") && is(r, "city", w, "city_id")
                    && is(r, "town", w, "town_id") && is(r, "hospital_id", w, "hospital_id")
                    && is(r, "department_id", w, "department_id") && is(r, "relation", w, "nursing_workers_relation")
                    && (r.get("rank").isEmpty() || r.get("rank").equals("0") || is(r, "rank", w, "nr_id"))
                    && inAges(r.getInt("age", 0), age) && inYears(r.getInt("experience", 0), years)
                    && (keyword.isEmpty() || w.get("nursing_workers_name").getAsString().contains(keyword)
                    || w.get("nursing_workers_speciality").getAsString().contains(keyword))) {
                found.add(w);
            }
        }
        int from = (Math.max(r.getInt("p", 1), 1) - 1) * PAGE_SIZE;
        if (from >= found.size()) {
            return AppServer.empty("暂无数据");
        }
        JsonArray page = new JsonArray();
        for (JsonObject w : found.subList(from, Math.min(from + PAGE_SIZE, found.size()))) {
            String id = w.get("nursing_workers_id").getAsString();
            JsonObject o = w.deepCopy();
            o.addProperty("nursing_workers_province", name(s.table("nursing_areas"), "id", w.get("province_id"), "name"));
            o.addProperty("nursing_workers_hospital", name(s.table("nursing_hospitals"), "id", w.get("hospital_id"), "name"));
            o.addProperty("nr_name", name(s.table("nursing_ranks"), "nr_id", w.get("nr_id"), "nr_name"));
            o.addProperty("collection_count", ShopApi.collection(s, uid, "1", id) == null ? 0 : 1);
            o.addProperty("comment_count", comments(s, id).size());
            o.addProperty("is_self", 0);
            page.add(o);
        }
        return AppServer.ok(page);
    }

    /** One worker: info with rating and praise, the latest comment (null when none), favourite and can-book flags. */
    static JsonObject info(AppServer s, AppServer.Request r) {
        String uid = s.user(r).get("id").getAsString();
        String id = String.valueOf(r.getInt("id", 0));
        JsonObject w = s.find("nursing_workers", "nursing_workers_id", id);
        if (w == null) {
            return AppServer.error("护工不存在");
        }
        List<JsonObject> comments = comments(s, id);
        int stars = 0;
        int praise = 0;
        for (JsonObject c : comments) {
            stars += c.get("c_star_rank").getAsInt();
            praise += c.get("c_star_rank").getAsInt() >= 4 ? 1 : 0;
        }
        JsonObject info = w.deepCopy();
        JsonObject province = find(s.table("nursing_areas"), "id", w.get("province_id"));
        info.addProperty("nursing_workers_city", name(province.getAsJsonArray("city"), "id", w.get("city_id"), "name"));
        info.addProperty("hospital", name(s.table("nursing_hospitals"), "id", w.get("hospital_id"), "name"));
        info.addProperty("rank_name", name(s.table("nursing_ranks"), "nr_id", w.get("nr_id"), "nr_name"));
        info.addProperty("nursing_workers_praise", praise);
        info.addProperty("praise_rate", comments.isEmpty() ? 0.0 : praise * 100.0 / comments.size());
        info.addProperty("nursing_workers_avg", comments.isEmpty() ? "0" : String.format("%.1f", (double) stars / comments.size()));
        JsonObject data = new JsonObject();
        data.add("info", info);
        data.add("comment", comments.isEmpty() ? null : comments.get(comments.size() - 1));
        data.addProperty("is_self", 0);
        int room = w.get("nursing_workers_relation").getAsInt() == 1 ? 1 : 3;
        data.addProperty("is_can_order", w.get("nursing_count").getAsInt() < room ? 1 : 0);
        data.addProperty("is_collection", ShopApi.collection(s, uid, "1", id) == null ? 0 : 1);
        return AppServer.ok(data);
    }

    /** An empty filter passes; else the worker's field equals it. */
    static boolean is(AppServer.Request r, String param, JsonObject w, String field) {
        return r.get(param).isEmpty() || r.get(param).equals(w.get(field).getAsString());
    }

    /** The age choices 1..9: 25 and under, 26-30, 31-35, ... 56-60, over 60 (0 = any). */
    static boolean inAges(int choice, int age) {
        return choice < 1 || (choice == 1 || age > 20 + 5 * (choice - 1)) && (choice == 9 || age <= 20 + 5 * choice);
    }

    /** The nursing-years choices 1..7: under 1, 1-3, 3-5, 5-8, 8-10, 10-15, 15 and over (from included, to not; 0 = any). */
    static boolean inYears(int choice, int years) {
        int[] bounds = {0, 1, 3, 5, 8, 10, 15, Integer.MAX_VALUE};
        return choice < 1 || choice > 7 || years >= bounds[choice - 1] && years < bounds[choice];
    }

    static List<JsonObject> comments(AppServer s, String workerId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("nursing_comments")) {
            if (e.getAsJsonObject().get("nursing_workers_id").getAsString().equals(workerId)) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    static JsonObject find(JsonArray rows, String field, JsonElement value) {
        for (JsonElement e : rows) {
            if (e.getAsJsonObject().get(field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static String name(JsonArray rows, String field, JsonElement value, String nameField) {
        JsonObject row = find(rows, field, value);
        return row == null ? "" : row.get(nameField).getAsString();
    }
}
