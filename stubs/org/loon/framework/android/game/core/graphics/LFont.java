/*
 * Stand-in for the LGame engine's LFont: the text size of an LGraphics, measured with an Android
 * Paint.
 */
package org.loon.framework.android.game.core.graphics;

import android.graphics.Paint;

public class LFont {

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public LFont(float size) {
		paint.setTextSize(size);
	}

	public float getSize() {
		return paint.getTextSize();
	}

	public int charWidth(char c) {
		return (int) Math.ceil(paint.measureText(String.valueOf(c)));
	}

	public int getHeight() {
		Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
		return metrics.descent - metrics.ascent;
	}
}
