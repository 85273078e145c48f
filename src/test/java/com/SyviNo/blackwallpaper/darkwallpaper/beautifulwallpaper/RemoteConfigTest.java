/*
 * Checks how a launch syncs the config with the Firebase database at the path "middletown" +
 * "sync". There, a vacancies record holds a version in tidal and a world config in jerusalem.
 * Online with an empty remote, a launch writes the defaults there. A different remote version
 * replaces the stored config and its "lining" version, while an equal one leaves the stored config
 * alone. Offline, the stored config applies only from the bundled "courier" version on. A launch
 * ad counted under "thoughtful" shows which config took effect.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import static org.junit.Assert.assertEquals;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Test;

public class RemoteConfigTest extends AppTest {

    DatabaseReference remote() {
        return FirebaseDatabase.getInstance().getReference(pref("middletown") + pref("sync"));
    }

    vacancies remoteConfig() {
        // The array lets the listener hand its value back; it stays null if the read is cancelled
        // or the path holds nothing.
        final vacancies[] read = new vacancies[1];
        remote().addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot snapshot) {
                read[0] = snapshot.getValue(vacancies.class);
            }

            public void onCancelled(DatabaseError error) {
            }
        });
        // Idling the main looper lets the single-value listener run before the value is returned.
        idle();
        return read[0];
    }

    @Test
    public void aFirstLaunchOnlineWritesTheDefaultConfigAndKeepsItsOwn() {
        launch();
        vacancies written = remoteConfig();
        // The written version equals the bundled "courier", and the written config equals the one
        // stored locally.
        assertEquals(Long.parseLong(pref("courier")), written.tidal);
        assertEquals(pref("mandir"), GSON.toJson(written.jerusalem));
        assertEquals(written.tidal, prefs().getLong("lining", 0));
    }

    @Test
    public void aDifferentRemoteVersionIsStoredAndApplied() {
        vacancies newer = new vacancies();
        newer.jerusalem = defaults();
        newer.jerusalem.automobile21 = ad(5, 0, 5, "weighs", "remote-unit");
        // One above the bundled version, so it differs from what a launch holds and must replace
        // it.
        newer.tidal = Long.parseLong(pref("courier")) + 1;
        remote().setValue(newer);

        jeeves gallery = launch();
        assertEquals(GSON.toJson(newer.jerusalem), pref("mandir"));
        assertEquals(newer.tidal, prefs().getLong("lining", 0));
        assertEquals(1, lift.showCount(gallery, pref("thoughtful")));
    }

    @Test
    public void anEqualRemoteVersionKeepsTheStoredConfig() {
        vacancies same = new vacancies();
        same.jerusalem = defaults();
        // The remote side and the stored side both hold version 1000, so the versions are equal.
        same.tidal = 1000;
        remote().setValue(same);
        world stored = GSON.fromJson(pref("mandir"), world.class);
        stored.automobile21 = ad(5, 0, 5, "weighs", "stored-unit");
        prefs().edit().putString("mandir", GSON.toJson(stored)).putLong("lining", same.tidal).apply();

        launch();
        assertEquals(GSON.toJson(stored), pref("mandir"));
    }

    @Test
    public void offlineTheStoredConfigIsAppliedOnlyFromTheBundledVersionOn() {
        world config = defaults();
        config.automobile21 = ad(5, 0, 5, "weighs", "stored-unit");
        long courier = Long.parseLong(pref("courier"));
        // One below the bundled version, so the stored config is ignored and no launch ad is
        // counted.
        jeeves gallery = launchWith(config, courier - 1);
        assertEquals(0, lift.showCount(gallery, pref("thoughtful")));

        gallery = launchWith(config, courier);
        assertEquals(1, lift.showCount(gallery, pref("thoughtful")));
    }
}
