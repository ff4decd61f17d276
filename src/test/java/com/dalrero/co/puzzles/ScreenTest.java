/*
 * Base for the screen tests: it runs each test under Robolectric and offers helpers to open
 * activities, follow started intents, click, drain the main looper, and read toasts, preferences
 * and strings. All state lives in Robolectric's application, which is available through app.
 */
package com.dalrero.co.puzzles;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * Screens are opened as Android would open them: from the intent the previous screen started.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    protected final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() takes the activity through create, start, resume and visible, so it is ready for
     * clicks.
     */
    protected static <T extends Activity> ActivityController<T> build(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        return build(type, intent).get();
    }

    /** Opens the screen that from started last; it must be of the given type. */
    protected static <T extends Activity> T follow(Activity from, Class<T> type) {
        // Null if the screen started nothing; the next line then throws.
        Intent intent = started(from);
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    protected static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs what the click posted to the main looper, such as the stubbed Firebase writes and
        // ad tasks, before the test checks anything.
        idle();
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * With no active network, the stubbed MobileAds.isOnline reports false.
     */
    protected void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    protected SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    protected String string(int id) {
        return app.getString(id);
    }
}
