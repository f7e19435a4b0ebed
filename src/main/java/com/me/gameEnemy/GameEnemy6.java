/*
 * Sets up, animates and draws one kind of enemy using fields and helpers inherited from GameEnemy.
 * The constructor reads a spawn record, picks a sprite scale from Esize and sizes the alert range
 * from that scale or from the record. move runs once per tick: it advances the animation frame,
 * then while hp is above zero runs the alert logic and passes setStatus a value from one of three
 * changer methods chosen by funType; after death it counts xiaoShiIndex up. paint reads the same
 * counters to place the body, a marker above the head and the alert circle, and blinks the body
 * near the end of xiaoShi.
 */
package com.me.gameEnemy;

import com.me.haopu.GameData;
import com.me.kbz.GameDraw;
import com.me.kbz.GameRandom;
import com.me.kbz.SoundPlayerUtil;

/**
 * Enemy type 6. Its sprite and warning marker scale with Esize, its alert circle with its alert
 * range, and it picks one of three status changes by funType.
 */
public class GameEnemy6 extends GameEnemy {
	/**
	 * Scale for the alert circle and the image 22 overlay: scalex when the record's range entry is
	 * 0, otherwise that range divided by 200.
	 */
	float scale;

	/**
	 * Reads enenyInfo as: [0] type plus one, [1] Esize, [2] and [3] spawn x and y (x shifted 20
	 * right), [4] and [5] passed to init_Move, [7] lv and [8] the alert range; [6] is not read
	 * here.
	 */
	public GameEnemy6(int[] enenyInfo) {
		this.type = enenyInfo[0] - 1;
		this.Esize = enenyInfo[1];
		int enemeyRank = this.gameRank * 2 + this.xiaoGameRank;
		this.hp = enemyHp[this.gameRank][this.xiaoGameRank];
		this.attack = 4;
		this.oneAttackTime = 40;

		this.Max_jingjieFanWei = 200;

		this.xiaoShi = 300;
		this.xiaoShiIndex = 0;
		this.en_x = enenyInfo[2] + 20;
		this.en_y = enenyInfo[3];
		init_Move(enenyInfo[4], enenyInfo[5]);
		this.lv = enenyInfo[7];
		this.jingJieLv = 1;
		this.jingJieValue = 0;
		this.change_jjValue = 0;
		this.ATimeIndex = 0;
		this.is_faXianDie = false;
		this.is_faXianAttack = false;
		this.is_faXianJingYi = false;
		// Esize 3 and 4 both draw at 0.75; any other value leaves scalex and scaley unchanged
		// here.
		if (Esize == 1) {
			this.scalex = 1.0f;
			this.scaley = 1.0f;
		} else if (Esize == 2) {
			this.scalex = 0.88f;
			this.scaley = 0.88f;
		} else if (Esize == 3) {
			this.scalex = 0.75f;
			this.scaley = 0.75f;
		} else if (Esize == 4) {
			this.scalex = 0.75f;
			this.scaley = 0.75f;
		}
		// init reads type, so type must already be set; init_jingJieFanWei then reads scalex, so
		// the Esize branch has to run before it.
		init();
		init_jingJieFanWei(enenyInfo[8]);
		this.curIndex = 0;
		this.slowIndex = 0;
		this.index = 0;
		this.is_duiJiangJi = false;
		this.djj_index = 0;

		this.is_duijiang = false;
		this.dj_index = 0;

		this.is_beiAttack = false;

		getBox();
		this.setBox();

		ciliIndex = 0;
		cilisuoDing = 0;

		// paint shows the jiadian marker when this equals 1 and a two-frame blinking marker for
		// any other value.
		jjlv1_img = GameRandom.result(3);

		move_speed = 4;

	}

	@Override
	public void init() {
		this.imgIndex = 158;
		this.data = GameData.data_enemy6;
		this.motion = GameData.motion_enemy[type];
	}

	/**
	 * Example: fanWei 0 with Esize 3 gives scale 0.75 and jingjieFanWei 200 * 0.75 / 2 = 75;
	 * fanWei 100 gives scale 0.5 and jingjieFanWei 50.
	 */
	public void init_jingJieFanWei(int fanWei) {
		Max_jingjieFanWei = 200;
		if (fanWei == 0) {
			this.scale = this.scalex;
			this.jingjieFanWei = (int) (this.Max_jingjieFanWei * this.scale / 2.0f);
		} else {
			this.scale = (float) fanWei / 200.0f;
			this.jingjieFanWei = fanWei / 2;
		}
		this.image_JingJie = 165;
	}

	public void paint() {
		int jiadian[][] = { { 11, 12, 48, 49 }, { 73, 11, 53, 52 },
				{ 10, 74, 47, 46 }, { 79, 70, 54, 52 }, };

		getBox();
		// Shifts the sprite right and down by a share of the box size that grows as the scale
		// shrinks; at scale 1 it draws at en_x, en_y, and at 0.75 with coxBox[2] of 50 it moves
		// (50 - 10) * 0.25 = 10 right.
		int ex = this.en_x
				+ ((int) (((float) (coxBox[2] - 10)) * (1.0f - scalex)));
		int ey = this.en_y
				+ ((int) (((float) (attackBox[3] + coxBox[3] + 15)) * (1.0f - scaley)));

		// For the 49 ticks from xiaoShiIndex 251 to 299 nothing is drawn on ticks whose remainder
		// mod 20 is 11 to 19, which makes the dying enemy blink.
		if (xiaoShiIndex > xiaoShi - 50 && xiaoShiIndex < xiaoShi
				&& xiaoShiIndex % 20 > 10) {

		} else {
			GameDraw.renderAnimPic4(imgIndex, curIndex, ex, ey, data, false,
					ey, ScaleX, ScaleY, SX, SY, scalex, scaley);

			// With qiang_Status 1 the overlay is drawn without the ScaleX, ScaleY, SX and SY
			// arguments the other branch passes.
			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(22, (int) (en_x - 32 * scale + SX),
						(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0, ey
								- 22, scale, scale);
			} else {
				GameDraw.add_ImageScale_point(22,
						(int) (en_x - 32 * scale + SX),
						(int) (en_y - 10 * scale + SY), 0, 0, 64, 20, 0, 0, ey
								- 22, ScaleX, ScaleY, SX, SY, scale, scale);
			}

			if (hp > 0) {
				// With DaoJuNum[5] at 1 a four-frame overlay shows: cilisuoDing 0 loops frames 0
				// and 1, cilisuoDing 1 runs up to frame 3 and then sets cilisuoDing to 2, and 2
				// holds frame 3; move advances ciliIndex every fifth tick.
				if (DaoJuNum[5] == 1) {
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
					GameDraw.renderAnimPic4(
							84,
							ciliIndex,
							(int) (en_x - (attackBox[2] - 18)
									* (1.0f - scalex) + 6 * scalex - 3 * scalex),
							(int) (en_y
									- (attackBox[3] + coxBox[3] + 20) * (scaley)
									+ 30 * (1.0f - scaley)), GameData.data_53,
							false, ey, ScaleX, ScaleY, SX, SY, scalex, scaley);
				}

				// Bobs the marker 3 pixels down for 7 of every 15 ticks.
				int sy = 0;
				if (indexTime % 15 < 7) {
					sy = 3;
				}

				if (is_duijiang) {
					int dj[][] = { { 3, 2, 27, 36 }, { 35, 2, 36, 36 },
							{ 75, 2, 43, 35 } };
					GameDraw.add_ImageScale_point(
							77,
							(int) (en_x - (box[2] - 30) * (scalex)),
							(int) (en_y - (box[1] + box[3] + dj[dj_index][3]
									+ 25)
									* (scaley)), dj[dj_index], 0, 0, ey,
							ScaleX, ScaleY, SX, SY + sy, scalex, scaley);
					// Steps to the next of the three dj frames every 10 ticks and wraps to 0;
					// djj_index keeps rising, and move pins jingJieValue at 95 once it reaches
					// 150.
					if (djj_index++ % 10 == 0) {
						dj_index++;
						if (dj_index > dj.length - 1) {
							dj_index = 0;
						}
					}
				} else {
					// jingJieLv values other than 1 and 2 draw no marker.
					if (jingJieLv == 1) {
						if (jjlv1_img == 1) {
							GameDraw.add_ImageScale_point(
									147,
									(int) (en_x - (box[2] - 40) * (scalex)),
									(int) (en_y
											- (box[1] + box[3]
													+ jiadian[jingJieLv - 1][3] + 20)
											* (scaley)),
									jiadian[jingJieLv - 1], 0, 0, ey, ScaleX,
									ScaleY, SX, SY + sy, scalex, scaley);
						} else {
							if (indexTime % 15 < 7) {
								GameDraw.add_ImageScale_point(
										147,
										(int) (en_x - (box[2] - 40) * (scalex)),
										(int) (en_y - (box[1] + box[3] + 48)
												* (scaley)), 157, 93, 22, 24, 0, 0,
										ey, ScaleX, ScaleY, SX, SY + sy, scalex,
										scaley);
							} else {
								GameDraw.add_ImageScale_point(
										147,
										(int) (en_x - (box[2] - 40) * (scalex)),
										(int) (en_y - (box[1] + box[3] + 48)
												* (scaley)), 196, 93, 20, 23, 0, 0,
										ey, ScaleX, ScaleY, SX, SY + sy, scalex,
										scaley);
							}
						}
					} else if (jingJieLv == 2) {
						GameDraw.add_ImageScale_point(
								147,
								(int) (en_x - (box[2] - 30) * (scalex)),
								(int) (en_y
										- (box[1] + box[3]
												+ jiadian[jingJieLv - 1][3] + 20)
										* (scaley)), jiadian[jingJieLv - 1], 0,
								0, ey, ScaleX, ScaleY, SX, SY + sy, scalex,
								scaley);
					}
				}

				if (qiang_Status == 1) {
					// The alert circle is drawn only when qiang_Status is 1. It is a
					// Max_jingjieFanWei square, scaled to the alert range, centred on en_x, en_y.
					GameDraw.add_ImageScale(image_JingJie, (int) (en_x
							- Max_jingjieFanWei / 2 * scale + SX),
							(int) (en_y - Max_jingjieFanWei / 2 * scale + SY),
							0, 0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0,
							1024, scale, scale);
				}
			}
		}
	}

	/**
	 * A motion row holds two status codes followed by frame numbers, and index walks the frame
	 * part. Frames advance every fifth tick, or every tick while the status is DIE, and slowIndex
	 * wraps to 0 after 100. At the end of a row, a row whose two codes match loops back to its
	 * first frame; otherwise the status switches to the code in slot 1. A status with no row (num
	 * -1) leaves the frame unchanged.
	 */
	public void enemyCur() {
		int num = getStatusNum(this.curStatus, this.motion);
		if (num != -1) {
			this.curIndex = this.motion[num][this.index + 2];
			if (this.slowIndex++ < 100) {
				if (this.curStatus == DIE) {
					this.index++;
				} else {
					if (this.slowIndex % 5 == 0) {
						this.index++;
					}
				}
			} else {
				this.slowIndex = 0;
			}
			if (this.index == this.motion[num].length - 2) {
				if (this.motion[num][0] == this.motion[num][1]) {
					this.index = 0;
				} else {
					this.setStatus(this.motion[num][1]);
				}
			}
		}
	}

	public void move() {
		indexTime++;
		enemyCur();
		this.die();
		if (hp > 0) {
			runJingJieValue();
			findMeDie();
			// djj_index only rises while paint shows the dj marker, so about 150 frames of that
			// marker pin the alert value at 95.
			if (djj_index >= 150) {
				jingJieValue = 95;
			}
			CiLiBaoTao();

			// A funType other than 0, 1 or 2 sets no status on this tick.
			if (this.funType == 0) {
				this.setStatus(this.Attack_Change(this.scrStatus));
			} else if (this.funType == 1) {
				this.setStatus(this.Attack_Change());
			} else if (this.funType == 2) {
				this.setStatus(this.attack_Change(this.scrStatus));
			}

			if (DaoJuNum[5] == 1) {
				if (indexTime % 5 == 0) {
					ciliIndex++;
				}
			}
		} else {
			xiaoShiIndex++;
		}

	}

	/**
	 * Returns a status from GameRandom.result(12, 14) and clears is_beiAttack; scrStatus is not
	 * read.
	 */
	public int Attack_Change(int scrStatus) {
		int status = GameRandom.result(12, 14);
		is_beiAttack = false;
		return status;
	}

	public int Attack_Change() {
		int status = LEFTRUN;
		is_beiAttack = false;
		return status;
	}

	/**
	 * Calls roleHp and plays sound 22 on each call, and move calls this on every live tick while
	 * funType is 2.
	 */
	public int attack_Change(int scrStatus) {
		int status = GameRandom.result(2, 4);
		this.roleHp();
		SoundPlayerUtil sound = GameEnemy6.sound;
		sound.playSound(22);
		return status;
	}
}
