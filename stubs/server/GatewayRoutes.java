package server;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;

/**
 * Billing stand-ins for checkout's other gateways, beside CheckoutRoutes' Till (no app credentials,
 * like the real services). Each opens a payment in "payments", shows its page and reports it
 * unpaid; only CheckoutRoutes.markPaid, called by a test, sets one paid. A page of a paid payment
 * sends the member on to the shop's success address with the payment's id.
 * <ul>
 *   <li>POLi (R.string.poli_api_url): POST /gateway/poli/api/v2/Transaction/Initiate (JSON: Amount,
 *       MerchantReference "ORD{order}", SuccessURL, FailureURL) gives NavigateURL and
 *       TransactionRefNo; GET .../Transaction/GetTransaction?token= gives TransactionStatus
 *       ("Initiated" until paid, then "Completed") and TransactionRefNo.</li>
 *   <li>BPoint (R.string.bpoint_api_url): POST /gateway/bpoint/paymentinitiate (JSON: order_id,
 *       amount, user_id) gives NavigateURL.</li>
 *   <li>Azupay (R.string.azupay_api_url): POST /gateway/azupay/v1/paymentRequest (JSON:
 *       PaymentRequest {clientTransactionId "ORD{order}", paymentAmount, returnUrl}) gives
 *       PaymentRequestStatus {paymentRequestId, status "WAITING"} and checkoutUrl.</li>
 *   <li>The shop's Till page for saved or new cards (R.string.api_master_url): POST
 *       /payment/?payment=TillPayment&amp;orderid&amp;userid&amp;order_amount opens a Till payment and
 *       answers as Till's transaction does.</li>
 *   <li>GET /gateway/{poli|bpoint|azupay}/pay/{id}: the payment's page.</li>
 * </ul>
 */
final class GatewayRoutes {
    private GatewayRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        s.prefix("/gateway/poli/", req -> poli(st, req), true);
        s.prefix("/gateway/bpoint/", req -> bpoint(st, req), true);
        s.prefix("/gateway/azupay/", req -> azupay(st, req), true);
        s.prefix("/payment/", req -> tillFromWeb(st, req), true);
    }

    private static JsonObject body(Req req) {
        return req.json != null && req.json.isJsonObject() ? req.json.getAsJsonObject() : new JsonObject();
    }

    /** Opens an unpaid payment, keeping the addresses its page sends the member to. */
    private static JsonObject open(Store st, String gateway, String user, String order, double amount,
            String success, String fail) {
        JsonObject p = CheckoutRoutes.newPayment(gateway, user, order.replaceFirst("^ORD", ""), amount);
        p.addProperty("success_url", success);
        p.addProperty("fail_url", fail);
        st.append("payments", p);
        return p;
    }

    /** The payment's page: unpaid it says so (with a way back to the shop); paid it goes on to the shop. */
    static Reply page(Store st, Req req, String prefix, String title) {
        JsonObject p = st.find("payments", "payment_id", req.path.substring(prefix.length()));
        if (p != null && Json.str(p, "paid").equals("1")) {
            String to = Json.str(p, "success_url");
            return new Reply(302, "text/plain", new byte[0])
                    .header("Location", to + (to.contains("?") ? "&" : "?") + "token=" + Json.str(p, "payment_id"));
        }
        String text = p == null ? "Unknown payment" : "Payment of $" + Json.str(p, "amount") + " not completed";
        String back = p == null ? "" : "<a href=\"" + Json.str(p, "fail_url") + "\">Cancel</a>";
        byte[] html = ("<html><body><h3>" + title + " payment (stand-in)</h3><p>" + text + "</p>" + back + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
        return new Reply(200, "text/html; charset=utf-8", html);
    }

    static Reply poli(Store st, Req req) {
        if (req.path.startsWith("/gateway/poli/pay/")) {
            return page(st, req, "/gateway/poli/pay/", "POLi");
        }
        if (req.path.endsWith("/Transaction/Initiate")) {
            JsonObject b = body(req);
            JsonObject p = open(st, "poli", "", Json.str(b, "MerchantReference"), Json.num(b, "Amount"),
                    Json.str(b, "SuccessURL"), Json.str(b, "FailureURL"));
            JsonObject o = new JsonObject();
            o.addProperty("Success", true);
            o.addProperty("NavigateURL", req.baseUrl() + "/gateway/poli/pay/" + Json.str(p, "payment_id"));
            o.addProperty("TransactionRefNo", Json.str(p, "payment_id"));
            return Reply.json(o);
        }
        if (req.path.endsWith("/Transaction/GetTransaction")) {
            JsonObject p = st.find("payments", "payment_id", req.p("token"));
            JsonObject o = new JsonObject();
            o.addProperty("TransactionStatus", p != null && Json.str(p, "paid").equals("1") ? "Completed" : "Initiated");
            o.addProperty("TransactionRefNo", req.p("token"));
            return Reply.json(o);
        }
        return null;
    }

    static Reply bpoint(Store st, Req req) {
        if (req.path.startsWith("/gateway/bpoint/pay/")) {
            return page(st, req, "/gateway/bpoint/pay/", "BPoint");
        }
        if (req.path.equals("/gateway/bpoint/paymentinitiate")) {
            JsonObject b = body(req);
            JsonObject p = open(st, "bpoint", Json.str(b, "user_id"), Json.str(b, "order_id"), Json.num(b, "amount"),
                    "https://app.checkout.example/bpoint?ResponseText=Success", "https://app.checkout.example/bpoint/fail");
            JsonObject o = new JsonObject();
            o.addProperty("NavigateURL", req.baseUrl() + "/gateway/bpoint/pay/" + Json.str(p, "payment_id"));
            return Reply.json(o);
        }
        return null;
    }

    static Reply azupay(Store st, Req req) {
        if (req.path.startsWith("/gateway/azupay/pay/")) {
            return page(st, req, "/gateway/azupay/pay/", "Azupay");
        }
        if (req.path.equals("/gateway/azupay/v1/paymentRequest")) {
            JsonObject b = body(req);
            JsonObject r = b.has("PaymentRequest") && b.get("PaymentRequest").isJsonObject()
                    ? b.getAsJsonObject("PaymentRequest") : new JsonObject();
            String ret = Json.str(r, "returnUrl");
            JsonObject p = open(st, "azupay", "", Json.str(r, "clientTransactionId"), Json.num(r, "paymentAmount"),
                    ret, ret + "fail");
            JsonObject status = new JsonObject();
            status.addProperty("paymentRequestId", Json.str(p, "payment_id"));
            status.addProperty("status", "WAITING");
            JsonObject o = new JsonObject();
            o.add("PaymentRequest", r);
            o.add("PaymentRequestStatus", status);
            o.addProperty("checkoutUrl", req.baseUrl() + "/gateway/azupay/pay/" + Json.str(p, "payment_id"));
            return Reply.json(o);
        }
        return null;
    }

    /** The shop's own Till page: opens a Till payment for the order, as Till's transaction call does. */
    static Reply tillFromWeb(Store st, Req req) {
        if (!req.p("payment").equals("TillPayment")) {
            return null;
        }
        JsonObject b = body(req);
        JsonObject p = CheckoutRoutes.newPayment("till", req.p("userid"), req.p("orderid"), Json.num(req.p("order_amount")));
        p.addProperty("success_url", Json.str(b, "successUrl"));
        st.append("payments", p);
        return CheckoutRoutes.opened(req, Json.str(p, "payment_id"));
    }
}
