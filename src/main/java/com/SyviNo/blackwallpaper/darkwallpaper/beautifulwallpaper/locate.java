/*
 * Builds a closing screen with a rating prompt and three buttons, taking nearly every text,
 * preference key, URL prefix and package name from the "phenomena" preferences. onCreate loads
 * those values and several counters, parses the JSON config stored under "mandir" with Gson, and
 * asks lift whether to show an interstitial now and whether to preload another ad for later. The
 * "tenerife" preference is a marker shared across screens: it is set to modify on create, on
 * destroy and on each checked resume, and to pussycat before a browser launch, and onResume
 * compares it to decide whether to stay open or finish. The first button opens a store page, a
 * browser link or the diesel screen, the second shows a preloaded ad or closes, and the third
 * closes.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;
import com.google.gson.Gson;

import java.util.List;

public class locate extends Activity {

    String alley;
    String sitikantha;
    String versatile;
    String appraisals;
    String modify;
    String span;
    String pussycat;
    String mauritania;
    String issue;
    String webdesign;
    String hewitt;
    String penny;
    String commodity;
    String mixture;
    String iraqi;
    String capturing;
    String sponsoring;
    String chipset;
    String padding;
    String hypertext;
    /**
     * Intent flags for the browser launch, parsed from the "wave" preference with chipset's string
     * as the default, so a non-numeric or empty value makes Integer.parseInt throw
     * NumberFormatException in onCreate.
     */
    int wave;
    Button madthumbs;
    Button herd;
    String matter;
    SharedPreferences.Editor revenge;
    SharedPreferences denise;
    /**
     * How many times the second button has been hidden, kept under "bison"; once it reaches 5,
     * both the rating prompt and the store branch of the first button are skipped.
     */
    long bison;
    world k;
    /**
     * corridor, welcoming, tutor and shut are read from preferences and used only in sums:
     * corridor + welcoming against config.sleeper and for parity, and tutor + shut against 15.
     */
    long welcoming;
    long corridor;
    long tutor;
    long shut;
    long chester;
    private InterstitialAd thakur;
    String ordination;
    /**
     * Counts onResume calls for this instance; it is zeroed in onCreate, so the resume that
     * follows creation is ignored and only returns from other screens are checked.
     */
    long celine;
    /**
     * Mirror of the "appointed" preference; it rises after a store launch, and any nonzero value
     * blocks the rating prompt and the store branch, while the ad checks read "appointed"
     * directly.
     */
    long dismantle;
    String exciting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        celine = 0;
        k = new world();
        denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        modify = denise.getString("modify", "");
        span = denise.getString("span", "");
        alley = denise.getString("alley", "");
        versatile = denise.getString("versatile", "");
        sitikantha = denise.getString("sitikantha", "");
        pussycat = denise.getString("pussycat", "");
        appraisals = denise.getString("appraisals", "");
        ordination = denise.getString("provided", "");
        pound = denise.getString("irony", "");
        mauritania = denise.getString("deepesh", "");
        hypertext = "";
        matter = denise.getString("irwin", "");
        issue= denise.getString("issue", "");
        webdesign = denise.getString("webdesign", "");
        hewitt = denise.getString("hewitt", "");
        penny = denise.getString("penny", "");
        commodity = denise.getString("commodity", "");
        mixture = denise.getString("mixture", "");
        iraqi = denise.getString("iraqi", "");
        capturing = denise.getString("capturing", "");
        exciting = denise.getString("servers", "");
        sponsoring = denise.getString("sponsoring", "");
        chipset = denise.getString("chipset", "");
        padding = denise.getString("padding", "");
        // If "wave" is missing, chipset's string is what gets parsed here.
        wave = Integer.parseInt(denise.getString("wave", chipset));
        SharedPreferences settings = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Resets the marker so that onResume starts from the neutral value.
        editor.putString("tenerife", modify);
        editor.apply();
        // onCreate needs "mandir" to hold a JSON object, since Gson returns null for an empty
        // string and the fields of config are read right after.
        world config = new Gson().fromJson(denise.getString("mandir", ""), world.class);

        corridor = denise.getLong("corridor", 0);
        welcoming = denise.getLong("welcoming", 0);
        tutor = denise.getLong("tutor", 0);
        shut = denise.getLong("shut", 0);
        chester = denise.getLong("chester", 0);
        dismantle = denise.getLong("appointed", 0L);
        bison = denise.getLong("bison", 0);

        setContentView(R.layout.studios);
        madthumbs = (Button) findViewById(R.id.matter);
        madthumbs.setText(denise.getString("dealers", ""));
        herd = (Button) findViewById(R.id.initial);
        herd.setText(denise.getString("mehr", ""));
        madthumbs.setOnClickListener(new DownloadListener(this));
        herd.setOnClickListener(new RetryListener(this));
        Button subscr= (Button) findViewById(R.id.jasamit);
        RatingBar rating = (RatingBar) findViewById(R.id.uncommon);
        rating.setVisibility(View.GONE);
        subscr.setOnClickListener(new ExitListener(this));
        // legendary receives an empty string instead of null when the key is absent from the JSON.
        if (config.automobile31 == null) {
            config.automobile31 = "";
        }
        lift.loadSettings(this);
        legendary parser_ = new legendary(config.automobile31);

        // && short-circuits, so lift.isAdDue runs only when the four earlier checks pass.
        boolean yobitaction = ((lift.showCount(locate.this, span)<parser_.showCap)
                && (lift.clickCount(locate.this, span)<parser_.clickCap)
                && (denise.getLong("appointed", 0L) <1L)
                && (denise.getBoolean("lokranjan", false))
                && lift.isAdDue(locate.this,span,
                parser_.callsBefore,parser_.callInterval,parser_.drawCap));
        // The rating prompt appears only when no ad is recorded for appraisals, no interstitial is
        // about to show, no store visit is recorded and the button was hidden fewer than 5 times;
        // otherwise the "specs" text is shown.
        if ((lift.showCount(this, appraisals) == 0)&&(!yobitaction) && (dismantle<1)&&(bison<5)) {
            ((TextView) findViewById(R.id.templates)).setText(denise.getString("looking",""));
            rating.setVisibility(View.VISIBLE);

            config = new Gson().fromJson(denise.getString("mandir", ""), world.class);
            if (config.automobile32 == null) {
                config.automobile32 = "";
            }
            new legendary(config.automobile32);

            boolean admob = !denise.getBoolean("lokranjan", false) || lift.showCount(this, appraisals) == 0;
            // Hide the second button and center the first one
            if ((admob && ((corridor + welcoming) > config.sleeper) && (config.dunno.equals(padding)))
                    || (((tutor + shut) > 15) && ((corridor + welcoming) > 1))) {
                Button downloadBtn = (Button) findViewById(R.id.initial);
                downloadBtn.setVisibility(View.GONE);
                Button downloadBtnNew = (Button) findViewById(R.id.matter);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) downloadBtnNew.getLayoutParams();
                // Passing 0 clears the right alignment, and CENTER_IN_PARENT then moves the first
                // button to the middle once its neighbour is gone.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
                layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                downloadBtnNew.setLayoutParams(layoutParams);
                revenge = denise.edit();
                // The hide count is stored and the field is raised too, so the download listener
                // sees the new value without rereading preferences.
                revenge.putLong("bison", denise.getLong("bison", 0L) + 1L);
                revenge.apply();
                denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                bison = bison + 1;
            }
          }
        else  { ((TextView) findViewById(R.id.templates)).setText(denise.getString("specs", ""));
           }
        ((TextView) findViewById(R.id.recorded)).setText(denise.getString("skills", ""));
        ((TextView) findViewById(R.id.harvard)).setText(denise.getString("manifold", ""));



        // Shows the interstitial chosen above, with the network and unit from automobile31, tagged
        // with span.
        if (yobitaction ) {
            lift.setAdType(parser_.network);
            lift.loadAndShow(parser_.adUnit, locate.this, parser_.delay, span);
           }
        // config may be the object parsed again in the rating branch, so the null guard for
        // automobile32 runs again before legendary reads it.
        if (config.automobile32 == null) {
            config.automobile32 = "";
        }
        legendary paser2 = new legendary(config.automobile32);
        // Gate for preloading the alley ad; unlike the interstitial gate it skips lift.isAdDue, so
        // only the caps, a recorded store visit and the lokranjan switch decide.
        boolean yobitNative =((lift.showCount(locate.this, alley) < paser2.showCap) &&
                (lift.clickCount(locate.this, alley)<paser2.clickCap)
                &&(denise.getLong("appointed", 0L) <1L)
                && (denise.getBoolean("lokranjan", false)));

        if (yobitNative ) {
             lift.setAdType(paser2.network);
            lift.preload(paser2.adUnit, locate.this, alley);

          }
    }

    @Override
    protected void onDestroy() {
        // Leaves the marker at modify so the next screen starts from the neutral value.
        SharedPreferences settings = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("tenerife", modify);
        editor.apply();
        super.onDestroy();
    }

    /**
     * Closes the screen when the third button is pressed.
     */
    class ExitListener implements View.OnClickListener {
        final locate activity;

        ExitListener(locate activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        celine +=1;
        // Example outcomes from the second resume on: a marker equal to versatile or modify keeps
        // the screen, sitikantha keeps it only when the tag check passes, and any other value,
        // such as one set before the browser launch, closes it.
        if (celine >1) {
            boolean back=false;
            if(celine>1) {
                if (getSharedPreferences("phenomena", Context.MODE_PRIVATE).getString("tenerife", "").equals(versatile)) {
                    back=true;
                } else if (getSharedPreferences("phenomena", Context.MODE_PRIVATE).getString("tenerife", "").equals(sitikantha)) {
                    // The sitikantha marker keeps the screen only when lift.shownTag equals span.
                    back = lift.shownTag.equals(span);
                } else if (getSharedPreferences("phenomena", Context.MODE_PRIVATE).getString("tenerife", "").equals(modify)) {
                    back=true;
                      }
            }
            if (back) {
                // When the screen stays, this makes sure an alley ad is preloaded: a preload under
                // another tag is released and replaced, and if nothing is preloaded a fresh
                // preload starts.
                world config = new Gson().fromJson(denise.getString("mandir", ""), world.class);
                if (config.automobile32 == null) {
                    config.automobile32 = "";
                }

                legendary parser__ = new legendary(config.automobile32);
                boolean yobitaction =((lift.showCount(locate.this, alley)<parser__.showCap)
                        && (lift.clickCount(locate.this, alley)<parser__.clickCap)
                          && (denise.getLong("appointed", 0L) <1L)
                        && (denise.getBoolean("lokranjan", false)));

                if (yobitaction) {
                    if (lift.isPreloaded(locate.this)) {
                        if (!lift.preloadTag.equals(alley)) {
                            lift.release(locate.this);
                            lift.setAdType(parser__.network);
                            lift.preload(parser__.adUnit, locate.this, alley);
                          }
                    } else {
                         lift.setAdType(parser__.network);
                        lift.preload(parser__.adUnit, locate.this, alley);
                     }
                }

            }


            // Both branches reset the marker to modify, and only the second also finishes.
            if (back) {
                SharedPreferences settings = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("tenerife", modify);
                editor.apply();
            } else {
                SharedPreferences settings = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = settings.edit();
                editor.putString("tenerife", modify);
                editor.apply();
                   finish();

            }


        }
    }


    @Override
    protected void onActivityResult(final int arg0, final int arg1, final Intent arg2) {
      // Results go only to lift.onActivityResult. super is not called.
      lift.onActivityResult(arg0, arg1, arg2);
   }



    /**
     * Handles the second button by showing the preloaded alley ad when allowed.
     */
    class RetryListener implements View.OnClickListener {
        final locate activity;

        RetryListener(locate activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // The config is parsed again on each click, so the current "mandir" value is used.
            world config = new Gson().fromJson(denise.getString("mandir", ""), world.class);

            if (config.automobile32 == null) {
                config.automobile32 = "";
            }
            legendary parser3 = new legendary(config.automobile32);
            // Uses the same gates as the interstitial check in onCreate, but for the alley slot
            // and with the automobile32 parameters, including lift.isAdDue.
            boolean yobitActions = ((lift.showCount(activity, alley) <parser3.showCap)
                    && (lift.clickCount(activity, alley)<parser3.clickCap)
                    && (denise.getLong("appointed", 0L) <1L)
                    && (denise.getBoolean("lokranjan", false))
                    && lift.isAdDue(activity, alley, parser3.callsBefore, parser3.callInterval, parser3.drawCap)
            );

             // Every path except lift.showPreloaded closes the screen.
             if (yobitActions) {
                if (lift.isPreloaded(activity)) {
                    lift.showPreloaded(activity, parser3.delay, alley);
                } else {
                    activity.finish();
                }
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Handles the first button and picks one of three actions in priority order: store page,
     * browser link, or the diesel screen.
     */
    class DownloadListener implements View.OnClickListener {

        final locate activity;
        /**
         * Parsed once when the listener is built in onCreate, so later changes to "mandir" are not
         * seen by this listener.
         */
        world config = new Gson().fromJson(denise.getString("mandir", ""), world.class);

        DownloadListener(locate activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            // Store branch: the rating-prompt conditions apply here without the interstitial
            // check.
            if ((lift.showCount(this.activity, appraisals) == 0)  && (activity.dismantle < 1)&&(activity.bison<5)) {

                try {
                    upon(activity, activity.getPackageName());

                    // After a store launch succeeds, "appointed" and dismantle both go up, which
                    // turns off the rating prompt, this branch and every ad gate from then on.
                    activity.revenge = activity.denise.edit();
                    activity.revenge.putLong("appointed", activity.denise.getLong("appointed", 0L) + 1L);
                    activity.revenge.apply();
                    denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
                    activity.dismantle = activity.dismantle + 1;

                } catch (ActivityNotFoundException anfe) {
                    // If no activity can handle the launch, the screen closes and no visit is
                    // recorded.
                    activity.finish();
                }
            } else if (((activity.corridor + activity.welcoming)%2==0)&&(config.click.toLowerCase().equals(ordination))
                    ||(config.click.toLowerCase().equals(pound))) {
                 // The URL is exciting followed by the "dmoz" preference, and the flags come from
                 // wave.
                 Intent browse = new Intent(Intent.ACTION_VIEW, Uri.parse(exciting + activity.denise.getString("dmoz", "")));
                browse.addFlags(wave);
                try {
                    SharedPreferences.Editor editor = getSharedPreferences("phenomena", Context.MODE_PRIVATE).edit();
                    // The marker is changed before leaving, and onResume compares it when the user
                    // comes back.
                    editor.putString("tenerife",pussycat);
                    editor.apply();
                    activity.startActivity(browse);
                } catch (ActivityNotFoundException anfe) {
                    activity.finish();
                }
            } else {

                // When neither branch applies, the diesel screen opens.
                activity.startActivity(new Intent(activity, diesel.class));

            }
        }
    }
    /**
     * Second click value, read from "irony"; a match with it alone sends the first button to the
     * browser.
     */
    String pound;

    // Opens the page for pName in the configured store app if installed, otherwise via the fallback URL
    public void upon(final Context context, final String pName) {

         // Candidates are the activities that answer iraqi + pName, and only the one whose package
         // equals mauritania is launched, in a new task with CLEAR_TOP.
         final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(iraqi + pName));
        boolean marketFound = false;


        final List<ResolveInfo> otherApps = context.getPackageManager().queryIntentActivities(intent, 0);
        for (ResolveInfo otherApp : otherApps) {

            if (otherApp.activityInfo.applicationInfo.packageName.equals(mauritania)) {
                final ActivityInfo otherAppActivity = otherApp.activityInfo;
                final ComponentName componentName = new ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                );

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(componentName);
                context.startActivity(intent);
                marketFound = true;

                break;
            }
        }

        // With no matching app, the capturing + pName URL goes to any handler; an
        // ActivityNotFoundException thrown here reaches the caller, which in the download listener
        // closes the screen.
        if (!marketFound) {
             final Intent webIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(capturing + pName));
            context.startActivity(webIntent);
        }

    }
}
