/*
 * Builds one enemy kind from a row of level data, then updates it each tick in move() and draws it
 * in paint(). The constructor sets type, hit points, position, draw scale and alert radius, and
 * init() must run after type is set because it picks the motion table by type. move() advances the
 * animation through enemyCur(), lets the funType dispatch choose a new status, and counts the
 * fade-out once hp reaches zero. paint() reads the same counters (indexTime, xiaoShiIndex,
 * ciliIndex, dj_index) and also advances djj_index, which move() later reads to force the alert
 * value.
 */
package com.me.gameEnemy;

import com.me.haopu.GameData;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;

public  class GameEnemy4 extends GameEnemy {
	/**
	 * Draw scale of the alert circle and ground image, set by init_jingJieFanWei from either the
	 * size scale or an explicit range.
	 */
	float scale;

	public  GameEnemy4(int[] enenyInfo) {
		type = enenyInfo[0];
		// Info type 4 is folded into type 3, so both share motion_enemy[3] when init() runs.
		if (type == 4) {
			type = 3;
		}

		Esize = enenyInfo[1];

		int hpIndex = gameRank * 2 + xiaoGameRank;

		hp = enemyHp[gameRank][xiaoGameRank];
		attack = 6;
		oneAttackTime = 120;

		Max_jingjieFanWei = 200;
		xiaoShi = 300;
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

		// Sizes 3 and 4 both shrink to 0.75 here. This block must come before init_jingJieFanWei,
		// which copies scalex when no range is given.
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
			scalex = 0.75f;
			scaley = 0.75f;
		}

		// init() reads type to choose the motion table, so it runs after type is assigned and
		// before getBox()/setBox() below.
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
		jjlv1_img = GameRandom.result(3);
		move_speed = 4;

	}


	@Override
	public void init() {
		imgIndex = 155;
		data = GameData.data_enemy4;
		motion = GameData.motion_enemy[type];
	}


	/**
	 * With fanWei 0 the radius follows the size, e.g. scalex 0.88 gives 200 * 0.88 / 2 = 88.
	 * Otherwise fanWei acts as a diameter, e.g. 300 gives scale 1.5 and radius 150.
	 */
	public void init_jingJieFanWei(int fanWei) {
		Max_jingjieFanWei = 200;
		if (fanWei == 0) {
			scale = scalex;
			jingjieFanWei = (int) (Max_jingjieFanWei * scale / 2);
		} else {
			scale = fanWei / 200f;
			jingjieFanWei = fanWei / 2;
		}
		image_JingJie = 165;
	}

	@Override
	public void paint() {
		int getJJai[][] = { { 11, 12, 48, 49 }, { 73, 11, 53, 52 },
				{ 10, 74, 47, 46 }, { 79, 70, 54, 52 } };
		getBox();

		// Shifts the sprite so a smaller scale stays anchored, e.g. coxBox[2] of 40 at scalex 0.75
		// moves it right by 10.
		int x = en_x + (int) (coxBox[2] * (1 - scalex));
		int y = en_y + (int) ((attackBox[3] + coxBox[3] + 10) * (1 - scaley));

		// blink during the last frames before disappearing
		if (xiaoShiIndex > xiaoShi - 50 && xiaoShiIndex < xiaoShi) {
			// With xiaoShi 300 this window is ticks 251 to 299, and the body is skipped on counts
			// 11 to 19 of every 20.
			if (xiaoShiIndex % 20 > 10) {
				return;
			}
		}

		GameDraw.renderAnimPic4(imgIndex, curIndex, x, y, data, false, y, ScaleX,
				ScaleY, SX, SY, scalex, scaley);
		// The ground image goes through one of two draw calls picked by qiang_Status; the
		// qiang_Status 1 call takes no ScaleX and ScaleY.
		if (qiang_Status == 1) {
			GameDraw.add_ImageScale(22, (int) (en_x - 32 * scale + SX),
					(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0, y - 22,
					scale, scale);
		} else {
			GameDraw.add_ImageScale_point(22, (int) (en_x - 32 * scale + SX),
					(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0, y - 22,
					ScaleX, ScaleY, SX, SY, scale, scale);
		}

		if (hp > 0) {

			// Overlay is drawn only while DaoJuNum[5] is 1; its offsets depend on size and on
			// whether the enemy is in an attack status.
			if (DaoJuNum[5] == 1) {
				int cili_x = (int) (14 * (1 - scalex));
				int cili_y = 0;
				if (this.Esize == 4) {
					if (this.ciliIndex == 3) {
						cili_x = (int) (20 * (1 - scalex)) - 3;
						cili_y = -6;
					} else {
						cili_x = (int) (20 * (1 - scalex));
					}
				} else if (this.Esize == 3) {
					if (this.ciliIndex == 3) {
						cili_x = (int) (20 * (1 - scalex)) - 3;
						cili_y = -6;
					} else {
						cili_x = (int) (20 * (1 - scalex));
					}
				} else if (this.Esize == 1) {
					cili_y = -10;
				} else if (this.Esize == 2) {
					cili_y = -6;
				}

				if (this.curStatus == ATTACK1 || this.curStatus == ATTACK2
						|| this.curStatus == ATTACK1_PAUSE || this.curStatus == ATTACK2_PAUSE) {
					// Compound assignment truncates back to int, e.g. cili_x 5 plus 0.75 * 6 = 9.5
					// stores 9.
					cili_x += scalex * 6;
					cili_y += 2;
				}

				// cilisuoDing 0 loops ciliIndex over frames 0 and 1; 1 lets it run up to 3 and
				// then locks it by moving to state 2; any other value pins frame 3. The increments
				// come from move() every 5 ticks.
				if (this.cilisuoDing == 0) {
					if (this.ciliIndex > 1) {
						this.ciliIndex = 0;
					}
				} else if (this.cilisuoDing == 1) {
					if (this.ciliIndex > 3) {
						this.ciliIndex = 3;
						this.cilisuoDing = 2;
					}
				} else {
					this.ciliIndex = 3;
				}

				GameDraw.renderAnimPic4(
						84,
						this.ciliIndex,
						en_x + cili_x,
						(int) (en_y - this.box[3] * scaley + 14 * (1 - scaley))
								+ cili_y, GameData.data_53, false, y, ScaleX,
						ScaleY, SX, SY, this.scalex, this.scaley);
			}

			int sy = 0;
			// Bobs the marker 3 pixels for 7 of every 15 ticks.
			if (indexTime % 15 < 7) {
				sy = 3;
			}

			if (is_duijiang == true) {
				int[][] duijiang_ai = new int[][] { { 3, 2, 27, 36 },
						{ 35, 2, 36, 36 }, { 75, 2, 43, 35 } };
				GameDraw.add_ImageScale_point(
						77,
						(int) (en_x - scalex * (this.box[2] - 12)),
						(int) (en_y - scaley
								* (this.box[1] + this.box[3] + duijiang_ai[dj_index][3])),
						duijiang_ai[dj_index], 0, 0, y, ScaleX, ScaleY, SX,
						SY + sy, this.scalex, this.scaley);
				// Advances dj_index through the three frames once per 10 paint calls, wrapping to
				// 0; djj_index counts paint calls while is_duijiang is set, and move() reads it.
				if (djj_index++ % 10 == 0) {
					dj_index++;
					if (dj_index > duijiang_ai.length - 1) {
						dj_index = 0;
					}
				}
			} else {
				// Only alert levels 1 and 2 draw a marker here. At level 1, jjlv1_img 1 shows
				// getJJai row 0, while other values alternate between two fixed source rectangles
				// on the same 15-tick cycle.
				if (jingJieLv == 1) {
					if (jjlv1_img == 1) {
						GameDraw.add_ImageScale_point(
								147,
								(int) (en_x - scalex * this.box[2]),
								(int) (en_y - scaley
										* (this.box[1] + this.box[3] + getJJai[jingJieLv - 1][3])),
								getJJai[jingJieLv - 1], 0, 0, y, ScaleX, ScaleY,
								SX, SY + sy, this.scalex, this.scaley);
					} else {
						if (indexTime % 15 < 7) {
							GameDraw.add_ImageScale_point(147,
									(int) (en_x - scalex * (this.box[2] - 14)),
									(int) (en_y - scaley
											* (this.box[1] + this.box[3] + 30)),
									157, 93, 22, 24, 0, 0, y, ScaleX, ScaleY,
									SX, SY + sy, this.scalex, this.scaley);
						} else {
							GameDraw.add_ImageScale_point(
									147,
									(int) (en_x - scalex * (this.box[2] - 14)),
									(int) (en_y - scaley
											* (this.box[1] + this.box[3] + 30)),
									196, 93, 20, 23, 0, 0, y, ScaleX, ScaleY,
									SX, SY + sy, this.scalex, this.scaley);
						}
					}
				} else if (jingJieLv == 2) {
					GameDraw.add_ImageScale_point(
							147,
							(int) (en_x - scalex * this.box[2]),
							(int) (en_y - scaley
									* (this.box[1] + this.box[3] + getJJai[jingJieLv - 1][3])),
							getJJai[jingJieLv - 1], 0, 0, y, ScaleX, ScaleY, SX,
							SY + sy, this.scalex, this.scaley);
				}
			}
			// Draws the 200-pixel alert image scaled by scale and centred on en_x, en_y, e.g.
			// scale 0.75 puts its corner 75 pixels up and left; depth is 1024.
			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(image_JingJie,
						(int) (en_x - Max_jingjieFanWei / 2 * scale + SX),
						(int) (en_y - Max_jingjieFanWei / 2 * scale + SY), 0,
						0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0, 1024,
						scale, scale);

			}
		}

	}

	
	
	/**
	 * Frame ids start at column 2 of the matched motion row. slowIndex is compared before its
	 * increment but tested for % 5 after it, so index advances at counts 5, 10 … 100, while DIE
	 * advances every tick. Once the old value reaches 100 it resets to 0 with no advance that
	 * tick.
	 */
	public void enemyCur() {
		int num = getStatusNum(curStatus, motion);
		if (num != -1) {
			curIndex = motion[num][index + 2];
			if (slowIndex++ < 100) {
				if (curStatus == DIE) {
					index++;
				} else {
					if (slowIndex % 5 == 0)
						index++;
				}
			} else {
				slowIndex = 0;
			}

			// After the last frame, a row whose first two columns match loops from frame 0;
			// otherwise the status switches to the value in column 1.
			if (index == motion[num].length - 2) {
				if (motion[num][0] == motion[num][1]) {
					index = 0;
				} else {
					setStatus(motion[num][1]);
				}
			}
		}
	}

	@Override
	public void move() {
		// Animation advances before die() and before any status change, so a newly set status
		// starts playing on the next tick.
		indexTime++;
		enemyCur();
		die();
		if (hp > 0) {
			runJingJieValue();
			findMeDie();
      // Once djj_index, counted in paint(), reaches 150, the alert value is held at 95 each tick.
      if(djj_index >= 150){
        jingJieValue = 95;
      }
			CiLiBaoTao();

			// funType is chosen afresh each tick at alert levels 3 and 4 (beginAttack) and is -1 below.
			if (this.funType ==0) {
				setStatus(Attack_Change(this.scrStatus));
			} else if(this.funType ==1) {
				setStatus(Attack_Change());
			}else if(this.funType ==2) {
				            setStatus(attack_Change(this.scrStatus));
				        }

			// Steps the overlay frame every 5 ticks; paint() wraps or locks it.
			if (DaoJuNum[5] == 1) {
				if (indexTime % 5 == 0) {
					this.ciliIndex++;
				}
			}

		} else {
			// A dead enemy only counts up toward xiaoShi, which drives the flicker in paint().
			xiaoShiIndex++;
		}
	}

	/**
	 * Returns the status from GameRandom.result(12, 14) and clears is_beiAttack; scrStatus is not
	 * read.
	 */
	public int Attack_Change(int scrStatus) {

		int status = GameRandom.result(12, 14);
		this.is_beiAttack = false;

		return status;
	}

	/**
	 * Always returns LEFTRUN and clears is_beiAttack.
	 */
	public int Attack_Change() {

		int status = LEFTRUN;
		this.is_beiAttack = false;

		return status;
	}

	/**
	 * status is always ATTACK1, so roleHp() runs and sound 15 plays on every call.
	 */
	public int attack_Change(int scrStatus) {
		int status = ATTACK1;

		if (status == ATTACK1) {
			roleHp();
		}
		sound.playSound(15);
		return status;
	}

}
