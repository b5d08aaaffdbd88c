/*
 * Times a pulse reading from thumb taps. Once the age field holds a whole number from 1 to 120,
 * the first tap notes the start time and the eleventh closes ten beat intervals. Beats per minute
 * are then worked out and shown in a save dialog. counter, startTime and pulse carry the reading
 * across onClick calls, and dialog holds whichever dialog openDialog last showed. That dialog's
 * buttons are wired back to the same onClick so it can dismiss them. Back exits only when pressed
 * twice within three seconds.
 */
package com.veltezo.pulserate;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

public class HomeActivity extends Activity implements View.OnClickListener {

	EditText EtAge;
	View IvThumb;
	ProgressBar progressBar;
	Dialog dialog;
	/**
	 * Static, so it is shared by every HomeActivity instance; the first Back sets it and a delayed
	 * task clears it.
	 */
	public static boolean exit = false;

	/**
	 * Taps counted so far; the first is noted at startTime, the 11th ends the tenth interval.
	 */
	int counter = 0;
	long startTime;
	long pulse;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_home);

		EtAge = findViewById(R.id.EtAge);
		progressBar = findViewById(R.id.progressBar);
		IvThumb = findViewById(R.id.IvThumb);
		IvThumb.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.IvThumb:
			int age;
			try {
				age = Integer.parseInt(EtAge.getText().toString());
			} catch (NumberFormatException e) {
				age = 0;
			}
			// An invalid age breaks out before counter++, so the tap is not counted.
			if (age < 1 || age > 120) {
				dialog = openDialog(R.layout.errordialog, R.id.IvOk);
				break;
			}
			counter++;
			if (counter == 1) {
				startTime = SystemClock.uptimeMillis();
			} else if (counter == 11) {
				// This is ten intervals over the elapsed milliseconds, scaled to a minute: taps
				// 800 ms apart end 8000 ms after the first, and 600000 / 8000 gives 75.
				pulse = Math.round(10 * 60000.0 / (SystemClock.uptimeMillis() - startTime));
				counter = 0;
				dialog = openDialog(R.layout.savereading, R.id.IvYes, R.id.IvNo);
				((TextView) dialog.findViewById(R.id.TvPulse)).setText(String.valueOf(pulse));
			}
			// Shows the taps of the current reading, and 0 again once a reading completes.
			progressBar.setProgress(counter);
			break;

		case R.id.IvYes:
			new FileOperations().filewrite("reading", String.valueOf(pulse));
			dialog.dismiss();
			break;

		case R.id.IvOk:
		case R.id.IvNo:
			dialog.dismiss();
			break;
		default:
			break;

		}
	}

	/**
	 * Every listed button reports to this activity's onClick, which tells them apart by id, so the
	 * caller must keep the returned dialog for dismissal.
	 */
	private Dialog openDialog(int layout, int... buttons) {
		Dialog d = new Dialog(this);
		d.setContentView(layout);
		for (int id : buttons) {
			d.findViewById(id).setOnClickListener(this);
		}
		d.show();
		return d;
	}

	@Override
	public void onBackPressed() {
		// Same two-press exit as the graph and settings tabs, with this class's own static flag.
		if (exit) {
			  finish(); // finish activity
			  System.exit(0);
			 } else {
			  Toast.makeText(this, "Press Back again to Exit.",
			    Toast.LENGTH_SHORT).show();
			  exit = true;
			  // Clears the flag after 3000 ms on the main looper, so a second Back counts only
			  // within that window.
			  new Handler().postDelayed(new Runnable() {

			         @Override
			         public void run() {
			  exit = false;
			  }
			  }, 3 * 1000);
			 }
			}

}
