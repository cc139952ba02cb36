/*
 * Checks the game's own overlays on a running menu. It covers dialogs added through Manage, the
 * music dialog's effect on MediaManager, a tap reaching only the top dialog, flying texts and
 * toasts. Dialogs grow from a small box to their full width, so open() waits on the width of ui_bk
 * before any tap is sent. Before each test a fresh game is started and brought to the menu.
 */
package com.melvemex.xia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvemex.xia.Manage.Manage;
import com.melvemex.xia.MyGame.frm.FrmFontTiShi;
import com.melvemex.xia.MyGame.frm.FrmIsMusic;
import com.melvemex.xia.MyGame.frm.FrmZiYuanTiShi;
import com.melvemex.xia.tool.MediaManager;
import com.melvemex.xia.tool.forms.FlyString;
import com.melvemex.xia.tool.forms.UI_forms;
import com.melvemex.xia.tool.forms.frmMainDialog;

import java.util.Vector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OverlaysTest {

	private final Player player = new Player();

	@Before
	public void start() {
		player.start();
		player.toMenu();
	}

	@After
	public void stop() {
		player.stop();
	}

	private UI_forms background(frmMainDialog dialog) {
		return (UI_forms) Player.get(frmMainDialog.class, dialog, "ui_bk");
	}

	/** Puts the dialog on screen and waits until it has grown to its size. */
	private void open(frmMainDialog dialog) {
		Manage.addDialogs(dialog);
		// Taps are sent only once the background form's width equals dialog.width.
		player.waitUntil("the dialog grown", 5000, () -> background(dialog).getW() == dialog.width);
	}

	private void waitForNoDialog() {
		player.waitUntil("the dialog gone", 5000, () -> MyCanvas.mc.getDialogs() == null);
	}

	@Test
	public void theMusicDialogTurnsAllSoundOffAndOn() {
		FrmIsMusic music = new FrmIsMusic(240, 400, 400, 300);
		Manage.addDialogs(music);
		// A second music dialog added while one is showing is not queued; the canvas keeps only
		// one.
		Manage.addDialogs(new FrmIsMusic(240, 400, 400, 300));
		assertEquals(1, MyCanvas.mc.getVectorDialogs().size());
		// The dialog starts 40 wide and grows to 400 over later frames.
		assertEquals(40, background(music).getW());
		player.waitUntil("the dialog grown", 5000, () -> background(music).getW() == 400);

		// In the 480x800 space, (390, 490) turns all sound and effect sound off and (90, 490)
		// turns them on; either tap closes the dialog.
		player.tap(390, 490);
		assertFalse(MediaManager.getInstance().isAllOpen());
		assertFalse(MediaManager.getInstance().isBlnOpenEffectSound());
		waitForNoDialog();

		open(new FrmIsMusic(240, 400, 400, 300));
		player.tap(90, 490);
		assertTrue(MediaManager.getInstance().isAllOpen());
		assertTrue(MediaManager.getInstance().isBlnOpenEffectSound());
		waitForNoDialog();
	}

	@Test
	public void messageAndRewardDialogsCloseByTheirButton() {
		FrmFontTiShi message = new FrmFontTiShi("提示", "message", 240, 400, 300, 200);
		open(message);
		player.tap(370, 320);
		assertTrue(message.isBol_closeing());
		waitForNoDialog();

		// a reward of money only: the crystal amount is not shown
		FrmZiYuanTiShi reward = new FrmZiYuanTiShi(100, 0);
		// A crystal amount of 0 drops one form: 5 forms, against 6 for a reward of 100 and 5.
		assertEquals(5, reward.getV_usf().size());
		assertEquals(6, new FrmZiYuanTiShi(100, 5).getV_usf().size());
		open(reward);
		player.tap(340, 220);
		waitForNoDialog();
	}

	@Test
	public void aTapReachesTheTopDialogOnce() {
		open(new FrmFontTiShi("提示", "message", 240, 400, 300, 200));
		int[] presses = new int[1];
		// The top dialog's MouseDown only counts, so the count shows how often a single tap is
		// delivered to it.
		open(new FrmFontTiShi("提示2", "message", 240, 400, 300, 200) {
			@Override
			public void MouseDown(int x, int y) {
				presses[0]++;
			}
		});
		player.tap(240, 400);
		assertEquals(1, presses[0]);
	}

	@Test
	public void aFlyingTextRisesAndIsRemoved() {
		Vector<?> flying = (Vector<?>) Player.get(MyCanvas.class, MyCanvas.mc, "vectorFlyString");
		// The text's form must rise above y 400 within 3 seconds, then leave vectorFlyString
		// within 10 seconds and be marked dead.
		Manage.addString("时间 + 2", 10, 40, 0x00FF00);
		assertEquals(1, flying.size());
		FlyString text = (FlyString) flying.get(0);
		UI_forms form = (UI_forms) text.getV_usf().get(0);
		player.waitUntil("the text risen", 3000, () -> form.getY() < 400);
		player.waitUntil("the text gone", 10000, () -> flying.isEmpty());
		assertTrue(text.isBol_die());
	}

	@Test
	public void aToastShows() {
		Manage.addToast("亲！");
		// The toast is shown through the main looper, so one frame runs before it is checked.
		player.frames(1);
		assertEquals("亲！", ShadowToast.getTextOfLatestToast());
	}
}
