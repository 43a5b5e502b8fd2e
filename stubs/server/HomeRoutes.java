/*
 * Answers the home, banner, dashboard, cashback and member routes from Store records.
 * /home/homepagenewlayout runs every Section in the shared "home.sections" map, in the order keys
 * were first added, so other areas can add or replace keys through addSection. A record or a
 * request without site_id matches every site. Dates are compared with the server's local clock.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Area A, home: the home screen and what it shares with other screens.
 * <ul>
 *   <li>POST /home/homepagenewlayout: site settings and the home screen's lists, one top-level key
 *       per section (see {@link #addSection}).</li>
 *   <li>POST /banner/get_banner: "banners" of the request's banner_cat.</li>
 *   <li>POST /dashboard/appdashboard: savings and recent purchases from "orders".</li>
 *   <li>POST /dashboard/appdashboardcashback: cashback totals and rows from "cashback".</li>
 *   <li>POST /user/userinfo: the member record.</li>
 *   <li>POST /user/get_generateuserqrcode: the member's QR code URL.</li>
 * </ul>
 * All take site_id and user_id as form parameters, as the app sends them.
 */
public final class HomeRoutes {
    private HomeRoutes() {
    }

    /** Builds one top-level key of /home/homepagenewlayout. user is null when nobody signed in. */
    @FunctionalInterface
    public interface Section {
        JsonElement build(Store store, Req req, JsonObject user);
    }

    private static Map<String, Section> sections(StubServer s) {
        return s.shared("home.sections", LinkedHashMap::new);
    }

    /**
     * Adds (or replaces) a top-level key of the /home/homepagenewlayout answer, e.g. an area whose
     * screen reads "myecards" or "events" from it can build that key from its own store data.
     */
    public static void addSection(StubServer s, String key, Section section) {
        Map<String, Section> m = sections(s);
        synchronized (m) {
            m.put(key, section);
        }
    }

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/home/homepagenewlayout", req -> homepage(s, req));
        s.route("/banner/get_banner", req -> banners(st, req));
        s.route("/dashboard/appdashboard", req -> appDashboard(st, req));
        s.route("/dashboard/appdashboardcashback", req -> cashback(st, req));
        s.route("/user/userinfo", req -> userInfo(st, req));
        s.route("/user/get_generateuserqrcode", req -> qrCode(st, req));

        addSection(s, "siteconfig", HomeRoutes::siteConfig);
        addSection(s, "memberaccess", (store, req, user) -> StartRoutes.memberAccess(user));
        addSection(s, "userinfo", (store, req, user) ->
                user == null ? new JsonArray() : Json.one(StartRoutes.memberRecord(user, false)));
        addSection(s, "stripeinfo", (store, req, user) -> ofUser(store, "stripeinfo", user));
        addSection(s, "raisedfund", HomeRoutes::raisedFund);
        addSection(s, "sitecharity", (store, req, user) -> Json.array(charities(store, req)));
        addSection(s, "events", HomeRoutes::events);
        // The wallet's cards: archived ones ("archive" "1") show only under the archive.
        addSection(s, "myecards", (store, req, user) -> {
            JsonArray cards = ofUser(store, "myecards", user);
            // asList is a live view of the array, so removeIf drops archived cards from the
            // returned array itself.
            cards.asList().removeIf(c -> EWalletRoutes.archived(c.getAsJsonObject()));
            return cards;
        });
        addSection(s, "sponsersbanner", (store, req, user) ->
                Json.array(bannerList(store, req.p("site_id"), "sponsers")));
        addSection(s, "dashboardbutton", HomeRoutes::dashboardButtons);
        addSection(s, "ecardcategory", HomeRoutes::homeCategories);
        addSection(s, "cashback", (store, req, user) ->
                user == null ? new JsonArray() : Json.one(cashbackTotals(store, Json.str(user, "usr_id"))));
    }

    // ---------------------------------------------------------------- /home/homepagenewlayout

    /** {"status":"200","message", then one key per section}. An unknown user_id counts as none. */
    static Reply homepage(StubServer s, Req req) {
        Store st = s.store();
        JsonObject user = st.user(req.p("user_id"));
        JsonObject o = Json.ok("Success");
        Map<String, Section> m = sections(s);
        List<Map.Entry<String, Section>> list;
        // Entries are copied under the lock and built outside it, so a slow section never blocks
        // addSection, and an addSection during a request cannot break this loop.
        synchronized (m) {
            list = new ArrayList<>(m.entrySet());
        }
        for (Map.Entry<String, Section> e : list) {
            o.add(e.getKey(), e.getValue().build(st, req, user));
        }
        return Reply.json(o);
    }

    /**
     * "site".siteconfig (SITE_COLOR, SITE_BGCOLOR, AppPrimaryColor, AppSecondaryColor, SITE_TITLE,
     * SITE_WELCOME_PACK, LOCALSHOP_SITE, ECARD_DISCOUNT, ...), all as text, with SITE_URL set to
     * this server's address as the client reached it (the app builds image URLs from SITE_URL).
     */
    static JsonElement siteConfig(Store st, Req req, JsonObject user) {
        JsonObject site = st.object("site");
        JsonObject cfg = site.has("siteconfig") && site.get("siteconfig").isJsonObject()
                ? site.getAsJsonObject("siteconfig") : new JsonObject();
        JsonObject out = new JsonObject();
        for (String k : cfg.keySet()) {
            out.addProperty(k, Json.str(cfg, k));
        }
        out.addProperty("SITE_ID", Json.str(site, "site_id"));
        out.addProperty("SITE_URL", req.baseUrl());
        return out;
    }

    /** The records of key whose user_id is the member's, without the user_id field. */
    static JsonArray ofUser(Store st, String key, JsonObject user) {
        JsonArray a = new JsonArray();
        if (user == null) {
            return a;
        }
        for (JsonObject r : st.where(key, "user_id", Json.str(user, "usr_id"))) {
            r.remove("user_id");
            a.add(r);
        }
        return a;
    }

    private static boolean sameSite(JsonObject r, String site) {
        String rs = Json.str(r, "site_id");
        // Matching is loose: with site "2", a record with no site_id and a record with site_id "2"
        // both match, and an empty request site matches every record.
        return site.isEmpty() || rs.isEmpty() || rs.equals(site);
    }

    /** "sitecharity" records of the site with charity_status not "0". */
    static List<JsonObject> charities(Store st, Req req) {
        String site = req.p("site_id");
        return st.where("sitecharity", r -> sameSite(r, site) && !Json.str(r, "charity_status").equals("0"));
    }

    /** [{"raisedfund": total of charity_raised over the site's charities, two decimals}]. */
    static JsonElement raisedFund(Store st, Req req, JsonObject user) {
        double sum = 0;
        for (JsonObject c : charities(st, req)) {
            sum += Json.num(c, "charity_raised");
        }
        JsonObject o = new JsonObject();
        o.addProperty("raisedfund", Json.money(sum));
        return Json.one(o);
    }

    /**
     * What's on: "whatson" records of the site with status "1" whose event_enddate (yyyy-MM-dd)
     * is today or later, by event_startdate. Fields: event_id, event_title, event_desc,
     * event_startdate, event_enddate, event_displaydate, event_image, event_seourl,
     * event_contact_website, status.
     */
    static JsonElement events(Store st, Req req, JsonObject user) {
        String site = req.p("site_id");
        LocalDate today = LocalDate.now();
        List<JsonObject> l = st.where("whatson", r -> sameSite(r, site)
                && Json.str(r, "status").equals("1") && !endedBefore(Json.str(r, "event_enddate"), today));
        l.sort(Comparator.comparing(r -> Json.str(r, "event_startdate")));
        for (JsonObject r : l) {
            r.remove("site_id");
        }
        return Json.array(l);
    }

    private static boolean endedBefore(String date, LocalDate today) {
        // A date shorter than yyyy-MM-dd or one that does not parse counts as not ended, so the
        // event stays listed.
        if (date.length() < 10) {
            return false;
        }
        try {
            return LocalDate.parse(date.substring(0, 10)).isBefore(today);
        } catch (DateTimeParseException e) {
            return false;
        }
    }

    /**
     * "dashboard_buttons" of the site with status "1", by sort, shaped like DashboardButtonPojo:
     * id, tv_name, tv_text, img_url (a full URL under /upload/dashboardbutton/), redirect_link,
     * shop_desc, shop_redirectmap.
     */
    static JsonElement dashboardButtons(Store st, Req req, JsonObject user) {
        String site = req.p("site_id");
        List<JsonObject> l = st.where("dashboard_buttons", r -> sameSite(r, site) && Json.str(r, "status").equals("1"));
        l.sort(Comparator.comparingDouble(r -> Json.num(r, "sort")));
        JsonArray a = new JsonArray();
        for (JsonObject r : l) {
            JsonObject b = new JsonObject();
            b.addProperty("id", Json.str(r, "id"));
            b.addProperty("tv_name", Json.str(r, "tv_name"));
            b.addProperty("tv_text", Json.str(r, "tv_text"));
            b.addProperty("img_url", req.baseUrl() + "/upload/dashboardbutton/" + Json.str(r, "image"));
            b.addProperty("redirect_link", Json.str(r, "redirect_link"));
            b.addProperty("shop_desc", Json.str(r, "shop_desc"));
            b.addProperty("shop_redirectmap", Json.str(r, "shop_redirectmap"));
            a.add(b);
        }
        return a;
    }

    /** "ecard_categories" with cat_status "1" and cat_display_home "1", by index_id. */
    static JsonElement homeCategories(Store st, Req req, JsonObject user) {
        String site = req.p("site_id");
        List<JsonObject> l = st.where("ecard_categories", r -> sameSite(r, site)
                && Json.str(r, "cat_status").equals("1") && Json.str(r, "cat_display_home").equals("1"));
        l.sort(Comparator.comparingDouble(r -> Json.num(r, "index_id")));
        for (JsonObject r : l) {
            r.remove("site_id");
        }
        return Json.array(l);
    }

    // ---------------------------------------------------------------- /banner/get_banner

    /**
     * {"status":"200","data":[{"id","site_id","banner_name","banner_image","banner_link","status",
     * "banner_cat"}]}: banners of the site and banner_cat (all categories when none is given) with
     * status "1", by sort. banner_image is a file name (the app adds /upload/appbanner/).
     */
    static Reply banners(Store st, Req req) {
        JsonObject o = Json.ok("Success");
        o.add("data", Json.array(bannerList(st, req.p("site_id"), req.p("banner_cat"))));
        return Reply.json(o);
    }

    static List<JsonObject> bannerList(Store st, String site, String cat) {
        List<JsonObject> l = st.where("banners", r -> sameSite(r, site) && Json.str(r, "status").equals("1")
                && (cat.isEmpty() || Json.str(r, "banner_cat").equals(cat)));
        l.sort(Comparator.comparingDouble(r -> Json.num(r, "sort")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : l) {
            JsonObject b = new JsonObject();
            for (String k : new String[] {"id", "site_id", "banner_name", "banner_image", "banner_link", "status", "banner_cat"}) {
                b.addProperty(k, Json.str(r, k));
            }
            out.add(b);
        }
        return out;
    }

    // ---------------------------------------------------------------- /user/userinfo, QR code

    /** {"status":"200","data":[member record with usr_password]}; 201 + message for no such user. */
    static Reply userInfo(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        JsonObject o = Json.ok("Success");
        o.add("data", Json.one(StartRoutes.memberRecord(user, true)));
        return Reply.json(o);
    }

    /**
     * {"status":"200","memberqr": full URL of /upload/refmemberqrcode/<usr_id>.png}; the user's
     * usr_qrcode is set on first call. 201 + message for no such user.
     */
    static Reply qrCode(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        String id = Json.str(user, "usr_id");
        String file = "refmemberqrcode/" + id + ".png";
        st.update("users", "usr_id", id, u -> {
            if (Json.str(u, "usr_qrcode").isEmpty()) {
                u.addProperty("usr_qrcode", file);
            }
        });
        JsonObject o = Json.ok("QR code generated");
        // Only the file name is recorded; no image is drawn, so ImageRoutes finds no "uploads" row
        // for this path and answers the placeholder PNG.
        o.addProperty("memberqr", req.baseUrl() + "/upload/" + file);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- /dashboard/appdashboard

    /**
     * {"status":"200","monthsavings":[{"totalpurchase","totalpay"}],"totalsavings":[{same}],
     * "recentpurchase":[e-card records + orderitem_ecardfullprice]} from the member's "orders"
     * (owner: user_id / order_userid / usr_id). totalpurchase sums the face value
     * (order_fullprice, else order_subtotal), totalpay what was paid (order_total, else
     * order_subtotal); a month is the current yyyy-MM of order_date. Cancelled orders
     * (order_status "4", as the order screens read it) do not count. Recent purchases are the newest 10 order items (an order's
     * "items" array, or the order itself), joined with "ecards" by orderitem_ecardid.
     */
    static Reply appDashboard(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        String id = Json.str(user, "usr_id");
        List<JsonObject> orders = st.where("orders", r -> id.equals(Json.first(r, "user_id", "order_userid", "usr_id"))
                && !Json.str(r, "order_status").equals("4"));
        // order_date is sorted as text, newest first. The same order feeds the totals and the
        // recent list, which stops at 10 items even mid-order.
        orders.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "order_date")).reversed());
        String month = LocalDate.now().toString().substring(0, 7);
        double monthPurchase = 0;
        double monthPay = 0;
        double purchase = 0;
        double pay = 0;
        JsonArray recent = new JsonArray();
        for (JsonObject r : orders) {
            double full = Json.num(Json.first(r, "order_fullprice", "order_subtotal"));
            double paid = Json.num(Json.first(r, "order_total", "order_subtotal"));
            purchase += full;
            pay += paid;
            if (Json.str(r, "order_date").startsWith(month)) {
                monthPurchase += full;
                monthPay += paid;
            }
            List<JsonObject> items = new ArrayList<>();
            if (r.has("items") && r.get("items").isJsonArray()) {
                for (JsonElement e : r.getAsJsonArray("items")) {
                    if (e.isJsonObject()) {
                        items.add(e.getAsJsonObject());
                    }
                }
            } else {
                items.add(r);
            }
            for (JsonObject it : items) {
                if (recent.size() >= 10) {
                    break;
                }
                String cardId = Json.str(it, "orderitem_ecardid");
                JsonObject card = cardId.isEmpty() ? null : st.find("ecards", "ecard_id", cardId);
                JsonObject row = card != null ? card : new JsonObject();
                row.addProperty("ecard_id", cardId);
                if (!row.has("ecard_name")) {
                    row.addProperty("ecard_name", Json.str(it, "orderitem_ecardname"));
                }
                row.addProperty("orderitem_ecardfullprice", Json.first(it, "orderitem_ecardfullprice", "orderitem_ecardprice"));
                row.addProperty("order_id", Json.str(r, "order_id"));
                row.addProperty("order_date", Json.str(r, "order_date"));
                recent.add(row);
            }
        }
        JsonObject o = Json.ok("Success");
        o.add("monthsavings", Json.one(savings(monthPurchase, monthPay)));
        o.add("totalsavings", Json.one(savings(purchase, pay)));
        o.add("recentpurchase", recent);
        return Reply.json(o);
    }

    private static JsonObject savings(double purchase, double pay) {
        JsonObject o = new JsonObject();
        o.addProperty("totalpurchase", Json.money(purchase));
        o.addProperty("totalpay", Json.money(pay));
        return o;
    }

    // ---------------------------------------------------------------- cashback

    /**
     * {"status":"200","cashback":[{"totalcashback","totalused","remainingcashback",
     * "penddingcashback"}],"cashbackdetail":[the member's "cashback" rows, newest first]}.
     * Rows: ot_id, ot_orderid, ot_createdate, ot_process_date, ot_estorename, ot_salse,
     * ot_total_commission, ot_commission_debit, ot_status ("1" completed, else pending),
     * affilitetype, ot_transaction_type ("0" credit, else debit).
     */
    static Reply cashback(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        String id = Json.str(user, "usr_id");
        List<JsonObject> rows = st.where("cashback", "user_id", id);
        rows.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "ot_createdate")).reversed());
        for (JsonObject r : rows) {
            r.remove("user_id");
        }
        JsonObject o = Json.ok("Success");
        o.add("cashback", Json.one(cashbackTotals(st, id)));
        o.add("cashbackdetail", Json.array(rows));
        return Reply.json(o);
    }

    /** Totals over the member's "cashback" rows (credits: completed vs pending; debits: used). */
    static JsonObject cashbackTotals(Store st, String userId) {
        double earned = 0;
        double pending = 0;
        double used = 0;
        for (JsonObject r : st.where("cashback", "user_id", userId)) {
            if (Json.str(r, "ot_transaction_type").equals("0")) {
                if (Json.str(r, "ot_status").equals("1")) {
                    earned += Json.num(r, "ot_total_commission");
                } else {
                    pending += Json.num(r, "ot_total_commission");
                }
            } else {
                used += Json.num(r, "ot_commission_debit");
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalcashback", Json.money(earned));
        o.addProperty("totalused", Json.money(used));
        // remainingcashback is not clamped: earned 5 with used 8 gives minus 3. Pending credits
        // never count toward it.
        o.addProperty("remainingcashback", Json.money(earned - used));
        o.addProperty("penddingcashback", Json.money(pending));
        return o;
    }
}
