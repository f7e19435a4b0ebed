/*
 * Slides the medal panel in from the right edge and draws the headshot and hit-rate bars, the
 * skill count, and medals earned at skill counts of 50, 100, 500, 1000 and 5000. move widens x by
 * 50 per frame until it equals the panel width of 452. pointerPressed_XUNZHANG sets is_open, which
 * makes move slide the panel back out and then return to ST_MENU unpaused.
 */
package com.me.gameUi;

import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;

public class GameXunZhang extends GameInterface{
	boolean is_open;
	int x;
	public static int baotouNum = 0;
	public static int mingZhongNum = 0;
	public static int ZidanTnum = 0;
	public static int skillNum = 0;

	public GameXunZhang() {
		init();
	}
	@Override
	public void init() {
		x = 0;
		is_open = false;
	}

	@Override
	public void move() {
		if(!is_open){
			// From 0 the steps run 0, 50, ... 450, then snap to 452, so the panel's right side
			// sits on the screen edge at 800.
			if (x<Point[0][2]-2) {
				x = x+50;
			}else{
				x = Point[0][2];
			}
		}else{
			if(x>0){
				x = x-50;
			}else{
				is_GamePause = false;
				gameStatus = ST_MENU;
			}
		}
	}

	@Override
	public void paint() {
		int lev = 1000;
		GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);

		GameDraw.add_Image(222, 800-x, 480-Point[0][3], Point[0], 0, 0, lev);
		GameDraw.add_Image(233, 830-x, 480-Point[0][3]+36, 26,33,414,405, 0, 0, lev);
		
		//爆头数: a head-shot kill is saved before die() counts the kill, so the bar is kept to its track
		int num = Math.min(Point[1][2], (int) (Point[1][2]/((float)skillNum)*baotouNum));
		GameDraw.add_Image(222, 904-x, 480-Point[0][3]+33, 13,450, num,17, 0, 0, lev);
		//命中率
		num = (int) (Point[1][2]/ ((float)ZidanTnum) * mingZhongNum);
		GameDraw.add_Image(222, 904-x, 480-Point[0][3]+83, 13,475, num,17, 0, 0, lev);
		//累计使用技能数
		GameNumber.drawNumber(54, skillNum, 898-x, 480-Point[0][3]+128, 18, -3,0,lev, 0x17,0);
		if (skillNum >= 50) {
			GameDraw.add_Image(211, 1064-x, 480-Point[0][3]+36, Point[3],0, 0, lev);
		}
		if (skillNum >= 100) {
			GameDraw.add_Image(211, 830-x, 480-Point[0][3]+169, Point[4],0, 0, lev);
		}
		if (skillNum >= 500) {
			GameDraw.add_Image(211, 1064-x, 480-Point[0][3]+170, Point[5],0, 0, lev);
		}
		if (skillNum >= 1000) {
			GameDraw.add_Image(211, 830-x, 480-Point[0][3]+303, Point[6],0, 0, lev);
		}
		if (skillNum >= 5000) {
			GameDraw.add_Image(211, 1064-x, 480-Point[0][3]+305, Point[7],0, 0, lev);	
		}
	}
	int[][] Point = {
			{ 0, 0, 452, 447 },
			{ 13, 450, 122,17 },
			{ 13, 475, 122,17 },
			{ 261, 34,177, 133},
			{ 27,  166, 178, 135},
			{261, 168,  177, 133},
			{ 27,302,  177, 134},
			{261,302,  178, 135}
	};

	public  void pointerPressed_XUNZHANG(int x, int y) {
		// Only the box at (750, 29) reacts; it pauses the game while the panel slides out.
		int[][] Point = {{ 750, 29, 51, 52 }};
		switch (GameFunction.getPoint(Point, x, y)) {
		case 0:
			is_open = true;
			is_GamePause = true;
			break;
		default:
			break;
		}
	}

}
