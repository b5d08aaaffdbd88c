/*
 * Robolectric tests for the Home tab's tap reading and its dialogs. takeReading, which
 * GraphActivityTest also uses, enters an age and taps eleven times, advancing the paused main
 * looper between taps. This makes SystemClock uptime move by exact steps and fixes the reading at
 * 75. The tests then check that Yes appends the reading with today's date, that No leaves the file
 * as it was, and that a bad age shows the error dialog without counting a tap.
 */
package com.veltezo.pulserate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

	/**
	 * The tests read and write this file as the one the app saves readings to.
	 */
	static final File READINGS = new File("/sdcard/reading.txt");
	/**
	 * Each test gets a fresh Home activity under its own MainActivity.
	 */
	private HomeActivity home = StartTest.<HomeActivity>startTab("Home").get();

	/** Age 30, then eleven taps 800 ms apart: ten intervals in 8 s, 75 beats per minute. */
	static Dialog takeReading(HomeActivity home) {
		home.EtAge.setText("30");
		for (int tap = 1; tap <= 11; tap++) {
			home.IvThumb.performClick();
			// Progress follows taps 1 to 10 and drops back to 0 on the eleventh, because tap % 11
			// is 0 there.
			assertEquals(tap % 11, home.progressBar.getProgress());
			// Idling the looper moves Robolectric's clock forward, so the eleventh tap comes 8000
			// ms after the first.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(800));
		}
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("75", ((TextView) dialog.findViewById(R.id.TvPulse)).getText().toString());
		return dialog;
	}

	@Test
	public void yesAppendsTheReadingWithTodaysDate() throws Exception {
		READINGS.delete();
		Dialog dialog = takeReading(home);
		dialog.findViewById(R.id.IvYes).performClick();
		assertFalse(dialog.isShowing());
		// The same dd:MM form as the records, so the test can predict the saved text.
		String today = new SimpleDateFormat("dd:MM").format(new Date());
		assertEquals("75@" + today + "/", new String(Files.readAllBytes(READINGS.toPath())));
	}

	@Test
	public void noSavesNothing() throws Exception {
		Files.write(READINGS.toPath(), "70@01:01/".getBytes());
		Dialog dialog = takeReading(home);
		dialog.findViewById(R.id.IvNo).performClick();
		assertFalse(dialog.isShowing());
		assertEquals("70@01:01/", new String(Files.readAllBytes(READINGS.toPath())));
	}

	@Test
	public void ageOutsideOneTo120ShowsTheErrorAndCountsNoBeat() {
		// An empty field fails to parse and becomes 0, 0 is below the range, and 121 is above it.
		for (String age : new String[] { "", "0", "121" }) {
			home.EtAge.setText(age);
			home.IvThumb.performClick();
			Dialog dialog = ShadowDialog.getLatestDialog();
			assertTrue(dialog.isShowing());
			// No tap was counted, so progress stays at 0.
			assertEquals(0, home.progressBar.getProgress());
			dialog.findViewById(R.id.IvOk).performClick();
			assertFalse(dialog.isShowing());
		}
	}
}
