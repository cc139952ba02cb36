package com.melvemex.xia;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.MyGame.Game;
import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.game.MyMenu;
import com.melvemex.xia.tool.MediaManager;
import com.ss.tool.MyAdsUtiltime;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the real game as a person would: starts the Activity, waits on the game's own loop,
 * touches its view in screen pixels and presses keys. The game keeps its state in statics and
 * runs its loop on threads of its own, so every start begins from the state of a fresh process.
 */
public class Player {

	public ActivityController<Activity> controller;
	public Activity activity;
	/** The scene the game's view was built with, before the game's loop could move on from it. */
	public GameMain firstScene;

	/** Creates, starts and resumes the game from a fresh process's state. */
	public Activity start() {
		// The old loop is stopped first, so it cannot write into the statics being reset.
		stop();
		MyCanvas.mc = null;
		MyCanvas.gm = null;
		MyCanvas.boolrepaint = true;
		MyCanvas.booldonghua = false;
		DongHua.countx = 800;
		GameData.guanka = 0;
		GameData.guanka_user = 0;
		GameData.current_state = GameData.MENU;
		GameData.bol_exit = false;
		Activity.bol_MyFinish = false;
		MyMenu.mm = null;
		Game.game = null;
		MyAdsUtiltime.bol_goTime = false;
		MyAdsUtiltime.bolReturn = false;
		setStatic(MediaManager.class, "mediaManager", null);
		((Map<?, ?>) getStatic(ImageManager.class, "Images")).clear();
		return restart();
	}

	/** Starts the game anew, as after the process was ended, keeping the saved records. */
	public Activity restart() {
		stop();
		GameData.guanka = 0;
		controller = Robolectric.buildActivity(Activity.class).create();
		// Read right after create, before start and resume let the loop switch scenes.
		firstScene = MyCanvas.gm;
		controller.start().postCreate(null).resume().visible().topActivityResumed(true);
		activity = controller.get();
		return activity;
	}

	/**
	 * Ends the loops of the game started before: they stop on the first frame without Activity.am.
	 * The game's own loop is waited for, so that it cannot run on with the next start's Activity.
	 */
	public void stop() {
		if (Activity.am != null) {
			// A null am is what the loops stop on. The 150 ms lets them see it, then each thread
			// inside MyCanvas.run is joined for up to 5 s.
			Activity.am = null;
			sleep(150);
			for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
				for (StackTraceElement frame : thread.getValue()) {
					if (frame.getClassName().equals(MyCanvas.class.getName()) && frame.getMethodName().equals("run")) {
						try {
							thread.getKey().join(5000);
						} catch (InterruptedException e) {
							throw new RuntimeException(e);
						}
					}
				}
			}
		}
	}

	public void waitUntil(String what, long millis, BooleanSupplier condition) {
		long end = System.currentTimeMillis() + millis;
		while (!condition.getAsBoolean()) {
			// The condition is checked before the timeout, so one that already holds returns at
			// once. On timeout the test fails naming what.
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
			idle(20);
		}
		// Runs anything posted by the frame that met the condition.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Lets the game's loop run for about this many frames, running what it posts. */
	public void frames(int count) {
		// 34 ms per frame, about 29 fps: frames(70) is about 2.4 s.
		idle(count * 34L);
	}

	private void idle(long millis) {
		long end = System.currentTimeMillis() + millis;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			// Sleeps 1 to 20 ms, so the main looper is drained at least every 20 ms; the loop runs
			// at least once even for 0 ms.
			sleep(Math.min(20, Math.max(1, end - System.currentTimeMillis())));
		} while (System.currentTimeMillis() < end);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public static void sleep(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	public boolean locked() {
		// Locked while a lock screen shows or the transition animation runs.
		return MyCanvas.mc.getVectorLockScreen().size() > 0 || MyCanvas.booldonghua;
	}

	/** Waits until the scene is shown and its lock screens have gone. */
	public void waitForScene(int state) {
		waitUntil("scene " + state, 15000,
				() -> GameData.current_state == state && MyCanvas.gm != null && !locked());
	}

	/** Splash, then the main menu ready for touches. */
	public void toMenu() {
		waitForScene(MyCanvas.MENU);
		frames(15);
	}

	/** Started, then from the menu's START button into a round. */
	public void toRound() {
		start();
		toMenu();
		// (240, 480) is the menu's START button.
		tap(240, 480);
		waitForScene(MyCanvas.GAME);
	}

	/** The game's view: the first view of the activity's content. */
	public View view() {
		return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	/** A tap, and the frames in which the game takes it. */
	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(3);
	}

	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 4; i++) {
			// Four moves at quarter steps: (100,600) to (500,600) passes 200, 300, 400 and 500.
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 4, y1 + (y2 - y1) * i / 4);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		frames(3);
	}

	/**
	 * A touch at (x, y) of the game's 480x800 space, given to the view in its own pixels; the game
	 * takes it at its next frame.
	 */
	public void touch(int action, int x, int y) {
		View view = view();
		// Scales from the 480x800 space: on a 720-wide view, x 240 becomes 360. Rounding up keeps
		// fractional pixels on the target side.
		float vx = (float) Math.ceil(x * view.getWidth() / 480.0);
		float vy = (float) Math.ceil(y * view.getHeight() / 800.0);
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, vx, vy, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A press of a key, down and up. */
	public void press(int keyCode) {
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** What the screen shows: the game's view drawn into a bitmap. */
	public Bitmap screen() {
		View view = view();
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		return bitmap;
	}

	/** The colour the screen shows at (x, y) of the game's 480x800 space. */
	public int pixel(Bitmap screen, int x, int y) {
		// Alpha is masked off, so a black pixel reads 0. Integer division maps game space to the
		// bitmap.
		return screen.getPixel(x * screen.getWidth() / 480, y * screen.getHeight() / 800) & 0xFFFFFF;
	}

	/** The colour of one of the game's images at (x, y), decoded as the game decodes it. */
	public int assetPixel(String name, int x, int y) {
		try (java.io.InputStream in = activity.getAssets().open(name)) {
			return android.graphics.BitmapFactory.decodeStream(in).getPixel(x, y) & 0xFFFFFF;
		} catch (java.io.IOException e) {
			throw new RuntimeException(e);
		}
	}

	public static Object getStatic(Class<?> type, String name) {
		return get(type, null, name);
	}

	public static void setStatic(Class<?> type, String name, Object value) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, value);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** A private field of the game's, read as the screen would show it. */
	public static Object get(Class<?> type, Object owner, String name) {
		try {
			Field field = type.getDeclaredField(name);
			field.setAccessible(true);
			return field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
