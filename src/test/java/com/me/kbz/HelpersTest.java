package com.me.kbz;

import static org.junit.Assert.*;

import com.me.gameEnemy.GameEnemy;

import org.junit.Test;

public class HelpersTest {
	@Test
	public void hitTakesYAsTheBottomEdge() {
		// an obstacle of GameData.data_point {x 100, top 100, w 50, h 30}, passed as GameRole does
		assertTrue(GameHit.hit(96, 105, 8, 8, 100, 100 + 30, 50, 30));
		assertFalse(GameHit.hit(96, 99, 8, 8, 100, 100 + 30, 50, 30));
	}

	@Test
	public void hit2IsTheHeadAndHit3TheBodyOnTheScreen() {
		GameInterface.ScaleX = 1;
		GameInterface.ScaleY = 1;
		GameInterface.SX = 300;
		GameInterface.SY = 40;
		GameEnemy eny = new GameEnemy();
		eny.en_x = 100;
		eny.en_y = 200;
		eny.scalex = 1;
		eny.scaley = 1;
		eny.attackBox = new int[] { -10, -60, 20, 15 }; // screen 390..410 x 180..195
		eny.coxBox = new int[] { -15, -45, 30, 45 }; // screen 385..415 x 195..240
		assertTrue(GameHit.hit2(396, 190, 8, 8, eny));
		assertFalse(GameHit.hit3(396, 190, 8, 8, eny));
		assertTrue(GameHit.hit3(396, 220, 8, 8, eny));
		assertFalse(GameHit.hit2(396, 220, 8, 8, eny));
	}

	@Test
	public void randomStaysInItsRangeAndAnEmptyRangeGivesItsStart() {
		for (int i = 0; i < 200; i++) {
			int r = GameRandom.result(5, 8);
			assertTrue(r >= 5 && r < 8);
		}
		// the sway radius of GameQiang falls to 5 and below while the heart rate calms down
		assertEquals(5, GameRandom.result(5, 5));
		assertEquals(5, GameRandom.result(5, 2));
	}

	@Test
	public void distanceAndAngle() {
		assertEquals(50, M3DMath.GetDistance(0, 0, 30, 40));
		assertEquals(90, GameMath.getAngel(400, 240, 400, 300)); // straight down on the screen
		assertEquals(180, GameMath.getAngel(400, 240, 100, 240));
	}
}
