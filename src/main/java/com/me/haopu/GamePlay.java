/*
 * Draws the in-game screen each frame: the stage background and obstacles, the HUD, a night-intro
 * overlay, a mission panel and, in stage 2, an extra full-screen overlay. All drawing is queued
 * through GameDraw and GameNumber with a layer value: scene at 1, HUD and mission panel at 2001,
 * intro at 3001 and the stage-2 overlay at 8000. Shared state links the pieces: yeShi ends by
 * setting yeShiNum to 2 and enabling renWu with renWuNum 0. The stage-2 overlay then waits for
 * renWuNum to reach 2. Tables indexed by gameRank hold 13 entries, so gameRank must stay within 0
 * to 12.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;

//游戏控制界面
public class GamePlay extends GameInterface {
	/**
	 * Source rectangles on sheet 176 and 78 as {x, y, width, height}; row 0 also sets the button y
	 * offsets used below.
	 */
	static int POINT_UI[][] = {{6,4,118,119} ,//暂停
								{137,30,92,84} ,//地图
								{240,30,96,87},
								{1,130,196,102},
								{206,188,132,27},
								{3,247,196,119},
								{230,293,73,86},
								{223,390,77,89},
								{327,234,83,79},
								{417,231,87,85},
								{326,341,171,127},
								{9,377,16,24},
								{40,380,15,18},
								{62,379,27,15},
								{98,378,27,15},
								{170,379,25,15},
								{136,379,26,15},
								{6,413,22,19},
								{34,413,25,14},
								{71,408,16,16},
								{7,66,33,23},
								{58,66,32,22},
								{104,66,34,21},
								{8,443,93,25},
								{364,154,69,36},
								{454,165,47,26},
								{228,249,30,35},
								{269,247,38,37},
								{605,302,70,20}  } ;
	/**
	 * Image ids per stage, indexed by gameRank; the ids in this table are used for obstacles and
	 * those in the next for the background.
	 */
	static final int img_zhuangAiWu[] = {197,197,201,202,203,204,205,206,207,208,198,199,200};
	static final int img_ChangJing[] = {135,135,139,140,141,142,143,144,145,146,136,137,138};
	static int  arrayUI[][]={//界面
	               {6,5,98,59},//人物头像0
	               {119,5,30,34},//1人物命
	               {161,5,36,34},//2人物命
	               {121,49,64,32},	//3导弹背景
	               {16,79,25,20},	//4打击员头像
	               {62,79,18,18},	//5打击员
	               {5,108,122,25},	//6劲一血条
	               {5,149,132,25},	//7劲二血条
	               {4,182,124,27},	//8打击员血条框
	               {4,223,135,27},	//9打击员血条
	               	
	               };
	/**
	 * Static frame counter, so the blink phase is shared by every instance and never reset.
	 */
	public static int tehuiIndex = 0;
	
	@Override
	public void init() {

	}
	
	int yeShi_y = 0;
	public void drawChangJing(int lev){
		// Background uses the scene layer passed in, so obstacles can sort above it by their own
		// layer.
		GameDraw.add_ImageScale_point(img_ChangJing[gameRank], 0,0,0,0,2048,1024,0,0,lev,ScaleX,ScaleY,SX,SY);
		
		//画出障碍物
		int p[][] = GameData.data_img_point[GamePlay.gameRank] ;
		for( int i = 0 ; i < GameData.data_img_point[GamePlay.gameRank].length ; i ++ ){
			// Each obstacle's layer is the sum of its row's second and sixth entries, so a row
			// with a larger sum draws over one with a smaller sum.
			GameDraw.add_ImageScale_point(img_zhuangAiWu[gameRank],
										  p[i][0],p[i][1],
										  p[i][2],p[i][3],
										  p[i][4],p[i][5],
										  0,0, p[i][1] + p[i][5] ,ScaleX,ScaleY,SX,SY);
			
		}
	}
	
	public void drawUI(int lev) {
		//将军本数
		enemy_live = enemy_Tnum - enemy_siWang;
		if(TeachNum >= 19){
			//BOSS本数
			GameNumber.drawNumber(172, enemy_live, 572, 5, 24, -9, 0, lev + 1, 32, 0);
			//保鲁夫人血量
			GameNumber.drawNumber(172, qiangZhi[xieDaiQType][0][9], 740, 1, 24, -8, 0, lev + 1, 32, 0);
		}
		
		
		/************************气势UI**************************/
		if(tehuilibao == 0 && gameRank > 0){
			// Counter modulo 20 below 10 gives 10 frames normal, then 10 frames at 1.1 scale, a
			// 20-frame pulse.
			if((tehuiIndex ++) % 20 < 10)
				GameDraw.add_Image(258, 0, 100, 157, 187, 60, 54, 0, 0, lev+1);
			else
				GameDraw.add_ImageScale1(258,0,100,157,187,60,54,0,0, lev + 1,1.1f,1.1f,1, 255);
		}
		/********************************************************/
		
		/*********************金钱**********************/
		GameDraw.add_Image(176, 400, 462, 217, 136, 130, 36, 2, 0, lev);
		GameNumber.drawNumber(111, Tmoney, 368 - 2,  450 + 2, 18, -6, 0, lev, 22, 0);
		/**********************第一将界面********************/
		if(TeachNum >= 11){
			GameDraw.add_Image(258, 44,0, arrayUI[9], 0, 0, lev);
			GameDraw.add_Image(258, 45,1, 5,149, drawHpDown(role_hp, max_hp, 132), 25, 0, 0, lev);
			GameDraw.add_Image(258, 70,4, arrayUI[4], 0, 0, lev);
			GameDraw.add_Image(174, 135,3, 240, 0,24,24, 0, 0, lev);
			// Float division avoids integer truncation to 0; e.g. role_hp 33, max_hp 120 gives
			// 27.5, cast to 27. With max_hp 0 the cast yields 0 or Integer.MAX_VALUE.
			int hpPercent = (int)(role_hp / (float) max_hp * 100.0f);
			GameNumber.drawNumber2(174,hpPercent, 120, 4, 24,-15, 0, lev, 24, 0);
		/*******************打击员信息**********************/
			GameDraw.add_Image(258,56, 30, arrayUI[8], 0, 0, lev);
			// Index 0 shows a fixed 0 percent and skips the bar.
			if(xieFangDanY == 0)
				GameNumber.drawNumber2(174,0, 120, 34, 24,-15, 0, lev, 24, 0);
			else{
				GameDraw.add_Image(258,57, 31, 
						5,108,
						drawHpDown(fangdanyi[xieFangDanY][0], 50, 122),
						25, 0, 0, lev);
				// Fixed capacity of 50; e.g. value 20 gives 40 percent.
				int fangDanYiPercent = (int)(fangdanyi[xieFangDanY][0] / 50.0f * 100.0f);
				GameNumber.drawNumber2(174,fangDanYiPercent, 120, 34, 24,-15, 0, lev, 24, 0);
				
			}
			GameDraw.add_Image(258, 70,37, arrayUI[5], 0, 0, lev);
			GameDraw.add_Image(174, 135,33, 240, 0,24,24, 0, 0, lev);
			/************************导弹UI********************************/
			
			if(play_button[8] == 0){
				GameDraw.add_Image(258,180, -5, arrayUI[3], 0, 0, lev);//打击员背影
				int ppx = 0;
				// Two-digit counts shift 2 pixels left.
				if(YaoBaoNum >= 10)ppx = 2;
				GameNumber.drawNumber(220, YaoBaoNum, 220 - ppx, -9, 14, -8, 0, lev,22, 0);
			}
			
			drawJingJieValue(lev);
		}
		
		/**************************行走条*******************************/
		
		GameDraw.add_Image(258, -25, 0, arrayUI[0], 0, 0, lev);
		if(gameStatus == ST_PLAY || gameStatus == ST_YANTI)
			GameDraw.add_Image(258, 19, 30, arrayUI[2], 2, 0, lev);//攻			
		else if(gameStatus == ST_MIDMENU)
			GameDraw.add_Image(258, 19, 30, arrayUI[1], 2, 0, lev);//防守
		
		
		
		/********************暂停退出*************************/
		if(!(TeachNum >= 11 && TeachNum <= 17)){
			// y = 240 + 119/2 + 60 = 359 using integer division.
			GameDraw.add_Image(176, 800,
							  240 + POINT_UI[0][3] /2 + 60,
							  POINT_UI[0], 6, 0, lev);
		}
		
		/**********************地图****************************/
		if(play_button[1] == 0){
			GameDraw.add_Image(176, 743,  295, 
					  POINT_UI[1],2, 0, lev);
		}else if(play_button[1] == 1){
			GameDraw.add_Image(176, 743,  293, 
					  POINT_UI[2],2, 0, lev);
		}


		/********************导弹************************/
		if(this.play_button[3] == 0)
		GameDraw.add_Image(176, 800 -  POINT_UI[10][2] + 2,480 - POINT_UI[10][3], POINT_UI[10], 0, 0, lev);
		/***********************方单艺**************************/
		if(play_button[4] == 0){
			GameDraw.add_Image(176, 740,  420, 
					  POINT_UI[8],2, 0, lev);
		}else if(play_button[4] == 1){
			GameDraw.add_Image(176, 741,  420, 
					  POINT_UI[9],2, 0, lev);
		}
		/**********************快捷道具选随*************************/
		
		int frame_Point[][] = {
				{0,0,122,123},//大导
				{138,14,106,93},//选项
				{257,14,108,93},//导弹
				{258,118,105,93},	//无导弹
		} ;
		
		if(play_button[6] < 2){
			// Same sprite as the pause button at 240 + 59 - 55 = 244; the frame shown is empty
			// when DaoJuNum[4] is 0, otherwise picked by play_button[6].
			GameDraw.add_Image(176, 800,
					  240 + POINT_UI[0][3] /2 - 55,
					  POINT_UI[0], 6, 0, lev);
			if(this.DaoJuNum[4] == 0)
				GameDraw.add_Image(78, 746,  185, 
						  frame_Point[3],2, 0, lev);
			else if(this.play_button[6] == 0)
				GameDraw.add_Image(78, 744,  185, 
						  frame_Point[2],2, 0, lev);
			else
				GameDraw.add_Image(78, 746,  185, 
				  frame_Point[1],2, 0, lev);
		}
		
		
		/**************************紅炸按扭*****************************/
		if(gameRank == 0) return ;
		if(play_button[7] == 0){
			// Sprite row 0 placed flush with the bottom edge: 480 - 119 = 361.
			GameDraw.add_Image(78, 0, 480 - POINT_UI[0][3], POINT_UI[0], 0, 0, lev);
			GameDraw.add_Image(78, 42, 422, 397, 11, 55, 104, 2, 0, lev);
			GameDraw.add_Image(17, 60, 414, 200, 0, 20, 22, 0, 0, lev);
			GameNumber.drawNumber(17, hongzhaNum, 72, 414, 20,-8, 0, lev, 22, 0);
		}else if(play_button[7] == 1){
			GameDraw.add_Image(78, 0, 480 - POINT_UI[0][3], POINT_UI[0], 0, 0, lev);
			GameDraw.add_Image(78, 43, 422, 393, 121, 53, 103, 2, 0, lev);
			GameDraw.add_Image(17, 60, 414, 200, 0, 20, 22, 0, 0, lev);
			GameNumber.drawNumber(17, hongzhaNum, 72, 414, 20,-8, 0, lev, 22, 0);
		}
		
	}
	
	/*************************经界血量********************************/
	public void drawJingJieValue(int lev){
		GameDraw.add_Image(87, 408,55,  5, 3, 246, 27 ,2,0,  lev);
	    // Bar width scales linearly with NowJingJIeValue; e.g. 10 gives 16.3, truncated to 16
	    // pixels.
	    GameDraw.add_Image(87, 365,47,  81, 37, (int)( 1.6315789f * NowJingJIeValue), 18,0,0,  lev);
	}
	
	/**
	 * Image ids indexed by gameRank for the intro reveal and the full-screen layer in paint.
	 */
	static int  img[] = {0 ,
		3 ,
		131,
		130,
		3,
		131,
		130,
		133,
		130,
		131,
		132,
		3  ,
		131,
		  } ;
	
	//任务UI
	public void renWu(int lev){
		
		if(!is_renWu)
			return ;
		
		int frame[][] = {	{0,0,333,167} , //前景界面0
							{20,192,272,29},//1保护天13
							{15,258,302,27},//2杀敌天9
							{336,246,275,66}, //保护报信
							{360,162,302,27},//田岛杀敌
							{378,33,231,61},     //制空权
							{29,355,283,68},};//釆集勋章
		// Growth phase: scale rises by 0.1 per frame; at 1.0 it clamps, sets is_pause and moves to
		// renWuNum 1, so the growth runs only once per renWuNum reset.
		if(renWuNum == 0){//有拉伸
			renWuSclae += 0.1f;
			if(renWuSclae >= 1.0f){
				renWuSclae = 1.0f;
				is_pause = true;
				renWuNum = 1;
			}
		}
		GameDraw.add_ImageScale1(124, 400,240, 
				frame[0], 2, 0, lev, renWuSclae, renWuSclae, 1, 255);
		
		// The goal panel is chosen by gameRankMuBiao + 1, so only values 0 to 5 index a row.
		GameDraw.add_ImageScale1(124, 400,240, 
				frame[gameRankMuBiao + 1], 2, 0, lev, renWuSclae, renWuSclae, 1, 255);
		
		pause(60);
		
	}
	
	int alpha = 0;
	public void yeShi(int lev){
		
		if(!is_yeShiYi)
			return ;
		
		int frame[][] = {{0,0,800,480},//0背景
						  {0,486,819,10}, //1滚架情
						  {857,189,155,144}, //日本
						  {857,357,155,143},  //中国
		} ;
		
		// Dark overlay at alpha 220, drawn at yeShi_y, so it moves down as the reveal advances.
		GameDraw.add_ImageAlpha(116,0,yeShi_y, 0,0, 800,480, 0, 0, lev,220);
		if(yeShiNum == 0){
			// Frames 2 and 3 alternate every 10 calls from the shared index counter.
			if((index ++) % 20 < 10)
				GameDraw.add_Image(129,400,240, frame[2], 2, 0, lev);
			else
				GameDraw.add_Image(129,400,240, frame[3], 2, 0, lev);
			yeShi_y = 0;
		}else if(yeShiNum == 1){
			// Reveal grows 10 pixels per frame, drawing the stage image with height yeShi_y and a
			// strip just above its edge.
			yeShi_y += 10;
			GameDraw.add_Image(129, 0 ,yeShi_y - 10 , frame[1], 0, 0, lev);
			GameDraw.add_Image(img[gameRank], 0,0, 0,0, 800,yeShi_y, 0, 0, lev);
			
			// Needs yeShi_y above 480, i.e. 49 steps (490); it then hands off to the mission panel
			// and resets alpha for the stage-2 overlay.
			if(yeShi_y > 480){
				yeShiNum = 2;
				is_renWu = true;
				renWuNum = 0;
				is_yeShiYi = false;
				alpha = 0;
			}
		}
	}
	
	@Override
	public void paint() {
		int lev = 1;
		yeShi(3001);
		
		drawChangJing(lev);
		drawUI(2001);
		// After the intro the full stage image sits at layer 2000, under the HUD at 2001.
		if(yeShiNum == 2){
			GameDraw.add_Image(129, 0 , 0 , 0,0, 800, 480, 0, 0, 2000);
			GameDraw.add_Image(img[gameRank], 0,0, 0,0, 800, 480, 0, 0, 2000);
		}
		
		renWu(2001);
		
		if(gameRank == 2  && man_youTong == 0){
			if(renWuNum == 2){
				
				if(man_youTongIndex == 0){
					// Fades in by 20 per frame, clamped to 255 after 13 frames (260).
					alpha += 20;
					if(alpha >= 255)
						alpha = 255;
					GameDraw.add_Image(14, 0,0, 0,0, 800, 480, 0, 0, 8000);
					GameDraw.add_ImageAlpha(11, 400,140,0,10,1024,118, 2, 0, 8000,alpha);
						GameDraw.add_ImageAlpha(117, 400,129, 19,763,451,41, 2, 0, 8000,alpha);
						
					pause(60);
					
					// Empty branch: the index stays 0 while is_pause is true and only advances to
					// 1 once it clears.
					if(is_pause);
					else
						man_youTongIndex = 1;
					
				}else if(man_youTongIndex == 1){
					GameDraw.add_Image(14, 0,0, 0,0, 800, 480, 0, 0, 8000);
					
					GameDraw.add_ImageAlpha(11, 400,140,0,10,1024,118, 2, 0, 8000,alpha);
						GameDraw.add_ImageAlpha(117, 400,129, 19,763,451,41, 2, 0, 8000,alpha);
				}
				
				
			}
		}
		
	}

	@Override
	public void move() {
		
	}

}
