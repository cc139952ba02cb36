/*
 * Plays the back key, the volume keys and pause/resume against the running game through Player,
 * and checks scenes, dialogs, sounds and the round's timer. Every test starts a fresh game. The
 * After step stops that game's loop so it cannot drive the next test's Activity.
 */
package com.melvemex.xia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.media.SoundPool;
import android.view.KeyEvent;

import com.melvemex.xia.Manage.Manage;
import com.melvemex.xia.MyGame.Game;
import com.melvemex.xia.MyGame.frm.FrmFontTiShi;
import com.melvemex.xia.game.MyMenu;
import com.melvemex.xia.tool.MediaManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ControlsTest {

	private final Player player = new Player();

	@After
	public void stop() {
		player.stop();
	}

	@Test
	public void backLeavesARoundAndAsksBeforeTheMenuEndsTheGame() {
		player.toRound();
		// Back from a round returns to the menu; waitForScene also waits until the menu's lock
		// screens are gone.
		player.press(KeyEvent.KEYCODE_BACK);
		player.waitForScene(MyCanvas.MENU);
		assertTrue(MyCanvas.gm instanceof MyMenu);

		// a dialog of the game's own is closed by the key, and the menu stays
		Manage.addDialogs(new FrmFontTiShi("提示", "message", 240, 400, 300, 200));
		player.press(KeyEvent.KEYCODE_BACK);
		// The key only marks the dialog as closing; it leaves the canvas over later frames, hence
		// the wait below.
		assertTrue(MyCanvas.mc.getDialogs().isBol_closeing());
		player.waitUntil("the dialog closed", 5000, () -> MyCanvas.mc.getDialogs() == null);
		// No platform dialog appears, because the key went to the game's dialog and not to the
		// exit question.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		player.press(KeyEvent.KEYCODE_BACK);
		AlertDialog exit = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("确认退出吗？", shadowOf(exit).getMessage().toString());
		// Declining the question: one frame lets the main looper run the click's effects before
		// the checks.
		exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		player.frames(1);
		assertFalse(exit.isShowing());
		assertFalse(player.activity.isFinishing());

		// The next press is sent only once the Activity's bol_exit is true again.
		player.waitUntil("the key taken again", 5000, () -> player.activity.bol_exit);
		player.press(KeyEvent.KEYCODE_BACK);
		exit = ShadowAlertDialog.getLatestAlertDialog();
		exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		player.frames(1);
		assertTrue(player.activity.isFinishing());
	}

	@Test
	public void backDoesNothingWhileALockScreenShows() {
		player.start();
		player.toMenu();
		// The slide to About sets booldonghua, so Player.locked() is true when back is pressed;
		// the key must neither leave the scene nor raise the exit question.
		MyCanvas.mc.setMyDisplay(MyCanvas.ABOUT);
		player.press(KeyEvent.KEYCODE_BACK);
		player.waitForScene(MyCanvas.ABOUT);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	/** The volume itself is the platform's: Robolectric's AudioManager does not model adjustVolume. */
	@Test
	public void volumeKeysPlayTheClick() {
		player.start();
		player.toMenu();
		// The sound pool is read from MediaManager's private field so that its Robolectric shadow
		// can report which raw resources were played.
		SoundPool sounds = (SoundPool) Player.get(MediaManager.class, MediaManager.getInstance(), "soundPool");
		// Volume up must play the button sound but not the close sound, and volume down then plays
		// the close sound.
		player.press(KeyEvent.KEYCODE_VOLUME_UP);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.button));
		assertFalse(shadowOf(sounds).wasResourcePlayed(R.raw.close));
		player.press(KeyEvent.KEYCODE_VOLUME_DOWN);
		assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.close));

		// the game defines no background music: asking for a track plays nothing
		MediaManager.getInstance().setOpenBgState(true);
		// With background music switched on, both forms of playMedia for track 0 must return
		// without throwing.
		MediaManager.getInstance().playMedia(0);
		MediaManager.getInstance().playMedia(0, true);
	}

	@Test
	public void pauseStopsTheTimerAndResumeLetsItRun() {
		player.toRound();
		player.controller.pause();
		// time is read while paused; 70 frames, 70 × 34 = 2380 ms, must leave it unchanged.
		int time = (Integer) Player.get(Game.class, Game.game, "time");
		player.frames(70);
		assertEquals(time, Player.get(Game.class, Game.game, "time"));
		player.controller.resume();
		// After resume the value must fall below the paused one, so the timer counts down again.
		player.waitUntil("the timer running", 5000,
				() -> (Integer) Player.get(Game.class, Game.game, "time") < time);
	}
}
