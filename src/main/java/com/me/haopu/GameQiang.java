/*
 * Simulates the carried gun each frame: stats for the current gun type and level come from the
 * shared qiangZhi table, and rounds are counted against a magazine. The gun runs a status machine:
 * 0 is ready, 1 is cooling down after a shot, 2 is reloading and 3 means nothing could be loaded.
 * move() updates the scope mode, advances bullets, ticks the status timers, recomputes sway and
 * steers the view toward a locked enemy. paint() draws the current state. Sway moves
 * qiang_x/qiang_y from screen centre (400,240) to a random target and back, with a radius driven
 * by gxt.xinTiao and kg.
 */
package com.me.haopu;

import com.me.gameEnemy.GameEnemy;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;

import java.util.Vector;

public class GameQiang extends GameInterface {
	int zidanNum;
	public int status;
	int Lv;
	int kg;
	public boolean is_hd_zhong;
	int shangTangTime;
	int shecheng;
	int lengQueTime;
	int paice;
	int attack;
	int qiang_x, qiang_y;
	static final int zdinit_x = 625, zdinit_y = 375;
	int zd_x, zd_y;// 子弹的初始位置;
	/**
	 * Static, so the bullet list persists across instances and init; move() drops each bullet
	 * whose b_fly turns false.
	 */
	public static Vector<zidan> zidan = new Vector<zidan>();
	static final int img_qiang[] = { 177, 179, 180, 182, 183, 184 };
	public int qiang_hd_x, qiang_hd_y;
	public int qiang_hd_r; // 最大晃动
	int qiang_hd_MaxJuli = 0; // 最大距离
	/**
	 * Static scope fade, not reset by init; alphaAdd latches to 1 once alpha reaches 255, which
	 * stops further increments.
	 */
	static int alpha = 0;
	static int alphaAdd = 0;
	int qiang_hd_Num, indexTime;
	/**
	 * While 0, the next init loads a full magazine and sets it to 1, so later init calls keep the
	 * current zidanNum.
	 */
	public static int newGame = 0;
	public int XianShiZhunXin = 0;// 0不显示准星，1显示夜视仪准心，2显示瞄准镜准心,3显示夜视仪瞄准镜
	public int juJiJingMove = -1; // 准星移动近击敌人
	/**
	 * Indexed by xieDaiQType * 3 + Lv, e.g. type 2 at level 1 gives index 7, which is 80.
	 */
	public static final int qiang_实际攻击力[] = { 10, 20, 30, 40, 50, 60, 70,
			80, 90, 100, 110, 120, 130, 140, 150, 160, 160, 160 };// 枪的等级改造完成

	int[][] dianPoint = { { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 }, { 0, 0 } };

	/**
	 * The first round follows zd_x/zd_y, which kaiQiang shifts to (650,386) and which is reset
	 * near the end of cooldown; the rest stack 10 px apart from (635,390).
	 */
	public void drawZidan(int lev) {// 画残余的子弹；
		for (int i = 0; i < zidanNum; i++) {
			if (i == 0)
				GameDraw.add_Image(176, zd_x, zd_y + (i * 10),
						GamePlay.POINT_UI[24], 0, 0, lev);
			else
				GameDraw.add_Image(176, 635, (i * 10) + 380,
						GamePlay.POINT_UI[24], 0, 0, lev);
		}
	}

	public void init() {
		// Row 0 holds per-gun values (column 8 level, column 9 reserve, column 10 sway gate); the
		// level row holds kg, magazine size, timers, range and column 6.
		Lv = qiangZhi[xieDaiQType][0][8];
		kg = qiangZhi[xieDaiQType][Lv][1];
		shangTangTime = qiangZhi[xieDaiQType][Lv][3];
		shecheng = qiangZhi[xieDaiQType][Lv][4];
		lengQueTime = qiangZhi[xieDaiQType][Lv][5];
		paice = qiangZhi[xieDaiQType][Lv][6];
		int id = (xieDaiQType * 3) + Lv;
		attack = qiang_实际攻击力[id];
		// Status 3 survives re-init, so an empty gun stays empty.
		if (newGame == 0) {
			zidanNum = qiangZhi[xieDaiQType][Lv][2];
			status = 0;
			newGame = 1;
		} else if (status != 3)
			status = 0;
		indexTime = 0;
		zd_x = zdinit_x;
		zd_y = zdinit_y;
		qiang_x = 400;
		qiang_y = 240;
		is_hd_zhong = false;
		qiang_hd_Num = 0;
		juJiJingMove = -1;
		qiang_hd_MaxJuli = 0;
	}

	public void paint() {

		int lev = 1900;
		if (qiang_Status == 1) {

			int x = qiang_x;
			int y = qiang_y;
			// While cooling or reloading, the gun is drawn raised by the recoil radius.
			if (status > 0)
				y = qiang_y - qiang_hd_r;
			GameDraw.add_Image(img_qiang[xieDaiQType], x, y, 0, 0, 432, 432, 2,
					0, lev);
			GameDraw.add_Image(166, x, y, 0, 0, 920, 600, 2, 0, lev);
			drawZidan(lev);
			for (int i = 0; i < zidan.size(); i++) {
				zidan zd = zidan.elementAt(i);
				zd.paint();
			}
			// 上膛时间和冷却时间的竖条动画
			if (status == 1) {
				// The bar shrinks as the timer runs, e.g. lengQueTime 20 and indexTime 5 give w
				// 16, so it is drawn 48 wide.
				int w = (int) ((64 / (float) lengQueTime) * indexTime); // 冷却
				GameDraw.add_Image(176, 665, 385, 359, 20, 23, 64 - w, 0, 0,
						2005);
			} else if (status == 2) {
				int w = (int) ((64 / (float) shangTangTime) * indexTime); // 上膛时间
				GameDraw.add_Image(176, 665, 385, 359, 20, 23, 64 - w, 0, 0,
						2005);
			}
			if (XianShiZhunXin > 0) {
				if (XianShiZhunXin == 1 || XianShiZhunXin == 3)
					GameDraw.add_ImageAlpha(209, x - 9, y + 9, 0, 0, 16, 16, 1,
							0, 2005, 255);
				else if (XianShiZhunXin == 2)
					GameDraw.add_ImageAlpha(209, x - 9 + mingZhongPY[0], y + 9
							+ mingZhongPY[1], 0, 0, 16, 16, 1, 0, 2005, alpha);
				// Mode 1 shows only the crosshair and no overlay.
				if (XianShiZhunXin == 1)
					return;
				if (alphaAdd == 0)
					alpha += 10;
				int[] _clip = new int[4];
				_clip[2] = 800;
				_clip[3] = 480;
				// Once fully faded in, the overlay alternates every 5 frames between the scaled
				// and unscaled image.
				if (alpha >= 255) {
					alpha = 255;
					alphaAdd = 1;
					if (play_time % 10 < 5) {
						GameDraw.add_ImageScale1(83, 400, 240, _clip, 2, 0,
								lev, 1.2f, 1.2f, 1, 255);
					} else {
						GameDraw.add_Image(83, 400, 240, 0, 0, 800, 480, 2, 0,
								lev);
					}
				} else
					GameDraw.add_ImageScale_alpha(25, 400, 240, _clip, 2, 0,
							lev, 1.2f, 1.2f, 1, alpha);
			}
		}
	}

	public int result_code() {
		switch (status) {
		case 3: {
			System.out.println("GameQiang::没有子弹了！！！");
			break;
		}
		}
		return status;
	}

	/**
	 * A shot with the last round starts a reload; otherwise it starts the cooldown. The muzzle
	 * effect plays in both cases.
	 */
	public void kaiQiang() {
		zidan.addElement(new zidan());
		zidanNum--;
		if (zidanNum <= 0) {
			status = 2;
			indexTime = 0;
			eff.addEffect(400, 320, GameEffect.EFFECT_HUANDAN);
		} else if (zidanNum > 0) {
			status = 1;
			indexTime = 0;
			zd_x = 650;
			zd_y = 386;
		}
		eff.addEffect(400, 320, GameEffect.EFFECT_HUO);
	}

	public void lengQueTime() {
		if (status == 1) // 发射的时候走子弹的运动
		{
			// The check uses the value from before the increment, so with lengQueTime 10 the gun
			// is ready on the 12th tick.
			if (indexTime++ > lengQueTime) {
				status = 0;
				is_GamePause = false;
				is_KaiqiangTiao = true;
				qiang_hd_MaxJuli = M3DMath.GetDistance(qiang_x, qiang_y,
						qiang_hd_x, qiang_hd_y);
			}
			if (indexTime == (lengQueTime - 5)) {
				zd_x = zdinit_x;
				zd_y = zdinit_y;
			}
		} else if (status == 2) // 发射子弹的时候走上蛋时间
		{
			if (indexTime++ > shangTangTime) {
				// Reloading takes a full magazine from the reserve (column 9) if it holds enough,
				// else the remainder, else buys with Tmoney. For example, magazine 5 and reserve 3
				// give 3 rounds and leave the reserve at 0.
				if (qiangZhi[xieDaiQType][0][9] >= qiangZhi[xieDaiQType][Lv][2]) {
					qiangZhi[xieDaiQType][0][9] -= qiangZhi[xieDaiQType][Lv][2];
					zidanNum = qiangZhi[xieDaiQType][Lv][2];
				} else if (qiangZhi[xieDaiQType][0][9] > 0) {
					zidanNum = qiangZhi[xieDaiQType][0][9];
					qiangZhi[xieDaiQType][0][9] = 0;
				} else {// 没有子弹了
					System.out.println("没有子弹了");
					if (Tmoney >= qiangNewShuXing[xieDaiQType][Lv][0]) {
						Tmoney = saveNumber(Tmoney,
								qiangNewShuXing[xieDaiQType][Lv][0], 1);
						zidanNum = qiangZhi[xieDaiQType][Lv][2];
						// After a purchase the reserve becomes 20 minus the magazine size, e.g. 15
						// for a 5-round magazine.
						qiangZhi[xieDaiQType][0][9] = 20 - zidanNum;
						menuItem.addItem(740, 10, GameMenuItem.Item_票钱,
								qiangNewShuXing[xieDaiQType][Lv][0] * 2);
					} else {
						System.out.println("直接跳计费点");
					}
				}
				if (zidanNum > 0)
					status = 0;
				else
					status = 3;
				// Gun data is saved after every finished reload attempt, whether or not it
				// succeeded.
				gsql.save_枪支(xieDaiQType); // 数据的临时保存
				is_GamePause = false;
				is_KaiqiangTiao = true;
				qiang_hd_MaxJuli = M3DMath.GetDistance(qiang_x, qiang_y,
						qiang_hd_x, qiang_hd_y);
				sound.playSound(11);
			}
			if (indexTime > lengQueTime)
				is_GamePause = false;
		}
	}

	/**
	 * At rest the radius follows heart rate: xinTiao 84 and kg 10 give (7-5)*(1+1) = 4. After a
	 * shot, with kg 10, it is 7 at tick 1 and 15 at tick 3, then from tick 8 it decays linearly to
	 * 0 at lengQueTime.
	 */
	public void HuangDong_r() {
		if (status == 0) {
			// The first rank forces the plain crosshair and a zero offset, which also skips sway
			// below.
			if (gameRank == 0 && xiaoGameRank == 0) {
				XianShiZhunXin = 1;
				mingZhongPY[0] = 0;
				mingZhongPY[1] = 0;
			}
			if (XianShiZhunXin == 0) {
				// 晃动的基本范围可以再调
				qiang_hd_r = (int) ((gxt.xinTiao / 12f - 5) * (kg * 1.5f / 15f + 1));
				huangDong_xy();
			}
		} else {
			if (indexTime == 1)
				qiang_hd_r = (kg * 3 - 15) / 2; // 枪晃动范围变大
			else if (indexTime == 3)
				qiang_hd_r = kg * 3 - 15;
			else if (indexTime > 7 && indexTime <= lengQueTime) {
				int h = (kg * 3 - 15);
				qiang_hd_r = (int) ((h / (float) lengQueTime) * (lengQueTime - indexTime));
			}
		}
	}

	public void huangDong_xy() {
		if (status <= 0) {
			if (is_hd_zhong == false) {
				if (gxt.xinTiao > gxt.juqiang_xt
						&& qiangZhi[xieDaiQType][0][10] <= 0) {
					// A new target is picked only when no sway is running and the heart rate is
					// above juqiang_xt.
					qiang_hd_x = (GameRandom.result(5, qiang_hd_r) + 400);
					qiang_hd_y = (GameRandom.result(5, qiang_hd_r) + 240);
					is_hd_zhong = true;
					qiang_hd_Num = 0;
					qiang_hd_MaxJuli = M3DMath.GetDistance(qiang_x, qiang_y,
							qiang_hd_x, qiang_hd_y);
				}
			} else {
				// The crosshair steps only every 5th frame.
				if (play_time % 5 == 0) // 运动速度可以再调
					ZhunXinMove();
			}
		}
	}

	/**
	 * Sway has two legs: reaching the target retargets the centre (qiang_hd_Num 1), and reaching
	 * the centre snaps there and ends the sway. Each step moves num px along the line, e.g. from
	 * 400 toward 410 at distance 10: 400 - (-10)*2/10 = 402.
	 */
	public void ZhunXinMove() {
		int num = 2;
		int px0 = qiang_x;
		int py0 = qiang_y;
		int px1 = qiang_hd_x;
		int py1 = qiang_hd_y;
		int distance = M3DMath.GetDistance(px0, py0, px1, py1);
		// Being within one step counts as arrival, which avoids overshooting and a zero step.
		if (distance <= num) {
			if (qiang_hd_Num == 0) {
				qiang_hd_Num = 1;
				qiang_hd_x = 400;
				qiang_hd_y = 240;
			} else {
				qiang_x = 400;
				qiang_y = 240;
				is_hd_zhong = false;
			}
			return;
		}
		num = 2;
		if (qiang_hd_MaxJuli > 20)
			num = 4;
		qiang_x -= (qiang_x - qiang_hd_x) * num / distance;
		qiang_y -= (qiang_y - qiang_hd_y) * num / distance;
		if (qiang_x == qiang_hd_x && qiang_y == qiang_hd_y) {
			if (qiang_hd_Num == 0) {
				qiang_hd_Num = 1;
				qiang_hd_x = 400;
				qiang_hd_y = 240;
			} else {
				qiang_x = 400;
				qiang_y = 240;
				is_hd_zhong = false;
			}
		}
	}

	public void randomPoint() {
		dianPoint[0][0] = qiang_hd_r / 2;
		dianPoint[0][1] = qiang_hd_r / 2;
		dianPoint[1][0] = -qiang_hd_r / 2;
		dianPoint[1][1] = -qiang_hd_r / 2;
		dianPoint[2][0] = -qiang_hd_r / 2;
		dianPoint[2][1] = qiang_hd_r / 2;
		dianPoint[3][0] = qiang_hd_r / 2;
		dianPoint[3][1] = -qiang_hd_r / 2;
		dianPoint[4][0] = 0;
		dianPoint[4][1] = 0;
	}

	public void XianShiZhunXin() {
		XianShiZhunXin = 0;
		if (DaoJuNum[5] == 1) {
			XianShiZhunXin = 1; // 只使用了夜视仪
			if (menuItem.is_shiYong_bingxi) {
				XianShiZhunXin = 3; // 使用了夜视仪和冰晰
			}
		} else if (menuItem.is_shiYong_bingxi)
			XianShiZhunXin = 2; // 只使用了冰晰
	}

	/**
	 * With an enemy index locked, this moves SX/SY 8 px per frame so the enemy's raised point
	 * nears the offset centre. Within 4 px it sets cilisuoDing. Lowering the gun or is_PushDown
	 * cancels the lock.
	 */
	public void JuJiJingMove() {
		if (qiang_Status == 0 || is_PushDown) {
			juJiJingMove = -1;
		}
		if (juJiJingMove != -1) {
			GameEnemy enemy = GameEngine.enemy.elementAt(juJiJingMove);
			int px0 = enemy.en_x + SX;
			int enemyH = (int) ((enemy.attackBox[3] + enemy.coxBox[3]) * enemy.scaley);
			int py0 = enemy.en_y - enemyH + SY;
			int px1 = 400;
			int py1 = 240;
			int num = 8;
			int c1 = 1;
			int c2 = 3;
			if (enemy.type == 5)
				c2 = -14;
			int distance = M3DMath.GetDistance(px0, py0, px1 - c1, py1 - c2);
			if (distance <= 4) {
				if (enemy.cilisuoDing == 0)
					enemy.cilisuoDing = 1;
			} else {
				px0 = px0 - (px0 - 400 + c1) * num / distance;
				py0 = py0 - (py0 - 240 + c2) * num / distance;
				SX = px0 - enemy.en_x;
				SY = py0 - enemy.en_y + enemyH;
				role.mX = SX;
				role.mY = SY;
				juli = (int) ((Math.sqrt(((400 - SX - 1024) * (400 - SX - 1024))
						/ 16 + (240 - SY - 1024) * (240 - SY - 1024)) * 10) / 12) + 100;
			}
		}
	}

	public void move() {
		XianShiZhunXin();
		// The i-- after a removal keeps the loop on the element that shifted into slot i.
		for (int i = 0; i < zidan.size(); i++) {
			zidan zd = zidan.elementAt(i);
			zd.run();
			if (!zd.b_fly)
				zidan.removeElementAt(i--);
		}
		// Timers run before sway, so HuangDong_r sees this frame's status and indexTime.
		lengQueTime();
		if (qiang_Status == 1) {
			HuangDong_r();
		}
		JuJiJingMove();
	}
}
