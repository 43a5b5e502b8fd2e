package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Area C, gift cards: the e-card catalogue, favourites, cards on sale, the Ultimate cards' store
 * logos and e-gifting. All paths take site_id (and user_id where a member is meant) as form or
 * JSON body parameters, as the app sends them; every field value is text.
 * <ul>
 *   <li>POST /ecard/get_ecard: {"status":"200","message","data":[cards],"category":[categories]}.
 *       The cards are "ecards" of the site with ecard_status not "0", by mode:
 *       <ul>
 *         <li>ecard_type "seourl": the card(s) with that seourl (201 "E-card not found" if none);</li>
 *         <li>ecard_type "welcomepack": the welcome pack's cards (welcomepack "1");</li>
 *         <li>otherwise the cards of card_type ("0" gift cards when absent, "1" restaurants, "3"
 *             Ultimate cards), of category_id (none, "" or "0" = all), whose ecard_name starts
 *             with search_name when search_type is "char", else contains it (case ignored).</li>
 *       </ul>
 *       page_number p gives cards p*10 .. p*10+9 (seourl: all). is_favorite is "1" when
 *       "favourites" holds (user_id, ecard_id), else "0". Cards of card_type "3" also carry the
 *       fields UltimateEgiftCardActivity reads: ecard_title, ecard_terms_condition, is_favourite
 *       ("Yes"/"No"), ecard_price as a JSON list of "value-1" entries, ecard_price_value,
 *       ecard_cat_id, ywallet_cashback. "category" lists the site's "ecard_categories" with
 *       cat_status "1" (cat_id, cat_name ...).</li>
 *   <li>POST /ecard/add_favourite, /ecard/remove_favourite (user_id, product_id, card_type): adds
 *       or removes the (user_id, ecard_id) row of "favourites"; 201 for an unknown member or
 *       card.</li>
 *   <li>POST /ecard/get_ecardssales (category_id, search_name): the "ecardsales" rows joined with
 *       their card (card_id, ecard_id, card_value, card_salediscount, card_salestatus + the card's
 *       fields and is_favorite); category_id as above, search_name of one letter = first letter,
 *       longer = contained in the name.</li>
 *   <li>POST /ecard/get_ultimate_storelogo (ecard_id): {"status":"200","data":[{"logo_id",
 *       "ecard_id","logo_name","logo_type" ("1" online, "2" in store),"logo_image"}]} from
 *       "ultimate_storelogos"; an empty ecard_id gives every store.</li>
 *   <li>POST /egifting/get_occasion: {"status":"200","data":[{"occasion_id","occasion_name"}]},
 *       the site's "gifting_occasions" with status "1".</li>
 *   <li>POST /egifting/get_templatelist (occasion_id): {"status":"200","data":[{"template_id",
 *       "occasionid","occasion_name","template_previewimg","template_themeimg","ressite_id"}]}
 *       from "gifting_templates".</li>
 *   <li>POST /egifting/get_giftcardwallet (user_id): the member's wallet cards ("myecards":
 *       id, ecard_name ...); 201 for an unknown member.</li>
 *   <li>POST /egifting/preview and /egifting/send_gifting (user_id, occasion_id, template_id,
 *       ecard_logid, category, firstname, surname, email, mobile, businessname, message,
 *       senddate, line1..line5): both check the member, the occasion, the design, that the card
 *       is the member's own and the e-mail (201 + message otherwise). preview answers
 *       {"status":"200","preview": the e-mail as html}; send_gifting stores the gift in
 *       "giftings" (gift_id, status "1" sent, or "0" scheduled when senddate is given) and answers
 *       {"status":"200","message","gift_id"}.</li>
 * </ul>
 */
public final class GiftCardRoutes {
    private GiftCardRoutes() {
    }

    static final int PAGE_SIZE = 10;
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/ecard/get_ecard", req -> ecards(st, req));
        s.route("/ecard/add_favourite", req -> favourite(st, req, true));
        s.route("/ecard/remove_favourite", req -> favourite(st, req, false));
        s.route("/ecard/get_ecardssales", req -> sales(st, req));
        s.route("/ecard/get_ultimate_storelogo", req -> storeLogos(st, req));
        s.route("/egifting/get_occasion", req -> occasions(st, req));
        s.route("/egifting/get_templatelist", req -> templates(st, req));
        s.route("/egifting/get_giftcardwallet", req -> wallet(st, req));
        s.route("/egifting/preview", req -> gift(st, req, false));
        s.route("/egifting/send_gifting", req -> gift(st, req, true));
    }

    private static boolean sameSite(JsonObject r, String site) {
        String rs = Json.str(r, "site_id");
        return site.isEmpty() || rs.isEmpty() || rs.equals(site);
    }

    private static boolean isFavourite(Store st, String userId, String cardId) {
        return !userId.isEmpty() && st.findFirst("favourites", f ->
                Json.str(f, "user_id").equals(userId) && Json.str(f, "ecard_id").equals(cardId)) != null;
    }

    private static boolean inCategory(JsonObject card, String catId) {
        return catId.isEmpty() || catId.equals("0") || Json.str(card, "cat_id").equals(catId);
    }

    private static boolean nameMatches(JsonObject card, String search, boolean firstLetter) {
        if (search.isEmpty()) {
            return true;
        }
        String name = Json.str(card, "ecard_name").toLowerCase(Locale.ROOT);
        String q = search.toLowerCase(Locale.ROOT);
        return firstLetter ? name.startsWith(q) : name.contains(q);
    }

    // ---------------------------------------------------------------- /ecard/get_ecard

    static Reply ecards(Store st, Req req) {
        String site = req.p("site_id");
        String userId = req.p("user_id");
        String mode = req.p("ecard_type");
        String cardType = req.p("card_type", "0").isEmpty() ? "0" : req.p("card_type", "0");
        String catId = req.p("category_id");
        String search = req.p("search_name");
        boolean firstLetter = req.p("search_type").equals("char");
        List<JsonObject> cards;
        if (mode.equals("seourl")) {
            String seo = req.p("seourl");
            cards = st.where("ecards", r -> sameSite(r, site) && !Json.str(r, "ecard_status").equals("0")
                    && Json.str(r, "ecard_seourl").equals(seo));
            if (cards.isEmpty()) {
                return Reply.json(Json.fail("201", "E-card not found"));
            }
        } else {
            boolean welcome = mode.equals("welcomepack");
            List<JsonObject> all = st.where("ecards", r -> sameSite(r, site) && !Json.str(r, "ecard_status").equals("0")
                    && (welcome ? Json.str(r, "welcomepack").equals("1")
                        : Json.str(r, "card_type").equals(cardType) && inCategory(r, catId) && nameMatches(r, search, firstLetter)));
            int page = (int) Json.num(req.p("page_number"));
            cards = new ArrayList<>();
            for (int i = page * PAGE_SIZE; i < all.size() && i < (page + 1) * PAGE_SIZE; i++) {
                cards.add(all.get(i));
            }
        }
        JsonArray data = new JsonArray();
        for (JsonObject c : cards) {
            boolean fav = isFavourite(st, userId, Json.str(c, "ecard_id"));
            c.addProperty("is_favorite", fav ? "1" : "0");
            if (Json.str(c, "card_type").equals("3")) {
                ultimateFields(c, fav);
            }
            data.add(c);
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        o.add("category", Json.array(st.where("ecard_categories", r -> sameSite(r, site)
                && Json.str(r, "cat_status").equals("1"))));
        return Reply.json(o);
    }

    /** The Ultimate list's field names for the same card. */
    private static void ultimateFields(JsonObject c, boolean fav) {
        JsonArray prices = new JsonArray();
        for (String v : Json.str(c, "ecard_price").split(",")) {
            if (!v.trim().isEmpty()) {
                prices.add(v.trim() + "-1");
            }
        }
        c.addProperty("ecard_title", Json.str(c, "ecard_name"));
        c.addProperty("ecard_terms_condition", Json.str(c, "ecard_term"));
        c.addProperty("ecard_price_value", Json.str(c, "ecard_price"));
        c.addProperty("ecard_price", prices.toString());
        c.addProperty("ecard_cat_id", Json.str(c, "cat_id"));
        c.addProperty("is_favourite", fav ? "Yes" : "No");
        if (!c.has("ywallet_cashback")) {
            c.addProperty("ywallet_cashback", Json.str(c, "ecard_per_gold"));
        }
    }

    // ---------------------------------------------------------------- favourites

    static Reply favourite(Store st, Req req, boolean add) {
        String userId = req.p("user_id");
        String cardId = req.p("product_id");
        if (st.user(userId) == null) {
            return Reply.json(Json.fail("201", "Please login to add favourite"));
        }
        if (st.find("ecards", "ecard_id", cardId) == null) {
            return Reply.json(Json.fail("201", "E-card not found"));
        }
        if (add) {
            if (!isFavourite(st, userId, cardId)) {
                JsonObject f = new JsonObject();
                f.addProperty("user_id", userId);
                f.addProperty("ecard_id", cardId);
                f.addProperty("card_type", req.p("card_type", "0"));
                st.append("favourites", f);
            }
            return Reply.json(Json.ok("Added to favourite"));
        }
        st.remove("favourites", f -> Json.str(f, "user_id").equals(userId) && Json.str(f, "ecard_id").equals(cardId));
        return Reply.json(Json.ok("Removed from favourite"));
    }

    // ---------------------------------------------------------------- /ecard/get_ecardssales

    static Reply sales(Store st, Req req) {
        String site = req.p("site_id");
        String userId = req.p("user_id");
        String catId = req.p("category_id");
        String search = req.p("search_name");
        JsonArray data = new JsonArray();
        for (JsonObject sale : st.all("ecardsales")) {
            JsonObject card = st.find("ecards", "ecard_id", Json.str(sale, "ecard_id"));
            if (card == null || !sameSite(card, site) || Json.str(card, "ecard_status").equals("0")
                    || !inCategory(card, catId) || !nameMatches(card, search, search.length() == 1)) {
                continue;
            }
            for (String k : sale.keySet()) {
                card.addProperty(k, Json.str(sale, k));
            }
            card.addProperty("is_favorite", isFavourite(st, userId, Json.str(card, "ecard_id")) ? "1" : "0");
            data.add(card);
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- Ultimate store logos

    static Reply storeLogos(Store st, Req req) {
        String cardId = req.p("ecard_id");
        JsonObject o = Json.ok("Success");
        o.add("data", Json.array(st.where("ultimate_storelogos", r -> cardId.isEmpty() || Json.str(r, "ecard_id").equals(cardId))));
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- e-gifting

    static Reply occasions(Store st, Req req) {
        String site = req.p("site_id");
        JsonArray data = new JsonArray();
        for (JsonObject r : st.where("gifting_occasions", r -> sameSite(r, site) && Json.str(r, "status").equals("1"))) {
            JsonObject x = new JsonObject();
            x.addProperty("occasion_id", Json.str(r, "occasion_id"));
            x.addProperty("occasion_name", Json.str(r, "occasion_name"));
            data.add(x);
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    static Reply templates(Store st, Req req) {
        String occasion = req.p("occasion_id");
        JsonObject occ = st.find("gifting_occasions", "occasion_id", occasion);
        if (occ == null) {
            return Reply.json(Json.fail("201", "Occasion not found"));
        }
        JsonArray data = new JsonArray();
        for (JsonObject r : st.where("gifting_templates", "occasionid", occasion)) {
            r.addProperty("occasion_name", Json.str(occ, "occasion_name"));
            data.add(r);
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    static Reply wallet(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        JsonObject o = Json.ok("Success");
        o.add("data", HomeRoutes.ofUser(st, "myecards", user));
        return Reply.json(o);
    }

    /** Checks the gift; then previews it (send false) or stores it (send true). */
    static Reply gift(Store st, Req req, boolean send) {
        String userId = req.p("user_id");
        JsonObject user = st.user(userId);
        if (user == null) {
            return Reply.json(Json.fail("201", "Please login to send a gift"));
        }
        JsonObject occasion = st.find("gifting_occasions", "occasion_id", req.p("occasion_id"));
        if (occasion == null) {
            return Reply.json(Json.fail("201", "Please select an occasion"));
        }
        JsonObject template = st.findFirst("gifting_templates", r -> Json.str(r, "template_id").equals(req.p("template_id"))
                && Json.str(r, "occasionid").equals(req.p("occasion_id")));
        if (template == null) {
            return Reply.json(Json.fail("201", "Please select a design of this occasion"));
        }
        JsonObject card = st.findFirst("myecards", r -> Json.str(r, "id").equals(req.p("ecard_logid"))
                && Json.str(r, "user_id").equals(userId));
        if (card == null) {
            return Reply.json(Json.fail("201", "This gift card is not in your wallet"));
        }
        String email = req.p("email");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Reply.json(Json.fail("201", "Please enter a valid email"));
        }
        if (!send) {
            StringBuilder html = new StringBuilder();
            html.append("<html><body><img src=\"").append(req.baseUrl()).append("/upload/egifting/theme/")
                    .append(Json.str(template, "template_themeimg")).append("\"/>")
                    .append("<h2>").append(esc(Json.str(occasion, "occasion_name"))).append("</h2>")
                    .append("<p>Dear ").append(esc(req.p("firstname"))).append(",</p>");
            for (int i = 1; i <= 5; i++) {
                if (!req.p("line" + i).isEmpty()) {
                    html.append("<p>").append(esc(req.p("line" + i))).append("</p>");
                }
            }
            if (!req.p("message").isEmpty()) {
                html.append("<p>").append(esc(req.p("message"))).append("</p>");
            }
            html.append("<p>").append(esc(Json.str(card, "ecard_name"))).append("</p>")
                    .append("<p>").append(esc(Json.str(user, "usr_firstname"))).append("</p></body></html>");
            JsonObject o = Json.ok("Preview");
            o.addProperty("preview", html.toString());
            return Reply.json(o);
        }
        JsonObject g = new JsonObject();
        for (String k : new String[] {"user_id", "occasion_id", "template_id", "ecard_logid", "category", "firstname",
                "surname", "email", "mobile", "businessname", "message", "senddate", "line1", "line2", "line3", "line4", "line5"}) {
            g.addProperty(k, req.p(k));
        }
        g.addProperty("ecard_name", Json.str(card, "ecard_name"));
        g.addProperty("status", req.p("senddate").isEmpty() ? "1" : "0");
        g.addProperty("created", LocalDateTime.now().format(STAMP));
        JsonObject saved = st.add("giftings", "gift_id", g);
        JsonObject o = Json.ok(req.p("senddate").isEmpty()
                ? "Your gift has been sent to " + email
                : "Your gift will be sent to " + email + " on " + req.p("senddate"));
        o.addProperty("gift_id", Json.str(saved, "gift_id"));
        return Reply.json(o);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
