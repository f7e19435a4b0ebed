/*
 * Tracks the heart rate xinTiao. runXinTiaoLv sets it per state: rest raises it to at least 65,
 * raising the gun sets a kg-based value kept in juqiang_xt, and a shot adds 35 capped at 150 and
 * starts decay. move() lowers it back toward juqiang_xt and refreshes a random jitter. drawXinTiao
 * picks an animation band from xinTiao and draws the value plus jitter.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

public class GameXinTiao extends GameInterface {
	public int Kq_Max_xt; // 开枪加速心跳上限值
	public int juqiang_xt; // 举枪衰减心跳的下限值，枪自己的心跳
	public int xinTiao; // 已有的心跳值
	int index;
	public int indexTime = 0;
	public boolean is_down; // 标记心跳下降
	public static final int MAX_XINTIAO = 150; // 心跳的最大限制
	public static final int DOWNSPEED = 10;
	public static final int XINTIAOLV_0 = 65; // 放松状态，心跳值
	public static final int XINTIAOLV_1 = 64; // 举枪状态，心跳值
	public static final int XINTIAOLV_2 = 35; // 开枪动作，心跳值
	public int xinTiaoFuDu[] = new int[8]; // 心跳可取的浮动值
	public int xtFuDong; // 心跳的浮动值，随机 -3 --- 4
	public static final int xtFuDong_MaxJuli = 4; // 最大浮动距离
	public int xinTiaoLv; // 不同心跳的状态
	int[] motion;
	public int curIndex = 0;

	public GameXinTiao() {
		init();
	}

	public void init() {
		Kq_Max_xt = 0;
		juqiang_xt = 0;
		xinTiao = 0;
		runXinTiaoLv(0);
		xinTiaoFanWei();
		is_down = false;
		indexTime = 0;
		curIndex = 0;
		index = 0;
		motion = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16,
				17, 18, 19, 20 };
	}

	/**
	 * This fills indices 0 to 7 with -3 to 4.
	 */
	public void xinTiaoFanWei() {
		for (int i = -3; i <= 4; i++) {
			xinTiaoFuDu[i + 3] = i;
		}
	}

	public void runXinTiaoLv(int lv) {
		xinTiaoLv = lv;
		switch (xinTiaoLv) {
		case 0:// 放松
			if (xinTiao <= XINTIAOLV_0)
				xinTiao = XINTIAOLV_0;
			break;
		case 1:// 举枪
			if (juqiang_xt == 0) {
				// For example, kg 15 gives 8 + 64 = 72. This is recomputed only once xinTiao is at
				// or below juqiang_xt, so a raised post-shot rate is kept.
				xinTiao = (int) (role.qiang.kg * 8f / 15f + XINTIAOLV_1);
				juqiang_xt = xinTiao;
			} else {
				if (xinTiao <= juqiang_xt) {
					xinTiao = (int) (role.qiang.kg * 8f / 15f + XINTIAOLV_1);
					juqiang_xt = xinTiao;
				}
			}
			break;
		case 2:// 开枪
			// For example, 72 + 35 = 107, which Kq_Max_xt records as the peak.
			xinTiao = xinTiao + XINTIAOLV_2;
			if (xinTiao >= MAX_XINTIAO)
				xinTiao = MAX_XINTIAO;
			Kq_Max_xt = xinTiao;
			is_down = true;
			break;
		}
	}

	public void move() {
		index++;
		if (menuItem.is_shiYong_bingxi) {
			// This item pins the rate at 60 with no jitter on every frame.
			xinTiao = 60;
			xtFuDong = 0;
		} else if (index % 30 == 0 && is_down == false) {
			// A new jitter is drawn every 30 frames while the rate is not decaying.
			xtFuDong = xinTiaoFuDu[GameRandom.result(8)];

		}
		if (is_down) {// 心跳降低
			// Decay is 1 per 3 frames and only while the gun is ready, so falling from 107 to 72
			// takes about 105 frames.
			if (role.qiang.status == 0 && xinTiao > juqiang_xt) {// 还没有举枪
				if (index % 3 == 0)
					xinTiao--;
			}
			// Decay ends at or below juqiang_xt, which lets the jitter resume.
			if (xinTiao <= juqiang_xt)
				is_down = false;
		}
	}

	public void paint() {

	}

	public void drawXinTiao(int lev) {
		// The frame advances every second call. A new band (up to 80, 81 to 100, 101 to 120, above
		// 120) is chosen only on wrap, so a cycle always finishes first.
		if (indexTime++ % 2 == 0)
			curIndex++;
		if (curIndex > motion.length - 1) {
			curIndex = 0;
			if (xinTiao <= 80) {
				motion = new int[] { 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13,
						14, 15, 16, 17, 18, 19, 20 };
			} else if (xinTiao <= 100 && xinTiao > 80) {
				motion = new int[] { 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32,
						33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46 };
			} else if (xinTiao <= 120 && xinTiao > 100) {
				motion = new int[] { 47, 48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 58,
						59, 60, 61, 62, 63, 64, 65, 66, 67, 68, 69, 70, 71, 72,
						73, 74, 75 };
			} else {
				motion = new int[] { 76, 77, 78, 79, 80, 81, 82, 83, 84, 85, 86, 87,
						88, 89, 90, 91, 92, 93, 94, 95, 96, 97, 98, 99, 100,
						101, 102, 103, 104, 105, 106, 107, 108, 109, 110, 111,
						112 };
			}
		}
		GameDraw.renderAnimPic2(86, motion[curIndex], 500, 25, GameData.data_55,
				false, lev);
		// The shown value includes the jitter, so it can differ from xinTiao by -3 to 4.
		GameNumber.drawNumber2(173, xinTiao + xtFuDong, 436, 27, 7, 0, 0, lev,
				12, 0);
		GameDraw.add_Image(176, 440, 23, GamePlay.POINT_UI[19], 0, 0, lev);
	}
}
