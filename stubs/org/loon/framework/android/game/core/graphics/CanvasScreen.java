/*
 * Stand-in for the LGame engine's CanvasScreen. repaint() paints one frame through paint() into
 * the screen's image and asks the view to show it; the view draws the latest frame. As on a J2ME
 * Canvas, touches and painting come serially: the view's touches are handed to the screen by the
 * next repaint(), on the game's thread, before the frame is painted.
 */
package org.loon.framework.android.game.core.graphics;

import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.loon.framework.android.game.core.graphics.device.LGraphics;

public abstract class CanvasScreen {

	private int width, height;

	private LImage frame;

	private volatile View view;

	private volatile boolean shown;

	private final Queue<MotionEvent> touches = new ConcurrentLinkedQueue<MotionEvent>();

	public abstract void paint(LGraphics g);

	public abstract void pointerPressed(double x, double y);

	public abstract void pointerReleased(double x, double y);

	public abstract void pointerMove(double x, double y);

	/**
	 * No key event reaches keyPressed or keyReleased in this stub, unlike LGame, whose view passes
	 * the device's keys here.
	 */
	public abstract void keyPressed(int keyCode);

	public abstract void keyReleased(int keyCode);

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public LGraphics getGraphics() {
		return frame.getLGraphics();
	}

	/** Paints one frame, unless the screen is not shown (before showScreen, or while paused). */
	public void repaint() {
		View v = view;
		if (v == null || !shown) {
			return;
		}
		synchronized (frame) {
			for (MotionEvent event; (event = touches.poll()) != null; event.recycle()) {
				switch (event.getActionMasked()) {
				case MotionEvent.ACTION_DOWN:
					pointerPressed(event.getX(), event.getY());
					break;
				case MotionEvent.ACTION_MOVE:
					pointerMove(event.getX(), event.getY());
					break;
				case MotionEvent.ACTION_UP:
					pointerReleased(event.getX(), event.getY());
					break;
				}
			}
			paint(frame.getLGraphics());
		}
		v.postInvalidate();
	}

	public void setSize(int width, int height) {
		this.width = width;
		this.height = height;
		frame = new LImage(width, height);
	}

	public void setShown(boolean shown) {
		this.shown = shown;
	}

	public View show(Context context) {
		view = new View(context) {
			@Override
			protected void onDraw(Canvas canvas) {
				synchronized (frame) {
					canvas.drawBitmap(frame.getBitmap(), 0, 0, null);
				}
			}

			@Override
			public boolean onTouchEvent(MotionEvent event) {
				if (shown) {
					touches.add(MotionEvent.obtain(event));
				}
				return true;
			}
		};
		shown = true;
		return view;
	}
}
