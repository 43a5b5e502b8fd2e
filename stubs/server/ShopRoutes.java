/*
 * Answers the local-shop, coupon and member-pack routes from the Store's JSON tables. register
 * maps each path to a static handler, and all handlers share the one Store. Each handler reads
 * form parameters with req.p, filters a table, and returns the result through Json.ok or a
 * Json.fail "201". shopOut and couponOut add city, favourite and shop fields to the very objects
 * the Store returns before they are sent. The shop list is paged from page_number starting at 0 in
 * runs of PAGE_SIZE, so page 1 gives matches 6 to 11. memberCode runs inside st.tx and returns the
 * code the member already has for a coupon unless fresh is set. Otherwise it writes a new code
 * built as "MV" + coupon id + "-" + user id + "-" + (1001 + the row count at that moment).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Area G, local shops: the shop directory, a shop's detail, local coupons and their codes, the
 * member pack. All are POSTs with form parameters, as the app sends them; every answer carries
 * "status" ("200", or "201" with a "message" for a refusal).
 * <ul>
 *   <li>/localshop/get_localshop (user_id, page_number, state_id, city_id, zone_id, category_id and
 *       one of shop_name, shop_keyword, postalcode): {"state":[{state_id,state_name}],
 *       "category":[{cat_id,cat_name,...}], "data":[shops]}. Each shop is a "localshops" record
 *       with city_name and is_favourite ("1"/"0" for the member). Empty or "0" filters match all;
 *       shop_name matches inside the title, shop_keyword inside the title, keywords or
 *       description, postalcode the start of the postcode. Pages of {@link #PAGE_SIZE}.</li>
 *   <li>/localshop/get_localshopcitylist (state_id): {"data":[{city_id,state_id,city_name,
 *       is_type}]} from "localshop_cities" (is_type is the city's zone).</li>
 *   <li>/localshop/add_favourite, /localshop/remove_favourite (user_id, product_id = the shop's
 *       id): adds or removes the (user_id, localshop_id) row of "favourites".
 *       /localshop/get_favourite (user_id): the member's favourite shops.</li>
 *   <li>/localshop/get_localshopview (localshop_id, user_id): {"data":[shop],"slider","widget",
 *       "coupon","blog","product","testimonial","gallery": the shop's rows of
 *       "localshop_sliders", "localshop_widgets", "localshop_coupons", "localshop_blogs",
 *       "localshop_products", "localshop_testimonials", "localshop_gallery";
 *       "localshop_description"}.</li>
 *   <li>/localshop/send_message (user_id, localshop_id, email, number, msg): stores the message in
 *       "localshop_messages".</li>
 *   <li>/localshop/get_localshopcoupon: {"data":[coupons]}, the coupons open to all (not
 *       member pack), each with its shop's title, seourl, desc, image and locationurl.</li>
 *   <li>/localshop/get_genratedcouponcode (user_id, coupon_id): {"data": the member's code for the
 *       coupon}; a member asking again gets the same code ("generated_coupon_codes").</li>
 *   <li>/welcomepack/get_memberpack (user_id): {"localcoupon":[local coupons of the member
 *       pack], "onlinecoupon":[online member coupons ("memberpack_onlinecoupons") with their
 *       store's onlineshop_title, onlineshop_image, onlineshop_link, onlineshop_savingtype,
 *       affiliate_id]}. Members only.</li>
 *   <li>/welcomepack/get_welcomecouponrequest (user_id, coupon_id, reqcouponcode,
 *       reqcouponcodenew): {"data": the member's code for an online member coupon};
 *       reqcouponcodenew "ok" replaces it with a new one ("welcome_coupon_codes").</li>
 * </ul>
 */
public final class ShopRoutes {
    private ShopRoutes() {
    }

    static final int PAGE_SIZE = 6;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/localshop/get_localshop", req -> shops(st, req));
        s.route("/localshop/get_localshopcitylist", req -> cities(st, req));
        s.route("/localshop/add_favourite", req -> favourite(st, req, true));
        s.route("/localshop/remove_favourite", req -> favourite(st, req, false));
        s.route("/localshop/get_favourite", req -> favourites(st, req));
        s.route("/localshop/get_localshopview", req -> shopView(st, req));
        s.route("/localshop/send_message", req -> sendMessage(st, req));
        s.route("/localshop/get_localshopcoupon", req -> coupons(st, req));
        s.route("/localshop/get_genratedcouponcode", req -> couponCode(st, req));
        s.route("/welcomepack/get_memberpack", req -> memberPack(st, req));
        s.route("/welcomepack/get_welcomecouponrequest", req -> welcomeCouponCode(st, req));
    }

    // ---------------------------------------------------------------- helpers

    /** True when the filter value is set: neither empty nor "0" ("All"). */
    static boolean set(String v) {
        return !v.isEmpty() && !v.equals("0");
    }

    static boolean sameSite(JsonObject r, String site) {
        String rs = Json.str(r, "site_id");
        return site.isEmpty() || rs.isEmpty() || rs.equals(site);
    }

    static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    static JsonArray page(List<JsonObject> rows, String pageNumber) {
        int page = (int) Json.num(pageNumber);
        JsonArray out = new JsonArray();
        for (int i = page * PAGE_SIZE; i < rows.size() && i < (page + 1) * PAGE_SIZE; i++) {
            out.add(rows.get(i));
        }
        return out;
    }

    static boolean isFavourite(Store st, String userId, String field, String id) {
        return !userId.isEmpty() && st.findFirst("favourites", f ->
                Json.str(f, "user_id").equals(userId) && Json.str(f, field).equals(id)) != null;
    }

    /** A shop as the lists show it: with its city's name and the member's favourite flag. */
    static JsonObject shopOut(Store st, JsonObject shop, String userId) {
        JsonObject city = st.find("localshop_cities", "city_id", Json.str(shop, "city_id"));
        shop.addProperty("city_name", Json.str(city, "city_name"));
        shop.addProperty("is_favourite",
                isFavourite(st, userId, "localshop_id", Json.str(shop, "localshop_id")) ? "1" : "0");
        return shop;
    }

    /** A local coupon with the fields of its shop that the coupon screens show. */
    static JsonObject couponOut(Store st, JsonObject coupon) {
        JsonObject shop = st.find("localshops", "localshop_id", Json.str(coupon, "localshop_id"));
        for (String k : new String[]{"localshop_title", "localshop_seourl", "localshop_desc",
                "localshop_image", "localshop_locationurl", "localshop_coupontitle", "localshop_blogtitle",
                "localshop_testimonialtitle", "localshop_gallerytitle", "localshop_formbutton",
                "localshop_formlink"}) {
            coupon.addProperty(k, Json.str(shop, k));
        }
        return coupon;
    }

    static JsonArray ofShop(Store st, String key, String shopId) {
        return Json.array(st.where(key, "localshop_id", shopId));
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---------------------------------------------------------------- directory

    static Reply shops(Store st, Req req) {
        String site = req.p("site_id");
        String userId = req.p("user_id");
        String state = req.p("state_id");
        String city = req.p("city_id");
        String zone = req.p("zone_id");
        String cat = req.p("category_id");
        String name = lower(req.p("shop_name"));
        String keyword = lower(req.p("shop_keyword"));
        String postcode = req.p("postalcode");
        List<JsonObject> rows = st.where("localshops", r ->
                Json.str(r, "localshop_status").equals("1") && sameSite(r, site)
                        && (!set(state) || Json.str(r, "state_id").equals(state))
                        && (!set(city) || Json.str(r, "city_id").equals(city))
                        && (!set(zone) || Json.str(r, "localshop_zone").equals(zone))
                        && (!set(cat) || Json.str(r, "category_id").equals(cat))
                        && (name.isEmpty() || lower(Json.str(r, "localshop_title")).contains(name))
                        && (keyword.isEmpty() || lower(Json.str(r, "localshop_title") + " "
                        + Json.str(r, "localshop_keyword") + " " + Json.str(r, "localshop_desc")).contains(keyword))
                        && (postcode.isEmpty() || Json.str(r, "localshop_postalcode").startsWith(postcode)));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : rows) {
            out.add(shopOut(st, r, userId));
        }
        JsonObject o = Json.ok("Local shops");
        o.add("state", Json.array(st.all("localshop_states")));
        o.add("category", Json.array(st.all("localshop_categories")));
        o.add("data", page(out, req.p("page_number")));
        return Reply.json(o);
    }

    static Reply cities(Store st, Req req) {
        String state = req.p("state_id");
        JsonObject o = Json.ok("Cities");
        o.add("data", Json.array(st.where("localshop_cities", r ->
                !set(state) || Json.str(r, "state_id").equals(state))));
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- favourites

    static Reply favourite(Store st, Req req, boolean add) {
        String userId = req.p("user_id");
        String shopId = req.p("product_id");
        if (st.user(userId) == null) {
            return Reply.json(Json.fail("201", "Please login to add favourite"));
        }
        if (st.find("localshops", "localshop_id", shopId) == null) {
            return Reply.json(Json.fail("201", "Shop not found"));
        }
        if (add) {
            if (!isFavourite(st, userId, "localshop_id", shopId)) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", userId);
                f.addProperty("localshop_id", shopId);
                st.append("favourites", f);
            }
            return Reply.json(Json.ok("Added to favourite"));
        }
        st.remove("favourites", f -> Json.str(f, "user_id").equals(userId)
                && Json.str(f, "localshop_id").equals(shopId));
        return Reply.json(Json.ok("Removed from favourite"));
    }

    static Reply favourites(Store st, Req req) {
        String userId = req.p("user_id");
        if (st.user(userId) == null) {
            return Reply.json(Json.fail("201", "Please login to see your favourites"));
        }
        JsonArray data = new JsonArray();
        for (JsonObject f : st.where("favourites", f -> Json.str(f, "user_id").equals(userId))) {
            JsonObject shop = st.find("localshops", "localshop_id", Json.str(f, "localshop_id"));
            if (shop != null && !Json.str(f, "localshop_id").isEmpty()) {
                data.add(shopOut(st, shop, userId));
            }
        }
        JsonObject o = Json.ok("Favourite shops");
        o.add("data", data);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- shop detail

    static Reply shopView(Store st, Req req) {
        String shopId = req.p("localshop_id");
        JsonObject shop = st.find("localshops", "localshop_id", shopId);
        JsonObject o = shop == null ? Json.fail("201", "Shop not found") : Json.ok("Local shop");
        o.add("data", shop == null ? new JsonArray() : Json.one(shopOut(st, shop, req.p("user_id"))));
        o.add("slider", ofShop(st, "localshop_sliders", shopId));
        o.add("widget", ofShop(st, "localshop_widgets", shopId));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : st.where("localshop_coupons", c -> Json.str(c, "localshop_id").equals(shopId)
                && Json.str(c, "coupon_status").equals("1") && !Json.str(c, "coupon_memberpack").equals("1"))) {
            coupons.add(couponOut(st, c));
        }
        o.add("coupon", coupons);
        o.add("blog", ofShop(st, "localshop_blogs", shopId));
        o.add("product", ofShop(st, "localshop_products", shopId));
        o.add("testimonial", ofShop(st, "localshop_testimonials", shopId));
        o.add("gallery", ofShop(st, "localshop_gallery", shopId));
        o.addProperty("localshop_description", Json.str(shop, "localshop_description"));
        return Reply.json(o);
    }

    static Reply sendMessage(Store st, Req req) {
        String userId = req.p("user_id");
        String shopId = req.p("localshop_id");
        if (st.user(userId) == null) {
            return Reply.json(Json.fail("201", "Please login to send a message"));
        }
        if (st.find("localshops", "localshop_id", shopId) == null) {
            return Reply.json(Json.fail("201", "Shop not found"));
        }
        if (req.p("msg").isEmpty()) {
            return Reply.json(Json.fail("201", "Please enter your message"));
        }
        JsonObject m = new JsonObject();
        m.addProperty("user_id", userId);
        m.addProperty("localshop_id", shopId);
        m.addProperty("email", req.p("email"));
        m.addProperty("number", req.p("number"));
        m.addProperty("msg", req.p("msg"));
        m.addProperty("message_date", now());
        st.add("localshop_messages", "message_id", m);
        return Reply.json(Json.ok("Message sent"));
    }

    // ---------------------------------------------------------------- coupons

    static Reply coupons(Store st, Req req) {
        String site = req.p("site_id");
        JsonArray data = new JsonArray();
        for (JsonObject c : st.where("localshop_coupons", c -> Json.str(c, "coupon_status").equals("1")
                && !Json.str(c, "coupon_memberpack").equals("1") && sameSite(c, site))) {
            data.add(couponOut(st, c));
        }
        JsonObject o = Json.ok("Coupons");
        o.add("data", data);
        return Reply.json(o);
    }

    /** The member's code for a coupon, kept in key under (user_id, coupon_id); fresh replaces it. */
    static String memberCode(Store st, String key, String userId, String couponId, boolean fresh) {
        return st.tx(root -> {
            JsonArray rows = root.has(key) ? root.getAsJsonArray(key) : new JsonArray();
            root.add(key, rows);
            JsonObject mine = null;
            for (int i = 0; i < rows.size(); i++) {
                JsonObject r = rows.get(i).getAsJsonObject();
                if (Json.str(r, "user_id").equals(userId) && Json.str(r, "coupon_id").equals(couponId)) {
                    mine = r;
                }
            }
            if (mine != null && !fresh) {
                return Json.str(mine, "code");
            }
            String code = "MV" + couponId + "-" + userId + "-" + (1001 + rows.size());
            if (mine == null) {
                mine = new JsonObject();
                mine.addProperty("user_id", userId);
                mine.addProperty("coupon_id", couponId);
                rows.add(mine);
            }
            mine.addProperty("code", code);
            mine.addProperty("code_date", now());
            return code;
        });
    }

    static Reply couponCode(Store st, Req req) {
        String userId = req.p("user_id");
        String couponId = req.p("coupon_id");
        if (st.user(userId) == null) {
            return Reply.json(Json.fail("201", "Please login to claim this coupon"));
        }
        JsonObject coupon = st.find("localshop_coupons", "coupon_id", couponId);
        if (coupon == null || !Json.str(coupon, "coupon_status").equals("1")) {
            return Reply.json(Json.fail("201", "Coupon not found"));
        }
        JsonObject o = Json.ok("Coupon code");
        o.addProperty("data", memberCode(st, "generated_coupon_codes", userId, couponId, false));
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- member pack

    static Reply memberPack(Store st, Req req) {
        String userId = req.p("user_id");
        if (st.user(userId) == null) {
            return Reply.json(Json.fail("201", "Please login to see the member pack"));
        }
        JsonArray local = new JsonArray();
        for (JsonObject c : st.where("localshop_coupons", c -> Json.str(c, "coupon_status").equals("1")
                && Json.str(c, "coupon_memberpack").equals("1"))) {
            local.add(couponOut(st, c));
        }
        JsonArray online = new JsonArray();
        for (JsonObject c : st.where("memberpack_onlinecoupons", "coupon_status", "1")) {
            JsonObject shop = st.find("onlineshops", "onlineshop_id", Json.str(c, "onlineshop_id"));
            for (String k : new String[]{"onlineshop_title", "onlineshop_image", "onlineshop_link",
                    "onlineshop_savingtype", "affiliate_id"}) {
                c.addProperty(k, Json.str(shop, k));
            }
            online.add(c);
        }
        JsonObject o = Json.ok("Member pack");
        o.add("localcoupon", local);
        o.add("onlinecoupon", online);
        return Reply.json(o);
    }

    static Reply welcomeCouponCode(Store st, Req req) {
        String userId = req.p("user_id");
        String couponId = req.p("coupon_id");
        if (st.user(userId) == null) {
            return Reply.json(Json.fail("201", "Please login to claim this coupon"));
        }
        if (st.find("memberpack_onlinecoupons", "coupon_id", couponId) == null) {
            return Reply.json(Json.fail("201", "Coupon not found"));
        }
        boolean fresh = req.p("reqcouponcodenew").equals("ok");
        JsonObject o = Json.ok("Coupon code");
        o.addProperty("data", memberCode(st, "welcome_coupon_codes", userId, couponId, fresh));
        return Reply.json(o);
    }
}
