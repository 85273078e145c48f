package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.io.InputStream;

/**
 * Keeps the wallpaper that the app sets. It takes the place of Robolectric 4.18.1's own
 * ShadowWallpaperManager, whose methods name android.app.wallpaper.WallpaperDescription, a class
 * that SDK 35 lacks, so that it can't load there (robolectric issue 11520).
 */
@Implements(WallpaperManager.class)
public class WallpaperRecorder {
    static Bitmap wallpaper;

    @Implementation
    protected int setStream(InputStream data, Rect visibleCropHint, boolean allowBackup, int which) {
        wallpaper = BitmapFactory.decodeStream(data);
        return 1;
    }

    @Resetter
    public static void reset() {
        wallpaper = null;
    }
}
