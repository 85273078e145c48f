/*
 * Runs the app's launcher activity under Robolectric with native graphics, written as a test
 * method, and reports what it shows. It gets the launch intent from the package manager, builds
 * that activity and lets the main looper run. It then prints the content view as an indented tree
 * and saves a PNG of the decor view. print walks the views recursively, noting ids, texts, adapter
 * counts and whether images are set.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.FileOutputStream;

/**
 * The app's start on this machine, not a test: launches the launcher activity under Robolectric as
 * the device's launcher would, prints what its screen shows and saves it as target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage returns null when no launcher activity is declared, and the
        // getComponent() calls below would then throw.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // AsyncTask work runs inline, so the preview is decoded by the time idle() returns.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launch.getComponent().flattenToShortString()
                + ", \"" + screen.getTitle() + "\":");
        print(screen.getWindow().getDecorView().findViewById(android.R.id.content), "  ");

        View root = screen.getWindow().getDecorView();
        // createBitmap throws on a zero width or height, so this relies on setup() having laid out
        // the decor view.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        // FileOutputStream fails if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The PNG format is lossless, so it ignores the quality of 100.
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/screen.png (" + picture.getWidth() + "x" + picture.getHeight() + ")");
    }

    static void print(View view, String indent) {
        String line = indent + view.getClass().getSimpleName();
        // getResourceEntryName throws for an id that is not a resource, such as one generated at
        // run time.
        if (view.getId() != View.NO_ID) line += " " + view.getResources().getResourceEntryName(view.getId());
        if (view instanceof TextView) line += " \"" + ((TextView) view).getText() + "\"";
        if (view instanceof AdapterView) line += ", " + ((AdapterView<?>) view).getCount() + " items, item "
                + ((AdapterView<?>) view).getSelectedItemPosition() + " selected";
        if (view instanceof ImageView) {
            line += ((ImageView) view).getDrawable() == null ? ", empty" : ", showing an image";
        }
        System.out.println(line);
        // Adapter views are summarised by their count and selection rather than walked child by
        // child.
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent + "  ");
        }
    }
}
