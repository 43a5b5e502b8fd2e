/*
 * Robolectric tests that drive the gift-card screens end to end against the test server's store:
 * browsing and filtering the catalogue, favourites, card detail and cart, sales, Ultimate cards
 * and their stores, the savings calculator, gifting, the welcome pack and checkout with a wallet
 * gift card. Every test starts from the signed-in member that signedIn writes into the login
 * preferences, builds screens with Robolectric, then waits until the server's answers have filled
 * the views. Robolectric does not launch a screen that a tap starts, so waitForStart takes the
 * recorded intent and the test builds the next activity from it. The cart is read back from the
 * JSON list the screens keep in the cart preferences, and server-side effects are read from the
 * store's tables.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mivodor.Calculator.CalculatorActivity;
import com.mivodor.EGiftCard.CartActivity;
import com.mivodor.EGiftCard.CheckoutActivity;
import com.mivodor.EGiftCard.EgiftCardActivity;
import com.mivodor.EGiftCard.EgiftCardDetail;
import com.mivodor.EGiftCard.UltimateGiftCard.OurRetailersActivity;
import com.mivodor.EGiftCard.UltimateGiftCard.UltimateEgiftCardActivity;
import com.mivodor.EGiftCard.UltimateGiftCard.UltimateEgiftCardDetail;
import com.mivodor.EGiftCardSales.EgiftCardSalesActivity;
import com.mivodor.EWallet.MyEcardActivity;
import com.mivodor.Fragment_Archieve_Delete.AllThree.inner.MySeparateEcardHomeActivity;
import com.mivodor.Gifting.GiftingActivity;
import com.mivodor.Register_Login.LoginActivity;
import com.mivodor.WelcomePack.MyWelcomePackActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Json;

/** Area C, gift cards: catalogue, detail, sales, Ultimate cards, calculator, gifting, welcome pack. */
public class GiftCardJobsTest extends AppTest {

    /**
     * Runs before every test, so each test starts with site 1 and this member. Tests that need
     * another state, such as signed out, overwrite these values afterwards.
     */
    @Before
    public void signedIn() {
        // What SplashActivity and LoginActivity leave behind for the seed member (gold, discounts on).
        Singleton1.getInstance().MY_SITEID = "1";
        // apply updates the in-memory preferences at once, so screens built later in the test
        // already read these values.
        prefs(R.string.login_detail).edit()
                .putString(s(R.string.user_id), "1")
                .putString(s(R.string.user_first_name), "Mia")
                .putString(s(R.string.user_last_name), "Member")
                .putString(s(R.string.user_email), "member@example.com")
                .putString(s(R.string.usr_member), "1")
                .putString(s(R.string.member_access), "1")
                .putString(s(R.string.ECARD_DISCOUNT), "1")
                .apply();
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void catalogueLoadsMoreAndFiltersByCategoryAndSearch() {
        // openCatalogue has already waited for ten rows, so this count is the first page only. The
        // second page is expected to add four more, making fourteen.
        EgiftCardActivity list = openCatalogue();
        RecyclerView cards = list.findViewById(R.id.egift_card_recycler);
        assertEquals(10, cards.getAdapter().getItemCount());

        // The bottom of the page asks for the next page.
        NestedScrollView scroll = list.findViewById(R.id.nestedscroll);
        // A 100-pixel viewport over much taller content lets a large scroll reach the bottom,
        // which is what asks for the next page. Without measure and layout the scroll view has no
        // height, and scrollTo would not move.
        scroll.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        scroll.layout(0, 0, 1080, 100);
        scroll.scrollTo(0, 100000);
        // Advances the main looper's clock by 600 ms so that work the scroll posted with a delay
        // runs before the wait begins.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitFor("the second page", () -> cards.getAdapter().getItemCount() == 14);

        // The category chooser lists All, then the categories in the server's order, so position 3
        // is Travel and the list shrinks to its two cards.
        list.binding.btnCategory.performClick();
        pick(3); // All, Dining, Fashion, Travel
        waitFor("the Travel cards", () -> names(list).equals(Arrays.asList("Sky Travel", "Trip Away")));

        list.binding.btnCategory.performClick();
        // Position 0 is All, which brings back the first page of ten. The search then narrows by
        // text: "pasta" matches only Bella Pasta.
        pick(0);
        waitFor("all cards again", () -> list.getEgift_card_list().size() == 10);
        list.binding.txtSearchEgiftcard.setText("pasta");
        waitFor("the search result", () -> names(list).equals(Arrays.asList("Bella Pasta")));

        // The letter chooser starts with All, so position 2 is B. The expected order is the
        // server's, not alphabetical.
        list.binding.btnSearchContainer.performClick();
        pick(2); // All, A, B ...
        waitFor("the cards starting with B", () -> names(list).equals(Arrays.asList("Bella Pasta", "Burger Barn", "Book Nook")));
    }

    @Test
    public void favouriteStaysOnAfterReopeningAndGoesOff() {
        EgiftCardActivity list = openCatalogue();
        // The heart on the first row stores a favourites row for user 1 with that card's id on the
        // server.
        row(list.findViewById(R.id.egift_card_recycler), 0).findViewById(R.id.btn_favorite).performClick();
        waitFor("the favourite stored", () -> favourites().size() == 1);
        assertEquals("1", Json.str(favourites().get(0), "ecard_id"));

        // A fresh catalogue reads is_favourite from the server, which proves the mark outlived the
        // first screen. The second tap removes the server row and also clears the flag in the
        // screen's own list.
        EgiftCardActivity again = openCatalogue();
        assertEquals("YES", again.getEgift_card_list().get(0).is_favourite);
        row(again.findViewById(R.id.egift_card_recycler), 0).findViewById(R.id.btn_favorite).performClick();
        waitFor("the favourite removed", () -> favourites().isEmpty());
        waitFor("the flag off", () -> "NO".equals(again.getEgift_card_list().get(0).is_favourite));
    }

    @Test
    public void cardDetailTakesValueAndQuantityIntoTheCart() {
        EgiftCardDetail detail = openDetailOfFirstCard();
        assertEquals("Example Store", detail.binding.txtTitle.getText().toString());
        // The value buttons are built at runtime into this layout, and child 1 is the $50 button.
        LinearLayout values = detail.findViewById(R.id.lv_dynamicButton);
        assertEquals("$50", ((TextView) values.getChildAt(1)).getText().toString());
        values.getChildAt(1).performClick();
        detail.binding.btnIncrement.performClick();
        assertEquals("2", detail.binding.txtQuantity.getText().toString());
        // $50 times quantity 2 is a $100 face value. The member's 5% rate takes $5 off, giving
        // $95.00 to pay next to the $100.00 face value.
        assertEquals("You pay $95.00 $100.00", detail.binding.txtPay.getText().toString());

        // The cart line carries the chosen value and the quantity as strings, along with the
        // discount percentage the detail used for the price above.
        detail.binding.btnAddToCart.performClick();
        List<ItemCart> cart = storedCart();
        assertEquals(1, cart.size());
        assertEquals("1", cart.get(0).item_id);
        assertEquals("50", cart.get(0).item_selected_value);
        assertEquals("2", cart.get(0).item_quantity);
        assertEquals("5", cart.get(0).item_discount_percentage);
    }

    @Test
    public void salesFromAHomeCategoryGoIntoTheCart() {
        // comes_from marks the sales screen as opened from a home category, and cat_id picks
        // Dining, whose one card is on sale.
        Intent intent = new Intent(context(), EgiftCardSalesActivity.class)
                .putExtra("comes_from", "ECardCategoriesDashboardActivity")
                .putExtra("cat_name", "Dining").putExtra("cat_id", "1");
        EgiftCardSalesActivity sales = Robolectric.buildActivity(EgiftCardSalesActivity.class, intent).setup().get();
        RecyclerView list = sales.binding.egiftCardRecycler;
        waitFor("the Dining sale", () -> list.getAdapter() != null && sales.getEgift_card_list().size() == 1
                && list.getAdapter().getItemCount() == 1);
        View cell = row(list, 0);
        assertEquals("Bella Pasta", ((TextView) cell.findViewById(R.id.txt_title)).getText().toString());
        // Ecard 2 sells at 10% for this member, so $50 less $5 saved is $45 to pay.
        assertEquals("Save $5.00 You pay $45.00", ((TextView) cell.findViewById(R.id.txt_totalpay)).getText().toString());

        // The row was just bound, so without this pause the add-to-cart tap would fall inside the
        // list's 300 ms tap guard.
        pause();
        cell.findViewById(R.id.btn_addcart).performClick();
        List<ItemCart> cart = storedCart();
        assertEquals(1, cart.size());
        assertEquals("2", cart.get(0).item_id);
        assertEquals("50", cart.get(0).item_selected_value);
        assertEquals("10", cart.get(0).item_discount_percentage);
        assertEquals("2", cart.get(0).card_id);
        // The cart badge counts the cart's lines.
        TextView badge = sales.findViewById(R.id.badgeBase);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void ultimateCardDetailGoesIntoTheCart() {
        // The list shows the server's two Ultimate cards. The tap on row 1 opens the detail of
        // ecard 17.
        UltimateEgiftCardActivity list = Robolectric.buildActivity(UltimateEgiftCardActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.egift_card_recycler);
        waitFor("the Ultimate cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        pause();
        row(cards, 1).performClick();
        Intent toDetail = waitForStart(list);
        assertEquals(UltimateEgiftCardDetail.class.getName(), toDetail.getComponent().getClassName());

        // The detail is built from the recorded intent, so it receives exactly the extras the list
        // put on it.
        UltimateEgiftCardDetail detail = Robolectric.buildActivity(UltimateEgiftCardDetail.class, toDetail).setup().get();
        assertEquals("Ultimate Her", detail.binding.txtTitle.getText().toString());
        assertEquals("$ 50.00", detail.binding.txtValue.getText().toString());
        detail.binding.btnAddToCart.performClick();
        List<ItemCart> cart = storedCart();
        assertEquals(1, cart.size());
        assertEquals("17", cart.get(0).item_id);
        assertEquals("50", cart.get(0).item_selected_value);
    }

    @Test
    public void storesThatTakeUltimateCardsAreListed() {
        UltimateEgiftCardActivity list = Robolectric.buildActivity(UltimateEgiftCardActivity.class).setup().get();
        RecyclerView cards = list.findViewById(R.id.egift_card_recycler);
        waitFor("the Ultimate cards", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        // The view-more link opens a bottom sheet fragment. Idling the looper commits the fragment
        // transaction so that findFragmentByTag can find it.
        row(cards, 0).findViewById(R.id.lvViewMoreRetailers).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment sheet = list.getSupportFragmentManager().findFragmentByTag("ModalBottomSheet");
        RecyclerView logos = sheet.getView().findViewById(R.id.image_recycler);
        waitFor("the card's two stores", () -> logos.getAdapter() != null && logos.getAdapter().getItemCount() == 2);

        // The full retailer list is opened directly, with the Ultimate list as its origin. It
        // should show all four stores, against two for the first card.
        OurRetailersActivity retailers = Robolectric.buildActivity(OurRetailersActivity.class,
                new Intent(context(), OurRetailersActivity.class).putExtra("comes_from", "UltimateEgiftCardActivity")).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView all = retailers.findViewById(R.id.imageRecycler);
        waitFor("every store", () -> all.getAdapter() != null && all.getAdapter().getItemCount() == 4);
    }

    @Test
    public void calculatorAddsUpTheSavings() {
        CalculatorActivity calc = Robolectric.buildActivity(CalculatorActivity.class).setup().get();
        ((TextView) calc.findViewById(R.id.txt1)).setText("100"); // groceries, 4.5% a week
        ((TextView) calc.findViewById(R.id.txt2)).setText("50");  // fuel, 3.74% a week
        // 100 at 4.5% is $4.50 and 50 at 3.74% is $1.87, giving $6.37 a week. The month is four
        // weeks (6.37 x 4 = 25.48) and the year 52 weeks (6.37 x 52 = 331.24). Setting the two
        // texts is the only input, so the totals follow text changes.
        assertEquals("$ 6.37", text(calc, R.id.txtTotalWeeklySaving));
        assertEquals("$ 25.48", text(calc, R.id.txtTotalMonthlySaving));
        assertEquals("$ 331.24", text(calc, R.id.txtTotalYearlySaving));
    }

    @Test
    public void giftForAnOccasionIsPreviewedAndSent() {
        // Log id 1 is the member's wallet card, so the server accepts the gift.
        GiftingActivity gifting = openGifting("1");
        chooseBirthdayDesign(gifting);
        assertEquals("Happy Birthday", gifting.binding.tvPrevOccasionName1.getText().toString());
        recipient(gifting, "sam@example.com");

        // Preview checks the form first. Only a valid form makes the preview visible and fills
        // "Dear" plus the first name.
        gifting.binding.btnGiftingpreview.performClick();
        waitFor("the preview", () -> gifting.binding.giftingcardPreview.getVisibility() == View.VISIBLE);
        assertEquals("Dear Sam", gifting.binding.tvPrevName.getText().toString());

        // The stored row shows that the occasion, template, wallet card, recipient and first line
        // all reached the server, and the screen closes after success.
        gifting.binding.btnGiftingsent.performClick();
        waitFor("the gift stored", () -> server.store().all("giftings").size() == 1);
        JsonObject gift = server.store().all("giftings").get(0);
        assertEquals("1", Json.str(gift, "occasion_id"));
        assertEquals("1", Json.str(gift, "template_id"));
        assertEquals("1", Json.str(gift, "ecard_logid"));
        assertEquals("sam@example.com", Json.str(gift, "email"));
        assertEquals("Happy Birthday", Json.str(gift, "line1"));
        waitFor("the screen closed", gifting::isFinishing);
    }

    @Test
    public void giftFromAWalletCardNamesTheCard() {
        // On the wallet path, the card name passed along from the card screen must appear in the
        // occasion's fourth line.
        MyEcardActivity wallet = Robolectric.buildActivity(MyEcardActivity.class).setup().get();
        RecyclerView cards = wallet.binding.eWalletRecycler;
        waitFor("the member's gift card", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 1);
        row(cards, 0).performClick();
        MySeparateEcardHomeActivity card = Robolectric.buildActivity(MySeparateEcardHomeActivity.class, waitForStart(wallet)).setup().get();
        RecyclerView one = card.findViewById(R.id.eWallet_recyclerHome);
        waitFor("the card", () -> one.getAdapter() != null && one.getAdapter().getItemCount() == 1);
        Singleton1.getInstance().MY_SITEID = "101"; // the site whose cards are sent through GiftingActivity
        pause();
        // The tap must happen while site 101 is current. The site is put back before
        // GiftingActivity is built, so that the screen's occasion request asks for site 1's
        // occasions.
        row(one, 0).findViewById(R.id.btn_sendgift).performClick();
        Singleton1.getInstance().MY_SITEID = "1"; // the seed's occasions are site 1's

        GiftingActivity gifting = Robolectric.buildActivity(GiftingActivity.class, waitForStart(card)).setup().get();
        waitFor("the occasions", () -> gifting.getOccasionTexts().element.size() == 4);
        chooseBirthdayDesign(gifting);
        // The fourth line joins the occasion's text with the card name and value handed over as
        // tmpName.
        assertEquals("Happy Birthday, I hope you have a great day and enjoy using your Example Store $50",
                gifting.binding.tvPrevOccasionName4.getText().toString());
    }

    @Test
    public void welcomePackCardsAreListedAndOpen() {
        // Row 0 of the two welcome-pack cards is Fresh Grocer. Its detail shows a $25.00 value and
        // adds ecard 13 to the cart.
        MyWelcomePackActivity pack = Robolectric.buildActivity(MyWelcomePackActivity.class).setup().get();
        RecyclerView cards = pack.findViewById(R.id.welcome_pack_card_recycler);
        waitFor("the welcome pack", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        pause();
        row(cards, 0).performClick();
        Intent toDetail = waitForStart(pack);
        assertEquals(EgiftCardDetail.class.getName(), toDetail.getComponent().getClassName());
        assertEquals("Fresh Grocer", toDetail.getStringExtra("card_title"));
        EgiftCardDetail detail = Robolectric.buildActivity(EgiftCardDetail.class, toDetail).setup().get();
        assertEquals("$ 25.00", detail.binding.txtValue.getText().toString());
        detail.binding.btnAddToCart.performClick();
        assertEquals("13", storedCart().get(0).item_id);
    }

    // ---------------------------------------------------------------- rules and error paths

    @Test
    public void signedOutFavouriteAsksToSignIn() {
        // Overwrites the user id set by signedIn. An empty id counts as signed out, so the heart
        // opens LoginActivity instead of storing anything.
        prefs(R.string.login_detail).edit().putString(s(R.string.user_id), "").apply();
        EgiftCardActivity list = openCatalogue();
        row(list.findViewById(R.id.egift_card_recycler), 0).findViewById(R.id.btn_favorite).performClick();
        // The next started activity is read at once, with no wait, because the redirect happens
        // during the click without a server round trip.
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(favourites().isEmpty());
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyView() {
        EgiftCardActivity list = openCatalogue();
        // No card name contains "zzz", so the list empties and the error view replaces it.
        list.binding.txtSearchEgiftcard.setText("zzz");
        waitFor("the empty list", () -> list.getEgift_card_list().isEmpty()
                && list.binding.egiftCardErrorView.getVisibility() == View.VISIBLE);
    }

    @Test
    public void moreThanTenOfOneValueAreRefused() {
        EgiftCardDetail detail = openDetailOfFirstCard();
        // Quantity starts at 1, so nine increments reach 10, the most one value may have per
        // order.
        for (int i = 1; i < 10; i++) {
            detail.binding.btnIncrement.performClick();
        }
        detail.binding.btnAddToCart.performClick();
        assertEquals("10", storedCart().get(0).item_quantity);
        // A second add of the same value would make 20. The screen refuses with a toast and leaves
        // the existing line unchanged rather than adding a second line.
        detail.binding.btnAddToCart.performClick();
        assertEquals("You can buy only 10 gift cards for same value per order.", ShadowToast.getTextOfLatestToast());
        assertEquals("10", storedCart().get(0).item_quantity);
        assertEquals(1, storedCart().size());
    }

    @Test
    public void giftWithMismatchedEmailsIsNotPreviewed() {
        GiftingActivity gifting = openGifting("1");
        chooseBirthdayDesign(gifting);
        recipient(gifting, "sam@example.com");
        // Only the confirmation is changed, so the two emails differ. Preview stops at that check
        // and shows the toast at once, and after idling the preview is still hidden.
        gifting.binding.etSendConfirmEmail.setText("other@example.com");
        gifting.binding.btnGiftingpreview.performClick();
        assertEquals("Email and confirm email do not match.", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, gifting.binding.giftingcardPreview.getVisibility());
    }

    @Test
    public void giftOfACardNotInTheWalletIsRefused() {
        // Log id 99 is none of this member's wallet cards, so sending is refused. Nothing is
        // stored and the screen stays open.
        GiftingActivity gifting = openGifting("99");
        chooseBirthdayDesign(gifting);
        recipient(gifting, "sam@example.com");
        gifting.binding.btnGiftingsent.performClick();
        waitFor("the refusal", () -> "This gift card is not in your wallet".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.store().all("giftings").isEmpty());
        assertFalse(gifting.isFinishing());
    }

    @Test
    public void cartWithNothingStoredYetShowsEmptyAndClears() {
        // No cart has been stored, so the screen starts from an empty list. Clear all on that
        // empty list still leaves an empty array that reads back as size 0.
        CartActivity cart = Robolectric.buildActivity(CartActivity.class,
                new Intent(context(), CartActivity.class).putExtra("comes_from", "EgiftCardDetail")).setup().get();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.CartErrorView).getVisibility());
        cart.findViewById(R.id.btn_clear_all).performClick();
        assertEquals(0, storedCart().size());
    }

    @Test
    public void chosenValueStaysWhenTheMemberComesBackToTheCard() {
        EgiftCardDetail detail = openDetailOfFirstCard();
        ((LinearLayout) detail.findViewById(R.id.lv_dynamicButton)).getChildAt(1).performClick(); // $50
        // Pause, stop, restart, start and resume take the detail through the member leaving and
        // coming back. This must not reset the $50 selection.
        detailShown.pause().stop().restart().start().resume();
        detail.binding.btnAddToCart.performClick();
        assertEquals("50", storedCart().get(0).item_selected_value);
    }

    @Test
    public void welcomePackCardWithoutARateOpensAndGoesIntoTheCart() {
        // Blank gold and platinum rates on ecard 13 must count as no discount. The detail then
        // shows $25.00 both as the price to pay and as the face value, and the cart stores 0
        // percent.
        server.store().update("ecards", "ecard_id", "13", c -> {
            c.addProperty("ecard_per_gold", "");
            c.addProperty("ecard_per_platinium", "");
        });
        MyWelcomePackActivity pack = Robolectric.buildActivity(MyWelcomePackActivity.class).setup().get();
        RecyclerView cards = pack.findViewById(R.id.welcome_pack_card_recycler);
        waitFor("the welcome pack", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 2);
        pause();
        row(cards, 0).performClick();
        EgiftCardDetail detail = Robolectric.buildActivity(EgiftCardDetail.class, waitForStart(pack)).setup().get();
        assertEquals("You pay $25.00 $25.00", detail.binding.txtPay.getText().toString());
        detail.binding.btnAddToCart.performClick();
        assertEquals("0", storedCart().get(0).item_discount_percentage);
    }

    @Test
    public void cardsWithoutARateOpenFromTheCatalogueAndFromTheSales() {
        // Blank gold rates on ecards 1 and 2 exercise the same no-rate path, once from the
        // catalogue's detail and once from the sales list's detail.
        server.store().update("ecards", "ecard_id", "1", c -> c.addProperty("ecard_per_gold", ""));
        server.store().update("ecards", "ecard_id", "2", c -> c.addProperty("ecard_per_gold", ""));
        assertEquals("You pay $25.00 $25.00", openDetailOfFirstCard().binding.txtPay.getText().toString());

        Intent intent = new Intent(context(), EgiftCardSalesActivity.class)
                .putExtra("comes_from", "ECardCategoriesDashboardActivity").putExtra("cat_name", "Dining").putExtra("cat_id", "1");
        EgiftCardSalesActivity sales = Robolectric.buildActivity(EgiftCardSalesActivity.class, intent).setup().get();
        waitFor("the Dining sale", () -> sales.binding.egiftCardRecycler.getAdapter() != null && sales.getEgift_card_list().size() == 1);
        View cell = row(sales.binding.egiftCardRecycler, 0);
        pause();
        // A tap on the row body, not its add button, opens the sale card's detail.
        cell.performClick();
        EgiftCardDetail detail = Robolectric.buildActivity(EgiftCardDetail.class, waitForStart(sales)).setup().get();
        assertEquals("You pay $25.00 $25.00", detail.binding.txtPay.getText().toString());
    }

    @Test
    public void theSameGiftCardAppliedTwiceAtCheckoutCountsOnce() {
        // A $100 cart against the $50 wallet card leaves $50 to pay after one application.
        CheckoutActivity checkout = openCheckoutOf("100");
        applyWalletCard(checkout);
        waitFor("the gift card", () -> checkout.binding.txtAmountGiftcard.getText().toString().equals("(-) $ 50.00"));
        // Applying the same number again is refused in the payment note and changes neither the
        // gift card amount nor the total.
        applyWalletCard(checkout);
        waitFor("the refusal", () -> checkout.binding.tvFinalPaymentnote.getText().toString().equals("This gift card is already applied"));
        assertEquals("(-) $ 50.00", checkout.binding.txtAmountGiftcard.getText().toString());
        assertEquals("$ 50.00", checkout.binding.txtCheckoutTotal2.getText().toString());
    }

    @Test
    public void cashbackTakesOnlyWhatTheGiftCardLeavesToPay() {
        // In a $20 cart the $50 card covers everything, so only $20.00 of it is applied. Cashback
        // ticked afterwards has nothing left to take and shows $0.00.
        CheckoutActivity checkout = openCheckoutOf("20");
        // The cashback block is already shown before any card is applied.
        assertEquals(View.VISIBLE, checkout.binding.lvCashbackMainParent.getVisibility());
        applyWalletCard(checkout);
        waitFor("the gift card", () -> checkout.binding.txtAmountGiftcard.getText().toString().equals("(-) $ 20.00"));
        checkout.binding.checkboxCashback.setChecked(true);
        assertEquals("(-) $ 0.00", checkout.binding.txtAmountCashback.getText().toString());
        assertEquals("$ 0.00", checkout.binding.txtCheckoutTotal2.getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** The catalogue as the home screen's e-gift tile opens it, with its first page shown. */
    private EgiftCardActivity openCatalogue() {
        Intent intent = new Intent(context(), EgiftCardActivity.class).putExtra("comes_from", "HomeActivity");
        EgiftCardActivity list = Robolectric.buildActivity(EgiftCardActivity.class, intent).setup().get();
        RecyclerView cards = list.findViewById(R.id.egift_card_recycler);
        // The category list is emptied when the screen opens and filled by the screen's own request.
        waitFor("the first page and the categories", () -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 10
                && list.getEgift_card_list().size() == 10 && Singleton1.getInstance().getCategory_list_egiftcard().size() == 4);
        return list;
    }

    /** The detail that openDetailOfFirstCard showed, to take it through the member leaving and coming back. */
    private ActivityController<EgiftCardDetail> detailShown;

    /**
     * Opens the first catalogue card's detail the way a member does. Its controller is kept in
     * detailShown so a test can drive the detail's lifecycle afterwards.
     */
    private EgiftCardDetail openDetailOfFirstCard() {
        EgiftCardActivity list = openCatalogue();
        pause();
        row(list.findViewById(R.id.egift_card_recycler), 0).performClick();
        Intent toDetail = waitForStart(list);
        assertEquals(EgiftCardDetail.class.getName(), toDetail.getComponent().getClassName());
        // setup creates, starts and resumes the activity. The controller is kept, not just the
        // activity, because lifecycle calls go through it.
        detailShown = Robolectric.buildActivity(EgiftCardDetail.class, toDetail).setup();
        return detailShown.get();
    }

    /** Checkout of a cart holding one $value e-gift card (no discount, no fee), once the site's payment settings have arrived. */
    private CheckoutActivity openCheckoutOf(String value) {
        // The fields set next fix the value, the discount and the delivery fee, so the checkout
        // total equals the value exactly.
        ItemCart card = new ItemCart("1", "Example Store", "1", value, "http://127.0.0.1/upload/a.png", "EC", "0");
        card.item_selected_value = value;
        card.item_discount_percentage = "0";
        card.ecard_deliveryfee = "0";
        // The cart is written in the same Gson JSON form that storedCart reads, and before the
        // checkout is built, so the screen finds the line when it starts.
        prefs(R.string.cart_detail).edit().putString(s(R.string.cart_list), new Gson().toJson(Arrays.asList(card))).apply();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class).setup().get();
        waitFor("the Till payment option", () -> checkout.binding.myTillPaymentLv.getVisibility() == View.VISIBLE);
        return checkout;
    }

    /** Applies the seed member's $50 wallet gift card. */
    private static void applyWalletCard(CheckoutActivity checkout) {
        // These are the number and PIN of the member's $50 wallet card. The apply button sends
        // them to the server.
        checkout.binding.etCardnoGiftcard.setText("6280001234567890");
        checkout.binding.etPinnoGiftcard.setText("1234");
        checkout.binding.btnApplyGiftcard.performClick();
    }

    /** Gifting as a wallet card opens it (MySeparateEcardHomeActivity.display_sendGift). */
    private GiftingActivity openGifting(String logId) {
        Intent intent = new Intent(context(), GiftingActivity.class)
                .putExtra("comes_from", "MySeparateEcardHomeActivity")
                .putExtra("tmpecardlogid", logId).putExtra("tmpName", "Example Store $50");
        GiftingActivity gifting = Robolectric.buildActivity(GiftingActivity.class, intent).setup().get();
        // Four occasion texts means the occasions request has answered: the placeholder plus three
        // occasions.
        waitFor("the occasions", () -> gifting.getOccasionTexts().element.size() == 4);
        return gifting;
    }

    private void chooseBirthdayDesign(GiftingActivity gifting) {
        // Choosing an occasion loads its two designs. Tapping the first design sets template 1.
        gifting.binding.btnOccasionSelection.performClick();
        pick(1); // Select occasion, Happy Birthday, Congratulations, Thank you
        RecyclerView designs = gifting.binding.imageRecycler;
        waitFor("the birthday designs", () -> designs.getAdapter() != null && designs.getAdapter().getItemCount() == 2);
        row(designs, 0).findViewById(R.id.imgv1_occasion).performClick();
        assertEquals("1", gifting.getTemplate_id());
    }

    private static void recipient(GiftingActivity gifting, String email) {
        // The same address goes in both fields, so the preview's email check passes unless a test
        // overrides one of them.
        gifting.binding.etSendFirstname.setText("Sam");
        gifting.binding.etSendEmail.setText(email);
        gifting.binding.etSendConfirmEmail.setText(email);
    }

    /** Picks an entry of the choice dialog just opened. */
    private static void pick(int position) {
        ((CFAlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }

    private static List<String> names(EgiftCardActivity list) {
        List<String> out = new ArrayList<>();
        // Iterates a copy, so the screen replacing its list while waitFor reads it cannot break
        // the loop.
        for (com.mivodor.EGiftCard.EgiftCardPojo c : new ArrayList<>(list.getEgift_card_list())) {
            out.add(c.ecard_name);
        }
        return out;
    }

    private List<JsonObject> favourites() {
        // Only rows of user 1 that have a card id count, so favourite rows without an ecard_id are
        // ignored.
        return server.store().where("favourites", f -> Json.str(f, "user_id").equals("1") && !Json.str(f, "ecard_id").isEmpty());
    }

    /** The card lists ignore a tap within 300 ms of being built (a double-tap guard). */
    private static void pause() {
        try {
            // 350 ms clears the 300 ms guard with a 50 ms margin. This is a real sleep, not an
            // advance of the looper's clock.
            Thread.sleep(350);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of dropping it.
            Thread.currentThread().interrupt();
        }
    }

    private String s(int id) {
        return context().getString(id);
    }

    private SharedPreferences prefs(int name) {
        // The file name comes from a string resource, so the test reaches the same file as any
        // code that looks it up through that resource.
        return context().getSharedPreferences(s(name), Context.MODE_PRIVATE);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private List<ItemCart> storedCart() {
        // The "[]" default makes a cart that was never written read as an empty list rather than
        // null. The result is copied into a mutable ArrayList.
        ItemCart[] items = new Gson().fromJson(prefs(R.string.cart_detail).getString(s(R.string.cart_list), "[]"), ItemCart[].class);
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A laid-out row of the list (Robolectric lays out only on demand). */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Width is fixed at 1080 and height may grow to 10000, so every row of these short lists
        // is laid out. A row outside the laid-out area would have no view holder, and reading its
        // itemView would throw on null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent waitForStart(Activity from) {
        // peek leaves the intent queued so the wait can check it repeatedly. get then removes it,
        // so a later waitForStart sees only starts made after this one.
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
