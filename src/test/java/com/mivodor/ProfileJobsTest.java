/*
 * Drives the profile, referral, card-linking and account-overview screens under Robolectric
 * against an in-process test server, then checks both the widgets and the records that reached the
 * server. Each test starts from signedIn, which sets the singleton's site id, clears the Firebase
 * root and seeds the login preferences the screens read. Screens are built through Robolectric
 * activity controllers, and the test waits on named conditions through waitFor while replies
 * arrive. openLoadedProfile holds back typing until the profile's three loads have landed, and
 * member() and the store queries read server state back, so the assertions prove what was saved
 * and not only what the screen shows.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.example.app.TypeManuallyDialogFragment;
import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivodor.Account_Overview.AccountOverviewActivity;
import com.mivodor.LinkYourCard.LinkYouCardActivity;
import com.mivodor.Profile.ProfileActivity;
import com.mivodor.ReferFriend.SendReferralActivity;
import com.mivodor.Register_Login.Stripe.PromoUpgradeActivity;
import com.mivodor.databinding.ActivityProfileBinding;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;

import server.Json;
import server.Reply;
import server.StubServer;

/** Area I, profile and account: the member's details, charity, referrals, linked cards, overview. */
public class ProfileJobsTest extends AppTest {

    /**
     * Runs before every test, so each one starts signed in with the same seeded member whatever an
     * earlier test changed; commit writes synchronously, so the values are in place before any
     * screen reads them.
     */
    @Before
    public void signedIn() {
        // Set before any screen is built so every screen and request in the test sees the same
        // site id.
        Singleton1.getInstance().MY_SITEID = "1";
        // Writing null to the root reference deletes everything under it, so no Firebase data
        // carries over between tests.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // What LoginActivity keeps for the signed-in seed member.
        prefs().edit()
                .putString(s(R.string.user_id), "1")
                .putString(s(R.string.user_first_name), "Mia")
                .putString(s(R.string.user_last_name), "Member")
                .putString(s(R.string.user_email), "member@example.com")
                .putString(s(R.string.user_phone), "0400000001")
                .putString(s(R.string.user_address), "1 Example Street")
                .putString(s(R.string.user_city), "Melbourne")
                .putString(s(R.string.user_state), "VIC")
                .putString(s(R.string.user_zipcode), "3000")
                .putString(s(R.string.user_country), "Australia")
                .putString(s(R.string.user_bdate), "1990-05-20")
                .putString(s(R.string.user_gender), "1")
                .putString(s(R.string.usr_member), "1")
                .putString(s(R.string.SITE_TITLE), "Mivodor Rewards")
                .putString(s(R.string.SITE_URL), server.baseUrl())
                .commit();
    }

    /**
     * Proves the profile trusts the server over the device's copy, then round-trips a basic-info
     * save.
     */
    @Test
    public void profileShowsTheMemberFromTheServerAndSavesBasicInfo() {
        // The device still holds an old name: the screen shows what the server has.
        prefs().edit().putString(s(R.string.user_first_name), "Old").commit();
        ActivityProfileBinding form = openLoadedProfile().binding;
        // Waiting for the seeded name rather than for any text proves the server's value replaced
        // the stale first name written to the preferences above.
        waitFor("the member's details", () -> form.eFname.getText().toString().equals("Mia"));
        assertEquals("member@example.com", form.eEmail.getText().toString());
        // The stored year-first birth date is shown day-first on the form.
        assertEquals("20-05-1990", form.eBdate.getText().toString());
        assertTrue(form.optionFemale.isChecked());

        form.eFname.setText("Maya");
        form.ePhone.setText("0400000009");
        form.btnUpdateBasicInfo.performClick();
        // Name and phone go in one save, so once the name has arrived the phone can be checked
        // without waiting again.
        waitFor("the saved name", () -> Json.str(member(), "usr_firstname").equals("Maya"));
        assertEquals("0400000009", Json.str(member(), "usr_phone"));
        // The form shows the date day-first, yet the save sends it back year-first, so the screen
        // converts in both directions.
        assertEquals("1990-05-20", Json.str(member(), "usr_bdate"));

        // Blanking the device copy means a name on the reopened screen can only have come from the
        // server.
        prefs().edit().putString(s(R.string.user_first_name), "").commit();
        // The plain openProfile is enough here because only the name is awaited.
        ActivityProfileBinding again = openProfile().binding;
        waitFor("the saved name after reopening", () -> again.eFname.getText().toString().equals("Maya"));
    }

    @Test
    public void aBadEmailAndAWeakPasswordAreRefused() {
        ActivityProfileBinding form = openLoadedProfile().binding;
        waitFor("the member's details", () -> form.eFname.getText().toString().equals("Mia"));
        // With no at-sign the address is invalid; the error is set synchronously inside the click,
        // so it is asserted without waiting.
        form.eEmail.setText("mia.example.com");
        form.btnUpdateBasicInfo.performClick();
        assertNotNull(form.eEmail.getError());

        form.eCurrentPassword.setText("secret123");
        form.eNewPassword.setText("weak");
        form.eConfirmNewPassword.setText("weak");
        // Matching confirmation fields isolate the strength rule as the reason for the refusal.
        form.btnUpdatePassword.performClick();
        assertNotNull(form.eNewPassword.getError());
        // Draining the main looper lets any request the clicks might have posted run before the
        // server record is read, so unchanged values prove neither save went out.
        idle();
        assertEquals("member@example.com", Json.str(member(), "usr_email"));
        assertEquals("secret123", Json.str(member(), "usr_password"));
    }

    @Test
    public void billingAddressWithAPickedStateIsSavedAndShownAgain() {
        ProfileActivity profile = openLoadedProfile();
        ActivityProfileBinding form = profile.binding;
        waitFor("the member's details", () -> form.eFname.getText().toString().equals("Mia"));
        form.eAddress.setText("5 New Road");
        form.eCity.setText("Adelaide");
        form.eZipcode.setText("5000");
        form.btnStateSelection.performClick();
        // The state picker is the latest dialog; its list is reached through the dialog class the
        // app builds.
        ListView states = ((CFAlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 4 is the fifth entry, which the assertion below shows is labelled SA.
        states.performItemClick(null, 4, 4);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Lets the picker's dismissal and the label update run on the main looper.
        idle();
        assertEquals("SA", form.txtStateSelection.getText().toString());

        form.btnUpdateBillingAddress.performClick();
        // The street address is stored under usr_address_s on the server; state and city travel in
        // the same save.
        waitFor("the saved address", () -> Json.str(member(), "usr_address_s").equals("5 New Road"));
        assertEquals("SA", Json.str(member(), "usr_state"));
        assertEquals("Adelaide", Json.str(member(), "usr_city"));

        // Blanking the device's address forces the reopened form to take it from the server.
        prefs().edit().putString(s(R.string.user_address), "").commit();
        ActivityProfileBinding again = openProfile().binding;
        waitFor("the saved address after reopening", () -> again.eAddress.getText().toString().equals("5 New Road"));
    }

    @Test
    public void aChangedEmailStaysChangedAfterABillingSave() {
        ActivityProfileBinding form = openLoadedProfile().binding;
        waitFor("the member's details", () -> form.eFname.getText().toString().equals("Mia"));
        form.eEmail.setText("mia.new@example.com");
        form.btnUpdateBasicInfo.performClick();
        // Waiting on the preferences shows the basic-info reply writes the new e-mail back to the
        // device as well as to the server.
        waitFor("the e-mail kept on the device", () -> prefs().getString(s(R.string.user_email), "").equals("mia.new@example.com"));
        assertEquals("mia.new@example.com", Json.str(member(), "usr_email"));
        assertEquals("mia.new@example.com", form.eEmail.getText().toString());

        form.eAddress.setText("5 New Road");
        form.btnUpdateBillingAddress.performClick();
        waitFor("the saved address", () -> Json.str(member(), "usr_address_s").equals("5 New Road"));
        // The billing save must not send the earlier e-mail back, so the server still holds the
        // new one afterwards.
        assertEquals("mia.new@example.com", Json.str(member(), "usr_email"));
    }

    @Test
    public void passwordIsChanged() {
        ActivityProfileBinding form = openLoadedProfile().binding;
        // The current password is the one the seeded server record holds, as the refusal test also
        // asserts.
        form.eCurrentPassword.setText("secret123");
        form.eNewPassword.setText("Newpass#2024");
        form.eConfirmNewPassword.setText("Newpass#2024");
        form.btnUpdatePassword.performClick();
        waitFor("the new password", () -> Json.str(member(), "usr_password").equals("Newpass#2024"));
    }

    @Test
    public void memberIdIsLinkedAndTheUpdateBoxCloses() {
        ActivityProfileBinding form = openLoadedProfile().binding;
        form.txtMemberID.setText("ORG1002");
        form.btnMemberIDUpdate.performClick();
        // The typed member number is stored on the server as usr_registercode.
        waitFor("the member number", () -> Json.str(member(), "usr_registercode").equals("ORG1002"));
        // The update box hides only after the save, so this is awaited rather than checked at
        // once.
        waitFor("the update box to close", () -> form.lvMemberShipUpdateBox.getVisibility() == View.GONE);
    }

    @Test
    public void charityIsChosenSavedAndShownAgain() {
        ActivityProfileBinding form = openLoadedProfile().binding;
        // The placeholder label appearing means the charities have loaded and none is chosen yet.
        waitFor("the charities", () -> form.txtCharitySelection.getText().toString().equals("Select Charity"));
        form.btnCharitySelection.performClick();
        ListView charities = ((CFAlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 1 is the second charity, saved with id 2 and named again on reopening below.
        charities.performItemClick(null, 1, 1);
        form.btnUpdateCharity.performClick();
        waitFor("the saved charity", () -> Json.str(member(), "usr_subclub").equals("2"));
        // The screen reopens with the charity the answer keeps on the device, as a member would.
        waitFor("the charity kept", () -> prefs().getString(s(R.string.sp_charity_id), "").equals("2"));

        // The reopened screen builds its label from the charity id kept in the preferences.
        ActivityProfileBinding again = openProfile().binding;
        waitFor("the charity after reopening",
                () -> again.txtCharitySelection.getText().toString().equals("Junior Sports Club"));
    }

    @Test
    public void deleteAccountRequestReachesTheServer() {
        // No load needs to finish first, since the test only presses the button and confirms.
        ActivityProfileBinding form = openProfile().binding;
        form.btnDeleteAccount.performClick();
        // The positive button is the confirmation; without it nothing is sent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Exactly one row proves the request was sent once.
        waitFor("the deletion request", () -> server.store().all("account_deletion_requests").size() == 1);
        assertEquals("1", Json.str(server.store().all("account_deletion_requests").get(0), "user_id"));
    }

    @Test
    public void renewingMembershipGoesToTheUpgradePaymentWithoutChangingIt() {
        ProfileActivity profile = openProfile();
        profile.binding.btnSubscribeMembershipInfo.performClick();
        // getNextStartedActivity removes the recorded intent, so it is read once here.
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(PromoUpgradeActivity.class.getName(), next.getComponent().getClassName());
        // The extra tells the upgrade screen which screen sent the member.
        assertEquals("ProfileFragment", next.getStringExtra("comes_from"));
        // No subscription row for member 1 shows that opening the payment screen changes nothing
        // on the server.
        assertTrue(server.store().where("stripeinfo", "user_id", "1").isEmpty());
    }

    @Test
    public void membershipIsCancelledAtTheBillingServiceAndNotRenewedUnpaid() {
        // R.string.stripe_api_url names the stub server on its fixed port.
        server.stop();
        // The server is restarted on its fixed port because the resource-held billing address
        // cannot follow a random port.
        server = StubServer.start(StubServer.DEFAULT_PORT);
        // The API base is repointed too, so both kinds of request reach the restarted server.
        Singleton1.getInstance().APIBASEURL = server.baseUrl();
        JsonObject sub = new JsonObject();
        sub.addProperty("user_id", "1");
        sub.addProperty("subscriptionId", "sub_1");
        // Zero means the subscription is not set to end; cancelling turns it to 1, as checked at
        // the end.
        sub.addProperty("cancelPeriodEnd", "0");
        // The period ends 864000 seconds, that is ten days of 86400 seconds, after now in epoch
        // seconds, so the membership is still running and the cancel box shows.
        sub.addProperty("currentPeriodEnd", String.valueOf(System.currentTimeMillis() / 1000 + 864000));
        server.store().append("stripeinfo", sub);
        ProfileActivity profile = openLoadedProfile();
        waitFor("the cancel box", () -> profile.binding.lvCancelMembershipInfo.getVisibility() == View.VISIBLE);

        // No button calls the renewal; unpaid, it is refused and the subscription stays as it was.
        profile.subscribeMembershipAgain();
        // The refusal counts as shown once the dialog's detail text is non-empty.
        waitFor("the refusal", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.tv_detail)).getText().length() > 0);
        // Still zero proves the refused renewal left the subscription untouched.
        assertEquals("0", Json.str(server.store().find("stripeinfo", "subscriptionId", "sub_1"), "cancelPeriodEnd"));

        profile.binding.btnCancelMembershipInfo.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cancel box hides once cancelling succeeds, and the server row then reads 1.
        waitFor("the cancelled membership", () -> profile.binding.lvCancelMembershipInfo.getVisibility() == View.GONE);
        assertEquals("1", Json.str(server.store().find("stripeinfo", "subscriptionId", "sub_1"), "cancelPeriodEnd"));
    }

    @Test
    public void aFriendIsReferredAndKeptOnceOnly() {
        // The extra selects the flow this screen is entered from; the same intent is reused for
        // the second attempt.
        Intent intent = new Intent(context(), SendReferralActivity.class).putExtra("comes_from", "ReferralSelectionActivity");
        SendReferralActivity send = Robolectric.buildActivity(SendReferralActivity.class, intent).setup().get();
        send.binding.etFname.setText("Sam");
        send.binding.etLname.setText("Friend");
        send.binding.etEmail.setText("sam.friend@example.org");
        send.binding.btnSent.performClick();
        // The screen finishes itself after a successful send, which marks the request as done.
        waitFor("the referral", send::isFinishing);
        List<JsonObject> referrals = server.store().where("referrals", "refer_userid", "1");
        assertEquals(1, referrals.size());
        assertEquals("sam.friend@example.org", Json.str(referrals.get(0), "refer_email"));

        // A second screen sends the very same friend to test the duplicate rule.
        SendReferralActivity again = Robolectric.buildActivity(SendReferralActivity.class, intent).setup().get();
        again.binding.etFname.setText("Sam");
        again.binding.etLname.setText("Friend");
        again.binding.etEmail.setText("sam.friend@example.org");
        again.binding.btnSent.performClick();
        // The loader stops when the reply arrives; idle then lets the refusal be handled before
        // the count is checked.
        waitFor("the refusal", () -> !again.binding.referralloading.isStart());
        idle();
        // Still one row shows the duplicate was not stored.
        assertEquals(1, server.store().where("referrals", "refer_userid", "1").size());
    }

    @Test
    public void aCardIsLinkedAndShowsInTheSavedCards() {
        LinkYouCardActivity cards = Robolectric.buildActivity(LinkYouCardActivity.class).setup().get();
        // The list is visible from the start; its adapter comes only once the token is kept.
        waitFor("the card service account", () -> cards.binding.rvmySavedCard.getAdapter() != null);
        // Both lists fill from separate requests, so each gets its own wait before the dialog is
        // opened.
        waitFor("the shops", () -> cards.binding.onlineShopDealCouponRecycler.getAdapter() != null);

        cards.binding.btnAddYourCard.performClick();
        // Commits the dialog fragment's transaction so the lookup by tag below finds it.
        idle();
        TypeManuallyDialogFragment dialog = (TypeManuallyDialogFragment) cards.getSupportFragmentManager()
                .findFragmentByTag("TypeManuallyDialog");
        View form = dialog.requireView();
        ((EditText) form.findViewById(R.id.etCardNumber)).setText("4111111111111111");
        ((EditText) form.findViewById(R.id.etExpiryMonth)).setText("03");
        ((EditText) form.findViewById(R.id.etExpiryYear)).setText(String.valueOf(LocalDate.now().getYear() + 2).substring(2));
        ((android.widget.CheckBox) form.findViewById(R.id.checkAuthorize)).setChecked(true);
        form.findViewById(R.id.btnLinkCard).performClick();
        waitFor("the linked card", () -> server.store().all("p4p_cards").size() == 1);
        // Only the last four digits of the typed number are stored for the card.
        assertEquals("1111", Json.str(server.store().all("p4p_cards").get(0), "last_numbers"));
        // After linking, the screen starts itself again; the test follows that intent.
        Intent reopen = waitForStart(cards);
        assertEquals(LinkYouCardActivity.class.getName(), reopen.getComponent().getClassName());

        // Built from the captured intent, so it opens the way the app reopens it.
        LinkYouCardActivity list = Robolectric.buildActivity(LinkYouCardActivity.class, reopen).setup().get();
        waitFor("the saved card", () -> list.binding.rvmySavedCard.getAdapter() != null
                && list.binding.rvmySavedCard.getAdapter().getItemCount() == 1);
        TextView last = row(list.binding.rvmySavedCard, 0).findViewById(R.id.tvlast4digits);
        // endsWith allows any masking text the row shows before the last four digits.
        assertTrue(last.getText().toString().endsWith("1111"));
    }

    @Test
    public void aRefusedCardListShowsRetry() {
        // Every card-list request under this path gets a 500 failure.
        server.prefix("/p4p/cards", req -> Reply.json(500, Json.fail("500", "Server error")), true);
        LinkYouCardActivity cards = Robolectric.buildActivity(LinkYouCardActivity.class).setup().get();
        waitFor("the error view", () -> cards.binding.mycashbackErrorView.getVisibility() == View.VISIBLE);
        // The list is hidden while the error view shows.
        assertEquals(View.GONE, cards.binding.rvmySavedCard.getVisibility());
    }

    @Test
    public void theCardFormIsBuiltAgainWhenTheScreenTurns() {
        // The controller is kept because recreate runs through it.
        ActivityController<LinkYouCardActivity> turning = Robolectric.buildActivity(LinkYouCardActivity.class).setup();
        LinkYouCardActivity cards = turning.get();
        waitFor("the card service account", () -> cards.binding.rvmySavedCard.getAdapter() != null);
        waitFor("the shops", () -> cards.binding.onlineShopDealCouponRecycler.getAdapter() != null);
        cards.binding.btnAddYourCard.performClick();
        // Commits the dialog before the turn so there is a dialog to restore.
        idle();

        // recreate destroys and rebuilds the activity as a configuration change does.
        turning.recreate();
        // get now returns the new instance, whose fragment manager holds the restored dialog.
        LinkYouCardActivity turned = turning.get();
        TypeManuallyDialogFragment dialog = (TypeManuallyDialogFragment) turned.getSupportFragmentManager()
                .findFragmentByTag("TypeManuallyDialog");
        // A restored dialog must rebuild its view, so the link button is found again.
        assertNotNull(dialog.requireView().findViewById(R.id.btnLinkCard));
        waitFor("the shops again", () -> turned.binding.onlineShopDealCouponRecycler.getAdapter() != null);
    }

    @Test
    public void accountOverviewShowsQrCodeOrdersAndSavings() {
        JsonObject order = new JsonObject();
        order.addProperty("order_id", "501");
        order.addProperty("user_id", "1");
        // Dated today so the order counts towards this month's savings.
        order.addProperty("order_date", LocalDate.now() + " 10:00:00");
        order.addProperty("order_status", "1");
        order.addProperty("order_fullprice", "100.00");
        // Full price 100.00 minus paid 90.00 gives the 10.00 saving expected as $10.00 below.
        order.addProperty("order_total", "90.00");
        JsonObject item = new JsonObject();
        item.addProperty("orderitem_ecardid", "");
        item.addProperty("orderitem_ecardname", "Cinema card");
        item.addProperty("orderitem_ecardfullprice", "100.00");
        JsonArray items = new JsonArray();
        items.add(item);
        order.add("items", items);
        server.store().append("orders", order);

        AccountOverviewActivity overview = Robolectric.buildActivity(AccountOverviewActivity.class).setup().get();
        // Picasso hands finished images over after a short delay on its own thread's clock.
        waitFor("the QR code", () -> {
            // Each poll advances the main looper's clock by 100 ms, giving the delayed image
            // delivery a chance to run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return overview.binding.imgScanme.getDrawable() != null;
        });
        waitFor("the savings", () -> overview.binding.tvTotalSavingMonth.getText().toString().equals("$10.00"));
        waitFor("the recent orders", () -> overview.binding.rvPurchase.getAdapter() != null
                && overview.binding.rvPurchase.getAdapter().getItemCount() == 1);
    }

    // ------------------------------------------------------------------ helpers

    private ProfileActivity openProfile() {
        // setup drives the activity through create, start and resume, so the screen's loads begin
        // at once.
        return Robolectric.buildActivity(ProfileActivity.class).setup().get();
    }

    /**
     * Opens the profile once its own loads are applied, as a member types only after the form has filled: the
     * member's details (the saved gender code "1" checks no option; the answer's label "Female" does), the
     * charities (the picker opens only once they came) and the membership (the spinner stops on its answer).
     */
    private ProfileActivity openLoadedProfile() {
        ProfileActivity profile = openProfile();
        ActivityProfileBinding form = profile.binding;
        // Each part stands for one load: the checked option for the details, the charity button's
        // listener for the charities and the stopped spinner for the membership.
        waitFor("the profile's loads", () -> form.optionFemale.isChecked()
                && form.btnCharitySelection.hasOnClickListeners() && !form.editProfileProgress.isStart());
        return profile;
    }

    private JsonObject member() {
        // Read afresh on every call, so each assertion sees the latest saved record.
        return server.store().user("1");
    }

    private String s(int id) {
        return context().getString(id);
    }

    private SharedPreferences prefs() {
        // The same preferences file the app reads, named by its resource.
        return context().getSharedPreferences(s(R.string.login_detail), Context.MODE_PRIVATE);
    }

    private void idle() {
        // Runs every task already queued on the main looper, without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent waitForStart(Activity from) {
        // peek leaves the intent in place; the get below then removes it, so a later call sees the
        // next start.
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * RecyclerView creates row holders only during layout, so the list is measured 1080 wide with
     * up to 10000 height and laid out first; without that the holder lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
