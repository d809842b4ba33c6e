// Stand-in for the app's server: the home tab, articles, videos, regions and service points (see AppServer),
// and the map web service's geocoder that AllUrls.cityCoord calls (its host is pointed at this server).
//
// Tables it reads (seed.json):
// - "home_ads": banner rows {plug_ad_name, plug_ad_pic}; "home_index_img": the cover {plug_ad_pic}.
// - "article_menus": article categories {id, parentid, menu_name} (parentid 2 术后康复, 5 康复知识).
// - "articles": {id, c_id (a category id), news_title, news_img, news_source, news_addtime, news_content (HTML)}.
// - "videos": {id, name, description, showpic_format, video_url, is_self}.
// - "regions": provinces {id, name, city: [{id, name, lat, lng}]}, names without "省"/"市".
// - "service_points": {id, name, address, logo, tel, worktime, province, city (region ids), zuobiao_lat, zuobiao_lng}.
// - "service_comments": {id, service_id, tel, member_headerpic, c_content, c_star_rank, createtime (seconds)}.
// Lists are pages of PAGE_SIZE; a page past the end answers status "2".
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

class HomeApi {

    static final int PAGE_SIZE = 5;

    static void register(AppServer s) {
        s.on("api/index/index", r -> index(s));
        s.on("api/listn/menu", r -> menu(s, r));
        s.on("api/listn/lists", r -> articles(s, r.getInt("c_id", 0), r.get("keyword"), r.getInt("p", 1)));
        s.on("api/listn/app_listshuhou", r -> articles(s, r.getInt("c_id", 0), "", r.getInt("page", 1)));
        s.on("api/video/index", r -> videos(s, r));
        s.on("api/video/content", r -> video(s, r));
        s.on("api/service/region", r -> AppServer.ok(s.table("regions")));
        s.on("api/service/service_list", r -> servicePoints(s, r));
        s.on("api/service/service_info", r -> servicePoint(s, r));
        s.on("ws/geocoder/v1/", r -> geocode(s, r.get("address")));
    }

    /** Banner, cover and the newest articles. */
    static JsonObject index(AppServer s) {
        List<JsonObject> articles = rows(s, "articles");
        articles.sort(Comparator.comparing((JsonObject a) -> a.get("news_addtime").getAsString()).reversed());
        JsonArray list = new JsonArray();
        for (JsonObject a : articles.subList(0, Math.min(PAGE_SIZE, articles.size()))) {
            list.add(a);
        }
        JsonObject data = new JsonObject();
        data.add("ads_list", s.table("home_ads"));
        data.add("index_img", s.db.get("home_index_img"));
        data.add("article_list", list);
        return AppServer.ok(data);
    }

    /** The categories under p_id. */
    static JsonObject menu(AppServer s, AppServer.Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject m : rows(s, "article_menus")) {
            if (m.get("parentid").getAsInt() == r.getInt("p_id", -1)) {
                data.add(m);
            }
        }
        return data.size() == 0 ? AppServer.empty("暂无分类") : AppServer.ok(data);
    }

    /** A category's articles whose title or content holds the keyword, newest first, a page. */
    static JsonObject articles(AppServer s, int cId, String keyword, int page) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : rows(s, "articles")) {
            if (a.get("c_id").getAsInt() == cId && (a.get("news_title").getAsString().contains(keyword)
                    || a.get("news_content").getAsString().contains(keyword))) {
                JsonObject row = a.deepCopy();
                row.addProperty("news_time", a.get("news_addtime").getAsString());
                found.add(row);
            }
        }
        found.sort(Comparator.comparing((JsonObject a) -> a.get("news_addtime").getAsString()).reversed());
        JsonArray data = page(found, page);
        if (data.size() == 0) {
            return AppServer.empty(page > 1 ? "没有更多了" : keyword.isEmpty() ? "暂无文章" : "没有找到相关文章");
        }
        return AppServer.ok(data);
    }

    /** Videos (only the platform's own when is_self is 1), a page. */
    static JsonObject videos(AppServer s, AppServer.Request r) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject v : rows(s, "videos")) {
            if (r.getInt("is_self", 0) != 1 || v.get("is_self").getAsInt() == 1) {
                found.add(v);
            }
        }
        int page = Math.max(1, r.getInt("p", 1));
        JsonArray data = page(found, page);
        return data.size() == 0 ? AppServer.empty(page > 1 ? "没有更多了" : "暂无视频") : AppServer.ok(data);
    }

    /** A video with a page of the other videos as recommendations. */
    static JsonObject video(AppServer s, AppServer.Request r) {
        JsonObject video = s.find("videos", "id", String.valueOf(r.getInt("id", 0)));
        if (video == null) {
            return AppServer.error("视频不存在");
        }
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject v : rows(s, "videos")) {
            if (v != video) {
                others.add(v);
            }
        }
        int page = Math.max(1, r.getInt("p", 1));
        JsonArray recommend = page(others, page);
        if (page > 1 && recommend.size() == 0) {
            return AppServer.empty("没有更多了");
        }
        JsonObject data = video.deepCopy();
        data.add("list_recommend", recommend);
        return AppServer.ok(data);
    }

    /** Service points of the province/city (when given), nearest first or best rated first, a page. */
    static JsonObject servicePoints(AppServer s, AppServer.Request r) {
        double[] from = coordinates(r.get("zuobiao_lat1"), r.get("zuobiao_lng1"));
        int province = r.getInt("province", 0);
        int city = r.getInt("city", 0);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : rows(s, "service_points")) {
            if ((province <= 0 || p.get("province").getAsInt() == province) && (city <= 0 || p.get("city").getAsInt() == city)) {
                found.add(point(s, p, from));
            }
        }
        Comparator<JsonObject> nearest = Comparator.comparingDouble(p -> p.get("km").getAsDouble());
        found.sort("comment_desc".equals(r.get("comment"))
                ? Comparator.comparingDouble((JsonObject p) -> -p.get("comment_avg").getAsDouble()).thenComparing(nearest)
                : nearest);
        int page = Math.max(1, r.getInt("p", 1));
        JsonArray data = page(found, page);
        for (JsonElement e : data) {
            e.getAsJsonObject().remove("km");
        }
        return data.size() == 0 ? AppServer.empty(page > 1 ? "没有更多了" : "附近暂无服务点") : AppServer.ok(data);
    }

    /** A service point with its distance from the given position and a page of its comments, newest first. */
    static JsonObject servicePoint(AppServer s, AppServer.Request r) {
        JsonObject row = s.find("service_points", "id", String.valueOf(r.getInt("service_id", 0)));
        if (row == null) {
            return AppServer.error("服务点不存在");
        }
        List<JsonObject> comments = comments(s, row);
        comments.sort(Comparator.comparingLong((JsonObject c) -> c.get("createtime").getAsLong()).reversed());
        int page = Math.max(1, r.getInt("p", 1));
        JsonArray list = new JsonArray();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        for (JsonElement e : page(comments, page)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("create_time", format.format(new Date(c.get("createtime").getAsLong() * 1000)));
            list.add(c);
        }
        if (page > 1 && list.size() == 0) {
            return AppServer.empty("没有更多评论了");
        }
        JsonObject data = point(s, row, coordinates(r.get("zuobiao_lat1"), r.get("zuobiao_lng1")));
        data.remove("km");
        data.add("comment", list);
        return AppServer.ok(data);
    }

    /** The map service's geocoder: a city name (with or without "市") to its position, in the map service's reply. */
    static JsonObject geocode(AppServer s, String address) {
        String name = address.endsWith("市") ? address.substring(0, address.length() - 1) : address;
        for (JsonObject province : rows(s, "regions")) {
            for (JsonElement e : province.getAsJsonArray("city")) {
                JsonObject city = e.getAsJsonObject();
                if (city.get("name").getAsString().equals(name)) {
                    JsonObject location = new JsonObject();
                    location.add("lat", city.get("lat"));
                    location.add("lng", city.get("lng"));
                    JsonObject result = new JsonObject();
                    result.addProperty("title", address);
                    result.add("location", location);
                    JsonObject answer = new JsonObject();
                    answer.addProperty("status", 0);
                    answer.addProperty("message", "query ok");
                    answer.add("result", result);
                    return answer;
                }
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", 347);
        answer.addProperty("message", "查询无结果");
        return answer;
    }

    /** A point as the list reads it: its distance ("km" kept for sorting) and its comments' average and count. */
    static JsonObject point(AppServer s, JsonObject row, double[] from) {
        JsonObject p = row.deepCopy();
        double km = from == null ? 0 : km(from[0], from[1], row.get("zuobiao_lat").getAsDouble(), row.get("zuobiao_lng").getAsDouble());
        p.addProperty("km", km);
        p.addProperty("distance", from == null ? "" : km < 1 ? Math.round(km * 1000) + "m" : String.format(Locale.US, "%.1fkm", km));
        List<JsonObject> comments = comments(s, row);
        double sum = 0;
        for (JsonObject c : comments) {
            sum += c.get("c_star_rank").getAsDouble();
        }
        p.addProperty("comment_avg", comments.isEmpty() ? 0 : Math.round(sum / comments.size() * 10) / 10.0);
        p.addProperty("comment_count", comments.size());
        return p;
    }

    static List<JsonObject> comments(AppServer s, JsonObject point) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject c : rows(s, "service_comments")) {
            if (c.get("service_id").getAsInt() == point.get("id").getAsInt()) {
                found.add(c);
            }
        }
        return found;
    }

    /** The position sent as two decimal strings, or null when there is none. */
    static double[] coordinates(String lat, String lng) {
        try {
            return new double[]{Double.parseDouble(lat), Double.parseDouble(lng)};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Great-circle distance in kilometres. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static List<JsonObject> rows(AppServer s, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    static JsonArray page(List<JsonObject> rows, int page) {
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            data.add(rows.get(i));
        }
        return data;
    }
}
