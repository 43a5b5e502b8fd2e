// Stands in for Stripe's subscription API (api.stripe.com/v1/subscriptions/{id}), a billing service
// that cannot be reached from here; the app's R.string.stripe_api_url points at it. A plain billing
// stand-in that answers unpaid: it ends a member's subscription when asked, and renews nothing.
package server;

import com.google.gson.JsonObject;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * /stripe/v1/subscriptions/{id} (open: the app sends its Stripe key, not the backend's Basic
 * credentials). The subscriptions are those of the "stripeinfo" rows (subscriptionId).
 * <ul>
 *   <li>POST cancel_at_period_end=true: the subscription, still "active", cancel_at_period_end true.</li>
 *   <li>DELETE: the subscription, status "canceled"; from then on the id is unknown.</li>
 *   <li>any other POST (a renewal, e.g. trial_end): 402, as no payment is ever made here.</li>
 *   <li>an unknown id: 404 resource_missing.</li>
 * </ul>
 */
public final class StripeRoutes {
    private StripeRoutes() {
    }

    static void register(StubServer s) {
        Store st = s.store();
        Set<String> canceled = s.shared("stripe_canceled", ConcurrentHashMap::newKeySet);
        s.prefix("/stripe/v1/subscriptions/", req -> subscription(st, canceled, req), true);
    }

    static Reply subscription(Store st, Set<String> canceled, Req req) {
        String id = req.path.substring(req.path.lastIndexOf('/') + 1);
        // Stripe can still retrieve a canceled subscription by its id, but here a deleted id gives
        // 404.
        JsonObject row = canceled.contains(id) ? null : st.findFirst("stripeinfo",
                r -> !id.isEmpty() && Json.str(r, "subscriptionId").equals(id));
        if (row == null) {
            return error(404, "invalid_request_error", "resource_missing", "No such subscription: '" + id + "'");
        }
        boolean delete = req.method.equals("DELETE");
        // Stripe's API returns the subscription on GET and updates it on other POST parameters,
        // but here both get 402.
        if (!delete && !(req.params.size() == 1 && req.p("cancel_at_period_end").equals("true"))) {
            return error(402, "card_error", "payment_required", "Payment required: nothing is paid or renewed here");
        }
        if (delete) {
            canceled.add(id);
        }
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("object", "subscription");
        o.addProperty("customer", Json.str(row, "customerId"));
        o.addProperty("status", delete ? "canceled" : "active");
        o.addProperty("cancel_at_period_end", !delete);
        // Stripe gives the period bounds as integer Unix timestamps, but here they are the row's
        // text.
        o.addProperty("current_period_start", Json.str(row, "currentPeriodStart"));
        o.addProperty("current_period_end", Json.str(row, "currentPeriodEnd"));
        return Reply.json(o);
    }

    private static Reply error(int status, String type, String code, String message) {
        JsonObject e = new JsonObject();
        e.addProperty("type", type);
        e.addProperty("code", code);
        e.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.add("error", e);
        return Reply.json(status, o);
    }
}
