package com.me.haopu;

import static com.me.GameTestSupport.tap;
import static com.me.kbz.GameInterface.*;
import static org.junit.Assert.*;

import com.me.GameTestSupport;
import com.me.gameUi.GameShop_FuShu;
import com.me.juji2New_MM.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The canvas as MyGdxGame runs it: states, screens and the flow between them. */
@RunWith(RobolectricTestRunner.class)
public class CanvasTest {
	point canvas;

	@Before
	public void start() {
		GameTestSupport.activity();
		canvas = new point();
		man_pass = 1;
		Max_OpenRank = 12;
		diyici = 1;
		is_GamePause = false;
	}

	/** Frames, as MyGdxGame.render runs them, until the state is st (at most max frames). */
	void until(int st, int max) {
		for (int i = 0; i < max && gameStatus != st; i++) {
			frames(1);
		}
		assertEquals(st, gameStatus);
	}

	void frames(int n) {
		for (int i = 0; i < n; i++) {
			canvas.gameCtrl();
			canvas.gameMove();
			canvas.gamePaint();
		}
	}

	/** The load screen of level 1-1, loaded and tapped: play. */
	void play() {
		gameRank = 1;
		xiaoGameRank = 0;
		MyGameCanvas.setST_2((byte) 1);
		frames(25);
		tap(canvas, 400, 100);
		assertEquals(7, gameStatus);
		is_renWu = false;
		is_yeShiYi = false;
	}

	/** Level 1-1 played and won: the win screen, its counting done. */
	void win() {
		play();
		role_hp = 1000;
		enemy_siWang = enemy_Tnum;
		until(23, 60);
		for (int i = 0; i < 400 && MyGameCanvas.winAndLose.gunDongIndex < 6; i++) {
			canvas.gameMove();
		}
	}

	@Test
	public void menuLevelSelectShopLoadPlay() {
		until(33, 60);//logo, then the intro
		tap(canvas, 720, 430);//skip
		assertEquals(2, gameStatus);
		diyici = 0;
		tap(canvas, 30, 310);//start
		assertEquals(12, gameStatus);
		tap(canvas, 100, 131);//level 1
		tap(canvas, 420, 60);//its first part
		tap(canvas, 730, 40);//start: the shop, under the daily tasks
		assertEquals(50, gameStatus);
		assertEquals(11, GameShop_FuShu.last_ST);
		tap(canvas, 440, 70);//close them
		until(11, 20);
		frames(1);//the release that waited for the pause to end
		assertEquals(1, gameRank);

		qiangZhi[1][0][7] = 0;
		qiangZhi[1][0][8] = 0;
		Tmoney = 100000;
		tap(canvas, 400, 150);//gun 1, not owned: the purchase confirm
		assertEquals(50, gameStatus);
		tap(canvas, 300, 310);//buy
		assertEquals(11, gameStatus);
		assertEquals(1, qiangZhi[1][0][7]);
		assertEquals(70000, Tmoney);
		assertEquals(1, xieDaiQType);
		tap(canvas, 150, 150);//gun 0, owned: carried
		assertEquals(0, xieDaiQType);

		tap(canvas, 700, 440);//go on
		assertEquals(1, gameStatus);
		assertFalse(GameEngine.enemy.isEmpty());
		tap(canvas, 400, 100);//still loading
		assertEquals(1, gameStatus);
		frames(25);
		tap(canvas, 400, 100);
		assertEquals(7, gameStatus);
		frames(30);
		assertEquals(7, gameStatus);
	}

	@Test
	public void lostLevelReachesLoseScreenAndWonOneTheWinScreen() {
		play();
		YaoBaoNum = 0;
		Tmoney = 0;
		role_hp = 0;
		until(30, 5);
		until(50, 40);//the revive offer over the lose screen
		assertEquals(30, GameShop_FuShu.last_ST);
		tap(canvas, 300, 390);//no
		assertEquals(30, gameStatus);
		tap(canvas, 240, 430);//level select
		assertEquals(12, gameStatus);

		win();
		tap(canvas, 590, 375);//next
		assertEquals(12, gameStatus);
		assertEquals(1, xiaoGameRank);
	}

	@Test
	public void aWinAtTheTopRankKeepsTheTopRank() {
		junXianLv = everyLvJingYan.length - 1;
		TjingYan = everyLvJingYan[junXianLv];
		jingYan = TjingYan - 1;
		win();
		assertEquals(6, MyGameCanvas.winAndLose.gunDongIndex);
		assertEquals(everyLvJingYan.length - 1, junXianLv);
		junXianLv = jingYan = 0;
		TjingYan = everyLvJingYan[0];
	}

	/** The coin shop, opened from the armour's purchase confirm, goes back to it; the revive panel's hidden gun offer takes no taps. */
	@Test
	public void purchaseOverlaysChargeOnlyForWhatTheyShow() {
		MyGameCanvas.setST_2((byte) 1);
		Load_购买购买的衣 = 2;
		Tmoney = 0;
		sfs.init(7);
		tap(canvas, 300, 310);//buy: too few coins
		assertEquals(2, GameShop_FuShu.type);
		tap(canvas, 667, 117);//close the coin shop
		assertEquals(7, GameShop_FuShu.type);
		Tmoney = 100000;
		tap(canvas, 300, 310);
		assertEquals(1, gameStatus);
		assertEquals(2, xieFangDanY);
		assertEquals(0, xieDaiQType);
		xieFangDanY = 0;
		fangdanyi[2][3] = 0;
		DaoJuNum[2] = 5000;

		qiangZhi[5][2][7] = 1;//the revive panel's gun is owned: its offer is not shown
		Tmoney = 300000;
		sfs.init(4);
		tap(canvas, 300, 250);
		assertEquals(300000, Tmoney);
		qiangZhi[5][2][7] = 0;
	}

	@Test
	public void coverShowsTheSixthGunAtLevelTwo() {
		play();
		xieDaiQType = 5;
		qiangZhi[5][0][8] = 1;//as buying it at level 1 leaves it
		MyGameCanvas.setST((byte) 17);
		frames(30);
		assertEquals(17, gameStatus);
		xieDaiQType = 0;
		qiangZhi[5][0][8] = 2;
	}

	@Test
	public void tutorialPromptComesBeforeLevelSelectUntilPassed() {
		MyGameCanvas.setST_2((byte) 2);
		mySql.readData();//as a new install starts
		tap(canvas, 30, 310);//start
		assertEquals(47, gameStatus);
		tap(canvas, 180, 280);//play the tutorial: the level select shows the way
		assertEquals(12, gameStatus);
		assertEquals(0, man_pass);
		MyGameCanvas.setST_2((byte) 2);
		tap(canvas, 30, 310);
		tap(canvas, 620, 280);//skip
		assertEquals(12, gameStatus);
		assertEquals(1, man_pass);
	}

	@Test
	public void aNewDaysResetOfTheDailyTasksIsKeptWithoutPlaying() {
		is_mySql = true;
		GameShop_FuShu.manzu[0] = 2;
		gsql.save_每日任务();
		MainActivity.instance.getSharedPreferences("SP_GIFT", 0).edit().putInt("gift_lastDate", 0).commit();
		new point();//the next day's start
		GameShop_FuShu.manzu[0] = 2;
		mySql.readData();//and the one after it, on the same day
		assertEquals(0, GameShop_FuShu.manzu[0]);
	}

	@Test
	public void shopFromCoverGoesBackToCover() {
		play();
		MyGameCanvas.setST((byte) 17);//as GameRole's crouch does
		for (int i = 0; i < 30 && is_GamePause; i++) {
			canvas.gameMove();
		}
		tap(canvas, 700, 420);//the cover's menu button
		assertEquals(11, gameStatus);
		assertEquals(17, gamelastStatus);
		tap(canvas, 700, 440);//go on
		assertEquals(17, gameStatus);
		tap(canvas, 700, 420);
		tap(canvas, 40, 30);//back
		assertEquals(12, gameStatus);
	}

	@Test
	public void playShowsTheHeartRate() {
		play();
		int shown = gxt.indexTime;
		canvas.gamePaint();
		assertEquals(shown + 1, gxt.indexTime);//GameXinTiao.drawXinTiao ran
	}

	@Test
	public void everyStatePaints() {
		gameRank = 1;
		int[] states = {0, 33, 2, 5, 6, 47, 49, 12, 11, 1, 7, 17, 3, 45, 23, 30};
		for (int st : states) {
			MyGameCanvas.setST_2((byte) st);
			assertEquals(st, gameStatus);
			canvas.gameMove();
			canvas.gamePaint();
		}
		sfs.init(0);
		canvas.gameMove();
		canvas.gamePaint();
		assertEquals(50, gameStatus);
	}
}
