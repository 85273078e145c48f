/*
 * Checks the locate screen. Before a rating it shows a prompt, and its first button opens the
 * store app or the web store and records "appointed". Once rated, the first button opens a page or
 * the diesel screen depending on the action count. More actions than "sleeper" hide the second
 * button. Each test launches first so that the config preferences exist, and open(null) builds
 * locate without an intent.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;

public class LocateTest extends AppTest {

    locate open(Intent intent) {
        return Robolectric.buildActivity(locate.class, intent).setup().get();
    }

    @Test
    public void firstEntryPromptsForARatingAndItsFirstButtonOpensTheStoreApp() {
        launch();
        // The store link is the "iraqi" prefix followed by the package name.
        String storeLink = pref("iraqi") + app.getPackageName();
        storeAppResolves(storeLink);
        locate screen = open(null);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.uncommon).getVisibility());
        assertEquals(pref("looking"), text(screen, R.id.templates));
        assertEquals(pref("skills"), text(screen, R.id.recorded));

        screen.findViewById(R.id.matter).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(pref("deepesh"), store.getComponent().getPackageName());
        assertEquals(Uri.parse(storeLink), store.getData());
        // The first button sets "appointed" to 1, which marks the app as rated for later opens.
        assertEquals(1, prefs().getLong("appointed", 0));
    }

    @Test
    public void withoutTheStoreAppTheFirstButtonOpensTheWebStore() {
        launch();
        locate screen = open(null);
        screen.findViewById(R.id.matter).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        // No store app resolves the link here, so the intent names no component and carries the
        // web link.
        assertNull(web.getComponent());
        assertEquals(Uri.parse(pref("capturing") + app.getPackageName()), web.getData());
    }

    @Test
    public void onceRatedItShowsTheMessageAndItsFirstButtonOpensThePageOrMoreApps() {
        launch();
        // One tap on the first button marks the app as rated before the screen is opened again.
        open(null).findViewById(R.id.matter).performClick();

        locate screen = open(null);
        assertEquals(View.GONE, screen.findViewById(R.id.uncommon).getVisibility());
        assertEquals(pref("specs"), text(screen, R.id.templates));
        screen.findViewById(R.id.matter).performClick();
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(Uri.parse(pref("servers") + pref("dmoz")), page.getData());
        // The flag value read from "wave" must be set on the page intent.
        assertEquals(Integer.parseInt(pref("wave")), page.getFlags() & Integer.parseInt(pref("wave")));

        // After one action (here a wallpaper set), the count is odd: the button opens more apps.
        jeeves gallery = launch();
        // Setting a wallpaper counts as one action and starts locate with the gallery's intent.
        gallery.findViewById(R.id.inquiry).performClick();
        screen = open(shadowOf(gallery).getNextStartedActivity());
        screen.findViewById(R.id.matter).performClick();
        assertEquals(diesel.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void moreActionsThanSleeperHideTheSecondButton() {
        jeeves gallery = launch();
        long sleeper = GSON.fromJson(pref("mandir"), world.class).sleeper;
        // The loop runs sleeper + 1 times (for a sleeper of 3, four taps), one more than the
        // limit.
        for (long i = 0; i <= sleeper; i++) gallery.findViewById(R.id.inquiry).performClick();
        locate screen = open(null);
        assertEquals(View.GONE, screen.findViewById(R.id.initial).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.matter).getVisibility());
        // Hiding the second button also stores "bison" as 1.
        assertEquals(1, prefs().getLong("bison", 0));
    }

    @Test
    public void exitClosesTheScreen() {
        launch();
        locate screen = open(null);
        screen.findViewById(R.id.jasamit).performClick();
        assertTrue(screen.isFinishing());
    }
}
