package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Area A, start: what the splash screen, sign-in and the base activities call.
 * <ul>
 *   <li>POST /user/login (LoginActivity): email + password checked against "users".</li>
 *   <li>POST /user/updateuserdeviceinfo (SplashActivity): records the device in "devices".</li>
 *   <li>POST /ecard/updateecardsalestatus (NewBaseActivity): sets card_salestatus of the
 *       "ecardsales" record whose card_id is stock_id.</li>
 *   <li>/ecard/get_ecard as a fallback only (SplashActivity's deep link to a card by seourl); the
 *       e-gift card area's own route replaces it.</li>
 * </ul>
 */
public final class StartRoutes {
    private StartRoutes() {
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/user/login", req -> login(st, req));
        s.route("/user/updateuserdeviceinfo", req -> deviceInfo(st, req));
        s.route("/ecard/updateecardsalestatus", req -> saleStatus(st, req));
        s.fallback("/ecard/get_ecard", req -> ecards(st, req));
    }

    /**
     * The member record as the app's parsers read it (LoginActivity, /user/userinfo readers):
     * every usr_* field as text, usr_gender "0"/"1"/"2" always present (LoginActivity reads it
     * without checking).
     */
    public static JsonObject memberRecord(JsonObject user, boolean withPassword) {
        JsonObject r = new JsonObject();
        for (String k : user.keySet()) {
            if (k.startsWith("usr_") && (withPassword || !k.equals("usr_password"))) {
                r.addProperty(k, Json.str(user, k));
            }
        }
        if (!r.has("usr_gender")) {
            r.addProperty("usr_gender", "");
        }
        return r;
    }

    /** [{"membershipid": ...}]: "0" when the member has none or nobody is signed in. */
    public static JsonArray memberAccess(JsonObject user) {
        JsonObject m = new JsonObject();
        String id = user == null ? "" : Json.str(user, "usr_membershipid");
        m.addProperty("membershipid", id.isEmpty() ? "0" : id);
        return Json.one(m);
    }

    static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    /**
     * 200: {"status","message","data":[member record],"memberaccess":[{"membershipid"}]}.
     * Refusals: {"status":"201","message":...} for a missing field, an unknown email (or one of
     * another site), a wrong password or an inactive account.
     */
    static Reply login(Store st, Req req) {
        String email = req.p("email");
        String password = req.params.getOrDefault("password", "");
        if (email.isEmpty() || password.isEmpty()) {
            return Reply.json(Json.fail("201", "Please enter your email and password"));
        }
        JsonObject user = st.userByEmail(email);
        String site = req.p("site_id");
        if (user == null || (!site.isEmpty() && !Json.str(user, "site_id").isEmpty()
                && !Json.str(user, "site_id").equals(site))) {
            return Reply.json(Json.fail("201", "This email address is not registered"));
        }
        if (!Json.str(user, "usr_password").equals(password)) {
            return Reply.json(Json.fail("201", "Incorrect password"));
        }
        if (Json.str(user, "usr_status").equals("0")) {
            return Reply.json(Json.fail("201", "Your account is inactive, please contact support"));
        }
        String id = Json.str(user, "usr_id");
        String when = now();
        st.update("users", "usr_id", id, u -> u.addProperty("usr_lastlogin", when));
        recordDevice(st, id, Json.str(user, "usr_email"), req, when);

        JsonObject o = Json.ok("Login successfully");
        o.add("data", Json.one(memberRecord(st.user(id), false)));
        o.add("memberaccess", memberAccess(user));
        return Reply.json(o);
    }

    /** 200 {"status","message"}; 201 with a message when user_id is empty or unknown. */
    static Reply deviceInfo(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        recordDevice(st, Json.str(user, "usr_id"), req.p("email", Json.str(user, "usr_email")), req, now());
        return Reply.json(Json.ok("Device info updated"));
    }

    /** One "devices" record per (user_id, uuid), replaced on each sign-in or update. */
    static void recordDevice(Store st, String userId, String email, Req req, String when) {
        String uuid = req.p("uuid");
        JsonObject d = new JsonObject();
        d.addProperty("user_id", userId);
        d.addProperty("email", email);
        d.addProperty("site_id", req.p("site_id"));
        d.addProperty("device_id", req.p("device_id"));
        d.addProperty("uuid", uuid);
        d.addProperty("model", req.p("model"));
        d.addProperty("platform", req.p("platform"));
        d.addProperty("osversion", req.p("osversion"));
        d.addProperty("app_version", req.p("app_version"));
        d.addProperty("user_ip", req.p("user_ip"));
        d.addProperty("updated", when);
        st.tx(root -> {
            st.remove("devices", r -> Json.str(r, "user_id").equals(userId) && Json.str(r, "uuid").equals(uuid));
            st.add("devices", "device_rowid", d);
            return null;
        });
    }

    /** Sets card_salestatus = stock_status on the "ecardsales" record with card_id = stock_id. */
    static Reply saleStatus(Store st, Req req) {
        String id = req.p("stock_id");
        String status = req.p("stock_status");
        if (id.isEmpty() || status.isEmpty()) {
            return Reply.json(Json.fail("201", "stock_id and stock_status are required"));
        }
        int n = st.update("ecardsales", "card_id", id, r -> r.addProperty("card_salestatus", status));
        if (n == 0) {
            return Reply.json(Json.fail("201", "Sale card not found"));
        }
        return Reply.json(Json.ok("Status updated"));
    }

    /**
     * Fallback /ecard/get_ecard: {"status":"200","data":[e-card records of "ecards"]} with
     * ecard_status "1" of the request's site; ecard_type "seourl" narrows to that seourl (201 with
     * a message when there is none). is_favorite is "1" when "favourites" holds (user_id, ecard_id).
     */
    static Reply ecards(Store st, Req req) {
        String site = req.p("site_id");
        boolean bySeo = req.p("ecard_type").equals("seourl");
        String seo = req.p("seourl");
        String userId = req.p("user_id");
        JsonArray data = new JsonArray();
        for (JsonObject c : st.where("ecards", r ->
                (site.isEmpty() || Json.str(r, "site_id").isEmpty() || Json.str(r, "site_id").equals(site))
                        && !Json.str(r, "ecard_status").equals("0")
                        && (!bySeo || Json.str(r, "ecard_seourl").equals(seo)))) {
            String cardId = Json.str(c, "ecard_id");
            boolean fav = !userId.isEmpty() && st.findFirst("favourites", f ->
                    Json.str(f, "user_id").equals(userId) && Json.str(f, "ecard_id").equals(cardId)) != null;
            if (!c.has("is_favorite") || fav) {
                c.addProperty("is_favorite", fav ? "1" : "0");
            }
            data.add(c);
        }
        if (bySeo && data.size() == 0) {
            return Reply.json(Json.fail("201", "E-card not found"));
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }
}
