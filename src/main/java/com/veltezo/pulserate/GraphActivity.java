/*
 * Charts the latest pulse readings as a line graph each time the activity resumes. onResume reads
 * the "reading" file through FileOperations, splitDataList cuts it into records, and addViewFunc
 * turns each value@date record into a point and a horizontal label before swapping the chart into
 * the layout. Back must be pressed twice within three seconds to exit.
 */
package com.veltezo.pulserate;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.GraphViewSeries;
import com.jjoe64.graphview.GraphViewStyle;
import com.jjoe64.graphview.LineGraphView;

public class GraphActivity extends Activity {


	String text;
	/**
	 * Slot index for the five-record branch; addViewFunc sets it back to 0 at the end, so the next
	 * resume fills from slot 0 again.
	 */
	private int counter = 0;
	/**
	 * Static, so it is shared by every instance of this activity; the back handler sets it and a
	 * delayed task clears it.
	 */
	public static boolean exit = false;
	String[] labelsHorizontal;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_graph);
	}




	public void splitDataList (String dataList) {

		 // String.split drops the trailing empty string left by the final "/", so "72@a/80@b/"
		 // yields two records.
		 String[] records = dataList.split("/");
		 addViewFunc(records);
	}



	public void addViewFunc(String[] records) {
		String[] fields;
		GraphView.GraphViewData[] data;
		// Only the last five records are charted: with 7 records the loop covers indices 2 to 6,
		// used as x values 2 to 6, while counter stores them in slots 0 to 4.
		int startingIndex = records.length - 5;
		int endingIndex = records.length-1;
		if (records.length >= 5) {
			 data = new GraphView.GraphViewData[5]; //records starts from 0.
			labelsHorizontal = new String[5];
			for (int i = startingIndex;i <= endingIndex; i++) {
				fields = records[i].split("@");
				// fields[0] must parse as an int pulse value; fields[1] is the day:month label.
				data[counter] = new GraphView.GraphViewData(i, Integer.parseInt(fields[0]));
				labelsHorizontal[counter] = fields[1];

				counter++;

			}



		}

		else {

			 data = new GraphView.GraphViewData[records.length]; //records starts from 0.
			labelsHorizontal = new String[records.length];

			for (int i = 0; i < records.length; i++) {

				fields = records[i].split("@");
				// With fewer than five records each one is plotted, with x equal to its index.
				data[i] = new GraphView.GraphViewData(i, Integer.parseInt(fields[0]));
				labelsHorizontal[i] = fields[1];

			}
		}


			GraphViewSeries series = new GraphViewSeries(data);
			GraphView graphView = new LineGraphView(this, // context
					"Heart Rate Readings");


			graphView.setHorizontalLabels(labelsHorizontal);
			graphView.addSeries(series); // data
			graphView.setBackgroundColor(Color.BLACK);
			graphView.getGraphViewStyle().setGridColor(Color.RED);
			graphView.getGraphViewStyle().setGridStyle(GraphViewStyle.GridStyle.HORIZONTAL);
			graphView.getGraphViewStyle().setHorizontalLabelsColor(Color.DKGRAY);
			graphView.getGraphViewStyle().setVerticalLabelsColor(Color.BLACK);
			graphView.getGraphViewStyle().setVerticalLabelsWidth(100);
			graphView.getGraphViewStyle().setLegendWidth(50);
			LinearLayout layout = findViewById(R.id.layout);
			layout.removeAllViews(); // the chart of an earlier resume would keep all the room
			layout.addView(graphView);


			counter=0;
			}


	@Override
	protected void onResume() {
		super.onResume();
		String readfilename = "reading";
		FileOperations fop = new FileOperations();
		text = fop.read(readfilename);

		if (text != null) {

			splitDataList(text);
			}
		else {
			Toast.makeText(getApplicationContext(),"No Previous Readings",Toast.LENGTH_SHORT).show();

		}
	}


	@Override
	public void onBackPressed() {
		if (exit) {
			  finish(); // finish activity
			  // System.exit ends the whole process, not only this tab.
			  System.exit(0);
			 } else {
			  Toast.makeText(this, "Press Back again to Exit.",
			    Toast.LENGTH_SHORT).show();
			  exit = true;
			  // After 3000 ms the flag is cleared, so a later press only shows the toast again.
			  new Handler().postDelayed(new Runnable() {

			         @Override
			         public void run() {
			  exit = false;
			  }
			  }, 3 * 1000);
			 }
			}

}
