/*
 * Robolectric tests for the Graph tab. Each test writes the readings file as records of the form
 * "pulse@dd:MM/", starts the tab through StartTest, and reads the labels and points of its single
 * chart. Between them they show that only the last five readings are plotted and that each keeps
 * its index in the file. An empty file gives a toast and no chart, and a reading saved on Home
 * shows up after pause and resume.
 */
package com.veltezo.pulserate;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.widget.LinearLayout;

import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.LineGraphView;

import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GraphActivityTest {

	@Before
	public void clear() {
		// The file path is shared by every test, so each test starts without readings left by
		// another.
		HomeActivityTest.READINGS.delete();
	}

	/** The points of the one chart on the Graph tab, as x,y pairs. */
	private static double[] plotted(GraphActivity graph) {
		LinearLayout layout = graph.findViewById(R.id.layout);
		assertEquals(1, layout.getChildCount());
		// This reads the chart's public series list and assumes the first series holds every
		// plotted point.
		GraphView.GraphViewData[] values = ((LineGraphView) layout.getChildAt(0)).series.get(0).values;
		double[] points = new double[2 * values.length];
		for (int i = 0; i < values.length; i++) {
			points[2 * i] = values[i].x;
			points[2 * i + 1] = values[i].y;
		}
		return points;
	}

	private static GraphActivity graphOf(String records) throws Exception {
		// Files.write replaces the file, so it holds exactly the given records.
		Files.write(HomeActivityTest.READINGS.toPath(), records.getBytes());
		return StartTest.<GraphActivity>startTab("Graph").get();
	}

	@Test
	public void plotsTheLastFiveOfSevenAtTheirOwnIndex() throws Exception {
		// Seven records take indices 0 to 6, and the last five keep theirs, so x runs from 2 to 6
		// rather than from 0.
		GraphActivity graph = graphOf("60@01:01/61@02:01/62@03:01/63@04:01/64@05:01/65@06:01/66@07:01/");
		assertArrayEquals(new String[] { "03:01", "04:01", "05:01", "06:01", "07:01" }, graph.labelsHorizontal);
		assertArrayEquals(new double[] { 2, 62, 3, 63, 4, 64, 5, 65, 6, 66 }, plotted(graph), 0);
	}

	@Test
	public void plotsAllOfFewerThanFiveFromZero() throws Exception {
		// With only two records, every one is plotted, and x starts at 0.
		GraphActivity graph = graphOf("70@01:01/80@02:01/");
		assertArrayEquals(new String[] { "01:01", "02:01" }, graph.labelsHorizontal);
		assertArrayEquals(new double[] { 0, 70, 1, 80 }, plotted(graph), 0);
	}

	@Test
	public void noReadingsToastsAndAddsNoChart() {
		GraphActivity graph = StartTest.<GraphActivity>startTab("Graph").get();
		assertEquals("No Previous Readings", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((LinearLayout) graph.findViewById(R.id.layout)).getChildCount());
	}

	@Test
	public void aReadingSavedOnHomeIsTheLastPoint() throws Exception {
		// The file starts with one reading of 70; takeReading then produces 75, and Yes appends it
		// as the second record.
		Files.write(HomeActivityTest.READINGS.toPath(), "70@01:01/".getBytes());
		ActivityController<GraphActivity> graph = StartTest.startTab("Graph");
		HomeActivityTest.takeReading(StartTest.<HomeActivity>startTab("Home").get()).findViewById(R.id.IvYes).performClick();
		// The Graph activity was built before the save, so it must pause and resume to reload the
		// file.
		graph.pause().resume();
		assertArrayEquals(new double[] { 0, 70, 1, 75 }, plotted(graph.get()), 0);
		assertArrayEquals(new double[] { 0, 70, 1, 75 }, plotted(StartTest.<GraphActivity>startTab("Graph").get()), 0);
	}
}
