/*
 * Drives the checkout-related screens end to end in Robolectric against the stub server from
 * AppTest. Each test checks both what the screens show and what the server's store holds
 * afterwards. signedIn stores a signed-in member before each test, and putCart writes a fixed
 * two-line cart whose total is $113.00. openCheckout, placeWith and payWithTill push that cart
 * through a payment method and capture the screen started next. gatewayPage fetches a gateway page
 * straight over HTTP, and finishPage replays its result into the payment screen's WebViewClient.
 * In these tests, order status 3 is placed but unpaid, 2 is completed and 6 is failed.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mivodor.EGiftCard.CartActivity;
import com.mivodor.EGiftCard.CheckoutActivity;
import com.mivodor.EGiftCard.ThanksActivity;
import com.mivodor.MyCashback.MyCashbackActivity;
import com.mivodor.MyOrder.MyOrderActivity;
import com.mivodor.MyOrder.OrderDetailActivity;
import com.mivodor.MyOrdersHistory.MyOrderHistoryActivity;
import com.mivodor.Register_Login.PaymentMethods.AzupayWebViewActivity;
import com.mivodor.Register_Login.PaymentMethods.BPointWebViewActivity;
import com.mivodor.Register_Login.PaymentMethods.PoliWebviewActivity;
import com.mivodor.Register_Login.PaymentMethods.TillWebViewActivity2;
import com.mivodor.Register_Login.Stripe.PromoUpgradeActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import server.CheckoutRoutes;
import server.Json;
import server.Reply;
import server.StubServer;

/** Area D, checkout: the cart, checkout and its payment, orders, order history, cashback, upgrade. */
public class CheckoutJobsTest extends AppTest {

    /**
     * This runs before each test, so every screen finds site id 1 and member 1's details in the
     * login_detail preferences.
     */
    @Before
    public void signedIn() {
        // What SplashActivity and LoginActivity leave behind for the seed member.
        Singleton1.getInstance().MY_SITEID = "1";
        // The keys and the preference file name come from string resources, the same ones the app
        // reads.
        prefs(R.string.login_detail).edit()
                .putString(s(R.string.user_id), "1")
                .putString(s(R.string.user_first_name), "Mia")
                .putString(s(R.string.user_last_name), "Member")
                .putString(s(R.string.user_email), "member@example.com")
                .putString(s(R.string.user_phone), "0400000001")
                .apply();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void cartShowsTotalsChangesQuantityRemovesAndClears() {
        putCart();
        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(context(), CartActivity.class).putExtra("comes_from", "EgiftCardDetail")).setup().get();
        // 2 x $50 less 10% plus $1.50 a card, and 1 x $20
        assertEquals("120.00", text(cart, R.id.txt_value_main));
        assertEquals("3", text(cart, R.id.txt_qty_main));
        // Two $50 cards at $1.50 each make 3.00 of delivery.
        assertEquals("3.00", text(cart, R.id.txt_del_main));
        // 10% off 2 x $50 is 10.00.
        assertEquals("10.00", text(cart, R.id.txt_saving_main));
        // The 120.00 value, less the 10.00 saving, plus the 3.00 delivery gives 113.00.
        assertEquals("113.00", text(cart, R.id.txt_total_main));

        RecyclerView list = cart.findViewById(R.id.cart_recycler);
        // Opens the quantity dialog for row 1, the $20 card. The dialog item at position 2 sets
        // quantity 3.
        row(list, 1).findViewById(R.id.btn_quantity1).performClick();
        ((CFAlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        // 3 x $20 replaces 1 x $20, so 160 less 10 plus 3 gives 153.00.
        assertEquals("153.00", text(cart, R.id.txt_total_main));
        assertEquals("3", storedCart().get(1).item_quantity);

        // Deleting row 0 removes the $50 cards along with their saving and delivery, leaving 3 x
        // $20 = 60.00.
        row(list, 0).findViewById(R.id.btn_delete).performClick();
        assertEquals("60.00", text(cart, R.id.txt_total_main));
        assertEquals(1, storedCart().size());

        cart.findViewById(R.id.btn_clear_all).performClick();
        assertEquals(0, storedCart().size());
        // With nothing left, the empty-cart view shows and the total reads 0.00.
        assertEquals(View.VISIBLE, cart.findViewById(R.id.CartErrorView).getVisibility());
        assertEquals("0.00", text(cart, R.id.txt_total_main));
    }

    @Test
    public void unpaidCheckoutIsNotPlacedAndTheMemberIsTold() {
        putCart();
        CheckoutActivity checkout = openCheckout();
        TillWebViewActivity2 till = payWithTill(checkout);
        // onlyOrder also asserts that the store holds exactly one order.
        JsonObject order = onlyOrder();
        assertEquals("3", Json.str(order, "order_status"));
        // While the payment is unpaid, the gateway page answers with text instead of a redirect.
        assertTrue(gatewayPage(till.getIntent().getStringExtra("item_link")).contains("Payment of $113.00 not completed"));

        // The gateway page sends the member back to the shop as if paid; the gateway says not.
        returnFromGateway(till);
        Intent back = waitForStart(till);
        assertEquals(CheckoutActivity.class.getName(), back.getComponent().getClassName());
        assertEquals("Payment not completed", back.getStringExtra("error_msg"));
        // The order is marked failed after the next screen has started, so the test waits for it.
        waitFor("the order marked failed", () -> Json.str(onlyOrder(), "order_status").equals("6"));

        // The returned intent carries error_msg, which the rebuilt checkout turns into the
        // not-placed note. The cart is kept.
        CheckoutActivity again = Robolectric.buildActivity(CheckoutActivity.class, back).setup().get();
        assertTrue(again.binding.tvFinalPaymentnote.getText().toString().contains("has not been placed"));
        assertEquals(2, storedCart().size());
    }

    @Test
    public void paidCheckoutIsPlacedAndShownInMyOrdersDetailAndHistory() {
        putCart();
        CheckoutActivity checkout = openCheckout();
        TillWebViewActivity2 till = payWithTill(checkout);
        // markPaid returns true when the stub knew the payment id.
        assertTrue(CheckoutRoutes.markPaid(server, till.getIntent().getStringExtra("uuid")));
        // the paid gateway page goes on to Till_Payment's successUrl with the payment's token
        finishPage(till.findViewById(R.id.till_webview_link), gatewayPage(till.getIntent().getStringExtra("item_link")), false);
        // The successful return goes to ThanksActivity, and the order and cart are settled by the
        // time it starts.
        Intent thanks = waitForStart(till);
        assertEquals(ThanksActivity.class.getName(), thanks.getComponent().getClassName());
        JsonObject order = onlyOrder();
        assertEquals("2", Json.str(order, "order_status"));
        assertEquals(0, storedCart().size());
        // Only its setup is run, so the screen's own start-up steps happen before the order lists
        // are opened.
        Robolectric.buildActivity(ThanksActivity.class, thanks).setup();

        MyOrderActivity orders = Robolectric.buildActivity(MyOrderActivity.class).setup().get();
        RecyclerView list = orders.findViewById(R.id.my_order_recycler);
        // My Orders loads asynchronously, so the wait ends when the adapter holds the single
        // order.
        waitFor("the order in My Orders", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        View cell = row(list, 0);
        assertEquals("completed", ((TextView) cell.findViewById(R.id.txt_order_status)).getText().toString());
        assertEquals("$ 113.00", ((TextView) cell.findViewById(R.id.txt_order_price)).getText().toString());
        // Tapping the row starts the detail screen, and its intent is used to build
        // OrderDetailActivity.
        cell.performClick();
        Intent toDetail = waitForStart(orders);
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, toDetail).setup().get();
        // The subtotal is the 120.00 before saving and delivery, while the total is the 113.00
        // paid.
        waitFor("the order's detail", () -> text(detail, R.id.txt_subtotal).equals("$ 120.00"));
        assertEquals("Order Status: completed", text(detail, R.id.tv_orderStatus));
        assertEquals("$ 113.00", text(detail, R.id.txt_total));
        RecyclerView items = detail.findViewById(R.id.order_recycler_ecardprocess2);
        // There is one item row per cart line, so two.
        assertEquals(2, items.getAdapter().getItemCount());

        MyOrderHistoryActivity history = Robolectric.buildActivity(MyOrderHistoryActivity.class,
                new Intent(context(), MyOrderHistoryActivity.class).putExtra("comes_from", "MyOrderFragmemt")).setup().get();
        RecyclerView year = history.findViewById(R.id.my_order_recycler_year);
        // The year list holds two items for the one order. The 113.00 paid and 10.00 saved match
        // the cart.
        waitFor("the year's orders", () -> year.getAdapter() != null && year.getAdapter().getItemCount() == 2);
        assertEquals("$ 113.00", text(history, R.id.txtTotalPaid));
        assertEquals("$ 10.00", text(history, R.id.txtTotalSaving));
        int[] paid = {R.id.txtPaidJan, R.id.txtPaidFeb, R.id.txtPaidMarch, R.id.txtPaidApril, R.id.txtPaidMay,
                R.id.txtPaidJune, R.id.txtPaidJuly, R.id.txtPaidAug, R.id.txtPaidSep, R.id.txtPaidOct,
                R.id.txtPaidNov, R.id.txtPaidDec};
        // Calendar.MONTH is zero-based, so it indexes the twelve month fields directly. The order
        // was placed this month.
        assertEquals("$ 113.00", text(history, paid[Calendar.getInstance().get(Calendar.MONTH)]));
    }

    @Test
    public void cashbackListsWhatTheMemberHolds() {
        MyCashbackActivity cashback = Robolectric.buildActivity(MyCashbackActivity.class).setup().get();
        // 7.50 available plus 5.00 withdrawn make the 12.50 lifetime total. The pending 4.00 is
        // shown separately.
        waitFor("the cashback totals", () -> text(cashback, R.id.tvLifetimeCashback).equals("$ 12.50"));
        assertEquals("$ 7.50", text(cashback, R.id.tvAvailableCashback));
        assertEquals("$ 5.00", text(cashback, R.id.tvWithdrawnCashback));
        assertEquals("$ 4.00", text(cashback, R.id.tvPendingCashback));
        RecyclerView list = cashback.findViewById(R.id.my_cashback_recycler);
        assertEquals(4, list.getAdapter().getItemCount()); // header + the seed's three rows
    }

    @Test
    public void aFailedCashbackLoadShowsRetry() {
        // Replacing the route makes the cashback call answer HTTP 500 with a failure body.
        server.route("/dashboard/appdashboardcashback", req -> Reply.json(500, Json.fail("500", "Server error")));
        MyCashbackActivity cashback = Robolectric.buildActivity(MyCashbackActivity.class).setup().get();
        waitFor("the error view", () -> cashback.findViewById(R.id.mycashbackErrorView).getVisibility() == View.VISIBLE);
        // On failure the list is hidden as well as the error view being shown.
        assertEquals(View.GONE, cashback.findViewById(R.id.my_cashback_recycler).getVisibility());
    }

    @Test
    public void cashbackRetryTappedOfflineKeepsRetry() {
        // A 201 status inside an HTTP 200 reply also ends in the error view.
        server.route("/dashboard/appdashboardcashback", req -> Reply.json(Json.fail("201", "No cashback found")));
        MyCashbackActivity cashback = Robolectric.buildActivity(MyCashbackActivity.class).setup().get();
        ViewGroup error = cashback.findViewById(R.id.mycashbackErrorView);
        waitFor("the error view", () -> error.getVisibility() == View.VISIBLE);
        // With no active network, the app treats itself as offline when Retry is tapped.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        error.getChildAt(error.getChildCount() - 1).performClick(); // Retry
        // Runs anything the click posted to the main thread before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    @Test
    public void upgradeWithPromoCodeIsRefusedUnpaidAndDoneOncePaid() {
        // The member starts as a non-member, so an upgrade has something to change.
        server.store().update("users", "usr_id", "1", u -> u.addProperty("usr_member", "0"));
        PromoUpgradeActivity upgrade = Robolectric.buildActivity(PromoUpgradeActivity.class,
                new Intent(context(), PromoUpgradeActivity.class).putExtra("comes_from", "ProfileFragment")
                        .putExtra("siteINFOLengthIntent", 0)).setup().get();
        // 16.50 is the plan price before any promo code.
        waitFor("the plans", () -> text(upgrade, R.id.tvStripePayAmount).equals("Amount to pay: $ 16.50"));
        ((TextView) upgrade.findViewById(R.id.txtPromoScreen)).setText("GOLD20");
        upgrade.findViewById(R.id.btnPromoApplyScreen).performClick();
        // GOLD20 takes 20% off, so 16.50 less 3.30 is 13.20.
        waitFor("the promo code", () -> text(upgrade, R.id.tvStripePayAmount).equals("Amount to pay: $ 13.20"));

        // The first pay attempt records a payment that the stub still holds as unpaid, so it is
        // refused and usr_member stays 0.
        upgrade.findViewById(R.id.payButtonUpgrade).performClick();
        waitFor("the refusal", () -> text(upgrade, R.id.tcvPromoInfoScreen).startsWith("Payment not completed"));
        assertEquals("0", Json.str(server.store().user("1"), "usr_member"));

        // Exactly one payment was recorded. Marking it paid lets the second press succeed with
        // that same payment.
        List<String> payments = CheckoutRoutes.payments(server, "stripe");
        assertEquals(1, payments.size());
        CheckoutRoutes.markPaid(server, payments.get(0));
        upgrade.findViewById(R.id.payButtonUpgrade).performClick();
        // The screen finishes on a successful upgrade, which is what the wait detects.
        waitFor("the upgrade", upgrade::isFinishing);
        assertEquals("1", Json.str(server.store().user("1"), "usr_member"));
        // The new membership reaches both the server's user record and the local login
        // preferences.
        assertEquals("1", prefs(R.string.login_detail).getString(s(R.string.usr_member), ""));
        // Exactly one stripeinfo row exists for member 1 after the paid upgrade.
        assertEquals(1, server.store().where("stripeinfo", "user_id", "1").size());
    }

    @Test
    public void giftCardAndEVoucherLowerTheAmountToPayAndAreDebitedOncePaid() {
        putCart();
        CheckoutActivity checkout = openCheckout();
        // The $50 wallet card takes 50.00 off, and its row shows only the last four digits.
        applyGiftCard(checkout, "6280001234567890", "1234", "(-) $ 50.00", "XXXX-XXXX-XXXX-7890"); // the seed's wallet card
        checkout.binding.etCardnoEvoucher.setText("EV000000000000000000000000100200"); // the seed's wallet eVoucher
        checkout.binding.btnApplyEvoucher.performClick();
        // The $25 eVoucher takes 25.00 off.
        waitFor("the eVoucher", () -> checkout.binding.txtAmountEvoucher.getText().toString().equals("(-) $ 25.00"));
        assertEquals("XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-XXXX-0200",
                ((TextView) row(checkout.binding.voucherRv, 0).findViewById(R.id.tvVoucherNumber)).getText().toString());
        // 113.00 less 50.00 less 25.00 leaves 38.00 to pay.
        assertEquals("$ 38.00", checkout.binding.txtCheckoutTotal2.getText().toString());

        Intent toTill = placeWith(checkout.binding.radioTill, TillWebViewActivity2.class);
        // The intent for TillWebViewActivity2 flags that a gift card was applied.
        assertEquals("YES", toTill.getStringExtra("strstrApplyGiftCard"));
        // Only the 38.00 remainder goes to the gateway, and the order total matches it.
        assertEquals("38.00", Json.str(server.store().find("payments", "payment_id", toTill.getStringExtra("uuid")), "amount"));
        JsonObject order = onlyOrder();
        assertEquals("38.00", Json.str(order, "order_total"));
        assertEquals("1", Json.str(order.getAsJsonArray("swapcards").get(0).getAsJsonObject(), "gift_id"));
        assertEquals("1", Json.str(order.getAsJsonArray("evouchers").get(0).getAsJsonObject(), "evoucherIdCheckout"));
        // The card and eVoucher balances are untouched while the payment is unpaid.
        assertEquals("50.00", Json.str(server.store().find("myecards", "id", "1"), "ecardavailablebalance")); // unpaid yet
        assertEquals("25.00", Json.str(server.store().find("evouchers", "generate_id", "1"), "voucher_balance"));

        TillWebViewActivity2 till = Robolectric.buildActivity(TillWebViewActivity2.class, toTill).setup().get();
        assertTrue(CheckoutRoutes.markPaid(server, toTill.getStringExtra("uuid")));
        finishPage(till.findViewById(R.id.till_webview_link), gatewayPage(toTill.getStringExtra("item_link")), false);
        assertEquals(ThanksActivity.class.getName(), waitForStart(till).getComponent().getClassName());
        assertEquals("0.00", Json.str(server.store().find("myecards", "id", "1"), "ecardavailablebalance"));
        // Once the payment is made, both the card and the eVoucher are drawn down to 0.00.
        assertEquals("0.00", Json.str(server.store().find("evouchers", "generate_id", "1"), "voucher_balance"));
    }

    @Test
    public void theSameEVoucherAppliedTwiceCountsOnce() {
        putCart();
        CheckoutActivity checkout = openCheckout();
        checkout.binding.etCardnoEvoucher.setText("EV000000000000000000000000100200"); // the seed's $25 wallet eVoucher
        checkout.binding.btnApplyEvoucher.performClick();
        waitFor("the eVoucher", () -> checkout.binding.txtAmountEvoucher.getText().toString().equals("(-) $ 25.00"));
        checkout.binding.etCardnoEvoucher.setText("EV000000000000000000000000100200");
        checkout.binding.btnApplyEvoucher.performClick();
        // The second apply is refused with a message rather than an error.
        waitFor("the refusal", () -> checkout.binding.tvFinalPaymentnote.getText().toString().equals("This eVoucher is already applied"));
        assertEquals("(-) $ 25.00", checkout.binding.txtAmountEvoucher.getText().toString());
        // 113.00 less the one 25.00 voucher is 88.00.
        assertEquals("$ 88.00", checkout.binding.txtCheckoutTotal2.getText().toString());
    }

    @Test
    public void cardsBoughtInAnEarlierOrderPayAnOrderAndKeepWhatIsLeft() {
        putCart();
        TillWebViewActivity2 till = payWithTill(openCheckout());
        assertTrue(CheckoutRoutes.markPaid(server, till.getIntent().getStringExtra("uuid")));
        finishPage(till.findViewById(R.id.till_webview_link), gatewayPage(till.getIntent().getStringExtra("item_link")), false);
        waitForStart(till);
        // The first order's items follow the cart: item 0 is a single $100 card for the 2 x $50
        // line, and item 1 is the $20 card.
        JsonObject hundred = onlyOrder().getAsJsonArray("items").get(0).getAsJsonObject(); // 2 x $50: one $100 card
        JsonObject twenty = onlyOrder().getAsJsonArray("items").get(1).getAsJsonObject();
        String code = Json.str(hundred, "code");

        // A second cart with the same content, again 113.00.
        putCart();
        CheckoutActivity checkout = openCheckout();
        applyGiftCard(checkout, Json.str(twenty, "code"), Json.str(twenty, "pin"), "(-) $ 20.00",
                "XXXX-XXXX-XXXX-" + Json.str(twenty, "code").substring(12));
        // 113.00 less the $20 card leaves 93.00.
        assertEquals("$ 93.00", checkout.binding.txtCheckoutTotal2.getText().toString());
        // The $100 card covers the 93.00 left, so the cards take 113.00 in all and 7.00 stays on
        // the $100 card.
        applyGiftCard(checkout, code, Json.str(hundred, "pin"), "(-) $ 113.00", "XXXX-XXXX-XXXX-" + code.substring(12));
        // the cards pay all of it: the order is completed without a gateway
        checkout.binding.btnPlaceOrder.performClick();
        // With nothing left to pay, placing the order goes straight to ThanksActivity.
        assertEquals(ThanksActivity.class.getName(), waitForStart(checkout).getComponent().getClassName());
        // The second order in the store is completed, and the $20 card is emptied.
        assertEquals("2", Json.str(server.store().all("orders").get(1), "order_status"));
        assertEquals("0.00", Json.str(server.store().find("myecards", "code", Json.str(twenty, "code")), "ecardavailablebalance"));

        putCart();
        // A third checkout can take only the 7.00 that the $100 card still holds.
        applyGiftCard(openCheckout(), code, Json.str(hundred, "pin"), "(-) $ 7.00", "XXXX-XXXX-XXXX-" + code.substring(12));
    }

    @Test
    public void tillWithASavedCardStaysUnpaidAndOncePaidCompletesTheOrder() {
        // The gateway settings name the fixed port, so the server moves there first.
        onDefaultPort();
        // A saved card for member 1 is put into the store directly, so the checkout lists it.
        JsonObject saved = new JsonObject();
        saved.addProperty("user_id", "1");
        saved.addProperty("card_number", "XXXX-XXXX-XXXX-1111");
        saved.addProperty("card_type", "VC");
        saved.addProperty("payment_method", "7");
        server.store().add("usercards", "card_id", saved);
        putCart();
        CheckoutActivity checkout = openCheckout();
        checkout.binding.radioTill.performClick();
        checkout.binding.radioTillSavedCredicard.performClick();
        RecyclerView cards = checkout.binding.savedTillCreditcardRecycler;
        // The saved cards list loads asynchronously, so the test waits for the one card.
        waitFor("the saved card", () -> cards.getAdapter().getItemCount() == 1);
        // Tapping the row selects that card before the order is placed.
        row(cards, 0).performClick();
        checkout.binding.btnPlaceOrder.performClick();
        Intent toTill = waitForStart(checkout);
        assertEquals(TillWebViewActivity2.class.getName(), toTill.getComponent().getClassName());
        // Even with the saved card, the payment stays unpaid until the stub marks it paid.
        assertTrue(gatewayPage(toTill.getStringExtra("item_link")).contains("Payment of $113.00 not completed"));
        assertEquals("3", Json.str(onlyOrder(), "order_status"));

        TillWebViewActivity2 till = Robolectric.buildActivity(TillWebViewActivity2.class, toTill).setup().get();
        assertTrue(CheckoutRoutes.markPaid(server, toTill.getStringExtra("uuid")));
        // the paid gateway page goes on to Till_PaymentFromWeb's successUrl with the payment's token
        finishPage(till.findViewById(R.id.till_webview_link), gatewayPage(toTill.getStringExtra("item_link")), false);
        assertEquals(ThanksActivity.class.getName(), waitForStart(till).getComponent().getClassName());
        JsonObject order = onlyOrder();
        assertEquals("2", Json.str(order, "order_status"));
        assertTrue(Json.str(order.getAsJsonArray("items").get(0).getAsJsonObject(), "code").startsWith("6036"));
        // The cart is emptied once the order is completed.
        assertEquals(0, storedCart().size());
    }

    @Test
    public void poliPageAnswersUnpaidAndOncePaidCompletesTheOrder() {
        onDefaultPort();
        putCart();
        // placeWith checks that the next screen is the given class and returns its intent.
        Intent toPoli = placeWith(openCheckout().binding.radioPoli, PoliWebviewActivity.class);
        String link = toPoli.getStringExtra("item_link");
        assertTrue(gatewayPage(link).contains("Payment of $113.00 not completed"));
        assertEquals("3", Json.str(onlyOrder(), "order_status"));

        PoliWebviewActivity poli = Robolectric.buildActivity(PoliWebviewActivity.class, toPoli).setup().get();
        // The payment id comes from the stub's record of this method's payments, not from the
        // intent.
        assertTrue(CheckoutRoutes.markPaid(server, CheckoutRoutes.payments(server, "poli").get(0)));
        // true feeds the paid page's redirect through shouldOverrideUrlLoading, as a link being
        // followed.
        finishPage(poli.findViewById(R.id.webview_link), gatewayPage(link), true);
        Intent thanks = waitForStart(poli);
        assertEquals(ThanksActivity.class.getName(), thanks.getComponent().getClassName());
        JsonObject order = onlyOrder();
        assertEquals("2", Json.str(order, "order_status"));
        assertTrue(Json.str(order.getAsJsonArray("items").get(0).getAsJsonObject(), "code").startsWith("6036"));
    }

    @Test
    public void bpointPageAnswersUnpaidAndBackLetsTheMemberChooseAgain() {
        onDefaultPort();
        putCart();
        CheckoutActivity checkout = openCheckout();
        Intent toBpoint = placeWith(checkout.binding.radioBpoint, BPointWebViewActivity.class);
        assertTrue(gatewayPage(toBpoint.getStringExtra("item_link")).contains("Payment of $113.00 not completed"));
        assertEquals("3", Json.str(onlyOrder(), "order_status"));
        // Back from BPoint's page shows the checkout again (BPoint leaves it open beneath its page)
        checkoutShown.pause().stop().restart().start().resume();
        // After coming back, the place button is usable again and the loader is stopped.
        assertTrue(checkout.binding.btnPlaceOrder.isEnabled());
        assertFalse(checkout.binding.checkoutLoading.isStart());
    }

    @Test
    public void bpointCardFormMustBeFilledAndItsPaymentStaysUnpaid() {
        onDefaultPort();
        putCart();
        CheckoutActivity checkout = openCheckout();
        checkout.binding.radioBpoint.performClick();
        checkout.binding.radioCreditcardBpoint.performClick();
        checkout.binding.btnPlaceOrder.performClick(); // an empty card form sends nothing
        assertEquals("Please enter valid card details", checkout.binding.tvFinalPaymentnote.getText().toString());
        checkout.binding.cardForm2.getCardEditText().setText("4111111111111111");
        // The expiry is December two years ahead, written as a two-digit month followed by a
        // two-digit year.
        checkout.binding.cardForm2.getExpirationDateEditText().setText(String.format("12%02d", (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100));
        checkout.binding.cardForm2.getCvvEditText().setText("123");
        checkout.binding.cardForm2.getCardholderNameEditText().setText("Mia Member");
        // Choosing the new-card option sends the filled form and hands over to the gateway page.
        Intent toBpoint = placeWith(checkout.binding.radioNewCreditcard, BPointWebViewActivity.class);
        assertTrue(gatewayPage(toBpoint.getStringExtra("item_link")).contains("Payment of $113.00 not completed"));
        assertEquals("3", Json.str(onlyOrder(), "order_status"));
    }

    @Test
    public void azupayPageAnswersUnpaidAndTheOrderStaysUnpaid() {
        onDefaultPort();
        putCart();
        Intent toAzupay = placeWith(openCheckout().binding.radioAzupay, AzupayWebViewActivity.class);
        // The payID extra is the payment the stub recorded for this method.
        assertEquals(CheckoutRoutes.payments(server, "azupay").get(0), toAzupay.getStringExtra("payID"));
        assertTrue(gatewayPage(toAzupay.getStringExtra("item_link")).contains("Payment of $113.00 not completed"));
        assertEquals("3", Json.str(onlyOrder(), "order_status"));
    }

    @Test
    public void anAzupayReturnReachedOfflineIsPlacedWhenTheReturnPageLoadsOnline() {
        onDefaultPort();
        putCart();
        Intent toAzupay = placeWith(openCheckout().binding.radioAzupay, AzupayWebViewActivity.class);
        AzupayWebViewActivity azupay = Robolectric.buildActivity(AzupayWebViewActivity.class, toAzupay).setup().get();
        assertTrue(CheckoutRoutes.markPaid(server, toAzupay.getStringExtra("payID")));
        String back = gatewayPage(toAzupay.getStringExtra("item_link"));
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Dropping the network before the return page finishes leaves the order unpaid.
        shadowOf(manager).setActiveNetworkInfo(null);
        finishPage(azupay.findViewById(R.id.webview_link), back, false);
        // Lets any posted work run, so the unchanged status is a real result and not a timing gap.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("3", Json.str(onlyOrder(), "order_status"));
        shadowOf(manager).setActiveNetworkInfo(network);
        // The same return page loading again once online places the order.
        finishPage(azupay.findViewById(R.id.webview_link), back, false);
        assertEquals(ThanksActivity.class.getName(), waitForStart(azupay).getComponent().getClassName());
        assertEquals("2", Json.str(onlyOrder(), "order_status"));
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void aPoliFailureBringsTheMemberBackToChooseAgain() {
        onDefaultPort();
        // POLi refuses the payment (the exact route answers 401 to POLi's own credentials)
        server.route("/gateway/poli/api/v2/Transaction/Initiate", req -> null);
        putCart();
        // A refused gateway start sends the member straight back to checkout with error_msg.
        Intent back = placeWith(openCheckout().binding.radioPoli, CheckoutActivity.class);
        assertEquals("Payment failed", back.getStringExtra("error_msg"));
        CheckoutActivity again = Robolectric.buildActivity(CheckoutActivity.class, back).setup().get();
        // The checkout is usable again, and the cart is kept.
        assertTrue(again.binding.btnPlaceOrder.isEnabled());
        assertEquals(2, storedCart().size());
    }

    @Test
    public void checkoutFlagsAnEmptyRequiredFieldAndSendsNothing() {
        putCart();
        CheckoutActivity checkout = openCheckout();
        // Clearing one required field makes placing the order stop at validation.
        checkout.binding.checkoutPhone.setText("");
        checkout.binding.radioTill.performClick();
        checkout.binding.btnPlaceOrder.performClick();
        assertEquals("Please enter your phone number", checkout.binding.checkoutPhone.getError().toString());
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper is idled first, so any request sent would have reached the store.
        assertEquals(0, server.store().all("orders").size());
        assertNull(shadowOf(checkout).getNextStartedActivity());
    }

    @Test
    public void cartWithCheckoutSwitchedOffOpensNoCheckout() {
        // ECARD_CHECKOUT is the site's switch; missing counts as "1", off.
        putCart();
        // The cart is built with no extras and with no site setting for the checkout switch.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        cart.findViewById(R.id.btn_checkout).performClick();
        assertEquals("Checkout temporarily disable. Please contact the store administrator.",
                ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void anUnknownPromoCodeIsRefusedAndThePriceStays() {
        // Opened with no extras.
        PromoUpgradeActivity upgrade = Robolectric.buildActivity(PromoUpgradeActivity.class).setup().get();
        waitFor("the plans", () -> text(upgrade, R.id.tvStripePayAmount).equals("Amount to pay: $ 16.50"));
        ((TextView) upgrade.findViewById(R.id.txtPromoScreen)).setText("OLD10");
        upgrade.findViewById(R.id.btnPromoApplyScreen).performClick();
        // An unknown code is refused, and the amount stays at 16.50.
        waitFor("the refusal", () -> text(upgrade, R.id.tcvPromoInfoScreen).equals("Invalid promo code"));
        assertEquals("Amount to pay: $ 16.50", text(upgrade, R.id.tvStripePayAmount));
    }

    @Test
    public void aPaidTillPaymentCompletesTheOrderWhenTheStoredCartIsGone() {
        putCart();
        TillWebViewActivity2 till = payWithTill(openCheckout());
        // Removing the stored cart between payment and return checks that completion does not
        // depend on it.
        prefs(R.string.cart_detail).edit().remove(s(R.string.cart_list)).apply();
        assertTrue(CheckoutRoutes.markPaid(server, till.getIntent().getStringExtra("uuid")));
        finishPage(till.findViewById(R.id.till_webview_link), gatewayPage(till.getIntent().getStringExtra("item_link")), false);
        assertEquals(ThanksActivity.class.getName(), waitForStart(till).getComponent().getClassName());
        assertEquals("2", Json.str(onlyOrder(), "order_status"));
    }

    @Test
    public void aPaidTillPaymentWhoseOrderTheServerRefusesShowsNoThanks() {
        putCart();
        TillWebViewActivity2 till = payWithTill(openCheckout());
        // The route is replaced after the order was created, so only the final place-order call is
        // refused.
        server.route("/ecard/placeorder", req -> Reply.json(Json.fail("201", "Payment not received")));
        assertTrue(CheckoutRoutes.markPaid(server, till.getIntent().getStringExtra("uuid")));
        finishPage(till.findViewById(R.id.till_webview_link), gatewayPage(till.getIntent().getStringExtra("item_link")), false);
        // The screen closes without starting another and tells the member with a toast.
        waitFor("the screen closing", till::isFinishing);
        assertNull(shadowOf(till).getNextStartedActivity());
        assertEquals("Your payment was received but the order could not be placed. Please contact support.",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrderWithNoItemRowsShowsItsDetail() {
        // A successful detail answer with an empty data array.
        server.route("/user/orderdetail", req -> Reply.json(JsonParser.parseString("{\"status\":\"200\",\"data\":[]}")));
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(context(), OrderDetailActivity.class).putExtra("item_id", "7").putExtra("item_status", "completed")
                        .putExtra("item_price", "25.00").putExtra("item_shopid", "7")).setup().get();
        RecyclerView items = detail.findViewById(R.id.order_recycler_ecardprocess2);
        waitFor("the order's detail", () -> items.getAdapter() != null);
        assertEquals(0, items.getAdapter().getItemCount());
        // The total comes from the item_price extra even when there are no rows.
        assertEquals("$ 25.00", text(detail, R.id.txt_total));
    }

    @Test
    public void historyCountsAnOrderWhoseSavingIsNullAsNoSaving() {
        // The order is dated now, so it falls in the current year's list. Locale.ROOT keeps the
        // digits plain.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
        server.route("/user/order", req -> Reply.json(JsonParser.parseString("{\"status\":\"200\",\"data\":[{\"order_id\":\"7\","
                + "\"order_no\":\"MV1007\",\"order_date\":\"" + now + "\",\"order_status\":\"2\",\"order_subtotal\":\"25.00\","
                + "\"order_fullprice\":\"25.00\",\"order_total\":\"25.00\",\"order_saving\":null,\"orderitem_discount\":\"0.00\"}]}")));
        MyOrderHistoryActivity history = Robolectric.buildActivity(MyOrderHistoryActivity.class).setup().get();
        RecyclerView year = history.findViewById(R.id.my_order_recycler_year);
        waitFor("the year's orders", () -> year.getAdapter() != null && year.getAdapter().getItemCount() == 2);
        assertEquals("$ 25.00", text(history, R.id.txtTotalPaid));
        // A null order_saving counts as 0.00, both in the total and in the order's row at position
        // 1.
        assertEquals("$ 0.00", text(history, R.id.txtTotalSaving));
        assertEquals("$ 0.00", ((TextView) row(year, 1).findViewById(R.id.txtSaving)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private String s(int id) {
        return context().getString(id);
    }

    private SharedPreferences prefs(int name) {
        // A private preferences file named by a string resource.
        return context().getSharedPreferences(s(name), Context.MODE_PRIVATE);
    }

    private static String text(Activity a, int id) {
        // The view must be a TextView, or the cast fails.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Two e-gift cards as EgiftCardDetail adds them: 2 x $50 at 10% off and $1.50 a card, 1 x $20. */
    private void putCart() {
        ItemCart a = new ItemCart("11", "Example Store", "2", "45", "http://127.0.0.1/upload/a.png", "EC", "0");
        // The selected value, discount percentage and delivery fee are set after construction, and
        // these three drive the cart totals.
        a.item_selected_value = "50";
        a.item_discount_percentage = "10";
        a.ecard_deliveryfee = "1.50";
        ItemCart b = new ItemCart("12", "Example Cinema", "1", "20", "http://127.0.0.1/upload/b.png", "EC", "0");
        b.item_selected_value = "20";
        b.item_discount_percentage = "0";
        b.ecard_deliveryfee = "0";
        // The cart is stored as the Gson JSON of the list under cart_list, the form storedCart
        // reads back.
        prefs(R.string.cart_detail).edit().putString(s(R.string.cart_list), new Gson().toJson(Arrays.asList(a, b))).apply();
    }

    private List<ItemCart> storedCart() {
        // A missing key reads as [], which gives an empty list.
        ItemCart[] items = new Gson().fromJson(prefs(R.string.cart_detail).getString(s(R.string.cart_list), "[]"), ItemCart[].class);
        // Wrapped in an ArrayList, so callers get a resizable copy.
        return new ArrayList<>(Arrays.asList(items));
    }

    private JsonObject onlyOrder() {
        List<JsonObject> orders = server.store().all("orders");
        assertEquals(1, orders.size());
        return orders.get(0);
    }

    /** A laid-out row of the list (Robolectric lays out only on demand). */
    private static View row(RecyclerView list, int position) {
        // Idling first applies pending adapter updates. A measure 1080 wide and up to 10000 tall,
        // followed by a layout, then creates the view holders. A position beyond what fits gives a
        // null holder and a NullPointerException.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent waitForStart(Activity from) {
        // Waits until some screen has been started and then takes it, so each call consumes one
        // started intent.
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The checkout that openCheckout showed, to take it through the member leaving and coming back. */
    private ActivityController<CheckoutActivity> checkoutShown;

    /** Applies a gift card of the member's own and waits for the amount the cards take off; its row, the last, shows rowText. */
    private void applyGiftCard(CheckoutActivity checkout, String code, String pin, String amount, String rowText) {
        checkout.binding.etCardnoGiftcard.setText(code);
        checkout.binding.etPinnoGiftcard.setText(pin);
        checkout.binding.btnApplyGiftcard.performClick();
        waitFor("the gift card", () -> checkout.binding.txtAmountGiftcard.getText().toString().equals(amount));
        RecyclerView rows = checkout.binding.swapcardRv;
        // The applied card's row is the last in the list.
        assertEquals(rowText, ((TextView) row(rows, rows.getAdapter().getItemCount() - 1).findViewById(R.id.tvSwapcardNumber)).getText().toString());
    }

    /** The cart's checkout once the site's payment settings have arrived. */
    private CheckoutActivity openCheckout() {
        // setup creates, starts and resumes the checkout, and the controller is kept for the
        // lifecycle test.
        checkoutShown = Robolectric.buildActivity(CheckoutActivity.class).setup();
        CheckoutActivity checkout = checkoutShown.get();
        // The Till option appears only after the site's payment settings arrive.
        waitFor("the Till payment option", () -> checkout.binding.myTillPaymentLv.getVisibility() == View.VISIBLE);
        assertEquals("$ 113.00", checkout.binding.txtCheckoutTotal.getText().toString());
        // The first name comes from the login details written in signedIn.
        assertEquals("Mia", checkout.binding.checkoutFname.getText().toString());
        return checkout;
    }

    /** Chooses Till, places the order and opens the Till payment page the checkout hands over to. */
    private TillWebViewActivity2 payWithTill(CheckoutActivity checkout) {
        checkout.binding.radioTill.performClick();
        checkout.binding.btnPlaceOrder.performClick();
        Intent toTill = waitForStart(checkout);
        assertEquals(TillWebViewActivity2.class.getName(), toTill.getComponent().getClassName());
        // The payment handed to the gateway is the full 113.00.
        assertEquals("113.00", Json.str(server.store().find("payments", "payment_id", toTill.getStringExtra("uuid")), "amount"));
        return Robolectric.buildActivity(TillWebViewActivity2.class, toTill).setup().get();
    }

    /** The gateway's page ends at the shop's success address with its transaction token. */
    private static void returnFromGateway(TillWebViewActivity2 till) {
        // The return URL's token is the payment uuid that the checkout passed on.
        finishPage(till.findViewById(R.id.till_webview_link),
                "https://app.checkout.example/pay?token=" + till.getIntent().getStringExtra("uuid"), false);
    }

    /** The web view reaches url: as a link it follows (navigating) or as a page that finished loading. */
    private static void finishPage(WebView page, String url, boolean navigating) {
        if (navigating) {
            // A followed link goes through shouldOverrideUrlLoading, and a finished load goes
            // through onPageFinished.
            shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, url);
        } else {
            shadowOf(page).getWebViewClient().onPageFinished(page, url);
        }
    }

    /** What a gateway's page answers: its text, or for a paid payment the shop address it sends the member on to. */
    private static String gatewayPage(String url) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            // Redirects are not followed, so a paid payment's 302 yields its Location header.
            c.setInstanceFollowRedirects(false);
            try {
                return c.getResponseCode() == 302 ? c.getHeaderField("Location")
                        : new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            } finally {
                c.disconnect();
            }
        } catch (IOException e) {
            // Any I/O failure fails the test.
            throw new AssertionError(e);
        }
    }

    /** The gateway settings (poli_api_url, bpoint_api_url, azupay_api_url, api_master_url) name the stub server on its fixed port. */
    private void onDefaultPort() {
        // Restarts the stub on its fixed port and points the app's API base URL at it. This must
        // be called before the checkout is opened.
        server.stop();
        server = StubServer.start(StubServer.DEFAULT_PORT);
        Singleton1.getInstance().APIBASEURL = server.baseUrl();
    }

    /** Chooses the method, places the order and returns the screen the checkout hands over to. */
    private Intent placeWith(View method, Class<? extends Activity> next) {
        method.performClick();
        // The radio's context is the checkout activity that holds it.
        CheckoutActivity checkout = (CheckoutActivity) method.getContext();
        checkout.binding.btnPlaceOrder.performClick();
        Intent to = waitForStart(checkout);
        assertEquals(next.getName(), to.getComponent().getClassName());
        return to;
    }
}
