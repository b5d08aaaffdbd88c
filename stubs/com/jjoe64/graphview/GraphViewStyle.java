/*
 * Stand-in for the GraphView chart library (see GraphView): the colours and sizes that
 * LineGraphView draws with.
 */
package com.jjoe64.graphview;

import android.graphics.Color;

/**
 * Holds the grid, label and legend settings that LineGraphView reads when drawing; each setter
 * only stores its value.
 */
public class GraphViewStyle {

	public enum GridStyle {
		HORIZONTAL
	}

	int gridColor = Color.DKGRAY;
	GridStyle gridStyle;
	int horizontalLabelsColor = Color.WHITE;
	int verticalLabelsColor = Color.WHITE;
	int verticalLabelsWidth = 80;
	int legendWidth;

	public void setGridColor(int color) {
		gridColor = color;
	}

	public void setGridStyle(GridStyle style) {
		gridStyle = style;
	}

	public void setHorizontalLabelsColor(int color) {
		horizontalLabelsColor = color;
	}

	public void setVerticalLabelsColor(int color) {
		verticalLabelsColor = color;
	}

	public void setVerticalLabelsWidth(int width) {
		verticalLabelsWidth = width;
	}

	public void setLegendWidth(int width) {
		legendWidth = width;
	}
}
