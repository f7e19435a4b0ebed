/*
 * Shows the result screen after a level, either a win or a loss, works out the win rewards and
 * moves play on to the next stage. init sets the reward money, bullet count and experience from
 * the level's shot, hit and headshot figures, and it adds the bullets to the carried gun at once.
 * move runs each frame. On a win it steps gunDongIndex through a count-up: hits, headshots, money,
 * bullets, experience, then the rating stamp. On a loss it runs a two-layer fade instead. paint
 * reads the same counters and the gunDong flags to draw, and touches are ignored until
 * gunDongIndex reaches 6; the press handler records the highlighted button in pointMenu and the
 * release handler acts on it.
 */
package com.me.gameUi;

import com.me.gameEnemy.GameEnemy;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.SoundPlayerUtil;

public class GameWinAndLose extends GameInterface{
	/**
	 * Level figures read by init and drawWin. init always recomputes jiangLi_money and nowJingYan,
	 * and when is_hongZan is set it also overwrites the shot, hit and headshot counts with
	 * enemy_siWang.
	 */
	public static int TDaChuZiDan = 200;
	public static int DaZhongEnemy = 5;
	public static int BaoTaoShu = 2;
	public static int jiangLi_money = 100;
	public static int nowJingYan = 60;
	public static boolean is_hongZan = false;
	/**
	 * The ...Index fields hold the values shown during the count-up; move raises each one toward
	 * its target.
	 */
	int jL_moneyIndex = 0;
	int nowjingYanIndex = 0;
	float scale = 3.5f;
	int alpha = 0;
	int alpha1 = 0;
	public int gunDongIndex = 0;
	/**
	 * Setting gunDong[i] to 1 makes drawWin show result line i; move sets each flag as its step
	 * begins.
	 */
	int[] gunDong = new int[6];
	int ziDanNum = 20;
	int ziDanNumIndex = 0;
	int DaZhongEnemyIndex;
	int BaoTaoShuIndex;
	int killenemy;
	int loseWhy;
	int suiJiDaoJu;
	boolean is_chongNeng;

	public GameWinAndLose() {
		init();
	}

	/**
	 * Source rectangles in image 52 for the win panel: background, experience bar, button pairs
	 * and rating stamps, then from index 10 one rank badge per junXianLv.
	 */
	int[][] array = {
			{ 12, 14, 546, 342 },//背景
			{ 21, 375, 165, 18 },  //经验条
			{ 33, 417, 111, 34 },
			{ 33, 462, 110, 32 },
			{ 176, 417, 111, 34 },
			{ 176, 465, 110, 31 },
			{ 310, 420, 109, 33 },
			{ 310, 464, 108, 30 },
			{ 585, 15, 173, 174 },//评级
			{ 773, 10, 164, 170 },
			{ 587, 217, 43, 45 },
			{ 645, 218, 50, 46 },
			{ 709, 219, 50, 46 },
			{ 780, 219, 51, 46 },
			{ 850, 220, 43, 45 },
			{ 587, 280, 43, 46 },
			{ 650, 281, 43, 45 },
			{ 712, 280, 43, 46 },
			{ 782, 282, 43, 47 },
			{ 850, 283, 43, 48 },
			{ 918, 285, 43, 48 },
			{ 587, 351, 43, 47 },
			{ 651, 352, 43, 46 },
			{ 710, 351, 43, 47 }
	};

	@Override
	public void init() {
		index = 0;
		killenemy = 0;
		gunDongIndex = 0;
		for (int i = 0; i < gunDong.length; i++) {
			gunDong[i] = 0;
		}
		// The hit-rate line is visible from the first frame, because the win count-up starts at
		// step 0.
		gunDong[0] = 1;

		DaZhongEnemyIndex = 0;
		BaoTaoShuIndex = 0;
		jL_moneyIndex = 0;
		nowjingYanIndex = 0;
		scale = 2.5f;
		alpha = 0;
		alpha1 = 0;
		// Experience per kill is 5 for ranks 0-4, 10 for ranks 5-9 and so on: rank 7 gives 7/5*5+5
		// = 10.
		nowJingYan = enemy_siWang*(gameRank/5*5+5);
		// The hit ratio is taken before the is_hongZan branch can replace the counts, and only the
		// other branch uses it.
		float daZhong = (float)DaZhongEnemy/TDaChuZiDan;
		if(is_hongZan){
			BaoTaoShu = enemy_siWang;
			DaZhongEnemy =enemy_siWang;
			TDaChuZiDan = enemy_siWang;
			jiangLi_money = (gameRank/5*30+40)/2*5+100+BaoTaoShu*(gameRank/5*30+40)/2;
			jiangLi_money +=  enemy_siWang*5;
		}
		else {
			// Stage types 1 and 4 pay a quarter of the rank base instead of half, and 2 instead of
			// 5 per kill. Example for rank 7, type 1: base 7/5*30+40 = 70, then 70/4*5+100 = 185,
			// times the hit ratio, plus headshots*70/4.
			if(GuanKaInfo[gameRank][xiaoGameRank] ==1||GuanKaInfo[gameRank][xiaoGameRank] ==4) {
				jiangLi_money = (gameRank/5*30+40)/4*5+100;
				jiangLi_money = (int) (jiangLi_money*daZhong+BaoTaoShu*(gameRank/5*30+40)/4);
				jiangLi_money +=  enemy_siWang*2;
			}
			else{
				jiangLi_money = (gameRank/5*30+40)/2*5+100;
				jiangLi_money = (int) (jiangLi_money*daZhong+BaoTaoShu*(gameRank/5*30+40)/2);
				jiangLi_money +=  enemy_siWang*5;
			}
		}
		ziDanNum = DaZhongEnemy*10/10 + BaoTaoShu + gameRank;
		// Replays of a stage pay less. With its clear count at 0, 1, 2, and 3 or more, money and
		// bullets are kept at 100%, 70%, 40% and 10%.
		int num = 100 - GuanKa_奖励比例[gameRank][xiaoGameRank]*30;
		if(num < 10){num = 10;}
		jiangLi_money = jiangLi_money*num/100;
		ziDanNum = (ziDanNum*num)/100;
		// VIP adds half, rounded down, so 185 becomes 277.
		if (GameShop_FuShu.is_VIP==1) {
			jiangLi_money = jiangLi_money+jiangLi_money/2;
			ziDanNum = ziDanNum+ziDanNum/2;
		}
		// Bullets go straight into slot 9 of the carried gun's first row, capped at maxZDNum, so
		// the count-up in move only displays them.
		qiangZhi[xieDaiQType][0][9] += ziDanNum;
		if(qiangZhi[xieDaiQType][0][9] >= maxZDNum){
			qiangZhi[xieDaiQType][0][9] = maxZDNum;
		}
		is_chongNeng = false;
		// The clear count is raised after it has been used, so this result was paid at the old
		// ratio; the new value is saved when is_mySql is set.
		GuanKa_奖励比例[gameRank][xiaoGameRank] ++;
		if(is_mySql){
			mySql.updateData(1, "GuanKa"+gameRank+xiaoGameRank, GuanKa_奖励比例[gameRank][xiaoGameRank]+"");
		}
	}

	/**
	 * Chooses loseWhy, which selects the reason image array2[loseWhy+7] in drawLose; it does
	 * nothing on a win. Checks run in order and the first match returns, so for objective 5 an
	 * expired timer gives 1 before djj_index is compared with 150. If nothing matches, loseWhy
	 * keeps its earlier value.
	 */
	public void initLoseWhy(){
		if(gameStatus == ST_WIN){
			return;
		}

		suiJiDaoJu = 1;

		// Negative hp is checked before any objective.
		if(role_hp<0){
			loseWhy = 0;
			return;
		}

		switch (gameRankMuBiao) {
		case 1:
		case 3:
		case 5:
			if(rankTime <=0){
				loseWhy = 1;
				return;
			}
			break;
		default:
			break;
		}

		switch (gameRankMuBiao) {
		case 2:
			if(role_hp < max_hp){
				loseWhy = 2;
				return;
			}
			break;
		default:
			break;
		}

		switch (gameRankMuBiao) {
		case 4:
		case 5:
			if(GameEnemy.djj_index >= 150){
				loseWhy = 3;
				return;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void paint() {
		// On a win, image 116 is laid at alpha 230 under the panel. On a loss, the fading layers
		// from drawBeiJing come first, and the panel waits until the fade has ended (gunDongIndex
		// 6).
		int lev = 3000;
		if(gameStatus == ST_WIN){
			GameDraw.add_ImageAlpha(116, 400, 240, 0, 0, 800, 480, 2, 0, lev, 230);
			drawWin(lev);
		}
		else{
			GameDraw.add_Image(0, 400, 240, 0, 0, 800, 480, 2, 0, lev);
			drawBeiJing(lev);
			if(gunDongIndex == 6){
				drawLose(lev);
			}
		}
	}

	public void drawLose(int lev) {
		int[][] array2 = { 
				{ 0, 0, 487, 447 },
				{ 20, 459, 92, 36 },
				{ 20, 514, 92, 36 },
				{ 139, 458, 123, 38 },
				{ 139, 512, 123, 38 },
				{ 280, 457, 124, 39 },
				{ 280, 511, 124, 38 },
				{ 28, 615, 137, 31 },
				{ 210, 569, 109, 33 },
				{ 27, 658, 299, 33 },
				{ 28, 572, 137, 33 },
				{ 31, 726, 124, 36 },
				{ 31, 778, 124, 36 },
		};

		GameDraw.add_Image(114, 400, 240, array2[0], 2, 0, lev);
		//失败原因
		GameDraw.add_Image(114, 400, 106, array2[loseWhy+7], 2, 0, lev);
		GameDraw.add_Image(32, 400, 150, GameGuanKa.guanka_array[gameRank], 2, 0, lev);
		if (pointMenu == 0) {
			GameDraw.add_Image(114, 440-200, 431, array2[6], 2, 0, lev);
		} else {
			GameDraw.add_Image(114, 440-200, 430, array2[5], 2, 0, lev);
		}
		if(pointMenu == 2){
			GameDraw.add_Image(114, 640-80, 430, array2[4], 2, 0, lev);
		}
		else{
			GameDraw.add_Image(114, 640-80, 430, array2[3], 2, 0, lev);
		}
	}

	public void drawBeiJing(int lev) {
		GameDraw.add_ImageAlpha(115, 0, 0, 0,0, 800, 480, 0, 0, lev,alpha);
		GameDraw.add_ImageAlpha(116, 0, 0, 0,0, 800, 480, 0, 0, lev,alpha1);
	}

	public void drawWin(int lev) {
		GameDraw.add_Image(52, 400, 240, array[0], 2, 0, lev);

		if (gunDong[3] == 1) {
			GameNumber.drawNumber(55, ziDanNumIndex, 310, 270, 18, -3, 0, lev, 0x17, 0);
		}

		if (gunDong[0] == 1) {
			// Hit rate as a percentage of shots fired. px moves the symbol after the number right
			// by one, two or three digit widths; for example, 45 gives px = 28.
			int num = (int) (((float) DaZhongEnemyIndex / TDaChuZiDan) * 100);
			GameNumber.drawNumber(55, num, 285, 165, 18, -3, 0, lev, 0x17, 0);
			int px = 0;
			if(num < 10){px = 13;}
			else if(num >= 10 && num < 100){px = 28;}
			else{px = 43;}
			GameDraw.add_Image(55, 285+px, 165, 180,0, 25,23, 0, 0, lev);
		}
		if (gunDong[1] == 1) {
			GameNumber.drawNumber(55, BaoTaoShuIndex, 285, 200, 18, -3, 0, lev, 0x17, 0);
		}
		if (gunDong[2] == 1) {
			GameNumber.drawNumber(54, jL_moneyIndex, 285, 235, 18, -3, 0, lev, 0x17, 0);
		}

		GameDraw.add_Image(52, 314, 336, array[junXianLv+10], 2, 0, lev+1);

		// The experience percent includes the part counted so far, so both the number and the bar
		// (165 pixels at 100%) grow during step 4. jingYan 30 of 100 with 20 counted shows 50 and
		// an 82-pixel bar.
		int jingyan = (int) (((float) (jingYan+nowjingYanIndex) / TjingYan) * 100);
		GameNumber.drawNumber(53, jingyan, 339, 325, 10, -2, 0, lev, 13, 0);
		int px = 0;
		if(jingyan < 10){px = 10;}
		else if(jingyan >= 10 && jingyan < 100){px = 5+10+3;}
		else{px = 5+10+3+8;}
		GameDraw.add_Image(53, 339+px, 325, 100,0, 10,13, 0, 0, lev);

		GameDraw.add_Image(52, 326, 339, 21, 375, (int) ((165.0f / TjingYan) * (jingYan+nowjingYanIndex)), 18, 0, 0, lev);

		if(pointMenu != 0){
			GameDraw.add_Image(52, 206, 373, array[2], 2, 0, lev);
		}else{
			GameDraw.add_Image(52, 207, 375, array[3], 2, 0, lev);
		}

		if(gameStatus == ST_WIN){
			if(pointMenu != 1){
				if(gunDongIndex ==6){
					// Once the count-up has ended, the right-hand button blinks, switching every 5
					// frames of index.
					if (index%10 < 5) {
						GameDraw.add_Image(52, 592, 373, array[6], 2, 0, lev);
					}
					else{
						GameDraw.add_Image(52, 593, 375,447,415,107,43, 2, 0, lev);
					}
				}else{
					GameDraw.add_Image(52, 592, 373, array[6], 2, 0, lev);
				}
			}
			else{
				GameDraw.add_Image(52, 593, 375, array[7], 2, 0, lev);
			}
	
			if (gunDong[5] == 1) {
				// The rating stamp shrinks from scale 2.5 toward 1 during step 5.
				GameDraw.add_ImageScale1(52, 518, 230, array[8], 2, 0, lev+1, scale, scale, 1, 0xff);
			}
		}
	}

	
	@Override
	public void move() {
		index++;

		// On a loss, alpha and then alpha1 rise by 20 per frame. Each takes 13 frames to reach 255
		// (13*20 = 260, clamped); after that, step 6 lets touches through and play is unpaused.
		if (gameStatus == ST_LOSE) {
			if(gunDongIndex == 0){
				alpha = alpha + 20;
				if (alpha>=255) {
					alpha = 255;
					gunDongIndex = 1;
				}
			}else if(gunDongIndex == 1){
				alpha1 = alpha1 + 20;
				if (alpha1 >=255) {
					alpha1 = 255;
					gunDongIndex = 6;
					is_GamePause = false;
					sfs.init(4);
				}
			}
		}else{
			if (gunDongIndex == -1) {
				if ((killenemy++) >= enemy_siWang) {
					killenemy = enemy_siWang;
					gunDongIndex = 1;
					gunDong[gunDongIndex] = 1;
				}
			} else if (gunDongIndex == 0) {
				//命中数
				if ((DaZhongEnemyIndex += 8) >= DaZhongEnemy) {
					DaZhongEnemyIndex = DaZhongEnemy;
					gunDongIndex = 1;
					gunDong[gunDongIndex] = 1;
				}
			} else if (gunDongIndex == 1) {
				//暴头数
				if ((BaoTaoShuIndex += 8) >= BaoTaoShu) {
					BaoTaoShuIndex = BaoTaoShu;
					gunDongIndex = 2;
					gunDong[gunDongIndex] = 1;
				}
			} else if (gunDongIndex == 2) {
				//奖励金额
				if ((jL_moneyIndex += 100) >= jiangLi_money) {
					jL_moneyIndex = jiangLi_money;
					// Money is credited only on a win, through saveNumber, and the count-up goes
					// on to bullets; otherwise it jumps straight to the rating step.
					if (gameStatus == ST_WIN) {
						gunDongIndex = 3;
						Tmoney = saveNumber(Tmoney, jiangLi_money, 0);
					} else {
						gunDongIndex = 5;
					}
					gunDong[gunDongIndex] = 1;
					SoundPlayerUtil.closeSound(26);
				}
			} else if (gunDongIndex == 3) {
				//子弹总数 
				if ((ziDanNumIndex += 5) >= ziDanNum) {
					ziDanNumIndex = ziDanNum;
					gunDongIndex = 4;
				}
			} else if (gunDongIndex == 4) {
				//经验总数
				if ((nowjingYanIndex += 16) >= nowJingYan) {
					// Once the full amount has been counted, it is added to jingYan and saved; the
					// level check below still runs in the same frame.
					nowjingYanIndex = nowJingYan;
					gunDongIndex = 5;
					gunDong[gunDongIndex] = 1;
					jingYan = jingYan + nowjingYanIndex;
					nowjingYanIndex = 0;
					gsql.save_军衔();
				}
				// On a level-up below the last level, the part not yet counted stays in nowJingYan,
				// and what the count went past the threshold carries into the new level.
				if(junXianLv < everyLvJingYan.length-1 && jingYan+nowjingYanIndex >= TjingYan){
					// Example: TjingYan 100, jingYan 90, nowJingYan 40. After one step of 16,
					// jingYan becomes 6, 24 remains to count, and the next level's threshold is
					// loaded.
					jingYan = jingYan+nowjingYanIndex-TjingYan;
					nowJingYan = nowJingYan-nowjingYanIndex;
					nowjingYanIndex = 0;
					junXianLv+=1;
					TjingYan = everyLvJingYan[junXianLv];
					gsql.save_军衔();
				}
				// The last level has no threshold to count toward: counting stops there.
				if (junXianLv == everyLvJingYan.length-1) {
					nowjingYanIndex = 0;
					gunDongIndex = 5;
					gunDong[gunDongIndex] = 1;
				}
			} else if (gunDongIndex == 5) {
				//评级
				scale = scale -0.3f;
				// Starting from 2.5, this takes about five frames; then touches are accepted and
				// the game unpauses.
				if (scale <= 1) {
					scale = 1;
					gunDongIndex = 6;
					is_GamePause = false;
				}
			}
		}
	}

	public  void pointerPressed_WINANDLOSE(int x, int y) {
		// Touches count only once the result screen has finished, at step 6.
		if (gunDongIndex < 6) {
			return;
		}
		if(gameStatus == ST_LOSE){
			// Index 1 is an empty box, so the right-hand button answers as 2, the value that
			// drawLose highlights.
			int[][] Point = { { 174, 401, 132, 58 }, 	{ 0, 0, 0, 0 },{ 498, 400, 127, 57 }, { 558, 19, 106, 107 } , { 493, 355, 80, 38 }};
			pointMenu = GameFunction.getPoint(Point, x, y);
		}else{
			int[][] Point = {{ 154, 353, 108, 37 },	{ 538, 359,115,38 } , { 611, 95, 104, 103 }};
			pointMenu = GameFunction.getPoint(Point, x, y);
		}
	}

	public void pointerReleased_WINANDLOSE(int x, int y) {
		if (gunDongIndex < 6) {return;}
		if(gameStatus == ST_LOSE){
			int[][] Point = { { 174, 401, 132, 58 }, 	{ 0, 0, 0, 0 },{ 498, 400, 127, 57 }, { 0, 0, 0, 0 } , { 493, 355, 80, 38 }};
			switch (GameFunction.getPoint(Point, x, y)) {
			case 0:
				MyGameCanvas.setST_2(ST_GUANKA);
				break;
			case 1:
				break;
			case 2:
				MyGameCanvas.setST_2(ST_LOAD);
				break;
			case 3:
				break;
			case 4:
				break;
			default:
				break;
			}
		}
		else{
			int[][] Point = {{ 154, 353, 108, 37 },	{ 538, 359,115,38 } , { 0, 0, 0, 0 }};
			switch (GameFunction.getPoint(Point, x, y)) {
			case 0:
				Open_GameRank();
				MyGameCanvas.setST_2(ST_MENU);
				break;
			case 1:
				Open_GameRank();
				// gameRank is read after Open_GameRank has advanced it. It is still 0 only when
				// rank 0 has moved on to its second stage, and that stage loads directly.
				if(gameRank == 0){
					MyGameCanvas.setST_2(ST_LOAD);
				}
				else{
					MyGameCanvas.setST_2(ST_GUANKA);
				}
				
				break;
			case 2:
				break;
			default:
				break;
			}
		}
	}

	//闯关
	public void Open_GameRank(){
		// Marks the stage just won (column 0 or 1 of GuanKaInfo) as 1 and opens the next one with
		// 0. A -1 in column 1 means the rank has no second stage, so play moves to the next rank,
		// and gameRank never goes past MaxgameRank.
		if (xiaoGameRank == 0) {
			GuanKaInfo[gameRank][0] = 1;
			if(GuanKaInfo[gameRank][1]!=-1){
				GuanKaInfo[gameRank][1] =0;
				xiaoGameRank = 1;
			}
			else{
				gameRank++;
				if(gameRank > MaxgameRank){gameRank = MaxgameRank;}
				GuanKaInfo[gameRank][0] = 0;
			}
		}
		else{
			GuanKaInfo[gameRank][1] =1;
			gameRank++;
			if(gameRank > MaxgameRank){gameRank = MaxgameRank;}
			else{GuanKaInfo[gameRank][0] = 0;}
			xiaoGameRank = 0;
		}
		if(gameRank > Max_OpenRank){
			Max_OpenRank = gameRank;
		}
		// Every rank's two entries and Max_OpenRank are written back when is_mySql is set.
		if(is_mySql){
			for (int i = 0; i < GuanKaInfo.length; i++) {
				for (int j = 0; j < 2; j++) {
					mySql.updateData(1, "GuanKaInfo"+i+j, GuanKaInfo[i][j]+"");
				}
			}
			mySql.updateData(1, "Max_OpenRank", Max_OpenRank+"");
		}
	}
}
