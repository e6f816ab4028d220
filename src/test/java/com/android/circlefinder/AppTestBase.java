package com.android.circlefinder;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.android.circlefinder.database.LocalStoreDao;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.AppServer;

/** Runs the app from its manifest under Robolectric, with the server replacement on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String HERE = "39.915,116.404";

    @BeforeClass
    public static void startServer() {
        System.setProperty("circlefinder.server", AppServer.start(0));
        System.setProperty("circlefinder.location", HERE);
    }

    /** The database is fresh for each test: LocalStoreDao's cached instance goes with it. */
    @Before
    public void freshStore() throws Exception {
        Field dao = LocalStoreDao.class.getDeclaredField("instance");
        dao.setAccessible(true);
        dao.set(null, null);
    }

    @AfterClass
    public static void stopServer() {
        AppServer.stop();
    }

    /** The server replacement's data, which it has no call to change. */
    static JSONObject served() throws Exception {
        Field data = AppServer.class.getDeclaredField("data");
        data.setAccessible(true);
        return (JSONObject) data.get(null);
    }

    /** Runs what is posted to the main thread until the condition holds, for up to ten seconds. */
    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The activity that the app started last, created and resumed. */
    static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("no activity started", intent != null);
        assertTrue(intent.getComponent().getClassName(), intent.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
