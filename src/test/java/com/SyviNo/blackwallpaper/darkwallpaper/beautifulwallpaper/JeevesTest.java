/*
 * Checks the gallery screen jeeves. A launch stores every config key, the gallery has one
 * thumbnail per R.array.debra entry and previews the selected wallpaper, and its buttons set, save
 * or share that wallpaper. wallpaper(position) decodes the raw image named in R.array.enrolled
 * with the "reactive" resource type, and the tests compare it with what the app produced. shownBy
 * opens locate from the intent the gallery started and reads a text off it. What the set button
 * hands over is read back from WallpaperRecorder.wallpaper.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

public class JeevesTest extends AppTest {
    /**
     * A launch must store each of these keys as a non-empty string; a missing key fails with the
     * key itself as the message.
     */
    static final String[] CONFIG_KEYS = {
            "armies", "courier", "reluctant", "analytical", "wave", "chipset", "wimbledon", "submission",
            "allergy", "andrews", "reactive", "need", "penny", "issue", "webdesign", "commodity",
            "tragedy", "survived", "mixture", "tous", "stud", "jaswant", "arden", "kandavel", "iraqi",
            "capturing", "deepesh", "servers", "dmoz", "scripts", "pools", "stereo", "saatvik", "praver",
            "stylus", "santosh", "probe", "nonfiction", "thoughtful", "nicaragua", "span", "alley",
            "neighbor", "dramatic", "river", "litter", "appraisals", "anger", "modify", "versatile",
            "sitikantha", "pussycat", "entitled", "increasing", "acer", "padding", "blackwell", "provided",
            "irony", "lesotho", "verizon", "weighs", "vulnerable", "vaio", "middletown", "sync",
            "restless", "aperture", "thirumani", "skills", "looking", "specs", "dealers", "mehr",
            "resolving", "landfill", "nous", "adit", "needle", "chen", "reno", "motives", "cartier",
            "really", "seize", "allegedly", "irwin", "hewitt", "sponsoring"
    };

    String wallpaperName(int position) {
        // position indexes R.array.enrolled, so it must be below that array's length.
        return app.getResources().getStringArray(R.array.enrolled)[position];
    }

    Bitmap wallpaper(int position) {
        return BitmapFactory.decodeResource(app.getResources(),
                app.getResources().getIdentifier(wallpaperName(position), pref("reactive"), app.getPackageName()));
    }

    String shownBy(Intent locateIntent, int id) {
        // This fails at once if the started intent does not target locate.
        assertEquals(locate.class.getName(), locateIntent.getComponent().getClassName());
        locate screen = Robolectric.buildActivity(locate.class, locateIntent).setup().get();
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void launchStoresEveryKeyOfTheBundledConfig() {
        launch();
        for (String key : CONFIG_KEYS) assertNotEquals(key, "", pref(key));
        // After a launch, "kellogg" holds the same text as "aperture".
        assertEquals(pref("aperture"), pref("kellogg"));
    }

    @Test
    public void galleryShowsEachThumbnailAndPreviewsTheSelectedWallpaper() {
        jeeves activity = launch();
        Gallery gallery = activity.findViewById(R.id.birmingham);
        assertEquals(app.getResources().getStringArray(R.array.debra).length, gallery.getCount());
        gallery.setSelection(1);
        // The selection change is handled on the main looper, and AppTest runs the preview decode
        // inline, so idle() is enough before reading the preview.
        idle();
        ImageView preview = activity.findViewById(R.id.pleasing);
        assertTrue(((BitmapDrawable) preview.getDrawable()).getBitmap().sameAs(wallpaper(1)));
    }

    @Test
    public void setAsWallpaperHandsTheImageToTheWallpaperManagerAndOpensLocate() {
        jeeves activity = launch();
        activity.findViewById(R.id.inquiry).performClick();
        // Nothing was selected, so the set button uses wallpaper 0.
        assertTrue(WallpaperRecorder.wallpaper.sameAs(wallpaper(0)));
        assertEquals(pref("thirumani"), shownBy(shadowOf(activity).getNextStartedActivity(), R.id.harvard));
    }

    @Test
    public void saveAsksForStorageThenCopiesTheWallpaperIntoDownloadsAndRecordsIt() throws Exception {
        jeeves activity = launch();
        ((Gallery) activity.findViewById(R.id.birmingham)).setSelection(2);
        idle();
        activity.findViewById(R.id.notch).performClick();
        // Without the permission, the save button only requests it and writes nothing yet.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        assertEquals(WRITE_EXTERNAL_STORAGE, asked.requestedPermissions[0]);
        // The file name is "tragedy" + "survived" + the wallpaper name + "webdesign" + "mixture",
        // and it is saved under Downloads after the "penny" separator.
        String name = pref("tragedy") + pref("survived") + wallpaperName(2) + pref("webdesign") + pref("mixture");
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                .getAbsolutePath() + pref("penny") + name);
        assertFalse(saved.exists());
        shadowOf(activity).getNextStartedActivity(); // the permission dialog

        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        // Saving twice leaves one copy.
        for (int save = 0; save < 2; save++) {
            // The result is delivered twice, and after both saves the file must still equal the
            // raw resource byte for byte.
            activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                    new int[] {PackageManager.PERMISSION_GRANTED});
        }
        InputStream original = app.getResources().openRawResource(
                app.getResources().getIdentifier(wallpaperName(2), pref("reactive"), app.getPackageName()));
        // Comparing bytes shows that the raw resource was copied rather than re-encoded from a
        // bitmap.
        assertArrayEquals(original.readAllBytes(), Files.readAllBytes(saved.toPath()));

        ShadowContentResolver.InsertStatement record =
                shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, record.getUri());
        ContentValues values = record.getContentValues();
        assertEquals(saved.getAbsolutePath(), values.getAsString(pref("survived") + pref("stud")));
        assertEquals(pref("issue") + "/*", values.getAsString(pref("jaswant")));
        assertTrue(values.getAsLong(pref("arden")) > 0);
        // locate then shows "tous" followed by the saved file name.
        assertEquals(pref("tous") + name, shownBy(shadowOf(activity).getNextStartedActivity(), R.id.harvard));
    }

    @Test
    public void shareWritesThePngIntoTheCacheAndOffersItThroughTheFileProvider() {
        // The permission is granted before launch, so share writes the file without asking.
        shadowOf(app).grantPermissions(WRITE_EXTERNAL_STORAGE);
        jeeves activity = launch();
        activity.findViewById(R.id.haadiya).performClick();
        // The PNG goes into the cache subfolder "need" and is named "issue" + "webdesign" +
        // "commodity".
        File shared = new File(new File(app.getCacheDir(), pref("need")),
                pref("issue") + pref("webdesign") + pref("commodity"));
        assertTrue(BitmapFactory.decodeFile(shared.getPath()).sameAs(wallpaper(0)));

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(pref("kandavel"), chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream URI is the one FileProvider gives for the package-name authority, not a plain
        // file URI.
        assertEquals(FileProvider.getUriForFile(app, app.getPackageName(), shared),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
