/*
 * Implements a tougher enemy with double hp and attack 20, built from the same spawn row as the
 * other enemies. move() shares its kill state through the static is_kill. When hit, it pushes
 * every living enemy in GameEngine.enemy into alert and ATTACK1. funType 2 starts a timed ATTACK1
 * in which roleHp() fires every 30 ticks until STOP.
 */
package com.me.gameEnemy;

import com.me.haopu.GameData;
import com.me.haopu.GameEngine;
import com.me.kbz.GameDraw;

public class GameEnemy3 extends GameEnemy {

	static final int bossTime = 90;
	/**
	 * This is static, so it is shared by all instances: each constructor clears it, and a dead
	 * instance sets it during move().
	 */
	public static boolean is_kill = false;
	float scale;

	public GameEnemy3(int enenyInfo[]) {
		super();
		type = enenyInfo[0];
		Esize = enenyInfo[1];
		int i = gameRank * 2 + xiaoGameRank;
		hp = enemyHp[gameRank][xiaoGameRank] * 2;
		attack = 20;
		oneAttackTime = 90;
		Max_jingjieFanWei = 200;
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
			// Size class 4 reuses the 0.75 scale of class 3.
			scalex = 0.75f;
			scaley = 0.75f;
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
		// This is fixed at 1, and paint() sets it again, so the fixed level-1 icon is the one
		// drawn.
		jjlv1_img = 1;
		move_speed = 4;// 角色移动速度4 所有角色必须统一
		is_kill = false;
		newStatus = 6;
	}

	@Override
	public void init() {
		if (lv == 0)
		{
			imgIndex = 153;
		}
		else if (lv == 1)
		{
			imgIndex = 154;
		}
		else
		{
			imgIndex = 153;
		}
		data = GameData.data_enemy3;
		motion = GameData.motion_enemy[type];

	}

	public void init_jingJieFanWei(int fanWei) {
		Max_jingjieFanWei = 200;
		// A fanWei of 100 is treated like 0 and uses the size scale, so size class 3 gives scale
		// 0.75 and radius 75.
		if (fanWei == 100) {
			scale = scalex;
			jingjieFanWei = (int) (Max_jingjieFanWei * scale / 2.0f);
		} else if (fanWei == 0) {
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

     	jjlv1_img=1;
		int img[][] = { { 11, 12, 48, 49 }, { 73, 11, 53, 52 },
				{ 10, 74, 47, 46 }, { 79, 70, 54, 52 } };

		// Unlike the other enemy, the body is drawn on every call, with no death blink.
		int map_x = en_x + (int) ((coxBox[2]-5) * (1 - scalex));
		int map_y = en_y + (int) ((attackBox[3] + coxBox[3]) * (1 - scaley));
		GameDraw.renderAnimPic4(imgIndex, curIndex, map_x, map_y, data,
				false, map_y, ScaleX, ScaleY, SX, SY, scalex, scaley);
		if (qiang_Status == 1) {
			GameDraw
					.add_ImageScale(22, (int) (en_x - 32.0f * scale + SX),
							(int) (en_y - 10.0f * scale + SY), 0, 0, 64, 20, 0,
							0, map_y - 22, scale, scale);
		} else {
			GameDraw.add_ImageScale_point(22,
					(int) (en_x - 32.0f * scale + SX), (int) (en_y - 10.0f
							* scale + SY), 0, 0, 64, 20, 0, 0, map_y - 22,
					ScaleX, ScaleY, SX, SY, scale, scale);
		}

		if (hp > 0) {
			if (DaoJuNum[5] == 1)// 磁力属性
			{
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

				// During ATTACK1, the magnet sprite is moved to offsets set per size class.
				if(curStatus==ATTACK1){
					if (this.Esize == 4) {
						x1 = 10;
						y1 = 2;
					} else if (this.Esize == 3) {
						y1 = 2;
					} else if (this.Esize == 1) {
						x1 = x1-2;
						y1 = 1;
					}else if(this.Esize == 2){
						y1 = 2;
					}
				}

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

				GameDraw.renderAnimPic4(84,
						ciliIndex,
						en_x + x1,
						(int) (en_y - box[3] * scaley + 14 * (1 - scaley))
								+ y1, GameData.data_53, false, map_y, ScaleX,
						ScaleY, SX, SY, scalex, scaley);
			}
			int juliY = 0;
			if (indexTime % 15 < 7) {
				juliY = 3;
			}
			if (is_duijiang) {
				int img2[][] = { { 3, 2, 27, 36 }, { 35, 2, 36, 36 },
						{ 75, 2, 43, 35 } };
				GameDraw.add_ImageScale_point(77, (int) (en_x - (box[2]-12)
						* scalex), (int) (en_y - (box[1] + box[3]
						+ img2[dj_index][3]) * scaley), img2[dj_index], 0, 0,
						map_y, ScaleX, ScaleY, SX, SY + juliY, scalex, scaley);
				if (djj_index++ % 10 == 0) {
					dj_index++;
					if (dj_index > img2.length - 1) {
						dj_index = 0;
					}
				}
			} else if (jingJieLv == 1) {
				if(jjlv1_img==1){
					GameDraw.add_ImageScale_point(147, (int) (en_x - (box[2]) * scalex)-3,
							(int) (en_y - (box[1] + box[3] + img[jingJieLv - 1][3]) * scaley),
							139,17,53,50, 0, 0, map_y, ScaleX, ScaleY, SX,
							SY + juliY, scalex, scaley);
				}

			} else if (jingJieLv == 2) {
				GameDraw.add_ImageScale_point(147, (int) (en_x - box[2] * scalex),
						(int) (en_y - (box[1] + box[3] + img[jingJieLv - 1][3]) * scaley),
						img[jingJieLv - 1], 0, 0, map_y, ScaleX, ScaleY, SX,
						SY + juliY, scalex, scaley);
			}
			if (qiang_Status == 1) {
				GameDraw.add_ImageScale(image_JingJie,
						(int) (en_x - (Max_jingjieFanWei / 2) * scale + SX),
						(int) (en_y - (Max_jingjieFanWei / 2) * scale + SY), 0,
						0, Max_jingjieFanWei, Max_jingjieFanWei, 0, 0, 1024,
						scale, scale);
			}
		}

	}

	public void enemyCur() {
		int dex = getStatusNum(curStatus, motion);
		if (dex != -1) {
			curIndex = motion[dex][index + 2];
			// getBox() runs after each frame step, so the box follows the frame being shown.
			if (slowIndex++ < 100) {
				if (curStatus == DIE) {
					index++;
					getBox();
				} else {
					if (slowIndex % 5 == 0) {
						index++;
						getBox();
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

		enemyCur();
		die();
		if (hp > 0) {
			runJingJieValue();
			findMeDie();
			if (djj_index >= 150) {// 放超能力时为必死状态
				jingJieValue = 95;
			}

			CiLiBaoTao();
			// Being hit sets djj_index to 150 and the alert values to 95. The loop puts every living
			// enemy in GameEngine.enemy, this one too, at 95 and in status 2.
			if (is_beiAttack) {
				djj_index = 150;
				jingJieValue = 95;
				NowJingJIeValue = 95;
				is_beiAttack = false;
				for (int i = 0; i < GameEngine.enemy.size(); i++) {
					GameEnemy eny = GameEngine.enemy.elementAt(i);
					if (eny.hp > 0) {
						eny.jingJieValue = 95;
						eny.setStatus(ATTACK1);
					}
				}
			}

			// funType 2 resets indexTime, which starts the ATTACK1 timer below.
			if (funType == 1) {
				setStatus(Attack_Change());
			} else if (funType == 2) {
				setStatus(attack_Change(scrStatus));
				indexTime = 0;
			}
			// 磁力变化
			if (DaoJuNum[5] == 1 && indexTime % 5 == 0) {
				ciliIndex++;
			}
			// With indexTime reset to 0, roleHp() fires at ticks 1, 31, 61 and 91, and the status
			// returns to STOP once indexTime passes bossTime (90).
			if (curStatus == ATTACK1) {
				if (indexTime % 30 == 1) {
					roleHp();
				}

				if (indexTime > bossTime) {
					setStatus(STOP);

				}
			}
			// newStatus works as a one-shot latch: sound 2 plays once when the alert reaches 95,
			// and the latch re-arms when the alert drops back below 95.
			if (newStatus == 6 && jingJieValue >= 95) {
				sound.playSound(2);
				newStatus = -1;
			}

			if (jingJieValue < 95) {
				newStatus = 6;
			}

		} else {
			is_kill = true;
		}

	}

	/**
	 * Returns ATTACK1_PAUSE and clears the hit flag.
	 */
	public int Attack_Change() {
		int status;
		status = ATTACK1_PAUSE;
		is_beiAttack = false;
		return status;
	}

	/**
	 * Returns ATTACK1 after calling roleHp() and playing sound 3.
	 */
	public int attack_Change(int scrStatus) {
		int status;
		status = ATTACK1;
		if (status == ATTACK1) {
			roleHp();
		}
		sound.playSound(3);
		return status;
	}

}
