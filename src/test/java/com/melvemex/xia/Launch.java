package com.melvemex.xia;

import android.graphics.Bitmap;

import com.melvemex.xia.MyGame.GameTool.GameData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The game's start, with Robolectric as its host: creates the real Activity, lets the splash hand
 * over to the menu, and writes what the screen shows to target/screen.png. Run by the README's
 * start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void launch() throws IOException {
		Player player = new Player();
		player.start();
		// firstScene is taken before the loop can move on, so this names the splash scene.
		System.out.println("started: " + player.firstScene.getClass().getSimpleName());
		player.toMenu();
		System.out.println("reached: " + MyCanvas.gm.getClass().getSimpleName()
				+ " (GameData.current_state " + GameData.current_state + ")");
		// The path is relative to the working directory; FileOutputStream throws if target does
		// not exist.
		File file = new File("target/screen.png");
		try (OutputStream out = new FileOutputStream(file)) {
			// PNG is lossless, so the quality of 100 has no effect.
			player.screen().compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screen: " + file.getAbsolutePath());
	}
}
