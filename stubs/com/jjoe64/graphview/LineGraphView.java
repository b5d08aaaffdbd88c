/*
 * Stand-in for the GraphView chart library (see GraphView): draws the title, the grid, the labels
 * and each series as a line, scaled from the data's own range to the view's size.
 */
package com.jjoe64.graphview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

/**
 * Draws the title, five rows of grid and rounded value labels, evenly spaced horizontal labels and
 * each series as cyan dots joined by lines, scaled between the smallest and largest x and y of all
 * series; a zero span counts as one, so flat data sits at the bottom.
 */
public class LineGraphView extends GraphView {

	private static final int GRID_LINES = 5;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LineGraphView(Context context, String title) {
		super(context, title);
		paint.setTextSize(24);
		paint.setStrokeWidth(3);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		GraphViewStyle style = getGraphViewStyle();
		float text = paint.getTextSize();
		float left = style.verticalLabelsWidth, top = 2 * text;
		float width = getWidth() - left - 2 * text, height = getHeight() - top - 2 * text;
		double minX = Double.MAX_VALUE, maxX = -Double.MAX_VALUE;
		double minY = Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
		for (GraphViewSeries s : series) {
			for (GraphViewData d : s.values) {
				minX = Math.min(minX, d.x);
				maxX = Math.max(maxX, d.x);
				minY = Math.min(minY, d.y);
				maxY = Math.max(maxY, d.y);
			}
		}
		paint.setColor(style.horizontalLabelsColor);
		canvas.drawText(title, left, text, paint);

		for (int i = 0; i < GRID_LINES; i++) {
			float y = top + height * i / (GRID_LINES - 1);
			if (style.gridStyle == GraphViewStyle.GridStyle.HORIZONTAL) {
				paint.setColor(style.gridColor);
				canvas.drawLine(left, y, left + width, y, paint);
			}
			if (minY <= maxY) {
				String label = String.valueOf(Math.round(maxY - (maxY - minY) * i / (GRID_LINES - 1)));
				paint.setColor(style.verticalLabelsColor);
				canvas.drawText(label, Math.max(0, left - text / 2 - paint.measureText(label)), y, paint);
			}
		}

		paint.setColor(style.horizontalLabelsColor);
		for (int i = 0; i < horizontalLabels.length; i++) {
			float x = horizontalLabels.length == 1 ? left : left + width * i / (horizontalLabels.length - 1);
			canvas.drawText(horizontalLabels[i], x - paint.measureText(horizontalLabels[i]) / 2,
					top + height + 1.5f * text, paint);
		}

		double spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
		paint.setColor(Color.CYAN);
		for (GraphViewSeries s : series) {
			float lastX = 0, lastY = 0;
			for (int i = 0; i < s.values.length; i++) {
				float x = left + (float) ((s.values[i].x - minX) / spanX * width);
				float y = top + height - (float) ((s.values[i].y - minY) / spanY * height);
				if (i > 0) {
					canvas.drawLine(lastX, lastY, x, y, paint);
				}
				canvas.drawCircle(x, y, 5, paint);
				lastX = x;
				lastY = y;
			}
		}
	}
}
