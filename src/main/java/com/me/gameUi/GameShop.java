package com.me.gameUi;

import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;

/**
 * The shop (state 11): the six guns with their price or level; a tap carries an owned gun or
 * offers to buy one, VIP, go on to the load screen (or back to the cover), back to the level select.
 */
public class GameShop extends GameInterface {
	/** Each gun's picture in image 13, by gun type. */
	public static int[][] QiangPoint = {
		{0, 0, 212, 50},
		{0, 50, 212, 48},
		{0, 98, 204, 64},
		{0, 162, 214, 50},
		{0, 212, 212, 48},
		{0, 260, 214, 66}
	};
	/** 0-5 the guns, 6 back, 7 VIP, 8 go on. */
	static final int[][] point = {
		{30, 80, 240, 155}, {280, 80, 240, 155}, {530, 80, 240, 155},
		{30, 245, 240, 155}, {280, 245, 240, 155}, {530, 245, 240, 155},
		{10, 10, 80, 55},//返回
		{560, 10, 140, 55},//VIP
		{600, 412, 190, 60}//继续
	};

	@Override
	public void init() {
		index = 0;
	}

	@Override
	public void move() {
		index++;
	}

	@Override
	public void paint() {
		int lev = 10;
		GameDraw.add_Image(246, 0, 0, 0, 0, 800, 480, 0, 0, 1);
		GameNumber.drawNumber(111, Tmoney, 250, 25, 18, -6, 0, lev, 22, 0);
		for (int i = 0; i < 6; i++) {
			int[] p = point[i];
			// The carried gun's frame is the lit one.
			GameDraw.add_Image(230, p[0], p[1], 0, xieDaiQType == i ? 155 : 0, 240, 155, 0, 0, lev);
			GameDraw.add_Image(13, p[0] + 120, p[1] + 60, QiangPoint[i], 2, 0, lev);
			int Lv = qiangZhi[i][0][8];
			if (qiangZhi[i][Lv][7] == 1) {
				GameDraw.add_Image(230, p[0] + 60, p[1] + 115, 240, 0, 40, 22, 0, 0, lev);//等级
				GameNumber.drawNumber(111, Lv + 1, p[0] + 105, p[1] + 115, 18, -6, 0, lev, 22, 0);
			} else {
				GameDraw.add_Image(230, p[0] + 60, p[1] + 115, 240, 22, 40, 22, 0, 0, lev);//价格
				GameNumber.drawNumber(111, qiangZhi[i][Lv][6], p[0] + 105, p[1] + 115, 18, -6, 0, lev, 22, 0);
			}
		}
		GameDraw.add_Image(226, 10, 10, 0, 0, 80, 55, 0, 0, lev);
		GameDraw.add_Image(230, 560, 10, 280, 0, 140, 55, 0, 0, lev);
		if (index % 20 < 10 || pointMenu == 8) {
			GameDraw.add_Image(230, 600, 412, 280, 55, 190, 60, 0, 0, lev);
		} else {
			GameDraw.add_ImageScale(230, 600, 412, 280, 55, 190, 60, 0, 0, lev, 0.95f, 0.95f);
		}
	}

	public void pointerPressed_SHOP(int x, int y) {
		pointMenu = GameFunction.getPoint(point, x, y);
	}

	public void pointerReleased_SHOP(int x, int y) {
		int id = GameFunction.getPoint(point, x, y);
		// Only a button pressed here acts: a release after a press that GameShop_FuShu took
		// (its buttons act on press and close it) is not the shop's.
		if (id != pointMenu) {
			return;
		}
		switch (id) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
			// The level is kept at [id][0][8], the owned flag at [Lv][7], as GameYanTi reads them.
			int Lv = qiangZhi[id][0][8];
			if (qiangZhi[id][Lv][7] == 1) {
				xieDaiQType = id;
			} else {
				Load_即将购买的枪 = id;
				Load_购买的枪等级 = Lv;
				sfs.init(6);
			}
			break;
		case 6:
			MyGameCanvas.setST_2(ST_GUANKA);
			break;
		case 7:
			sfs.init(0);
			break;
		case 8:
			if (gamelastStatus == ST_YANTI) {
				MyGameCanvas.setST_2(gamelastStatus);
			} else {
				MyGameCanvas.setST_2(ST_LOAD);
			}
			break;
		}
	}

	public void pointerMove_SHOP(int x, int y) {
	}
}
