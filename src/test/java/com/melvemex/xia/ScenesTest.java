/*
 * Moves between the menu and the level select, help and about scenes through
 * MyCanvas.setMyDisplay, which starts the loading slide first. The tests check page turns, level
 * unlocking and both ways back to the menu. Page state is read from MyGameGK's private
 * this_guanka_cont and bol_auto.
 */
package com.melvemex.xia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.melvemex.xia.MyGame.Game;
import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.game.Help;
import com.melvemex.xia.game.MyGameGK;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScenesTest {

	private final Player player = new Player();

	@After
	public void stop() {
		player.stop();
	}

	/** Opens a scene as the game does, with loading.png sliding across the screen first. */
	private void open(int scene) {
		// setMyDisplay sets booldonghua at once, and waitForScene then waits for the slide and any
		// lock screens to end.
		MyCanvas.mc.setMyDisplay(scene);
		assertTrue(MyCanvas.booldonghua);
		player.waitForScene(scene);
	}

	private int page() {
		return (Integer) Player.get(MyGameGK.class, MyCanvas.gm, "this_guanka_cont");
	}

	/** A drag across the level panel, and the frames of its page turn. */
	private void turn(int dx) {
		// The drag is centred on x 240 at y 600; dx -300 drags from 390 to 90.
		player.drag(240 - dx / 2, 600, 240 + dx / 2, 600);
		// bol_auto holds while the panel slides to its page.
		player.waitUntil("the page turned", 5000,
				() -> !(Boolean) Player.get(MyGameGK.class, MyCanvas.gm, "bol_auto"));
	}

	@Test
	public void levelSelectTurnsPagesAndOpensAnUnlockedLevel() {
		player.start();
		player.toMenu();
		MyCanvas.mc.setMyDisplay(MyCanvas.SELECT);
		int loading = player.assetPixel("loading.png", 5, 5);
		player.waitUntil("loading.png across the screen", 5000,
				() -> player.pixel(player.screen(), 240, 400) == loading);
		player.waitForScene(MyCanvas.SELECT);
		assertEquals(0, page());

		turn(-300);
		assertEquals(1, page());
		// From page 1, two right drags go to page 0 and then wrap round to page 5.
		turn(300);
		turn(300);
		assertEquals(5, page());
		// A 100-pixel drag turns no page.
		turn(100);
		assertEquals(5, page());
		// A left drag from page 5 wraps round to page 0.
		turn(-300);
		assertEquals(0, page());

		// level 1 is unlocked, level 2 is not
		player.tap(155 + 84 + 28, 142);
		assertEquals(MyCanvas.SELECT, GameData.current_state);
		player.tap(155 + 28, 142);
		player.waitForScene(MyCanvas.GAME);
		assertTrue(MyCanvas.gm instanceof Game);
		// Level 1 is recorded as guanka_user 0.
		assertEquals(0, GameData.guanka_user);

		open(MyCanvas.SELECT);
		// (30, 30) at the top-left returns to the menu.
		player.tap(30, 30);
		player.waitForScene(MyCanvas.MENU);
		open(MyCanvas.SELECT);
		player.press(KeyEvent.KEYCODE_BACK);
		player.waitForScene(MyCanvas.MENU);
	}

	@Test
	public void helpTurnsItsPageByDragAndBackReturns() {
		player.start();
		player.toMenu();
		open(MyCanvas.HELP);
		player.drag(400, 600, 100, 600);
		player.waitUntil("the next page", 5000,
				() -> Player.get(Help.class, MyCanvas.gm, "select").equals(1));
		player.press(KeyEvent.KEYCODE_BACK);
		player.waitForScene(MyCanvas.MENU);
	}

	@Test
	public void aboutShowsItsBackgroundAndBackReturns() {
		player.start();
		player.toMenu();
		open(MyCanvas.ABOUT);
		// The screen centre must match menu/bk.png decoded the same way the game decodes it.
		assertEquals(player.assetPixel("menu/bk.png", 5, 5), player.pixel(player.screen(), 240, 400));
		player.press(KeyEvent.KEYCODE_BACK);
		player.waitForScene(MyCanvas.MENU);
	}
}
