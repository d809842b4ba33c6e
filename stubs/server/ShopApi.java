// Stand-in for the app's server: the product catalogue, the lease list, favourites and adding to the cart (see AppServer).
//
// Tables it reads and writes (seed.json):
// - "categories": cat_id, cat_pid (0 = first level), cat_name, cat_iconfont, listorder. Three levels.
// - "products": id, pro_name, pro_description, pro_price (a String; for a rentable product the day rent), pro_rent_price
//   (the deposit), pro_is_rent (1 = for rent, 0 = for sale), pro_stock, cat_id (its deepest category), weight_id,
//   brand_id, pro_is_recommend, pro_sell_count, pro_pic, pro_allpic [..], pro_allpic_other [..], pro_pic_other,
//   pro_content (html), pro_tel, product_attributes [{id, name, values [{id, value, name_id}]}],
//   pro_attr_sku [{id, attr_sku (value ids "1,3"), attr_sku_text, sku_price, sku_stock}].
//   Pictures are paths on this server; answers carry them as full addresses.
// - "product_prices" {id, value, min, max}, "product_weights" {id, value}, "brands" {id, name}: the filters' choices.
// - "product_ads" {plug_ad_pic, plug_ad_name} and "product_articles" {news_title, news_scontent, news_content,
//   news_source, news_addtime, news_img}: the products tab's banner and articles.
// - "product_comments": id, product_id, tel, member_list_headpic, create_time, c_content, c_star_rank.
// - "collections" (favourites, also nursing workers): id, uid, type (1 nursing worker, 2 product), target_id.
// - "carts" (the cart's other paths are in CartApi): id, uid, carts_product_id, carts_product_price (a String, the unit
//   price sent), carts_num, pro_sku_id ("" without specs). The same product and SKU again adds to the row's carts_num.
// Lists are paged PAGE_SIZE a page (p from 1); a page past the end answers status "2" with the filters still in data.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

class ShopApi {

    static final int PAGE_SIZE = 5;

    static void register(AppServer s) {
        s.on("api/product/index", r -> index(s));
        s.on("api/product/product_list", r -> topCategories(s));
        s.on("api/Product/product_list_new", r -> productList(s, r));
        s.on("api/product/slide_page", r -> slidePage(s, r));
        s.on("api/Product/get_tcatelist", r -> thirdLevel(s, r));
        s.on("api/product/product_cont", r -> detail(s, r));
        s.on("api/member/collection", r -> collect(s, r));
        s.on("api/carts/add_carts", r -> addToCart(s, r));
        s.on("api/Product/product_list_rent", r -> leaseList(s, r));
    }

    /** The products tab: banner pictures, first-level categories, articles. */
    static JsonObject index(AppServer s) {
        JsonObject data = new JsonObject();
        JsonArray ads = new JsonArray();
        for (JsonElement e : s.table("product_ads")) {
            JsonObject ad = e.getAsJsonObject().deepCopy();
            ad.addProperty("plug_ad_pic", url(s, ad, "plug_ad_pic"));
            ads.add(ad);
        }
        JsonArray articles = new JsonArray();
        for (JsonElement e : s.table("product_articles")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("news_img", url(s, a, "news_img"));
            articles.add(a);
        }
        JsonArray cates = new JsonArray();
        for (JsonObject c : children(s, 0)) {
            cates.add(category(s, c));
        }
        data.add("index_imgs", ads);
        data.add("cate_list", cates);
        data.add("article_list", articles);
        return AppServer.ok(data);
    }

    static JsonObject topCategories(AppServer s) {
        JsonArray cates = new JsonArray();
        for (JsonObject c : children(s, 0)) {
            cates.add(category(s, c));
        }
        JsonObject data = new JsonObject();
        data.add("cate_info", cates);
        return AppServer.ok(data);
    }

    /**
     * Products for sale (or for rent with is_rent 1) under cat_id, narrowed by tcat_id (a deeper category), price_id,
     * weight_id, brand_id and pro_is_recommend (0 = any); with the second-level categories and the filters' choices.
     */
    static JsonObject productList(AppServer s, AppServer.Request r) {
        int catId = r.getInt("cat_id", 0);
        int tcatId = r.getInt("tcat_id", 0);
        int weightId = r.getInt("weight_id", 0);
        int brandId = r.getInt("brand_id", 0);
        int recommend = r.getInt("pro_is_recommend", 0);
        JsonObject price = s.find("product_prices", "id", String.valueOf(r.getInt("price_id", 0)));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : s.table("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("pro_is_rent").getAsInt() == r.getInt("is_rent", 0)
                    && (catId == 0 || under(s, p.get("cat_id").getAsInt(), catId))
                    && (tcatId == 0 || under(s, p.get("cat_id").getAsInt(), tcatId))
                    && (weightId == 0 || p.get("weight_id").getAsInt() == weightId)
                    && (brandId == 0 || p.get("brand_id").getAsInt() == brandId)
                    && (recommend == 0 || p.get("pro_is_recommend").getAsInt() == 1)
                    && inRange(p, price)) {
                found.add(p);
            }
        }
        int top = topOf(s, catId);
        JsonArray scatelist = new JsonArray();
        for (JsonObject c : children(s, top)) {
            JsonObject sc = new JsonObject();
            sc.addProperty("cat_id", c.get("cat_id").getAsInt());
            sc.addProperty("cat_name", c.get("cat_name").getAsString());
            scatelist.add(sc);
        }
        JsonObject data = new JsonObject();
        data.add("scatelist", scatelist);
        data.add("pricelist", choices(s, "product_prices"));
        data.add("weightlist", choices(s, "product_weights"));
        data.add("brand_list", choices(s, "brands"));
        return page(s, data, found, r.getInt("p", 1));
    }

    /** Products for rent under scat_id, in the price range price_id; with the categories (and their second level). */
    static JsonObject leaseList(AppServer s, AppServer.Request r) {
        int scatId = r.getInt("scat_id", 0);
        JsonObject price = s.find("product_prices", "id", String.valueOf(r.getInt("price_id", 0)));
        List<JsonObject> found = new ArrayList<>();
        JsonArray cates = new JsonArray();
        for (JsonElement e : s.table("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("pro_is_rent").getAsInt() == 1 && (scatId == 0 || under(s, p.get("cat_id").getAsInt(), scatId))
                    && inRange(p, price)) {
                found.add(p);
            }
        }
        for (JsonObject c : children(s, 0)) {
            if (!rentable(s, c.get("cat_id").getAsInt())) {
                continue;
            }
            JsonObject cate = new JsonObject();
            cate.addProperty("cat_id", c.get("cat_id").getAsInt());
            cate.addProperty("cat_name", c.get("cat_name").getAsString());
            JsonArray second = new JsonArray();
            for (JsonObject c2 : children(s, c.get("cat_id").getAsInt())) {
                if (rentable(s, c2.get("cat_id").getAsInt())) {
                    JsonObject sc = new JsonObject();
                    sc.addProperty("cat_id", c2.get("cat_id").getAsInt());
                    sc.addProperty("cat_pid", c2.get("cat_pid").getAsInt());
                    sc.addProperty("cat_name", c2.get("cat_name").getAsString());
                    second.add(sc);
                }
            }
            cate.add("cate_second", second);
            cates.add(cate);
        }
        JsonObject data = new JsonObject();
        data.add("cate_list", cates);
        data.add("pricelist", choices(s, "product_prices"));
        return page(s, data, found, r.getInt("p", 1));
    }

    /** The filter drawer: the sub-categories of cat_pid (with products for sale, or for rent with is_rent 1). */
    static JsonObject slidePage(AppServer s, AppServer.Request r) {
        JsonArray cates = new JsonArray();
        for (JsonObject c : children(s, r.getInt("cat_pid", 0))) {
            if (r.getInt("is_rent", 0) == 0 || rentable(s, c.get("cat_id").getAsInt())) {
                cates.add(category(s, c));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", 0);
        data.add("type_list", new JsonArray());
        data.add("cate_list", cates);
        return cates.size() == 0 ? AppServer.envelope("2", "没有下级分类", data) : AppServer.ok(data);
    }

    static JsonObject thirdLevel(AppServer s, AppServer.Request r) {
        JsonArray cates = new JsonArray();
        for (JsonObject c : children(s, r.getInt("scat_id", 0))) {
            cates.add(category(s, c));
        }
        return cates.size() == 0 ? AppServer.envelope("2", "没有下级分类", cates) : AppServer.ok(cates);
    }

    /** A product: its info (with the user's favourite state and cart count), specs, SKUs and a page of comments. */
    static JsonObject detail(AppServer s, AppServer.Request r) {
        JsonObject p = s.find("products", "id", r.get("product_id"));
        if (p == null) {
            return AppServer.error("商品不存在");
        }
        String uid = String.valueOf(r.getInt("uid", 0));
        JsonObject info = new JsonObject();
        for (String f : new String[]{"id", "pro_price", "pro_tel", "pro_content", "pro_description", "pro_name",
                "pro_is_rent", "pro_rent_price"}) {
            info.add(f, p.get(f));
        }
        info.addProperty("pro_pic_other", url(s, p, "pro_pic_other"));
        info.add("pro_allpic", urls(s, p.getAsJsonArray("pro_allpic")));
        info.add("pro_allpic_other", urls(s, p.getAsJsonArray("pro_allpic_other")));
        info.addProperty("is_collection", collection(s, uid, "2", p.get("id").getAsString()) == null ? 0 : 1);
        int carts = 0;
        for (JsonElement e : s.table("carts")) {
            if (e.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                carts++;
            }
        }
        info.addProperty("carts_count", carts);
        List<JsonObject> comments = new ArrayList<>();
        for (JsonElement e : s.table("product_comments")) {
            if (e.getAsJsonObject().get("product_id").getAsString().equals(p.get("id").getAsString())) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                c.addProperty("member_list_headpic", url(s, c, "member_list_headpic"));
                comments.add(c);
            }
        }
        int page = Math.max(1, r.getInt("p", 1));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(comments.size(), page * PAGE_SIZE); i++) {
            list.add(comments.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("product_info", info);
        data.add("comments_list", list);
        data.add("product_attributes", p.has("product_attributes") ? p.get("product_attributes") : new JsonArray());
        data.add("pro_attr_sku", p.has("pro_attr_sku") ? p.get("pro_attr_sku") : new JsonArray());
        return AppServer.ok(data);
    }

    /** Favourite on or off (type 1 nursing worker, 2 product); data 1 = now a favourite, 2 = no longer. */
    static JsonObject collect(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        String type = r.get("type");
        if (!type.equals("1") && !type.equals("2") || r.getInt("id", 0) == 0) {
            return AppServer.error("参数错误");
        }
        String id = String.valueOf(r.getInt("id", 0));
        if (type.equals("2") && s.find("products", "id", id) == null) {
            return AppServer.error("商品不存在");
        }
        JsonObject row = collection(s, user.get("id").getAsString(), type, id);
        if (row != null) {
            s.table("collections").remove(row);
            return AppServer.ok("取消收藏成功", 2);
        }
        row = new JsonObject();
        row.addProperty("id", s.nextId("collections"));
        row.addProperty("uid", user.get("id").getAsInt());
        row.addProperty("type", Integer.parseInt(type));
        row.addProperty("target_id", Integer.parseInt(id));
        s.table("collections").add(row);
        return AppServer.ok("收藏成功", 1);
    }

    /** num of the product (and of its SKU pro_sku_id, which a product with specs needs) into the user's cart. */
    static JsonObject addToCart(AppServer s, AppServer.Request r) {
        JsonObject user = s.user(r);
        JsonObject p = s.find("products", "id", String.valueOf(r.getInt("id", 0)));
        String skuId = r.get("pro_sku_id").trim();
        int num = r.getInt("num", 0);
        if (p == null) {
            return AppServer.error("商品不存在");
        }
        if (num < 1) {
            return AppServer.error("购买数量不能小于一个");
        }
        boolean hasSpecs = p.has("pro_attr_sku") && p.getAsJsonArray("pro_attr_sku").size() > 0;
        if (hasSpecs && CartApi.sku(p, skuId) == null) {
            return AppServer.error("请选择规格");
        }
        if (!hasSpecs) {
            skuId = "";
        }
        BigDecimal price;
        try {
            price = new BigDecimal(r.get("product_price").trim());
        } catch (NumberFormatException e) {
            return AppServer.error("价格错误");
        }
        JsonObject row = null;
        for (JsonElement e : s.table("carts")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsString().equals(user.get("id").getAsString())
                    && c.get("carts_product_id").getAsString().equals(p.get("id").getAsString())
                    && c.get("pro_sku_id").getAsString().equals(skuId)) {
                row = c;
            }
        }
        int inCart = row == null ? 0 : row.get("carts_num").getAsInt();
        if (inCart + num > CartApi.stock(p, skuId)) {
            return AppServer.error("库存不足");
        }
        if (row == null) {
            row = new JsonObject();
            row.addProperty("id", s.nextId("carts"));
            row.addProperty("uid", user.get("id").getAsInt());
            row.addProperty("carts_product_id", p.get("id").getAsInt());
            row.addProperty("pro_sku_id", skuId);
            s.table("carts").add(row);
        }
        row.addProperty("carts_product_price", price.setScale(2, RoundingMode.HALF_UP).toPlainString());
        row.addProperty("carts_num", inCart + num);
        return AppServer.ok("加入购物车成功", null);
    }

    // ---------------------------------------------------------------------------------------------------------------

    static JsonObject page(AppServer s, JsonObject data, List<JsonObject> found, int page) {
        page = Math.max(1, page);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(found.size(), page * PAGE_SIZE); i++) {
            JsonObject p = found.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("pro_id", p.get("id").getAsInt());
            row.addProperty("pro_name", p.get("pro_name").getAsString());
            row.addProperty("pro_description", p.get("pro_description").getAsString());
            row.addProperty("pro_price", p.get("pro_price").getAsString());
            row.addProperty("pro_pic", url(s, p, "pro_pic"));
            list.add(row);
        }
        data.add("product_list", list);
        if (list.size() == 0) {
            return AppServer.envelope("2", page == 1 ? "暂无商品" : "没有更多了", data);
        }
        return AppServer.ok(data);
    }

    static List<JsonObject> children(AppServer s, int pid) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("categories")) {
            if (e.getAsJsonObject().get("cat_pid").getAsInt() == pid) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort((a, b) -> a.get("listorder").getAsInt() - b.get("listorder").getAsInt());
        return list;
    }

    static JsonObject category(AppServer s, JsonObject c) {
        JsonObject o = c.deepCopy();
        o.addProperty("cat_iconfont", url(s, c, "cat_iconfont"));
        return o;
    }

    /** Whether category catId is ancestor (or itself) of category id. */
    static boolean under(AppServer s, int id, int catId) {
        for (JsonObject c = s.find("categories", "cat_id", String.valueOf(id)); c != null;
             c = s.find("categories", "cat_id", c.get("cat_pid").getAsString())) {
            if (c.get("cat_id").getAsInt() == catId) {
                return true;
            }
        }
        return false;
    }

    static int topOf(AppServer s, int id) {
        JsonObject c = s.find("categories", "cat_id", String.valueOf(id));
        while (c != null && c.get("cat_pid").getAsInt() != 0) {
            c = s.find("categories", "cat_id", c.get("cat_pid").getAsString());
        }
        return c == null ? 0 : c.get("cat_id").getAsInt();
    }

    static boolean rentable(AppServer s, int catId) {
        for (JsonElement e : s.table("products")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("pro_is_rent").getAsInt() == 1 && under(s, p.get("cat_id").getAsInt(), catId)) {
                return true;
            }
        }
        return false;
    }

    static boolean inRange(JsonObject p, JsonObject range) {
        if (range == null) {
            return true;
        }
        BigDecimal price = new BigDecimal(p.get("pro_price").getAsString());
        return price.compareTo(range.get("min").getAsBigDecimal()) >= 0
                && (!range.has("max") || price.compareTo(range.get("max").getAsBigDecimal()) < 0);
    }

    static JsonArray choices(AppServer s, String table) {
        JsonArray list = new JsonArray();
        for (JsonElement e : s.table(table)) {
            JsonObject o = e.getAsJsonObject().deepCopy();
            o.remove("min");
            o.remove("max");
            list.add(o);
        }
        return list;
    }

    static JsonObject collection(AppServer s, String uid, String type, String targetId) {
        for (JsonElement e : s.table("collections")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("uid").getAsString().equals(uid) && c.get("type").getAsString().equals(type)
                    && c.get("target_id").getAsString().equals(targetId)) {
                return c;
            }
        }
        return null;
    }

    /** A picture path of this server as a full address ("" stays ""). */
    static String url(AppServer s, JsonObject o, String field) {
        String path = o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
        return path.isEmpty() || path.startsWith("http") ? path : s.baseUrl + path;
    }

    static JsonArray urls(AppServer s, JsonArray paths) {
        JsonArray list = new JsonArray();
        if (paths != null) {
            for (JsonElement e : paths) {
                list.add(e.getAsString().startsWith("http") ? e.getAsString() : s.baseUrl + e.getAsString());
            }
        }
        return list;
    }
}
