/*
 * Keeps a list of on-screen entries, each an int array whose index 2 holds one of the Item_ codes
 * and whose index 5, once set to 1, marks it for removal. move() advances the drop and breath-hold
 * entries in ItemRun and then removes flagged entries in clearItem. paint() draws every entry and
 * also advances the hostage, speech and 票钱 entries itself. A breath-hold entry that runs out
 * queues its cooldown entry, and the end of that cooldown clears is_bingxiLenQue.
 */
package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameNumber;
import com.me.kbz.GameRandom;

import java.util.Vector;

public class GameMenuItem extends GameInterface{
	GameEngine engine;
	public GameMenuItem(GameEngine g){
		engine=g;
		// This field, not the parameter of init_addItem that shares its name, is what
		// drawNumber_alpha receives when counts are drawn.
		lev=0x14;
	}
	public static final int Item_药包=0;
	public static final int Item_勋章=1;
	public static final int Item_金钱=2;
	public static final int Item_屏息=3;
	public static final int Item_屏息冷却=4;
	
	public static final int Item_人质=5;
	public static final int Item_人质讲话=6;
	
	public static final int Item_票钱=7;
	public static final int Item_票钱1=8;
	
	/**
	 * Reset each time a breath-hold runs out: 1200 when qiangZhi[xieDaiQType][0][10] is positive,
	 * else 800. It becomes the length of the cooldown entry.
	 */
	public static int Max_BingXiTime=1200;//屏息最大时间
	public boolean is_shiYong_bingxi=false;//是否使用屏息
	public boolean is_bingxiLenQue=false;//屏息是否冷却
	/**
	 * Drop entries hold x, y, type, timer, y offset, remove flag, alpha, a draw argument, amount,
	 * and a phase flag at index 9. The other addItem overloads give the same indices their own
	 * meanings.
	 */
	public Vector<int[]>Item=new Vector<int[]>();
	public void init_addItem(int x,int y,int lev,boolean is_baotou){//添加menuitem
		// Integer division makes r 2 for gameRank 0 to 9, 1 for 10 to 19 and 0 for 20 to 34, so
		// the medkit threshold shrinks as gameRank grows.
		int r=(5-gameRank/5)/2;
		
		if( GameRandom.result(100)<=r){
			addItem(x, y, Item_药包,lev+3, 1);
			// The medkit count is credited when the item drops, not when the pickup animation
			// ends. It is saved by name, as saveNumber would take it for an equal Tmoney or xunZhang.
			YaoBaoNum++;
			gsql.save_药包();
		}else{
			int mun;
			// Worked case, gameRank 7: (1*30+40)/2 gives 35, or 17 when the stage's GuanKaInfo is
			// 1 or 4; is_baotou doubles this to 70 or 34.
			if(GuanKaInfo[gameRank][xiaoGameRank]==1||GuanKaInfo[gameRank][xiaoGameRank]==4){
				mun=(gameRank/5*30+40)/4;
			}else{
				mun=(gameRank/5*30+40)/2;
			}
			if(is_baotou==true){
				mun=mun*2;
			}
			addItem(x, y, Item_金钱,lev+3, mun);
			Tmoney=saveNumber(Tmoney, mun, 0);
		}
	}
	public void addItem(int x,int y,int t,int lev,int number){//掉落财物
		Item.addElement(new int[]{
				x,//0
				y,
				t,
				0,
				0,
				0,
				0xff,//6
				lev,
				number,//8
				0,//是否结束（获得物品时抛物线的标志）9
				0
				
		});	
	}
	/**
	 * Index 0 is the cooldown length, index 1 the full bar height 0x5d, and index 3 the elapsed
	 * count, which ItemRun raises by 2 per tick.
	 */
	public void addItem(int i,int time){//屏息
		is_bingxiLenQue=true;
		is_shiYong_bingxi=false;
		gxt.runXinTiaoLv(1);
		Item.addElement(new int[]{
				time,
				0x5d,
				i,
				0,
				0,
				0
				
		});	
	}
	/**
	 * Index 6 holds the 800 still left out of 800 at index 7. ItemRun drains index 6 by 2 per
	 * tick, so a full hold lasts 400 ticks.
	 */
	public void addItem(int i){//屏息启动
		is_shiYong_bingxi=true;
		GameQiang.alpha=0;
		Item.addElement(new int[]{
				287,
				800/2,
				i,
				0,
				0,
				0,
				800,
				800,
				0,
				0
				
		});	
	}
	/**
	 * Both 票钱 kinds start opaque and show the time argument as a number. For other kinds, index 3
	 * starts at 0 as a counter; index 6 is a scale in hundredths for Item_人质 and a frame index for
	 * Item_人质讲话.
	 */
	public void addItem(int x,int y,int t,int time){//票钱
		if(t==Item_票钱||t==Item_票钱1){
			Item.addElement(new int[]{
					x,
					y,
					t,
					0xff,
					0,
					0,
					time,
					0,
					
			});	
		}else{
			Item.addElement(new int[]{
					x,
					y,
					t,
					0,
					0,
					0,
					time,
					0,
					
			});	
		}
	
	}
	@Override
	public void init() {}
	@Override
	public void paint() {
		ItemPaint();
	}
//	person 5表示人质
	public void ItemPaint(){
		// Walks from the end, so an entry added during this pass, such as a speech bubble, is
		// first drawn on the next paint.
		int s=Item.size()-1;
		for(int i=s;i>=0;i--){
			int vdata[]=Item.elementAt(i);
			switch(vdata[2]){
				case Item_药包:
					if(vdata[9]==1){
						// Pickup phase: image and amount fade as 0xff-timer*5, from 255 down to
						// 105 at timer 30. With qiang_Status 1, the amount is placed after the
						// image using its row's third value.
						GameDraw.add_ImageScale_alpha(75, 	 (int)(SX+ScaleX*(vdata[0]-80)),	(int)(SY+ScaleY*(vdata[1]+vdata[4]-60)), array[3], 0, 0, vdata[7], ScaleX, ScaleY, 0,0xff-vdata[3]*5);
						if(qiang_Status==1){
							GameNumber.drawNumber_alpha(76, vdata[8], (int)(ScaleX*(vdata[0]-87)+array[3][2]+SX) ,(int)(SY+ScaleY*(vdata[1]+vdata[4]-53)), 18, -6, 0, lev, 22, 0,0xff-vdata[3]*5);
						}else{
							GameNumber.drawNumber_alpha(76, vdata[8], (int)(SX+ScaleX*(70+vdata[0]))	,(int)(SY+ScaleY*(vdata[1]+vdata[4]-70)), 18, -6, 0, lev, 22, 0,0xff-vdata[3]*5);
						}
					}else{	
						GameDraw.add_ImageScale_alpha(75, 	 (int)(SX+ScaleX*(vdata[0]-30)),	(int)(SY+ScaleY*(vdata[1]+vdata[4]-60)), array[0], 0, 0, vdata[7], ScaleX, ScaleY, 0,vdata[6]);
					}
					break;
				case Item_勋章:
					if(vdata[9]==1){
						GameDraw.add_ImageScale_alpha(75, 	 (int)(SX+ScaleX*(vdata[0]-80)),	(int)(SY+ScaleY*(vdata[1]+vdata[4]-60)), array[4], 0, 0, vdata[7], ScaleX, ScaleY, 0,0xff-vdata[3]*5);
						if(qiang_Status==1){
							GameNumber.drawNumber_alpha(24, vdata[8], (int)(ScaleX*(vdata[0]-84)+array[4][2]+SX) ,(int)(SY+ScaleY*(vdata[1]+vdata[4]-53)), 18, -6, 0, lev, 22, 0,0xff-vdata[3]*5);
						}else{
							GameNumber.drawNumber_alpha(24, vdata[8], (int)(SX+ScaleX*(50+vdata[0]))	,(int)(SY+ScaleY*(vdata[1]+vdata[4]-70)), 18, -6, 0, lev, 22, 0,0xff-vdata[3]*5);
						}
					
					}else{
						GameDraw.add_ImageScale_alpha(75, 	 (int)(SX+ScaleX*(vdata[0]-37)),	(int)(SY+ScaleY*(vdata[1]+vdata[4]-50)), array[1], 0, 0, vdata[7], ScaleX, ScaleY, 0,vdata[6]);
					}
					break;
				case Item_金钱:
					if(vdata[9]==1){
						GameDraw.add_ImageScale_alpha(75, 	 (int)(SX+ScaleX*(vdata[0]-80)),	(int)(SY+ScaleY*(vdata[1]+vdata[4]-60)), array[5], 0, 0, vdata[7], ScaleX, ScaleY, 0,0xff-vdata[3]*5);
						if(qiang_Status==1){
							GameNumber.drawNumber_alpha(111, vdata[8], (int)(ScaleX*(vdata[0]-84)+array[5][2]+SX) ,(int)(SY+ScaleY*(vdata[1]+vdata[4]-53)), 18, -6, 0, lev, 22, 0,0xff-vdata[3]*5);
						}else{
							GameNumber.drawNumber_alpha(111, vdata[8], (int)(SX+ScaleX*(50+vdata[0]))	,(int)(SY+ScaleY*(vdata[1]+vdata[4]-70)), 18, -6, 0, lev, 22, 0,0xff-vdata[3]*5);
						}
					
					}else{
						GameDraw.add_ImageScale_alpha(75, 	 (int)(SX+ScaleX*(vdata[0]-35)),	(int)(SY+ScaleY*(vdata[1]+vdata[4]-40)), array[2], 0, 0, vdata[7], ScaleX, ScaleY, 0,vdata[6]);
					}	
					break;
				case Item_屏息:
					if(qiang_Status!=0){
						GameDraw.add_Image(78, vdata[0], vdata[1], 8, 177, 220, 20, 0, 0, 2001);	
						// The bar width comes from drawHpDown, given what is left, the maximum and
						// 215.
						GameDraw.add_Image(78, vdata[0]+2, vdata[1]+2, 10, 199, drawHpDown(vdata[6], vdata[7], 215), 15, 0, 0, 2001);	
						// From 200 down, the warning frame shows when the last digit is below 5.
						// Because the value steps by 2, that is three frames out of five.
						if(vdata[6]<=200){
							if(vdata[6]%10<5){
								GameDraw.add_Image(78, vdata[0]-5, vdata[1]-6, 3, 140, 230, 30, 0, 0, 2001);	
							}
						}
						if(vdata[6]<=50){
							GameQiang.alpha-=2;
						}
					}
				
					break;
				case Item_屏息冷却:
					if(qiang_Status!=0){
						// h is the elapsed share of the bar height. For a 1200 cooldown at 600
						// elapsed, 93/1200*600 gives 46, so 47 rows remain, shrinking toward 0.
						int h=(int)( ((float)vdata[1]/vdata[0])*vdata[3]);
						GameDraw.add_Image(78, 691, 138, 258, 118, 105, vdata[1]-h, 0, 0, 2001);	
					}
					break;
				case Item_人质:
					GameDraw.renderAnimPic4(113, 2, vdata[0], vdata[1], GameData.data_81, false, 
							vdata[1]-100, ScaleX, ScaleY, SX, SY,((float)(vdata[6])/100),((float)(vdata[6])/100));
					
					// Only the paint that finds the counter at exactly 200 spawns speech; the
					// counter keeps rising until that speech resets it to 0.
					if(vdata[3]++==200){
						addItem(vdata[0]-5, vdata[1]-100, Item_人质讲话,0);
					}
					break;
				case Item_人质讲话:
					// rank maps each frame index to the same number from 0 to 5. The clamp below
					// keeps the index in range, so the last frame repeats.
					byte rank[]=new byte[6];
					rank[1]=1;
					rank[2]=2;
					rank[3]=3;		
					rank[4]=4;
					rank[5]=5;
					if(vdata[6]>rank.length-1){
						vdata[6]=(rank.length-1);
					}
					GameDraw.renderAnimPic4(15, rank[vdata[6]], vdata[0], vdata[1], GameData.data_111, false, 
							vdata[1]+200, ScaleX, ScaleY, SX, SY,1,1);
				
					// Once the counter reaches 80, the bubble is flagged and the last hostage in
					// the list has its counter reset, so it speaks again at 200. Until then the
					// frame advances on every third count, reaching 5 at count 15.
					if(vdata[3]++>=80){
						  vdata[5]=1;
						  for(int ii=s;ii>=0;ii--){
						    int v1data[]=Item.elementAt(ii);
							if(v1data[2]==Item_人质){
							   v1data[3]=0;
							   break;	
							}
						  }
					}else{
						if(vdata[3]%3==0){
							vdata[6]++;
						}
					}
					break;
				case Item_票钱:
					GameDraw.add_ImageAlpha(111, vdata[0]-10, vdata[1]+7, 197, 7, 16, 9, 0, 0, 3000, vdata[3]);
					GameNumber.drawNumber_alpha(111, vdata[6], vdata[0], vdata[1], 18, -6, 0, 3000, 22, 0, vdata[3]);
					// Each paint adds 3 to y and fades alpha by 7 until y passes 50. Starting at y
					// 20, eleven paints end at 53 with alpha 178; Item_票钱1 behaves the same.
					if(vdata[1]>50){
						vdata[5]=1;
					}else{
						vdata[1]+=3;
						vdata[3]-=7;
					}
					break;
				case Item_票钱1:
					GameDraw.add_ImageAlpha(111, vdata[0]-10, vdata[1]+7, 197, 7, 16, 9, 0, 0, 9000, vdata[3]);
					GameNumber.drawNumber_alpha(255, vdata[6], vdata[0]+5, vdata[1], 10, -2, 0, 9000, 23, 0, vdata[3]);
					if(vdata[1]>50){
						vdata[5]=1;
					}else{
						vdata[1]+=3;
						vdata[3]-=7;
					}
					break;
					
			}	
		}
			
	}
	@Override
	public void move() {
		ItemRun();
		// Removal follows the update, so entries flagged this tick are gone before the next paint.
		clearItem();	
	}
	
	int lev;
	public void clearItem(){
		int s=Item.size()-1;
		// Looping backward means removing index i cannot shift entries not yet visited.
		for(int i=s;i>=0;i--){
			int vdata[]=Item.elementAt(i);
			if(vdata[5]==1){
				Item.removeElementAt(i);
			}
		}
	}
	/**
	 * Each row goes whole to the scaled draw call: rows 0 to 2 for the drop phase and 3 to 5 for
	 * the pickup phase. The third value also offsets the drawn count.
	 */
	int array[][]=new int[][]{
			{0,59,58,57},
			{0,3,72,52},
			{60,75,62,39},
			{101,4,154,34},
			{125,41,128,34},
			{124,81,131,34}
	};
	public void ItemRun(){
		int s=Item.size()-1;
		for(int i=s;i>=0;i--){
			int vdata[]=Item.elementAt(i);
			switch(vdata[2]){
				case Item_药包:
					// Once the timer passes 40 (21 ticks), alpha falls by 12 and the offset by 4
					// per tick until alpha is at most 50: 18 steps from 255, ending at 39. The
					// pickup phase then restarts the timer, and the entry is flagged after 16 more
					// ticks, when the timer passes 30.
					if(vdata[9]==0){
						vdata[3]+=2;
						if(vdata[3]>40){
							vdata[6]-=12;
							vdata[4]-=4;
							if(vdata[6]<=50){
								vdata[9]=1;
								vdata[3]=0;
							}
						}
					}else{
						vdata[3]+=2;
						if(vdata[3]>30){
							vdata[5]=1;
						}
					}
					break;
				case Item_勋章:
					if(vdata[9]==0){
						vdata[3]+=2;
						if(vdata[3]>40){
							vdata[6]-=12;
							vdata[4]-=4;
							if(vdata[6]<=50){
								vdata[9]=1;
								vdata[3]=0;
							}
						}
					}else{
						vdata[3]+=2;
						if(vdata[3]>30){
							vdata[5]=1;
						}
					}
					break;
				case Item_金钱:
					if(vdata[9]==0){
						vdata[3]+=2;
						if(vdata[3]>40){
							vdata[6]-=12;
							vdata[4]-=4;
							if(vdata[6]<=50){
								vdata[9]=1;
								vdata[3]=0;
							}
						}
					}else{
						vdata[3]+=2;
						if(vdata[3]>30){
							vdata[5]=1;
						}
					}
					break;
				case Item_屏息:
					// With TeachNum 18 the hold ends with no cooldown; at gameRank 0 it is never
					// drained.
					if(TeachNum==18){
						vdata[5]=1;
					}else if(gameRank!=0){
						
					vdata[6]-=2;
				
					if(vdata[6]<=0){
						if(qiangZhi[xieDaiQType][0][10]>0){
							Max_BingXiTime=1200;
						}else{
							Max_BingXiTime=800;
						}
							addItem(Item_屏息冷却,Max_BingXiTime);
							vdata[5]=1;
							
						}
					}
					break;
				case Item_屏息冷却:
					vdata[3]+=2;
					// Reaching the length clears is_bingxiLenQue, which addItem(int,int) had set.
					if(vdata[3]>=vdata[0]){
						vdata[5]=1;
						is_bingxiLenQue=false;
					}
					break;
			}
		}
	}
	
}
