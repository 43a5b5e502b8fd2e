package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Area E, the e-wallet. All paths are POSTs with site_id and user_id as form (or JSON) parameters;
 * every list answers {"status":"200","message","data":[...]} or {"status":"102","message"} when
 * the member has nothing there.
 * <ul>
 *   <li>/user/get_myecard (category_id): the member's "myecards" rows that are not archived, plus
 *       "category" [{ecard_id, ecard_name}] for the card filter. category_id narrows to one card.</li>
 *   <li>/user/get_archiveecard (category_id): the same for archived rows ("archive" "1").</li>
 *   <li>/user/update_archiveecard (itemid = the row's "id", archivetype archive|unarchive|delete):
 *       sets or clears "archive", or removes the row.</li>
 *   <li>/user/updaecardbalanceinfo (log_id, ecardavailablebalance): the row's balance, and
 *       ecardbalancedate = today (dd-MM-yyyy).</li>
 *   <li>/user/updaecardlastdigit (log_id, ecardlastdigit; JSON body): the row's "code".</li>
 *   <li>/user/get_swapcardbalance (egiftcard_orderid): [{"egiftcard_balance"}] of the swap card
 *       (ecard_apiprovider "4") of that order, or 102.</li>
 *   <li>/user/get_myevoucher, /user/get_mylocalshopcoupon, /user/get_myonlineshopcoupon (archive
 *       "0"|"1"): rows of "evouchers", "wallet_localcoupons", "wallet_onlinecoupons".</li>
 *   <li>/user/update_archivecoupon (coupon_id, coupon_type localshop|onlineshop, archivetype
 *       archive|unarchive).</li>
 *   <li>/sendagift/get_sendgiftlist, /sendagift/get_receivegiftcard, /user/get_deliverygift: rows of
 *       "sentgifts", "receivedgifts", "deliverygifts".</li>
 *   <li>/sendagift/resend_egiftcard (itemid): counts a resend on the "sentgifts" row.</li>
 * </ul>
 * Rows belong to the member through their user_id field, which the answers leave out.
 */
final class EWalletRoutes {
    private EWalletRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/user/get_myecard", req -> cards(st, req, false));
        s.route("/user/get_archiveecard", req -> cards(st, req, true));
        s.route("/user/update_archiveecard", req -> updateArchive(st, req));
        s.route("/user/updaecardbalanceinfo", req -> updateBalance(st, req));
        s.route("/user/updaecardlastdigit", req -> updateLastDigits(st, req));
        s.route("/user/get_swapcardbalance", req -> swapCardBalance(st, req));
        s.route("/user/get_myevoucher", req -> archivable(st, req, "evouchers"));
        s.route("/user/get_mylocalshopcoupon", req -> archivable(st, req, "wallet_localcoupons"));
        s.route("/user/get_myonlineshopcoupon", req -> archivable(st, req, "wallet_onlinecoupons"));
        s.route("/user/update_archivecoupon", req -> updateCouponArchive(st, req));
        s.route("/sendagift/get_sendgiftlist", req -> list(st.where("sentgifts", "user_id", req.p("user_id"))));
        s.route("/sendagift/get_receivegiftcard", req -> list(st.where("receivedgifts", "user_id", req.p("user_id"))));
        s.route("/user/get_deliverygift", req -> list(st.where("deliverygifts", "user_id", req.p("user_id"))));
        s.route("/sendagift/resend_egiftcard", req -> resend(st, req));
    }

    private static Reply list(List<JsonObject> rows) {
        if (rows.isEmpty()) {
            return Reply.json(Json.fail("102", "No record found"));
        }
        JsonArray data = new JsonArray();
        for (JsonObject r : rows) {
            r.remove("user_id");
            data.add(r);
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    static boolean archived(JsonObject r) {
        return Json.str(r, "archive").equals("1");
    }

    /** The member's cards, archived or not; "category" lists each card once, by ecard_id. */
    static Reply cards(Store st, Req req, boolean archive) {
        String user = req.p("user_id");
        if (st.user(user) == null) {
            return Reply.json(Json.fail("201", "Please login"));
        }
        List<JsonObject> all = st.where("myecards", r -> Json.str(r, "user_id").equals(user) && archived(r) == archive);
        Map<String, String> cats = new LinkedHashMap<>();
        for (JsonObject r : all) {
            cats.putIfAbsent(Json.str(r, "ecard_id"), Json.str(r, "ecard_name"));
        }
        String cat = req.p("category_id");
        List<JsonObject> rows = cat.isEmpty() ? all
                : st.where("myecards", r -> Json.str(r, "user_id").equals(user) && archived(r) == archive
                        && Json.str(r, "ecard_id").equals(cat));
        if (rows.isEmpty()) {
            return Reply.json(Json.fail("102", "No record found"));
        }
        JsonObject o = Json.ok("Success");
        JsonArray data = new JsonArray();
        for (JsonObject r : rows) {
            r.remove("user_id");
            data.add(r);
        }
        o.add("data", data);
        JsonArray category = new JsonArray();
        for (Map.Entry<String, String> e : cats.entrySet()) {
            JsonObject c = new JsonObject();
            c.addProperty("ecard_id", e.getKey());
            c.addProperty("ecard_name", e.getValue());
            category.add(c);
        }
        o.add("category", category);
        return Reply.json(o);
    }

    static Reply updateArchive(Store st, Req req) {
        String id = req.p("itemid");
        String type = req.p("archivetype");
        int n;
        switch (type) {
            case "archive":
                n = st.update("myecards", "id", id, r -> r.addProperty("archive", "1"));
                break;
            case "unarchive":
                n = st.update("myecards", "id", id, r -> r.addProperty("archive", "0"));
                break;
            case "delete":
                n = st.remove("myecards", r -> Json.str(r, "id").equals(id) && archived(r));
                break;
            default:
                return Reply.json(Json.fail("201", "Unknown archivetype"));
        }
        // The single archived card screen reads "response" and takes only status "error" as a
        // refusal; the other screens read status "200" and "message".
        String text = n > 0 ? (type.equals("delete") ? "Card deleted" : "Card " + type + "d") : "Card not found";
        JsonObject o = n > 0 ? Json.ok(text) : Json.fail("error", text);
        o.addProperty("response", text);
        return Reply.json(o);
    }

    static Reply updateBalance(Store st, Req req) {
        String balance = req.p("ecardavailablebalance");
        if (!balance.matches("[0-9]+(\\.[0-9]{1,2})?")) {
            return Reply.json(Json.fail("201", "Invalid balance"));
        }
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"));
        int n = st.update("myecards", "id", req.p("log_id"), r -> {
            r.addProperty("ecardavailablebalance", balance);
            r.addProperty("ecardbalancedate", today);
        });
        return Reply.json(n > 0 ? Json.ok("Balance updated") : Json.fail("201", "Card not found"));
    }

    static Reply updateLastDigits(Store st, Req req) {
        String digits = req.p("ecardlastdigit");
        if (!digits.matches("\\d{4,}")) {
            return Reply.json(Json.fail("201", "Enter at least the last 4 digits"));
        }
        int n = st.update("myecards", "id", req.p("log_id"), r -> r.addProperty("code", digits));
        return Reply.json(n > 0 ? Json.ok("Card number updated") : Json.fail("201", "Card not found"));
    }

    static Reply swapCardBalance(Store st, Req req) {
        JsonObject card = st.findFirst("myecards", r -> Json.str(r, "order_id").equals(req.p("egiftcard_orderid"))
                && Json.str(r, "ecard_apiprovider").equals("4"));
        if (card == null) {
            return Reply.json(Json.fail("102", "No balance found"));
        }
        JsonObject b = new JsonObject();
        b.addProperty("egiftcard_balance", Json.str(card, "ecardavailablebalance"));
        JsonObject o = Json.ok("Success");
        o.add("data", Json.one(b));
        return Reply.json(o);
    }

    /** Rows of key for the member whose archive flag matches the request's archive ("0" when absent). */
    static Reply archivable(Store st, Req req, String key) {
        String user = req.p("user_id");
        boolean archive = req.p("archive").equals("1");
        return list(st.where(key, r -> Json.str(r, "user_id").equals(user) && archived(r) == archive));
    }

    static Reply updateCouponArchive(Store st, Req req) {
        String key = req.p("coupon_type").equals("onlineshop") ? "wallet_onlinecoupons" : "wallet_localcoupons";
        String flag;
        switch (req.p("archivetype")) {
            case "archive":
                flag = "1";
                break;
            case "unarchive":
                flag = "0";
                break;
            default:
                return Reply.json(Json.fail("201", "Unknown archivetype"));
        }
        String user = req.p("user_id");
        int n = st.update(key, r -> Json.str(r, "user_id").equals(user) && Json.str(r, "coupon_id").equals(req.p("coupon_id")),
                r -> r.addProperty("archive", flag));
        return Reply.json(n > 0 ? Json.ok("Updated successfully") : Json.fail("201", "Coupon not found"));
    }

    static Reply resend(Store st, Req req) {
        String user = req.p("user_id");
        int n = st.update("sentgifts", r -> Json.str(r, "user_id").equals(user) && Json.str(r, "id").equals(req.p("itemid")),
                r -> r.addProperty("resend_count", String.valueOf((int) Json.num(r, "resend_count") + 1)));
        return Reply.json(n > 0 ? Json.ok("Gift card resent") : Json.fail("201", "Gift not found"));
    }
}
