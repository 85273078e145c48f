package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** What the screen tests share: the app, its "phenomena" preferences, its launch and the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    static final Gson GSON = new Gson();
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void freshProcess() {
        // The remote tree lives as long as the process; each test starts with an empty one.
        FirebaseDatabase.getInstance().getReference("").setValue(null);
        // The gallery's preview decodes at once, so that a test sees its result after idle().
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    SharedPreferences prefs() {
        return app.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
    }

    String pref(String key) {
        return prefs().getString(key, "");
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void offline() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Starts jeeves as the launcher does and lets the main looper run. */
    jeeves launch() {
        jeeves activity = Robolectric.buildActivity(jeeves.class).setup().get();
        idle();
        return activity;
    }

    /** The default config, as a first launch stores it. */
    world defaults() {
        launch();
        return GSON.fromJson(pref("mandir"), world.class);
    }

    /** Launches offline with config stored as the local one, at a version that is applied. */
    jeeves launchWith(world config) {
        return launchWith(config, Long.MAX_VALUE);
    }

    /** Launches offline with config stored as the local one at that version. */
    jeeves launchWith(world config, long version) {
        offline();
        prefs().edit().putString("mandir", GSON.toJson(config)).putLong("lining", version).apply();
        return launch();
    }

    /** Makes the store app of the config ("deepesh") the one that resolves link. */
    void storeAppResolves(String link) {
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.name = "Details";
        store.activityInfo.packageName = pref("deepesh");
        store.activityInfo.applicationInfo = new ApplicationInfo();
        store.activityInfo.applicationInfo.packageName = pref("deepesh");
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)), store);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** An ad setting: shows and clicks a day, comedy's delay, due on every call, on the network at networkKey. */
    String ad(long shows, long delay, long clicks, String networkKey, String unit) {
        return shows + "," + delay + "," + clicks + ",0,1," + Long.MAX_VALUE + "," + pref(networkKey) + "," + unit;
    }
}
