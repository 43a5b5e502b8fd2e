/*
 * Runs as a single JUnit test with native graphics, so drawing into a bitmap gives real pixels.
 * The qualifiers fix the screen at 411 by 891 dp, which sets the saved image's size. The stub
 * server lives for the whole test and is stopped in finally. Two polling loops share idle(): the
 * first follows started activities, the second waits for the screen's texts to settle.
 */
package com.mivodor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import server.StubServer;

/**
 * The start command (README "Start"): plays the host's part. Starts the stub backend on port 8089
 * (where the app's api_master_url setting points), launches the manifest's launcher activity as
 * Android would, follows the screens it starts until one stays, waits for the network answers,
 * then prints the texts the screen shows and saves it as target/start-screen.png.
 * Run with: mvn test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Started before anything else, so the app's first network calls find it listening.
        StubServer server = StubServer.start(8089);
        try {
            // Android creates the manifest's content providers when the app starts.
            Robolectric.setupContentProvider(PicassoProvider.class);
            Context context = RuntimeEnvironment.getApplication();
            // A device has an ANDROID_ID; Robolectric's has none.
            Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
            // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity, so no
            // screen class is named here.
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Activity activity = launch(launch);

            // Follow the activities each screen starts (the splash screen opens the next one from a
            // timer) until a screen has started nothing new for a while.
            long quietSince = System.currentTimeMillis();
            // The loop stops at whichever comes first: 60 s in all, or 4 s with nothing new
            // started. If the splash starts home at 1 s and home starts nothing, quietSince resets
            // at 1 s and the loop ends near 5 s.
            long end = System.currentTimeMillis() + 60_000;
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - quietSince < 4_000) {
                idle();
                Intent next = shadowOf(activity).getNextStartedActivity();
                // Intents without a component are skipped, since launch needs a class name.
                if (next != null && next.getComponent() != null) {
                    activity = launch(next);
                    quietSince = System.currentTimeMillis();
                }
            }

            // Wait for the network answers: until the texts on the screen stay the same for 2 s.
            String shown = "";
            long stableSince = System.currentTimeMillis();
            end = System.currentTimeMillis() + 30_000;
            // Any change in the joined texts restarts the 2 s window. The 30 s cap ends the wait
            // for a screen that keeps changing, and the last state is printed anyway.
            while (System.currentTimeMillis() < end && System.currentTimeMillis() - stableSince < 2_000) {
                idle();
                String now = String.join("\n", texts(activity.getWindow().getDecorView()));
                if (!now.equals(shown)) {
                    shown = now;
                    stableSince = System.currentTimeMillis();
                }
            }

            System.out.println("=== " + activity.getClass().getName() + " shows:");
            for (String t : texts(activity.getWindow().getDecorView())) {
                System.out.println(t);
            }
            File png = new File("target/start-screen.png");
            save(activity.getWindow().getDecorView(), png);
            System.out.println("=== screen saved to " + png.getAbsolutePath());
        } finally {
            // Runs even when a step throws, so the port is freed.
            server.stop();
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("=== starting " + cls.getName());
        // The started intent is passed on so the activity sees its extras; setup() runs create,
        // start and resume as a launch would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Lets 50 ms pass, on the main looper's clock (layout passes, delayed posts) and for real. */
    private static void idle() throws InterruptedException {
        // Moving the looper clock runs delayed posts such as the splash timer; the real sleep lets
        // background network threads deliver their answers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        Thread.sleep(50);
    }

    /** The texts of the visible TextViews (buttons included), in view-tree order. */
    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            // Trimming and dropping empty texts keeps blank labels out of the stability comparison
            // and the printout.
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), out);
            }
        }
    }

    private static void save(View root, File file) throws Exception {
        // Sized from the laid-out decor view; a zero width or height would make createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Creates target/ when it does not exist yet.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
