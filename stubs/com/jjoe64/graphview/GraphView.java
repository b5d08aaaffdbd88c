/*
 * Stand-in for the GraphView chart library, which no registry serves in this form: written from
 * GraphActivity's calls alone. A chart view that holds its title, series, labels and style;
 * LineGraphView draws them.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public abstract class GraphView extends View {

	public static class GraphViewData {
		public final double x, y;

		public GraphViewData(double x, double y) {
			this.x = x;
			this.y = y;
		}
	}

	final String title;
	String[] horizontalLabels = new String[0];
	public final List<GraphViewSeries> series = new ArrayList<GraphViewSeries>();
	private final GraphViewStyle style = new GraphViewStyle();

	public GraphView(Context context, String title) {
		super(context);
		this.title = title;
	}

	public void setHorizontalLabels(String[] labels) {
		horizontalLabels = labels;
		invalidate();
	}

	public void addSeries(GraphViewSeries s) {
		series.add(s);
		invalidate();
	}

	public GraphViewStyle getGraphViewStyle() {
		return style;
	}
}
