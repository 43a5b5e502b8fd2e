/*
 * Robolectric tests that drive the app's notification, settings, contact, help, knowledge base and
 * travel screens against the test server and the login preferences. Each test starts from
 * signedIn, which fixes the site id, empties the Firebase reference and writes a signed-in member
 * whose site URL is the server's base URL. Tests then build activities or the push service and
 * feed them input. They run the main looper with idle() or poll with waitFor, then check shown
 * notifications, started intents, view state or what the server stored. The row helper lays out a
 * RecyclerView so that view holders exist before rows are clicked or swiped.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.mivodor.Aboutus.AboutUsActivity;
import com.mivodor.Contactus.ContactUsActivity;
import com.mivodor.EGiftCard.EgiftCardPojo;
import com.mivodor.EPartners.EPartnerActivity2;
import com.mivodor.KnowledgeBase.ECardsAndSavingsKnowledgeBaseActivity;
import com.mivodor.KnowledgeBase.EGiftKnowledgeBaseActivity;
import com.mivodor.KnowledgeBase.ELocalKnowledgeBaseActivity;
import com.mivodor.KnowledgeBase.EStoresKnowledgeBaseActivity;
import com.mivodor.KnowledgeBase.EVaultKnowledgeBaseActivity;
import com.mivodor.KnowledgeBase.EWalletKnowledgeBaseActivity;
import com.mivodor.KnowledgeBase.WeMakeButtons.SchoolWemakeActivity;
import com.mivodor.MyOrder.MyOrderActivity;
import com.mivodor.MyOrder.OrderDetailActivity;
import com.mivodor.Notification.NotificationActivity;
import com.mivodor.Notification.PushService;
import com.mivodor.OnlineTravel.InnerClass.TravelSearchActivity;
import com.mivodor.OnlineTravel.TravelActivity;
import com.mivodor.Setting.SettingActivity;
import com.mivodor.Travel.NewTravelActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import server.HomeRoutes;
import server.Json;

/** Area J: notifications, settings, contact, information screens and travel. */
public class InfoJobsTest extends AppTest {

    /**
     * Runs before every test so that each screen sees the same signed-in member. The site URL is
     * set to server.baseUrl() so that requests from the screens reach the test server.
     */
    @Before
    public void signedIn() {
        Singleton1.getInstance().MY_SITEID = "1";
        // Writing null at the root reference empties anything an earlier test stored there.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // commit() writes synchronously, so the values are in place before any activity built in
        // the test reads them.
        prefs().edit()
                .putString(s(R.string.user_id), "1")
                .putString(s(R.string.user_first_name), "Mia")
                .putString(s(R.string.user_last_name), "Member")
                .putString(s(R.string.user_email), "member@example.com")
                .putString(s(R.string.SITE_URL), server.baseUrl())
                .commit();
    }

    /**
     * Follows one message through both delivery paths. PushService.onMessageReceived posts a
     * system notification, and the broadcast path keeps it for the list. The test then checks the
     * row, the click to MyOrderActivity for redirect "order", and a left swipe that removes it.
     */
    @Test
    public void aPushedMessageIsShownListedOpenedAndSwipedAway() {
        // Firebase hands the message to PushService, which shows it.
        PushService push = Robolectric.buildService(PushService.class).create().get();
        push.onMessageReceived(new RemoteMessage.Builder("fcm")
                .addData("title", "Your order #1234")
                .addData("body", "Your gift card is ready")
                .addData("redirect", "order")
                .addData("type", "1")
                .build());
        // Robolectric's shadow records every posted notification, so a count of 1 shows that
        // exactly one was posted for the one message.
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Your order #1234", shown.get(0).extras.getString(Notification.EXTRA_TITLE));

        // The same message as a broadcast, which FirebaseDataReceiver keeps for the list.
        context().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(context().getPackageName())
                .putExtra("title", "Your order #1234")
                .putExtra("body", "Your gift card is ready")
                .putExtra("redirect", "order")
                .putExtra("type", "1"));
        // The broadcast is delivered through the main looper, so idling runs the receiver before
        // the list screen reads what was kept.
        idle();

        // setup() runs create, start, resume and visible, so the list is filled from the kept
        // messages before it is read.
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_notification_recycler);
        assertEquals(1, rows.getAdapter().getItemCount());
        View row = row(rows, 0);
        assertEquals("Your gift card is ready", ((TextView) row.findViewById(R.id.txt_message)).getText().toString());
        // getNextStartedActivity pops the intent that the list tried to start from the row click.
        row.performClick();
        assertEquals(MyOrderActivity.class.getName(),
                shadowOf(list).getNextStartedActivity().getComponent().getClassName());

        // The swipe callback is called directly with position 0's holder, as ItemTouchHelper would
        // call it after a left swipe.
        list.onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        // A fresh activity reloads the kept list. This shows that the swipe removed the message
        // from storage and not only from this adapter, and with nothing left the error view is
        // shown.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView left = again.findViewById(R.id.my_notification_recycler);
        assertEquals(0, left.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, again.findViewById(R.id.myNotificationErrorView).getVisibility());
    }

    /**
     * Four order_detail messages, two of type 1 and two of type 3, each carry an image URL on the
     * test server. Every notification must open OrderDetailActivity with an item_id matching its
     * own title, so the check fails if notifications share one set of extras.
     */
    @Test
    public void eachOrderNotificationOpensItsOwnOrder() {
        PushService push = Robolectric.buildService(PushService.class).create().get();
        // Text-only (type 1) and picture (type 3) messages, two orders each.
        String[][] messages = {{"1001", "1"}, {"1002", "1"}, {"1003", "3"}, {"1004", "3"}};
        for (String[] m : messages) {
            push.onMessageReceived(new RemoteMessage.Builder("fcm")
                    .addData("title", "Your order #" + m[0])
                    .addData("body", "Your gift card is ready")
                    .addData("redirect", "order_detail")
                    .addData("image", server.baseUrl() + "/images/order.png")
                    .addData("type", m[1])
                    .build());
        }
        NotificationManager nm = (NotificationManager) context().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        assertEquals(4, shown.size());
        for (Notification n : shown) {
            // getSavedIntent gives the intent inside the PendingIntent. For example, the title
            // "Your order #1003" must pair with item_id "1003".
            Intent open = shadowOf(n.contentIntent).getSavedIntent();
            assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
            assertEquals(n.extras.getString(Notification.EXTRA_TITLE), "Your order #" + open.getStringExtra("item_id"));
        }
    }

    /**
     * Two kept messages are received, for orders 1001 and 1002. After the top row is swiped away,
     * the remaining row must still open its own order, which is now at position 0.
     */
    @Test
    public void aRowLeftAfterASwipeStillOpensItsOrder() {
        for (String order : new String[]{"1001", "1002"}) {
            context().sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                    .setPackage(context().getPackageName())
                    .putExtra("title", "Your order #" + order)
                    .putExtra("body", "Your gift card is ready")
                    .putExtra("redirect", "order_detail")
                    .putExtra("type", "1"));
        }
        idle();

        // Newest first: the row of order 1002 is swiped away, the one of 1001 stays.
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.my_notification_recycler);
        // The list is laid out first so that findViewHolderForAdapterPosition(0) below returns a
        // holder instead of null.
        row(rows, 0);
        list.onSwiped(rows.findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT, 0);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The list is laid out again because the adapter changed, and position 0 now holds order
        // 1001.
        row(rows, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(OrderDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1001", open.getStringExtra("item_id"));
    }

    /**
     * An empty memberaccess section gives the member no membership. Card id 1 is taken from the
     * store, stripped of code, pin and instorecode, and added again. The screen must then list two
     * cards, the stripped one with an empty sku and status, and show the pager.
     */
    @Test
    public void theSchoolScreenSlidesEachCardWithItsOwnCodeForAMemberWithoutMembership() {
        HomeRoutes.addSection(server, "memberaccess", (store, req, user) -> new JsonArray());
        // A second card of the member with no code, pin or in-store code.
        JsonObject second = server.store().find("myecards", "id", "1");
        second.remove("code");
        second.remove("pin");
        second.remove("instorecode");
        server.store().add("myecards", "id", second);

        SchoolWemakeActivity school = Robolectric.buildActivity(SchoolWemakeActivity.class).setup().get();
        // The cards arrive from the server asynchronously, so the test polls until both are in the
        // list.
        waitFor("the member's cards", () -> school.getMy_ecard_list().size() == 2);
        List<EgiftCardPojo> cards = school.getMy_ecard_list();
        assertEquals("6280001234567890", cards.get(0).getEcard_sku());
        // A card with no code must come out with empty strings rather than null.
        assertEquals("", cards.get(1).getEcard_sku());
        assertEquals("", cards.get(1).getEcard_status());
        assertEquals(View.VISIBLE, school.findViewById(R.id.view_pager).getVisibility());
    }

    @Test
    public void settingsOpenAndGoBackHome() {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.tvAppTitleBase)).getText().toString());
        settings.onBackPressed();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void contactUsSendsAMessageAndFlagsAnEmptyOne() {
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        text(contact, R.id.contact_name, "Mia Member");
        text(contact, R.id.contact_phone, "0400000001");
        text(contact, R.id.contact_email, "member@example.com");
        text(contact, R.id.contact_company, "Mivodor");
        text(contact, R.id.contact_subject, "Card balance");
        contact.findViewById(R.id.contact_submit).performClick();
        assertNotNull(((EditText) contact.findViewById(R.id.contact_message)).getError());
        // Idling runs any queued work, so a send that slipped through despite the error would show
        // up in the store before the check.
        idle();
        assertTrue(server.store().all("contact_messages").isEmpty());

        text(contact, R.id.contact_message, "My card shows no balance.");
        contact.findViewById(R.id.contact_submit).performClick();
        // The send is asynchronous, so the test polls for the stored record rather than asserting
        // at once.
        waitFor("the stored message", () -> server.store().all("contact_messages").size() == 1);
        JsonObject stored = server.store().all("contact_messages").get(0);
        assertEquals("My card shows no balance.", Json.str(stored, "message"));
        // The cleared message field is polled as well, because it is checked only once the send
        // has run.
        waitFor("the cleared form", () -> ((EditText) contact.findViewById(R.id.contact_message)).getText().length() == 0);
    }

    @Test
    public void aboutHelpSupportAndKnowledgeBaseScreensShowTheirContent() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        WebView page = about.findViewById(R.id.webview_desc);
        waitFor("the about page", () -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("About Mivodor Rewards"));

        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        help.findViewById(R.id.tveWallet).performClick();
        assertEquals(EWalletKnowledgeBaseActivity.class.getName(),
                shadowOf(help).getNextStartedActivity().getComponent().getClassName());

        SupportActivity support = Robolectric.buildActivity(SupportActivity.class).setup().get();
        assertNotNull(shadowOf((WebView) support.findViewById(R.id.webview)).getLastLoadedUrl());

        Class<?>[] screens = {ECardsAndSavingsKnowledgeBaseActivity.class, EGiftKnowledgeBaseActivity.class,
                ELocalKnowledgeBaseActivity.class, EStoresKnowledgeBaseActivity.class,
                EVaultKnowledgeBaseActivity.class, EWalletKnowledgeBaseActivity.class,
                com.mivodor.KnowledgeBase.ESponsersKnowledgeBaseActivity.class};
        for (Class<?> screen : screens) {
            // buildActivity needs a class of an Activity subtype, so the wildcard class is cast,
            // and the unchecked warning is suppressed for this one local.
            @SuppressWarnings("unchecked")
            Activity kb = Robolectric.buildActivity((Class<Activity>) screen,
                    new Intent(context(), screen).putExtra("comes_from", "HelpActivity")).setup().get();
            String title = ((TextView) kb.findViewById(R.id.tvAppTitleBase)).getText().toString();
            // The screen's simple name is the failure message, so a failure tells which screen had
            // an empty title.
            assertTrue(screen.getSimpleName(), !title.isEmpty());
        }

        EPartnerActivity2 partners = Robolectric.buildActivity(EPartnerActivity2.class).setup().get();
        waitFor("the partners", () -> partners.getPartner_list().size() == 1);
    }

    @Test
    public void travelListsHotelsAuctionsAndExperiencesAndASearchNarrowsThem() {
        TravelActivity travel = Robolectric.buildActivity(TravelActivity.class).setup().get();
        RecyclerView hotels = travel.findViewById(R.id.shop_category_recycler);
        // The adapter can be null until the response arrives, so it is checked before its rows are
        // counted.
        waitFor("the hotels", () -> hotels.getAdapter() != null && hotels.getAdapter().getItemCount() == 4);

        text(travel, R.id.txt_search, "Bondi");
        waitFor("the narrowed hotels", () -> travel.getHotel_list().size() == 1);
        assertEquals("Bondi Beach Stay", travel.getHotel_list().get(0).getHotel_name());

        travel.findViewById(R.id.btn_search).performClick();
        Intent toSearch = shadowOf(travel).getNextStartedActivity();
        assertEquals(TravelSearchActivity.class.getName(), toSearch.getComponent().getClassName());
        assertEquals("Bondi", toSearch.getStringExtra("keyword"));
        // The captured intent is reused to build the search screen, so that screen reads the same
        // keyword extra.
        TravelSearchActivity search = Robolectric.buildActivity(TravelSearchActivity.class, toSearch).setup().get();
        waitFor("the search results", () -> search.getHotel_list().size() == 1);

        NewTravelActivity offers = Robolectric.buildActivity(NewTravelActivity.class).setup().get();
        waitFor("the auctions and experiences", () -> offers.getAuction_list().size() == 2
                && offers.getExperience_list().size() == 2);
        // Tapping the auctions segment must show the auction list and hide the package list.
        offers.binding.segTravelAuctions.performClick();
        assertEquals(View.VISIBLE, offers.binding.rvlayoutTravelAuctions.getVisibility());
        assertEquals(View.GONE, offers.binding.rvlayoutTravelPackage.getVisibility());
        assertEquals("Bid on a Bali villa week", offers.getAuction_list().get(0).getBanner_name());
    }

    // ------------------------------------------------------------------ helpers

    private String s(int id) {
        // Preference keys are string resources, so tests read them through this helper and use the
        // same keys as the app.
        return context().getString(id);
    }

    private SharedPreferences prefs() {
        // The login_detail file, opened in private mode, is where signedIn writes the member's
        // details.
        return context().getSharedPreferences(s(R.string.login_detail), Context.MODE_PRIVATE);
    }

    private void idle() {
        // Runs every task queued on the main looper, such as broadcast delivery or posted UI
        // updates.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void text(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static View row(RecyclerView list, int position) {
        // Pending adapter updates are run first. The list is then measured at an exact width of
        // 1080 and at most 10000 high, and laid out at that size, so that rows get view holders.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // If the position has no holder after layout, reading itemView throws
        // NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
