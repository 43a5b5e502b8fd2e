/*
 * Answers the sign-in, registration and password routes from the Store. findOrgMember always
 * matches an active org member by member number. In the narrow form it also matches by code_id. In
 * the wide form it also matches by email, or by phone when the key has at least 7 digits,
 * comparing digits only. memberNumberUsed then refuses any number already held in a user's
 * usr_registercode. sendSms and sendEmailOtp save each message through keepCode in "otp_codes",
 * and lastCode reads back the newest row for that address or phone. register checks its fields
 * before anything is written, then adds the user and sets usr_brn, "MV" plus the six-digit
 * zero-padded id, in one st.tx. After that it records the device through StartRoutes.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Area B, sign-in: what RegisterActivity, RegisterActivityViaLink, VerifyOtpActivity,
 * ForgotPasswordActivity, NewPasswordActivity, ChangePasswordActivity (and ProfileActivity's
 * password change) call. /user/login is StartRoutes'.
 * <ul>
 *   <li>/user/get_organizationmemberinfo (memberid: member number, email or phone),
 *       /user/get_fullmemberinfo (member_id), /user/check_member_number (member_number): the
 *       organisation member records of "org_members". A member number already used by a
 *       registered user (its usr_registercode) is refused.</li>
 *   <li>/user/get_charityinfo: the site's charities ("sitecharity").</li>
 *   <li>/user/checkemail: 200 when the email is taken (the app then refuses it), 201 when
 *       free.</li>
 *   <li>/user/sendregsms (number, msg, ref): the SMS service. The message is kept in
 *       "otp_codes" with the code it carries (its first run of digits), as the member's phone
 *       would receive it. The answer is text: "Invalid mobile number" for a number that is not
 *       8 to 15 digits, otherwise {"status":"200","message":"Message sent"}.</li>
 *   <li>/user/forgetpassword (email, otp): the e-mail service for the reset code; kept in
 *       "otp_codes" too. 102 for an unknown email.</li>
 *   <li>/user/register: adds a user (200 with the member record), 201 for a taken email, a
 *       missing field, an unknown or used member number, or an unknown charity.</li>
 *   <li>/user/get_emailuserinfo (email): 200 with the member record, 102 when unknown.</li>
 *   <li>/user/updateregpassword (user_id, password): sets the password; 102 when it is the
 *       current one, 201 for an unknown user.</li>
 * </ul>
 */
public final class SignInRoutes {
    private SignInRoutes() {
    }

    private static final Pattern DIGITS = Pattern.compile("[0-9]+");
    private static final DateTimeFormatter DMY = DateTimeFormatter.ofPattern("d/M/yyyy");

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/user/get_organizationmemberinfo", req -> orgMember(st, req, req.p("memberid"), true));
        s.route("/user/get_fullmemberinfo", req -> orgMember(st, req, req.p("member_id"), false));
        s.route("/user/check_member_number", req -> checkMemberNumber(st, req));
        s.route("/user/get_charityinfo", req -> charities(st, req));
        s.route("/user/checkemail", req -> checkEmail(st, req));
        s.route("/user/sendregsms", req -> sendSms(st, req));
        s.route("/user/forgetpassword", req -> sendEmailOtp(st, req));
        s.route("/user/register", req -> register(st, req));
        s.route("/user/get_emailuserinfo", req -> emailUserInfo(st, req));
        s.route("/user/updateregpassword", req -> updatePassword(st, req));
    }

    // ---------------------------------------------------------------- organisation members

    private static boolean sameSite(JsonObject r, String site) {
        String own = Json.str(r, "site_id");
        return site.isEmpty() || own.isEmpty() || own.equals(site);
    }

    private static String digits(String s) {
        return s.replaceAll("[^0-9]", "");
    }

    /** The active org member whose number, email or phone is key (number or id only when !wide). */
    static JsonObject findOrgMember(Store st, String site, String key, boolean wide) {
        if (key.isEmpty()) {
            return null;
        }
        String phone = digits(key);
        return st.findFirst("org_members", r -> sameSite(r, site)
                && !Json.str(r, "code_status").equals("0")
                && (Json.str(r, "code_user").equalsIgnoreCase(key)
                || (!wide && Json.str(r, "code_id").equals(key))
                || (wide && Json.str(r, "code_email").equalsIgnoreCase(key))
                || (wide && phone.length() >= 7 && digits(Json.str(r, "code_phone")).equals(phone))));
    }

    private static boolean memberNumberUsed(Store st, String code) {
        return !code.isEmpty() && st.findFirst("users", u -> Json.str(u, "usr_registercode").equalsIgnoreCase(code)) != null;
    }

    /** {"status":"200","data":[org member]}; 201 with a message when none or already used. */
    static Reply orgMember(Store st, Req req, String key, boolean wide) {
        JsonObject m = findOrgMember(st, req.p("site_id"), key, wide);
        if (m == null) {
            return Reply.json(Json.fail("201", "Member not found"));
        }
        if (memberNumberUsed(st, Json.str(m, "code_user"))) {
            return Reply.json(Json.fail("201", "This member number is already registered"));
        }
        JsonObject o = Json.ok("Member found");
        o.add("data", Json.one(m));
        return Reply.json(o);
    }

    /** {"status":"200","message","member_code"}; 201 for an unknown or used number. */
    static Reply checkMemberNumber(Store st, Req req) {
        JsonObject m = findOrgMember(st, req.p("site_id"), req.p("member_number"), false);
        if (m == null) {
            return Reply.json(Json.fail("201", "Invalid member number"));
        }
        if (memberNumberUsed(st, Json.str(m, "code_user"))) {
            return Reply.json(Json.fail("201", "This member number is already registered"));
        }
        JsonObject o = Json.ok("Valid member number");
        o.addProperty("member_code", Json.str(m, "code_user"));
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- charities, email

    /** {"status":"200","data":[{charity_id, charity_name, ...}]} of the site's active charities. */
    static Reply charities(Store st, Req req) {
        String site = req.p("site_id");
        JsonArray data = new JsonArray();
        for (JsonObject c : st.where("sitecharity", r -> sameSite(r, site)
                && !Json.str(r, "charity_status").equals("0"))) {
            data.add(c);
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    private static JsonObject siteUser(Store st, Req req, String email) {
        JsonObject u = st.userByEmail(email);
        return u != null && sameSite(u, req.p("site_id")) ? u : null;
    }

    /** 200 when the email belongs to a member (taken), 201 when it is free. */
    static Reply checkEmail(Store st, Req req) {
        if (siteUser(st, req, req.p("email")) != null) {
            return Reply.json(Json.ok("Email id already exist."));
        }
        return Reply.json(Json.fail("201", "Email id not registered"));
    }

    // ---------------------------------------------------------------- SMS and e-mail codes

    /** The code a message carries: its first run of digits ("" when none). */
    static String codeIn(String msg) {
        Matcher m = DIGITS.matcher(msg);
        return m.find() ? m.group() : "";
    }

    private static void keepCode(Store st, Req req, String channel, String to, String ref, String code, String msg) {
        JsonObject r = new JsonObject();
        r.addProperty("site_id", req.p("site_id"));
        r.addProperty("channel", channel);
        r.addProperty("to", to);
        r.addProperty("ref", ref);
        r.addProperty("code", code);
        r.addProperty("msg", msg);
        r.addProperty("sent", StartRoutes.now());
        st.add("otp_codes", "otp_id", r);
    }

    /** The last code sent to a phone number or email (for a test, as the member reads it). */
    public static String lastCode(Store st, String to) {
        List<JsonObject> l = st.where("otp_codes", r -> Json.str(r, "to").equalsIgnoreCase(to.trim())
                || (!digits(to).isEmpty() && digits(Json.str(r, "to")).equals(digits(to))));
        return l.isEmpty() ? "" : Json.str(l.get(l.size() - 1), "code");
    }

    /** Text answer, read by the app as a string: "Invalid ..." or a JSON "Message sent". */
    static Reply sendSms(Store st, Req req) {
        String number = req.p("number");
        String d = digits(number);
        if (d.length() < 8 || d.length() > 15 || !number.matches("[+0-9 ()-]+")) {
            return new Reply(200, "text/plain; charset=utf-8",
                    "Invalid mobile number".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        String msg = req.params.getOrDefault("msg", "");
        keepCode(st, req, "sms", number, req.p("ref"), codeIn(msg), msg);
        return Reply.json(Json.ok("Message sent"));
    }

    /** 200 and the code is "mailed" to the member; 102 for an unknown email. */
    static Reply sendEmailOtp(Store st, Req req) {
        String email = req.p("email");
        if (siteUser(st, req, email) == null) {
            return Reply.json(Json.fail("102", "Email address not found"));
        }
        String otp = req.p("otp");
        keepCode(st, req, "email", email, "Forgot", otp, "Your OTP to reset your password is " + otp);
        return Reply.json(Json.ok("OTP sent to your email"));
    }

    // ---------------------------------------------------------------- register, passwords

    private static String isoDate(String date) {
        try {
            return LocalDate.parse(date, DMY).toString();
        } catch (RuntimeException e) {
            return date;
        }
    }

    /**
     * Adds a user in the member-record shape. 200:
     * {"status","message","data":[member record],"memberaccess":[{"membershipid"}]}.
     */
    static Reply register(Store st, Req req) {
        String site = req.p("site_id");
        String email = req.p("email");
        String password = req.params.getOrDefault("password", "");
        boolean google = req.p("logintype").equals("2");
        if (email.isEmpty() || req.p("firstname").isEmpty() || (!google && password.isEmpty())) {
            return Reply.json(Json.fail("201", "Please fill in all required fields"));
        }
        if (!email.contains("@")) {
            return Reply.json(Json.fail("201", "Please enter a valid email address"));
        }
        if (siteUser(st, req, email) != null) {
            return Reply.json(Json.fail("201", "Email id already exist."));
        }
        String code = req.p("member_code");
        if (!code.isEmpty() && !code.equals("0")) {
            if (findOrgMember(st, site, code, false) == null) {
                return Reply.json(Json.fail("201", "Invalid member number"));
            }
            if (memberNumberUsed(st, code)) {
                return Reply.json(Json.fail("201", "This member number is already registered"));
            }
        } else {
            code = "";
        }
        String charity = req.p("usr_subclub");
        if (!charity.isEmpty() && !charity.equals("0") && st.findFirst("sitecharity", r ->
                Json.str(r, "charity_id").equals(charity) && sameSite(r, site)) == null) {
            return Reply.json(Json.fail("201", "Please select a valid charity"));
        }
        String member = req.p("membertype", "0");
        String when = StartRoutes.now();

        JsonObject u = new JsonObject();
        u.addProperty("site_id", site);
        u.addProperty("usr_brn", "");
        u.addProperty("usr_firstname", req.p("firstname"));
        u.addProperty("usr_lastname", req.p("lastname"));
        u.addProperty("usr_email", email);
        u.addProperty("usr_password", password);
        u.addProperty("usr_phone", req.p("phone"));
        u.addProperty("usr_address_s", req.p("address"));
        u.addProperty("usr_address_b", req.p("address"));
        u.addProperty("usr_city", req.p("city"));
        u.addProperty("usr_state", req.p("state"));
        u.addProperty("usr_zipcode", req.p("pincode"));
        u.addProperty("usr_country", req.p("country"));
        u.addProperty("usr_bdate", isoDate(req.p("birthdate")));
        u.addProperty("usr_gender", req.p("gender"));
        u.addProperty("usr_member", member);
        u.addProperty("usr_membershipid", code.isEmpty() ? "" : member);
        u.addProperty("usr_rdate", when.substring(0, 10));
        u.addProperty("usr_status", "1");
        u.addProperty("usr_subclub", charity);
        u.addProperty("usr_registercode", code);
        u.addProperty("usr_verifyforpayment", "0");
        u.addProperty("usr_isadmin", "0");
        u.addProperty("usr_googleid", req.p("googleid"));
        u.addProperty("usr_lastlogin", when);
        JsonObject added = st.tx(root -> {
            JsonObject a = st.add("users", "usr_id", u);
            String id = Json.str(a, "usr_id");
            String brn = String.format("MV%06d", Long.parseLong(id));
            st.update("users", "usr_id", id, r -> r.addProperty("usr_brn", brn));
            return st.user(id);
        });
        StartRoutes.recordDevice(st, Json.str(added, "usr_id"), email, req, when);

        JsonObject o = Json.ok("Registered successfully");
        o.add("data", Json.one(StartRoutes.memberRecord(added, false)));
        o.add("memberaccess", StartRoutes.memberAccess(added));
        return Reply.json(o);
    }

    /** 200 {"status","message","data":[member record]}; 102 when no member has this email. */
    static Reply emailUserInfo(Store st, Req req) {
        JsonObject u = siteUser(st, req, req.p("email"));
        if (u == null) {
            return Reply.json(Json.fail("102", "Email address not found"));
        }
        JsonObject o = Json.ok("Success");
        o.add("data", Json.one(StartRoutes.memberRecord(u, false)));
        return Reply.json(o);
    }

    /** Sets usr_password: 200; 102 when it is the current password; 201 unknown user/empty. */
    static Reply updatePassword(Store st, Req req) {
        JsonObject u = st.user(req.p("user_id"));
        String password = req.params.getOrDefault("password", "");
        if (u == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        if (password.isEmpty()) {
            return Reply.json(Json.fail("201", "Please enter a password"));
        }
        if (Json.str(u, "usr_password").equals(password)) {
            return Reply.json(Json.fail("102", "This password already available, please try different."));
        }
        st.update("users", "usr_id", Json.str(u, "usr_id"), r -> r.addProperty("usr_password", password));
        return Reply.json(Json.ok("Password changed successfully"));
    }
}
