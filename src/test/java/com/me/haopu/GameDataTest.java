package com.me.haopu;

import static org.junit.Assert.*;

import java.util.Arrays;

import com.me.GameTestSupport;
import com.me.gameEnemy.GameEnemy;
import com.me.kbz.GameInterface;
import com.me.kbz.SoundPlayerUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameDataTest {
	/** The class that GameEngine.initGame(11) makes for each enemy type. */
	static final int[] CLASS = { 1, 2, 3, 4, 4, 5, 6 };
	GameEngine engine;

	@Before
	public void setUp() {
		GameTestSupport.activity();
		GameInterface.is_mySql = false;
		GameInterface.sound = new SoundPlayerUtil();
		engine = new GameEngine();
	}

	void start(int rank, int sub) {
		GameInterface.gameRank = rank;
		GameInterface.xiaoGameRank = sub;
		GameEngine.enemy.removeAllElements();
		GameEnemy.ID = 0;
		engine.initGame(2);
		engine.initGame(11);
	}

	/** Every sub-level of every level gets its slots from its rows, and its kill count can be reached. */
	@Test
	public void initGameSetsUpEachLevelsEnemies() {
		for (int rank = 0; rank < 13; rank++) {
			for (int sub = 0; sub < 2; sub++) {
				start(rank, sub);
				int[][] rows = GameData.enemyInfo[rank];
				int n = 0, first = -1;
				for (int q = 0; q < rows.length; q++) {
					if (rows[q][6] == GameInterface.gameRankType) {
						int[] row = rows[q];
						GameEnemy e = GameEngine.enemy.elementAt(n++);
						assertEquals("GameEnemy" + CLASS[row[0]], e.getClass().getSimpleName());
						assertEquals(row[2] + 20, e.en_x);
						assertEquals(row[3], e.en_y);
						if (first < 0) {
							first = q;
						}
					}
				}
				String at = "level " + rank + "." + sub;
				assertTrue(at, n > 0);
				assertEquals(at, n, GameEngine.enemy.size());
				assertEquals(at, rows[first][10], GameInterface.enemy_Tnum);
				assertEquals(at, n, GameInterface.enemy_point.length);
				// every wave brings a third of the slots once the last one is down
				assertTrue(at, rank == 0 || GameInterface.enemy_Tnum <= n + GameInterface.enemy_TboShu * (n / 3));
			}
		}
	}

	/** A later wave's enemy, and the boss, stand on the slot of their own part, and the table stays for the next game. */
	@Test
	public void laterWavesTakeTheirPartsSlots() {
		start(1, 1);//part 2 of level 1: rows 6 to 11
		int[][] rows = GameData.enemyInfo[1];
		String table = Arrays.deepToString(rows);
		for (int k = 0; k < 24; k++) {
			GameEngine.enemy.removeAllElements();
			engine.addEnemy(k % 6);
			assertEquals(rows[6 + k % 6][2] + 20, GameEngine.enemy.elementAt(0).en_x);
			assertEquals(table, Arrays.deepToString(rows));
		}
		GameEngine.enemy.removeAllElements();
		engine.addEnemy2(2);
		GameEnemy boss = GameEngine.enemy.elementAt(0);
		assertEquals("GameEnemy3", boss.getClass().getSimpleName());
		assertEquals(rows[8][3], boss.en_y);
		assertEquals(table, Arrays.deepToString(rows));
	}

	/** A shot at the drawn head and one at the drawn body of a full-size enemy both hit it. */
	@Test
	public void headAndBodyShotsHit() {
		start(1, 1);
		GameEngine.youTong.removeAllElements();
		GameEnemy eny = GameEngine.enemy.elementAt(0);
		assertEquals(1f, eny.scalex, 0f);
		GameRole role = GameInterface.role;
		role.qiang.init();
		GameInterface.qiang_Status = 1;
		GameInterface.ScaleX = GameInterface.ScaleY = 1;
		GameInterface.SX = GameInterface.SY = 0;
		GameInterface.DaoJuNum[5] = 0;
		GameInterface.mingZhongPY = new int[2];

		// where the frame is drawn (scale 1): its top eighth is the head, its lower half the body
		short[] f = eny.data[0];
		int i = eny.curIndex * 6, x = eny.en_x + f[i + 4] + f[i + 2] / 2, top = eny.en_y + f[i + 5];
		eny.hp = 10000;
		aim(role, x, top + f[i + 3] / 8);
		role.attack_Eneny();
		assertTrue("head", eny.hp < 10000);
		assertNotEquals(2, eny.change_jjValue);

		eny.hp = 10000;
		aim(role, x, top + f[i + 3] * 3 / 4);
		role.attack_Eneny();
		assertEquals("body", 10000 - role.qiang.attack, eny.hp);
		assertEquals(2, eny.change_jjValue);
	}

	/** Puts the centre of the 8 x 8 shot box of GameRole.attack_Eneny on (x, y). */
	static void aim(GameRole role, int x, int y) {
		role.qiang.qiang_x = x + 1;
		role.qiang.qiang_y = y - 1;
	}
}
