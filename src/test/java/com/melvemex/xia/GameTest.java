/*
 * Plays rounds of the tap-the-square game through Player, and reads Game's private fields by
 * reflection: guanka, time, FangKuai, the two colours and bol_over. Helpers tap the square's
 * centre or a point off it. The tests check scoring, the end of a round on misses, the start of a
 * new round at level 1, the colour rule and the saved best level.
 */
package com.melvemex.xia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import com.melvemex.xia.MyGame.Game;
import com.melvemex.xia.MyGame.GameTool.GameData;
import com.melvemex.xia.game.MyMenu;
import com.melvemex.xia.tool.MyRecord;
import com.melvemex.xia.tool.forms.UI_forms;

import java.util.Vector;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

	private final Player player = new Player();

	@After
	public void stop() {
		player.stop();
	}

	private UI_forms square() {
		return (UI_forms) Player.get(Game.class, Game.game, "FangKuai");
	}

	private int value(String name) {
		return (Integer) Player.get(Game.class, Game.game, name);
	}

	private boolean over() {
		return (Boolean) Player.get(Game.class, Game.game, "bol_over");
	}

	private void tapSquare() {
		UI_forms square = square();
		player.tap(square.getX() + square.getW() / 2, square.getY() + square.getH() / 2);
	}

	/** A tap away from the square: the top-left or the bottom-right of the playing field. */
	private void tapBeside() {
		UI_forms square = square();
		// If the square starts right of x 100 or below y 150, then (20, 60) lies off it. Otherwise
		// it starts near the top-left, and (460, 700) is used.
		if (square.getX() > 100 || square.getY() > 150) {
			player.tap(20, 60);
		} else {
			player.tap(460, 700);
		}
	}

	/** Scores once, then misses until the round is over: level 2 reached. */
	private void playToLevelTwo() {
		tapSquare();
		// Misses go on until bol_over is set; two frames after each tap let the game take it.
		while (!over()) {
			tapBeside();
			player.frames(2);
		}
	}

	@Test
	public void aRoundScoresHitsAndEndsOnMisses() {
		player.toRound();
		assertEquals(1, value("guanka"));
		// Level 1 starts with a square 69 wide and a time from 1 to 10.
		assertEquals(69, square().getW());
		int time = value("time");
		assertTrue(time > 0 && time <= 10);
		Vector<?> flying = (Vector<?>) Player.get(MyCanvas.class, MyCanvas.mc, "vectorFlyString");

		tapSquare();
		// A hit raises the level by one, adds at least 1 to time, shrinks the square from 69 to 68
		// and adds one flying text.
		assertEquals(2, value("guanka"));
		assertTrue(value("time") >= time + 1);
		assertEquals(68, square().getW());
		assertEquals(1, flying.size());

		int before = value("time");
		tapBeside();
		// A miss takes at least 10 off time, unless that miss already ended the round.
		assertTrue(value("time") <= before - 10 || over());
		while (!over()) {
			tapBeside();
		}
		assertEquals(0, value("time"));
		player.frames(5);
		Bitmap screen = player.screen();
		// the overlay covers the field, and the best record shows on it
		assertEquals(0, player.pixel(screen, 20, 100));
		assertNotEquals(0, player.pixel(screen, 165, 455));
		// Reaching level 2 before the round ended makes 2 the best level in GameData.
		assertEquals(2, GameData.guanka);
	}

	@Test
	public void theSquareDiffersFromTheBackgroundByAtMost20InEachChannel() {
		player.toRound();
		for (int i = 0; i < 300; i++) {
			// Each gameInit picks a new colour pair, and 300 re-inits check the rule across many
			// pairs.
			Game.game.gameInit();
			int background = value("bkColor");
			int square = value("fkColor");
			assertTrue(square >= 0 && square <= 0xFFFFFF);
			for (int shift = 0; shift <= 16; shift += 8) {
				// Shifts 0, 8 and 16 select blue, green and red. For example, a background channel
				// of 0x80 (128) allows square values from 0x6C to 0x94 (108 to 148).
				assertTrue(Math.abs((square >> shift & 0xFF) - (background >> shift & 0xFF)) <= 20);
			}
		}
	}

	@Test
	public void aTapAfterTheRoundStartsANewOneAtLevelOne() {
		player.toRound();
		playToLevelTwo();
		// Once the round is over, any tap starts a new round: level 1, time 10 and a square 69
		// wide again.
		tapBeside();
		assertFalse(over());
		assertEquals(1, value("guanka"));
		assertEquals(10, value("time"));
		// the new square has the size of level 1
		assertEquals(69, square().getW());
	}

	@Test
	public void theBestLevelIsSavedAndShownAfterAStartAnew() {
		player.toRound();
		playToLevelTwo();
		assertEquals(2, GameData.guanka);
		// The record store holds the same value. restart() resets GameData.guanka to 0 but keeps
		// records, so the 2 seen after it must come back from the store.
		assertEquals(2, MyRecord.getInstance().readInt("guanka"));

		player.restart();
		assertEquals(2, GameData.guanka);
		player.toMenu();
		assertTrue(MyCanvas.gm instanceof MyMenu);
	}
}
