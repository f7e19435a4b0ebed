/*
 * Tests the gameTool helpers as plain JUnit without Android: result-code clamping and scaling, the
 * sliding scroller settling on a page, and two-point movers stepped frame by frame until they
 * arrive.
 */
package com.me.gameTool;

import static org.junit.Assert.*;

import org.junit.Test;

public class GameToolTest {
	@Test
	public void resultCodeClampsAndScales() {
		Game_ResultCode rc = new Game_ResultCode();
		// A value of 12 over the limit 10 gives 0, while 8 within it is kept.
		assertEquals(0, rc.fun_operation(12, 10, 0));
		assertEquals(8, rc.fun_operation(8, 10, 0));
		assertEquals(25, rc.fun_tiaoAdd(100, 40, 10));
	}

	/**
	 * Presses at x 500, drags by `by` and releases, then runs the scroller until it stops (at most
	 * 100 steps) and returns where it settled.
	 */
	static float drag(float by) {
		SlidingOperation so = SlidingOperation.getSo(SlidingOperation.MOD_X);
		so.setMoveIndexLen(5);
		so.setMoveDistance(100);
		so.onTouch(0, 500, 0);
		so.onTouch(2, 500 + by, 0);
		so.onTouch(1, 500 + by, 0);
		for (int i = 0; i < 100 && !so.isStop(); i++)
			so.run();
		assertTrue(so.isStop());
		return so.sx;
	}

	@Test
	public void slidingFallsBackOrGoesOnToAPage() {
		// With pages 100 apart, a drag of -220 falls back to -200, while -250 goes on to -300.
		assertEquals(-200, drag(-220), 0);
		assertEquals(-300, drag(-250), 0);
	}

	@Test
	public void twoPointMoveStepsAlongTheLineAndArrives() {
		Game_TwoPointMove m = new Game_TwoPointMove();
		m.init(0, 0, 30, 40, 10);
		// From (0, 0) to (30, 40), speed 10 moves 10 along the 3-4-5 line, so one step gives (6,
		// 8); the remaining 40 of the 50 need at most ten more.
		m.Run_twoPointMove();
		assertEquals(6, m.x);
		assertEquals(8, m.y);
		for (int i = 0; i < 10; i++)
			m.Run_twoPointMove();
		assertEquals(30, m.x);
		assertEquals(40, m.y);
	}

	@Test
	public void backAndForthFirstWalksWhereItsStatusSays() {
		Game_TwoPointMove m = new Game_TwoPointMove();
		m.init(100, 50, 0, 0, 200, 100, 1, 0, 10);//status 1: left, to (0, 0) first
		for (int i = 0; i < 30 && m.status == 1; i++)
			m.Run_twoPointLaiHuiMove();
		assertEquals(-1, m.status);
		assertEquals(0, m.x);
		assertEquals(0, m.naxtStatus);
	}
}
