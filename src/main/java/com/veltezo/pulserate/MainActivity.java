package com.veltezo.pulserate;

import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.widget.TabHost;

/**
 * Hosts three tabs, Graph, Home and Settings in that order, each running its own activity.
 */
public class MainActivity extends TabActivity {

	public static boolean exit = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Resources ressources = getResources();

		// Get TabHost Reference
		TabHost tabHost = getTabHost();

		// Create an Intent to launch an Activity for the tab (to be reused)
		Intent intentGraph = new Intent().setClass(this, GraphActivity.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		TabHost.TabSpec tabSpecAndroid = tabHost
				.newTabSpec("Graph")
				// to ensure the tabs are always unique
				.setIndicator("",
						ressources.getDrawable(R.drawable.graph_pic))
				.setContent(intentGraph);

		// Do the same for the other tabs
		intentGraph.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// reuse the running instance and clear the activities above it

		Intent intentHome = new Intent().setClass(this,
				HomeActivity.class);
		TabHost.TabSpec tabSpecApple = tabHost.newTabSpec("Home")
				.setIndicator("", ressources.getDrawable(R.drawable.home_pic))
				.setContent(intentHome);

		Intent intentWindows = new Intent().setClass(this, SettingsActivity.class);
		TabHost.TabSpec tabSpecWindows = tabHost.newTabSpec("Settings")
				.setIndicator("", ressources.getDrawable(R.drawable.settings_pic))
				.setContent(intentWindows);

		// Add the tabs to the TabHost to display.
		tabHost.addTab(tabSpecAndroid);
		tabHost.addTab(tabSpecApple);
		tabHost.addTab(tabSpecWindows);
		// Tabs are indexed by the order of addTab calls, so 1 opens on Home. Reordering the calls
		// changes the starting tab.
		tabHost.setCurrentTab(1);

	}




}
