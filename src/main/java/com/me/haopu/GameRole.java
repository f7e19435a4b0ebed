/*
 * Runs the player's sniper: aiming, shooting, healing and the on-screen HUD. Each frame, move()
 * updates the gun, picks the scope drag ratio and auto-heals at low HP, and paint() queues the
 * gun, range gauge, wind/time bar and warning overlays. Touch input takes three steps:
 * pointerPressed_Role stores the pressed button index in pointMenu, pointerMove_Role drags the
 * scope offset SX/SY, and pointerReleased_Role reads pointMenu back and maps the release point to
 * an action such as opening the scope or firing. attack_Eneny then resolves a shot against oil
 * barrels, enemies and obstacles. These methods share state inherited from GameInterface, such as
 * SX, SY, qiang_Status, play_button and pointMenu, so a press must come before its release.
 */
package com.me.haopu;

import android.os.Message;

import com.me.gameEnemy.GameEnemy;
import com.me.gameUi.GameShop_FuShu;
import com.me.gameUi.GameWinAndLose;
import com.me.gameUi.GameXunZhang;
import com.me.juji2New_MM.MainActivity;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameHit;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;
import com.me.mygdxgame.MyGdxGame;

public class GameRole extends GameInterface {
	/**
	 * The gun; qiang_x/qiang_y is the aim point for shot hit boxes and for placing the range
	 * gauge.
	 */
	public GameQiang qiang;
	GameEngine engine;
	/**
	 * Multiplier from finger travel to scope offset. It is static, and move() resets it every
	 * frame: 0.8 while menuItem.is_shiYong_bingxi is on with the scope open, otherwise 1.4.
	 */
	public static float moveBiLi = 1.4f;
	/**
	 * Anchor point where the current drag began; SX/SY are computed relative to it.
	 */
	static int TouchX, TouchY;
	/**
	 * SX/SY as they were when the current drag began; each move adds the scaled finger travel onto
	 * these.
	 */
	int mX, mY;
	/**
	 * Finger travel, in pixels on either axis, beyond which a drag stops counting as a tap, so
	 * releasing it no longer closes the scope.
	 */
	final static int movejuLi = 4;
	/**
	 * One row per xieDaiQType. Columns 0-2 are image ids picked by the gun level; columns 3-6 go
	 * to add_Image as the source region, and columns 5 and 6 also set placement from the right and
	 * bottom edges.
	 */
	static final int img_qiang[][] = {
									{56, 57, 58, 54, 94, 229, 161, },
									{59, 60, 61, 54, 94, 229, 161, },
									{63, 64, 65, 60, 78, 269, 180, },
									{66, 67, 68, 54, 94, 229, 161, }, 
									{69, 70, 71, 50, 76, 244, 182, }, 
									{72, 73, 73, 54, 94, 229, 161, }, 
									};

	/**
	 * The gun is created before init(), because init() calls qiang.init().
	 */
	public GameRole(GameEngine ge) {
		engine = ge;
		qiang = new GameQiang(); // 枪

		initData(this.type);
		init();

	}

	public void initData(int type) {
		
	}

	/**
	 * Resets pause, gun, touch anchor and drag base for a new session.
	 */
	public void init() {
		is_GamePause = false;
		qiang.init();
		TouchX = 0;
		TouchY = 0;
		mX = 0;
		mY = 0;
	}

	public void drawFengAndTime(int lev) {

		//feng向图片
		int f_px[][] = {
				{ 3, 49, 37, 13 },
				{ 48, 49, 37, 13 },
				{ 95, 51, 36, 12 }, { 141, 51, 24, 12 },
				{ 175, 50, 36, 13 }, { 220, 49, 24, 13 },
				{ 253, 50, 25, 12 }, { 288, 51, 25, 12 },
				{ 7, 66, 33, 23 }, { 58, 66, 32, 22 }, { 104, 66, 34, 21 }, };
		// Wind icons are chosen by offset into POINT_UI: direction from index 13 onward, speed
		// from 19 onward.
		GameDraw.add_Image(176, 425, 30, GamePlay.POINT_UI[fengDir + 13], 2, 0, lev);
		GameDraw.add_Image(85, 450, 16, GamePlay.POINT_UI[fengSpeed + 19], 2, 0, lev);

		// Sheet 171 is the normal digit set. With under 30 seconds left it switches to 23 whenever
		// timeIndexOver % 20 is 10-19, so the clock blinks every 10 ticks; at timeIndexOver 35, 35
		// % 20 = 15 selects 23.
		int img = 171;
		// Only goal types 1, 3 and 5 are timed; all other goals draw four fixed zero digits around
		// the separator.
		if (gameRankMuBiao == 1 || gameRankMuBiao == 3 || gameRankMuBiao == 5) {
			//	时间
			if (rankTime < 30 && timeIndexOver % 20 >= 10)
				img = 23;
			// drawTime is called twice, with flag 1 at x 309 and flag 0 at x 350, on either side
			// of the separator drawn at x 338.
			GameFunction.drawTime(309, 5, rankTime, 1, lev, img);
			GameDraw.add_Image(img, 338, 6, 240, 0, 24, 27, 0, 0, lev);
			GameFunction.drawTime(350, 5, rankTime, 0, lev, img);
		} else {
			GameNumber.drawNumber(img, 0, 309, 5, 24, 0, 0, lev, 27, 0);
			GameNumber.drawNumber(img, 0, 327, 5, 24, 0, 0, lev, 27, 0);
			GameDraw.add_Image(img, 338, 6, 240, 0, 24, 27, 0, 0, lev);
			GameNumber.drawNumber(img, 0, 350, 5, 24, 0, 0, lev, 27, 0);
			GameNumber.drawNumber(img, 0, 368, 5, 24, 0, 0, lev, 27, 0);

		}

	}

	//距离表
	public void drawJuLi(int lev) {
		// Every 16 distance units lift a marker 3 pixels above baseline y 315; shecheng 160 gives
		// 315 - 160/16*3 = 285.
		int xuni_juli = 16;
		// Offsets from screen centre (400,240) make the gauge follow the gun, and py rises by
		// qiang_hd_r while qiang.status > 0.
		int px = (qiang.qiang_x - 400);
		int py = (qiang.qiang_y - 240) - (qiang.status > 0 ? qiang.qiang_hd_r : 0);
		int shiji_y = (int) (315 - ((float) this.qiang.shecheng / xuni_juli * 3));
		GameDraw.add_Image(176, px + 100, shiji_y + py, GamePlay.POINT_UI[11], 0, 0, lev);
		GameDraw.add_Image(170, px + 87, shiji_y + 3 + py, 120, 0, 12, 18, 0, 0, lev);
		GameNumber.drawNumber2(170, this.qiang.shecheng, px + 73, shiji_y + 3 + py, 12, 0, 0, lev, 18, 0);

		// Second marker for the current target distance juli, on the same scale, layered one level
		// above the range marker.
		shiji_y = (int) (315 - ((float) this.juli / xuni_juli * 3));
		GameDraw.add_Image(176, px + 102, shiji_y + py, 118, 444, 19, 22, 0, 0, lev + 1);
		GameDraw.add_Image(175, px + 97, shiji_y + 6 + py, 100, 0, 15, 12, 0, 0, lev + 1);
		GameNumber.drawNumber2(175, juli, px + 88, shiji_y + 4 + py, 10, 0, 0, lev + 1, 15, 0);
	}

	public void drawNaQiang(int lev) {
		// The held-gun image stays hidden while play_button[5] is non-zero.
		if (this.play_button[5] != 0) {
			return;
		}
		int lv = qiangZhi[xieDaiQType][0][8];

		// Anchored bottom-right: for row 0, x = 800 - 229 - 50 = 521 and y = 480 - 161 = 319.
		GameDraw.add_Image(img_qiang[xieDaiQType][lv],

				800 - img_qiang[xieDaiQType][5] - 50,
				480 - img_qiang[xieDaiQType][6],
				img_qiang[xieDaiQType][3], img_qiang[xieDaiQType][4], img_qiang[xieDaiQType][5], img_qiang[xieDaiQType][6], 0, 0, lev);

	}

	public void drawShanDong(int lev) {
		int is_huanC = 0;
		// HP as a percentage of max_hp; role_hp 250 gives 25.
		int num = (int) (role_hp / (float) max_hp * 100);

		if (num <= 30 && gameStatus == ST_PLAY) {
			// Overlay alpha is 105 + 150 - 5*num: 30% HP gives 105, 10% gives 205 and 0% gives
			// 255, so it deepens as HP falls.
			is_huanC = 150 - num * 5;
			GameDraw.add_ImageAlpha(104, 400, 240, 0, 0, 800, 480, 2, 0, lev + 100, is_huanC + 105);
		}

		boolean is_enemyAttack = false;
		GameEnemy eny;
		// Any living enemy in ATTACK1 or ATTACK2 turns on the warning.
		for (int i = 0; i < GameEngine.enemy.size(); i++) {
			eny = GameEngine.enemy.elementAt(i);
			if (eny.hp > 0 && (eny.curStatus == ATTACK1 || eny.curStatus == ATTACK2)) {
				is_enemyAttack = true;
			}
		}

		// The warning blinks, shown for 15 of every 30 play_time ticks.
		if (is_enemyAttack == true && this.play_time % 30 < 15) {
			GameDraw.add_Image(147, 613, 125, 3, 124, 131, 132, 2, 0, lev + 100);
		}

	}

	public void paint() {
		int lev = 1900;

		qiang.paint();// 画枪
		// Scoped, the range gauge is drawn; otherwise the held gun.
		if (this.qiang_Status == 1) {
			drawJuLi(lev); // 距离

		} else {
			drawNaQiang(lev);

		}

		// The top bar and wind/time appear only from tutorial step 19 onward, which the crouch
		// step of pointerReleased_Role sets.
		if (TeachNum >= 19) {
			GameDraw.add_Image(85, 260, -2, 0, 0, 547, 43, 0, 0, 2001);
			drawFengAndTime(2001);
		}
		drawShanDong(lev);

	}

	public void move() {
		this.timeIndexOver++;

		qiang.move();

		if (GameRole.menuItem.is_shiYong_bingxi == true && this.qiang_Status == 1) {
			GameRole.moveBiLi = 0.8f;
		} else {
			GameRole.moveBiLi = 1.4f;
		}

		// Auto-heal to max_hp once HP is 100 or less, using a medkit first and otherwise 2000
		// Tmoney. If both are lacking nothing happens, and the check repeats each frame.
		if (role_hp <= 100) //自动吃药包
		{

			if (YaoBaoNum >= 1) {
				YaoBaoNum--;
				role_hp = max_hp;
				GameShop_FuShu.manzu_TiaoJian[6]++;
				gsql.save_药包();
				gsql.save_每日任务();
			} else if (Tmoney >= 2000) {
				role_hp = max_hp;
				Tmoney = saveNumber(Tmoney, 2000, 1);
				menuItem.addItem(184, 10, GameMenuItem.Item_票钱, 2000);
				GameShop_FuShu.manzu_TiaoJian[6]++;
				gsql.save_每日任务();
			}

		}
	}

	/**
	 * Tests the box against the level's obstacle rectangles in GameData.data_point[gameRank],
	 * shifted by SX/SY, and returns column 4 of the first one hit. That value acts as a y
	 * threshold: attack_Eneny damages only enemies whose en_y is greater. With no obstacle hit it
	 * returns 0.
	 */
	public int hit_ZhangAiWu(int x, int y, int w, int h) {
		{
			int rank = gameRank;

			int point1[][] = GameData.data_point[rank];
			for (int i = 0; i < GameData.data_point[rank].length; i++) {
				// The rectangle's y is row[1] + row[3], so it is shifted down by its own height.
				if (GameHit.hit(x, y, w, h, point1[i][0] + SX, point1[i][1] + point1[i][3] + SY, point1[i][2], point1[i][3])) {
					return point1[i][4];

				}

			}
			return 0;
		}
		
	}

	public void attack_Eneny() {
		GameWinAndLose.TDaChuZiDan++;
		//抽取弹药子弹
		qiangZhi[xieDaiQType][0][10]--;
		// Clamp so the ammo count never stays negative after the decrement.
		if (qiangZhi[xieDaiQType][0][10] <= 0) {
			qiangZhi[xieDaiQType][0][10] = 0;
		}
		int i = 0, j = 0;
		GameEnemy eny;
		int hw = 8, hh = 8;
		// An 8x8 hit box offset (-5, +5) from the gun point; the mingZhongPY offset is added only
		// when DaoJuNum[5] is 0.
		int hx = qiang.qiang_x - 5, hy = qiang.qiang_y + 5;
		if (DaoJuNum[5] == 0) {
			hx += mingZhongPY[0];
			hy += mingZhongPY[1];
		}

		boolean is_daKong = true;

		// Computed once per shot and compared with each enemy's en_y below.
		int ZhangAiWuLv = hit_ZhangAiWu(hx, hy, hw, hh);

		//油桶
		GameYouTong yt;
		// Barrels are checked before enemies, and a barrel hit ends the shot. ZidanTnum, the miss
		// handling and the save at the end are then skipped.
		for (i = 0; i < GameEngine.youTong.size(); i++) {
			yt = GameEngine.youTong.elementAt(i);

			if (GameHit.hit(hx, hy, hw, hh, yt.x + SX, yt.y + SY, yt.w, yt.h)) {
				System.out.println("GameRole::打爆油桶！！！！！");
				eff.addEffect(hx, hy, GameEffect.EFFECT_DANDAO, GameEffect.EFFECT_YOUTONGZHA, yt.size, yt.x, yt.y);

				int juli;
				for (j = 0; j < GameEngine.enemy.size(); j++) {
					eny = GameEngine.enemy.elementAt(j);
					// Living enemies not in RIGHT_MOVE/LEFT_MOVE within jingjieFanWei +
					// BaoZhaFanWei of the barrel are sent toward it.
					if (eny.hp > 0 && eny.scrStatus != RIGHT_MOVE && eny.scrStatus != LEFT_MOVE) {
						juli = M3DMath.GetDistance(eny.en_x, eny.en_y, yt.x, yt.y);
						if (juli < eny.jingjieFanWei + yt.BaoZhaFanWei) {
							eny.init_Move(yt.x, yt.y);
							eny.setStatus(eny.scrStatus);

						}
					}
				}

				// Safe to remove at i because the method returns immediately after.
				GameEngine.youTong.removeElementAt(i);
				sound.playSound(30);
				return;
			}
		}

		// Damage for the first two hit kinds. With enemyHp 1000, hurtXS 4 and attack 20: 1000 / (4
		// / (20/10)) = 1000 / 2 = 500.
		int hurtNum = (int) ((float) GameEnemy.enemyHp[gameRank][xiaoGameRank] / (GameEnemy.hurtXS[gameRank][xiaoGameRank] / (qiang.attack / 10)));

		// Every damaging branch breaks, so one shot hurts at most one enemy, the first that
		// qualifies in vector order.
		for (i = 0; i < GameEngine.enemy.size(); i++) {
			eny = GameEngine.enemy.elementAt(i);
			if (eny.hp <= 0) {
				continue;
			}

			// An enemy with cilisuoDing > 0 takes hurtNum with no hit test, as long as it lies
			// beyond the obstacle threshold. A kill counts toward the same BaoTaoShu/baotouNum
			// stats as the hit2 branch.
			if (eny.cilisuoDing > 0 && eny.en_y > ZhangAiWuLv)
			{
				is_daKong = false;
				eff.addEffect(hx, hy, GameEffect.EFFECT_DANDAO, GameEffect.EFFECT_XUE);
				eny.hp -= hurtNum;
				if (eny.hp <= 0) {
					sound.playSound(1);
					GameWinAndLose.BaoTaoShu++;
					GameWinAndLose.DaZhongEnemy++;
					eff.addEffect1(GameEffect.EFFECT_BAOTUO);
					
					GameXunZhang.baotouNum++;
					GameShop_FuShu.manzu_TiaoJian[4]++;
				}
				eny.is_beiAttack = true;

				break;
			}
			// hit2 is tested before hit3, so a box overlapping both regions takes the hurtNum
			// damage.
			if (GameHit.hit2(hx, hy, hw, hh, eny) && eny.en_y > ZhangAiWuLv) //回转盾
			{
				eny.hp -= hurtNum;

				if (eny.hp <= 0) {
					sound.playSound(1);
					GameWinAndLose.BaoTaoShu++;
					GameWinAndLose.DaZhongEnemy++;
					eff.addEffect1(GameEffect.EFFECT_BAOTUO);
					
					GameXunZhang.baotouNum++;
					GameShop_FuShu.manzu_TiaoJian[4]++;
				}
				eny.is_beiAttack = true;
				is_daKong = false;
				eff.addEffect(hx, hy, GameEffect.EFFECT_DANDAO, GameEffect.EFFECT_XUE);//盾碰撞

				break;

			} else if (GameHit.hit3(hx, hy, hw, hh, eny)) //攻在身上
			{
				// A type-5 enemy stops the loop with no damage, leaving is_daKong true, so the
				// shot is handled as a miss.
				if (eny.type == 5) {
					break;
				}
				if (eny.en_y > ZhangAiWuLv)
				{
					// This branch deals flat qiang.attack damage instead of hurtNum. DaZhongEnemy
					// counts every such hit, killing or not.
					eny.hp = eny.hp - this.qiang.attack;
					if (eny.hp <= 0) {
						eff.addEffect1(GameEffect.EFFECT_JISHA);
	
						if (eny.hp <= 0) {
							sound.playSound(GameRandom.result(5, 8));
	
						}
						eny.is_baoTou = false; //不爆头
	
					}
					eny.is_beiAttack = true;
					eny.change_jjValue = 2;
					is_daKong = false;
					eff.addEffect(hx, hy, GameEffect.EFFECT_DANDAO, GameEffect.EFFECT_XUE);
					GameWinAndLose.DaZhongEnemy++;
	
					break;
				}

			}

		}

		// Counted for every shot that reaches this point, hit or miss, but not for barrel hits.
		GameXunZhang.ZidanTnum++;

		// On a miss, living enemies whose jingjieFanWei covers the impact point get change_jjValue
		// 1. Distance here uses en_x+SX, en_y+SY against the screen-space hit point.
		if (is_daKong == true) {
			eff.addEffect(hx, hy, GameEffect.EFFECT_DANDAO, GameEffect.EFFECT_HUICHENG);
			System.out.println("GameRole::放空枪!!!!!!");
			if (ZhangAiWuLv > 0) {
				System.out.println("GameRole::NO..击中障碍物");
			}
			sound.playSound(4);

			//敌人受惊地点
			for (i = 0; i < GameEngine.enemy.size(); i++) {
				eny = GameEngine.enemy.elementAt(i);
				if (eny.hp > 0) {
					int juli = M3DMath.GetDistance(eny.en_x + SX, eny.en_y + SY, hx, hy);
					if (juli <= eny.jingjieFanWei) {
						eny.change_jjValue = 1;
						System.out.println("GameRole::敌人发现范围有主角开枪");
					}

				}
			}

		} else {
			//精准度
			GameXunZhang.mingZhongNum++;
		}

		// Kill statistics are saved after every non-barrel shot.
		gsql.save_杀敌信息();

	}

	//关镜
	public void closeJing() {
		// Returns to the unscoped view: scroll offset back to 0,0 and scale restored from
		// scr_ScaleX/scr_ScaleY.
		qiang_Status = 0;

		SX = 0;
		SY = 0;

		ScaleX = scr_ScaleX;
		ScaleY = scr_ScaleY;

	}

	public void pointerPressed_Role(int x, int y, int touchNum) {
		// The index in this table becomes pointMenu, which pointerReleased_Role and
		// Released_button read later. Indices with no case below (4, 6-9) take the default branch
		// and start a drag.
		int[][] pointPos = { 
		{ 1, 2, 51, 58 },
		{ 688, 258, 114, 89 },//下蹲
		{ 683, 361, 119, 120 },//攻击
		{ 696, 142, 105, 88, },//齐射
		
		{ 320, 176, 153, 142 },//倍镜
		{ 1, 377, 105, 105 },//轰炸
		{ 162, 0, 96, 60},//药包
		{ 291, 293, 48, 78 },
		{ 501, 220, 28, 58},
		{ 544, 221, 26, 55},
		{ 1, 96, 64, 70}
	
		};

		// With night vision active, presses are ignored; pointerReleased_Role handles that mode.
		if (this.is_yeShiYi == true) {
			return;
		}
		this.is_PushDown = true;

		pointMenu = GameFunction.getPoint(pointPos, x, y);
		// During the task prompt or man_youTongIndex 1, pointMenu is recorded but no action runs;
		// the release dismisses those states.
		if (this.is_renWu == true || man_youTongIndex == 1) {
		} else {
			// Tutorial gating: at each TeachNum only the expected button survives and others
			// become -1, which falls to default and only starts a drag. Steps 5 and 15 block every
			// button.
			if (gameRank == 0) { //剧情
				if (TeachNum == 3) {
					if (pointMenu != 7) {
						pointMenu = -1;
					}
				}

				if (TeachNum == 5) {
					pointMenu = -1;
				}

				if (TeachNum == 6) {
					if (pointMenu != 2) {
						pointMenu = -1;
					}
				}

				if (TeachNum == 7) {
					if (pointMenu != 4) {
						pointMenu = -1;
					}
				}

				if (TeachNum == 12) {
					if (pointMenu != 8 && pointMenu != 9) {
						pointMenu = -1;
					}
				}

				if (TeachNum == 13) { //攻击
					if (pointMenu != 2) {
						pointMenu = -1;
					}
				}

				if (TeachNum == 15) {
					pointMenu = -1;
				}

				if (TeachNum == 16) {
					if (pointMenu != 3) {
						pointMenu = -1;
					}
				}

				if (TeachNum == 17) {
					if (pointMenu != 2) {
						pointMenu = -1;
					}
				}

				if (TeachNum == 18) {
					if (pointMenu != 1) {
						pointMenu = -1;
					}
				}

			}

			switch (pointMenu) {
			case 0: //退出	
				gamelastStatus = gameStatus;
				MyGameCanvas.setST_2(ST_MIDMENU);
				break;
			case 1: //下
				this.play_button[1] = 1;
				if (qiang_Status == 0) {
					System.out.println("GameRole::下蹲!!!!!!!");
				} else {
					System.out.println("GameRole::关境--下蹲!!!!!!!");
				}

				break;
			// The fire button counts as held only while scoped; play_button[4] is cleared again in
			// Released_button.
			case 2:
				if (qiang_Status != 0) {
					this.play_button[4] = 1;
					this.is_PushDown = false;
				}
				break;

			case 3:

				// Arms the volley by setting play_button[6] to 1, which release case 3 consumes.
				// This needs the scope open, DaoJuNum[4] non-zero, and bingxi neither in use nor
				// in cooldown.
				if (qiang_Status != 0) {
					if (DaoJuNum[4] != 0 && menuItem.is_shiYong_bingxi == false && menuItem.is_bingxiLenQue == false) {
						this.play_button[6] = 1;
						sound.playSound(13); //齐射
					}
				}
				break;


			case 5:
				if (qiang_Status == 0) { //打炸弹
					this.play_button[7] = 1;

					// A stocked bomb launches the plane effect. Buying one for DaoJuNum[0] only
					// sets hongzhaNum to 1 and posts message 13, so a further press is needed to
					// launch. Without enough money, sfs.init(2) runs.
					if (hongzhaNum > 0) { //有炸弹
						hongzhaNum--;
						gsql.save_轰炸();
						//轰炸
						eff.addEffect(400, 0, GameEffect.EFFECT_FEIJI);

					} else if (Tmoney >= DaoJuNum[0]) { //钱够买炸弹
						Tmoney = saveNumber(Tmoney, DaoJuNum[0], 1);
						hongzhaNum = 1;
						Message message = new Message();
						message.what = 13;
						MainActivity.instance.handler.sendMessage(message);
					} else { //钱不够
						sfs.init(2);
					}

				}
				break;

			case 10:
				// In the story level, or when tehuilibao is non-zero, this button acts like the
				// default drag start. Otherwise it opens the mid menu and posts message 6.
				if (gameRank == 0) {
					if (touchNum == 0) {
						if (Press1Point == false) {
							PressPoint = true;
							TouchX = x;
							TouchY = y;
						}
					} else if (touchNum == 1) {
						if (PressPoint == false) {
							Press1Point = true;
							TouchX = x;
							TouchY = y;
						}
					}
					break;
				} else {
					if (tehuilibao != 0) {
						if (touchNum == 0) {
							if (Press1Point == false) {
								PressPoint = true;
								TouchX = x;
								TouchY = y;
							}
						} else if (touchNum == 1) {
							if (PressPoint == false) {
								Press1Point = true;
								TouchX = x;
								TouchY = y;
							}
						}
					} else {
						GameShop_FuShu.last_ST = ST_MIDMENU;
						gamelastStatus = gameStatus;
						MyGameCanvas.setST_2(ST_MIDMENU);
						Message message = new Message();
						message.what = 6;
						MainActivity.instance.handler.sendMessage(message);
					}
					break;
				}
			default:
				// Only one finger owns the drag: finger 0 starts it only if finger 1 has not, and
				// vice versa.
				if (touchNum == 0) {
					if (Press1Point == false) {
						PressPoint = true;
						TouchX = x;
						TouchY = y;
					}
				} else if (touchNum == 1) {
					if (PressPoint == false) {
						Press1Point = true;
						TouchX = x;
						TouchY = y;
					}
				}
				break;
			}
		}
	}

	public void pointerReleased_Role(int x, int y, int touchNum) {
		if (this.is_yeShiYi == true) { //夜视仪
			int[][] pointPos2 = { { 325, 167, 154, 145 } };
			int ID = GameFunction.getPoint(pointPos2, x, y);
			// A release inside the centre rectangle starts night-vision handling and pauses. Every
			// release in this mode returns here.
			if (ID == 0) {
				yeShiNum = 1;
				is_GamePause = true;
				sound.playSound(29);

			}
			return;
		} else if (this.is_renWu == true) {
			is_renWu = false;
			renWuNum = 2;//亮起图标
			is_pause = true;
			return;
		} else if (man_youTongIndex == 1) {
			man_youTong = 1;
			man_youTongIndex = 2;
			// The man_youTong flag is persisted only when is_mySql is on.
			if (is_mySql == true) {
				mySql.updateData(1, "man_youTong", man_youTong + "");
			}

			return;
		} else {

			this.is_PushDown = false;

			// Released_button reads the field pointMenu (the pressed button).
			Released_button();

			// The index layout differs from the press table: 4 is the bomb area, 5 the medkit, and
			// 6 spans the whole 800x480 screen, which the switch treats as the scope toggle.
			int[][] pointPos = { 
			{ 1, 2, 51, 58 },
			{ 688, 258, 114, 89 },//下蹲
			{ 683, 361, 119, 120 },//攻击
			{ 696, 142, 105, 88, },//齐射
			
			{ 1, 377, 105, 105},
			{ 162, 0, 96, 60 },//药包
			{ 0, 0, 800, 480 },
			};


			// the release's hit index; pointMenu is the index recorded on press
			int ID = GameFunction.getPoint(pointPos, x, y);

			// Tutorial remapping, in order. Step 3 turns a press on index 7 into ID 6. Steps 5 and
			// 15 advance with no action. Step 11 advances only on the medkit, and the else-if
			// skips the step 12 check, so that same ID 5 still uses a kit. Steps 16 and 17 need
			// both press and release on the button. Step 18's crouch sets TeachNum 19.
			if (gameRank == 0) { //剧情

				if (TeachNum == 3) {
					if (pointMenu == 7) {
						ID = 6;
					} else {
						ID = -1;
					}
				}

				if (TeachNum == 5) {
					TeachNum = 6;
					TeachNum_Run[4] = 0;
					TeachNum_Run[6] = 1;
					ID = -1;
				}

				//准备扳机
				if (TeachNum == 6) {
					if (ID != 2) {
						ID = -1;
					}
				}

				if (TeachNum == 7) {
					if (ID != 6) {
						ID = -1;
					}
				}

				if (TeachNum == 11) {
					if (ID == 5) {
						TeachNum_Run[11] = 0;
						TeachNum = 12;
						TeachNum_Run[12] = 1;
						gt.alpha = 0;
					} else {
						ID = -1;
					}

				} else if (TeachNum == 12) {
					if (pointMenu != 8 && pointMenu != 9) {
						ID = -1;
					} else {
						ID = 6;
					}
				}

				//准备扳机
				if (TeachNum == 13) {
					if (ID != 2) {
						ID = -1;
					}
				}

				if (TeachNum == 15) {
					TeachNum = 16;
					TeachNum_Run[14] = 0;
					TeachNum_Run[16] = 1;
					play_button[6] = 0;
					ID = -1;
				}

				if (TeachNum == 16) {
					if (pointMenu != 3 || ID != 3) {
						ID = -1;
					}
				}

				if (TeachNum == 17) {
					if (pointMenu != 2 || ID != 2) {
						ID = -1;
					}
				}

				if (TeachNum == 18) {
					if (ID == 1) {
					
					TeachNum = 19;
					TeachNum_Run[18] = 0;
					
					gt.alpha = 0;
					} else {
						ID = -1;
					}
				}

			}
			switch (ID) {
			// Crouch: resets button states, closes the scope and switches to ST_YANTI.
			case 1:
				play_button[1] = 2;
				play_button[3] = 2;
				play_button[4] = 2; //站起来
				play_button[2] = 0;
				play_button[5] = 2;
				play_button[6] = 2;
				play_button[7] = 0;
				closeJing(); //关镜
				MyGameCanvas.setST(ST_YANTI);
				break;
			case 2: //-----------开枪-----------
				if (qiang_Status != 0) {
					// Fires only while scoped and only when qiang.result_code() is 0. The first
					// sound depends on whether DaoJuNum[3] is 0.
					if (qiang.result_code() == 0) { //没有闭气
						if (DaoJuNum[3] == 0) {
							sound.playSound(27);
						} else {
							sound.playSound(15);
						}

						sound.playSound(16);
						gxt.runXinTiaoLv(2); //跳白条
						qiang.kaiQiang();
						attack_Eneny();// 攻击

					}

				}
				break;

			case 3: //齐射键
				if (DaoJuNum[4] != 0) {
					// Consumes the volley armed on press and resets GameQiang.alphaAdd.
					if (play_button[6] == 1) {
						play_button[6] = 0;
						GameQiang.alphaAdd = 0;

						menuItem.addItem(GameMenuItem.Item_屏息);
					}
				}

				break;

			case 4: //收镜
				if (qiang_Status == 0) {
					break;
				}
				// with the scope open, handled like case 6
			case 6: //开镜
				if (qiang_Status == 0) { // 全屏开镜
					sound.playSound(14);//开镜关镜音效
					gxt.runXinTiaoLv(1); //跳白条
					// 开镜
					qiang_Status = 1;

					play_button[3] = 0;
					play_button[4] = 0;
					if (DaoJuNum[4] == 1) {
						play_button[6] = 0;
					}
					play_button[7] = 2;

					GameRole.ScaleX = 1;
					GameRole.ScaleY = 1;
					// Centres the view on the touch. If VMWidth were 800 and zoomX 1, a tap at x
					// 200 would give SX = 400 - 514 = -114.
					SX = (int) (((float) MyGdxGame.VMWidth / 2 - (x * 2.57d)) / MyGdxGame.zoomX);
					SY = (int) ((((float) MyGdxGame.VMHeight / 2) - (float) y * 2.15d) / MyGdxGame.zoomY);

					mX = SX;
					mY = SY;

					// Target distance from the scroll offset. At SX = SY = 0: (624² / 16) + 784² =
					// 24336 + 614656 = 638992, sqrt ≈ 799.4, /12 ≈ 66.6, ×10 → 666, plus 100 =
					// 766.
					juli = 100
							+ (int) (10 * (Math.sqrt((((400 - SX - 1024) * (400 - SX - 1024) / 16) + (240 - SY - 1024) * (240 - SY - 1024))) / 12));

					fanWei();

				} else {
					// Closes only on a tap (is_up_close, finger moved under movejuLi) that was
					// pressed on the scope rectangle, pointMenu 4.
					if (is_up_close == true) {
						if (pointMenu == 4) {
							gxt.runXinTiaoLv(0);
							System.out.println("GameRole::点击狙击镜关镜!!!!!!!");
							play_button[3] = 2;
							play_button[4] = 2;
							play_button[6] = 2;
							play_button[7] = 0;
							closeJing(); //关镜
						}
					}
				}
				break;
			case 5: //药包
				if (YaoBaoNum > 0) {
					// Heals 500, capped at max_hp, only below full HP. Buying for 2000 adds a kit
					// without using it.
					if (role_hp < max_hp) {
						YaoBaoNum--;
						gsql.save_药包();
						role_hp += 500;
						if (role_hp >= max_hp) {
							role_hp = max_hp;
						}
						GameShop_FuShu.manzu_TiaoJian[6]++;
						gsql.save_每日任务();
					}

				} else if (Tmoney >= 2000) {
					YaoBaoNum++;
					Tmoney = saveNumber(Tmoney, 2000, 1);
					gsql.save_药包();
					menuItem.addItem(184, 10, GameMenuItem.Item_票钱, 2000);
					GameShop_FuShu.manzu_TiaoJian[6]++;
					gsql.save_每日任务();
				} else {
					sfs.init(2);
				}

				break;
			default:

				break;
			}

			// When the finger that owned the drag lifts, the drag base takes the current SX/SY,
			// the tap flag is re-armed and both pointer flags clear.
			if ((touchNum == 0 && PressPoint == false) || (touchNum == 1 && Press1Point == false)) {
			} else {
				mX = SX;
				mY = SY;

				is_up_close = true;
				PressPoint = false;
				Press1Point = false;
			}

		}

	}

	/**
	 * Undoes held states set on press for the button in pointMenu: the crouch flag, the fire hold
	 * (only while scoped) and the armed bomb flag.
	 */
	public void Released_button() {
		switch (pointMenu) {
		case 1: // 下
			this.play_button[1] = 0;
			break;

		case 2:
			if (qiang_Status != 0) {
				this.play_button[4] = 0;
			}
			break;
		case 5://轰炸
			if (play_button[7] == 1) {
				play_button[7] = 0;
			}
			break;

		}
	}

	public void pointerMove_Role(int x, int y, int touchNum) {
		if (this.is_yeShiYi == true) { //夜视仪
			return;
		}

		// Only the finger that started the drag may move the view.
		if ((touchNum == 0 && PressPoint == false) || (touchNum == 1 && Press1Point == false)) {
			return;
		}

		// When is_KaiqiangTiao is set, the drag is re-anchored to this point and the current
		// SX/SY, so later travel builds on the present view.
		if (is_KaiqiangTiao == true) {
			TouchX = x;
			TouchY = y;
			mX = SX;
			mY = SY;
			is_KaiqiangTiao = false;
		}

		if (qiang_Status == 1) {
			// The view moves opposite the finger: dragging 50 px right at ratio 1.4 gives SX = mX
			// - 70.
			SX = (int) -((x - TouchX) * moveBiLi);
			SX += mX;

			SY = (int) -((y - TouchY) * moveBiLi);
			SY += mY;

			// Clamped before juli is computed, so the distance comes from the bounded offset.
			fanWei();

			juli = 100
					+ (int) (10 * (Math
							.sqrt((((400 - SX - 1024) * (400 - SX - 1024) / 16) + (240 - SY - 1024) * (240 - SY - 1024))) / 12));

			if (is_up_close == true) {
				// Once the finger travels 4 px or more on either axis, the release counts as a
				// drag and won't close the scope.
				if (Math.abs(x - TouchX) >= movejuLi || Math.abs(y - TouchY) >= movejuLi) {
					is_up_close = false;
				}
			}
		}

	}

	/**
	 * Keeps the scope offset in range: SX in [-1414, 180] and SY in [-540, 20].
	 */
	public void fanWei() {

		if (SX <= -1414) {
			SX = -1414;
		}
		if (SX >= 180) {
			SX = 180;
		}
		if (SY <= -540) {
			SY = -540;
		}
		if (SY >= 20) {
			SY = 20;
		}

	}

}
