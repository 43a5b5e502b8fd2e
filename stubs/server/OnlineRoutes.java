package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Area H, online stores: categories, stores, sales, products, promo codes, favourites of every
 * kind, compare. POSTs with form parameters; answers carry "status" ("200", or "201" with a
 * "message"). Stores are "onlineshops" records (onlineshop_savingtype is the numeric code the app
 * maps to an image folder); sales, products and coupons name their store by affiliate_id.
 * <ul>
 *   <li>/onlineshop/get_category: {"data":[{cat_id,cat_name,cat_image,cat_popular,...}]}.</li>
 *   <li>/onlineshop/get_onlineshopdata (user_id, page_number, category_id, store_title or
 *       shop_title): {"data":[stores with is_favourite "1"/"0"],"storeecard":[e-cards of
 *       "ecards" whose ecard_storelink names a store]}. store_title of one letter matches the
 *       start of the title, longer text anywhere in it; shop_title also searches the keywords.
 *       Pages of {@link ShopRoutes#PAGE_SIZE}.</li>
 *   <li>/onlineshop/add_favourite, /onlineshop/remove_favourite (user_id, product_id = the store's
 *       id) and /onlineshop/get_favourite: the (user_id, onlineshop_id) rows of "favourites".
 *       /onlineshop/add_favouriteoscoupon, /onlineshop/remove_favouriteoscoupon (product_id = the
 *       coupon's id) and /onlineshop/get_favouriteoscoupon: the (user_id, oscoupon_id) rows.
 *       /ecard/get_favourite: the member's favourite e-cards, the (user_id, ecard_id) rows that
 *       /ecard/add_favourite (GiftCardRoutes) writes.</li>
 *   <li>/onlineshop/get_onlineshopsalesviewmore (page_number, product_categoryid or affiliate_id,
 *       product_shopsearch or product_search): by affiliate_id every sale of that store, otherwise
 *       the first sale of each store with total_banner = its number of sales.
 *       /onlineshop/get_onlineshopsalesinn (affiliate_id): the store's sales. Each sale carries its
 *       store's onlineshop_* fields.</li>
 *   <li>/onlineshop/get_onlineshopproduct (product_id, affiliate_id, category_id): {"data":[the
 *       matching products], "related_product":[for one product, the others of its category]}, with
 *       the store's title, savingtype and image; product_image is a full URL.</li>
 *   <li>/onlineshop/get_onlineshopcouponviewmore (coupon_id, coupon_merchant): the other coupons of
 *       the same store, with is_favorite and total_coupon.</li>
 *   <li>/ecompare/get_ecompare_cat: {"comingid":[ids of categories with a live comparison],
 *       "data":[categories]}; /ecompare/get_ecompare (category_id): {"data":[deals]}.</li>
 * </ul>
 */
public final class OnlineRoutes {
    private OnlineRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/onlineshop/get_category", req -> categories(st, req));
        s.route("/onlineshop/get_onlineshopdata", req -> stores(st, req));
        s.route("/onlineshop/add_favourite", req -> favourite(st, req, "onlineshops", "onlineshop_id", true));
        s.route("/onlineshop/remove_favourite", req -> favourite(st, req, "onlineshops", "onlineshop_id", false));
        s.route("/onlineshop/get_favourite", req -> favouriteStores(st, req));
        s.route("/onlineshop/add_favouriteoscoupon", req -> favourite(st, req, "onlineshop_coupons", "oscoupon_id", true));
        s.route("/onlineshop/remove_favouriteoscoupon", req -> favourite(st, req, "onlineshop_coupons", "oscoupon_id", false));
        s.route("/onlineshop/get_favouriteoscoupon", req -> favouriteCoupons(st, req));
        s.route("/ecard/get_favourite", req -> favouriteCards(st, req));
        s.route("/onlineshop/get_onlineshopsalesviewmore", req -> sales(st, req));
        s.route("/onlineshop/get_onlineshopsalesinn", req -> storeSales(st, req));
        s.route("/onlineshop/get_onlineshopproduct", req -> products(st, req));
        s.route("/onlineshop/get_onlineshopcouponviewmore", req -> relatedCoupons(st, req));
        s.route("/ecompare/get_ecompare_cat", req -> compareCategories(st));
        s.route("/ecompare/get_ecompare", req -> compares(st, req));
    }

    // ---------------------------------------------------------------- helpers

    static String lower(String s) {
        return ShopRoutes.lower(s);
    }

    static JsonObject store(Store st, String affiliateId) {
        return st.find("onlineshops", "affiliate_id", affiliateId);
    }

    /** A store with the member's favourite flag. */
    static JsonObject storeOut(Store st, JsonObject shop, String userId) {
        shop.addProperty("is_favourite",
                ShopRoutes.isFavourite(st, userId, "onlineshop_id", Json.str(shop, "onlineshop_id")) ? "1" : "0");
        return shop;
    }

    /** Copies the store fields the sale, product and coupon lists show onto row. */
    static JsonObject withStore(Store st, JsonObject row, String affiliateId) {
        JsonObject shop = store(st, affiliateId);
        for (String k : new String[]{"onlineshop_id", "onlineshop_title", "onlineshop_free", "onlineshop_vip",
                "onlineshop_link", "onlineshop_image", "onlineshop_status", "onlineshop_savingtype",
                "onlineshop_offertext", "popular", "index_id"}) {
            if (!row.has(k)) {
                row.addProperty(k, Json.str(shop, k));
            }
        }
        row.addProperty("affiliate_id", affiliateId);
        return row;
    }

    static Reply data(String message, JsonArray rows) {
        JsonObject o = Json.ok(message);
        o.add("data", rows);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- stores

    static Reply categories(Store st, Req req) {
        String site = req.p("site_id");
        return data("Categories", Json.array(st.where("onlineshop_categories", r ->
                Json.str(r, "cat_status").equals("1") && ShopRoutes.sameSite(r, site))));
    }

    static Reply stores(Store st, Req req) {
        String site = req.p("site_id");
        String userId = req.p("user_id");
        String cat = req.p("category_id");
        String title = lower(req.p("store_title"));
        String keyword = lower(req.p("shop_title"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject r : st.where("onlineshops", r -> Json.str(r, "onlineshop_status").equals("1")
                && ShopRoutes.sameSite(r, site)
                && (!ShopRoutes.set(cat) || Json.str(r, "category_id").equals(cat))
                && (title.isEmpty() || (title.length() == 1
                ? lower(Json.str(r, "onlineshop_title")).startsWith(title)
                : lower(Json.str(r, "onlineshop_title")).contains(title)))
                && (keyword.isEmpty() || lower(Json.str(r, "onlineshop_title") + " "
                + Json.str(r, "onlineshop_keyword")).contains(keyword)))) {
            rows.add(storeOut(st, r, userId));
        }
        JsonObject o = Json.ok("Online stores");
        o.add("data", ShopRoutes.page(rows, req.p("page_number")));
        o.add("storeecard", Json.array(st.where("ecards", c -> !Json.str(c, "ecard_storelink").isEmpty())));
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- favourites

    /** Adds or removes the member's (user_id, field) favourite row for a record of key. */
    static Reply favourite(Store st, Req req, String key, String field, boolean add) {
        String userId = req.p("user_id");
        String id = req.p("product_id");
        if (st.user(userId) == null) {
            return Reply.json(Json.fail("201", "Please login to add favourite"));
        }
        String idField = key.equals("onlineshops") ? "onlineshop_id" : "coupon_id";
        if (st.find(key, idField, id) == null) {
            return Reply.json(Json.fail("201", "Not found"));
        }
        if (add) {
            if (!ShopRoutes.isFavourite(st, userId, field, id)) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", userId);
                f.addProperty(field, id);
                st.append("favourites", f);
            }
            return Reply.json(Json.ok("Added to favourite"));
        }
        st.remove("favourites", f -> Json.str(f, "user_id").equals(userId) && Json.str(f, field).equals(id));
        return Reply.json(Json.ok("Removed from favourite"));
    }

    /** The ids in field of the member's favourite rows, or null for an unknown member. */
    static List<String> favouriteIds(Store st, String userId, String field) {
        if (st.user(userId) == null) {
            return null;
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject f : st.where("favourites", f -> Json.str(f, "user_id").equals(userId))) {
            if (!Json.str(f, field).isEmpty()) {
                ids.add(Json.str(f, field));
            }
        }
        return ids;
    }

    static Reply favouriteStores(Store st, Req req) {
        String userId = req.p("user_id");
        List<String> ids = favouriteIds(st, userId, "onlineshop_id");
        if (ids == null) {
            return Reply.json(Json.fail("201", "Please login to see your favourites"));
        }
        JsonArray rows = new JsonArray();
        for (String id : ids) {
            JsonObject shop = st.find("onlineshops", "onlineshop_id", id);
            if (shop != null) {
                rows.add(storeOut(st, shop, userId));
            }
        }
        return data("Favourite stores", rows);
    }

    static JsonObject couponOut(Store st, JsonObject c, String userId) {
        withStore(st, c, Json.str(c, "coupon_merchant"));
        c.addProperty("coupon_affid", Json.str(c, "coupon_merchant"));
        c.addProperty("is_favorite",
                ShopRoutes.isFavourite(st, userId, "oscoupon_id", Json.str(c, "coupon_id")) ? "1" : "0");
        c.addProperty("total_coupon", String.valueOf(st.where("onlineshop_coupons", "coupon_merchant",
                Json.str(c, "coupon_merchant")).size()));
        return c;
    }

    static Reply favouriteCoupons(Store st, Req req) {
        String userId = req.p("user_id");
        List<String> ids = favouriteIds(st, userId, "oscoupon_id");
        if (ids == null) {
            return Reply.json(Json.fail("201", "Please login to see your favourites"));
        }
        JsonArray rows = new JsonArray();
        for (String id : ids) {
            JsonObject c = st.find("onlineshop_coupons", "coupon_id", id);
            if (c != null) {
                rows.add(couponOut(st, c, userId));
            }
        }
        return data("Favourite coupons", rows);
    }

    static Reply favouriteCards(Store st, Req req) {
        String userId = req.p("user_id");
        List<String> ids = favouriteIds(st, userId, "ecard_id");
        if (ids == null) {
            return Reply.json(Json.fail("201", "Please login to see your favourites"));
        }
        JsonArray rows = new JsonArray();
        for (String id : ids) {
            JsonObject card = st.find("ecards", "ecard_id", id);
            if (card != null) {
                card.addProperty("is_favorite", "1");
                rows.add(card);
            }
        }
        return data("Favourite e-cards", rows);
    }

    // ---------------------------------------------------------------- sales

    static Reply sales(Store st, Req req) {
        String affiliate = req.p("affiliate_id");
        String cat = req.p("product_categoryid");
        String shopSearch = lower(req.p("product_shopsearch"));
        String search = lower(req.p("product_search"));
        List<JsonObject> rows = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JsonObject sale : st.where("onlineshop_sales", "osbanner_status", "1")) {
            String aff = Json.str(sale, "affiliate_id");
            counts.merge(aff, 1, Integer::sum);
            JsonObject shop = store(st, aff);
            if (shop == null) {
                continue;
            }
            if (!affiliate.isEmpty()) {
                if (aff.equals(affiliate)) {
                    rows.add(withStore(st, sale, aff));
                }
                continue;
            }
            boolean first = rows.stream().noneMatch(r -> Json.str(r, "affiliate_id").equals(aff));
            if (first && (!ShopRoutes.set(cat) || Json.str(shop, "category_id").equals(cat))
                    && (shopSearch.isEmpty() || lower(Json.str(shop, "onlineshop_title")).contains(shopSearch))
                    && (search.isEmpty() || lower(Json.str(sale, "osbanner_title")).contains(search))) {
                rows.add(withStore(st, sale, aff));
            }
        }
        for (JsonObject r : rows) {
            r.addProperty("total_banner", String.valueOf(counts.get(Json.str(r, "affiliate_id"))));
        }
        JsonObject o = Json.ok("Sales");
        o.add("data", ShopRoutes.page(rows, req.p("page_number")));
        return Reply.json(o);
    }

    static Reply storeSales(Store st, Req req) {
        String affiliate = req.p("affiliate_id");
        JsonArray rows = new JsonArray();
        for (JsonObject sale : st.where("onlineshop_sales", s -> Json.str(s, "osbanner_status").equals("1")
                && Json.str(s, "affiliate_id").equals(affiliate))) {
            rows.add(withStore(st, sale, affiliate));
        }
        return data("Store sales", rows);
    }

    // ---------------------------------------------------------------- products

    static JsonObject productOut(Store st, Req req, JsonObject p) {
        withStore(st, p, Json.str(p, "affiliate_id"));
        p.addProperty("product_image", req.baseUrl() + "/upload/product/" + Json.str(p, "product_image"));
        p.addProperty("is_favorite", "0");
        return p;
    }

    static Reply products(Store st, Req req) {
        String productId = req.p("product_id");
        String affiliate = req.p("affiliate_id");
        String cat = req.p("category_id");
        List<JsonObject> matching = st.where("onlineshop_products", p ->
                (productId.isEmpty() || Json.str(p, "product_id").equals(productId))
                        && (affiliate.isEmpty() || Json.str(p, "affiliate_id").equals(affiliate))
                        && (!ShopRoutes.set(cat) || Json.str(p, "category_id").equals(cat)));
        JsonArray data = new JsonArray();
        for (JsonObject p : matching) {
            data.add(productOut(st, req, p));
        }
        JsonArray related = new JsonArray();
        if (!productId.isEmpty() && !matching.isEmpty()) {
            String productCat = Json.str(matching.get(0), "category_id");
            for (JsonObject p : st.where("onlineshop_products", p -> Json.str(p, "category_id").equals(productCat)
                    && !Json.str(p, "product_id").equals(productId))) {
                related.add(productOut(st, req, p));
            }
        }
        JsonObject o = Json.ok("Products");
        o.add("data", data);
        o.add("related_product", related);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- promo codes

    static Reply relatedCoupons(Store st, Req req) {
        String couponId = req.p("coupon_id");
        String merchant = req.p("coupon_merchant");
        String userId = req.p("user_id");
        JsonArray rows = new JsonArray();
        for (JsonObject c : st.where("onlineshop_coupons", c -> Json.str(c, "coupon_status").equals("1")
                && Json.str(c, "coupon_merchant").equals(merchant) && !Json.str(c, "coupon_id").equals(couponId))) {
            rows.add(couponOut(st, c, userId));
        }
        return data("Coupons", rows);
    }

    // ---------------------------------------------------------------- compare

    static Reply compareCategories(Store st) {
        JsonArray coming = new JsonArray();
        List<JsonObject> cats = st.where("ecompare_categories", "cat_status", "1");
        for (JsonObject c : cats) {
            if (Json.str(c, "cat_coming").equals("1")) {
                coming.add(Json.str(c, "cat_id"));
            }
        }
        JsonObject o = Json.ok("Compare categories");
        o.add("comingid", coming);
        o.add("data", Json.array(cats));
        return Reply.json(o);
    }

    static Reply compares(Store st, Req req) {
        String cat = req.p("category_id");
        return data("Compare", Json.array(st.where("ecompares", e -> Json.str(e, "ecompare_status").equals("1")
                && (!ShopRoutes.set(cat) || Json.str(e, "cat_id").equals(cat)))));
    }
}
