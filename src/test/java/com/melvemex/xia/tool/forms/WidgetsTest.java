/*
 * Drives the widget kit under Robolectric, which supplies the Android bitmaps behind LImage. The
 * game's Player starts before each test and stops after it. Select listeners append each index
 * they report to told, so a test checks the exact order of what it was told.
 */
package com.melvemex.xia.tool.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.melvemex.xia.Manager.ImageManager;
import com.melvemex.xia.Player;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.loon.framework.android.game.core.graphics.LImage;
import org.loon.framework.android.game.core.graphics.device.LGraphics;
import org.robolectric.RobolectricTestRunner;

/** The widget kit used as the scenes use it; the game runs for its sounds and images. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {

	private final Player player = new Player();

	private final List<Integer> told = new ArrayList<Integer>();

	@Before
	public void start() {
		player.start();
	}

	@After
	public void stop() {
		player.stop();
	}

	/**
	 * A tap is a press and a release at the same point.
	 */
	private static void tap(UI_forms form, int x, int y) {
		form.onDown(x, y);
		form.onUp(x, y);
	}

	@Test
	public void aGroupKeepsOneSelectedMemberAndTellsOfANewOne() {
		UI_FormsGroup group = new UI_FormsGroup(0, 0, 300, 100);
		for (int i = 0; i < 3; i++) {
			group.addForms(new UI_forms(i * 100, 0, 100, 100));
		}
		group.setSelectListener(told::add);
		// Members are 100 wide, so x 150 is member 1 and x 250 is member 2; tapping the selected
		// member again tells nothing.
		tap(group, 150, 50);
		tap(group, 150, 50);
		tap(group, 250, 50);
		assertEquals(List.of(1, 2), told);
		group.logic();
		// After a tick, the member left behind is not painted and the selected one is.
		assertFalse(group.getForms(1).isVisiblePaint());
		assertTrue(group.getForms(2).isVisiblePaint());
		group.gc();
		assertFalse(group.isVisible());
		// A second gc() must not throw.
		group.gc();
	}

	@Test
	public void aGlideListScrollsByDragAndTellsTheItemTapped() {
		UI_FormsGlide list = new UI_FormsGlide(0, 0, 200, 100);
		list.setStyle(UI_FormsGlide.STYLE_SELECT_NODISPOSE);
		list.setItemConst(2);
		list.setImage_focus(0, 0, "select/button_close.png");
		LGraphics g = new LImage(480, 800).getLGraphics();
		list.paint(g);
		for (int i = 0; i < 5; i++) {
			list.addForms(new UI_forms(0, 0, 100, 100));
		}
		list.setSelectListener(told::add);
		// A 100-point drag, one item, tells the listener nothing.
		list.onDown(150, 50);
		list.onMove(50, 50);
		list.onUp(50, 50);
		assertTrue(told.isEmpty());
		for (int i = 0; i < 60; i++) {
			list.logic();
		}
		// dragged one item on, then flung a little further: it settles on items 2 and 3
		assertEquals(0, list.getForms(2).getX());
		assertEquals(100, list.getForms(3).getX());
		// The tap at x 50 falls on the item now at x 0, which is item 2.
		tap(list, 50, 50);
		assertEquals(List.of(2), told);
		list.paint(g);
		list.gc();
		list.gc();
		assertFalse(list.isVisible());
	}

	@Test
	public void aTrailKeepsItsImageWhenTheFormTakesAnother() {
		UI_forms form = new UI_forms(0, 0, ImageManager.getImage("menu/ban.png"));
		form.openBol_TuoWei(15, 1);
		form.logic();
		// One tick puts a copy of the form in the trail.
		UI_forms copy = form.getVectorTuoWei().get(0);
		form.setBackground("menu/suo.png");
		assertNotNull(copy.getImage_bk().getBitmap());
	}

	@Test
	public void aThrownImageRisesFallsAndDies() {
		// A transparent 8 by 8 image is thrown from (240, 700); the loop ends when it dies, or
		// after 500 ticks.
		PaoWu thrown = new PaoWu(new LImage(8, 8, true), 240, 700, 3);
		float top = 700;
		int ticks = 0;
		while (!thrown.isBolDie() && ticks++ < 500) {
			thrown.logic();
			top = Math.min(top, (Float) Player.get(PaoWu.class, thrown, "y"));
		}
		assertTrue(thrown.isBolDie());
		// the slowest throw, 6 a tick, rises 19.5
		assertTrue(top < 700 - 19);
		// It dies back at its starting height.
		assertEquals(700f, Player.get(PaoWu.class, thrown, "y"));
	}

	@Test
	public void formsFlyInPulseAndCount() {
		UI_forms button = new UI_forms(140, 448, 200, 70);
		// Flies in from y -100 to the form's own y of 448.
		button.setSwing_fly_bufferY(-100, button.getY(), 20, 0.2f, 1, 20);
		button.setLogic(new UI_logic() {
			public void logic() {
				// The callback turns the fade around at each end: at 1 or less it heads for 255,
				// and at 255 it heads for 0.
				if (button.getAlpha() <= 1) {
					button.setAutoAlpha(255, 10);
				}
				if (button.getAlpha() >= 255) {
					button.setAutoAlpha(0, 10);
				}
			}
		});
		button.startCounter();
		boolean faded = false, back = false;
		for (int i = 0; i < 120; i++) {
			button.logic();
			faded |= button.getAlpha() == 0;
			// back needs 255 after a 0, so a full fade out and back in must happen within 120
			// ticks.
			back |= faded && button.getAlpha() == 255;
		}
		assertEquals(448, button.getY());
		assertTrue(button.getSwing_fly_bufferY().isBol_over());
		assertTrue(faded && back);
		// The counter went up once for each logic() call since startCounter().
		assertEquals(120, button.getCounter());
	}
}
