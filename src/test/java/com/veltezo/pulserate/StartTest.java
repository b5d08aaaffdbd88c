/*
 * Helpers and tests for the app's start. startTab builds MainActivity, takes the intent recorded
 * for a tab's tag from the shadow TabHost, and builds the activity named in it, which is how the
 * other test classes reach each tab. shows turns a view tree into text for the printout. The tests
 * check that Home is the default tab, the tab order, icons and activities, and the two-press Back
 * exit window on every tab.
 */
package com.veltezo.pulserate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowTabHost;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: MainActivity, then each tab's activity from that tab's own intent, since
 * Robolectric's TabHost records the tabs but starts none of them.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/**
	 * The tags are in tab order, so index i matches setCurrentTab(i) and the arrays of icons and
	 * activities below.
	 */
	static final String[] TABS = { "Graph", "Home", "Settings" };

	@SuppressWarnings("unchecked")
	static <T extends Activity> ActivityController<T> startTab(String tag) {
		// Each call builds a new MainActivity, so every tab activity it returns is fresh and
		// separate from any earlier one.
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ShadowTabHost host = Shadow.extract(main.getTabHost());
		Intent intent = ((ShadowTabHost.ShadowTabSpec) Shadow.extract(host.getSpecByTag(tag))).getContentAsIntent();
		try {
			// The cast is unchecked, so a caller asking for the wrong type fails only when the
			// result is used as that type.
			Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(type, intent).setup();
		} catch (ClassNotFoundException e) {
			// A tab whose intent names a missing class fails the calling test instead of being
			// caught.
			throw new AssertionError(e);
		}
	}

	/** What a view shows: its texts (or hints), and the kinds of its other views. */
	static String shows(View v) {
		if (v instanceof TextView) {
			TextView t = (TextView) v;
			// When the text is empty, the hint is shown instead; an empty age field, for example,
			// shows its hint.
			return " \"" + (t.getText().length() > 0 ? t.getText() : t.getHint()) + "\"";
		}
		// A ViewGroup adds only its children's output, while any other view that is not text adds
		// its class's simple name, such as " ProgressBar".
		String s = v instanceof ViewGroup ? "" : " " + v.getClass().getSimpleName();
		// Including instanceof in the condition lets views that are not groups skip the loop.
		for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
			s += shows(((ViewGroup) v).getChildAt(i));
		}
		return s;
	}

	@Test
	public void opensOnHomeWithGraphHomeSettingsTabs() {
		TabHost host = Robolectric.buildActivity(MainActivity.class).setup().get().getTabHost();
		assertEquals("Home", host.getCurrentTabTag());
		int[] icons = { R.drawable.graph_pic, R.drawable.home_pic, R.drawable.settings_pic };
		Class<?>[] activities = { GraphActivity.class, HomeActivity.class, SettingsActivity.class };
		for (int i = 0; i < TABS.length; i++) {
			host.setCurrentTab(i);
			ShadowTabHost.ShadowTabSpec spec = Shadow.extract(((ShadowTabHost) Shadow.extract(host)).getCurrentTabSpec());
			assertEquals(TABS[i], host.getCurrentTabTag());
			assertEquals(icons[i], shadowOf(spec.getIndicatorIcon()).getCreatedFromResId());
			Activity tab = startTab(TABS[i]).get();
			assertEquals(activities[i], tab.getClass());
			// This only prints each tab's contents for reading and asserts nothing about them.
			System.out.println("Tab " + TABS[i] + ": " + tab.getClass().getSimpleName() + " shows"
					+ shows(tab.findViewById(android.R.id.content)));
		}
	}

	@Test
	public void firstBackArmsExitForThreeSeconds() throws Exception {
		for (String tag : TABS) {
			Activity tab = startTab(tag).get();
			// Resetting here makes the latest toast the one from this Back press.
			ShadowToast.reset();
			tab.onBackPressed();
			assertEquals("Press Back again to Exit.", ShadowToast.getTextOfLatestToast());
			// Each tab class has its own public static exit flag, read by reflection with a null
			// instance.
			assertTrue(tab.getClass().getField("exit").getBoolean(null));
			// At 2999 ms the flag is still set; one more millisecond reaches the 3000 ms delay,
			// and the reset runs.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2999));
			assertTrue(tab.getClass().getField("exit").getBoolean(null));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
			assertFalse(tab.getClass().getField("exit").getBoolean(null));
		}
	}
}
