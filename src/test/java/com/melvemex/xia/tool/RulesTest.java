/*
 * Pins down the hit tests, step buffers and form animations of the tool package with plain JUnit
 * asserts. Each loop that drives a buffer or form tick by tick is capped, so a motion that never
 * ends fails the next assert instead of hanging the run. Private flags are read by field name
 * through Player.get.
 */
package com.melvemex.xia.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melvemex.xia.MyGame.GameTool.ALUtil;
import com.melvemex.xia.Player;
import com.melvemex.xia.tool.forms.MyEventListener;
import com.melvemex.xia.tool.forms.UI_forms;

import org.junit.Test;

/** The rules of hits and motion that the scenes and widgets rest on. */
public class RulesTest {

	@Test
	public void hitsIncludeTheEdgesAndCentredFormsHitAroundTheirPoint() {
		// Edges count on both sides: 10 + 100 = 110 hits, while 111 and 9 miss.
		assertTrue(Util.hitPoint(110, 140, 10, 40, 100, 100));
		assertFalse(Util.hitPoint(111, 140, 10, 40, 100, 100));
		assertFalse(Util.hitPoint(9, 40, 10, 40, 100, 100));
		assertTrue(ALUtil.hitPoint(10, 140, 10, 40, 100, 100));
		assertFalse(ALUtil.hitPoint(10, 141, 10, 40, 100, 100));
		// Rectangles that only touch at the corner (10, 10) count as hitting; one pixel apart they
		// do not.
		assertTrue(Util.hit(0, 0, 10, 10, 10, 10, 5, 5));
		assertFalse(Util.hit(0, 0, 10, 10, 11, 0, 5, 5));

		UI_forms centred = new UI_forms(200, 300, 100, 40);
		centred.setAnchor(3);
		centred.addEventListener(new MyEventListener() {
			public void onDown(int x, int y) {
			}

			public void onMove(int x, int y) {
			}

			public void onUp(int x, int y) {
			}
		});
		// With anchor 3 the point (200, 300) is the centre, so the form spans 150 to 250 across
		// and 280 to 320 down.
		assertTrue(centred.onDown(150, 280));
		assertFalse(centred.onDown(149, 280));
		assertFalse(centred.onDown(251, 300));
	}

	private static int flyAll(Fly_buffer buffer) {
		int moved = 0;
		for (int i = 0; i < 1000 && !buffer.isBol_over(); i++) {
			// logic() returns this tick's signed step, so the sum is how far the buffer went in
			// all.
			moved += buffer.logic();
		}
		assertTrue(buffer.isBol_over());
		return moved;
	}

	@Test
	public void flyBuffersEndOnTheirGoal() {
		for (int distance : new int[] { 1, 80, 86, 300 }) {
			// The steps add up to exactly the distance, up or down, with the last argument false
			// or true.
			assertEquals(distance, flyAll(new Fly_buffer(0, distance, 1, false)));
			assertEquals(-distance, flyAll(new Fly_buffer(distance, 0, 2, false)));
			assertEquals(distance, flyAll(new Fly_buffer(0, distance, 1, true)));
		}
	}

	@Test
	public void aSwingSettlesOnItsGoal() {
		Swing_fly_buffer swing = new Swing_fly_buffer(480, 20, 0.2f, 146, 1, 20);
		int at = 480;
		for (int i = 0; i < 1000 && !swing.isBol_over(); i++) {
			at = swing.logic();
		}
		assertTrue(swing.isBol_over());
		assertEquals(146, at);
	}

	@Test
	public void aMoveSnapsToItsGoalAfterOvershooting() {
		MyMove move = new MyMove(5, 0, 2);
		// Steps of 2 from 5 go to 3, 1, then -1, past the goal of 0; the fourth logic() sets 0 and
		// only then reports over.
		move.logic();
		move.logic();
		move.logic();
		assertEquals(-1, move.getStart());
		assertFalse(move.isBolOver());
		move.logic();
		assertEquals(0, move.getStart());
		assertTrue(move.isBolOver());
	}

	@Test
	public void anglesStraightDownAndLeftAreFound() {
		// A target straight above (smaller y) is 180 degrees and one straight to the left is 270;
		// the instance and static JiaoDu must agree.
		assertEquals(180, new JiaoDu().getJiaoDu(50, 50, 50, 10));
		assertEquals(270, new JiaoDu().getJiaoDu(50, 50, 10, 50));
		assertEquals(180, Tool.JiaoDu.getJiaoDu(50, 50, 50, 10));
		assertEquals(270, Tool.JiaoDu.getJiaoDu(50, 50, 10, 50));
	}

	private static void track(UI_forms form) {
		for (int i = 0; i < 1000 && !form.getTrackArithmetic().isBol_over(); i++) {
			form.logic();
		}
		assertTrue(form.getTrackArithmetic().isBol_over());
	}

	@Test
	public void aTrackerGivenANewTargetGoesToIt() {
		UI_forms form = new UI_forms(0, 0, 10, 10);
		form.setTrackArithmetic(0, 0, 0, 60, 0);
		track(form);
		assertEquals(60, form.getY());
		// already heading there: it walks a new line, not the old one
		form.setTrackArithmetic(0, 60, 0, 150, 0);
		track(form);
		assertEquals(150, form.getY());
	}

	private static void zoom(UI_forms form) {
		for (int i = 0; i < 100 && (Boolean) Player.get(UI_forms.class, form, "bol_auto_zoom"); i++) {
			form.logic();
		}
	}

	@Test
	public void formsZoomAboutTheirCentreToTheirTarget() {
		UI_forms form = new UI_forms(100, 100, 100, 100);
		form.setZoomImageCentre(2f);
		// Doubling a 100-wide form at x 100 keeps its centre at 150, so x becomes 150 - 200 / 2 =
		// 50.
		assertEquals(50, form.getX());
		assertEquals(200, form.getW());

		// the first step already passes the target height
		form = new UI_forms(0, 0, 100, 100);
		form.setAutoZoomImage(300, 120, 1.5f);
		zoom(form);
		assertEquals(300, form.getW());
		assertEquals(120, form.getH());

		// a second zoom starts where the form is now
		form = new UI_forms(100, 100, 10, 10);
		form.setAutoZoomImage(100, 100, 2f);
		zoom(form);
		// The centre 100 + 10 / 2 = 105 is kept, so the 100-wide form lands at 105 - 50 = 55.
		assertEquals(55, form.getX());
		form.setX(300);
		form.setAutoZoomImage(200, 200, 2f);
		zoom(form);
		// This zoom starts from the current width of 100: the centre is 300 + 50 = 350, minus 200
		// / 2, giving 250.
		assertEquals(250, form.getX());
		assertEquals(200, form.getW());

		// a pixel step wider than the shorter side
		form = new UI_forms(0, 0, 10, 10);
		form.setAutoZoomImage(100, 30, 20);
		zoom(form);
		assertEquals(100, form.getW());
		assertEquals(30, form.getH());
	}

	@Test
	public void aShakeStartedAgainShakesAgain() {
		UI_forms form = new UI_forms(0, 0, 10, 10);
		form.setVibrate(3, 1);
		for (int i = 0; i < 31; i++) {
			form.logic();
		}
		// After 31 ticks the shake set by setVibrate(3, 1) has ended, as the private flag shows.
		assertFalse((Boolean) Player.get(UI_forms.class, form, "bol_Vibrate"));
		form.setVibrate(3, 1);
		form.logic();
		assertTrue((Boolean) Player.get(UI_forms.class, form, "bol_Vibrate"));
	}
}
