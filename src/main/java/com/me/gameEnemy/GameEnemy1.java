/*
 * An enemy that reads its spawn settings from an int array, picks a sprite sheet by level and
 * then, once per tick, advances its animation, alert state and next status. move() drives each
 * tick: enemyCur steps the frame through the motion table, die() runs, and while hp is above zero
 * the alert helpers run and one of three status choosers, selected by funType, sets the next
 * status; once hp is zero only xiaoShiIndex counts up. paint() draws from the same shared fields
 * (curStatus, curIndex, box, jingJieLv, ciliIndex, xiaoShiIndex), so it shows whatever state the
 * last move() left.
 */
package com.me.gameEnemy;

import com.me.haopu.GameData;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;

public class GameEnemy1 extends GameEnemy {
	/**
	 * Set by init_jingJieFanWei; it sizes image 22 and the alert-range image drawn in paint.
	 */
	float scale;

	/**
	 * Reads indices 0 to 5, 7 and 8 of enenyInfo, so the array needs at least nine entries; lv
	 * must be assigned before init() and scalex before init_jingJieFanWei, because both read them.
	 */
	public GameEnemy1(int[] enenyInfo) {
		type = enenyInfo[0];
		Esize = enenyInfo[1];
		int i = gameRank * 2 + xiaoGameRank;
		hp = enemyHp[gameRank][xiaoGameRank];
		attack = 2;
		oneAttackTime = 90;
		if (TeachNum == 11) {
			xiaoShi = 2000;
		} else {
			xiaoShi = 200;
		}
		xiaoShiIndex = 0;
		en_x = enenyInfo[2] + 20;
		en_y = enenyInfo[3];
		init_Move(enenyInfo[4], enenyInfo[5]);
		lv = enenyInfo[7];
		jingJieLv = 1;
		jingJieValue = 0;
		change_jjValue = 0;
		ATimeIndex = 0;
		is_faXianDie = false;
		is_faXianAttack = false;
		is_faXianJingYi = false;
		// An Esize outside 1 to 4 leaves scalex and scaley at whatever values they already hold.
		if (Esize == 1) {
			scalex = 1;
			scaley = 1;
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
		curIndex = 0;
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
		// In paint only the value 1 selects the fixed level-1 alert icon; any other value
		// alternates two cut-outs.
		jjlv1_img = GameRandom.result(3);
		move_speed = 4;
	}

	@Override
	public void init() {
		// Any lv other than 1 falls back to sheet 148 with data_enemy1.
		if (lv == 0) {
			imgIndex = 148;
			data = GameData.data_enemy1;
		} else if (lv == 1) {
			imgIndex = 149;
			data = GameData.data_enemy1_1;
		} else {
			imgIndex = 148;
			data = GameData.data_enemy1;
		}
		motion = GameData.motion_enemy[type];
	}

	public void init_jingJieFanWei(int fanWei) {
		Max_jingjieFanWei = 200;
		// With fanWei 0 the range follows body size: Esize 2 gives scale 0.88 and jingjieFanWei
		// (int)(200*0.88/2) = 88; otherwise fanWei 300 gives scale 1.5 and jingjieFanWei 150, so
		// the 200*scale drawn image has a width of twice the range.
		if (fanWei == 0) {
			scale = scalex;
			jingjieFanWei = (int) (Max_jingjieFanWei * scale / 2);
		} else {
			scale = (float) fanWei / 200;
			jingjieFanWei = fanWei / 2;
		}
		image_JingJie = 165;
	}

	@Override
	public void paint() {
		int[][] jingJie = { { 11, 12, 48, 49 }, { 73, 11, 53, 52 },
				{ 10, 74, 47, 46 }, { 79, 70, 54, 52 } };
		// The offset vanishes at scale 1; for coxBox[2] = 40 and scalex 0.75 it is
		// (int)(40*0.75*0.25) = 7.
		int map_x = en_x + (int) (coxBox[2] * scalex * (1 - scalex));
		int map_y = en_y + (int) ((attackBox[3] + coxBox[3]) * (1 - scaley));
		// Refreshes box before the icon positions below read it.
		getBox();
		int xxx = 0, yyy = 0;
		if (Esize == 4) {
			switch (curStatus) {
			case JINGJUE:
				xxx = 8;
				break;
			case RIGHTRUN:
				xxx = 8;
				break;
			}
		}
		// blink during the last frames before the body disappears
		if (xiaoShiIndex <= xiaoShi - 50 || xiaoShiIndex >= xiaoShi
				|| xiaoShiIndex % 20 <= 10) {
			// With xiaoShi 200, indices 151 to 199 draw only when index % 20 is 0 to 10 (160
			// draws, 175 skips); from 200 on it always draws.
			GameDraw.renderAnimPic4(imgIndex, curIndex, map_x + xxx, map_y
					+ yyy, data, false, map_y - 20, ScaleX, ScaleY, SX, SY,
					scalex, scaley);

			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(22,
						(int) (en_x - 32 * scale + SX),
						(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0,
						map_y - 22, scale, scale);
			} else {
				GameDraw.add_ImageScale_point(22,
						(int) (en_x - 32 * scale + SX),
						(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0,
						map_y - 22, ScaleX, ScaleY, SX, SY, scale, scale);
			}
			if (hp > 0) {
				if (DaoJuNum[5] == 1) {
					int px = 0, py = 0;
					if (Esize == 3) {
						switch (curStatus) {
						case JINGJUE:
							py = -6;
							break;
						case ATTACK1:
							px = 30;
							break;
						}
					} else if (Esize == 4) {
						px = 10;
						py = -10;
						switch (curStatus) {
						case JINGJUE:
							px = 15;
							py = -15;
							break;
						case ATTACK1:
							px = 22;
							py = -15;
							break;
						}
					}
					// Mode 0 loops ciliIndex between 0 and 1; mode 1 plays up to frame 3, then
					// switches to mode 2, which holds frame 3; move() advances ciliIndex every
					// fifth tick.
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
					GameDraw.renderAnimPic4(84, ciliIndex, en_x
							+ (int) ((coxBox[2] + px) * scalex * (1 - scalex)),
							en_y
									- (int) ((attackBox[3] + coxBox[3] - 8 + py) * scaley),
							GameData.data_53, false, map_y, ScaleX, ScaleY, SX, SY,
							scalex, scaley);

				}
				int iy = 0;
				// Bobs the icons by 3 pixels for 7 of every 15 ticks.
				if (indexTime % 15 < 7) {
					iy = 3;
				}
				if (is_duijiang) {
					int[][] djj = { { 3, 2, 27, 36 }, { 35, 2, 36, 36 },
							{ 75, 2, 43, 35 } };
					GameDraw.add_ImageScale_point(
							77,
							(int) (en_x - (box[2] - 12) * scalex),
							(int) (en_y - (box[1] + box[3] + djj[dj_index][3])
									* scaley), djj[dj_index], 0, 0, map_y, ScaleX,
							ScaleY, SX, SY + iy, scalex, scaley);
					// Post-increment means dj_index advances on every tenth paint call, cycling 0,
					// 1, 2; move() also reads djj_index.
					if (djj_index++ % 10 == 0) {
						dj_index++;
						if (dj_index > djj.length - 1) {
							dj_index = 0;
						}
					}
				} else if (jingJieLv == 1) {
					if (jjlv1_img == 1) {
						GameDraw.add_ImageScale_point(
								147,
								(int) (en_x - box[2] * scalex),
								(int) (en_y - (box[1] + box[3] + jingJie[jingJieLv - 1][3])
										* scaley), jingJie[jingJieLv - 1], 0, 0,
								map_y, ScaleX, ScaleY, SX, SY + iy, scalex, scaley);
					} else {
						if (indexTime % 15 < 7) {
							GameDraw.add_ImageScale_point(
									147,
									(int) (en_x - (box[2] - 10) * scalex),
									(int) (en_y - (box[1] + box[3] + 30) * scaley),
									157, 93, 22, 24, 0, 0, map_y, ScaleX, ScaleY,
									SX, SY + iy, scalex, scaley);
						} else {
							GameDraw.add_ImageScale_point(
									147,
									(int) (en_x - (box[2] - 10) * scalex),
									(int) (en_y - (box[1] + box[3] + 30) * scaley),
									196, 93, 20, 23, 0, 0, map_y, ScaleX, ScaleY,
									SX, SY + iy, scalex, scaley);
						}
					}
				} else if (jingJieLv == 2) {
					GameDraw.add_ImageScale_point(
							147,
							(int) (en_x - box[2] * scalex),
							(int) (en_y - (box[1] + box[3] + jingJie[jingJieLv - 1][3])
									* scaley), jingJie[jingJieLv - 1], 0, 0, map_y,
							ScaleX, ScaleY, SX, SY + iy, scalex, scaley);
				}
				// Drawn at depth 1024 and centred on en_x, en_y.
				if (qiang_Status == 1) {
					GameDraw.add_ImageScale(image_JingJie,
							(int) (en_x - Max_jingjieFanWei / 2 * scale + SX),
							(int) (en_y - Max_jingjieFanWei / 2 * scale + SY), 0,
							0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0, 1024,
							scale, scale);
				}
			}
		}
	}

	/**
	 * Each motion row holds two status values, then frame numbers from column 2; if the current
	 * status has no row (n is -1), nothing changes.
	 */
	public void enemyCur() {
		int n = getStatusNum(curStatus, motion);
		if (n != -1) {
			curIndex = motion[n][index + 2];
			switch (curStatus) {
			case RIGHT_MOVE:
			case LEFT_MOVE:
				run_moveMax();
				break;
			case LEFTRUN:
			case RIGHTRUN:
				run_moveMax();
				break;
			default:
				break;
			}

			// Non-DIE animations step once every five ticks and DIE steps every tick; when
			// slowIndex passes 100 it resets and that tick does not step.
			if (slowIndex++ < 100) {
				if (curStatus == DIE) {
					index++;
				} else if (slowIndex % 5 == 0) {
					index++;
				}
			} else {
				slowIndex = 0;
			}

			// Past the last frame the row loops when both leading values match; otherwise it hands
			// over to the status in column 1.
			if (index == motion[n].length - 2) {
				if (motion[n][0] == motion[n][1]) {
					index = 0;
				} else {
					setStatus(motion[n][1]);
				}
			}

		}
	}

	@Override
	public void move() {
		// die() runs before the hp check, so a kill this tick already skips the alert and status
		// logic.
		indexTime++;
		enemyCur();
		die();
		if (hp > 0) {
			runJingJieValue();
			findMeDie();
			// djj_index only grows while is_duijiang is painted, so 150 such frames force
			// jingJieValue to 95.
			if (djj_index >= 150) {
				jingJieValue = 95;
			}
			CiLiBaoTao();
			// A funType other than 0, 1 or 2 leaves the status unchanged this tick.
			if (funType == 0) {
				setStatus(Attack_Change(scrStatus));
			} else if (funType == 1) {
				setStatus(Attack_Change());
			} else if (funType == 2) {
				setStatus(attack_Change(scrStatus));
			}
			if (DaoJuNum[5] == 1 && indexTime % 5 == 0) {
				ciliIndex++;
			}
		} else {
			xiaoShiIndex++;
		}
	}

	/**
	 * A RUN roll moves the target Point_XY[2] 50 pixels in move_dir, clamped between the two end
	 * points, and sets its y by linear interpolation.
	 */
	public int Attack_Change(int scrStatus) {
		int status;
		if (scrStatus == STOP) {
			status = GameRandom.result(12, 14);
		} else {
			status = GameRandom.result(12, 15);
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
					// E.g. ends (100,300) and (400,240), target x 200 moving right becomes 250; y
					// = 300 - (int)(-150/-300*60) = 270.
					Point_XY[2][1] = Point_XY[0][1]
							- (int) ((float) (Point_XY[0][0] - Point_XY[2][0])
									/ (Point_XY[0][0] - Point_XY[1][0]) * (Point_XY[0][1] - Point_XY[1][1]));
				} else {
					// With moveFanWei not positive the ends swap roles: Point_XY[1] is the left
					// clamp and Point_XY[0] the right.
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
							- (int) ((float) (Point_XY[0][0] - Point_XY[2][0])
									/ (Point_XY[0][0] - Point_XY[1][0]) * (Point_XY[0][1] - Point_XY[1][1]));
				}
			}
		}
		// Cleared on every call, whichever status is returned.
		is_beiAttack = false;
		return status;
	}

	public int Attack_Change() {
		// Unlike the one-argument form, this never moves the run target.
		int status = GameRandom.result(12, 14);
		is_beiAttack = false;
		return status;
	}

	/**
	 * Runs on the tick that beginAttack sets funType 2, so roleHp() and the sound come once an attack.
	 */
	public int attack_Change(int scrStatus) {
		// ATTACK1 is returned whatever scrStatus holds.
		int status = ATTACK1;
		roleHp();
		sound.playSound(18);
		return status;
	}

}
