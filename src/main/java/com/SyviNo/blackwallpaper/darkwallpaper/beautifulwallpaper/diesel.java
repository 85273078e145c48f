/*
 * Fills the layout's eight text-and-image entries from the "phenomena" preferences. Tapping an
 * image opens that entry's stored link through upon. upon prefers the app whose package name is in
 * mauritania and falls back to any viewer of a web address built from refined. After the UI is set
 * up, the "mandir" JSON is parsed into world and its automobile41 string is turned into legendary
 * ad limits. lift loads and shows an ad only when every count and flag check passes. The menu's
 * share action sends refined plus the package name, and activity results are passed on to lift.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class diesel extends Activity {

	/**
	 * Prefix added to each link in upon when it targets the preferred app.
	 */
	String nato;
	String truth;
	String exciting;
	String stretch;
	/**
	 * Package name of the app that upon prefers for opening links.
	 */
	String mauritania;
	SharedPreferences.Editor revenge;
	String mileage;
	/**
	 * Prefix for the fallback web address in upon, and the start of the shared text.
	 */
	String refined;
	String accounting;
	/**
	 * Key passed to lift's show, click and due checks.
	 */
	String recognise;
	SharedPreferences denise;
	String hypertext;

	/**
	 * Closes the screen, just like the skating button's listener.
	 */
	public void exits(View view)
	{
		this.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thenappan);

		Button exits = (Button) findViewById(R.id.skating);
		exits.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {finish();}});

				// Every preference read here defaults to the empty string held in hypertext.
				denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
				hypertext="";
				accounting	= denise.getString("entitled", hypertext);
				recognise		= denise.getString("neighbor", hypertext);
				nato		= denise.getString("iraqi", hypertext);
				refined	= denise.getString("capturing", hypertext);
				exciting	= denise.getString("servers", hypertext);  			
				mileage= denise.getString("sponsoring", hypertext);
				mauritania	= denise.getString("deepesh", hypertext);
				stretch	= denise.getString("scripts", hypertext);	
				truth= denise.getString("survived", hypertext);
				// scissors opens the same file as denise. The "entitled" value is stored under
				// "tenerife", the key comedy fills from "versatile".
				final SharedPreferences scissors = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
				scissors.edit().putString("tenerife",accounting).apply();


				// Each of the eight entries follows the same pattern. A title TextView gets its
				// own key, a second TextView gets the shared "nous" text, and the ImageView opens
				// upon with that entry's own link key.
				TextView tx1= (TextView)findViewById(R.id.flair);
				tx1.setText(denise.getString("resolving", hypertext));
				TextView tx2= (TextView)findViewById(R.id.rodney);
				tx2.setText(denise.getString("landfill", hypertext));
				ImageView iv1 = (ImageView) findViewById(R.id.interpro);

				TextView tx3= (TextView)findViewById(R.id.virus);
				tx3.setText(denise.getString("nous", hypertext));
				iv1.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {												
						// The link is read from preferences when the image is tapped, not when the
						// screen is created.
						upon(diesel.this, denise.getString("pools", hypertext));}});

				TextView tx4= (TextView)findViewById(R.id.listen);
				tx4.setText(denise.getString("adit", hypertext));
				ImageView iv2 = (ImageView) findViewById(R.id.booty);

				// tx3 is reused for each entry's "nous" label, since the reference is not needed
				// after setText.
				tx3= (TextView)findViewById(R.id.homeowners);
				tx3.setText(denise.getString("nous", hypertext));
				iv2.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {												
						upon(diesel.this, denise.getString("stereo", hypertext));}});

				TextView tx5= (TextView)findViewById(R.id.rest);
				tx5.setText(denise.getString("needle", hypertext));
				ImageView iv3 = (ImageView) findViewById(R.id.reserved);

				tx3= (TextView)findViewById(R.id.fraser);
				tx3.setText(denise.getString("nous", hypertext));
				iv3.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {												
						upon(diesel.this, denise.getString("saatvik", hypertext));}});

				TextView tx6= (TextView)findViewById(R.id.radheya);
				tx6.setText(denise.getString("chen", hypertext));
				ImageView iv4 = (ImageView) findViewById(R.id.pachaimani);

				tx3= (TextView)findViewById(R.id.emerged);
				tx3.setText(denise.getString("nous", hypertext));
				iv4.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {												
						upon(diesel.this, denise.getString("praver", hypertext));}});

				TextView tx7= (TextView)findViewById(R.id.untitled);
				tx7.setText(denise.getString("reno", hypertext));
				ImageView iv5 = (ImageView) findViewById(R.id.lore);

				tx3= (TextView)findViewById(R.id.rushil);
				tx3.setText(denise.getString("nous", hypertext));
				iv5.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {												
						upon(diesel.this, denise.getString("stylus", hypertext));}});

				TextView tx8= (TextView)findViewById(R.id.infantry);
				tx8.setText(denise.getString("motives", hypertext));
				ImageView iv6 = (ImageView) findViewById(R.id.himachal);

				tx3= (TextView)findViewById(R.id.puzzle);
				tx3.setText(denise.getString("nous", hypertext));
				iv6.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {												
						upon(diesel.this, denise.getString("santosh", hypertext));}});

				TextView tx9= (TextView)findViewById(R.id.pointing);
				tx9.setText(denise.getString("cartier", hypertext));
				ImageView iv7 = (ImageView) findViewById(R.id.engagement);

				tx3= (TextView)findViewById(R.id.patriotic);
				tx3.setText(denise.getString("nous", hypertext));
				iv7.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {												
						upon(diesel.this, denise.getString("probe", hypertext));}});

				TextView tx10= (TextView)findViewById(R.id.pairs);
				tx10.setText(denise.getString("really", hypertext));
				ImageView iv8 = (ImageView) findViewById(R.id.treasurer);

				tx3= (TextView)findViewById(R.id.steaks);
				tx3.setText(denise.getString("nous", hypertext));
				iv8.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {												
						upon(diesel.this, denise.getString("nonfiction", hypertext));}});
				

		RelativeLayout ll= (RelativeLayout) findViewById(R.id.mainLL);
		ll.setBackgroundColor(Color.BLACK);

		Gson gforCouponlet = new Gson();
		// The ad settings come from the JSON string stored under "mandir".
		world jninteger = gforCouponlet.fromJson(denise.getString("mandir", hypertext), world.class);		
		// Makes sure legendary never splits a null string. An empty string splits into one field,
		// which is fewer than eight, so every limit becomes zero.
		if(jninteger.automobile41==null) jninteger.automobile41="";

		// lift loads its settings before the count and due checks below query it.
		lift.loadSettings(this);		
		final legendary legendary = new legendary(jninteger.automobile41);
		long reali		= lift.showCount(this,recognise);

		// True when "appointed" is missing or below 1.
		boolean analyzing= denise.getLong("appointed", 0)<1;
		boolean myscr= denise.getBoolean("lokranjan", false);    	
		// An ad needs five things at once: shows below showCap, clicks below clickCap, analyzing
		// true, the "lokranjan" flag true, and isAdDue true for recognise with the configured
		// counts.
		if(reali<legendary.showCap) {
			if(lift.clickCount(this,recognise)<legendary.clickCap) {
				if(analyzing) {
					if((myscr)&& lift.isAdDue(this,recognise, legendary.callsBefore, legendary.callInterval, legendary.drawCap)) {					        	
						// The network is set before loading; legendary has already lowercased it.
						lift.setAdType(legendary.network);
						lift.loadAndShow(legendary.adUnit,this, legendary.delay, recognise);         
					}
				}
			}
		}    	

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.prevents, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {	
		int id = item.getItemId();
		if (id == R.id.action_share) {
			Intent sendIntent = new Intent();
			sendIntent.setAction(Intent.ACTION_SEND);
			// Shared text is the refined prefix followed directly by this app's package name; the
			// MIME type comes from stretch.
			sendIntent.putExtra(Intent.EXTRA_TEXT, refined+ getPackageName());
			sendIntent.setType(stretch);
			startActivity(sendIntent); 	   
			return true;
		}    
		return super.onOptionsItemSelected(item);
	}
	@Override
	protected void onPause() {
		super.onPause();
	}
	@Override    protected void onResume() {
		super.onResume();
	}
	/**
	 * Looks for the preferred app among the activities that can view nato plus url. If found, it
	 * starts that app directly; otherwise it opens refined plus url with the system's default
	 * handling.
	 */
	public void upon (Context context, String url) {
		Intent tempintent = new Intent(Intent.ACTION_VIEW, Uri.parse(nato+url));
		PackageManager pm = context.getPackageManager();
		List<ResolveInfo> appsList = pm.queryIntentActivities(tempintent, 0);        
		boolean myprefer=false;
		// The first activity whose package matches mauritania is used, and the loop stops there.
		for(int i=0;i < appsList.size(); i++){
			ResolveInfo info = appsList.get(i); 
			String packagename = info.activityInfo.applicationInfo.packageName;

			if(packagename.equals(mauritania)) {
				ActivityInfo activity = info.activityInfo;	
				ComponentName name=new ComponentName(activity.applicationInfo.packageName,activity.name);
				// FLAG_ACTIVITY_NEW_TASK lets startActivity work even when the Context passed in
				// is not an Activity.
				tempintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				tempintent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
				tempintent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				tempintent.setComponent(name);
				context.startActivity(tempintent);
				myprefer=true;
				break;
			}

		}
		// The fallback uses the refined prefix, not nato, so the two routes can point at different
		// addresses.
		if(myprefer==false) {
			Intent siteintent = new Intent(Intent.ACTION_VIEW, Uri.parse(refined+url));
			context.startActivity(siteintent);
		}
	}
				@Override
				protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
					// Results are passed on only to lift; super is not called.
					lift.onActivityResult(requestCode, resultCode, intent);
				}

}
