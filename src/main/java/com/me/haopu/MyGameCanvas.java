package com.me.haopu;

import com.me.gameUi.GameGuanKa;
import com.me.gameUi.GameShop;
import com.me.gameUi.GameShop_FuShu;
import com.me.gameUi.GameWinAndLose;
import com.me.gameUi.GameXunZhang;
import com.me.juji2New_MM.MainActivity;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.MySQL;
import com.me.kbz.SoundPlayerUtil;

/**
 * The canvas: creates the game's parts once, switches the game's state (setST, setST_2) and
 * moves and paints the screen of the current state once a frame; point adds the touch input.
 */
public abstract class MyGameCanvas extends GameInterface {
	public static GameEngine engine;
	public static Gift gift;
	public static GameYanTi gyt;
	public static GameShop shop;
	public static GameGuanKa guanka;
	public static GameWinAndLose winAndLose;
	public static GameXunZhang xh;
	public static int buNum, man_Num;
	/** The one canvas: setST keeps its lastStatus and its index (the logo's time, the loading count). */
	private static MyGameCanvas canvas;

	public MyGameCanvas() {
		canvas = this;
		mySql = new MySQL(MainActivity.instance);
		mySql.readData();
		gift = new Gift(MainActivity.instance);
		gift.init();
		// a new day's reset (daily tasks, VIP days) is kept even when no level is played that day
		gsql.save_每日任务();
		gsql.save_VIP();
		sound = new SoundPlayerUtil();
		engine = new GameEngine();
		menuItem = new GameMenuItem(engine);
		gyt = new GameYanTi();
		shop = new GameShop();
		guanka = new GameGuanKa();
		winAndLose = new GameWinAndLose();
		xh = new GameXunZhang();
		setST_2(ST_LOGO);
	}

	/** Moves the screen of the current state; MyGdxGame calls it once a frame after gameCtrl. */
	public void gameMove() {
		switch (gameStatus) {
		case ST_LOGO:
			if (index++ > 40) {
				setST_2(ST_MANHUA);
			}
			break;
		case ST_LOAD:
			if (index < 25) {
				index++;
			}
			break;
		case ST_MENU:
			eff.move();
			break;
		case ST_PLAY:
			engine.move();
			break;
		case ST_SHOP:
			shop.move();
			break;
		case ST_GUANKA:
			guanka.move();
			break;
		case ST_YANTI:
			gyt.move();
			break;
		case ST_WIN:
		case ST_LOSE:
			winAndLose.move();
			break;
		case ST_XUNZHANG:
			xh.move();
			break;
		case ST_SHOP_FUSHU:
			sfs.move();
			break;
		}
	}

	/** Paints the screen of the current state through GameDraw. */
	public void gamePaint() {
		paintStatus(gameStatus);
	}

	private void paintStatus(byte st) {
		int lev = 10;
		switch (st) {
		case ST_LOGO://logo
			GameDraw.add_Image(167, 0, 0, 0, 0, 800, 480, 0, 0, 1);
			break;
		case ST_MANHUA://开头漫画
			GameDraw.add_Image(234 + man_Num, 0, 0, 0, 0, 800, 480, 0, 0, 1);
			button(224, 0, 0, new int[] {700, 410, 90, 60}, 0, lev);
			break;
		case ST_MENU://主菜单
			GameDraw.add_Image(214, 0, 0, 0, 0, 800, 480, 0, 0, 1);
			button(225, 0, 0, new int[] {25, 305, 157, 44}, 0, lev);
			button(225, 0, 44, new int[] {22, 357, 69, 34}, 1, lev);
			button(225, 0, 78, new int[] {24, 395, 66, 37}, 2, lev);
			button(225, 0, 115, new int[] {25, 435, 65, 36}, 3, lev);
			button(225, is_music ? 0 : 68, 151, new int[] {728, 0, 68, 46}, 4, lev);
			button(225, 0, 197, new int[] {700, 380, 100, 100}, 6, lev);
			if (st == gameStatus) {
				eff.paint();
			}
			break;
		case ST_HELP://帮助
		case ST_HELP1:
			GameDraw.add_Image(160 + buNum, 0, 0, 0, 0, 800, 480, 0, 0, 1);
			button(226, 0, 0, new int[] {10, 10, 80, 55}, 0, lev);
			button(226, 80, 0, new int[] {1, 212, 46, 66}, 1, lev);
			button(226, 126, 0, new int[] {758, 212, 43, 70}, 2, lev);
			break;
		case ST_ABOUT://关于
			GameDraw.add_Image(232, 0, 0, 0, 0, 800, 480, 0, 0, 1);
			button(226, 0, 0, new int[] {10, 10, 80, 55}, 0, lev);
			break;
		case ST_MIDMENU://暂停菜单
			lev = 3000;
			paintScene();
			if (gamelastStatus == ST_YANTI) {
				gyt.paint();
			}
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			GameDraw.add_Image(168, 270, 60, 0, 0, 290, 340, 0, 0, lev);
			button(168, 177, is_music ? 340 : 408, new int[] {473, 81, 71, 68}, 0, lev);
			button(168, 0, 340, new int[] {303, 174, 168, 41}, 1, lev);
			button(168, 0, 381, new int[] {303, 226, 177, 43}, 2, lev);
			button(168, 0, 424, new int[] {302, 278, 174, 42}, 3, lev);
			button(168, 0, 466, new int[] {302, 330, 175, 43}, 4, lev);
			break;
		case ST_JIAOXUE://新手教学
			lev = 100;
			paintStatus(ST_MENU);
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			GameDraw.add_Image(227, 120, 120, 0, 0, 560, 240, 0, 0, lev);
			button(227, 0, 240, new int[] {161, 256, 49, 55}, 0, lev);
			button(227, 49, 240, new int[] {594, 259, 58, 52}, 1, lev);
			break;
		case ST_LOAD://载入: 携带的枪和等级, 防弹衣, 载入进度
			int Lv = qiangZhi[xieDaiQType][0][8];
			GameDraw.add_Image(245, 0, 0, 0, 0, 800, 480, 0, 0, 1);
			GameDraw.add_Image(13, 160, 150, GameShop.QiangPoint[xieDaiQType], 2, 0, lev);
			GameNumber.drawNumber(111, Lv + 1, 160, 190, 18, -6, 0, lev, 22, 0);
			button(228, 0, 0, new int[] {254, 235, 96, 61}, -1, lev);
			GameDraw.add_Image(228, 560, 150, 203, 0, 110, 60, 2, 0, lev);
			GameNumber.drawNumber(111, fangdanyi[xieFangDanY][0], 560, 190, 18, -6, 0, lev, 22, 0);
			button(228, 96, 0, new int[] {681, 232, 107, 67}, -1, lev);
			GameDraw.add_Image(228, 200, 360, 0, 67, index * 16, 20, 0, 0, lev);
			GameNumber.drawNumber(111, index * 4, 620, 359, 18, -6, 0, lev, 22, 0);
			if (index >= 25) {
				GameDraw.add_Image(228, 250, 400, 0, 87, 300, 50, 0, 0, lev);
			}
			break;
		case ST_PLAY://出枪
			engine.paint();
			drawXinTiao();
			break;
		case ST_SHOP://商店
			shop.paint();
			break;
		case ST_GUANKA://关卡
			guanka.paint();
			break;
		case ST_YANTI://掩体 (its move already paints the effects)
			paintScene();
			gyt.paint();
			break;
		case ST_WIN://过关，失败
		case ST_LOSE:
			paintScene();
			winAndLose.paint();
			break;
		case ST_XUNZHANG://勋章
			paintStatus(ST_MENU);
			xh.paint();
			break;
		case ST_SHOP_FUSHU://over the screen that opened it
			if (GameShop_FuShu.last_ST != ST_SHOP_FUSHU) {
				paintStatus(GameShop_FuShu.last_ST);
			}
			sfs.paint();
			break;
		}
	}

	/** The level as it stands, without moving it and without the effects. */
	private void paintScene() {
		engine.gp.paint();
		role.paint();
		menuItem.paint();
		engine.drawEnemy();
		engine.drawYouTong();
		if (gt != null) {
			gt.paint();
		} else {
			engine.gsp.paint();
		}
		drawXinTiao();
	}

	/** The heart rate in the top bar, shown with the bar (GameRole.paint). */
	private void drawXinTiao() {
		if (TeachNum >= 19) {
			gxt.drawXinTiao(2001);
		}
	}

	/** A button: the clip of img at (cx, cy) as large as its touch rectangle r, dimmed while pressed. */
	private static void button(int img, int cx, int cy, int[] r, int id, int lev) {
		GameDraw.add_ImageAlpha(img, r[0], r[1], cx, cy, r[2], r[3], 0, 0, lev, pointMenu == id && id >= 0 ? 160 : 255);
	}

	/** Enters st anew: as setST_2, and the cover (17) slides up again. */
	public static void setST(byte st) {
		if (st == ST_YANTI) {
			gyt.init();
		}
		setST_2(st);
	}

	/** Leaves the current state for st and sets up what st needs. */
	public static void setST_2(byte st) {
		// The menu's start shows the tutorial prompt first while the tutorial is not passed.
		if (st == ST_GUANKA && gameStatus == ST_MENU && man_pass == 0) {
			st = ST_JIAOXUE;
		}
		if (is_music && (st == ST_MENU || st == ST_GUANKA) && (gameStatus == ST_MANHUA || gameStatus == ST_WIN || gameStatus == ST_LOSE)) {
			sound.playMusic(0);
		}
		canvas.lastStatus = gameStatus;
		gameStatus = st;
		canvas.index = 0;
		switch (st) {
		case ST_LOAD://a new level
			engine.initGame(1);
			engine.initGame(2);
			engine.initGame(3);
			engine.initGame(4);
			engine.initGame(6);
			engine.initGame(8);
			engine.initGame(11);
			gyt.init();
			gyt.init_qiangInfo();
			// the load screen waits for a tap; the level's own pauses start with play
			is_GamePause = false;
			break;
		case ST_HELP:
		case ST_HELP1:
			buNum = 0;
			break;
		case ST_SHOP:
			shop.init();
			break;
		case ST_GUANKA:
			guanka.init();
			break;
		case ST_YANTI:
			gyt.init_qiangInfo();
			break;
		case ST_WIN:
			winAndLose.init();
			break;
		case ST_LOSE:
			winAndLose.init();
			winAndLose.initLoseWhy();
			break;
		case ST_MANHUA:
			man_Num = 0;
			break;
		case ST_XUNZHANG:
			xh.init();
			break;
		}
	}
}
