/*
 * Robolectric tests for the Settings tab, checked through the order of parentLayout's five
 * children. Tapping How to Use puts a view with no id in third place while the instructions show,
 * and tapping again restores the collapsed order. Pausing restores the button's background. Rate
 * Us and More Apps first collapse the instructions, then start VIEW intents for a store page and a
 * store search.
 */
package com.veltezo.pulserate;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	/**
	 * These are the ids of parentLayout's children, in order, while no instructions are shown.
	 */
	private static final int[] COLLAPSED = { R.id.empLayout, R.id.topLayout, R.id.IvInstructions, R.id.IvRate, R.id.IvMore };
	private ActivityController<SettingsActivity> controller = StartTest.startTab("Settings");
	private SettingsActivity settings = controller.get();

	/**
	 * Checks both the child count and each child's id, so an extra or missing view fails the test.
	 */
	private void assertOrder(int... ids) {
		ViewGroup parent = settings.findViewById(R.id.parentLayout);
		assertEquals(ids.length, parent.getChildCount());
		for (int i = 0; i < ids.length; i++) {
			assertEquals(ids[i], parent.getChildAt(i).getId());
		}
	}

	private int background() {
		// Gives the drawable resource the background was loaded from, which tells the open and
		// closed states apart.
		return shadowOf(settings.IvInstructions.getBackground()).getCreatedFromResId();
	}

	private void assertStarted(String uri) {
		Intent started = shadowOf(settings).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals(uri, started.getDataString());
	}

	@Test
	public void howToUseShowsInstructionsUntilTappedAgainAndPauseResetsBackground() {
		settings.findViewById(R.id.IvInstructions).performClick();
		// While the instructions show, the third child has no id.
		assertOrder(R.id.empLayout, R.id.topLayout, View.NO_ID, R.id.IvRate, R.id.IvMore);
		assertEquals(R.drawable.how_to_use_instructions, background());
		settings.IvInstructions.performClick();
		assertOrder(COLLAPSED);
		settings.IvInstructions.performClick();
		assertOrder(R.id.empLayout, R.id.topLayout, View.NO_ID, R.id.IvRate, R.id.IvMore);
		// Pausing sets the background back to how_to_use_bg, even though the instructions were
		// still open.
		controller.pause();
		assertEquals(R.drawable.how_to_use_bg, background());
	}

	@Test
	public void rateUsCollapsesAndOpensTheStorePage() {
		// The instructions are opened first, so the test can show that Rate Us collapses them.
		settings.IvInstructions.performClick();
		settings.findViewById(R.id.IvRate).performClick();
		assertOrder(COLLAPSED);
		assertStarted("market://details?id=com.veltezo.pulserate");
	}

	@Test
	public void moreAppsCollapsesAndOpensTheStoreSearch() {
		settings.IvInstructions.performClick();
		settings.findViewById(R.id.IvMore).performClick();
		assertOrder(COLLAPSED);
		assertStarted("https://play.google.com/store/search?q=veltezo&hl=en");
	}
}
