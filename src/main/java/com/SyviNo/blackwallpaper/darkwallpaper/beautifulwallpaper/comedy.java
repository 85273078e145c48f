/*
 * Shows a full-screen, title-less screen with one centred line of white text taken from the
 * launching intent's "kellogg" extra. When the "tempe" extra is a positive number of milliseconds,
 * a timer closes the screen after that delay and returns RESULT_OK. The result carries an extra
 * whose key is the "restless" value from the "phenomena" preferences. Each creation also copies
 * "versatile" into "tenerife" in those preferences.
 */
package com.SyviNo.blackwallpaper.darkwallpaper.beautifulwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class comedy extends Activity {

	/**
	 * Opens the same "phenomena" preferences file that diesel reads and writes.
	 */
	SharedPreferences denise;
	Bundle sporting;	
	String phrases;
	/**
	 * Delay in milliseconds before the screen closes itself; zero or less means it stays open.
	 */
	long approval;
	String pocketpc;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);				
		
		sporting = getIntent().getExtras();
		// With no extras at all, no timer is started and the text is empty.
		if(sporting==null) {
			approval=0;
			pocketpc="";			
		}
		else {
			// Bundle.getLong returns 0 for a missing key, so a missing "tempe" also disables the
			// timer.
			approval = sporting.getLong("tempe");
			pocketpc = sporting.getString("kellogg");
		}

		// copy the stored "versatile" value into "tenerife"
		denise = getSharedPreferences("phenomena", Context.MODE_PRIVATE);
		phrases=denise.getString("restless", "");
		String fatburning		= denise.getString("versatile", "");			
		denise.edit().putString("tenerife",fatburning).apply();

		// requestWindowFeature has to run before setContentView below, or Android throws an
		// AndroidRuntimeException.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		// The layout is built in code: a parent that fills the screen, with the TextView centred
		// in it.
		RelativeLayout emu = new RelativeLayout(this);
		TextView textView = new TextView(this);
		RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(  
				RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		emu.setLayoutParams(relativeParams);	

		textView.setText(pocketpc);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		textView.setTextColor(Color.WHITE);
		RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(  
				RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		tvParams.addRule(RelativeLayout.CENTER_IN_PARENT,RelativeLayout.TRUE);

		emu.addView(textView, tvParams);

		setContentView(emu);

		if(approval>0) {		
			// The countdown length and the tick interval are both approval, so onTick does nothing
			// useful. For example, 3000 closes the screen about 3 s after creation.
			new CountDownTimer(approval, approval) {
				public void onTick(long millisUntilFinished) {
				}
				public void onFinish() {						
					Intent returnIntent = new Intent();
					// The extra's key comes from preferences and its value is always empty, so
					// only the key's presence carries information.
					returnIntent.putExtra(phrases,"");
					setResult(RESULT_OK,returnIntent);
					comedy.this.finish();					
				}
			}.start();
		}


	}
	@Override
	protected void onDestroy() {
		super.onDestroy();

	}
	@Override
	protected void onResume() {
		super.onResume();
	}

}
