/*
 * Runs the level-select screen: a scrollable column of 13 big levels on the left, two small-level
 * buttons and a start button on the right, plus extra guided steps while man_pass is 0. Touch
 * handling is split over three calls: press sets pointMenu from one hit table and records the
 * start y; move drags the column; release snaps the column to a 55 pixel row and acts on a second
 * hit table whose indices differ from the press table. paint reads the selection and scroll state
 * these leave behind, and move only drives the animation counters.
 */
package com.me.gameUi;

import com.me.haopu.GameData;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameFunction;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.mygdxgame.MyGdxGame;

public class GameGuanKa extends GameInterface {

	static final int gunka_img[] = { 36, 36, 38, 48, 42, 41, 43, 47, 44, 45, 39,
			40, 46, };

	static int guanka_array[][];
	static {
		guanka_array = new int[][] {
				{ 0, 0, 331, 63, },
				{ 4, 233, 326, 50, },
				{ 4, 233, 326, 50, },
				{ 4, 563, 326, 50, },
				{ 4, 804, 327, 50, },
				{ 4, 343, 326, 50, },
				{ 4, 288, 326, 50, },
				{ 4, 399, 326, 50, },
				{ 4, 618, 326, 50, },
				{ 4, 454, 326, 50, },
				{ 4, 508, 326, 50, },
				{ 4, 122, 326, 50, },
				{ 4, 178, 326, 50, },
				{ 4, 66, 326, 50, },
				{ 4, 673, 326, 50, },
				{ 13, 738, 331, 54, },
				{ 339, 3, 8, 275, },
				{ 354, 4, 17, 43, },
				{ 368, 255, 130, 28, },
				{ 364, 291, 132, 29, },
				{ 391, 10, 92, 32, },
				{ 393, 128, 92, 32, },
				{ 394, 50, 90, 32, },
				{ 392, 90, 92, 32, },
				{ 393, 168, 92, 32, },
				{ 392, 208, 90, 32, },
				{ 383, 332, 96, 32, },
				{ 354, 395, 142, 46, },
		};
	}

	static int xiaoPoint[][] = {

		{ 374, 6, 137, 54, },

		{ 372, 68, 139, 53, },

		{ 373, 126, 138, 54, },

		{ 373, 192, 138, 54, },

		{ 373, 331, 138, 54, },

		{ 350, 543, 147, 65, },

		{ 355, 630, 136, 31, }, };

	/**
	 * Scroll offset of the level column, kept between 0 at the top and -440, which is eight 55
	 * pixel rows.
	 */
	int map_move_y;

	int xuanzhongDaGuan;
	int xuanzhongXiaoGuan;// -1 when only the big level is selected
	int xuanzhong_y;
	int selectWidth;

	int Pressed_y;
	int Pressed_y1;

	/**
	 * Scales of the two small-level buttons, set to 0.9 while pressed and back to 1 on release.
	 */
	float xaichun_1;
	float xaichun_2;

	public GameGuanKa() {
		init();
	}

	/**
	 * True from a press in the column until the drag passes 10 pixels, so release can tell a tap,
	 * which selects a level, from a drag, which snaps the scroll.
	 */
	boolean is_huaping = false;

	@Override
	public void init() {
		index = 0;
		xuanzhongDaGuan = gameRank;

		// A value of 2 in GuanKaInfo column 1 leaves only small level 0 available, so the
		// selection starts there; otherwise it starts on small level 1.
		if (GuanKaInfo[gameRank][1] == 2) {
			xuanzhongXiaoGuan = 0;
		} else {
			xuanzhongXiaoGuan = 1;
		}

		Pressed_y = 0;
		Pressed_y1 = 0;
		is_huaping = false;
		if (man_pass == 0) {
			man_passIndex = 0;
		}
		is_xuanZhong = true;

		xuanzhong_y = 0;
		selectWidth = 2;
		xaichun_1 = 1.0f;
		xaichun_2 = 1.0f;

	}

	public void XiaoDitu(int lev) {
		GameDraw.add_Image(32, 322, 62, guanka_array[16], 0, 0, lev + 1);

		// Maps scroll to the scrollbar thumb: (275 - 43 + 10) / -435 is about -0.556, so a
		// map_move_y of -440 gives 244, the clamped bottom.
		float num = (guanka_array[16][3] - guanka_array[17][3] + 10) / -435f;
		int huabiao_y = (int) (map_move_y * num);
		if (huabiao_y < 0) {
			huabiao_y = 0;
		} else if (huabiao_y >= 244) {
			huabiao_y = 244;
		}
		GameDraw.add_Image(32, 318, huabiao_y + 58, guanka_array[17], 0, 0,
				lev + 1);

		for (int i = 0; i < 13; i++) {
			GameDraw.add_Image(32, 2, i * 55 + 66 + map_move_y,
					guanka_array[i + 1], 0, 0, lev);
			
			// Rows past Max_OpenRank get the overlay from entry 14 drawn over them.
			if(i > Max_OpenRank){
				GameDraw.add_Image(32, 2, i * 55 + 66 + map_move_y,
						guanka_array[14], 0, 0, lev);
			}
			
			if (i == 0) {
				GameDraw.add_Image(32, 35, map_move_y + 66, guanka_array[27],
						0, 0, lev);
			} else {
				GameNumber.drawNumber(111, i, 6, map_move_y + (i * 55 + 90), 18, -6, 0,
						lev, 22, 0);
			}

		}
	}

	void xuanZhongXiaoGuan() {
		int lev = 1;
		// Only on the highest opened level can the right button differ, using the same GuanKaInfo
		// test as init.
		if (xuanzhongDaGuan == Max_OpenRank) {
			if (GuanKaInfo[xuanzhongDaGuan][1] == 2) {
				GameDraw.add_Image(32, 572, 65, xiaoPoint[3], 2, 0, lev);
				GameDraw.add_ImageScale1(32, 425, 64, xiaoPoint[0], 2, 0, lev,
						xaichun_1, xaichun_1, 1,255);
			} else {
				GameDraw.add_ImageScale1(32, 425, 64, xiaoPoint[1], 2, 0, lev,
						xaichun_1, xaichun_1, 1,255);
				GameDraw.add_ImageScale1(32, 572, 65, xiaoPoint[2], 2, 0, lev,
						xaichun_2, xaichun_2, 1,255);
			}
		} else {
			GameDraw.add_ImageScale1(32, 425, 64, xiaoPoint[1], 2, 0, lev,
					xaichun_1, xaichun_1, 1,255);
			GameDraw.add_ImageScale1(32, 575, 65, xiaoPoint[4], 2, 0, lev,
					xaichun_2, xaichun_2, 1,255);
		}

		if (is_xuanZhong) {
			if (xuanzhongXiaoGuan == 0) {
				// At 54 the source rectangle starts 31 - selectWidth further down, so the
				// shrinking band takes the lower part of the 31 pixel strip.
				if (xuanzhong_y == 54) {
					GameDraw.add_Image(32, 358, 92 - xuanzhong_y, 355,
							31 - selectWidth + 630, 136, selectWidth, 0, 0, lev);
				} else {
					GameDraw.add_Image(32, 358, 92 - xuanzhong_y, 355, 630,
							136, selectWidth, 0, 0, lev);
				}
				GameDraw.add_Image(32, 425, 64, xiaoPoint[5], 2, 0, lev);
			} else {
				if (xuanzhong_y == 54) {
					GameDraw.add_Image(32, 505, 92 - xuanzhong_y, 355,
							31 - selectWidth + 630, 136, selectWidth, 0, 0, lev);
				} else {
					GameDraw.add_Image(32, 505, 92 - xuanzhong_y, 355, 630,
							136, selectWidth, 0, 0, lev);
				}
				GameDraw.add_Image(32, 572, 65, xiaoPoint[5], 2, 0, lev);
			}
		}

		// The band rises one pixel per frame from 0 to 54 while its height grows to 31, then
		// shrinks to 0 in place and restarts from the bottom.
		if (is_xuanZhong) {
			if (xuanzhong_y < 54) {
				xuanzhong_y++;
				selectWidth++;
				if (selectWidth >= 31) {
					selectWidth = 31;
				}
			} else {
				selectWidth--;
				if (selectWidth <= 0) {
					selectWidth = 0;
					xuanzhong_y = 0;
				}
			}
		}

	}

	
	boolean is_xuanZhong;
	@Override
	public void paint() {
		int lev=1;
		GameDraw.add_Image(34, 400, 240, 0, 0, 800, 480, 2, 0, lev);
		GameDraw.add_Image(31, 0, 0, 0, 0, 800, 480, 0, 0, 11);

		// Press index 3 is the back button, so its pressed frame shows while pointMenu still holds
		// it.
		if(pointMenu != 3){
			GameDraw.add_Image(102, 5, 11, 4, 6, 54, 35, 0, 0, 11);
		}else{
			GameDraw.add_Image(102, 8, 12, 68, 7, 54, 35, 0, 0, 11);
		}

		GameDraw.add_Image(32, 0, -1, guanka_array[0], 0, 0, 10);

		GameDraw.add_Image(51, 336, 18, 13, 12, 466, 325, 0, 0, 11);

		// The start button only pulses once a small level is chosen; while pressed (press index 4)
		// it shows its own frame.
		if(xuanzhongXiaoGuan < 0){
			GameDraw.add_Image(32,730,42, guanka_array[18], 2, 0, 11);
		}else{
			if(pointMenu == 4){
				GameDraw.add_Image(32,727,42, guanka_array[19], 2, 0, 11);
			}else{
				if(index % 20 < 10){
					GameDraw.add_Image(32,730,42, guanka_array[18], 2, 0, 11);
				}else{
					GameDraw.add_ImageScale(32,732,44, guanka_array[18], 2, 0,
							11,0.95f, 0.95f);
				}
				
			}
			
		
		}
		
		
		
		GameDraw.add_Image(gunka_img[xuanzhongDaGuan], 576, 185, 0, 0, 462, 323, 2, 0, lev);
		
		
		xuanZhongXiaoGuan();

		
		XiaoDitu(lev);
		GameDraw.add_Image(32, -1, xuanzhongDaGuan * 55 + 64 + map_move_y,
				guanka_array[15], 0, 0, lev);
		GameDraw.add_Image(35, 0,225, 0, 0, 800, 256, 0, 0, 11);
		drawRenWu(lev);
		
		
		


		if(man_pass == 0){
			
			// Step 0 is drawn over the left small-level button and step 1 near the start button,
			// matching the order release enforces.
			if(man_passIndex == 0){
				int motion[]={
						0,1,2,3,
				};
				// move advances curIndex without bound, so it is wrapped here before use.
				if(curIndex > motion.length - 1){
					curIndex = 0;
				}
				GameDraw.renderAnimPic2(119, motion[curIndex], 410, 60, GameData.data_87, false, 100);
			}else if(man_passIndex == 1){
				int motion[]={
						0,1,2,3,
				};
				if(curIndex > motion.length - 1){
					curIndex = 0;
				}
				GameDraw.renderAnimPic2(119, motion[curIndex], 720, 50, GameData.data_87, false, 100);
			}
			
		}
		 
		
		int iy = 0;
		if (index % 20 < 10)
			iy = 3;

		// Each arrow only appears while the column can still scroll that way, bobbing 3 pixels
		// every 10 frames.
		if (map_move_y > -440) {
			GameDraw.add_Image(32, 130, 300 - iy, 431, 485, 55, 43, 0, 0, lev);
		}
		if (map_move_y < 0) {
			GameDraw.add_Image(32, 130, iy + 60, 431, 485, 55, 43, 0, 2, lev);
		}

		
	}
	
	
	public void drawRenWu(int lev) {
		int renwu[][] = { 
				{ 352, 464, 275, 32, },
				{ 673, 352, 327, 32, },
				{ 693, 25, 284, 67, },
				{ 349, 417, 330, 32, },
				{ 726, 131, 240, 65, },
				{ 698, 238, 292, 65, },
				{ 352, 352, 166, 40, },

		};
		GameDraw.add_Image(124, 20, 360, renwu[6], 0, 0, lev + 20);
		
		int type = 0;
		if(xuanzhongXiaoGuan == -1){
			// With only a big level chosen, its first small level decides the picture; the last
			// digit of the GuanKatype value selects the renwu row.
			type = GuanKatype[xuanzhongDaGuan][0] % 10;
		}else{
			type =  GuanKatype[xuanzhongDaGuan][xuanzhongXiaoGuan] % 10;
		}
		
		
		GameDraw.add_Image(124, 190, 400, renwu[type], 0, 0, lev + 20);
	}

	
	@Override
	public void move() {
		index++;
		if(index %3 == 0){
			curIndex++;
		}
	}
	
	
	
	public void pointerPressed_GUANKA(int x, int y) {
		
		// Presses are ignored while man_pass is 0, so pointMenu keeps its old value and drag
		// handling never starts.
		if(man_pass != 0){
			is_huaping = false;
			int area[][] = {
					{ 137, 67, 44, 36,},
					{ 137, 301, 45, 36,},
					{ 3, 66, 319, 271,},
					{ 1, 2, 80, 55,},
					{ 672, 23, 123, 41,},
					{ 357, 36, 140, 64,},
					{ 507, 42, 133, 54,},
	
			};
			pointMenu = GameFunction.getPoint(area, x, y);
			switch (pointMenu) {
			
			case 0:
				// The arrows step one row and keep the offset a multiple of 55; at a limit, the
				// press is treated as a column press instead.
				if(map_move_y < 0 && map_move_y >= -440){
					map_move_y += 55; 
				}else{
					pointMenu = 2;
					is_huaping = true;
				}
				break;
			case 1:
				if(map_move_y <= 0 && map_move_y > -440){
					map_move_y -= 55; 
				}else{
					pointMenu = 2;
					is_huaping = true;
				}
				break;
			case 2:
				is_huaping = true;
				break;
			case 5:
				xaichun_1 = 0.9f;
				break;
			case 6:
				xaichun_2 = 0.9f;
				
				break;
			}
			
			
			// Stored divided by zoomY, the same units move and release convert to.
			Pressed_y = (int) (y / MyGdxGame.zoomY);
		}

	}

	public void pointerReleased_GUANKA(int x, int y) {

		xaichun_1 = 1.0f;
		xaichun_2 = 1.0f;
		
		// Only a real drag is snapped; a tap keeps is_huaping true and is handled below as a
		// selection.
		if (pointMenu == 2 && !is_huaping) {
			if (map_move_y >= 0) {
				map_move_y = 0;
			} else if (map_move_y <= -440) {
				map_move_y = -440;
			} else {
				// snap the map to a 55 pixel row
				int num = -map_move_y % 55;
				int num1 = -map_move_y / 55;
				if (num != 0) {
					// Rounds in the drag direction: at -120, num is 10 and num1 is 2, so an upward
					// drag goes to -165 and a downward one to -110.
					if ((int) (y / MyGdxGame.zoomY) - Pressed_y < 0) {
						map_move_y = -(num1 + 1) * 55;
					} else {
						map_move_y = -num1 * 55;
					}

				}

			}

		}

		int area1[][]={
				{ 3, 66, 319, 271,},
				{ 1, 2, 80, 55,},
				{ 672, 23, 123, 41,},
				{ 357, 36, 140, 64,},
				{ 507, 42, 133, 54,},
		};
		int point = GameFunction.getPoint(area1, x, y);
		
		
		// While man_pass is 0, step 0 accepts only the left small-level button and then moves to
		// step 1; every other tap is dropped.
		if(man_pass == 0){
			switch (man_passIndex) {
			case 0:
				if(point == 3){
					man_passIndex = 1;
				}else{
					point = -1;
				}
				break;

			default:
				break;
			}
		}
		
		
		switch (point) {
		case 0:
			if (is_huaping) {
				// The tapped row: a scaled y of 200 with map_move_y at -55 gives (200 - 66 + 55) /
				// 55 = 3.
				int num = (((int) (y / MyGdxGame.zoomY)) - 66 - map_move_y) / 55;
				if (num <= Max_OpenRank) {
					xuanzhongXiaoGuan = -1;
					is_xuanZhong = false;
					xuanzhongDaGuan = num;
				}
			}
			break;
		case 1:
			MyGameCanvas.setST_2(ST_MENU);
			break;
		case 2:
			
			// Start does nothing until a small level is chosen; level 0 goes straight to loading
			// and sets man_pass, while other levels open the shop, initialising sfs only while
			// diyici is 0.
			if (xuanzhongXiaoGuan >= 0) {
				gameRank = xuanzhongDaGuan;
				gamelastStatus = gameStatus;
				xiaoGameRank = xuanzhongXiaoGuan;
				if(gameRank == 0){
					MyGameCanvas.setST_2(ST_LOAD);
					man_pass = 1;
					if(is_mySql){
						mySql.updateData(1,"man_pass","1");
					}
				}else{
					MyGameCanvas.setST_2(ST_SHOP);
					if(diyici == 0){
						diyici = 1;
						sfs.init(1);
					}
				}
				System.out.println("\u9009\u4e2d\u7684\u5173\u5361\u662f\uff1a" + gameRank + "--" + xiaoGameRank);
			}
			
			break;
		case 3:
			
			xuanzhongXiaoGuan = 0;
			xuanzhong_y = 0;
			selectWidth = 0;
			is_xuanZhong = true;
			
			break;
		case 4:
			
			if (xuanzhongDaGuan == Max_OpenRank) {
				// Same GuanKaInfo rule as init: on the highest opened level, the right small level
				// is selectable only when column 1 is not 2.
				if (GuanKaInfo[xuanzhongDaGuan][1] != 2) {
					xuanzhongXiaoGuan = 1;
					xuanzhong_y = 0;
					selectWidth = 0;
					is_xuanZhong = true;
				}
			} else {
				xuanzhongXiaoGuan = 1;
				xuanzhong_y = 0;
				selectWidth = 0;
				is_xuanZhong = true;
			}
			break;
		
		default:
			break;
		}

		// Saves the settled offset as the base that the next drag adds to.
		Pressed_y1 = map_move_y;

	}

	public void pointerMove_GUANKA(int x, int y) {
		if (pointMenu == 2) {

			// The drag is scaled by 1.5, so 20 pixels of finger travel scroll the column 30.
			int move = (int)(((int) (y / MyGdxGame.zoomY) - Pressed_y) * 1.5f);
			if(is_huaping){
				if(Math.abs(move) >= 10){
					is_huaping = false;
				}
			}else{
				
				// Not clamped while dragging; release pulls it back into the range 0 to -440.
				map_move_y = move;
				map_move_y += Pressed_y1;
			}
			

		}
	}

}
