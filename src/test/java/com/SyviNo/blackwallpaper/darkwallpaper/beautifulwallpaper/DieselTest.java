/*
 * Checks the diesel screen after a launch has stored the config. Its texts come from config
 * preferences, and its images open their entry in the store app when one resolves the link,
 * otherwise on the web. Its share menu sends the app's web link, and its exit button finishes it.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DieselTest extends AppTest {
    /**
     * NAMES, NAME_KEYS and LABELS are parallel arrays: the i-th name view shows the preference at
     * NAME_KEYS[i], and every label shows "nous".
     */
    static final int[] NAMES = {R.id.rodney, R.id.listen, R.id.rest, R.id.radheya, R.id.untitled, R.id.infantry,
            R.id.pointing, R.id.pairs};
    static final String[] NAME_KEYS = {"landfill", "adit", "needle", "chen", "reno", "motives", "cartier", "really"};
    static final int[] LABELS = {R.id.virus, R.id.homeowners, R.id.fraser, R.id.emerged, R.id.rushil, R.id.puzzle,
            R.id.patriotic, R.id.steaks};

    diesel open() {
        // The launch stores the config preferences that diesel and these tests read; without it,
        // pref() would return "" everywhere.
        launch();
        return Robolectric.buildActivity(diesel.class).setup().get();
    }

    @Test
    public void showsItsTextsFromTheConfig() {
        diesel screen = open();
        assertEquals(pref("resolving"), text(screen, R.id.flair));
        for (int i = 0; i < NAMES.length; i++) {
            assertEquals(pref(NAME_KEYS[i]), text(screen, NAMES[i]));
            assertEquals(pref("nous"), text(screen, LABELS[i]));
        }
    }

    @Test
    public void imagesOpenTheirEntryInTheStoreAppOrOnTheWeb() {
        diesel screen = open();
        // Only the first image's link, "iraqi" plus "pools", is made resolvable by the store app.
        // So interpro goes to that package, while treasurer falls back to the web.
        storeAppResolves(pref("iraqi") + pref("pools"));
        screen.findViewById(R.id.interpro).performClick();
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(pref("deepesh"), store.getComponent().getPackageName());
        assertEquals(Uri.parse(pref("iraqi") + pref("pools")), store.getData());

        screen.findViewById(R.id.treasurer).performClick();
        Intent web = shadowOf(screen).getNextStartedActivity();
        // The web intent names no component, so the system picks the handler.
        assertNull(web.getComponent());
        assertEquals(Uri.parse(pref("capturing") + pref("nonfiction")), web.getData());
    }

    @Test
    public void shareMenuSendsTheWebLinkOfTheApp() {
        diesel screen = open();
        assertNotNull(shadowOf(screen).getOptionsMenu().findItem(R.id.action_share));
        shadowOf(screen).clickMenuItem(R.id.action_share);
        Intent send = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The MIME type comes from the "scripts" preference.
        assertEquals(pref("scripts"), send.getType());
        // The shared text is the "capturing" prefix followed by the package name.
        assertEquals(pref("capturing") + app.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void exitClosesTheScreen() {
        diesel screen = open();
        screen.findViewById(R.id.skating).performClick();
        assertTrue(screen.isFinishing());
    }
}
