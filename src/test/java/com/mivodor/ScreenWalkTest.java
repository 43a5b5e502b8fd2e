/*
 * Walks the app by simulated touches from the launch intent through the splash, home, sign-in and
 * signed-in home screens, then the drawer, the category menu, each home tile, the wallet's tabs
 * and a first list row. Each screen is built from the intent the previous touch started. until
 * advances the main looper's clock so that timers and animations run, and loaded waits until no
 * OkHttp call thread to the stub server has been seen for five polls. check walks the view tree
 * recursively and collects every control with no size or cut off by a view around it. touch sends
 * a real down/up pair and confirms that it reached the target.
 */
package com.mivodor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.mivodor.EWallet.MyEcardActivity;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The screens a member reaches by touch from the start, on a phone of 360 by 740 dp: every control
 * and text they show has room and lies whole on the screen and within the views around it (or in a
 * list or page that scrolls to it), and the touches of the walk reach the control touched.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest extends AppTest {

    @Test
    public void fromTheStartEveryScreenATouchAwayShowsItsControlsWhereATouchReachesThem() {
        // Nobody is signed in, here or on another device.
        FirebaseDatabase.getInstance().getReference().setValue(null);
        // The splash screen is what the launcher would open, and HomeActivity must be the screen
        // it starts.
        Intent launch = context().getPackageManager().getLaunchIntentForPackage(context().getPackageName());
        Activity splash = open(launch);
        Activity start = open(next(splash));
        assertEquals(HomeActivity.class, start.getClass());
        usable(start);

        // Signing in: the member tab asks for it, the form takes it by touch.
        touch(start, start.findViewById(R.id.btnMemberBase));
        Activity login = open(next(start));
        usable(login);
        ((EditText) login.findViewById(R.id.email)).setText("member@example.com");
        ((EditText) login.findViewById(R.id.password)).setText("secret123");
        touch(login, login.findViewById(R.id.email_sign_in_button));
        Activity home = open(next(login));
        usable(home);

        // The drawer and the category menu.
        touch(home, home.findViewById(R.id.btnMenuBase));
        DrawerLayout drawer = home.findViewById(R.id.drawer_layoutBase);
        View nav = home.findViewById(R.id.nav_viewBase);
        // The drawer slides in as frames are drawn.
        until("the drawer", () -> drawn(home) && drawer.isDrawerOpen(nav));
        // The open drawer is checked against the home screen, with the NavigationView as root, so
        // it is not skipped as closed.
        usable(nav, home);
        drawer.closeDrawers();
        until("the drawer closed", () -> drawn(home) && !drawer.isDrawerVisible(nav));
        drawn(home); // the frame that clears the scrim
        touch(home, home.findViewById(R.id.btnCategory));
        // The category button opens an alert dialog, whose decor view is checked as a tree of its
        // own.
        AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
        usable(menu.getWindow().getDecorView(), home);
        menu.dismiss();

        // Each tile, tab and button of the home screen opens a screen that can be used.
        Map<Integer, String> ways = new LinkedHashMap<>();
        ways.put(R.id.lveGift, "EgiftCardActivity");
        ways.put(R.id.lveStores, "OnlineShopActivity");
        ways.put(R.id.lveLocal, "LocalShopActivity");
        ways.put(R.id.lveWallet, "MyEcardActivity");
        ways.put(R.id.lveVault, "EVaultActivityDashboard");
        ways.put(R.id.lveCompare, "ECompareActivity");
        ways.put(R.id.lveSales, "EgiftCardSalesActivity");
        ways.put(R.id.lveSponsers, "ESponsersKnowledgeBaseActivity");
        ways.put(R.id.lvSchool, "SchoolWemakeActivity");
        ways.put(R.id.lvCharity, "CharityActivity");
        ways.put(R.id.lv_KnowledgeBase, "HelpActivity");
        ways.put(R.id.homeNotificationBase, "NotificationActivity");
        ways.put(R.id.btnFavBase, "FavouriteActivity");
        // and in a list of shops or cards, the first row (or its button) opens its detail.
        Map<String, Object[]> rows = new LinkedHashMap<>();
        // Each entry holds the list's id, the id of a button inside the row (or NO_ID to touch the
        // row itself) and the detail screen's simple class name.
        rows.put("EgiftCardActivity", new Object[] {R.id.egift_card_recycler, View.NO_ID, "EgiftCardDetail"});
        rows.put("OnlineShopActivity", new Object[] {R.id.shop_category_recycler, R.id.btn_view_detail, "OnlineShopDetail"});
        rows.put("LocalShopActivity", new Object[] {R.id.shopCategoryRecycler, View.NO_ID, "LocalShopDetail"});
        // and the wallet's tabs each list their cards.
        int[] walletTabs = {R.id.segEvoucher, R.id.segSendagift, R.id.segGiftcardrecive};
        for (Map.Entry<Integer, String> way : ways.entrySet()) {
            touch(home, home.findViewById(way.getKey()));
            Activity screen = open(next(home));
            assertEquals(way.getValue(), screen.getClass().getSimpleName());
            usable(screen);
            // Only the wallet screen has tabs to walk. Every other screen gets an empty array.
            for (int tab : screen instanceof MyEcardActivity ? walletTabs : new int[0]) {
                touch(screen, screen.findViewById(tab));
                usable(screen);
            }
            Object[] row = rows.get(way.getValue());
            if (row != null) {
                RecyclerView list = screen.findViewById((Integer) row[0]);
                // past the lists' guard against a double tap
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
                // and till the calls its timers started are answered, so the row touched is the one shown
                loaded();
                // The first laid-out child is taken as the first row, once its loads are answered.
                View first = list.getChildAt(0);
                touch(screen, (Integer) row[1] == View.NO_ID ? first : first.findViewById((Integer) row[1]));
                Activity detail = open(next(screen));
                assertEquals(row[2], detail.getClass().getSimpleName());
                usable(detail);
            }
        }
    }

    private Intent next(Activity from) {
        // Polls with the clock advancing, since the splash and tap guards start their next screen
        // from timers.
        until("the next screen from " + from.getClass().getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static boolean drawn(Activity screen) {
        View root = screen.getWindow().getDecorView();
        // Drawing the whole window into a bitmap of its size runs one frame of native graphics,
        // which moves animations forward. It always returns true so it can lead an && condition.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        return true;
    }

    /** Waits while the clock moves on as the screens' own timers need (the splash's, animations, tap guards). */
    private void until(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll moves the main looper's clock on by 100 ms before testing the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) {
        try {
            // The class is looked up from the started intent's component. A missing class becomes
            // an AssertionError, so the test fails.
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits till the screen's own calls are answered, then checks each control it shows. */
    private void usable(Activity screen) {
        usable(screen.getWindow().getDecorView(), screen);
    }

    private void usable(View root, Activity screen) {
        // Waiting for the calls first means views filled by the answers are checked, not the empty
        // layout.
        loaded();
        List<String> faults = new ArrayList<>();
        check(root, root, faults);
        if (!faults.isEmpty()) {
            // All faults of the screen are reported together in one failure, prefixed with the
            // screen's class name.
            fail(screen.getClass().getSimpleName() + ": " + String.join("; ", faults));
        }
    }

    private void loaded() {
        // OkHttp names a thread running a call "OkHttp " followed by the request URL, so this
        // prefix matches calls to the stub server.
        String call = "OkHttp " + server.baseUrl() + "/";
        int[] quiet = {0};
        waitFor("the screen's calls answered", () -> {
            boolean calling = Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith(call));
            // The counter resets whenever a call thread is seen. For example, the polls calling,
            // quiet, quiet, calling leave it at 0, and five quiet polls in a row are needed.
            quiet[0] = calling ? 0 : quiet[0] + 1;
            return quiet[0] >= 5;
        });
    }

    private static void check(View root, View v, List<String> faults) {
        ViewGroup.LayoutParams size = v.getLayoutParams();
        // A NavigationView other than the root counts as hidden while its drawer is closed. A
        // skipped view's children are never visited.
        if (!v.isShown() || v instanceof NavigationView && root != v && !((DrawerLayout) v.getParent()).isDrawerOpen(v)
                || size != null && size.width == 0 && size.height == 0) {
            // hidden: not shown, a closed drawer, or what the screen's code hides by a size of 0 x 0
            return;
        }
        // A control is anything clickable, any EditText, or a TextView with non-blank text.
        boolean control = v.isClickable() || v instanceof EditText
                || v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0;
        if (control) {
            String name = name(v);
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                // A zero size is reported instead of a clipping check, because an empty rectangle
                // cannot be cut.
                faults.add(name + " is " + v.getWidth() + "x" + v.getHeight() + " px");
            } else {
                String cut = cut(v);
                if (cut != null) {
                    faults.add(name + " at " + place(v) + " is cut off by " + cut);
                }
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                check(root, ((ViewGroup) v).getChildAt(i), faults);
            }
        }
    }

    /**
     * The view around v (the window included) that cuts part of v off, or null. Along the way a list,
     * page or scroll view moves, a scroll brings v onto the screen, so what lies around it on that
     * axis cuts nothing.
     */
    private static String cut(View v) {
        Rect on = place(v);
        // Once a scrolling ancestor is passed on an axis, the flag stays set for every view
        // further out, so none of them cut on that axis.
        boolean acrossFree = false;
        boolean downFree = false;
        for (View child = v; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup p = (ViewGroup) child.getParent();
            acrossFree |= p.canScrollHorizontally(1) || p.canScrollHorizontally(-1) || p instanceof HorizontalScrollView
                    || p instanceof ViewPager || p instanceof RecyclerView && ((RecyclerView) p).getLayoutManager().canScrollHorizontally();
            downFree |= p.canScrollVertically(1) || p.canScrollVertically(-1) || p instanceof ScrollView || p instanceof NestedScrollView
                    || p instanceof AbsListView || p instanceof RecyclerView && ((RecyclerView) p).getLayoutManager().canScrollVertically();
            Rect around = place(p);
            // A parent that does not clip its children cannot cut anything, but its scroll flags
            // were already taken into account.
            if (!p.getClipChildren()) {
                continue;
            }
            // One pixel of slack is allowed on each side. A right edge of 1081 inside a parent
            // ending at 1080 passes, while 1082 is reported.
            if (!acrossFree && (on.left < around.left - 1 || on.right > around.right + 1)
                    || !downFree && (on.top < around.top - 1 || on.bottom > around.bottom + 1)) {
                return name(p) + " at " + around;
            }
        }
        return null;
    }

    private static Rect place(View v) {
        int[] at = new int[2];
        // Screen coordinates make rectangles comparable across the window and its dialogs.
        v.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }

    private static String name(View v) {
        String id;
        try {
            // A view with no id or with an id that has no entry name throws NotFoundException,
            // which leaves the id part empty.
            id = v.getResources().getResourceEntryName(v.getId());
        } catch (Resources.NotFoundException noId) {
            id = "";
        }
        String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "";
        // The result reads like EditText#email with its text quoted after it.
        return v.getClass().getSimpleName() + (id.isEmpty() ? "" : "#" + id) + text;
    }

    /** A finger on the control's middle, once a scroll has brought it onto the screen. */
    private void touch(Activity screen, View target) {
        // With immediate set to true, the scroll that brings the control onto the screen happens
        // before its place is read.
        target.requestRectangleOnScreen(new Rect(0, 0, target.getWidth(), target.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Rect at = place(target);
        assertTrue(name(target) + " has room", at.width() > 0 && at.height() > 0);
        // The control's own touch listener, if it has one, still gets the touch.
        Object listeners = ReflectionHelpers.getField(target, "mListenerInfo");
        View.OnTouchListener own = listeners == null ? null : ReflectionHelpers.getField(listeners, "mOnTouchListener");
        boolean[] reached = {false};
        // The wrapper records that the touch arrived and still hands it to the control's own
        // listener.
        target.setOnTouchListener((v, e) -> {
            reached[0] = true;
            return own != null && own.onTouch(v, e);
        });
        long now = SystemClock.uptimeMillis();
        // Down and up land on the control's exact centre, 50 ms apart, so the touch counts as a
        // tap rather than a long press.
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0);
        MotionEvent up = MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0);
        screen.dispatchTouchEvent(down);
        screen.dispatchTouchEvent(up);
        // The control's own listener is put back before the looper runs the work the tap started.
        target.setOnTouchListener(own);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a touch on " + name(target) + " reaches it", reached[0]);
    }
}
