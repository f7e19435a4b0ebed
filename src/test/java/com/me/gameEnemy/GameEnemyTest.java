/*
 * Tests enemy behaviour by building enemies from GameData.enemyInfo rows and setting their status
 * and timers by hand, then stepping them. setUp runs before each test and gives it a headless
 * activity, saving switched off, a sound player and a fresh GameEngine. The statics an enemy reads
 * are put back to level 1-1 values, so a test does not depend on what another test left behind.
 */
package com.me.gameEnemy;

import static org.junit.Assert.*;

import com.me.GameTestSupport;
import com.me.haopu.GameData;
import com.me.haopu.GameEngine;
import com.me.kbz.GameInterface;
import com.me.kbz.SoundPlayerUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An enemy's moves and attacks, as GameEngine runs them each frame. */
@RunWith(RobolectricTestRunner.class)
public class GameEnemyTest {
	@Before
	public void setUp() {
		GameTestSupport.activity();
		GameInterface.is_mySql = false;
		GameInterface.sound = new SoundPlayerUtil();
		new GameEngine();
		// The enemy list is static, so enemies made by another test would otherwise stay in it.
		GameEngine.enemy.removeAllElements();
		GameInterface.gameRank = 1;
		GameInterface.xiaoGameRank = 0;
		GameEnemy.is_duiJiangJi = false;
		GameEnemy.djj_index = 0;
	}

	@Test
	public void aDashEndsInAnAttack() {
		GameEnemy eny = new GameEnemy1(GameData.enemyInfo[1][0]);
		eny.setStatus(18);
		// Point_XY row 2 is put 3 pixels along x from row 3 at the same y, so one run_moveMax call
		// is expected to finish the dash and leave status 2.
		eny.Point_XY[2][0] = eny.Point_XY[3][0] + 3;
		eny.Point_XY[2][1] = eny.Point_XY[3][1];
		eny.run_moveMax();
		assertEquals(2, eny.curStatus);
	}

	/** An attack, then the cover calms the enemy down: it stops attacking. */
	@Test
	public void aCalmedEnemyAttacksNoMore() {
		GameEnemy eny = new GameEnemy5(GameData.enemyInfo[6][17]);
		eny.jingJieValue = 95;
		eny.setStatus(12);
		// With the timer already at one attack's length, the first move() is due to attack; the
		// drop in role_hp checked below proves it did.
		eny.ATimeIndex = eny.oneAttackTime;
		GameInterface.role_hp = 1000;
		eny.move();
		int hp = GameInterface.role_hp;
		assertTrue(hp < 1000);
		eny.JianShao_jJValue(5);//as GameYanTi does in cover
		// Ten more frames, after the value fell from 95 by 5, must not lower role_hp again, and
		// the enemy must end in status 1.
		for (int i = 0; i < 10; i++) {
			eny.move();
		}
		assertEquals(hp, GameInterface.role_hp);
		assertEquals(1, eny.curStatus);
	}
}
