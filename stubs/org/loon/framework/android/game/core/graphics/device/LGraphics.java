/*
 * Stand-in for the LGame engine's LGraphics: drawing on an Android Canvas. Anchors take the J2ME
 * values; colours are drawn opaque, and setAlphaValue / setAlpha make what follows translucent.
 */
package org.loon.framework.android.game.core.graphics.device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import org.loon.framework.android.game.core.graphics.LFont;
import org.loon.framework.android.game.core.graphics.LImage;

public class LGraphics {

	public static final int HCENTER = 1;
	public static final int VCENTER = 2;
	public static final int LEFT = 4;
	public static final int TOP = 16;

	private final Canvas canvas;

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	private int rgb;

	private int alpha = 255;

	private int clipSave = -1;

	public LGraphics(Bitmap bitmap) {
		canvas = new Canvas(bitmap);
	}

	public void setColor(int color) {
		rgb = color & 0xFFFFFF;
	}

	/** 0 (invisible) to 255 (opaque). */
	public void setAlphaValue(int alpha) {
		this.alpha = Math.max(0, Math.min(255, alpha));
	}

	/** 0 (invisible) to 1 (opaque). */
	public void setAlpha(float alpha) {
		setAlphaValue((int) (Math.max(0f, Math.min(1f, alpha)) * 255));
	}

	private Paint paint(Paint.Style style) {
		paint.setStyle(style);
		paint.setColor(alpha << 24 | rgb);
		return paint;
	}

	public void fillRect(int x, int y, int width, int height) {
		canvas.drawRect(x, y, x + width, y + height, paint(Paint.Style.FILL));
	}

	public void drawRect(int x, int y, int width, int height) {
		canvas.drawRect(x, y, x + width, y + height, paint(Paint.Style.STROKE));
	}

	public void drawImage(LImage img, int x, int y) {
		drawImage(img, x, y, 0);
	}

	public void drawImage(LImage img, int x, int y, int anchor) {
		Bitmap bitmap = img.getBitmap();
		if (bitmap == null) {
			return;
		}
		// Only HCENTER and VCENTER move the image; RIGHT (8) and BOTTOM (32) are ignored here,
		// unlike J2ME, where they put its right or bottom edge at the point.
		if ((anchor & HCENTER) != 0) {
			x -= bitmap.getWidth() / 2;
		}
		if ((anchor & VCENTER) != 0) {
			y -= bitmap.getHeight() / 2;
		}
		canvas.drawBitmap(bitmap, x, y, paint(Paint.Style.FILL));
	}

	/** Draws the source rectangle (sx1, sy1)-(sx2, sy2) stretched onto (dx1, dy1)-(dx2, dy2). */
	public void drawImage(LImage img, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1,
			int sx2, int sy2) {
		Bitmap bitmap = img.getBitmap();
		if (bitmap == null) {
			return;
		}
		canvas.drawBitmap(bitmap, new Rect(sx1, sy1, sx2, sy2), new Rect(dx1, dy1, dx2, dy2),
				paint(Paint.Style.FILL));
	}

	/** y is the baseline. */
	public void drawString(String s, int x, int y) {
		canvas.drawText(s, x, y, paint(Paint.Style.FILL));
	}

	/** TOP puts the top of the text at y, HCENTER its middle at x; 0 is TOP | LEFT. */
	public void drawString(String s, int x, int y, int anchor) {
		if (anchor == 0) {
			anchor = TOP | LEFT;
		}
		if ((anchor & TOP) != 0) {
			y -= (int) paint.ascent();
		}
		paint.setTextAlign((anchor & HCENTER) != 0 ? Paint.Align.CENTER : Paint.Align.LEFT);
		drawString(s, x, y);
		paint.setTextAlign(Paint.Align.LEFT);
	}

	public void drawChar(char c, int x, int y) {
		drawString(String.valueOf(c), x, y);
	}

	public void setFont(int size) {
		paint.setTextSize(size);
	}

	public void setFont(LFont font) {
		paint.setTextSize(font.getSize());
	}

	public LFont getFont() {
		return new LFont(paint.getTextSize());
	}

	public Paint getPaint() {
		return paint;
	}

	public void save() {
		canvas.save();
	}

	public void restore() {
		canvas.restore();
	}

	public void rotate(float degrees, float x, float y) {
		canvas.rotate(degrees, x, y);
	}

	/** Replaces the clip set before, if any. */
	public void setClip(int x, int y, int width, int height) {
		if (clipSave >= 0) {
			canvas.restoreToCount(clipSave);
		}
		clipSave = canvas.save();
		canvas.clipRect(x, y, x + width, y + height);
	}
}
