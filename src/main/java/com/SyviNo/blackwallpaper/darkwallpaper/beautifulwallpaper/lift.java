package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Static interstitial helper over AdMob, Facebook and Unity Ads, keeping per-day show and click
 * counts in the "phenomena" preferences. All state is static, so every caller shares one set of
 * ads, activities and tags.
 */
public class lift{
    /**
     * adMobAd and facebookAd are loadAndShow's, junction and facebookPendingAd preload's. Each load
     * replaces its field, so only the latest ad of each can be shown.
     */
    private static com.google.android.gms.ads.InterstitialAd adMobAd;
    public static com.google.android.gms.ads.InterstitialAd junction;
    private static com.facebook.ads.InterstitialAd facebookAd;
    private static com.facebook.ads.InterstitialAd facebookPendingAd;
    /**
     * loadTag holds loadAndShow's tag, preloadTag preload's, and shownTag the last shown tag.
     */
    public static String lastTag, loadTag, preloadTag, shownTag;
    private static Activity loadActivity, showActivity;
    private static AdRequest adRequest;
    private static String errorSuffix, adType, adMobKey, unityKey, facebookKey,
            dateSeparator, emptyString,
            requestCodeDefault;
    private static Context context, appContext;
    /**
     * loadCount rises by one per loadAndShow or preload call; isPreloaded only checks it against 0.
     */
    private static int loadCount, requestCode;
    /**
     * Set true by showLoaded, false by showPreloaded; showAd shows the loadAndShow or preload ad.
     */
    private static boolean showWhenLoaded;
    private static SharedPreferences prefs;
    /**
     * comply, eternal: loadAndShow's Unity game and placement; enquiries, wilkinson: preload's.
     */
    public static String comply = "", eternal = "", enquiries = "", wilkinson = "";


    public static void setAdType(String s){
        // Compared with equals against keys read in loadSettings, which are not lowercased, so a
        // stored key matches only if it is lowercase. Until this runs, adType is null and the ad
        // calls fail into their catch blocks.
        adType = s.toLowerCase();
    }


    // Reads the network keys and the request code from the stored settings once.
    public static void loadSettings(Activity a){
        // getString with a "" default never yields null, so after the first pass this block is
        // skipped for the life of the process.
        if(facebookKey == null){
            prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
            loadCount = 0;
            emptyString = "";
            errorSuffix = prefs.getString("irwin", emptyString);
            requestCodeDefault = prefs.getString("armies", emptyString);
            facebookKey = prefs.getString("vulnerable", emptyString);
            adMobKey = prefs.getString("weighs", emptyString);
            unityKey = prefs.getString("vaio", emptyString);
            // Throws NumberFormatException when neither "analytical" nor "armies" holds an
            // integer. facebookKey, the once-only guard, is already set by then, so a throw here
            // is not retried on a later call.
            requestCode = Integer.parseInt(prefs.getString("analytical", requestCodeDefault));
            dateSeparator = "-";
        }
    }


    public static long showCount(Activity a, String s){
        // The key is the prefix, the local day and the tag. java.sql.Date prints yyyy-mm-dd, so
        // with "-" removed a tag "home" reads "strokes" + yyyymmdd + "home", and the count starts
        // again at 0 each day. Only loadSettings sets dateSeparator; before, replace gets a null
        // target and throws NullPointerException.
        String str = "strokes" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + s;
        prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        return prefs.getLong(str, 0);
    }


    public static long clickCount(Activity a, String s){
        // Same day-keyed scheme as showCount, but for the "customs" counters. The click,
        // leave-application and Unity finish callbacks increment these.
        String str = "customs" + new Date(System.currentTimeMillis()).toString().replace(dateSeparator, emptyString) + s;
        prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        return prefs.getLong(str, 0);
    }


    // Counts a call and tells whether an ad is due: after l1 calls, every l2 calls, while below l3.
    public static Boolean isAdDue(Activity a, String s, Long l1, Long l2, Long l3){
        prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        String s2 = "input" + s;
        // The "input" key has no day in it, so this count never restarts. It is saved even when no
        // ad is due.
        long l4 = prefs.getLong(s2, 0) + 1;
        editor.putLong(s2, l4);
        editor.apply();

        prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        // Nothing in this class writes the "malibu" key, so here it reads 0 unless set elsewhere.
        Long l5 = prefs.getLong("malibu" + s, 0), l6 = l4 - l1 - 1;
        // With l1 = 2 and l2 = 3 this is true on calls 3, 6, 9 and so on, while the "malibu" value
        // for s stays below l3. An l2 of 0 throws ArithmeticException, and a null Long throws
        // NullPointerException on unboxing.
        if(l4 > l1 && l6 % l2 == 0 && l5 < l3){
            return true;
        }
        return false;
    }


    /**
     * Loads an interstitial and shows it as soon as it is ready. s1 is the ad unit id, or
     * "gameId#placementId" for Unity. s2 is the tag the show and click counters use. Failures are
     * printed, and toasted when "minister" is set.
     */
    public static void loadAndShow(String s1, final Activity a, final Long l4, final String s2){
        prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        try{
            loadActivity = a;
            context = a;
            loadTag = s2;
            lastTag = s2;
            loadCount++;
            // The first matching key wins, in the order AdMob, Facebook, Unity. An adType matching
            // none loads nothing.
            if(adType.equals(adMobKey)){
                adMobAd = new com.google.android.gms.ads.InterstitialAd(a);
                adMobAd.setAdUnitId(s1);
                adRequest = new AdRequest.Builder().build();
                adMobAd.setAdListener(new AdListener(){
                    public void onAdClosed(){}


                    public void onAdFailedToLoad(int i){
                        System.out.println(i + errorSuffix);
                        if(prefs.getBoolean("minister", false))
                            Toast.makeText(context, i + errorSuffix, Toast.LENGTH_LONG).show();
                    }


                    public void onAdLeftApplication(){
                        SharedPreferences.Editor editor = prefs.edit();
                        // The date string is taken once so both keys of one event fall on the same
                        // day.
                        String s = new Date(System.currentTimeMillis()).toString();

                        // Each event counts twice: under the tag in loadTag and under the tag
                        // stored at "appraisals". loadTag is static and read when the event
                        // fires, so a later loadAndShow call moves the credit to its own tag.
                        String s1 = "customs" + s.replace(dateSeparator, emptyString) + loadTag;
                        editor.putLong(s1, 1 + prefs.getLong(s1, 0));
                        String s2 = "customs" + s.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
                        editor.putLong(s2, 1 + prefs.getLong(s2, 0));
                        editor.apply();
                        prefs = loadActivity.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                    }


                    public void onAdLoaded(){
                        // Shows at once via showLoaded, which counts the show and, for a nonzero
                        // l4, opens comedy first. l4 and s2 are this loadAndShow call's arguments.
                        if(adMobAd != null)
                            lift.showLoaded(loadActivity, l4, s2);
                    }


                    public void onAdOpened(){}
                });
                adMobAd.loadAd(adRequest);
            }else if(adType.equals(facebookKey)){
                facebookAd = new com.facebook.ads.InterstitialAd(a, s1);
                facebookAd.setAdListener(new com.facebook.ads.InterstitialAdListener(){
                    public void onAdClicked(Ad ad){
                        SharedPreferences.Editor editor = prefs.edit();
                        String s = new Date(System.currentTimeMillis()).toString();

                        String s1 = "customs" + s.replace(dateSeparator, emptyString) + loadTag;
                        editor.putLong(s1, 1 + prefs.getLong(s1, 0));
                        String s2 = "customs" + s.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
                        editor.putLong(s2, 1 + prefs.getLong(s2, 0));
                        editor.apply();
                        prefs = loadActivity.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                    }


                    public void onAdLoaded(Ad ad){
                        // The Facebook path shows directly instead of through showLoaded, so no
                        // "strokes" count and no comedy step happen here.
                        if(facebookAd != null)
                            facebookAd.show();
                    }


                    public void onError(Ad ad, com.facebook.ads.AdError adError){
                        System.out.println(adError.getErrorMessage());
                        if(prefs.getBoolean("minister", false))
                            Toast.makeText(context, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }


                    public void onInterstitialDismissed(Ad ad){}


                    public void onInterstitialDisplayed(Ad ad){}


                    public void onLoggingImpression(Ad ad){}
                });
                facebookAd.loadAd();
            }else if(adType.equals(unityKey)){
                // Unity ids come as "gameId#placementId".
                String[] sa = s1.split("#");
                comply = "";
                eternal = "";
                // Exactly one "#" is required. "game#place" gives comply "game" and eternal
                // "place". "game#" splits to a single element because trailing empty parts are
                // dropped, so it ends in the "seize" toast.
                if(sa.length == 2){
                    comply = sa[0];
                    eternal = sa[1];
                    // When the placement is already ready, it is shown at once.
                    if(!UnityAds.isReady(eternal)){
                        UnityAds.initialize(loadActivity, comply, new IUnityAdsListener(){
                            public void onUnityAdsReady(String s){
                                // The callback names a placement, and only the one in eternal is
                                // shown. eternal is read when the callback fires, and isPreloaded
                                // clears it: an isPreloaded call before readiness stops this show.
                                if(s.equals(eternal)){
                                    UnityAds.show(loadActivity, eternal);
                                }
                            }


                            public void onUnityAdsStart(String s){}


                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState){
                                // COMPLETED and ERROR both add to the "customs" counters, while
                                // SKIPPED adds nothing.
                                if(finishState == UnityAds.FinishState.COMPLETED){
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String s = new Date(System.currentTimeMillis()).toString();

                                    String s1 = "customs" + s.replace(dateSeparator, emptyString) + loadTag;
                                    editor.putLong(s1, 1 + prefs.getLong(s1, 0));
                                    String s2 = "customs" + s.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
                                    editor.putLong(s2, 1 + prefs.getLong(s2, 0));
                                    editor.apply();
                                    prefs = loadActivity.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                                }else if(finishState == UnityAds.FinishState.SKIPPED){
                                }else if(finishState == UnityAds.FinishState.ERROR){
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String s = new Date(System.currentTimeMillis()).toString();

                                    String s1 = "customs" + s.replace(dateSeparator, emptyString) + loadTag;
                                    editor.putLong(s1, 1 + prefs.getLong(s1, 0));
                                    String s2 = "customs" + s.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
                                    editor.putLong(s2, 1 + prefs.getLong(s2, 0));
                                    editor.apply();
                                    prefs = loadActivity.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                                }
                            }


                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s){
                                System.out.println(s);
                                if(prefs.getBoolean("minister", false))
                                    Toast.makeText(context, s, Toast.LENGTH_LONG).show();
                            }
                        }, prefs.getBoolean("minister", false));
                    }else UnityAds.show(loadActivity, eternal);
                }else{
                    if(prefs.getBoolean("minister", false))
                        Toast.makeText(context, prefs.getString("seize", emptyString), Toast.LENGTH_LONG).show();
                }
            }
        }catch(Exception e){
            System.out.println(e.getMessage());
            if(prefs.getBoolean("minister", false))
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Preloads an interstitial for later; isPreloaded reports readiness and showPreloaded shows it.
     * It uses its own fields, so it leaves an ad from loadAndShow in place.
     */
    public static void preload(String s1, final Activity a, String s2){
        prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        try{
            loadActivity = a;
            context = a;
            preloadTag = s2;
            lastTag = s2;
            loadCount++;
            if(adType.equals(adMobKey)){
                junction = new com.google.android.gms.ads.InterstitialAd(a);
                junction.setAdUnitId(s1);
                adRequest = new AdRequest.Builder().build();
                junction.setAdListener(new AdListener(){
                    public void onAdClosed(){}


                    public void onAdFailedToLoad(int i){
                        Log.e("spiderman", i + errorSuffix);
                        if(prefs.getBoolean("minister", false))
                            Toast.makeText(context, i + errorSuffix, Toast.LENGTH_LONG).show();
                    }


                    public void onAdLeftApplication(){
                        SharedPreferences.Editor editor = prefs.edit();
                        String s = new Date(System.currentTimeMillis()).toString();

                        String s1 = "customs" + s.replace(dateSeparator, emptyString) + preloadTag;
                        editor.putLong(s1, 1 + prefs.getLong(s1, 0));
                        String s2 = "customs" + s.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
                        editor.putLong(s2, 1 + prefs.getLong(s2, 0));
                        editor.apply();
                        prefs = loadActivity.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                    }


                    public void onAdLoaded(){}
                    public void onAdOpened(){}
                });
                junction.loadAd(adRequest);
            }else if(adType.equals(facebookKey)){
                facebookPendingAd = new com.facebook.ads.InterstitialAd(a, s1);
                facebookPendingAd.setAdListener(new com.facebook.ads.InterstitialAdListener(){
                    public void onAdClicked(Ad ad){
                        SharedPreferences.Editor editor = prefs.edit();
                        String s = new Date(System.currentTimeMillis()).toString();

                        String s1 = "customs" + s.replace(dateSeparator, emptyString) + preloadTag;
                        editor.putLong(s1, 1  + prefs.getLong(s1, 0));
                        String s2 = "customs" + s.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
                        editor.putLong(s2, 1 + prefs.getLong(s2, 0));
                        editor.apply();
                        prefs = loadActivity.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                    }


                    public void onAdLoaded(Ad ad){}


                    public void onError(Ad ad, com.facebook.ads.AdError adError){
                        Log.e("spiderman", adError.getErrorMessage() + errorSuffix);
                        if(prefs.getBoolean("minister", false))
                            Toast.makeText(context, adError.getErrorMessage(), Toast.LENGTH_LONG).show();
                    }


                    public void onInterstitialDismissed(Ad ad){}


                    public void onInterstitialDisplayed(Ad ad){}


                    public void onLoggingImpression(Ad ad){}
                });
                facebookPendingAd.loadAd();
            }else if(adType.equals(unityKey)){
                String[] sa = s1.split("#");
                enquiries = "";
                wilkinson = "";
                if(sa.length == 2){
                    enquiries = sa[0];
                    wilkinson = sa[1];
                    if(!UnityAds.isReady(wilkinson)){
                        UnityAds.initialize(loadActivity, enquiries, new IUnityAdsListener(){
                            public void onUnityAdsReady(String s){}

                            public void onUnityAdsStart(String s){}

                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState){
                                if(finishState == UnityAds.FinishState.COMPLETED){
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String s = new Date(System.currentTimeMillis()).toString();

                                    String s1 = "customs" + s.replace(dateSeparator, emptyString) + preloadTag;
                                    editor.putLong(s1, 1 + prefs.getLong(s1, 0));
                                    String s2 = "customs" + s.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
                                    editor.putLong(s2, 1 + prefs.getLong(s2, 0));
                                    editor.apply();
                                    prefs = loadActivity.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                                }else if(finishState == UnityAds.FinishState.SKIPPED){

                                }else if(finishState == UnityAds.FinishState.ERROR){
                                    SharedPreferences.Editor editor = prefs.edit();
                                    String s = new Date(System.currentTimeMillis()).toString();

                                    String s1 = "customs" + s.replace(dateSeparator, emptyString) + preloadTag;
                                    editor.putLong(s1, 1 + prefs.getLong(s1, 0));
                                    String s2 = "customs" + s.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
                                    editor.putLong(s2, 1 + prefs.getLong(s2, 0));
                                    editor.apply();
                                    prefs = loadActivity.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                                }
                            }

                            public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String s){
                                System.out.println(s);
                                if(prefs.getBoolean("minister", false))
                                    Toast.makeText(context, s, Toast.LENGTH_LONG).show();
                            }
                        }, prefs.getBoolean("minister", false));
                    }
                }
            }else{
                if(prefs.getBoolean("minister", false))
                    Toast.makeText(context, context.getSharedPreferences("phenomena", Context.MODE_PRIVATE).getString("seize", emptyString), Toast.LENGTH_LONG).show();
            }
        }catch(Exception e){
            System.out.println(e.getMessage());
            Log.e("spiderman",e.getMessage() + errorSuffix);
            if(prefs.getBoolean("minister",false))
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * True only after a load, when the preload ad is ready and a is the same activity class as the
     * last loader. Class names are compared, so another instance of that class passes.
     */
    public static boolean isPreloaded(Activity a){
        if(loadActivity == null)
            return false;
        else if(a == null)
            return false;

        prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        if(!loadActivity.getLocalClassName().equals(a.getLocalClassName()))
            return false;
        boolean z = false;
        try{
            if(loadCount == 0)
                z = false;
            else if(adType.equals(adMobKey)){
                if(junction == null)
                    z = false;
                else
                    z = junction.isLoaded();
            }else if(adType.equals(facebookKey)){
                if(facebookPendingAd == null)
                    z = false;
                else
                    z = facebookPendingAd.isAdLoaded();
            }else if(adType.equals(unityKey)){
                // Clears loadAndShow's Unity ids, so its pending ready callback no longer
                // matches.
                comply = "";
                eternal = "";
                z = UnityAds.isReady(wilkinson);
            }else{
                z = false;
                if(prefs.getBoolean("minister", false))
                    Toast.makeText(appContext, prefs.getString("seize", emptyString), Toast.LENGTH_LONG).show();
            }
        }catch(Exception e){
            Log.e("spiderman", e.getMessage() + errorSuffix);
            if(prefs.getBoolean("minister",false))
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
            z = false;
        }
        return z;
    }


    /**
     * Shows preload's ad on behalf of a. The show is counted under tag s and the
     * "appraisals" tag before showing, whether or not an ad then appears. A nonzero l first opens
     * comedy with l as "tempe", and the ad follows its result in onActivityResult. An l of 0 shows
     * at once.
     */
    public static void showPreloaded(final Activity a, final long l, String s){
        prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        showWhenLoaded = false;
        try{
            showActivity = a;
            appContext = a.getApplicationContext();
            // loadActivity stays null until loadAndShow or preload runs; the exception this causes
            // lands in the catch below.
            if(!loadActivity.getLocalClassName().equals(showActivity.getLocalClassName())){
                if(prefs.getBoolean("minister", false))
                    Toast.makeText(appContext, prefs.getString("allegedly", emptyString), Toast.LENGTH_LONG).show();
            }else{
                shownTag = s;
                SharedPreferences.Editor editor = prefs.edit();
                String s2 = new Date(System.currentTimeMillis()).toString();

                String s3 = "strokes" + s2.replace(dateSeparator, emptyString) + s;
                editor.putLong(s3, 1 + prefs.getLong(s3, 0));
                String s4 = "strokes" + s2.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
                editor.putLong(s4, 1 + prefs.getLong(s4, 0));
                editor.apply();
                prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                if(l != 0){
                    Intent i = new Intent(appContext, comedy.class);
                    i.putExtra("tempe", l);
                    i.putExtra("kellogg", prefs.getString("kellogg", emptyString));
                    showActivity.startActivityForResult(i, requestCode);
                }else{
                    showAd();
                }
            }
        }catch(Exception e){
            Log.e("spiderman", e.getMessage() + errorSuffix);
            if(prefs.getBoolean("minister", false))
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * Like showPreloaded, but for loadAndShow's ad, and launched from the loading activity rather
     * than a.
     */
    public static void showLoaded(Activity a, final long l, String s){
        prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        showWhenLoaded = true;
        try{
            shownTag = s;
            SharedPreferences.Editor editor = prefs.edit();
            String s2 = new Date(System.currentTimeMillis()).toString();
            String s3 = "strokes" + s2.replace(dateSeparator, emptyString) + s;
            editor.putLong(s3, 1 + prefs.getLong(s3, 0));
            String s4 = "strokes" + s2.replace(dateSeparator, emptyString) + prefs.getString("appraisals", emptyString);
            editor.putLong(s4, 1 + prefs.getLong(s4, 0));
            editor.apply();
            prefs = a.getSharedPreferences("phenomena", Context.MODE_PRIVATE);
            if(l != 0){
                // "tenerife" holds "versatile" while comedy is open; showAd replaces it with
                // "sitikantha" just before the show.
                prefs.edit().putString("tenerife", prefs.getString("versatile", emptyString)).apply();
                Intent i = new Intent(context, comedy.class);
                i.putExtra("tempe", l);
                i.putExtra("kellogg", prefs.getString("kellogg", emptyString));
                loadActivity.startActivityForResult(i, requestCode);
            }else{
                showAd();
            }
        }catch(Exception e){
            if(prefs.getBoolean("minister", false))
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    /**
     * AdMob ads are let go only by clearing the fields, and Facebook ads are destroyed while the
     * fields still hold them. Unity has nothing here to release.
     */
    public static void release(Activity a){
        try{
            if(adType != null){
                if(adType.equals(adMobKey)){
                    if(junction != null)
                        junction = null;
                    if(adMobAd != null)
                        adMobAd = null;
                }else if(adType.equals(facebookKey)){
                    if(facebookPendingAd != null)
                        facebookPendingAd.destroy();
                    if(facebookAd != null)
                        facebookAd.destroy();
                }else{
                    if(adType.equals(unityKey)){

                    }else{
                        if(prefs.getBoolean("minister", false))
                            Toast.makeText(a, prefs.getString("seize", emptyString), Toast.LENGTH_LONG).show();
                    }
                }
            }
        }catch(Exception e){
            Log.e("spiderman", e.getMessage());
            if(prefs.getBoolean("minister", false))
                Toast.makeText(a, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    static void onActivityResult(int i, int j, Intent intent)
    {
        // The host activity must forward its onActivityResult arguments
        // here; any other code or result leaves the ad unshown.
        if(i == requestCode && j == Activity.RESULT_OK){
            showAd();
        }
    }


    // Shows the ad loaded by loadAndShow (when showWhenLoaded) or by preload otherwise.
    static void showAd(){
        try{
            String s = prefs.getString("sitikantha", emptyString);
            if(adType.equals(adMobKey)){
                if(showWhenLoaded){
                    if(adMobAd != null){
                        prefs.edit().putString("tenerife",s).apply();
                        adMobAd.show();
                    }
                }else{
                    if(junction != null){
                        prefs.edit().putString("tenerife",s).apply();
                        junction.show();
                    }
                }
            }else if(adType.equals(facebookKey)){
                if(showWhenLoaded){
                    if(facebookAd != null){
                        prefs.edit().putString("tenerife",s).apply();
                        facebookAd.show();
                    }
                }else{
                    if(facebookPendingAd != null){
                        prefs.edit().putString("tenerife",s).apply();
                        facebookPendingAd.show();
                    }
                }
            }else if(adType.equals(unityKey)){
                // Unity shows without a readiness check here.
                if(showWhenLoaded){
                    prefs.edit().putString("tenerife",s).apply();
                    UnityAds.show(loadActivity, eternal);
                }else{
                    prefs.edit().putString("tenerife",s).apply();
                    UnityAds.show(loadActivity, wilkinson);
                }
            }else{
                if(prefs.getBoolean("minister", false))
                    Toast.makeText(appContext, prefs.getString("seize", emptyString), Toast.LENGTH_LONG).show();
            }
        }catch(Exception e){
            Log.e("spiderman", e.getMessage());
            if(prefs.getBoolean("minister", false))
                Toast.makeText(appContext, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
}
