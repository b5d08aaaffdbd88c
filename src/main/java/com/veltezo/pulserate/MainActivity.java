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

		Resources resources = getResources();

		// Get TabHost Reference
		TabHost tabHost = getTabHost();

		// Create an Intent to launch an Activity for the tab (to be reused)
		Intent intentGraph = new Intent().setClass(this, GraphActivity.class);

		// Initialize a TabSpec for each tab and add it to the TabHost
		TabHost.TabSpec tabSpecGraph = tabHost
				.newTabSpec("Graph")
				// to ensure the tabs are always unique
				.setIndicator("",
						resources.getDrawable(R.drawable.graph_pic))
				.setContent(intentGraph);

		// Do the same for the other tabs
		intentGraph.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// reuse the running instance and clear the activities above it

		Intent intentHome = new Intent().setClass(this,
				HomeActivity.class);
		TabHost.TabSpec tabSpecHome = tabHost.newTabSpec("Home")
				.setIndicator("", resources.getDrawable(R.drawable.home_pic))
				.setContent(intentHome);

		Intent intentSettings = new Intent().setClass(this, SettingsActivity.class);
		TabHost.TabSpec tabSpecSettings = tabHost.newTabSpec("Settings")
				.setIndicator("", resources.getDrawable(R.drawable.settings_pic))
				.setContent(intentSettings);

		// Add the tabs to the TabHost to display.
		tabHost.addTab(tabSpecGraph);
		tabHost.addTab(tabSpecHome);
		tabHost.addTab(tabSpecSettings);
		// Tabs are indexed by the order of addTab calls, so 1 opens on Home. Reordering the calls
		// changes the starting tab.
		tabHost.setCurrentTab(1);

	}




}
