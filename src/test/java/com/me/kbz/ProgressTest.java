/*
 * Checks that progress written by the save calls survives into a new MySQL read on the same
 * activity. The first test saves money, medals, gun values, daily tasks, kill counts, rank and a
 * cleared level, then closes the store. It sets every field to another value and reads back, so a
 * pass can only come from storage. The second test drops items until a medkit appears, and checks
 * that the drop was stored as a medkit and not as a medal.
 */
package com.me.kbz;

import static org.junit.Assert.*;

import com.me.GameTestSupport;
import com.me.gameUi.GameShop_FuShu;
import com.me.gameUi.GameWinAndLose;
import com.me.gameUi.GameXunZhang;
import com.me.haopu.GameEngine;
import com.me.haopu.GameMenuItem;
import com.me.juji2New_MM.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {
	@Test
	public void progressSavedDuringPlayIsReadBackByTheNextStart() {
		MainActivity activity = GameTestSupport.activity();
		GameInterface.is_mySql = true;
		GameInterface.mySql = new MySQL(activity);
		GameInterface.Tmoney = 1000;
		GameInterface.xunZhang = 3;
		// The read-back below expects 1300 = 1000 + 500 - 200 for money and 5 = 3 + 2 for medals,
		// so each call's result is written back into the field.
		GameInterface.Tmoney = GameInterface.gsql.saveNumber(GameInterface.Tmoney, 500, 0);
		GameInterface.Tmoney = GameInterface.gsql.saveNumber(GameInterface.Tmoney, 200, 1);
		GameInterface.xunZhang = GameInterface.gsql.saveNumber(GameInterface.xunZhang, 2, 0);
		GameInterface.qiangZhi[2][0][10] = 77;
		GameInterface.qiangZhi[5][0][10] = 55;
		GameInterface.gsql.save_枪支(6);
		GameShop_FuShu.manzu[0] = 2;
		GameShop_FuShu.manzu_TiaoJian[0] = 9;
		GameInterface.gsql.save_每日任务();
		GameXunZhang.baotouNum = 12;
		GameInterface.gsql.save_杀敌信息();
		GameInterface.junXianLv = 3;
		GameInterface.gsql.save_军衔();
		// Zeroing the level info and the open rank first means the 1 and the 11 read back must
		// come from Open_GameRank's save.
		GameInterface.Max_OpenRank = 0;
		GameInterface.gameRank = 10;
		GameInterface.xiaoGameRank = 1;
		GameInterface.GuanKaInfo[10][1] = 0;
		new GameWinAndLose().Open_GameRank(); // level 10 b cleared, level 11 opened
		// Closed before a new MySQL is opened on the same activity, so the read sees what was
		// written.
		GameInterface.mySql.close();

		// a new start: the fields are back at other values until the saved ones are read
		GameInterface.Tmoney = 0;
		GameInterface.xunZhang = 0;
		GameInterface.qiangZhi[2][0][10] = 0;
		GameInterface.qiangZhi[5][0][10] = 0;
		GameShop_FuShu.manzu[0] = 0;
		GameShop_FuShu.manzu_TiaoJian[0] = 0;
		GameXunZhang.baotouNum = 0;
		GameInterface.junXianLv = 0;
		GameInterface.GuanKaInfo[10][1] = 0;
		GameInterface.Max_OpenRank = 0;
		GameInterface.mySql = new MySQL(activity);
		GameInterface.mySql.readData();
		GameInterface.mySql.close();

		assertEquals(1300, GameInterface.Tmoney);
		assertEquals(5, GameInterface.xunZhang);
		assertEquals(77, GameInterface.qiangZhi[2][0][10]);
		assertEquals(55, GameInterface.qiangZhi[5][0][10]);
		assertEquals(2, GameShop_FuShu.manzu[0]);
		assertEquals(9, GameShop_FuShu.manzu_TiaoJian[0]);
		assertEquals(12, GameXunZhang.baotouNum);
		assertEquals(3, GameInterface.junXianLv);
		// TjingYan is never set in this test; the read-back derives it from the saved rank,
		// everyLvJingYan[3].
		assertEquals(GameInterface.everyLvJingYan[3], GameInterface.TjingYan);
		assertEquals(1, GameInterface.GuanKaInfo[10][1]);
		assertEquals(11, GameInterface.Max_OpenRank);
	}

	/** A medkit dropped while the medkit and medal counts are equal is saved as a medkit. */
	@Test
	public void aDroppedMedkitIsSavedAsAMedkit() {
		MainActivity activity = GameTestSupport.activity();
		GameInterface.is_mySql = true;
		GameInterface.mySql = new MySQL(activity);
		// init_addItem works through the shared menuItem, which needs an engine.
		GameInterface.menuItem = new GameMenuItem(new GameEngine());
		GameInterface.gameRank = 1;
		GameInterface.Tmoney = 5000;
		GameInterface.xunZhang = 0;
		GameInterface.YaoBaoNum = 0;
		// Drops are random, so items are dropped until YaoBaoNum rises, for at most 10000 tries;
		// medkits and medals both start at 0, the equal case under test.
		for (int i = 0; i < 10000 && GameInterface.YaoBaoNum == 0; i++) {
			GameInterface.menuItem.init_addItem(400, 300, 300, false);//an enemy's drop
		}
		GameInterface.mySql.close();
		// Cleared before the read so that the 1 expected below must come from storage.
		GameInterface.YaoBaoNum = 0;
		GameInterface.mySql = new MySQL(activity);
		GameInterface.mySql.readData();
		GameInterface.mySql.close();
		assertEquals(1, GameInterface.YaoBaoNum);
		// Medals stay 0, so the drop was not saved as a medal.
		assertEquals(0, GameInterface.xunZhang);
	}
}
