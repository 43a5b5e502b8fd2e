/*
 * Robolectric tests that drive the local-shop screens against the server object's store, which
 * holds the shops, coupons, favourites, codes and messages. Each test seeds or edits that store,
 * builds activities from the intents the app itself starts, taps views, and then polls with
 * waitFor until asynchronous replies reach the lists. To sign in, a test writes user fields into
 * the login SharedPreferences and the site id into Singleton1. The network is cut and restored
 * through the ConnectivityManager shadow. Because StreetGeocoder is registered in the class's
 * @Config, every address lookup in these tests returns at once.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.gson.JsonObject;
import com.mivodor.BusinessDirectory_ShopLocal.LocalShop;
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopActivity;
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopDetail;
import com.mivodor.Coupon2.CouponActivity;
import com.mivodor.Coupon2.CouponDetail;
import com.mivodor.Memberpack.MemberpackActivity;
import com.mivodor.Memberpack.onlinecoupon.CouponCodeMpActivity;
import com.mivodor.Memberpack.onlinecoupon.MemberOnlineCouponDetail;
import com.mivodor.Register_Login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import server.Json;

/** Area G, local shops: the directory, a shop's detail, deal coupons, the member pack. */
@Config(shadows = LocalShopJobsTest.StreetGeocoder.class)
public class LocalShopJobsTest extends AppTest {

    // ---------------------------------------------------------------- the jobs

    @Test
    public void shopsAreNarrowedBySearchStateRegionCategoryAndZone() {
        // openDirectory has already waited for six shops, so this fixes the unfiltered size before
        // any filter is applied.
        LocalShopActivity list = openDirectory();
        assertEquals(6, list.getLocal_shop_list().size());

        ((EditText) list.findViewById(R.id.txtSearch)).setText("bakery");
        // Idling the main looper for 1.1 s runs any work the text change posted with a delay up to
        // that long; waitFor then covers the reply.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor("the search result", () -> titles(list).equals(Arrays.asList("Brisbane Bakery")));
        ((EditText) list.findViewById(R.id.txtSearch)).setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor("every shop again", () -> titles(list).size() == 6);

        // The click opens a CFAlertDialog list, and pick taps one index in it; for states, index 0
        // is All and index 1 is Victoria.
        list.findViewById(R.id.selectState).performClick();
        pick(1); // All, Victoria, New South Wales, Queensland
        waitFor("the Victorian shops", () -> titles(list).equals(Arrays.asList(
                "Corner Cafe", "Bayside Books", "Geelong Threads", "Fitzroy Fix-it", "Southbank Deli")));

        // The region list in Singleton1 is refilled after a state is chosen, so the test waits for
        // its three entries before opening the region picker.
        waitFor("the regions of Victoria", () -> Singleton1.getInstance().getCity_list_name().size() == 3);
        list.findViewById(R.id.selectRegions).performClick();
        pick(1); // All, Melbourne, Geelong
        waitFor("the Melbourne shops", () -> titles(list).equals(Arrays.asList(
                "Corner Cafe", "Bayside Books", "Fitzroy Fix-it", "Southbank Deli")));

        list.findViewById(R.id.selectCategory).performClick();
        pick(1); // All, Cafes, Fashion, Services
        waitFor("the Melbourne cafes", () -> titles(list).equals(Arrays.asList("Corner Cafe", "Southbank Deli")));

        // The zone list has no All entry, so index 2 is the third zone, Southern.
        list.findViewById(R.id.selectZone).performClick();
        pick(2); // Brisbane, Gold Coast, Southern, Eastern ...
        waitFor("the Southern cafe", () -> titles(list).equals(Arrays.asList("Corner Cafe")));
    }

    @Test
    public void aShopWithoutAWebsiteTakesNoneFromTheShopBefore() {
        // The second shop loses its website field, so the test can check that parsing does not
        // carry the first shop's website into it.
        server.store().update("localshops", "localshop_id", "2", s -> s.remove("localshop_website"));
        LocalShopActivity list = openDirectory();
        assertEquals("https://corner-cafe.example.com", list.getLocal_shop_list().get(0).getLocalshop_website());
        assertEquals("2", list.getLocal_shop_list().get(1).getLocalshop_id());
        // The field is absent from the reply, and the expected value is the empty string rather
        // than null.
        assertEquals("", list.getLocal_shop_list().get(1).getLocalshop_website());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPage() {
        LocalShopActivity list = openDirectory();
        NestedScrollView scroll = list.findViewById(R.id.nestedscrolleLocal);
        // Scrolling to 100000 reaches the bottom whatever the content height. scrolled then fires
        // the scroll listeners that a window would notify.
        scroll.scrollTo(0, 100000);
        scrolled(scroll);
        // 8 is the six shops of the first page plus two from the second, so index 7 is the last
        // shop of the second page.
        waitFor("the second page", () -> list.getLocal_shop_list().size() == 8);
        assertEquals("Southbank Deli", list.getLocal_shop_list().get(7).getLocalshop_title());
    }

    @Test
    public void aShopMarkedFavouriteStaysFavourite() {
        // While signed in, the favourite tap reaches the server;
        // aSignedOutFavouriteTapGoesToSignIn covers the signed-out case.
        signIn();
        LocalShopActivity list = openDirectory();
        row(list.findViewById(R.id.shopCategoryRecycler), 0).findViewById(R.id.btn_favorite).performClick();
        // favourites reads user 1's stored rows, so equality with ["1"] means exactly one shop
        // favourite, for shop 1.
        waitFor("the favourite stored", () -> favourites("localshop_id").equals(Arrays.asList("1")));

        // A new directory reloads from the server, so the YES flag must come from the stored
        // favourite and not from the first activity's memory.
        LocalShopActivity again = openDirectory();
        assertEquals("YES", again.getLocal_shop_list().get(0).getLocalshop_is_favorite());
    }

    @Test
    public void aShopsDetailShowsItsSections() {
        LocalShopDetail detail = openDetailOfFirstShop();
        // The product list filling is used as the sign that the detail has loaded. The other
        // sections are then asserted without a wait of their own.
        waitFor("the shop's sections", () -> count(detail, R.id.product_recycler) == 2);
        assertEquals(2, ((ViewPager2) detail.findViewById(R.id.view_pager_shoplocal)).getAdapter().getItemCount());
        assertEquals(2, count(detail, R.id.local_shop_service_recycler));
        assertEquals(2, count(detail, R.id.gallery_recycler));
        assertEquals(1, ((ViewPager2) detail.findViewById(R.id.view_pager_testimonial)).getAdapter().getItemCount());
        assertEquals(1, count(detail, R.id.blog_recycler));
        assertEquals(1, count(detail, R.id.local_shop_coupon_recycler));
        assertEquals("Deals", ((TextView) detail.findViewById(R.id.seg_deals_coupon)).getText().toString());
        assertEquals("Mon-Fri 8am-5pm", ((TextView) detail.findViewById(R.id.txt_contact_time)).getText().toString());
    }

    @Test
    public void aDealCouponIsOpenedAndItsCodeGenerated() {
        signIn();
        LocalShopDetail detail = openDetailOfFirstShop();
        waitFor("the deal coupons", () -> count(detail, R.id.local_shop_coupon_recycler) == 1);
        row(detail.findViewById(R.id.local_shop_coupon_recycler), 0).performClick();
        // getNextStartedActivity takes the intent recorded by the row tap and returns null if
        // nothing was started.
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(CouponDetail.class.getName(), open.getComponent().getClassName());
        assertEquals("10% off breakfast", open.getStringExtra("coupon_name"));

        // Building CouponDetail from the captured intent gives it the same extras the app passed.
        CouponDetail coupon = Robolectric.buildActivity(CouponDetail.class, open).setup().get();
        coupon.findViewById(R.id.btnClaimcouponCoupondetail).performClick();
        waitFor("the generated code", () -> !text(coupon, R.id.couponCode).isEmpty());
        // Exactly one code row is stored for user 1, and the code shown must be that row's code.
        List<JsonObject> codes = server.store().where("generated_coupon_codes", "user_id", "1");
        assertEquals(1, codes.size());
        assertEquals(Json.str(codes.get(0), "code"), text(coupon, R.id.couponCode));
        // The map text is the coordinate pair StreetGeocoder returns for the shop's street, so it
        // shows that the address lookup ran.
        assertEquals("-37.8136, 144.9631", text(coupon, R.id.map1)); // the shop's street on the map stand-in
    }

    @Test
    public void aCouponWithoutACodeTakesNoneFromTheCouponBefore() {
        // Coupon 1 gets a code and coupon 3 loses its own. The second listed coupon must then read
        // empty instead of inheriting BREAKFAST10.
        server.store().update("localshop_coupons", "coupon_id", "1", c -> c.addProperty("coupon_code", "BREAKFAST10"));
        server.store().update("localshop_coupons", "coupon_id", "3", c -> c.remove("coupon_code"));
        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        waitFor("the coupons", () -> count(coupons, R.id.onlineShopDealCouponRecycler) == 2);
        assertEquals("BREAKFAST10", coupons.getCoupondata_list().get(0).getCoupon_code());
        assertEquals("", coupons.getCoupondata_list().get(1).getCoupon_code());
    }

    @Test
    public void theMemberPackListsLocalAndOnlineCouponsAndOpensOne() {
        signIn();
        MemberpackActivity pack = Robolectric.buildActivity(MemberpackActivity.class).setup().get();
        // A single condition covers both lists, whatever order their replies arrive in.
        waitFor("the member coupons", () -> count(pack, R.id.localeoffer_recycler) == 2
                && count(pack, R.id.onlineoffers_recycler) == 1);
        assertEquals("Free coffee for members", pack.getLocal_offer_list().get(0).getCoupon_name());

        // The online-offer tab shows the rvlayout2 container at once, so visibility is asserted
        // without waiting.
        pack.findViewById(R.id.btnOnlineoffer).performClick();
        assertEquals(View.VISIBLE, pack.findViewById(R.id.rvlayout2).getVisibility());
        row(pack.findViewById(R.id.onlineoffers_recycler), 0).performClick();
        Intent open = shadowOf(pack).getNextStartedActivity();
        assertEquals(MemberOnlineCouponDetail.class.getName(), open.getComponent().getClassName());

        MemberOnlineCouponDetail detail = Robolectric.buildActivity(MemberOnlineCouponDetail.class, open).setup().get();
        assertEquals("15% off for members", text(detail, R.id.txt_localshopname_membercoupondetail));
        detail.findViewById(R.id.btn_claimcoupon_membercoupondetail).performClick();
        // The next screen starts only after the claim's reply arrives. peek polls without taking
        // the intent, and getNextStartedActivity takes it afterwards.
        waitFor("the coupon code screen", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent code = shadowOf(detail).getNextStartedActivity();
        assertEquals(CouponCodeMpActivity.class.getName(), code.getComponent().getClassName());
        assertEquals("Example Fashion", code.getStringExtra("coupon_title"));
        assertEquals(Json.str(server.store().where("welcome_coupon_codes", "user_id", "1").get(0), "code"),
                code.getStringExtra("coupon_code"));
    }

    // ---------------------------------------------------------------- rules and errors

    @Test
    public void aSignedOutFavouriteTapGoesToSignIn() {
        // No signIn here, so the preferences hold no user id.
        LocalShopActivity list = openDirectory();
        row(list.findViewById(R.id.shopCategoryRecycler), 0).findViewById(R.id.btn_favorite).performClick();
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The directory finishes itself when it sends the user to login, and no favourite row is
        // written.
        assertTrue(list.isFinishing());
        assertTrue(favourites("localshop_id").isEmpty());
    }

    @Test
    public void anEmptyMessageToTheShopIsFlaggedAndAFilledOneIsSent() {
        signIn();
        LocalShopDetail detail = openDetailOfFirstShop();
        waitFor("the shop's sections", () -> count(detail, R.id.product_recycler) == 2);
        detail.findViewById(R.id.btn_message).performClick();
        // getRootView from the message field reaches the dialog's whole view tree, so the send
        // button is found in that same tree.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.et_sms).getRootView();
        EditText message = dialog.findViewById(R.id.et_sms);
        dialog.findViewById(R.id.btn_sendsms).performClick();
        // Sending an empty message sets an error on the field; the filled send below is the one
        // that gets stored.
        assertNotNull(message.getError());

        message.setText("Do you cater for 20 people?");
        dialog.findViewById(R.id.btn_sendsms).performClick();
        waitFor("the message stored", () -> server.store().all("localshop_messages").size() == 1);
        JsonObject sent = server.store().all("localshop_messages").get(0);
        assertEquals("1", Json.str(sent, "localshop_id"));
        assertEquals("Do you cater for 20 people?", Json.str(sent, "msg"));
    }

    @Test
    public void pagingGoesOnOnceTheNetworkIsBack() {
        LocalShopActivity list = openDirectory();
        NestedScrollView scroll = list.findViewById(R.id.nestedscrolleLocal);
        scroll.scrollTo(0, 100000);
        // offline returns the network that was active so that online can restore exactly that one.
        NetworkInfo network = offline();
        // This scroll happens while offline and must not load. After reconnecting, a second scroll
        // must still fetch page two, so the failed attempt does not stop paging.
        scrolled(scroll);
        online(network);
        scrolled(scroll);
        waitFor("the second page", () -> list.getLocal_shop_list().size() == 8);
    }

    @Test
    public void aClaimTappedOfflineCanBeTappedAgain() {
        signIn();
        LocalShopDetail detail = openDetailOfFirstShop();
        waitFor("the deal coupons", () -> count(detail, R.id.local_shop_coupon_recycler) == 1);
        row(detail.findViewById(R.id.local_shop_coupon_recycler), 0).performClick();
        CouponDetail coupon = Robolectric.buildActivity(CouponDetail.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        View claim = coupon.findViewById(R.id.btnClaimcouponCoupondetail);
        // The network is cut only after the coupon screen is built, so only the claim meets the
        // offline state.
        offline();
        claim.performClick();
        // The claim button stays clickable after the offline tap, so it can be tapped again.
        assertTrue(claim.isClickable());
    }

    @Test
    public void aBlogPostShowsItsOwnDate() {
        LocalShopDetail detail = openDetailOfFirstShop();
        waitFor("the blog post", () -> count(detail, R.id.blog_recycler) == 1);
        View post = row(detail.findViewById(R.id.blog_recycler), 0);
        // The post date is shown as day and month name on one line and the year on the next.
        assertEquals("01-Apr\n2024", ((TextView) post.findViewById(R.id.txt_blog_postdate)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    /** A device's geocoder; Robolectric's has no provider (waits 15 s, then fails). Knows the shops' street. */
    @Implements(Geocoder.class)
    public static class StreetGeocoder {
        /**
         * Robolectric runs this in place of Geocoder.getFromLocationName. It returns a one-element
         * list only for that exact street string and an empty list for any other name, never null;
         * maxResults is ignored.
         */
        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            Address street = new Address(Locale.getDefault());
            street.setLatitude(-37.8136);
            street.setLongitude(144.9631);
            return name.equals("1 Example Street, Melbourne") ? Collections.singletonList(street) : Collections.emptyList();
        }
    }

    /**
     * Empty state, zone and region extras start the directory unfiltered. The wait for six shops
     * and at least one zone lets callers filter or tap straight away.
     */
    private LocalShopActivity openDirectory() {
        // As NotificationActivity opens it.
        Intent intent = new Intent(context(), LocalShopActivity.class)
                .putExtra("state_id", "").putExtra("zone_id", "").putExtra("region_id", "");
        LocalShopActivity list = Robolectric.buildActivity(LocalShopActivity.class, intent).setup().get();
        waitFor("the shops and zones", () -> list.getLocal_shop_list().size() == 6 && !list.getZone_name_list().isEmpty());
        return list;
    }

    /** Opens the first shop's detail the way the directory does. */
    private LocalShopDetail openDetailOfFirstShop() {
        LocalShopActivity list = openDirectory();
        // A row tap starts the detail screen, and the first shop's id must be passed as shop_id
        // "1".
        row(list.findViewById(R.id.shopCategoryRecycler), 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals("1", open.getStringExtra("shop_id"));
        return Robolectric.buildActivity(LocalShopDetail.class, open).setup().get();
    }

    private void signIn() {
        // Screens read the site id from Singleton1 and the user from the login preferences, so
        // both are set. apply updates the in-memory preferences at once.
        Singleton1.getInstance().MY_SITEID = "1";
        prefs().edit()
                .putString(context().getString(R.string.user_id), "1")
                .putString(context().getString(R.string.user_first_name), "Mia")
                .putString(context().getString(R.string.user_email), "member@example.com")
                .putString(context().getString(R.string.usr_member), "1")
                .apply();
    }

    /** Takes the device off the network; returns the network that online() gives back. */
    private NetworkInfo offline() {
        ConnectivityManager manager = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // A null active network is what the app sees as offline.
        shadowOf(manager).setActiveNetworkInfo(null);
        return network;
    }

    private void online(NetworkInfo network) {
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences(context().getString(R.string.login_detail), Context.MODE_PRIVATE);
    }

    private List<String> favourites(String field) {
        List<String> ids = new ArrayList<>();
        // Only user 1's rows whose given field is non-empty are kept. One favourites table holds
        // several kinds, and each call picks out one kind.
        for (JsonObject f : server.store().where("favourites", "user_id", "1")) {
            if (!Json.str(f, field).isEmpty()) {
                ids.add(Json.str(f, field));
            }
        }
        return ids;
    }

    private static List<String> titles(LocalShopActivity list) {
        List<String> out = new ArrayList<>();
        // A copy is iterated, so the loop does not walk the activity's own list while other code
        // may be replacing it.
        for (LocalShop shop : new ArrayList<>(list.getLocal_shop_list())) {
            out.add(shop.getLocalshop_title());
        }
        return out;
    }

    private static void pick(int position) {
        ((CFAlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }

    /** What the window does after a scroll: tells the tree's scroll listeners (a hidden framework call). */
    private static void scrolled(View view) {
        // Idling first lets pending layout and scroll work run before the listeners fire.
        shadowOf(Looper.getMainLooper()).idle();
        try {
            // dispatchOnScrollChanged is hidden, so it is called by reflection. Any reflective
            // failure becomes an AssertionError so the test fails instead of going on without the
            // scroll.
            Method dispatch = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
            dispatch.setAccessible(true);
            dispatch.invoke(view.getViewTreeObserver());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static int count(Activity a, int recyclerId) {
        RecyclerView list = a.findViewById(recyclerId);
        // A list with no adapter yet counts as 0, so waitFor can poll before the reply attaches
        // one.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        // Measuring at 1080 px wide and up to 10000 px tall, then laying out, creates the view
        // holders; without this, findViewHolderForAdapterPosition finds none.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
