package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Area D, checkout: orders, their payment and the member's upgrade, plus the billing stand-ins.
 * <ul>
 *   <li>POST /ecard/placeorder: without order_id it creates the member's order from "product" (the
 *       cart) in state "3" (pending payment); with order_id it records the payment page's outcome:
 *       payment_response marks the order "6" (failed), txn_number completes it ("2") only when the
 *       billing stand-in holds that payment as paid for this order and its amount.</li>
 *   <li>POST /user/order: the member's orders, newest first, one row each.</li>
 *   <li>POST /user/orderdetail: one row per item of order_id (card code and pin once paid).</li>
 *   <li>POST /user/get_membershipplans, /user/get_checkpromocode,
 *       /user/get_stripeupgrademembership: the gold plans, a promo code check, and the upgrade,
 *       which is done only against a paid Stripe stand-in payment.</li>
 *   <li>/gateway/till/... (no app credentials, like the real gateway): the Till stand-in. POST
 *       .../transaction opens a payment, GET .../status/{key}/getByUuid/{uuid} reports it, GET
 *       .../pay/{uuid} is its payment page (GatewayRoutes.page: a paid one goes on to the
 *       successUrl with ?token={uuid}).</li>
 * </ul>
 * Every stand-in payment starts and stays unpaid: only {@link #markPaid}, which a test calls on
 * the server object, sets one paid. No HTTP path reaches it.
 */
public final class CheckoutRoutes {
    private CheckoutRoutes() {
    }

    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    static void register(StubServer s) {
        Store st = s.store();
        s.route("/ecard/placeorder", req -> placeOrder(st, req));
        s.route("/user/order", req -> orders(st, req));
        s.route("/user/orderdetail", req -> orderDetail(st, req));
        s.route("/user/get_membershipplans", req -> plans(st, req));
        s.route("/user/get_checkpromocode", req -> checkPromo(st, req));
        s.route("/user/get_stripeupgrademembership", req -> upgrade(st, req));
        s.prefix("/gateway/till/", req -> till(st, req), true);
        s.route("/ecard/apply_giftcard", req -> applyGiftCard(st, req));
        s.route("/ecard/apply_evoucher", req -> applyEVoucher(st, req));
        s.route("/user/get_userccard", req -> savedCards(st, req));
        s.route("/user/add_userccard", req -> addSavedCard(st, req));

        // The payment settings point at the Till stand-in when the site names no gateway of its own.
        HomeRoutes.addSection(s, "siteconfig", (store, req, user) -> {
            JsonObject cfg = HomeRoutes.siteConfig(store, req, user).getAsJsonObject();
            if (Json.str(cfg, "TILL_URL").isEmpty()) {
                String base = req.baseUrl() + "/gateway/till";
                cfg.addProperty("TILL_URL", base + "/transaction");
                cfg.addProperty("TILL_URL_BASE", base);
                cfg.addProperty("TILL_API_KEY", "stub-key");
                cfg.addProperty("TILL_APIUSERNAME", "stub");
                cfg.addProperty("TILL_APIPASSWORD", "stub");
                cfg.addProperty("TILL_PUBLIC_INTEGRATION_KEY", "stub-public");
                cfg.addProperty("TILL_SHARED_SECRET", "stub-secret");
            }
            // and at GatewayRoutes' POLi, BPoint and Azupay (the app's poli_api_url, bpoint_api_url, azupay_api_url)
            if (Json.str(cfg, "POLI_AUTHCODE").isEmpty()) {
                cfg.addProperty("POLI_AUTHCODE", "stub-poli");
                cfg.addProperty("POLI_MERCHANT_REFERENCE", "stub-merchant");
            }
            if (Json.str(cfg, "BPOINT_MERCHANT_NUMBER").isEmpty()) {
                cfg.addProperty("BPOINT_MERCHANT_NUMBER", "stub-merchant");
                cfg.addProperty("BPOINT_MERCHANT_USERNAME", "stub");
                cfg.addProperty("BPOINT_MERCHANT_PASSWORD", "stub");
            }
            if (Json.str(cfg, "AZUPAY_CLIENT_ID").isEmpty()) {
                cfg.addProperty("AZUPAY_CLIENT_ID", "stub-azupay");
            }
            return cfg;
        });
    }

    // ---------------------------------------------------------------- test-only

    /**
     * Sets one stand-in payment paid (what a member's bank would do). Only a test calls this, on
     * the server object; returns false when there is no such payment.
     */
    public static boolean markPaid(StubServer s, String paymentId) {
        return s.store().update("payments", "payment_id", paymentId, p -> p.addProperty("paid", "1")) > 0;
    }

    // ---------------------------------------------------------------- /ecard/placeorder

    static Reply placeOrder(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "Please login to place your order"));
        }
        String userId = Json.str(user, "usr_id");
        if (req.has("order_id")) {
            return updateOrder(st, req, userId);
        }
        JsonArray products;
        try {
            JsonElement e = JsonParser.parseString(req.p("product", "[]"));
            products = e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            products = new JsonArray();
        }
        if (products.size() == 0) {
            return Reply.json(Json.fail("201", "Your cart is empty"));
        }
        for (String[] f : new String[][] {{"billing_fname", "first name"}, {"billing_lname", "last name"},
                {"billing_email", "email"}, {"billing_phone", "phone number"}}) {
            if (!req.has(f[0])) {
                return Reply.json(Json.fail("201", "Please enter your " + f[1]));
            }
        }
        double full = 0;
        double discount = 0;
        double fee = 0;
        int qty = 0;
        JsonArray items = new JsonArray();
        int n = 0;
        for (JsonElement e : products) {
            if (!e.isJsonObject()) {
                continue;
            }
            JsonObject p = e.getAsJsonObject();
            double q = Json.num(p, "quantity");
            double value = Json.num(p, "value");
            double lineDiscount = value * q * Json.num(p, "discount") / 100;
            double lineFee = Json.num(p, "deliveryfee") * q;
            full += value * q;
            discount += lineDiscount;
            fee += lineFee;
            qty += (int) q;
            JsonObject it = new JsonObject();
            it.addProperty("orderitem_id", String.valueOf(++n));
            it.addProperty("orderitem_ecardid", Json.str(p, "id"));
            it.addProperty("orderitem_ecardname", Json.str(p, "name"));
            it.addProperty("orderitem_ecardprice", Json.money(value));
            it.addProperty("orderitem_ecardqty", String.valueOf((int) q));
            it.addProperty("orderitem_discount", Json.money(lineDiscount));
            it.addProperty("orderitem_deliveryfee", Json.money(lineFee));
            it.addProperty("orderitem_ecardfullprice", Json.money(value * q));
            it.addProperty("ecard_image", Json.str(p, "image"));
            items.add(it);
        }
        double total = full - discount + fee;
        double cashback = round(Json.num(req.p("cashback_amount")));
        double available = Json.num(HomeRoutes.cashbackTotals(st, userId), "remainingcashback");
        if (cashback < 0 || cashback > available + 0.005 || cashback > total + 0.005) {
            return Reply.json(Json.fail("201", "The cashback amount is more than you can use"));
        }
        // gift cards (swapcards) and eVouchers the member applied at checkout, each within its balance
        JsonArray swapcards = jsonArray(req.p("swapcards"));
        JsonArray evouchers = jsonArray(req.p("evouchers"));
        double gifts = 0;
        for (JsonElement e : swapcards) {
            JsonObject card = st.findFirst("myecards", r -> Json.str(r, "id").equals(Json.str(e.getAsJsonObject(), "gift_id"))
                    && Json.str(r, "user_id").equals(userId));
            double amount = Json.num(e.getAsJsonObject(), "gift_amount");
            if (card == null || amount < 0 || amount > Json.num(card, "ecardavailablebalance") + 0.005) {
                return Reply.json(Json.fail("201", "The gift card can not be used"));
            }
            gifts += amount;
        }
        for (JsonElement e : evouchers) {
            JsonObject v = st.findFirst("evouchers", r -> Json.str(r, "generate_id").equals(Json.str(e.getAsJsonObject(), "evoucherIdCheckout"))
                    && Json.str(r, "user_id").equals(userId));
            double amount = Json.num(e.getAsJsonObject(), "evoucher_amount");
            if (v == null || amount < 0 || amount > Json.num(v, "voucher_balance") + 0.005) {
                return Reply.json(Json.fail("201", "The eVoucher can not be used"));
            }
            gifts += amount;
        }
        if (gifts > total - cashback + 0.005) {
            return Reply.json(Json.fail("201", "The gift cards and eVouchers are more than the order total"));
        }
        double payable = round(total - cashback - gifts);
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("site_id", req.p("site_id", Json.str(user, "site_id")));
        o.addProperty("order_date", LocalDateTime.now().format(STAMP));
        o.addProperty("order_status", "3");
        o.addProperty("order_fullprice", Json.money(full));
        o.addProperty("order_subtotal", Json.money(total));
        o.addProperty("order_discount", Json.money(discount));
        o.addProperty("order_saving", Json.money(discount));
        o.addProperty("order_deliveryfee", Json.money(fee));
        o.addProperty("order_paymentcharge", Json.money(Json.num(req.p("paymentsurcharge"))));
        o.addProperty("order_cashback", Json.money(cashback));
        o.addProperty("order_total", Json.money(payable));
        o.addProperty("order_totalqty", String.valueOf(qty));
        o.addProperty("payment_method", req.p("payment_method"));
        o.addProperty("order_note", req.p("order_note"));
        for (String k : new String[] {"billing_fname", "billing_lname", "billing_email", "billing_phone"}) {
            o.addProperty(k, req.p(k));
        }
        o.add("items", items);
        o.add("swapcards", swapcards);
        o.add("evouchers", evouchers);
        JsonObject stored = st.tx(root -> {
            JsonObject r = st.add("orders", "order_id", o);
            String id = Json.str(r, "order_id");
            st.update("orders", "order_id", id, x -> x.addProperty("order_no", "MV" + (1000 + Long.parseLong(id))));
            return st.find("orders", "order_id", id);
        });
        // An order that the member's own cashback, gift cards and eVouchers cover in full needs no gateway.
        if (payable <= 0.005) {
            complete(st, stored, "cashback");
            stored = st.find("orders", "order_id", Json.str(stored, "order_id"));
        }
        JsonObject out = Json.ok("Your order has been created");
        out.addProperty("order_id", Json.str(stored, "order_id"));
        out.addProperty("order_no", Json.str(stored, "order_no"));
        out.addProperty("order_status", Json.str(stored, "order_status"));
        out.addProperty("order_total", Json.str(stored, "order_total"));
        return Reply.json(out);
    }

    /** The payment page's outcome for an existing order of the member. */
    private static Reply updateOrder(Store st, Req req, String userId) {
        String orderId = req.p("order_id");
        JsonObject order = st.findFirst("orders", r -> Json.str(r, "order_id").equals(orderId)
                && Json.str(r, "user_id").equals(userId));
        if (order == null) {
            return Reply.json(Json.fail("201", "Order not found"));
        }
        if (!Json.str(order, "order_status").equals("3")) {
            JsonObject out = Json.ok("Order already updated");
            out.addProperty("order_id", orderId);
            out.addProperty("order_status", Json.str(order, "order_status"));
            return Reply.json(out);
        }
        String txn = req.p("txn_number");
        if (txn.isEmpty()) {
            st.update("orders", "order_id", orderId, r -> {
                r.addProperty("order_status", "6");
                r.addProperty("payment_response", req.p("payment_response"));
            });
            JsonObject out = Json.ok("Order payment failed");
            out.addProperty("order_id", orderId);
            out.addProperty("order_status", "6");
            return Reply.json(out);
        }
        JsonObject pay = st.find("payments", "payment_id", txn);
        boolean paid = pay != null && Json.str(pay, "paid").equals("1") && Json.str(pay, "used").equals("0")
                && Json.str(pay, "order_id").equals(orderId)
                && Json.num(pay, "amount") + 0.005 >= Json.num(order, "order_total");
        if (!paid) {
            return Reply.json(Json.fail("201", "Payment not received, your order is not placed"));
        }
        st.update("payments", "payment_id", txn, p -> p.addProperty("used", "1"));
        st.update("orders", "order_id", orderId, r -> r.addProperty("txn_number", txn));
        complete(st, order, req.p("payment_method"));
        JsonObject out = Json.ok("Your order has been placed");
        out.addProperty("order_id", orderId);
        out.addProperty("order_status", "2");
        return Reply.json(out);
    }

    /** Paid: the order is completed, its cards issued, and the cashback, gift cards and eVouchers it used debited. */
    private static void complete(Store st, JsonObject order, String method) {
        String orderId = Json.str(order, "order_id");
        st.update("orders", "order_id", orderId, r -> {
            r.addProperty("order_status", "2");
            if (!method.isEmpty()) {
                r.addProperty("payment_method", method);
            }
            if (r.has("items") && r.get("items").isJsonArray()) {
                for (JsonElement e : r.getAsJsonArray("items")) {
                    JsonObject it = e.getAsJsonObject();
                    long seq = Long.parseLong(orderId) * 100 + Long.parseLong(Json.str(it, "orderitem_id"));
                    String code = String.format(Locale.ROOT, "6036%012d", seq);
                    String pin = String.format(Locale.ROOT, "%04d", (seq * 7919) % 10000);
                    it.addProperty("code", code);
                    it.addProperty("pin", pin);
                    it.addProperty("itemlink", code + "|" + pin);
                    it.addProperty("itemtype", "1");
                    // the card is the member's own now: in their wallet, where checkout can apply it
                    JsonObject card = it.deepCopy();
                    card.addProperty("user_id", Json.str(r, "user_id"));
                    card.addProperty("order_id", orderId);
                    card.addProperty("itemid", Json.str(it, "orderitem_id"));
                    card.addProperty("ecard_id", Json.str(it, "orderitem_ecardid"));
                    card.addProperty("ecard_name", Json.str(it, "orderitem_ecardname"));
                    card.addProperty("ecardavailablebalance", Json.str(it, "orderitem_ecardfullprice"));
                    st.add("myecards", "id", card);
                }
            }
        });
        // the gift cards and eVouchers the order used keep only what it left of them
        debit(st, order, "swapcards", "gift_id", "gift_amount", "myecards", "id", "ecardavailablebalance");
        debit(st, order, "evouchers", "evoucherIdCheckout", "evoucher_amount", "evouchers", "generate_id", "voucher_balance");
        double cashback = Json.num(order, "order_cashback");
        if (cashback > 0) {
            JsonObject c = new JsonObject();
            c.addProperty("user_id", Json.str(order, "user_id"));
            c.addProperty("ot_orderid", Json.str(st.find("orders", "order_id", orderId), "order_no"));
            c.addProperty("ot_createdate", LocalDateTime.now().format(STAMP).substring(0, 10));
            c.addProperty("ot_process_date", LocalDateTime.now().format(STAMP).substring(0, 10));
            c.addProperty("ot_estorename", "Gift card order");
            c.addProperty("ot_salse", Json.str(order, "order_subtotal"));
            c.addProperty("ot_total_commission", "0");
            c.addProperty("ot_commission_debit", Json.money(cashback));
            c.addProperty("ot_status", "1");
            c.addProperty("affilitetype", "0");
            c.addProperty("ot_transaction_type", "1");
            st.add("cashback", "ot_id", c);
        }
    }

    /** Lowers each record of key that the order's list names by the amount the order took of it. */
    private static void debit(Store st, JsonObject order, String list, String idRef, String amountField,
            String key, String idField, String balanceField) {
        if (!order.has(list) || !order.get(list).isJsonArray()) {
            return;
        }
        for (JsonElement e : order.getAsJsonArray(list)) {
            JsonObject used = e.getAsJsonObject();
            st.update(key, r -> Json.str(r, idField).equals(Json.str(used, idRef))
                    && Json.str(r, "user_id").equals(Json.str(order, "user_id")),
                    r -> r.addProperty(balanceField, Json.money(Math.max(0, Json.num(r, balanceField) - Json.num(used, amountField)))));
        }
    }

    // ---------------------------------------------------------------- order list and detail

    /** {"status":"200","data":[one row per order of the member, newest first]}. */
    static Reply orders(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "User not found"));
        }
        String id = Json.str(user, "usr_id");
        List<JsonObject> list = st.where("orders", "user_id", id);
        list.sort(Comparator.comparing((JsonObject r) -> Json.str(r, "order_date"))
                .thenComparing(r -> Json.num(r, "order_id")).reversed());
        JsonArray data = new JsonArray();
        for (JsonObject r : list) {
            JsonObject row = new JsonObject();
            for (String k : new String[] {"order_id", "order_no", "order_date", "order_status", "order_subtotal",
                    "order_fullprice", "order_total", "order_saving", "order_discount", "order_deliveryfee"}) {
                row.addProperty(k, Json.str(r, k));
            }
            row.addProperty("orderitem_discount", Json.str(r, "order_discount"));
            JsonObject first = firstItem(r);
            row.addProperty("orderitem_ecardid", Json.str(first, "orderitem_ecardid"));
            row.addProperty("orderitem_ecardname", Json.str(first, "orderitem_ecardname"));
            row.addProperty("ecardname", Json.str(first, "orderitem_ecardname"));
            data.add(row);
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    private static JsonObject firstItem(JsonObject order) {
        if (order.has("items") && order.get("items").isJsonArray() && order.getAsJsonArray("items").size() > 0) {
            return order.getAsJsonArray("items").get(0).getAsJsonObject();
        }
        return new JsonObject();
    }

    /** {"status":"200","data":[one row per item of order_id, with the order's figures]}. */
    static Reply orderDetail(Store st, Req req) {
        JsonObject order = st.find("orders", "order_id", req.p("order_id"));
        if (order == null || !order.has("items")) {
            return Reply.json(Json.fail("201", "Order not found"));
        }
        JsonArray data = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            String cardId = Json.str(it, "orderitem_ecardid");
            JsonObject card = cardId.isEmpty() ? null : st.find("ecards", "ecard_id", cardId);
            JsonObject row = new JsonObject();
            for (String k : it.keySet()) {
                row.addProperty(k, Json.str(it, k));
            }
            for (String k : new String[] {"code", "pin", "itemlink", "itemtype"}) {
                if (!row.has(k)) {
                    row.addProperty(k, k.equals("itemtype") ? "1" : "");
                }
            }
            row.addProperty("instorecode", "");
            row.addProperty("vsn", "");
            row.addProperty("pan", "");
            row.addProperty("snb", "");
            row.addProperty("ecardpdflink", "");
            row.addProperty("id", Json.str(it, "orderitem_id"));
            row.addProperty("ecard_id", cardId);
            row.addProperty("ecard_name", card != null ? Json.str(card, "ecard_name") : Json.str(it, "orderitem_ecardname"));
            row.addProperty("ecard_image", card != null ? Json.str(card, "ecard_image") : Json.str(it, "ecard_image"));
            row.addProperty("ecard_type", card != null ? Json.first(card, "ecard_type") : "1");
            row.addProperty("ecard_barcodetype", card != null ? Json.str(card, "ecard_barcodetype") : "");
            row.addProperty("ecard_note", card != null ? Json.str(card, "ecard_note") : "");
            for (String k : new String[] {"order_id", "order_no", "order_status", "order_discount", "order_deliveryfee",
                    "order_paymentcharge", "order_fullprice", "order_total"}) {
                row.addProperty(k, Json.str(order, k));
            }
            row.addProperty("date", Json.str(order, "order_date"));
            data.add(row);
        }
        JsonObject o = Json.ok("Success");
        o.add("data", data);
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- membership upgrade (Stripe stand-in)

    /** {"status":"200","data":[{"priceId","plan_name","amount"}]}: the gold plans. */
    static Reply plans(Store st, Req req) {
        JsonObject o = Json.ok("Success");
        o.add("data", Json.array(st.all("membership_plans")));
        return Reply.json(o);
    }

    private static JsonObject promo(Store st, String code) {
        return code.isEmpty() ? null : st.findFirst("promocodes", r ->
                Json.str(r, "promo_code").equalsIgnoreCase(code) && Json.str(r, "promo_status").equals("1"));
    }

    /** The plan's amount less the promo code's percentage, two decimals. */
    private static double price(JsonObject plan, JsonObject promo) {
        double amount = Json.num(plan, "amount");
        if (promo != null) {
            amount -= amount * Json.num(promo, "promo_discount") / 100;
        }
        return round(amount);
    }

    /**
     * promo_code + priceId: {"status":"200","message","promo_code_res":"1","amount"} for a live
     * code, 201 with a message otherwise.
     */
    static Reply checkPromo(Store st, Req req) {
        JsonObject promo = promo(st, req.p("promo_code"));
        if (promo == null) {
            return Reply.json(Json.fail("201", "Invalid promo code"));
        }
        JsonObject plan = st.find("membership_plans", "priceId", req.p("priceId", "1"));
        JsonObject o = Json.ok(Json.str(promo, "promo_desc"));
        o.addProperty("promo_code_res", "1");
        o.addProperty("amount", plan == null ? "" : Json.money(price(plan, promo)));
        return Reply.json(o);
    }

    /**
     * user_id, priceId, promo_code: upgrades the member to gold against a paid stand-in payment of
     * that plan and amount. Otherwise it opens (or keeps) the member's unpaid payment and answers
     * 201 "Payment not completed" with its payment_id.
     */
    static Reply upgrade(Store st, Req req) {
        JsonObject user = st.user(req.p("user_id"));
        if (user == null) {
            return Reply.json(Json.fail("201", "Please login to upgrade your membership"));
        }
        String userId = Json.str(user, "usr_id");
        JsonObject plan = st.find("membership_plans", "priceId", req.p("priceId"));
        if (plan == null) {
            return Reply.json(Json.fail("201", "Please select a subscription"));
        }
        JsonObject promo = promo(st, req.p("promo_code"));
        if (req.has("promo_code") && promo == null) {
            return Reply.json(Json.fail("201", "Invalid promo code"));
        }
        double amount = price(plan, promo);
        String priceId = Json.str(plan, "priceId");
        JsonObject pay = st.findFirst("payments", p -> Json.str(p, "gateway").equals("stripe")
                && Json.str(p, "user_id").equals(userId) && Json.str(p, "price_id").equals(priceId)
                && Json.str(p, "used").equals("0") && Math.abs(Json.num(p, "amount") - amount) < 0.005);
        if (pay == null) {
            JsonObject p = newPayment("stripe", userId, "", amount);
            p.addProperty("price_id", priceId);
            st.append("payments", p);
            pay = p;
        }
        String payId = Json.str(pay, "payment_id");
        if (!Json.str(pay, "paid").equals("1")) {
            JsonObject o = Json.fail("201", "Payment not completed, your membership is not upgraded");
            o.addProperty("payment_id", payId);
            return Reply.json(o);
        }
        st.update("payments", "payment_id", payId, p -> p.addProperty("used", "1"));
        st.update("users", "usr_id", userId, u -> u.addProperty("usr_member", "1"));
        JsonObject info = new JsonObject();
        info.addProperty("user_id", userId);
        info.addProperty("subscriptionId", "sub_" + payId);
        info.addProperty("customerId", "cus_" + userId);
        info.addProperty("priceId", priceId);
        info.addProperty("cancelPeriodEnd", "");
        st.append("stripeinfo", info);
        JsonObject o = Json.ok("Your membership has been upgraded to Gold");
        o.addProperty("usr_member", "1");
        return Reply.json(o);
    }

    // ---------------------------------------------------------------- Till stand-in

    static JsonObject newPayment(String gateway, String userId, String orderId, double amount) {
        JsonObject p = new JsonObject();
        p.addProperty("payment_id", UUID.randomUUID().toString().replace("-", "").substring(0, 20));
        p.addProperty("gateway", gateway);
        p.addProperty("user_id", userId);
        p.addProperty("order_id", orderId);
        p.addProperty("amount", Json.money(amount));
        p.addProperty("paid", "0");
        p.addProperty("used", "0");
        p.addProperty("created", LocalDateTime.now().format(STAMP));
        return p;
    }

    static Reply till(Store st, Req req) {
        String[] parts = req.path.substring("/gateway/till/".length()).split("/");
        // The Till gateway checks each call's API key, user name and password and, when a shared
        // secret is set, its signature; this stub checks none of these, either when opening a
        // payment or when reporting its status.
        if (parts[0].equals("transaction") && req.method.equals("POST")) {
            JsonObject body = req.json != null && req.json.isJsonObject() ? req.json.getAsJsonObject() : new JsonObject();
            String orderId = Json.str(body, "merchantTransactionId");
            JsonObject extra = body.has("extraData") && body.get("extraData").isJsonObject()
                    ? body.getAsJsonObject("extraData") : new JsonObject();
            JsonObject p = newPayment("till", Json.str(extra, "userid"), orderId, Json.num(body, "amount"));
            p.addProperty("success_url", Json.str(body, "successUrl"));
            p.addProperty("fail_url", Json.str(body, "errorUrl"));
            st.append("payments", p);
            return opened(req, Json.str(p, "payment_id"));
        }
        if (parts[0].equals("status") && parts.length == 4 && parts[2].equals("getByUuid")) {
            JsonObject p = st.find("payments", "payment_id", parts[3]);
            JsonObject o = new JsonObject();
            if (p == null) {
                o.addProperty("success", false);
                o.addProperty("transactionStatus", "ERROR");
                JsonObject err = new JsonObject();
                err.addProperty("message", "Transaction not found");
                err.addProperty("code", "3001");
                JsonArray errs = new JsonArray();
                errs.add(err);
                o.add("errors", errs);
                return Reply.json(o);
            }
            boolean paid = Json.str(p, "paid").equals("1");
            o.addProperty("success", paid);
            o.addProperty("uuid", parts[3]);
            o.addProperty("merchantTransactionId", Json.str(p, "order_id"));
            o.addProperty("transactionStatus", paid ? "SUCCESS" : "PENDING");
            o.addProperty("errorMessage", paid ? "" : "Payment not completed");
            return Reply.json(o);
        }
        if (parts[0].equals("pay") && parts.length == 2) {
            return GatewayRoutes.page(st, req, "/gateway/till/pay/", "Till");
        }
        return null;
    }

    private static JsonArray jsonArray(String text) {
        try {
            JsonElement e = JsonParser.parseString(text.isEmpty() ? "[]" : text);
            return e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        } catch (RuntimeException e) {
            return new JsonArray();
        }
    }

    // ---------------------------------------------------------------- gift card, eVoucher, saved cards

    /** card_no + pin_no of a gift card of the member's own: data [{gift_token, gift_id, balance}]. */
    static Reply applyGiftCard(Store st, Req req) {
        JsonObject card = st.findFirst("myecards", r -> Json.str(r, "user_id").equals(req.p("user_id"))
                && !req.p("card_no").isEmpty() && Json.str(r, "code").equals(req.p("card_no"))
                && Json.str(r, "pin").equals(req.p("pin_no")));
        return applied(card, "ecardavailablebalance", "id", "gift", "Invalid gift card number or pin");
    }

    /** voucher_no of a live eVoucher of the member's own: data [{evoucher_token, evoucher_id, balance}]. */
    static Reply applyEVoucher(Store st, Req req) {
        JsonObject v = st.findFirst("evouchers", r -> Json.str(r, "user_id").equals(req.p("user_id"))
                && !req.p("voucher_no").isEmpty() && Json.str(r, "voucher_number").equals(req.p("voucher_no"))
                && Json.str(r, "voucher_status").equals("1"));
        return applied(v, "voucher_balance", "generate_id", "evoucher", "Invalid eVoucher number");
    }

    /** data [{kind_token, kind_id, balance}] for a found record with a balance; 201 with refusal otherwise. */
    private static Reply applied(JsonObject rec, String balanceField, String idField, String kind, String refusal) {
        if (rec == null || Json.num(rec, balanceField) <= 0) {
            return Reply.json(Json.fail("201", refusal));
        }
        JsonObject row = new JsonObject();
        row.addProperty(kind + "_token", kind + "_" + Json.str(rec, idField));
        row.addProperty(kind + "_id", Json.str(rec, idField));
        row.addProperty("balance", Json.money(Json.num(rec, balanceField)));
        JsonObject o = Json.ok("Applied");
        o.add("data", Json.one(row));
        return Reply.json(o);
    }

    /** The member's saved cards of one payment_method ("usercards": card_number masked, card_type). */
    static Reply savedCards(Store st, Req req) {
        List<JsonObject> rows = st.where("usercards", r -> Json.str(r, "user_id").equals(req.p("user_id"))
                && Json.str(r, "payment_method").equals(req.p("payment_method")));
        if (rows.isEmpty()) {
            return Reply.json(Json.fail("102", "No record found"));
        }
        JsonObject o = Json.ok("Success");
        o.add("data", Json.array(rows));
        return Reply.json(o);
    }

    /** Keeps a card the gateway stored (masked number and its token only). */
    static Reply addSavedCard(Store st, Req req) {
        if (st.user(req.p("user_id")) == null || req.p("card_token").isEmpty()) {
            return Reply.json(Json.fail("201", "Card not saved"));
        }
        JsonObject c = new JsonObject();
        for (String k : new String[] {"user_id", "card_name", "card_number", "card_type", "card_subtype", "card_token", "payment_method"}) {
            c.addProperty(k, req.p(k));
        }
        st.add("usercards", "card_id", c);
        return Reply.json(Json.ok("Card added successfully"));
    }

    /** Till's answer to an opened payment: its uuid and the address of its page. */
    static Reply opened(Req req, String uuid) {
        JsonObject o = new JsonObject();
        o.addProperty("success", true);
        o.addProperty("uuid", uuid);
        o.addProperty("purchaseId", "purchase-" + uuid);
        o.addProperty("returnType", "REDIRECT");
        o.addProperty("redirectUrl", req.baseUrl() + "/gateway/till/pay/" + uuid);
        return Reply.json(o);
    }

    private static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    /** The ids of one gateway's stand-in payments, oldest first (for a test to find the one to pay). */
    public static List<String> payments(StubServer s, String gateway) {
        List<String> ids = new ArrayList<>();
        for (JsonObject p : s.store().where("payments", "gateway", gateway)) {
            ids.add(Json.str(p, "payment_id"));
        }
        return ids;
    }
}
