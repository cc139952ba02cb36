package com.melvemex.xia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.game.Logo;
import com.melvemex.xia.game.MyMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	private final Player player = new Player();

	@After
	public void stop() {
		player.stop();
	}

	@Test
	public void splashHandsOverToTheMenu() {
		player.start();
		assertTrue(MyCanvas.gm instanceof Logo);
		player.toMenu();
		assertTrue(MyCanvas.gm instanceof MyMenu);
		assertEquals(MyCanvas.MENU, GameData.current_state);
		Bitmap screen = player.screen();
		// the menu's background, not the black of a blank screen, and its START button on it
		int background = player.pixel(screen, 20, 700);
		assertNotEquals(0, background);
		assertNotEquals(background, player.pixel(screen, 240, 480));
	}
}
