/*
 * Stand-in for the LGame engine's Android activity (the engine is not served by any registry).
 * It puts a CanvasScreen on a full-screen window without a title and forwards the pause and
 * resume of the activity to the game.
 */
package org.loon.framework.android.game;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import org.loon.framework.android.game.core.graphics.CanvasScreen;

public abstract class LGameAndroid2DActivity extends Activity {

	private static Context context;

	private int maxWidth, maxHeight;

	private CanvasScreen screen;

	/** The application of the running game: its assets and private files. */
	public static Context getContext() {
		return context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getApplicationContext();
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		onMain();
	}

	public abstract void onMain();

	public abstract void onGamePaused();

	public abstract void onGameResumed();

	public void maxScreen(int width, int height) {
		maxWidth = width;
		maxHeight = height;
	}

	public void initialization(boolean landscape) {
		setRequestedOrientation(landscape ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
				: ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public void setScreen(CanvasScreen screen) {
		this.screen = screen;
		screen.setSize(maxWidth, maxHeight);
	}

	public void showScreen() {
		setContentView(screen.show(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (screen != null) {
			screen.setShown(false);
		}
		onGamePaused();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (screen != null) {
			screen.setShown(true);
		}
		onGameResumed();
	}

	/**
	 * A game ends itself by calling onDestroy(); the activity then finishes. The subclass may
	 * override finish() for its own use, so the engine's finish is taken here.
	 */
	@Override
	protected void onDestroy() {
		if (isDestroyed()) {
			super.onDestroy();
		} else {
			super.finish();
		}
	}
}
