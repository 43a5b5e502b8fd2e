/*
 * Every test class that extends it gets a backend started before each test and stopped after it;
 * JUnit runs these inherited methods before the subclass's own @Before and after its own @After.
 * Subclasses reach the app through context() and the stub through server.
 */
package com.mivodor;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;


import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import server.StubServer;

/**
 * Runs each test against the stub backend on a free port, with the app's base URL pointed at it.
 * Network answers arrive on OkHttp's threads, so {@link #waitFor} idles the main looper until the
 * screen shows what the test waits for.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Not final: a subclass may replace it with a server on another port, and stopBackend then
     * stops the replacement.
     */
    protected StubServer server;

    @Before
    public void startBackend() throws ReflectiveOperationException {
        // A new process starts with a new Singleton1; Robolectric keeps the app's statics from the
        // tests before, so each test drops the one they left (site id, colours, shared lists).
        Field singleton = Singleton1.class.getDeclaredField("instance");
        singleton.setAccessible(true);
        // A null target sets the static field, so the next getInstance builds a new object.
        singleton.set(null, null);
        server = StubServer.start(0);
        // Must follow the reset, or the address would land on the discarded instance.
        Singleton1.getInstance().APIBASEURL = server.baseUrl();
        // Android creates the manifest's providers at start; Robolectric only when one is asked for.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // A device always has an ANDROID_ID (InAppUpdate and NewBaseActivity read it); Robolectric has none.
        Settings.Secure.putString(context().getContentResolver(), Settings.Secure.ANDROID_ID, "robolectric-device");
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    protected Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Idles the main looper until the condition holds, for at most ten seconds. */
    protected void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs everything queued on the main thread, including results that OkHttp's threads
            // posted there, before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Keeps the interrupt flag set for the caller; the wait still goes on until the
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }
}
