package com.melvemex.xia.tool.forms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EventMoveTest {

	/** Moves along the line in steps, ends on its end point and then reports that it is over. */
	private static void moves(int x, int y, int endX, int endY, int step) {
		event_move move = new event_move(x, y, step);
		move.setMoveTo(endX, endY);
		int lastY = y;
		// 1000 ticks at most.
		for (int i = 0; i < 1000 && !move.isBol_over(); i++) {
			move.logic();
			// The distance to endY never grows from one tick to the next.
			assertTrue(Math.abs(move.y - endY) <= Math.abs(lastY - endY));
			lastY = move.y;
		}
		assertTrue(move.isBol_over());
		assertEquals(endX, move.x);
		assertEquals(endY, move.y);
	}

	@Test
	public void aPointMovesAlongALineToItsEnd() {
		moves(100, 100, 90, 50, 5);
		moves(0, 0, 40, 10, 2);

		event_move still = new event_move(5, 5, 1);
		still.setMoveTo(5, 5);
		// Already at its end, the first tick does not end it; the second does.
		still.logic();
		assertFalse(still.isBol_over());
		still.logic();
		assertTrue(still.isBol_over());

		// made without a step: one point a frame
		event_move plain = new event_move(0, 0);
		plain.setMoveTo(3, 0);
		for (int i = 0; i < 5; i++) {
			plain.logic();
		}
		assertTrue(plain.isBol_over());
		assertEquals(3, plain.x);
	}
}
