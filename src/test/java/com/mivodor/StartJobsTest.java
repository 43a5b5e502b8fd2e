/*
 * Checks the app's start-up paths in Robolectric against the inherited stub server. Tests seed
 * server data through its store and read back what the app saved. signIn writes the preferences
 * the screens read to tell a member is signed in, started takes the next activity a screen
 * launched, texts gathers view texts for containment checks, and openLink hands a URL to the
 * splash screen the way a tapped link arrives. Tests that need network answers wait on a condition
 * with the inherited waitFor before asserting; those that depend on timers advance the main
 * looper's clock.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.mivodor.Aboutus.AboutUsActivity;
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopActivity;
import com.mivodor.EGiftCard.EgiftCardDetail;
import com.mivodor.EGiftCard.WebviewActivity;
import com.mivodor.EGiftCard.WebviewActivity2RemoveHeader;
import com.mivodor.Favourite.FavouriteActivity;
import com.mivodor.Register_Login.RegisterViaLink.RegisterActivityViaLink;
import com.mivodor.Register_Login.SplashActivity;
import com.mivodor.databinding.NavHeaderHomeBinding;
import com.mivodor.utils.ConnectivityReceiver;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.Json;

/** Area A (start): splash, home, drawer, web pages, links, update check, no-network popup. */
public class StartJobsTest extends AppTest {

    private SharedPreferences prefs() {
        // The same file the app stores its sign-in data in.
        return context().getSharedPreferences(context().getString(R.string.login_detail), Context.MODE_PRIVATE);
    }

    /** The seed member signed in, as LoginActivity saves it. */
    private void signIn() {
        // apply updates the in-memory values at once and writes to disk later; screens in the same
        // process read the in-memory values.
        prefs().edit()
                .putString(context().getString(R.string.user_id), "1")
                .putString(context().getString(R.string.user_email), "member@example.com")
                .apply();
    }

    private Intent launcher() {
        // The manifest's launcher entry; the first test checks that it names SplashActivity.
        return context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
    }

    private static String started(Activity from) {
        // Takes rather than peeks, so a second call returns the following intent, or null when
        // none is queued.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Keeps empty texts and hidden views, since the tests only check that a text is present
        // somewhere.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    private SplashActivity openLink(String url) {
        // Builds the intent Android delivers for a tapped link: ACTION_VIEW with the URL as data,
        // aimed directly at SplashActivity.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).setClass(context(), SplashActivity.class);
        return Robolectric.buildActivity(SplashActivity.class, link).setup().get();
    }

    @Test
    public void splashLoadsSiteSettingsRegistersTheDeviceAndOpensHome() {
        // The colour is changed on the server first, so the wait below succeeds only once the
        // splash has fetched and applied fresh settings.
        server.store().updateObject("site", s -> s.getAsJsonObject("siteconfig").addProperty("AppPrimaryColor", "#123456"));
        signIn();
        Intent launch = launcher();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        waitFor("the site's colours", () -> "#123456".equals(Singleton1.getInstance().getMY_SITEColorPrimary()));
        // 1.1 s on the main looper's clock passes the splash timer. The device row for user 1 and
        // the home screen then follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        waitFor("the device registered", () -> !server.store().where("devices", "user_id", "1").isEmpty());
        waitFor("the home screen", () -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), started(splash));
    }

    @Test
    public void homeShowsBannersButtonsWhatsOnAndItsCategoryMenuOpensShopLocal() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Each of the four lists gets an adapter only after its data arrives, so the wait covers
        // all of them.
        waitFor("the home screen filled", () -> home.binding.viewPagerSecondBanner.getAdapter() != null
                && home.binding.rvDashboardButton.getAdapter() != null
                && home.binding.whatsonRecyclerHome.getAdapter() != null
                && home.binding.ecardCategoriesRecyclerHome.getAdapter() != null);
        assertEquals(2, home.getMy_second_banner_list().size());
        List<String> shown = texts(home.binding.getRoot());
        assertTrue(shown.toString(), shown.contains("eCards"));
        assertTrue(shown.toString(), shown.contains("Member Appreciation Week"));
        assertTrue(shown.toString(), shown.contains("Dining"));

        home.binding.btnCategory.performClick();
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 is the menu's third entry. It starts LocalShopActivity and relabels the button
        // with the category, two tabs and a down-pointing triangle.
        shadowOf(menu).clickOnItem(2);
        assertEquals(LocalShopActivity.class.getName(), started(home));
        assertEquals("Shop Local\t\t\u25BC", home.binding.btnCategory.getText().toString());
    }

    @Test
    public void homeRefreshesTheMembersInfoAndQrCode() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The first name comes from the server into preferences, and the QR code is written back
        // to the server's user record. Both are awaited before the header is read.
        waitFor("the member's name", () -> "Mia".equals(prefs().getString(context().getString(R.string.user_first_name), "")));
        waitFor("the QR code", () -> !Json.str(server.store().user("1"), "usr_qrcode").isEmpty());
        NavigationView nav = home.findViewById(R.id.nav_viewBase);
        assertEquals("Hi Mia", NavHeaderHomeBinding.bind(nav.getHeaderView(0)).userNameTitle.getText().toString());
    }

    @Test
    public void drawerAndBottomMenuOpenTheirScreensAndSignOutClearsTheMember() {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The member's details and the site settings come back into the preferences sign-out clears.
        waitFor("the member and site settings", () -> home.binding.ecardCategoriesRecyclerHome.getAdapter() != null
                && "Mia".equals(prefs().getString(context().getString(R.string.user_first_name), "")));
        NavigationView nav = home.findViewById(R.id.nav_viewBase);

        // performIdentifierAction runs the drawer's selection handling for the about-us item, as a
        // tap would.
        nav.getMenu().performIdentifierAction(R.id.nav_about_us, 0);
        assertEquals(AboutUsActivity.class.getName(), started(home));
        home.findViewById(R.id.btnFavBase).performClick();
        assertEquals(FavouriteActivity.class.getName(), started(home));

        NavHeaderHomeBinding.bind(nav.getHeaderView(0)).loginBtn.performClick();
        // With a null default, the check passes only if user_id was stored as an empty string, not
        // removed.
        assertEquals("", prefs().getString(context().getString(R.string.user_id), null));
        assertEquals(HomeActivity.class.getName(), started(home));
    }

    @Test
    public void webPagesShowTheLinkOrTheMarkupTheCallerNames() {
        Intent page = new Intent(context(), WebviewActivity.class)
                .putExtra("item_link", "https://example.com/terms").putExtra("item_html", "").putExtra("item_name", "Terms of Use");
        // A link with empty markup is loaded as a URL, and the item name becomes the page title.
        WebviewActivity web = Robolectric.buildActivity(WebviewActivity.class, page).setup().get();
        assertEquals("https://example.com/terms", shadowOf(web.binding.webviewLink).getLastLoadedUrl());
        assertEquals("Terms of Use", ((TextView) web.findViewById(R.id.tvAppTitleBase)).getText().toString());

        Intent markup = new Intent(context(), WebviewActivity2RemoveHeader.class)
                .putExtra("item_link", "").putExtra("item_html", "<p>How it works</p>").putExtra("item_name", "")
                .putExtra("hide_header", "true");
        // An empty link with markup is loaded through loadDataWithBaseURL. hide_header, passed as
        // the string "true", leaves the app bar container GONE.
        WebviewActivity2RemoveHeader bare = Robolectric.buildActivity(WebviewActivity2RemoveHeader.class, markup).setup().get();
        assertEquals("<p>How it works</p>", shadowOf(bare.binding.webviewLink).getLastLoadDataWithBaseURL().data);
        assertEquals(View.GONE, bare.findViewById(R.id.appBarContainerBase).getVisibility());
    }

    @Test
    public void anEcardLinkOpensThatCardAndARegisterLinkOpensRegistration() {
        SplashActivity card = openLink("https://app.portal.example/ecard/view/bella-pasta");
        // The card's name comes from the server for the slug bella-pasta, so the detail screen is
        // awaited.
        waitFor("the card", () -> shadowOf(card).peekNextStartedActivity() != null);
        Intent detail = shadowOf(card).getNextStartedActivity();
        assertEquals(EgiftCardDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals("Bella Pasta", detail.getStringExtra("ecard_name"));

        SplashActivity register = openLink("https://app.portal.example/get-started/join?memberid=M123&id=7");
        // No wait here: the register link starts its screen during setup and copies the query's
        // memberid and id into extras.
        Intent next = shadowOf(register).getNextStartedActivity();
        assertEquals(RegisterActivityViaLink.class.getName(), next.getComponent().getClassName());
        assertEquals("M123", next.getStringExtra("memberid"));
        assertEquals("7", next.getStringExtra("id"));
    }

    @Test
    public void aLinkToAnUnknownCardSaysSoAndGoesOnToHome() {
        SplashActivity card = openLink("https://app.portal.example/ecard/view/no-such-card");
        // An unknown slug gives the toast first and home afterwards, hence the two waits in that
        // order.
        waitFor("the refusal", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong please try again !", ShadowToast.getTextOfLatestToast());
        waitFor("the home screen", () -> shadowOf(card).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), started(card));
    }

    @Test
    public void theStoreOffersNoUpdateSoHomeShowsNoUpdateDialog() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Two seconds on the looper's clock let the update check finish. The test passes with no
        // dialog at all or with a dialog that lacks the update text.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNotNull(home.getInAppUpdate());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !texts(dialog.getWindow().getDecorView()).toString().contains("There is an update available"));
    }

    @Test
    public void withoutNetworkTheSplashShowsThePopupAndTheReceiverIsRegistered() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device report no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        Robolectric.buildActivity(SplashActivity.class, launcher()).setup();
        // Idling runs the work posted during setup, which shows the popup.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertNotNull(popup);
        List<String> shown = texts(popup.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("No internet connection"));

        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // queryBroadcastReceivers returns the receivers declared in the manifest for
        // CONNECTIVITY_ACTION, and the first match must be ConnectivityReceiver.
        assertFalse(context().getPackageManager().queryBroadcastReceivers(change, 0).isEmpty());
        assertEquals(ConnectivityReceiver.class.getName(),
                context().getPackageManager().queryBroadcastReceivers(change, 0).get(0).activityInfo.name);
    }
}
