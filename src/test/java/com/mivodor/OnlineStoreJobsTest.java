/*
 * Robolectric tests that drive the online-store screens (stores, sales, promo codes, favourites,
 * products, compare and news) against the server object's store and routes. Each test seeds or
 * edits that data or replaces a route's reply, builds activities from the intents the app starts,
 * taps views, and polls with waitFor until asynchronous replies arrive. Sign-in writes user fields
 * into the login preferences. The @Before method sets site 1 for every test, and one test changes
 * it. Helpers lay out recycler rows before tapping them, pick items from the latest CFAlertDialog,
 * seed and read favourites, and wait out the compare list's tap guard.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.crowdfire.cfalertdialog.CFAlertDialog;
import com.google.gson.JsonObject;
import com.mivodor.ECompare.ECompareActivity;
import com.mivodor.ECompare.ECompareInnerActivity;
import com.mivodor.ECompare.WebviewActivity2CustomUrl;
import com.mivodor.Favourite.FavouriteActivity;
import com.mivodor.LatestNews.LatestNewsActivity;
import com.mivodor.OnlineStores.OnlineShop;
import com.mivodor.OnlineStores.OnlineShopActivity;
import com.mivodor.OnlineStores.OnlineShopDetail;
import com.mivodor.OnlineStores.RedirectActivity;
import com.mivodor.OnlineTravel.TravelActivity;
import com.mivodor.Product.CategoryProduct.CategoryProductActivity;
import com.mivodor.Product.PopularCategoryActivity;
import com.mivodor.Product.ProductDetail;
import com.mivodor.PromoCode.CouponCodeActivity;
import com.mivodor.PromoCode.OnlineCouponDetail;
import com.mivodor.Register_Login.LoginActivity;
import com.mivodor.Shop_Sales.OnlineSaleActivity;
import com.mivodor.Shop_Sales.OnlineSaleAffilateActivity;
import com.mivodor.Shop_Sales.OnlineSales;
import com.victor.loading.rotate.RotateLoading;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import server.Json;
import server.Reply;

/** Area H, online stores: stores, sales, promo codes, favourites, products, compare, news. */
public class OnlineStoreJobsTest extends AppTest {

    /**
     * Runs before every test, so each screen reads site 1 unless a test sets another, as the
     * link-tag test does.
     */
    @Before
    public void site() {
        Singleton1.getInstance().MY_SITEID = "1";
    }

    // ---------------------------------------------------------------- the jobs

    @Test
    public void storesByCategoryAreMarkedFavouriteOpenedAndFollowed() {
        signIn();
        OnlineShopActivity stores = openStores();
        // The category list in Singleton1 is filled by the store screen. Four entries are All plus
        // three categories.
        waitFor("the categories", () -> Singleton1.getInstance().getCategory_list().size() == 4);
        stores.findViewById(R.id.btn_category).performClick();
        // Index 2 is Electronics, leaving three stores in the order shown.
        pick(2); // All, Fashion, Electronics, Travel
        waitFor("the electronics stores", () -> titles(stores).equals(Arrays.asList("Gadget Hub", "Sound World", "Byte Store")));

        RecyclerView grid = stores.findViewById(R.id.shop_category_recycler);
        // Rows are laid out by row before their views are read or tapped; the first row is the
        // first filtered store.
        assertEquals("Gadget Hub", ((TextView) row(grid, 0).findViewById(R.id.txt_name)).getText().toString());
        row(grid, 0).findViewById(R.id.btn_favorite).performClick();
        // Gadget Hub is stored as online shop 2, so the only stored store favourite must be "2".
        waitFor("the favourite stored", () -> favourites("onlineshop_id").equals(Arrays.asList("2")));
        // The in-memory list entry is flagged without a reload.
        waitFor("the store marked", () -> "YES".equals(stores.getOnline_shop_list().get(0).getIs_favourite()));

        row(grid, 0).findViewById(R.id.btn_view_detail).performClick();
        Intent open = shadowOf(stores).getNextStartedActivity();
        assertEquals(OnlineShopDetail.class.getName(), open.getComponent().getClassName());
        OnlineShopDetail detail = Robolectric.buildActivity(OnlineShopDetail.class, open).setup().get();
        assertEquals("Gadget Hub", text(detail, R.id.txt_title));

        detail.findViewById(R.id.btn_shopnow).performClick();
        Intent follow = shadowOf(detail).getNextStartedActivity();
        assertEquals(RedirectActivity.class.getName(), follow.getComponent().getClassName());
        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class, follow).setup().get();
        // RedirectActivity opens the address only after some delay, so peek polls without taking
        // the intent.
        waitFor("the store's address opened", () -> shadowOf(redirect).peekNextStartedActivity() != null);
        Intent view = shadowOf(redirect).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // Only the prefix through the pipe is checked, so whatever follows the pipe may vary.
        assertTrue(view.getDataString().startsWith("https://gadget-hub.example.com/?ref=mivodor&u1=1|"));
    }

    @Test
    public void anAmazonStoreLinkTakesTheSitesTag() {
        // Site 3 here. The default tag in the link must be replaced by site 3's tag, and nothing
        // else in the address may change.
        Singleton1.getInstance().MY_SITEID = "3";
        Intent follow = new Intent(context(), RedirectActivity.class).putExtra("redirect_saving_type", "4")
                .putExtra("redirect_affiliate_id", "923").putExtra("redirect_name", "Amazon").putExtra("redirect_image", "")
                .putExtra("redirect_url", "https://www.amazon.example/deals?tag=AMAZON_TAG_DEFAULT");
        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class, follow).setup().get();
        waitFor("the store's address opened", () -> shadowOf(redirect).peekNextStartedActivity() != null);
        assertEquals("https://www.amazon.example/deals?tag=AMAZON_TAG_SITE_3", shadowOf(redirect).getNextStartedActivity().getDataString());
    }

    @Test
    public void goingBackHomeBeforeTheStoreOpensLeavesItClosed() {
        Intent fromHome = new Intent(context(), RedirectActivity.class).putExtra("comes_from", "HomeActivity")
                .putExtra("redirect_saving_type", "4").putExtra("redirect_affiliate_id", "101").putExtra("redirect_name", "Gadget Hub")
                .putExtra("redirect_image", "").putExtra("redirect_url", "https://gadget-hub.example.com/?ref=mivodor");
        // The back tap on a redirect opened from HomeActivity starts HomeActivity.
        RedirectActivity left = Robolectric.buildActivity(RedirectActivity.class, fromHome).setup().get();
        left.findViewById(R.id.img_back_redirect).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(left).getNextStartedActivity().getComponent().getClassName());

        // A store opened afterwards opens its address after the one left would have.
        Intent follow = new Intent(context(), RedirectActivity.class).putExtra("redirect_saving_type", "4")
                .putExtra("redirect_affiliate_id", "103").putExtra("redirect_name", "Byte Store").putExtra("redirect_image", "")
                .putExtra("redirect_url", "https://byte-store.example.com/");
        // A second redirect is built after the first was left, to catch a late open by the first.
        RedirectActivity redirect = Robolectric.buildActivity(RedirectActivity.class, follow).setup().get();
        List<String> opened = new ArrayList<>();
        waitFor("the later store's address opened", () -> {
            // Each poll drains every started intent. A delayed open from the abandoned redirect
            // would therefore land in opened and fail the check below.
            for (Intent next; (next = shadowOf(redirect).getNextStartedActivity()) != null; ) {
                opened.add(next.getDataString());
            }
            return opened.contains("https://byte-store.example.com/");
        });
        assertFalse(opened.contains("https://gadget-hub.example.com/?ref=mivodor"));
    }

    @Test
    public void salesAndAStoresSalesListAndOpen() {
        signIn();
        // Empty category and affiliate extras list the sales unfiltered.
        Intent intent = new Intent(context(), OnlineSaleActivity.class).putExtra("category_id", "").putExtra("affiliate_id", "");
        OnlineSaleActivity sales = Robolectric.buildActivity(OnlineSaleActivity.class, intent).setup().get();
        RecyclerView list = sales.findViewById(R.id.online_sales_view_all_recycler);
        waitFor("the sales", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);

        row(list, 0).findViewById(R.id.layout_viewall).performClick();
        Intent storeSales = shadowOf(sales).getNextStartedActivity();
        assertEquals(OnlineSaleAffilateActivity.class.getName(), storeSales.getComponent().getClassName());
        // The first sale's store affiliate id, 101, is passed to that store's sales screen.
        assertEquals("101", storeSales.getStringExtra("shop_affilate_id"));

        OnlineSaleAffilateActivity affiliate = Robolectric.buildActivity(OnlineSaleAffilateActivity.class, storeSales).setup().get();
        waitFor("the store's sales", () -> {
            RecyclerView all = affiliate.findViewById(R.id.online_sales_view_all_recycler);
            // The null checks let the poll run before the view or its adapter exists.
            return all != null && all.getAdapter() != null && all.getAdapter().getItemCount() == 2;
        });
        row(affiliate.findViewById(R.id.online_sales_view_all_recycler), 0).performClick();
        Intent follow = shadowOf(affiliate).getNextStartedActivity();
        assertEquals(RedirectActivity.class.getName(), follow.getComponent().getClassName());
        // A sale row tap goes through RedirectActivity with the sale's store address.
        assertEquals("https://example-fashion.example.com/?ref=mivodor", follow.getStringExtra("redirect_url"));
    }

    @Test
    public void favouritesOfEachKindListAndOneIsRemoved() {
        signIn();
        // Four favourites of different kinds are seeded straight into the store for user 1.
        favourite("ecard_id", "1");
        favourite("localshop_id", "1");
        favourite("onlineshop_id", "2");
        favourite("oscoupon_id", "1");
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.favorite_recycler);
        // The e-card tab loads first and shows the one seeded e-card.
        waitFor("the favourite e-card", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);

        favourites.findViewById(R.id.btn_local_shop).performClick();
        waitFor("the favourite shop", () -> favourites.getLocal_shop_list().size() == 1);
        favourites.findViewById(R.id.btn_online_shop_coupon).performClick();
        waitFor("the favourite coupon", () -> favourites.getOnline_shop_deal_coupon_list().size() == 1);
        favourites.findViewById(R.id.btn_online_shop).performClick();
        waitFor("the favourite store", () -> favourites.getOnline_shop_list().size() == 1);
        assertEquals("Gadget Hub", favourites.getOnline_shop_list().get(0).getOnlineshop_title());

        // favorite_recycler is shared by all tabs and now shows the store tab, so the heart on row
        // 0 removes Gadget Hub.
        row(list, 0).findViewById(R.id.btn_favorite).performClick();
        waitFor("the store removed", () -> favourites.getOnline_shop_list().isEmpty());
        assertTrue(favourites("onlineshop_id").isEmpty());
        // Removing the store leaves the other kinds of favourite in place.
        assertEquals(Arrays.asList("1"), favourites("ecard_id"));
    }

    @Test
    public void aCouponCodeIsShownAndCopied() {
        signIn();
        favourite("oscoupon_id", "1");
        FavouriteActivity favourites = Robolectric.buildActivity(FavouriteActivity.class).setup().get();
        // The e-card tab loads first and its answer shows or hides the list all tabs share.
        waitFor("no favourite e-card", () -> favourites.findViewById(R.id.favoriteErrorView4).getVisibility() == View.VISIBLE);
        favourites.findViewById(R.id.btn_online_shop_coupon).performClick();
        waitFor("the favourite coupon", () -> favourites.getOnline_shop_deal_coupon_list().size() == 1);
        // Row 0 is the one seeded coupon, and tapping it opens its detail.
        row(favourites.findViewById(R.id.favorite_recycler), 0).performClick();
        Intent open = shadowOf(favourites).getNextStartedActivity();
        assertEquals(OnlineCouponDetail.class.getName(), open.getComponent().getClassName());

        OnlineCouponDetail detail = Robolectric.buildActivity(OnlineCouponDetail.class, open).setup().get();
        RecyclerView related = detail.findViewById(R.id.affilated_coupon_recycler);
        // The detail also lists one other coupon of the same store.
        waitFor("the store's other coupon", () -> related.getAdapter() != null && related.getAdapter().getItemCount() == 1);
        detail.findViewById(R.id.btn_claim_online_coupon).performClick();
        Intent code = shadowOf(detail).getNextStartedActivity();
        assertEquals(CouponCodeActivity.class.getName(), code.getComponent().getClassName());

        CouponCodeActivity codeScreen = Robolectric.buildActivity(CouponCodeActivity.class, code).setup().get();
        // The code screen shows the coupon's code from the extras it was started with.
        assertEquals("SAVE10", text(codeScreen, R.id.coupon_code));
        codeScreen.findViewById(R.id.btn_copy_code).performClick();
        ClipboardManager clipboard = (ClipboardManager) context().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the code on the clipboard as the first item of the primary clip.
        assertEquals("SAVE10", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void popularCategoriesOpenTheirProductsAndAProductsDetail() {
        PopularCategoryActivity popular = Robolectric.buildActivity(PopularCategoryActivity.class).setup().get();
        RecyclerView categories = popular.findViewById(R.id.popular_category_recycler);
        waitFor("the popular categories", () -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);

        // Index 1 is the second popular category, whose products are electronics.
        row(categories, 1).performClick();
        Intent products = shadowOf(popular).getNextStartedActivity();
        assertEquals(CategoryProductActivity.class.getName(), products.getComponent().getClassName());
        CategoryProductActivity list = Robolectric.buildActivity(CategoryProductActivity.class, products).setup().get();
        RecyclerView grid = list.findViewById(R.id.category_product_recycler);
        waitFor("the electronics products", () -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == 2);

        row(grid, 0).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductDetail.class.getName(), open.getComponent().getClassName());
        ProductDetail detail = Robolectric.buildActivity(ProductDetail.class, open).setup().get();
        assertEquals("Wireless earbuds", text(detail, R.id.txt_title));
        RecyclerView related = detail.findViewById(R.id.product_recycler);
        // The product detail lists one related product.
        waitFor("the related product", () -> related.getAdapter() != null && related.getAdapter().getItemCount() == 1);
    }

    @Test
    public void compareListsItsDealsAndOpensOne() {
        ECompareActivity compare = Robolectric.buildActivity(ECompareActivity.class).setup().get();
        compare.findViewById(R.id.btn_navigatecomparedetail).performClick();
        Intent inner = shadowOf(compare).getNextStartedActivity();
        assertEquals(ECompareInnerActivity.class.getName(), inner.getComponent().getClassName());

        ECompareInnerActivity deals = Robolectric.buildActivity(ECompareInnerActivity.class, inner).setup().get();
        RecyclerView list = deals.findViewById(R.id.egift_card_recycler);
        // Three deals and four category entries must both be loaded before filtering.
        waitFor("every deal and the categories", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && Singleton1.getInstance().getCategory_list_egiftcard().size() == 4);
        deals.findViewById(R.id.btn_category).performClick();
        // Index 2 is Mobile plans, which leaves two deals.
        pick(2); // All, Electricity, Mobile plans, Internet
        waitFor("the mobile plans", () -> list.getAdapter().getItemCount() == 2);

        // Without this pause, the deal-button tap would fall inside the 300 ms guard and be
        // ignored.
        pauseForTapGuard();
        row(list, 0).findViewById(R.id.btn_deal_detail).performClick();
        Intent open = shadowOf(deals).getNextStartedActivity();
        assertEquals(WebviewActivity2CustomUrl.class.getName(), open.getComponent().getClassName());
        // The deal's own link is passed to the web view screen as ecompare_link.
        assertEquals("https://compare.example.com/mobile-20", open.getStringExtra("ecompare_link"));
    }

    @Test
    public void latestNewsLists() {
        LatestNewsActivity news = Robolectric.buildActivity(LatestNewsActivity.class).setup().get();
        // Any loaded news item is enough to pass.
        waitFor("the news", () -> !news.getWhatson_list().isEmpty());
    }

    // ---------------------------------------------------------------- rules and errors

    @Test
    public void aStoreLinkNeedsASignedInMember() {
        // No signIn, so the preferences hold no user and the shop-now tap sends the user to login.
        OnlineShopActivity stores = openStores();
        row(stores.findViewById(R.id.shop_category_recycler), 0).findViewById(R.id.btn_shop_now).performClick();
        Intent next = shadowOf(stores).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void salesOpenedForOneStoreListOnlyThatStoresSales() {
        // Only affiliate_id is given; no category_id extra is passed.
        Intent intent = new Intent(context(), OnlineSaleActivity.class).putExtra("affiliate_id", "102");
        OnlineSaleActivity sales = Robolectric.buildActivity(OnlineSaleActivity.class, intent).setup().get();
        RotateLoading loading = sales.findViewById(R.id.onlinesaleloading);
        // The spinner stopping is taken as the sign that the reply has been handled, whatever the
        // list holds.
        waitFor("the sales", () -> !loading.isStart());
        List<String> titles = new ArrayList<>();
        for (OnlineSales sale : sales.getOnline_sales_list()) {
            titles.add(sale.getOsbanner_title());
        }
        // Store 102 has exactly one sale.
        assertEquals(Arrays.asList("Headphones sale"), titles);
    }

    @Test
    public void salesAnsweredWithAnErrorShowNoSales() {
        // The sales endpoint is routed to a failure reply with code 201 and a message.
        server.route("/onlineshop/get_onlineshopsalesviewmore", req -> Reply.json(Json.fail("201", "No sales found")));
        Intent intent = new Intent(context(), OnlineSaleActivity.class).putExtra("category_id", "").putExtra("affiliate_id", "");
        OnlineSaleActivity sales = Robolectric.buildActivity(OnlineSaleActivity.class, intent).setup().get();
        // The error view becomes visible and the list stays empty.
        waitFor("no sales shown", () -> sales.findViewById(R.id.onlineSpecialErrorView).getVisibility() == View.VISIBLE);
        assertTrue(sales.getOnline_sales_list().isEmpty());
    }

    @Test
    public void travelWithNoHotelsOpensWithAnEmptyList() {
        // The predicate matches every row, so all hotels are deleted.
        server.store().remove("hotels", h -> true);
        TravelActivity travel = Robolectric.buildActivity(TravelActivity.class).setup().get();
        RotateLoading loading = travel.findViewById(R.id.onlineshoploading);
        waitFor("the hotels", () -> !loading.isStart());
        // With no hotels, the screen still loads, with an empty list.
        assertTrue(travel.getHotel_list().isEmpty());
    }

    // ---------------------------------------------------------------- helpers

    private OnlineShopActivity openStores() {
        // The store screen is ready once all six stores have loaded.
        OnlineShopActivity stores = Robolectric.buildActivity(OnlineShopActivity.class).setup().get();
        waitFor("the stores", () -> stores.getOnline_shop_list().size() == 6);
        return stores;
    }

    private void signIn() {
        // apply updates the in-memory preferences at once, so screens built afterwards see user 1.
        prefs().edit()
                .putString(context().getString(R.string.user_id), "1")
                .putString(context().getString(R.string.user_first_name), "Mia")
                .putString(context().getString(R.string.user_email), "member@example.com")
                .putString(context().getString(R.string.usr_member), "1")
                .apply();
    }

    private SharedPreferences prefs() {
        return context().getSharedPreferences(context().getString(R.string.login_detail), Context.MODE_PRIVATE);
    }

    private void favourite(String field, String id) {
        // Seeds one favourites row for user 1 that has only the given kind field set.
        JsonObject f = new JsonObject();
        f.addProperty("user_id", "1");
        f.addProperty(field, id);
        server.store().append("favourites", f);
    }

    private List<String> favourites(String field) {
        List<String> ids = new ArrayList<>();
        // Keeps the non-empty values of one field from user 1's rows, so each call returns one
        // kind of favourite.
        for (JsonObject f : server.store().where("favourites", "user_id", "1")) {
            if (!Json.str(f, field).isEmpty()) {
                ids.add(Json.str(f, field));
            }
        }
        return ids;
    }

    private static List<String> titles(OnlineShopActivity stores) {
        List<String> out = new ArrayList<>();
        // A copy is iterated, so the loop does not walk the activity's own list while other code
        // may be replacing it.
        for (OnlineShop shop : new ArrayList<>(stores.getOnline_shop_list())) {
            out.add(shop.getOnlineshop_title());
        }
        return out;
    }

    /** The compare list ignores a tap within 300 ms of the last one or of being built. */
    private static void pauseForTapGuard() {
        // 350 ms clears the 300 ms guard with 50 ms to spare. An interrupt is not swallowed but
        // restored on the thread.
        try {
            Thread.sleep(350);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static void pick(int position) {
        ((CFAlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, position, position);
    }

    private static String text(Activity a, int id) {
        // The view with the given id is cast to TextView, and its text is returned as a String.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static View row(RecyclerView list, int position) {
        // Idling first lets a pending adapter update reach the list before layout.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
