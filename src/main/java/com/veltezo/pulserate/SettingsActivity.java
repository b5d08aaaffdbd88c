/*
 * Settings tab with three tappable rows for instructions, rating and more apps. Each tap rebuilds
 * the parent layout's children in a fixed order; the instructions row uses counter to toggle
 * between showing an inflated instructions view and the default list, while the other two rows
 * restore the default list and open store pages. Back must be pressed twice within three seconds
 * to exit.
 */
package com.veltezo.pulserate;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

public class SettingsActivity extends Activity implements View.OnClickListener {

	LinearLayout TopLayout;
	LinearLayout IvRate;
	LinearLayout IvInstructions;
	LinearLayout IvMore;
	LinearLayout Parent;
	LinearLayout Extra;
	public static boolean exit = false;

	/**
	 * 0 while the default list is shown, 1 after the instructions view was added; the rate and
	 * more rows also reset it to 0.
	 */
	int counter = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_settings);


		/****Layout Manipulation ******/

		Parent = findViewById(R.id.parentLayout);
		Extra = findViewById(R.id.empLayout);
		TopLayout = findViewById(R.id.topLayout);
		IvRate = findViewById(R.id.IvRate);
		IvRate.setOnClickListener(this);
		IvInstructions = findViewById(R.id.IvInstructions);
		IvInstructions.setOnClickListener(this);
		IvMore = findViewById(R.id.IvMore);
		IvMore.setOnClickListener(this);
	}


	@Override
	public void onClick(View v) {
		// Switching on R.id values compiles because they are static final int constants.
		switch (v.getId()) {

		case R.id.IvInstructions:
			if (counter == 0) {
				// addView refuses a child that still has a parent, so every child is detached
				// before being added back in the new order.
				Parent.removeAllViews();
			Parent.addView(Extra);
			IvInstructions
					.setBackgroundResource(R.drawable.how_to_use_instructions);
			Parent.addView(TopLayout);
			// Inflated with a null parent, so only the addView below attaches it; each opening
			// inflates a fresh copy.
			View view = View.inflate(getApplicationContext(),
					R.layout.instructions, null);
			Parent.addView(view);
			Parent.addView(IvRate);
			Parent.addView(IvMore);
			counter++;
			}
			else {
				Parent.removeAllViews();
			Parent.addView(Extra);
			Parent.addView(TopLayout);
			Parent.addView(IvInstructions);
			Parent.addView(IvRate);
			Parent.addView(IvMore);
			counter = 0;
			}
			break;

		case R.id.IvRate:
			// The list is reset before leaving, so the tab shows the default rows on return.
			Parent.removeAllViews();
			Parent.addView(Extra);
			Parent.addView(TopLayout);
			Parent.addView(IvInstructions);
			Parent.addView(IvRate);
			Parent.addView(IvMore);
			counter = 0;
			String u = "market://details?id=com.veltezo.pulserate";

			Intent k = new Intent(Intent.ACTION_VIEW);
			k.setData(Uri.parse(u));
			startActivity(k);
			break;

		case R.id.IvMore:

			Parent.removeAllViews();
			Parent.addView(Extra);
			Parent.addView(TopLayout);
			Parent.addView(IvInstructions);
			Parent.addView(IvRate);
			Parent.addView(IvMore);
			counter = 0;
			Uri urimore = Uri.parse("https://play.google.com/store/search?q=veltezo&hl=en");
			Intent imore = new Intent(Intent.ACTION_VIEW, urimore);
			startActivity(imore);
			break;
		default:
			break;

		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Only the row's picture is restored here; counter and the current children stay as they
		// are.
		IvInstructions.setBackgroundResource(R.drawable.how_to_use_bg);

	}

	@Override
	public void onBackPressed() {
		if (exit) {
			  finish(); // finish activity
			  System.exit(0);
			 } else {
			  Toast.makeText(this, "Press Back again to Exit.",
			    Toast.LENGTH_SHORT).show();
			  exit = true;
			  // Clears the static flag after 3000 ms, so the two presses must fall within that
			  // window.
			  new Handler().postDelayed(new Runnable() {

			         @Override
			         public void run() {
			  exit = false;
			  }
			  }, 3 * 1000);
			 }
			}

}
