package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

/**
 * Area I, profile and account: what ProfileActivity, AccountOverviewActivity, ReferAFriendActivity,
 * SendReferralActivity and LinkYouCardActivity (with TypeManuallyDialogFragment) call. The member
 * details, charity, QR code and password routes they share with other screens are
 * StartRoutes'/HomeRoutes'/SignInRoutes'.
 * <ul>
 *   <li>/user/updateuserinfo (user_id, email, firstname, lastname, phone, address, city, state,
 *       pincode, country, birthdate dd-MM-yyyy, gender "0"/"1"/"2"): updates the member. 201 for an
 *       unknown user, a missing name or email, an email without "@" or one taken by another
 *       member, or a birth date that is not a date.</li>
 *   <li>/user/update_memberid_number (user_id, member_code): sets the member's usr_registercode to
 *       an organisation member number of "org_members"; 102 when unknown or used by another
 *       member.</li>
 *   <li>/user/updatecharitylist (user_id, charity_id): sets usr_subclub to a site charity; 201 for
 *       an unknown charity or user.</li>
 *   <li>/user/update_accountdelectionrequest (user_id): keeps the request in
 *       "account_deletion_requests"; answers {"success","msg"} ("false" when one is pending).</li>
 *   <li>/user/get_stripecancelmembership (user_id, subscriptionid): the app calls it after the
 *       billing service cancelled the subscription; marks the member's "stripeinfo" row
 *       cancelled (cancelPeriodEnd "1"). 201 when the member has no such subscription.</li>
 *   <li>/extra/raisedfund: {"status":"200","raisedfund":[{"raisedfund"}]} (sum of the site
 *       charities' charity_raised).</li>
 *   <li>/page/referamember (refer_userid, refer_firstname, refer_lastname, refer_username,
 *       refer_email): keeps the referral in "referrals"; 201 for a missing name, a bad email, an
 *       email of a member or one the member already referred.
 *       /page/referamemberemailpreview: {"status":"200","data":"&lt;html&gt;"}.</li>
 *   <li>/linkcard/get_linkcardshoplist: the merchants of "linkcard_shops" as
 *       {"data":{"data":{"items":[..]}}}. /linkcard/get_p4ptoken, /linkcard/add_p4ptoken: the
 *       member's card-linking token ("p4ptokens") as {"data":{"success","token"}}.</li>
 *   <li>/p4p/... (open, bearer token): the card-linking service itself, which the app reaches under
 *       this server when login_detail holds no points4purposeBaseUrl: POST sso/register, POST
 *       auth/refresh, GET/POST cards, DELETE cards/{id}. Only the last four digits of a card are
 *       kept ("p4p_cards").</li>
 * </ul>
 */
public final class ProfileRoutes {
    private ProfileRoutes() {
    }

    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d-M-yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/user/updateuserinfo", req -> updateUserInfo(st, req));
        s.route("/user/update_memberid_number", req -> updateMemberId(st, req));
        s.route("/user/updatecharitylist", req -> updateCharity(st, req));
        s.route("/user/update_accountdelectionrequest", req -> deletionRequest(st, req));
        s.route("/user/get_stripecancelmembership", req -> stripeCancelled(st, req));
        s.route("/extra/raisedfund", req -> raisedFund(st, req));
        s.route("/page/referamember", req -> referMember(st, req));
        s.route("/page/referamemberemailpreview", req -> referPreview(st, req));
        s.route("/linkcard/get_linkcardshoplist", req -> linkCardShops(st, req));
        s.route("/linkcard/get_p4ptoken", req -> getP4pToken(st, req));
        s.route("/linkcard/add_p4ptoken", req -> addP4pToken(st, req));
        s.prefix("/p4p/", req -> p4p(st, req), true);
    }

    private static String now() {
        return LocalDateTime.now().format(STAMP);
    }

    // ---------------------------------------------------------------- member details

    static Reply updateUserInfo(Store st, Req req) {
        JsonObject u = st.user(req.p("user_id"));
        if (u == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        String email = req.p("email");
        if (req.p("firstname").isEmpty() || req.p("lastname").isEmpty() || email.isEmpty()) {
            return Reply.json(Json.fail("201", "Please fill all required fields"));
        }
        if (!EMAIL.matcher(email).matches()) {
            return Reply.json(Json.fail("201", "Please enter a valid email"));
        }
        JsonObject other = st.userByEmail(email);
        if (other != null && !Json.str(other, "usr_id").equals(Json.str(u, "usr_id"))) {
            return Reply.json(Json.fail("201", "Email id already exist."));
        }
        String bdate = "";
        if (!req.p("birthdate").isEmpty()) {
            try {
                bdate = LocalDate.parse(req.p("birthdate"), DMY).toString();
            } catch (DateTimeParseException e) {
                return Reply.json(Json.fail("201", "Please enter a valid birth date"));
            }
        }
        String birth = bdate;
        st.update("users", "usr_id", Json.str(u, "usr_id"), r -> {
            r.addProperty("usr_email", email);
            r.addProperty("usr_firstname", req.p("firstname"));
            r.addProperty("usr_lastname", req.p("lastname"));
            r.addProperty("usr_phone", req.p("phone"));
            r.addProperty("usr_address_s", req.p("address"));
            r.addProperty("usr_city", req.p("city"));
            r.addProperty("usr_state", req.p("state"));
            r.addProperty("usr_zipcode", req.p("pincode"));
            r.addProperty("usr_country", req.p("country"));
            if (!birth.isEmpty()) {
                r.addProperty("usr_bdate", birth);
            }
            if (req.p("gender").matches("[012]")) {
                r.addProperty("usr_gender", req.p("gender"));
            }
        });
        return Reply.json(Json.ok("Profile updated successfully"));
    }

    static Reply updateMemberId(Store st, Req req) {
        JsonObject u = st.user(req.p("user_id"));
        String code = req.p("member_code");
        if (u == null || code.isEmpty()) {
            return Reply.json(Json.fail("102", "Member ID not updated"));
        }
        JsonObject m = st.findFirst("org_members", r -> Json.str(r, "code_user").equalsIgnoreCase(code)
                && !Json.str(r, "code_status").equals("0"));
        JsonObject holder = st.findFirst("users", r -> Json.str(r, "usr_registercode").equalsIgnoreCase(code));
        if (m == null || (holder != null && !Json.str(holder, "usr_id").equals(Json.str(u, "usr_id")))) {
            return Reply.json(Json.fail("102", "Member ID not updated"));
        }
        st.update("users", "usr_id", Json.str(u, "usr_id"), r -> r.addProperty("usr_registercode", Json.str(m, "code_user")));
        return Reply.json(Json.ok("Member ID updated successfully"));
    }

    static Reply updateCharity(Store st, Req req) {
        JsonObject u = st.user(req.p("user_id"));
        JsonObject c = st.find("sitecharity", "charity_id", req.p("charity_id"));
        if (u == null || c == null || Json.str(c, "charity_status").equals("0")) {
            return Reply.json(Json.fail("201", "Please select a charity"));
        }
        st.update("users", "usr_id", Json.str(u, "usr_id"), r -> r.addProperty("usr_subclub", Json.str(c, "charity_id")));
        return Reply.json(Json.ok("Charity updated successfully"));
    }

    static Reply deletionRequest(Store st, Req req) {
        JsonObject u = st.user(req.p("user_id"));
        JsonObject o = new JsonObject();
        if (u == null) {
            o.addProperty("success", "false");
            o.addProperty("msg", "User not found");
            return Reply.json(o);
        }
        String userId = Json.str(u, "usr_id");
        if (st.findFirst("account_deletion_requests", r -> Json.str(r, "user_id").equals(userId)
                && Json.str(r, "status").equals("pending")) != null) {
            o.addProperty("success", "false");
            o.addProperty("msg", "Your account deletion request is already in process.");
            return Reply.json(o);
        }
        JsonObject r = new JsonObject();
        r.addProperty("user_id", userId);
        r.addProperty("site_id", req.p("site_id"));
        r.addProperty("date", now());
        r.addProperty("status", "pending");
        st.add("account_deletion_requests", "request_id", r);
        o.addProperty("success", "true");
        o.addProperty("msg", "Your account deletion request has been received. Your account will be deleted within 30 days.");
        return Reply.json(o);
    }

    static Reply stripeCancelled(Store st, Req req) {
        String userId = req.p("user_id");
        String sub = req.p("subscriptionid");
        int n = st.update("stripeinfo", r -> Json.str(r, "user_id").equals(userId) && !sub.isEmpty()
                && Json.str(r, "subscriptionId").equals(sub), r -> r.addProperty("cancelPeriodEnd", "1"));
        if (n == 0) {
            return Reply.json(Json.fail("201", "Subscription not found"));
        }
        return Reply.json(Json.ok("Membership cancelled"));
    }

    static Reply raisedFund(Store st, Req req) {
        String site = req.p("site_id");
        double sum = 0;
        for (JsonObject c : st.where("sitecharity", r -> site.isEmpty() || Json.str(r, "site_id").equals(site))) {
            sum += Json.num(c, "charity_raised");
        }
        JsonObject row = new JsonObject();
        row.addProperty("raisedfund", Json.money(sum));
        JsonObject o = Json.ok("Success");
        o.add("raisedfund", Json.one(row));
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- refer a friend

    static Reply referMember(Store st, Req req) {
        JsonObject u = st.user(req.p("refer_userid"));
        String email = req.p("refer_email");
        if (u == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        if (req.p("refer_firstname").isEmpty() || req.p("refer_lastname").isEmpty()) {
            return Reply.json(Json.fail("201", "Please enter your friend's name"));
        }
        if (!EMAIL.matcher(email).matches()) {
            return Reply.json(Json.fail("201", "Please enter a valid email"));
        }
        if (st.userByEmail(email) != null) {
            return Reply.json(Json.fail("201", "This friend is already a member"));
        }
        String userId = Json.str(u, "usr_id");
        if (st.findFirst("referrals", r -> Json.str(r, "refer_userid").equals(userId)
                && Json.str(r, "refer_email").equalsIgnoreCase(email)) != null) {
            return Reply.json(Json.fail("201", "You have already referred this friend"));
        }
        JsonObject r = new JsonObject();
        r.addProperty("site_id", req.p("site_id"));
        r.addProperty("refer_userid", userId);
        r.addProperty("refer_firstname", req.p("refer_firstname"));
        r.addProperty("refer_lastname", req.p("refer_lastname"));
        r.addProperty("refer_username", req.p("refer_username"));
        r.addProperty("refer_email", email);
        r.addProperty("refer_date", now());
        st.add("referrals", "refer_id", r);

        JsonObject result = new JsonObject();
        result.addProperty("Result", "Your referral has been sent to " + req.p("refer_firstname"));
        JsonObject body = new JsonObject();
        body.add("data", Json.one(result));
        JsonObject o = Json.ok("Referral sent");
        o.addProperty("responseBody", body.toString());
        o.addProperty("mobile", "");
        o.addProperty("mobile_promo", "");
        o.addProperty("refer_firstname", req.p("refer_firstname"));
        return Reply.json(o);
    }

    static Reply referPreview(Store st, Req req) {
        JsonObject u = st.user(req.p("user_id"));
        if (u == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        String html = "<html><body><p>Hi " + esc(req.p("refer_firstname")) + ",</p><p>"
                + esc(req.p("username")) + " thinks you would enjoy being a member. Join today and start saving.</p></body></html>";
        JsonObject o = Json.ok("Success");
        o.addProperty("data", html);
        return Reply.json(o);
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    // ---------------------------------------------------------------- link your card

    static Reply linkCardShops(Store st, Req req) {
        String site = req.p("site_id");
        JsonArray items = new JsonArray();
        for (JsonObject m : st.where("linkcard_shops", r -> (site.isEmpty() || Json.str(r, "site_id").isEmpty()
                || Json.str(r, "site_id").equals(site)) && !Json.str(r, "status").equals("0"))) {
            JsonObject item = m.deepCopy();
            item.addProperty("logo", req.baseUrl() + "/upload/linkcard/" + Json.str(m, "logo"));
            items.add(item);
        }
        JsonObject inner = new JsonObject();
        inner.add("items", items);
        JsonObject data = new JsonObject();
        data.add("data", inner);
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    private static Reply tokenAnswer(String success, String token) {
        JsonObject data = new JsonObject();
        data.addProperty("success", success);
        data.addProperty("token", token);
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    /** The member's card-linking token: success "false" and no token before one is registered. */
    static Reply getP4pToken(Store st, Req req) {
        JsonObject t = st.find("p4ptokens", "user_id", req.p("user_id"));
        if (t == null || req.p("user_id").isEmpty()) {
            return tokenAnswer("false", "");
        }
        String access = Json.str(t, "api_access_token");
        if (st.find("p4p_tokens", "access_token", access) == null) {
            // Expired on the service: the app refreshes it with the refresh token.
            return tokenAnswer("false", Json.str(t, "api_refresh_token"));
        }
        return tokenAnswer("true", access);
    }

    static Reply addP4pToken(Store st, Req req) {
        String userId = req.p("user_id");
        if (st.user(userId) == null || req.p("api_access_token").isEmpty()) {
            return Reply.json(Json.fail("201", "Token not saved"));
        }
        int n = st.update("p4ptokens", "user_id", userId, r -> {
            if (!req.p("api_user_id").isEmpty()) {
                r.addProperty("api_user_id", req.p("api_user_id"));
            }
            r.addProperty("api_access_token", req.p("api_access_token"));
            r.addProperty("api_refresh_token", req.p("api_refresh_token"));
            r.addProperty("api_provider", req.p("api_provider"));
        });
        if (n == 0) {
            JsonObject r = new JsonObject();
            r.addProperty("user_id", userId);
            r.addProperty("api_user_id", req.p("api_user_id"));
            r.addProperty("api_access_token", req.p("api_access_token"));
            r.addProperty("api_refresh_token", req.p("api_refresh_token"));
            r.addProperty("api_provider", req.p("api_provider"));
            st.append("p4ptokens", r);
        }
        return tokenAnswer("true", req.p("api_access_token"));
    }

    // ---------------------------------------------------------------- the card-linking service

    private static JsonObject message(String message) {
        JsonObject o = new JsonObject();
        o.addProperty("message", message);
        return o;
    }

    private static JsonObject newToken(Store st, String p4pUserId) {
        JsonObject t = new JsonObject();
        t.addProperty("access_token", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("expires_in", 3600);
        t.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        JsonObject rec = t.deepCopy();
        rec.addProperty("p4p_user_id", p4pUserId);
        st.append("p4p_tokens", rec);
        return t;
    }

    /** The service user whose bearer token the request carries, or null. */
    private static String bearerUser(Store st, Req req) {
        String h = req.headers.getFirst("Authorization");
        if (h == null || !h.startsWith("Bearer ")) {
            return null;
        }
        JsonObject t = st.find("p4p_tokens", "access_token", h.substring(7).trim());
        return t == null ? null : Json.str(t, "p4p_user_id");
    }

    static Reply p4p(Store st, Req req) {
        String path = req.path.substring("/p4p/".length());
        String method = req.method;
        if (method.equals("POST") && path.equals("sso/register")) {
            String email = req.p("email");
            if (!EMAIL.matcher(email).matches()) {
                return Reply.json(422, message("The email must be a valid email address."));
            }
            JsonObject user = st.findFirst("p4p_users", r -> Json.str(r, "email").equalsIgnoreCase(email));
            if (user == null) {
                JsonObject r = new JsonObject();
                r.addProperty("first_name", req.p("first_name"));
                r.addProperty("last_name", req.p("last_name"));
                r.addProperty("email", email);
                user = st.add("p4p_users", "id", r);
            }
            JsonObject u = new JsonObject();
            u.addProperty("id", Integer.parseInt(Json.str(user, "id")));
            u.add("token", newToken(st, Json.str(user, "id")));
            JsonObject o = message("User registered");
            o.add("user", u);
            return Reply.json(201, o);
        }
        if (method.equals("POST") && path.equals("auth/refresh")) {
            String refresh = req.p("refresh_token");
            JsonObject old = refresh.isEmpty() ? null : st.find("p4p_tokens", "refresh_token", refresh);
            if (old == null) {
                return Reply.json(401, message("Unauthenticated."));
            }
            st.remove("p4p_tokens", r -> Json.str(r, "refresh_token").equals(refresh));
            JsonObject o = message("Token refreshed");
            o.add("token", newToken(st, Json.str(old, "p4p_user_id")));
            return Reply.json(o);
        }
        String user = bearerUser(st, req);
        if (user == null) {
            return Reply.json(401, message("Unauthenticated."));
        }
        if (method.equals("GET") && path.equals("cards")) {
            JsonArray cards = new JsonArray();
            for (JsonObject c : st.where("p4p_cards", "p4p_user_id", user)) {
                JsonObject card = c.deepCopy();
                card.remove("p4p_user_id");
                card.addProperty("id", Integer.parseInt(Json.str(c, "id")));
                cards.add(card);
            }
            JsonObject data = new JsonObject();
            data.add("user_cards", cards);
            JsonObject o = message("Cards");
            o.addProperty("success", true);
            o.add("data", data);
            return Reply.json(o);
        }
        if (method.equals("POST") && path.equals("cards")) {
            return linkCard(st, req, user);
        }
        if (method.equals("DELETE") && path.startsWith("cards/")) {
            String id = path.substring("cards/".length());
            int n = st.remove("p4p_cards", r -> Json.str(r, "id").equals(id) && Json.str(r, "p4p_user_id").equals(user));
            if (n == 0) {
                return Reply.json(404, message("Card not found"));
            }
            JsonObject o = message("Card deleted");
            o.addProperty("success", true);
            return Reply.json(o);
        }
        return null;
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        boolean second = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            int d = digits.charAt(i) - '0';
            if (second) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            second = !second;
        }
        return sum % 10 == 0;
    }

    private static Reply invalid(String field, String message) {
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add(field, list);
        JsonObject data = new JsonObject();
        data.add("errors", errors);
        JsonObject o = message("The given data was invalid.");
        o.addProperty("success", false);
        o.add("data", data);
        return Reply.json(422, o);
    }

    static Reply linkCard(Store st, Req req, String user) {
        String number = req.p("card_number").replace(" ", "");
        if (!number.matches("[0-9]{13,19}") || !luhn(number)) {
            return invalid("card_number", "The card number is invalid.");
        }
        int month;
        int year;
        try {
            month = Integer.parseInt(req.p("exp_month"));
        } catch (NumberFormatException e) {
            return invalid("exp_month", "The exp month is invalid.");
        }
        if (month < 1 || month > 12) {
            return invalid("exp_month", "The exp month must be between 1 and 12.");
        }
        try {
            year = Integer.parseInt(req.p("exp_year"));
        } catch (NumberFormatException e) {
            return invalid("exp_year", "The exp year is invalid.");
        }
        if (year < 100) {
            year += 2000;
        }
        LocalDate today = LocalDate.now();
        if (year < today.getYear() || (year == today.getYear() && month < today.getMonthValue())) {
            return invalid("exp_year", "The card has expired.");
        }
        String last = number.substring(number.length() - 4);
        String expMonth = String.format("%02d", month);
        String expYear = String.valueOf(year);
        List<JsonObject> same = st.where("p4p_cards", r -> Json.str(r, "p4p_user_id").equals(user)
                && Json.str(r, "last_numbers").equals(last) && Json.str(r, "exp_month").equals(expMonth)
                && Json.str(r, "exp_year").equals(expYear));
        if (!same.isEmpty()) {
            return invalid("card_number", "This card is already linked.");
        }
        char first = number.charAt(0);
        String scheme = first == '4' ? "visa" : first == '5' || first == '2' ? "mastercard" : first == '3' ? "amex" : "card";
        JsonObject c = new JsonObject();
        c.addProperty("p4p_user_id", user);
        c.addProperty("card_id", "card_" + UUID.randomUUID().toString().replace("-", "").substring(0, 12));
        c.addProperty("last_numbers", last);
        c.addProperty("scheme", scheme);
        c.addProperty("exp_month", expMonth);
        c.addProperty("exp_year", expYear);
        c.addProperty("meta_id", req.p("bank_code"));
        st.add("p4p_cards", "id", c);
        JsonObject o = message("Card linked successfully");
        o.addProperty("success", true);
        return Reply.json(o);
    }
}
