/*
 * Implements an enemy whose constructor unpacks a spawn row into position, patrol points, level,
 * size scale and alert radius. Each tick, move() steps the animation through enemyCur(), runs the
 * inherited alert, death and magnet checks, then lets funType choose one of three status pickers.
 * Two of those pickers move the patrol target Point_XY[2] by 50 along the segment from Point_XY[0]
 * to Point_XY[1]. paint() draws whatever state move() leaves behind, and after death it uses
 * xiaoShiIndex to blink the body.
 */
package com.me.gameEnemy;

import com.me.haopu.GameData;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;

public class GameEnemy2 extends GameEnemy {
	float scale;

	/**
	 * Spawn row layout: 0 type, 1 size class, 2 and 3 position (x shifted by 20), 4 and 5 patrol
	 * data, 7 level, 8 alert range. lv must be set before init() picks the images, and scalex must
	 * be set before init_jingJieFanWei() falls back on it.
	 */
	public GameEnemy2(int enenyInfo[])
	{
		super();
		type = enenyInfo[0];
		Esize = enenyInfo[1];
		int i = gameRank * 2 + xiaoGameRank;
		hp = enemyHp[gameRank][xiaoGameRank];
		attack = 4;
		oneAttackTime = 80;
		Max_jingjieFanWei = 200;
		xiaoShi = 200;
		xiaoShiIndex = 0;
		en_x = enenyInfo[2] + 20;
		en_y = enenyInfo[3];
		init_Move(enenyInfo[4], enenyInfo[5]);// 坐标
		lv = enenyInfo[7];
		jingJieLv = 1;
		jingJieValue = 0;
		change_jjValue = 0;// 需要变技能的技能值
		ATimeIndex = 0;
		is_faXianDie = false;
		is_faXianAttack = false;
		is_faXianJingYi = false;
		// Size classes 1 to 4 give scales 1.0, 0.88, 0.75 and 0.55; any other value keeps the
		// inherited scale.
		if (Esize == 1) {
			scalex = 1.0f;// 缩放比例
			scaley = 1.0f;
		} else if (Esize == 2) {
			scalex = 0.88f;
			scaley = 0.88f;
		} else if (Esize == 3) {
			scalex = 0.75f;
			scaley = 0.75f;
		} else if (Esize == 4) {
			scalex = 0.55f;
			scaley = 0.55f;
		}
		init();
		init_jingJieFanWei(enenyInfo[8]);
		curIndex = 12;
		slowIndex = 0;
		index = 0;
		is_duiJiangJi = false;
		djj_index = 0;
		is_duijiang = false;
		dj_index = 0;
		is_beiAttack = false;

		getBox();
		setBox();

		ciliIndex = 0;
		cilisuoDing = 0;
		// paint() draws the fixed level-1 alert icon only when this is 1; any other value gives
		// the two-frame blinking icon.
		jjlv1_img = GameRandom.result(3);
		move_speed = 4;// 角色移动速度4 所有角色必须统一
		newStatus = 6;
	}

	@Override
	public void init() {
		if (lv == 0)
		{
			imgIndex = 150;
			data = GameData.data_enemy2;
		}
		else if (lv == 1)
		{
			imgIndex = 151;
			data = GameData.data_enemy2_1;
		}
		else if (lv == 2)
		{
			imgIndex = 152;
			data = GameData.data_enemy2_1;
		}
		else
		{
			imgIndex = 150;
			data = GameData.data_enemy2;
		}
		motion = GameData.motion_enemy[type];

	}

	/**
	 * A fanWei of 0 uses the size scale, so size class 2 gives scale 0.88 and radius (int)(200 *
	 * 0.88 / 2) = 88. Otherwise fanWei is the diameter, so 300 gives scale 1.5 and radius 150.
	 * Either way the 200-wide alert image that paint() scales spans twice jingjieFanWei.
	 */
	public void init_jingJieFanWei(int fanWei) {
		Max_jingjieFanWei = 200;
		if (fanWei == 0) {
			scale = scalex;
			jingjieFanWei = (int) (Max_jingjieFanWei * scale / 2.0f);
		} else {
			scale = fanWei / 200.0f;
			jingjieFanWei = fanWei / 2;
		}
		image_JingJie = 165;
	}

	@Override
	public void paint()
	{
		int img[][] = { { 11, 12, 48, 49 }, { 73, 11, 53, 52 },
				{ 10, 74, 47, 46 }, { 79, 70, 54, 52 } };
		// These shifts grow as the scale drops; at scale 1.0 both are zero.
		int map_x = en_x + (int) (coxBox[2] * scalex * (1 - scalex));
		int map_y = en_y + (int) ((attackBox[3] + coxBox[3]) * (1 - scaley));
		getBox();

		// blink while fading out after death
		if (xiaoShiIndex > xiaoShi - 50 && xiaoShiIndex < xiaoShi
				&& xiaoShiIndex % 20 > 10) {
		} else {
			GameDraw.renderAnimPic4(imgIndex, curIndex, map_x, map_y, data,
					false, map_y, ScaleX, ScaleY, SX, SY, scalex, scaley);
			// The 32 and 10 offsets are half of the 64 by 20 strip, which centres it on en_x,
			// en_y.
			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(22,
						(int) (en_x - 32.0f * scale + SX),
						(int) (en_y - 10.0f * scale + SY), 0, 0, 64, 20, 0, 0,
						map_y - 22, scale, scale);
			} else {
				GameDraw.add_ImageScale_point(22,
						(int) (en_x - 32.0f * scale + SX),
						(int) (en_y - 10.0f * scale + SY), 0, 0, 64, 20, 0, 0,
						map_y - 22, ScaleX, ScaleY, SX, SY, scale, scale);
			}

			if (hp > 0) {
				if (DaoJuNum[5] == 1)// 磁力属性
				{
					// For size class 3 (scale 0.75), x1 = (int)(20 * 0.25) = 5, or 2 with y1 = -6
					// on frame 3. For size class 1, x1 = 0 and y1 = -10.
					int x1 = (int) (14 * (1 - scalex));
					int y1 = 0;
					// 磁力常规域
					if (this.Esize == 4) {
						if(ciliIndex==3){
							x1 = (int) (20 * (1 - scalex))-3;
							y1=-6;
						}else{
							x1 = (int) (20 * (1 - scalex));
						}
						
					} else if (this.Esize == 3) {
						if(ciliIndex==3){
							x1 = (int) (20 * (1 - scalex))-3;
							y1=-6;
						}else{
							x1 = (int) (20 * (1 - scalex));
						}
					} else if (this.Esize == 1) {
						y1 = -10;
					}else if(this.Esize == 2){
						y1 = -6;
					}

					// cilisuoDing 0 loops frames 0 and 1. A value of 1 plays up to frame 3 and
					// then switches to 2, which holds frame 3. move() increments ciliIndex every 5
					// ticks, so this clamp must run before drawing.
					if (cilisuoDing == 0) {
						if (ciliIndex > 1) {
							ciliIndex = 0;
						}
					} else if (cilisuoDing == 1) {
						if (ciliIndex > 3) {
							ciliIndex = 3;
							cilisuoDing = 2;
						}
					} else {
						ciliIndex = 3;
					}

					GameDraw.renderAnimPic4(84, ciliIndex, en_x + x1,
							(int) (en_y - box[3] * scaley + 14 * (1 - scaley))
									+ y1, GameData.data_53, false, map_y,
							ScaleX, ScaleY, SX, SY, scalex, scaley);
				}
				// juliY is 3 on 7 of every 15 ticks, so the overhead icons bob up and down.
				int juliY = 0;
				if (indexTime % 15 < 7) {
					juliY = 3;
				}
				if (is_duijiang) {
					int img2[][] = { { 3, 2, 27, 36 }, { 35, 2, 36, 36 },
							{ 75, 2, 43, 35 } };
					GameDraw.add_ImageScale_point(
							77,
							(int) (en_x - (box[2] - 8) * scalex),
							(int) (en_y - (box[1] + box[3] + img2[dj_index][3] + 6) * scaley),
							img2[dj_index], 0, 0, map_y, ScaleX, ScaleY, SX, SY
									+ juliY, scalex, scaley);
					// djj_index counts paint calls, and dj_index steps through the three frames
					// once every 10 of them. Once move() sees djj_index at 150 or more, it forces
					// jingJieValue to 95.
					if (djj_index++ % 10 == 0) {
						dj_index++;
						if (dj_index > img2.length - 1) {
							dj_index = 0;
						}
					}
				} else if (jingJieLv == 1) {
					if (jjlv1_img == 1) {
						GameDraw.add_ImageScale_point(
								147,
								(int) (en_x - box[2] * scalex),
								(int) (en_y - (box[1] + box[3] + img[jingJieLv - 1][3]) * scaley),
								img[jingJieLv - 1], 0, 0, map_y, ScaleX,
								ScaleY, SX, SY + juliY, scalex, scaley);
					} else {
						if (indexTime % 15 < 7) {
							GameDraw.add_ImageScale_point(147, (int) (en_x - (box[2] - 12) * scalex),
									(int) (en_y - (box[1] + box[3] + 30) * scaley), 157, 93, 22,
									24, 0, 0, map_y, ScaleX, ScaleY, SX, SY + juliY,
									scalex, scaley);
						} else {
							GameDraw.add_ImageScale_point(147, (int) (en_x - (box[2] - 12) * scalex),
									(int) (en_y - (box[1] + box[3] + 30) * scaley), 196, 93, 20, 23,
									0, 0, map_y, ScaleX, ScaleY, SX, SY + juliY, scalex,
									scaley);
						}
					}

				} else if (jingJieLv == 2) {
					GameDraw.add_ImageScale_point(
							147,
							(int) (en_x - box[2] * scalex),
							(int) (en_y - (box[1] + box[3] + img[jingJieLv - 1][3]) * scaley),
							img[jingJieLv - 1], 0, 0, map_y, ScaleX, ScaleY,
							SX, SY + juliY, scalex, scaley);
				}
				// The alert image is centred by backing off half of Max_jingjieFanWei times scale.
				if (qiang_Status == 1) {
					GameDraw.add_ImageScale(image_JingJie,
							(int) (en_x - (Max_jingjieFanWei / 2) * scale + SX),
							(int) (en_y - (Max_jingjieFanWei / 2) * scale + SY),
							0, 0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0,
							1024, scale, scale);
				}
			}
		}
	}

	/**
	 * Frames sit from entry 2 of the motion row on; a dex of -1 skips everything. index advances
	 * every tick in DIE and every fifth tick otherwise, and when slowIndex reaches 100 it resets
	 * without a step. When index reaches length - 2, a row whose first two entries match loops
	 * back to 0; otherwise setStatus() goes to entry 1. For example, a 5-entry row shows entries 2
	 * to 4 and ends at index 3.
	 */
	public void enemyCur() {
		int dex = getStatusNum(curStatus, motion);
		if (dex != -1) {
			curIndex = motion[dex][index + 2];
			switch (curStatus) {
			case RIGHT_MOVE:
			case LEFT_MOVE:
				run_moveMax();
				break;
			case LEFTRUN:
			case RIGHTRUN:// 杀手自动甩尾
				run_moveMax();
				break;
			}
			if (slowIndex++ < 100) {
				if (curStatus == DIE) {
					index++;
				} else {
					if (slowIndex % 5 == 0) {
						index++;
					}
				}
			} else {
				slowIndex = 0;
			}

			if (index == motion[dex].length - 2) {
				if (motion[dex][0] == motion[dex][1]) {
					index = 0;
				} else {
					setStatus(motion[dex][1]);
				}
			}

		}
	}

	@Override
	public void move() {
		indexTime++;
		// While the enemy is alive, an alert value under 95 resets the status to STOP before the
		// animation step.
		if (hp > 0) {

			if (jingJieValue < 95) {
				curStatus = STOP;
			}
		}
		enemyCur();
		die();
		if (hp > 0) {
			runJingJieValue();
			findMeDie();
			if (djj_index >= 150) {// 放超能力时为必死状态
				jingJieValue = 95;
			}

			CiLiBaoTao();

			// funType 0 draws a random status with a patrol step, 1 draws a plain random status,
			// and 2 always patrols and calls roleHp(); any other value leaves the status alone.
			if (funType == 0) {
				setStatus(Attack_Change(scrStatus));
			} else if (funType == 1) {
				setStatus(Attack_Change());
			} else if (funType == 2) {
				setStatus(attack_Change(scrStatus));
			}
			// 磁力变化
			if (DaoJuNum[5] == 1 && indexTime % 5 == 0) {
				ciliIndex++;
			}

		} else {
			xiaoShiIndex++;
		}

	}

	/**
	 * Only a drawn RUN turns into movement. When moveFanWei is above 0, Point_XY[0] bounds
	 * leftward steps and Point_XY[1] bounds rightward ones; otherwise the two are swapped.
	 */
	public int Attack_Change(int scrStatus) {
		int status;
		status = GameRandom.result(13, 15);
		if (status == RUN) {
			if (moveFanWei > 0) {
				if (move_dir < 0) {
					Point_XY[2][0] -= 50;
					if (Point_XY[2][0] <= Point_XY[0][0]) {
						Point_XY[2][0] = Point_XY[0][0];
					}
					status = LEFTRUN;
				} else {
					Point_XY[2][0] += 50;
					if (Point_XY[2][0] >= Point_XY[1][0]) {
						Point_XY[2][0] = Point_XY[1][0];
					}
					status = RIGHTRUN;
				}
				// This interpolates y along the segment. Points (100, 200) and (300, 100) with a
				// target x of 200 give a ratio of 0.5 and y = 200 - 0.5 * 100 = 150.
				Point_XY[2][1] = Point_XY[0][1]
						- (int) (((float) (Point_XY[0][0] - Point_XY[2][0]) / (Point_XY[0][0] - Point_XY[1][0])) * (Point_XY[0][1] - Point_XY[1][1]));

			} else {
				if (move_dir < 0) {
					Point_XY[2][0] -= 50;
					if (Point_XY[2][0] <= Point_XY[1][0]) {
						Point_XY[2][0] = Point_XY[1][0];
					}
					status = LEFTRUN;
				} else {
					Point_XY[2][0] += 50;
					if (Point_XY[2][0] >= Point_XY[0][0]) {
						Point_XY[2][0] = Point_XY[0][0];
					}
					status = RIGHTRUN;
				}
				Point_XY[2][1] = Point_XY[0][1]
						- (int) (((float) (Point_XY[0][0] - Point_XY[2][0]) / (Point_XY[0][0] - Point_XY[1][0])) * (Point_XY[0][1] - Point_XY[1][1]));
			}
		}
		is_beiAttack = false;
		return status;
	}

	public int Attack_Change() {
		int status;
		status = GameRandom.result(12, 14);
		is_beiAttack = false;
		return status;
	}

	/**
	 * Runs the same patrol step unconditionally, then calls roleHp() and plays sound 23 at level 0
	 * or 24 otherwise.
	 */
	public int attack_Change(int scrStatus) {
		int status;

		if (moveFanWei > 0) {
			if (move_dir < 0) {
				Point_XY[2][0] -= 50;
				if (Point_XY[2][0] <= Point_XY[0][0]) {
					Point_XY[2][0] = Point_XY[0][0];
				}
				status = LEFTRUN;
			} else {
				Point_XY[2][0] += 50;
				if (Point_XY[2][0] >= Point_XY[1][0]) {
					Point_XY[2][0] = Point_XY[1][0];
				}
				status = RIGHTRUN;
			}
			Point_XY[2][1] = Point_XY[0][1]
					- (int) (((float) (Point_XY[0][0] - Point_XY[2][0]) / (Point_XY[0][0] - Point_XY[1][0])) * (Point_XY[0][1] - Point_XY[1][1]));

		} else {
			if (move_dir < 0) {
				Point_XY[2][0] -= 50;
				if (Point_XY[2][0] <= Point_XY[1][0]) {
					Point_XY[2][0] = Point_XY[1][0];
				}
				status = LEFTRUN;
			} else {
				Point_XY[2][0] += 50;
				if (Point_XY[2][0] >= Point_XY[0][0]) {
					Point_XY[2][0] = Point_XY[0][0];
				}
				status = RIGHTRUN;
			}
			Point_XY[2][1] = Point_XY[0][1]
					- (int) (((float) (Point_XY[0][0] - Point_XY[2][0]) / (Point_XY[0][0] - Point_XY[1][0])) * (Point_XY[0][1] - Point_XY[1][1]));

		}
		roleHp();
		if (lv == 0) {
			sound.playSound(23);
		} else {
			sound.playSound(24);
		}

		return status;
	}

}
