/*
 * An Android activity that shows a gallery of bundled wallpaper images, decodes the selected one
 * off the main thread into a large preview, and lets the user set it as the wallpaper, save it to
 * the downloads folder or share it. Startup first decodes a bundled raw resource into the
 * "phenomena" preferences, which then supply most string constants, keys and numbers the class
 * uses. It then reconciles a locally stored JSON config and its version number with a version
 * stored in a Firebase Realtime Database node, fetching the remote config when they differ.
 * applyConfig, the gallery adapter and onResume all read that stored config and make ad calls on
 * lift, gated by counters and flags kept in the same preferences. Because every write goes through
 * apply() on an editor, the code re-fetches the preferences object after each batch before reading
 * again.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * The activity itself is both the gallery's selection listener and the click listener for the
 * three action buttons, so all user input arrives here.
 */
public class jeeves extends Activity implements AdapterView.OnItemSelectedListener, View.OnClickListener {
    DatabaseReference year;
    /**
     * Counts getView calls since the last scroll-triggered ad call; the adapter compares it
     * against the config's thresholds and resets it.
     */
    int ganjan=0;
    /**
     * Number of scroll-triggered ad calls so far; while it is zero the adapter uses the odbc
     * threshold, afterwards the parvesh one.
     */
    long positively;
    world spires;
    world emphasis;
    FirebaseDatabase authoring;
    boolean acids;
    /**
     * Random number in 1..clues drawn once per launch; applyConfig compares it to the config's
     * coastline to decide whether ads stay enabled.
     */
    long jacks;
    /**
     * Version read from the remote node; null until the single-value read returns.
     */
    Long gymnastics;
    /**
     * Counts onResume calls, so 1 means the resume that follows onCreate and anything higher means
     * the user came back.
     */
    long celine;
    /**
     * Version of the locally stored config, read from "lining"; 0 means no config is stored yet.
     */
    Long occult;
    /**
     * medford is the lowest config version treated as usable; both values are parsed from
     * preference strings during onCreate.
     */
    long medford,traps;
    /**
     * Holds the remote node as read in fetchRemoteConfig, with its version in tidal and its config
     * in jerusalem.
     */
    vacancies jeans;
    String nude, abhidi ,clear ,loading,
            ampland ,logic ,proactive ,truth,memories ,hamid,hypertext,genres,xiii, leeds ,lubricants,
            stall ,allowable,listeners ,addressed ,maniram ,shravan ,platforms, rolled,jimmy,headsets,umrao,
            shashibhushan,billion,edited,checkpoint,cardiology,recognise,
            accounting, crises, sybase, tyne;
    vacancies forte;
    world mLocalConfig;
    /**
     * Editor over denise; several methods reassign it before writing, and applyConfig reuses
     * whatever editor is current.
     */
    SharedPreferences.Editor revenge;
    SharedPreferences denise;
    /**
     * Parsed from the same "courier" value as medford; used as the exclusive upper bound for the
     * random draws and as the PNG compression hint.
     */
    int clues;
    /**
     * Large preview image that each finished background decode fills.
     */
    private ImageView borders;
    /**
     * The background decode currently running, or null once it has finished.
     */
    private mice sorts;
    private Gallery marital;
    /**
     * shriyans holds resource ids of the full-size images and opposed those of the gallery
     * thumbnails; a gallery position indexes both lists.
     */
    private ArrayList<Integer> shriyans,opposed;
    /**
     * Bitmap now shown in the preview, kept so the next decode can recycle it before replacing it.
     */
    private Bitmap kaufman;
    boolean export;
    /**
     * Request code for the storage permission request; it keeps the int default of 0.
     */
    int russell;
    boolean taran;
    /**
     * Records which action waits for the permission result: 1 means save, 2 means share.
     */
    int swap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        celine = 0;
        positively = 0;
        // Every setting this class reads or writes lives in this one private preferences file.
        denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        revenge = denise.edit();
        // Must run first, because every getString call below reads keys that this step writes from
        // the bundled resource.
        loadBundledConfig();
        // Empty string used as the default for every missing key and as the empty-config marker.
        hypertext = "";
        listeners = denise.getString("armies", hypertext);
        maniram = denise.getString("chipset", hypertext);
        platforms = denise.getString("increasing", hypertext);
        stall = denise.getString("dramatic", hypertext);
        allowable = denise.getString("river", hypertext);
        umrao = denise.getString("anger", hypertext);
        leeds = denise.getString("thoughtful", hypertext);
        shashibhushan = denise.getString("nicaragua", hypertext);
        edited = denise.getString("modify", hypertext);
        proactive = denise.getString("span", hypertext);
        abhidi = denise.getString("alley", hypertext);
        accounting = denise.getString("entitled", hypertext);
        recognise = denise.getString("neighbor", hypertext);
        checkpoint = denise.getString("litter", hypertext);
        shravan = denise.getString("middletown", hypertext);
        logic = denise.getString("sitikantha", hypertext);
        lubricants = denise.getString("versatile", hypertext);
        nude = denise.getString("verizon", hypertext);
        crises = denise.getString("lesotho", hypertext);
        sybase = denise.getString("irwin", hypertext);
        loading = denise.getString("issue", hypertext);
        hamid = denise.getString("need", hypertext);
        xiii = denise.getString("webdesign", hypertext);
        truth = denise.getString("survived", hypertext);
        memories = denise.getString("hewitt", hypertext);
        cardiology = denise.getString("penny", hypertext);
        billion = denise.getString("commodity", hypertext);
        rolled = denise.getString("mixture", hypertext);
        headsets = denise.getString("stud", hypertext);
        genres = denise.getString("arden", hypertext);
        jimmy = denise.getString("jaswant", hypertext);
        tyne = denise.getString("padding", hypertext);
        clear = denise.getString("reactive", hypertext);
        ampland = denise.getString("kandavel", hypertext);
        // The default is listeners, itself "" when "armies" is missing, and parsing "" throws
        // NumberFormatException, so "courier" and "reluctant" must hold numbers.
        medford = Long.parseLong(denise.getString("courier", listeners));
        traps = Long.parseLong(denise.getString("reluctant", listeners));
        clues = Integer.parseInt(denise.getString("courier", listeners));
        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        ganjan = 0;
        lift.loadSettings(this);

        // Random.nextInt(clues) gives 0..clues-1, so jacks is 1..clues; clues must be positive or
        // nextInt throws.
        jacks = new Random().nextInt(clues) + 1;
        revenge = denise.edit();
        revenge.putString("tenerife", umrao);
        // "chester" counts launches, while the three keys after it reset the per-launch counters
        // of wallpapers set and images saved.
        revenge.putLong("chester", 1 + denise.getLong("chester", 0));
        revenge.putLong("corridor", 0);
        revenge.putLong("welcoming", 0);
        revenge.putLong("bison", 0);
        long lokesh = new Random().nextInt(clues) + 1;
        // Each of the eight keys gets its own draw in 1..clues, stored under "malibu" followed by
        // that key.
        revenge.putLong("malibu" + stall, lokesh);
        lokesh = new Random().nextInt(clues) + 1;
        revenge.putLong("malibu" + allowable, lokesh);
        lokesh = new Random().nextInt(clues) + 1;
        revenge.putLong("malibu" + leeds, lokesh);
        lokesh = new Random().nextInt(clues) + 1;
        revenge.putLong("malibu" + shashibhushan, lokesh);
        lokesh = new Random().nextInt(clues) + 1;
        revenge.putLong("malibu" + proactive, lokesh);
        lokesh = new Random().nextInt(clues) + 1;
        revenge.putLong("malibu" + abhidi, lokesh);
        lokesh = new Random().nextInt(clues) + 1;
        revenge.putLong("malibu" + recognise, lokesh);
        lokesh = new Random().nextInt(clues) + 1;
        revenge.putLong("malibu" + checkpoint, lokesh);
        // lokranjan and minister are reset each launch; applyConfig may later turn lokranjan off or
        // minister on.
        revenge.putBoolean("lokranjan", true);
        revenge.putBoolean("minister", false);


        // Copies "aperture" into "kellogg" in the same batch as the counters above.
        revenge.putString("kellogg", denise.getString("aperture", hypertext));
        revenge.apply();
        // Re-fetched after apply() so later reads in this method go through a fresh preferences
        // reference.
        denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        // The UI is built only after the preferences are loaded, since the adapter reads "mandir"
        // and addImageIds reads clear.
        initViews();
        // From here the stored config is compared against the remote version; whichever path wins
        // ends in applyConfig, or in no ad calls at all.
        Gson gson = new Gson();
        String json = denise.getString("mandir", hypertext);
        forte = new vacancies();
        occult = 0L;
        // With no stored config, occult stays 0 and storeDefaultConfig seeds a default of version
        // medford.
        if (!json.equals(hypertext)) {

            // Only the config body is parsed here; its version comes separately from "lining".
            forte.jerusalem = gson.fromJson(json, world.class);
            occult = denise.getLong("lining", 0L);
            forte.tidal = occult;

        }
        if (occult == 0L){
            storeDefaultConfig();
            // After seeding, occult equals medford, so the offline and failure paths below accept
            // the default config.
            occult=medford;}

        // Offline, the stored config is applied without any network check, but only if its version
        // is at least medford.
        if (!isOnline()) { if (occult >= medford) applyConfig(); }
        else {
            try {
                if (isPlayServicesAvailable(this)) {
                    gymnastics = null;
                    authoring = FirebaseDatabase.getInstance();
                    // Both references point at the tidal child of the node whose path is shravan
                    // followed by the stored "sync" value; only getnumber is listened to.
                    year = authoring.getReference(shravan+denise.getString("sync", hypertext)).child("tidal");
                    DatabaseReference getnumber = authoring.getReference(shravan+denise.getString("sync", hypertext)).child("tidal");
                    // Set to true once either callback runs, marking that the version read has
                    // finished.
                    acids = false;
                    getnumber.addListenerForSingleValueEvent(new ValueEventListener() {
                        @Override
                        public void onDataChange(DataSnapshot dataSnapshot) {
                            acids = true;
                            gymnastics = dataSnapshot.getValue(Long.class);
                            // A missing version node means the remote side is empty, so a default
                            // config is written there and its version medford is used for the
                            // comparison.
                            if (gymnastics == null) {writeRemoteDefault();gymnastics = medford;
                            }
                            // Long.equals compares values, so equal versions skip the fetch and
                            // apply the local config directly.
                            if (gymnastics.equals(occult)) applyConfig();
                            else {
                                // A remote version of exactly 999 keeps the local config when that
                                // config is at least medford; any other mismatch downloads the
                                // remote config.
                                if((gymnastics == 999L) && (occult>=medford)) applyConfig();
                                else fetchRemoteConfig();
                            }
                        }

                        @Override
                        public void onCancelled(DatabaseError databaseError) {
                            acids = true;
                            // A local preferences object that shadows the field; it re-reads
                            // "minister" to decide whether the error message is shown.
                            SharedPreferences denise = getSharedPreferences(
                                    "phenomena", Context.MODE_PRIVATE);
                            boolean zambia = denise.getBoolean("minister", false);
                            if (zambia) {
                                Toast.makeText(jeeves.this,
                                        databaseError.getMessage(), Toast.LENGTH_LONG).show();
                            }
                            // A failed read falls back to the local config under the same medford
                            // check as the offline path.
                            if (occult >= medford) applyConfig();
                        }
                    });
                } else {
                    // Reached when Google Play services is not available; Firebase is skipped and
                    // the local config is used under the medford check.
                    SharedPreferences denise = getSharedPreferences(
                            "phenomena", Context.MODE_PRIVATE);
                    boolean zambia = denise.getBoolean("minister", false);

                    if (zambia) {
                        Toast.makeText(this, "aliens",
                                Toast.LENGTH_LONG).show();
                    }
                    if (occult >= medford) applyConfig();
                }
            } catch (Exception r) {
                boolean zambia = denise.getBoolean("minister", false);

                if (zambia) {
                    Toast.makeText(this, r.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
                if (occult >= medford) applyConfig();
            }
        }
    }
    private void requestStoragePermission(){
        // The answer arrives in onRequestPermissionsResult, which uses swap to resume the save or
        // the share.
        ActivityCompat.requestPermissions(this, new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE"}, russell);
    }
    // Writes a default config under the remote key.
    private void writeRemoteDefault() {
        // Long.parseLong throws on a missing key, because the default is "", so "wimbledon",
        // "submission", "allergy" and "andrews" must hold numbers.
        spires = new world();
        spires.coastline = Long.parseLong(denise.getString("wimbledon", hypertext));
        spires.jogindrajoginder = 0;
        spires.odbc = Long.parseLong(denise.getString("submission", hypertext));
        spires.parvesh = Long.parseLong(denise.getString("allergy", hypertext));
        spires.sleeper = Long.parseLong(denise.getString("andrews", hypertext));
        spires.dunno = denise.getString("acer", hypertext);
        spires.click = denise.getString("blackwell", hypertext);
        spires.respondent = denise.getString("dmoz", hypertext);
        spires.says = crises;
        spires.automobile11 = hypertext; spires.automobile12 = hypertext;
        spires.automobile21 = hypertext; spires.automobile22 = hypertext;
        spires.automobile31 = hypertext; spires.automobile32 = hypertext;
        spires.automobile41 = hypertext; spires.automobile42 = hypertext;
        // The node is written in the same tidal/jerusalem shape that fetchRemoteConfig reads back.
        vacancies ver = new vacancies();
        ver.tidal = medford;
        ver.jerusalem = spires;
       DatabaseReference  setnumber = authoring.getReference(shravan+denise.getString("sync", hypertext));
        // setValue replaces the whole node, and it relies on authoring already being set by
        // onCreate.
        setnumber.setValue(ver);
    }
    // Stores a default config locally.
    private void storeDefaultConfig() {
        // Builds the same default config as writeRemoteDefault, so a first offline launch and a
        // new remote node start with the same values.
        spires = new world();
        spires.coastline = Long.parseLong(denise.getString("wimbledon", hypertext));
        spires.jogindrajoginder = 0;
        spires.odbc = Long.parseLong(denise.getString("submission", hypertext));
        spires.parvesh = Long.parseLong(denise.getString("allergy", hypertext));
        spires.sleeper = Long.parseLong(denise.getString("andrews", hypertext));
        spires.dunno = denise.getString("acer", hypertext);
        spires.click = denise.getString("blackwell", hypertext);
        spires.respondent = denise.getString("dmoz", hypertext);
        spires.says = crises;

        spires.automobile11 = hypertext; spires.automobile12 = hypertext;
        spires.automobile21 = hypertext; spires.automobile22 = hypertext;
        spires.automobile31 = hypertext; spires.automobile32 = hypertext;
        spires.automobile41 = hypertext; spires.automobile42 = hypertext;
         Gson defaultparams = new Gson();
        String json = defaultparams.toJson(spires);
        // The config and its version are stored together, so a later launch reads occult as
        // medford and does not seed again.
        revenge.putLong("lining", medford);
        revenge.putString("mandir", json);
        revenge.apply();
        denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);

    }
    // Fetches the remote config and stores it locally.
    private void fetchRemoteConfig() {
        // Reads the whole node, not just tidal, so the config and its version arrive in one
        // snapshot.
        DatabaseReference reset = authoring.getReference(shravan+denise.getString("sync", hypertext));

        reset.addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        jeans = null;
                        // The remote node must map onto the tidal and jerusalem fields; when it is
                        // empty, nothing is stored and applyConfig does not run.
                        jeans = dataSnapshot.getValue(vacancies.class);
                        if (jeans != null) {
                            revenge = denise.edit();
                            Gson defaultparams = new Gson();
                            String json = defaultparams.toJson(jeans.jerusalem);
                            revenge.putString("mandir", json);
                            // The remote version is stored with the config, so a later launch with
                            // the same remote version skips this download.
                            revenge.putLong("lining", jeans.tidal);
                            revenge.apply();
                            denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                            applyConfig();
                        }
                    }
                    @Override
                    public void onCancelled(DatabaseError databaseError) {
                        // On a cancelled read nothing is stored and applyConfig is not called, so
                        // no ad calls are made for this launch.
                        Toast.makeText(jeeves.this, "unpaid", Toast.LENGTH_LONG).show();
                    }
                });
    }
    /**
     * Re-parses the stored config each time and uses it to set the per-launch flags and then make
     * ad calls for two slots, keyed by leeds and shashibhushan.
     */
    private void applyConfig() {
        String json = denise.getString("mandir", hypertext);
        Gson gson = new Gson();
        emphasis = gson.fromJson(json, world.class);
        // Example: with clues 100 and coastline 30, jacks is 1..100, so draws 31..100 turn ads off
        // for this launch and 1..30 leave them on.
        if (jacks > emphasis.coastline) {
            revenge.putBoolean("lokranjan", false);
            revenge.apply();
            denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);

        }
        // When the config's says value equals nude, "minister" is set and no ad calls are made;
        // "minister" also enables the error toasts in onCreate.
        if (emphasis.says.equals(nude))
        {revenge.putBoolean("minister", true); revenge.apply();
            denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);}
        else {
            // legendary is built from a string, so a null field in the stored JSON becomes ""
            // first.
            if (emphasis.automobile21 == null) emphasis.automobile21 = "";
            legendary adpojo = new legendary(emphasis.automobile21);
            // The first slot is used only while its show and click counts are under the config
            // caps, "appointed" is below 1 and "lokranjan" is still true.
            if ((lift.showCount(this, leeds) < adpojo.showCap) && (lift.clickCount(this, leeds) < adpojo.clickCap) && (denise.getLong("appointed", 0)<1) && (denise.getBoolean("lokranjan", false)) ) {
                // lift.isAdDue decides from the slot's call counters whether this call is due;
                // only then is content loaded and shown after the configured delay.
                if (lift.isAdDue(this, leeds, adpojo.callsBefore, adpojo.callInterval, adpojo.drawCap)) {
                    lift.setAdType(adpojo.network);lift.loadAndShow(adpojo.adUnit, this, adpojo.delay, leeds);

                }

            }

            if (emphasis.automobile22 == null) emphasis.automobile22 = "";
            legendary adpojo2 = new legendary(emphasis.automobile22);
            if ((lift.showCount(this, shashibhushan) < adpojo2.showCap) && (lift.clickCount(this, shashibhushan) < adpojo2.clickCap) && (denise.getLong("appointed", 0)<1) && (denise.getBoolean("lokranjan", false)) ) {
                // The second slot is only preloaded here; showScrollAd and onResume later show it
                // or reload it.
                lift.setAdType(adpojo2.network);lift.preload(adpojo2.adUnit, this,shashibhushan);
            }
        }
    }

    public boolean hasStoragePermission() {
        // Only the write permission is checked; the same grant decides both save and share.
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return result == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Static setter used from the decode task to record the bitmap now shown, so the next decode
     * can recycle it.
     */
    static void skiing(jeeves act, Bitmap wallpaper) {
        act.kaufman = wallpaper;
    }

    /**
     * Static setter the decode task uses to clear the activity's reference to itself once it has
     * finished.
     */
    static void suryansh(jeeves act, mice task) {
        act.sorts = task;
    }

    /**
     * Sets the device wallpaper from the raw image. onWallpaperSet runs only when no IOException
     * occurred.
     */
    private void setWallpaperAt(int position) {
        InputStream stream = null;

        try {

            // The position indexes shriyans, the full-size list, not the thumbnail list the
            // gallery displays.
            stream = getResources().openRawResource(shriyans.get(position));
            setWallpaper(stream);
            setResult(RESULT_OK);
            onWallpaperSet();

        } catch (IOException e) {
            Log.e("krishnadeva", e.getMessage());
        } finally {
            // The stream is closed in every case, and a failure while closing is ignored.
            if (stream != null) try { stream.close(); } catch (IOException e) { }
        }
    }
    /**
     * Called from the adapter when scrolling passes a threshold; it only shows what was already
     * preloaded for the shashibhushan slot and never loads anything.
     */
    private void showScrollAd() {
        String json = denise.getString("mandir", hypertext);
        Gson gson = new Gson();
        emphasis = gson.fromJson(json, world.class);
        if (emphasis.automobile22 == null) emphasis.automobile22 =  "";
        legendary adpojo2 = new legendary(emphasis.automobile22);
        if ((lift.showCount(this, shashibhushan) < adpojo2.showCap) && (lift.clickCount(this, shashibhushan) < adpojo2.clickCap) && (denise.getLong("appointed", 0)<1)
                && (denise.getBoolean("lokranjan", false)) ) {
            // Both the caps checked above and lift.isAdDue must pass, and then something must
            // already be preloaded.
            if (lift.isAdDue(this, shashibhushan, adpojo2.callsBefore,  adpojo2.callInterval,  adpojo2.drawCap)) {
                if (lift.isPreloaded(this))
                    lift.showPreloaded(this, adpojo2.delay, shashibhushan);

            }
        }
        }
    /**
     * Resolves each name in the two string arrays to a resource id of type clear; names with no
     * matching resource return 0 and are skipped, so list indexes can shift against the array.
     */
    private void addImageIds(Resources res, String packageName, int contentsResourceId, int uncScaledContents) {
        {
            String[] entries = res.getStringArray(contentsResourceId);
            for (String entry : entries) {
                int resId = res.getIdentifier(entry, clear, packageName);
                if (resId != 0) {
                    shriyans.add(resId);
                }
            }
            String[] cab = res.getStringArray(uncScaledContents);
            for (String entry : cab) {
                int resId = res.getIdentifier(entry, clear, packageName);
                if (resId != 0) {
                    opposed.add(resId);
                }
            }
        }

    }
    private void loadImageIds() {
        // Both lists are rebuilt from scratch, so calling this again does not duplicate ids.
        opposed = new ArrayList<Integer>(24);
        shriyans = new ArrayList<Integer>(24);
        addImageIds(getResources(), getApplication().getPackageName(), R.array.enrolled, R.array.debra);
        }
    /**
     * Counts wallpapers set in this launch ("corridor") and overall ("tutor"), stores a message
     * string in "manifold", then opens locate.
     */
    public void onWallpaperSet() {
        revenge = denise.edit();
        revenge.putString("manifold", denise.getString("thirumani", hypertext));

        revenge.putLong("corridor", 1
                + denise.getLong("corridor", 0 ));
        revenge.putLong("tutor", 1
                + denise.getLong("tutor", 0 ));
        revenge.apply();
        denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        Intent kds = new Intent(this, locate.class);
        startActivity(kds);
    }
    public void onSaved() {

        revenge = denise.edit();
        // This path is built from addressed, which saveToDownloads sets, so onClick and
        // onRequestPermissionsResult must call saveToDownloads before onSaved.
        revenge.putString("manifold",denise.getString("tous", hypertext)+denise.getString("tragedy", hypertext) +
                truth+ addressed+xiii+rolled);

        // "welcoming" is reset on each launch and "shut" is not, so they count saves per launch
        // and overall.
        revenge.putLong("welcoming", 1
                + denise.getLong("welcoming", 0 ));
        revenge.putLong("shut", 1
                + denise.getLong("shut", 0 ));

         revenge.apply();
        denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        Intent kds = new Intent(this, locate.class);
        startActivity(kds);

    }
    public void onClick(View v) {
        // Button ids map to save (notch), share (haadiya) and set wallpaper (inquiry); any other
        // id is ignored.
        switch (v.getId()) {
            case R.id.notch:
                // Runtime permission checks exist only on API 23 and later; below that the
                // permission is granted at install, so the action runs at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (hasStoragePermission()) {
                        saveToDownloads(marital.getSelectedItemPosition());
                        onSaved();
                    }
                    else {swap = 1; requestStoragePermission();}
                } else {
                    saveToDownloads(marital.getSelectedItemPosition());
                    onSaved();
                }
                break;
            case R.id.haadiya:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    if (hasStoragePermission()) {
                        share(marital.getSelectedItemPosition());
                    }
                    else {swap = 2; requestStoragePermission();}
                } else {
                    share(marital.getSelectedItemPosition());
                }

                break;
            case R.id.inquiry:
                // Setting the wallpaper needs no storage permission, so it runs without a check.
                setWallpaperAt(marital.getSelectedItemPosition());
                break;
            default:
                break;
        }
    }

    // Saves the selected wallpaper to the cache and shares it.
    private void share(int position) {


            // Decoded from the full-size resource at the selected position, as in setWallpaperAt.
            Bitmap bitmap =
                    BitmapFactory.decodeStream(getResources().openRawResource(
                            shriyans.get(position)));

        try {
            File file = new File(this.getCacheDir(), hamid);
            if (!file.exists()) {
                // mkdirs creates the cache subfolder hamid the first time; later calls find it
                // already there.
                file.mkdirs();
            }
            // The output path is built by plain string concatenation onto the folder path, so
            // cardiology must supply any separator between them.
            File filecover = new File(file + cardiology+ loading+xiii+billion );
            FileOutputStream outPut = new FileOutputStream(filecover);
            // For PNG the quality value clues is ignored by Bitmap.compress, because the format is
            // lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, clues, outPut);           outPut.close();
        } catch (IOException e) {
            e.printStackTrace();
            // If writing fails, nothing is shared.
            return;
        }
        File imagePath = new File(this.getCacheDir(), hamid);
        // The URI is built for hamid/(loading+xiii+billion), which is the file written above when
        // cardiology is the path separator.
        File newFile = new File(imagePath, loading+xiii+billion);
        // FileProvider only issues URIs under an authority and path declared for it in the
        // manifest, and it throws IllegalArgumentException otherwise.
        Uri contentUri = FileProvider.getUriForFile
                (this, "com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper", newFile);
        if (contentUri != null) {
            Intent komlan = new Intent();
            komlan.setAction(Intent.ACTION_SEND);
            // Temp permission for receiving app to read this file
            komlan.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            komlan.setDataAndType(contentUri, getContentResolver().getType(contentUri));
            komlan.putExtra(Intent.EXTRA_STREAM, contentUri);
            // The chooser title comes from the stored ampland string.
            startActivity(Intent.createChooser(komlan, ampland));
        }
    }


     @Override
    protected void onDestroy() {
        // lift is released before the activity is torn down, then any decode still running is
        // cancelled so it does not touch destroyed views.
        lift.release(this);
        super.onDestroy();
        if (sorts != null && sorts.getStatus() != AsyncTask.Status.FINISHED) {
            sorts.cancel(true);
            sorts = null;
        }
    }

    public void onItemSelected(AdapterView parent, View v, int position, long id) {
        // A decode for an earlier selection is cancelled, both the bitmap decode and the task, so
        // only the newest selection reaches the preview.
        if (sorts != null && sorts.getStatus() != AsyncTask.Status.FINISHED) {
            sorts.cancelDecode();
        }

        if (!export) {
            // Each selection starts a new task for the position; shriyans.get in the task maps it
            // to the full-size image.
            sorts = (mice) new mice(this).execute(position);
        }
    }


    @Override protected void onResume()
    {celine++;
        super.onResume();
        // Re-read because other screens may have changed the shared preferences while this one was
        // paused.
        denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);

        if (denise.getString("tenerife", hypertext).equals(platforms)) {

        }


        boolean go= false;
        // The resume right after onCreate is skipped; the ad logic below runs only when the user
        // returns to this screen.
        if (celine > 1) {
            if (celine == 2) {
                if (denise.getString("tenerife", hypertext).equals(lubricants)) {}
                else
                {
                    if (denise.getString("tenerife", hypertext).equals(lubricants)) {}
                }
                go=true;
            }
            if (celine > 2) go=true;
            if (go) {

                // This relies on emphasis being loaded already, by applyConfig or by the adapter.
                if (emphasis.automobile22 == null) emphasis.automobile22 = "";
                legendary adpojo2 = new legendary(emphasis.automobile22);
                // Same caps and flags as in applyConfig for the shashibhushan slot, so a returning
                // user gets that slot ready again.
                if ((lift.showCount(this, shashibhushan) < adpojo2.showCap) && (lift.clickCount(this, shashibhushan) < adpojo2.clickCap)
                        && (denise.getLong("appointed", 0) < 1) && (denise.getBoolean("lokranjan", false))) {
                    if (lift.isPreloaded(this)) {
                        // When lift.isPreloaded holds, the call is skipped if lift.preloadTag
                        // already equals shashibhushan.
                        if (!lift.preloadTag.equals(shashibhushan)) {
                            lift.release(this);
                            lift.setAdType(adpojo2.network);
                            lift.preload(adpojo2.adUnit, this, shashibhushan);
                        }
                    } else {
                        // With nothing preloaded, the slot is preloaded directly, without
                        // releasing first.
                        lift.setAdType(adpojo2.network);
                        lift.preload(adpojo2.adUnit, this, shashibhushan);}
                }
            }

            if (!go)
            {finish();}
        }

        }
    @Override
    public void onNothingSelected(AdapterView arg0) {
    }
    /**
     * Background decode of one full-size image into the preview; cancelDecode can stop both the
     * task and the decode in progress.
     */
    class mice extends AsyncTask<Integer, Void, Bitmap> {

        jeeves activity;
        BitmapFactory.Options options;

        mice(jeeves activity) {
            this.activity = activity;
            options = new BitmapFactory.Options();
            // ARGB_8888 without dithering keeps full colour depth for the preview, at four bytes
            // per pixel.
            options.inDither = false;
            options.inPreferredConfig =Bitmap.Config.ARGB_8888;
        }

        void cancelDecode() {
            // requestCancelDecode asks BitmapFactory to abandon the decode in progress, and
            // cancel(true) stops the task itself.
            options.requestCancelDecode();
            super.cancel(true);
        }

        protected Bitmap doInBackground(Integer... params) {
            if (isCancelled()) return null;
            try {
                return BitmapFactory.decodeResource(activity.getResources(),
                        shriyans.get(params[0]), options);
            } catch (OutOfMemoryError e) {
                return null;
            }
        }

        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {return;}

            // A result from a cancelled task or an aborted decode is recycled right away, so a
            // stale image never replaces the current one.
            if ((isCancelled()
                    || options.mCancel)
                    ) {bitmap.recycle(); return;}

            // The previous preview bitmap is recycled before being replaced, so only one full-size
            // bitmap stays in the preview.
            if (activity.kaufman != null)  activity.kaufman.recycle();
            ImageView view = activity.borders;

            view.setImageBitmap(bitmap);
            jeeves.skiing(activity, bitmap);

            Drawable drawable = view.getDrawable();
            // Filtering and dithering smooth the image when the ImageView scales it.
            drawable.setFilterBitmap(true);
            drawable.setDither(true);

            view.postInvalidate();
            // Clears the task reference, so onItemSelected and onDestroy see no task still
            // running.
            activity.suryansh(activity, null);
        }
    }

    /**
     * Gallery adapter over the thumbnail ids; the item and its id are both just the position.
     */
    private class ImageAdapter extends BaseAdapter {
        jeeves mContext;
        private LayoutInflater mInflater;

        ImageAdapter(jeeves sc) {
            mContext = sc;
            mInflater = sc.getLayoutInflater();
        }

        public int getCount() {
            // The size of opposed sets the gallery length; shriyans is indexed with the same
            // positions when an item is chosen.
            return mContext.opposed.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // ganjan counts getView calls. The first showScrollAd runs once it exceeds odbc plus 5
            // (odbc 10 means the 16th call); later ones run each time it exceeds parvesh, and
            // every trigger resets it.
            ganjan++;
            Gson gson = new Gson();
            // The config is parsed again on each call, so an update saved during scrolling applies
            // to the next threshold check.
            String json = denise.getString("mandir", hypertext);
            emphasis = gson.fromJson(json, world.class);
            if (emphasis != null) {
            if (positively == 0) {
        if ((mContext.ganjan-5) > emphasis.odbc) {
            mContext.showScrollAd();
            mContext.ganjan = 0;
            positively++;
        }
    }
            else { if (mContext.ganjan > emphasis.parvesh) {
                mContext.showScrollAd();
                mContext.ganjan = 0;
                positively++;
            }}}
            ImageView picturesView;
            // A recycled view is reused, and only a null convertView inflates a new thumbnail
            // layout.
            if (convertView == null) {
                picturesView = (ImageView) mInflater.inflate(
                        R.layout.lined, parent, false);
             } else {
                picturesView = (ImageView) convertView;
            }

            int photoResId = opposed.get(position);
            picturesView.setImageResource(photoResId);

            Drawable img = picturesView.getDrawable();

            // Dithering smooths colour banding in the thumbnail; a resource that yields no
            // drawable is only logged.
            if (img != null) img.setDither(true);
            else
                        Log.e("pumped", String.format("aided", photoResId, position));

                return picturesView;
        }



    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, which is the write permission listed first in the
        // request.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (swap == 1) {
                saveToDownloads(marital.getSelectedItemPosition());
                onSaved();
            }
             if (swap == 2) {
                share(marital.getSelectedItemPosition());
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent)
    { lift.onActivityResult(requestCode, resultCode, intent);}

    // Copies the selected wallpaper into the public downloads folder.
    private void saveToDownloads(int k) {
        InputStream stream = null;
            // The gallery position must be valid for both shriyans and the enrolled array.
            Bitmap bitmap =
                    BitmapFactory.decodeStream(getResources().openRawResource(
                            shriyans.get(k)));
            // addressed is taken straight from the enrolled array at index k, which matches
            // shriyans only while every entry in that array resolved in addImageIds.
            addressed = getResources().getStringArray(
                    R.array.enrolled)[k];

        // The download path is plain concatenation of the downloads folder, stored strings and the
        // file name, so cardiology again supplies the separator.
        String path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).getAbsolutePath()+cardiology+
                denise.getString("tragedy", hypertext) +truth+ addressed+xiii+rolled;

        File file = new File(path);

        Context context = this;
        Resources resources = context.getResources();
        // The raw resource is copied byte for byte, so the saved file keeps the resource's own
        // encoding rather than being re-encoded.
        stream= resources.openRawResource(getResources().getIdentifier(
                addressed, clear, getPackageName()));
            try {
                // A failed copy is only logged, and onSaved still runs afterwards from onClick or
                // the permission callback.
                copy(stream, file);
            } catch (IOException e) {
                e.printStackTrace();
            }

    }
    /**
     * Creates the parent folders and the target file, copies the stream in 1024-byte chunks,
     * closes both streams, then registers the file with the media store.
     */
    public void copy(InputStream input, File toFile) throws IOException {
        File parentFile = toFile.getParentFile();
        parentFile.mkdirs();
        toFile.createNewFile();

        // The stream truncates, so a file with this name already there is replaced.
        FileOutputStream output = new FileOutputStream(toFile);
        byte []buf = new byte[1024];
        int len;
        // read returns -1 at the end of the stream, which ends the loop.
        while((len = input.read(buf)) > 0){

            output.write(buf, 0, len);
        }
        input.close();
        output.close();
        // Runs only after a complete copy, since an exception above skips it.
        addImageToMediaStore(toFile);
    }
    private void addImageToMediaStore(File file) {

        ContentValues values = new ContentValues();
        values.put(truth + headsets, file.getAbsolutePath());
        values.put(jimmy, loading + "/*");
        values.put(genres, System.currentTimeMillis());

        // Inserting into the external images table makes the saved file visible to gallery apps.
        this.getContentResolver().insert( MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    }

    /**
     * Returns true when the folder already exists or was created, and false only when mkdirs
     * fails.
     */
    public static boolean makeDirs(String path) {
        final File file = new File(path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("kvanh :: ", "jaguar");
                return false;
            }
        }
        return true;
    }
    public boolean isPlayServicesAvailable(Context context)

    {    GoogleApiAvailability j = GoogleApiAvailability.getInstance();
        // Only a SUCCESS result counts; any other state, such as an update being required, returns
        // false.
        return j.isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    // Decodes the bundled config and stores its key/value pairs in the preferences.
    private String loadBundledConfig() {
        // Reads the bundled resource, turns its hex text into plain text with a key from xorToHex,
        // and stores each quoted pair as a preference.
        BufferedReader in = null;
        try {
            String json = hypertext;
            InputStream stream;
            stream = getResources()
                    .openRawResource(R.raw.learned);
            in = new BufferedReader(new InputStreamReader(stream));
            // The buffer is sized by available(), the number of bytes the stream reports it can
            // read at once.
            char[] input = new char[stream.available()];
            in.read(input);
            in.close();
            // The key is the hex output of xorToHex, so the hex text is decoded against the
            // characters of that hex string.
            json = xorWithKey(new String(input),
                    xorToHex("com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpapergoogle",
                            "repapllawlufituaeb.repapllawkrad.repapllawkcalb.repapllaWthgiN.moc"));
               revenge = denise.edit();
                // Example of one line: "a": "b", splits on double quotes into "", a, ": ", b and
                // ",", so index 1 is the key and index 3 the value.
                String[] neverNude = json.split("\n");
                for(int w=0;w<neverNude.length;w++){
                    String[] user = neverNude[w].split("\"");
                    // Lines with fewer than four parts, such as blank lines or braces, are
                    // skipped.
                    if(user.length>3) {
                        String key = user[1];
                        String value = user[3];
                        revenge.putString(key, value);
                    }
                }
                revenge.apply();
                denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
            // The return value is always the empty string; the result is in the preferences.
            return "";
        } catch (IOException e) {
            Log.e("ContentValues", e.getMessage());
            return "";
        }
        finally {
            if(in!=null) {
                try {
                    in.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }
    }

    /**
     * loadImageIds must fill opposed before the adapter is set, since getCount reads its size.
     */
    private void initViews() {
        // opposed must be filled before the adapter is attached, and the views must exist before
        // the listeners are set.
        ganjan = 0;
        setContentView(R.layout.elgin);
        {loadImageIds();
        }
        setContentView(R.layout.elgin);
        // callbacks during a fling are off, so onItemSelected fires only when scrolling settles
        // and not for each item passed.
        marital = (Gallery) findViewById(R.id.birmingham);
        marital.setAdapter(new ImageAdapter(this));
        marital.setOnItemSelectedListener(this);
        marital.setCallbackDuringFling(false);
        findViewById(R.id.inquiry).setOnClickListener(this);

        findViewById(R.id.notch).setOnClickListener(this);
        findViewById(R.id.haadiya).setOnClickListener(this);
        borders = (ImageView) findViewById(R.id.pleasing);

    }
    // Decodes a hex string by XOR-ing each byte with the repeated key.
    private static String xorWithKey(String a, String key) {
        // Input must have even length, as two hex digits make each output character; an odd length
        // makes substring throw.
        StringBuilder out = new StringBuilder();
        while (key.length() < a.length() / 2) key += key;

        // Example: a "4142" with key "  " gives 0x41 XOR 0x20 = 0x61 "a" and 0x42 XOR 0x20 = 0x62
        // "b", so "ab".
        for (int i = 0; i < a.length(); i += 2) {
            String bURL = a.substring(i, i + 2);
            int c = Integer.parseInt(bURL, 16);

            out.append(Character.toString((char) (c ^ key.charAt(i / 2))));
        }
        return out.toString();
    }
    // XORs each char with the repeated key and returns the result as hex.
    private static String xorToHex(String a, String key) {
        // Output has two hex digits per input character while each XOR result is below 0x100, and
        // more for wider characters.
        String out = "";
        while (key.length() < a.length()) key += key;

        for (int i = 0; i < a.length(); i++) {
            Integer cAN = (int) a.charAt(i);
            Integer cbeta = (int) key.charAt(i);
            String cUpChar = Integer.toHexString(cAN ^ cbeta);
            // Single-digit results are zero-padded, e.g. 0x05 becomes "05", so xorWithKey can read
            // fixed two-digit pairs.
            if (cUpChar.length() < 2) cUpChar = "0" + cUpChar;
            if (i == 0) out = cUpChar;
                else out += cUpChar;

        }
        return out;
    }

    private boolean isOnline() {
        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no active network getActiveNetworkInfo returns null, which counts as offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();

    }
}
