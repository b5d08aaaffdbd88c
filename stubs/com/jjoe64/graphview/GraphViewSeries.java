/*
 * Stand-in for the GraphView chart library (see GraphView): one series of points.
 */
package com.jjoe64.graphview;

public class GraphViewSeries {

	public final GraphView.GraphViewData[] values;

	public GraphViewSeries(GraphView.GraphViewData[] values) {
		this.values = values;
	}
}
