/*
 * Checks the app's ad rules under Robolectric. Each test stores an ad setting built by ad() in the
 * local config and launches the gallery offline through launchWith. It then counts shows from the
 * log lines written under "AdMob", "Facebook" or "Unity", and reads lift's per-tag show and click
 * counts. The launch ad can wait behind the comedy screen until its delay passes, and it is held
 * back by the daily show and click caps. legendary parses the comma-separated setting, and locate
 * can preload an ad that its second button shows.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

public class AdsTest extends AppTest {

    /** How many ads the network's stand-in has shown: each show logs one line under the network's tag. */
    static int shown(String network) {
        // Log lines pile up over every launch within one test, so a count of 1 after two launches
        // means the second launch showed nothing.
        return ShadowLog.getLogsForTag(network).size();
    }

    @Test
    public void launchAdWaitsForComedyThenShowsAndCountsForItsTag() {
        world config = defaults();
        // Allows 5 shows and 5 clicks a day with a 1500 ms delay; the "weighs" key names the
        // network whose shows land under "AdMob".
        config.automobile21 = ad(5, 1500, 5, "weighs", "launch-unit");
        jeeves gallery = launchWith(config);
        // The show is already counted under the launch tag "thoughtful" at launch, even though no
        // ad has appeared yet.
        assertEquals(1, lift.showCount(gallery, pref("thoughtful")));

        // With a nonzero delay, jeeves starts comedy for a result instead of showing the ad.
        ShadowActivity.IntentForResult waiting = shadowOf(gallery).getNextStartedActivityForResult();
        assertEquals(comedy.class.getName(), waiting.intent.getComponent().getClassName());
        comedy screen = Robolectric.buildActivity(comedy.class, waiting.intent).setup().get();
        ViewGroup content = screen.findViewById(android.R.id.content);
        // The first child of content is the layout root, and its first child is the TextView that
        // shows the "aperture" text.
        TextView text = (TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(pref("aperture"), text.getText().toString());
        assertEquals(0, shown("AdMob"));

        // Advancing the main looper by exactly the 1500 ms delay makes comedy finish with
        // RESULT_OK.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Robolectric does not pass the result back by itself; handing it to gallery is what
        // triggers the show.
        shadowOf(gallery).receiveResult(waiting.intent, shadowOf(screen).getResultCode(),
                shadowOf(screen).getResultIntent());
        assertEquals(1, shown("AdMob"));
        assertEquals(pref("sitikantha"), pref("tenerife"));
    }

    @Test
    public void aDelayOfZeroShowsAtOnce() {
        world config = defaults();
        // With a delay of 0 no comedy screen is started, and the ad is shown during the launch
        // itself.
        config.automobile21 = ad(5, 0, 5, "weighs", "launch-unit");
        jeeves gallery = launchWith(config);
        assertNull(shadowOf(gallery).getNextStartedActivityForResult());
        assertEquals(1, shown("AdMob"));
    }

    @Test
    public void dailyShowAndClickCapsStopTheLaunchAd() {
        world config = defaults();
        // With a show cap of 1, the first launch shows the ad and the second is refused, so both
        // counts stay at 1.
        config.automobile21 = ad(1, 0, 5, "weighs", "launch-unit");
        launchWith(config);
        jeeves gallery = launchWith(config);
        assertEquals(1, shown("AdMob"));
        assertEquals(1, lift.showCount(gallery, pref("thoughtful")));

        // A click cap of 0 stops the ad, even though the show cap of 5 would still allow it after
        // one show.
        config.automobile21 = ad(5, 0, 0, "weighs", "launch-unit");
        launchWith(config);
        assertEquals(1, shown("AdMob"));
    }

    @Test
    public void dukesIsDueAfterTheFirstCallsEveryNthWhileTheLaunchDrawIsUnderTheCap() {
        jeeves gallery = launch();
        boolean[] due = new boolean[7];
        // The arguments are 2 calls before the first due one and an interval of 3. Calls 1 and 2
        // are skipped, call 3 is due, then every third call after it, so call 6 is due; this gives
        // the pattern below for calls 1 to 7.
        for (int i = 0; i < due.length; i++) due[i] = lift.isAdDue(gallery, "cadence", 2L, 3L, 1L);
        assertEquals("[false, false, true, false, false, true, false]", java.util.Arrays.toString(due));

        // jeeves drew the launch tag's number from 1 to courier: it is under courier + 1, never under 1.
        long courier = Long.parseLong(pref("courier"));
        // With no calls skipped and an interval of 1, every call would be due, so only the draw
        // cap decides these two results.
        assertTrue(lift.isAdDue(gallery, pref("thoughtful"), 0L, 1L, courier + 1));
        assertFalse(lift.isAdDue(gallery, pref("thoughtful"), 0L, 1L, 1L));
    }

    @Test
    public void legendaryParsesEightFieldsAndGivesZerosForFewerOrABadNumber() {
        // Fields are trimmed and the network is lowercased ("Ab" becomes "ab"), and an interval of
        // 0 is read as 1.
        legendary setting = new legendary(" 10, 2,3,4,0,6,Ab,x ");
        assertEquals(10, setting.showCap);
        assertEquals(2, setting.delay);
        assertEquals(3, setting.clickCap);
        assertEquals(4, setting.callsBefore);
        assertEquals(1, setting.callInterval);
        assertEquals(6, setting.drawCap);
        assertEquals("ab", setting.network);
        assertEquals("x", setting.adUnit);
        // Each bad input has only seven fields or a non-number in the click cap, interval or draw
        // cap, and each must give all zeros and empty strings.
        for (String bad : new String[] {"10,2,3,4,1,6,ab", "10,2,x,4,1,6,ab,x", "10,2,3,4,x,6,ab,x", "10,2,3,4,1,x,ab,x"}) {
            legendary zeros = new legendary(bad);
            assertEquals(bad, 0, zeros.showCap + zeros.clickCap + zeros.callsBefore + zeros.callInterval + zeros.drawCap);
            assertEquals(bad, "", zeros.network + zeros.adUnit);
        }
    }

    @Test
    public void facebookAndUnityEachReachAShow() {
        world config = defaults();
        // The "vulnerable" key names the Facebook network and "vaio" names Unity, whose unit is
        // written as game#placement.
        config.automobile21 = ad(5, 0, 5, "vulnerable", "facebook-placement");
        launchWith(config);
        assertEquals(1, shown("Facebook"));
        config.automobile21 = ad(5, 0, 5, "vaio", "game#launch-placement");
        launchWith(config);
        assertEquals(1, shown("Unity"));
    }

    @Test
    public void aUnityPlacementThatAPreloadMadeReadyIsShownAtOnce() {
        world config = defaults();
        // automobile22 only preloads the placement, so this launch shows nothing.
        config.automobile22 = ad(5, 0, 5, "vaio", "game#ready-placement");
        launchWith(config);
        assertEquals(0, shown("Unity"));
        // Clearing the preload and making the same placement the launch ad checks that the
        // placement, already ready, is shown on launch.
        config.automobile22 = "";
        config.automobile21 = ad(5, 0, 5, "vaio", "game#ready-placement");
        launchWith(config);
        assertEquals(1, shown("Unity"));
    }

    /** Launches with a preload for locate on the network named at networkKey, opens it and taps its second button. */
    locate tapSecondButtonWithPreload(String networkKey, String unit) {
        world config = defaults();
        // automobile32 is the setting that locate preloads.
        config.automobile32 = ad(5, 0, 5, networkKey, unit);
        launchWith(config);
        locate screen = Robolectric.buildActivity(locate.class).setup().get();
        assertTrue(lift.isPreloaded(screen));
        // R.id.initial is locate's second button, and it shows the preloaded ad.
        screen.findViewById(R.id.initial).performClick();
        return screen;
    }

    @Test
    public void preloadLoadsOnLocateAndItsSecondButtonShowsIt() {
        locate screen = tapSecondButtonWithPreload("weighs", "preload-unit");
        assertEquals(1, shown("AdMob"));
        // The preload's show is counted under "alley", not under the launch tag.
        assertEquals(1, lift.showCount(screen, pref("alley")));
    }

    @Test
    public void aUnityPreloadCountsItsFinishUnderItsOwnTag() {
        locate screen = tapSecondButtonWithPreload("vaio", "game#preload-placement");
        assertEquals(1, shown("Unity"));
        // Unity's finish is counted as a click under "alley".
        assertEquals(1, lift.clickCount(screen, pref("alley")));
    }
}
