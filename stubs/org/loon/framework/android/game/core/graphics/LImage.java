/*
 * Stand-in for the LGame engine's LImage: an Android Bitmap, loaded from the app's assets or
 * from image bytes, or made blank to draw into.
 */
package org.loon.framework.android.game.core.graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.IOException;
import java.io.InputStream;

import org.loon.framework.android.game.LGameAndroid2DActivity;
import org.loon.framework.android.game.core.graphics.device.LGraphics;

public class LImage {

	private Bitmap bitmap;

	private LGraphics graphics;

	public LImage(int width, int height) {
		this(width, height, false);
	}

	public LImage(int width, int height, boolean transparent) {
		this(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
		if (!transparent) {
			bitmap.eraseColor(Color.BLACK);
		}
	}

	private LImage(Bitmap bitmap) {
		this.bitmap = bitmap;
	}

	/** path is "/assets/" followed by the name of one of the app's assets. */
	public static LImage createImage(String path) {
		String name = path.replaceFirst("^/?assets/", "");
		try (InputStream in = LGameAndroid2DActivity.getContext().getAssets().open(name)) {
			return new LImage(BitmapFactory.decodeStream(in));
		} catch (IOException e) {
			throw new RuntimeException("no image " + path, e);
		}
	}

	public static LImage createImage(byte[] data, int offset, int length) {
		return new LImage(BitmapFactory.decodeByteArray(data, offset, length));
	}

	public static LImage createImage(int width, int height, boolean transparent) {
		return new LImage(width, height, transparent);
	}

	/** A copy of a region of src; the game passes transform 0, no transform. */
	public static LImage createImage(LImage src, int x, int y, int width, int height, int transform) {
		// transform is ignored in this stub, unlike J2ME's Image.createImage, which mirrors or
		// rotates the region by it.
		return new LImage(Bitmap.createBitmap(src.bitmap, x, y, width, height));
	}

	public LGraphics getLGraphics() {
		if (graphics == null) {
			graphics = new LGraphics(bitmap);
		}
		return graphics;
	}

	public int getWidth() {
		return bitmap.getWidth();
	}

	public int getHeight() {
		return bitmap.getHeight();
	}

	public Bitmap getBitmap() {
		return bitmap;
	}

	public void dispose() {
		bitmap = null;
		graphics = null;
	}
}
