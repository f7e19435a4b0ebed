/*
 * Keeps a list of on-screen effects (banners, explosions, projectiles and blinking notices), each
 * stored as an int array whose slot 2 holds its type code. The addEffect variants append arrays of
 * different lengths, which fill different slots. move() runs runEffect and then clearEffectV, and
 * paint() runs drawEffect, which also advances many counters. Any entry with slot 5 set to 1 is
 * removed at the next move. The static flag is_CNMONEYBUZU and the streak counters jisha_num and
 * baoTuo_num are shared between the add methods and drawing.
 */
package com.me.haopu;

import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameRandom;

import java.util.Vector;

public class GameEffect extends GameInterface{
	
	/**
	 * Type codes, stored in slot 2 and switched on by drawEffect and runEffect.
	 */
	public static final byte
	EFFECT_HUICHENG=0,
	EFFECT_XUE=1,
	EFFECT_JINGSUI=2,
	EFFECT_DANDAO=3,
	EFFECT_BAOTUO=4,
	EFFECT_JISHA=5,
	EFFECT_YANTIHUICENG=6,
	EFFECT_HONGZHA=7,
	EFFECT_YOUTONGZHA=8,
	EFFECT_HUO=9,
	EFFECT_JINGXUE=10,
	EFFECT_FEIJI=11,
	EFFECT_QIANGKONG=12,
	EFFECT_CHONGNENG=13,
	EFFECT_CNMONEYBUZU=14,
	EFFECT_DIRENZENGYUAN=15,
	EFFECT_HUANDAN=16;
	public static final int
	lian_Bao=2;
	
	public static boolean
	is_CNMONEYBUZU=false; //true表示不足时有在出现动画了，不能再添加
	
	/**
	 * Streak counters, where -1 means no streak. addEffect1 raises them to pick the banner frame
	 * and score, and a projectile whose follow-up is EFFECT_HUICHENG resets both.
	 */
	public static int
	jisha_num=-1,
	baoTuo_num=-1;
	
	/**
	 * Slots are 0,1 position, 2 type, 3 frame or tick counter, 4 second counter, alpha or hide
	 * flag, and 5 done flag. Later slots depend on which add method created the entry.
	 */
	public Vector<int[]> EffectV=new Vector<int[]>();
	
	/**
	 * Refuses a second money-short notice while one is still live; the flag is cleared when that
	 * notice finishes in drawEffect or in clearAllEffectV.
	 */
	public void addEffect(int x,int y,int type){
		if (is_CNMONEYBUZU&&type==EFFECT_CNMONEYBUZU) {
			return;
		}
		if (type==EFFECT_CNMONEYBUZU) {
			is_CNMONEYBUZU=true;
		}
		EffectV.addElement(new int[]{x,y,type,0,0,0,0,0});
		if (type==EFFECT_QIANGKONG) {
			sound.playSound(15);
		}
	}
	
	/**
	 * Slot 7 holds the size, which EFFECT_YOUTONGZHA drawing uses to choose its scale and offset.
	 */
	public void addEffect2(int x,int y,int type,int size){
		EffectV.addElement(new int[]{x,y,type,0,0,0,0,size});
	}
	
	/**
	 * Projectile layout: slots 6 and 7 start at 80 as scale percentages, and slot 8 is the effect
	 * spawned on arrival.
	 */
	public void addEffect(int x,int y,int type,int huoxiaoguo){
		//type==3
		EffectV.addElement(new int[]{x,y,type,0,0,0,80,80,huoxiaoguo});
		if (huoxiaoguo==EFFECT_HUICHENG) {
			baoTuo_num=-1;
			jisha_num=-1;
		}
	}
	
	/**
	 * Adds slot 9 (size) and slots 10 and 11 (target position), so an EFFECT_YOUTONGZHA follow-up
	 * appears at the target.
	 */
	public void addEffect(int x,int y,int type,int huoxiaoguo,int size,int ytx,int yty){
		//type==3
		EffectV.addElement(new int[]{x,y,type,0,0,0,80,80,huoxiaoguo,size,ytx,yty});
	}
	
	/**
	 * Any banner of the same type is removed first, so only the newest shows. For example, the
	 * first kill after a reset moves jisha_num from -1 to 0, shows frame 0 and adds 20 points.
	 */
	public void addEffect1(int type){
		
		
		
		int size=EffectV.size()-1;
		for (int i = size; i >= 0; i--) {
			int[] temp=EffectV.elementAt(i);
			if (temp[2]==type) {
				EffectV.removeElementAt(i);
			}
		}
			if (type==EFFECT_JISHA) {
				jisha_num++;
				baoTuo_num=-1;
				// The cap keeps the index inside the seven rows of rr_jishai used when drawing.
				if (jisha_num>6) {
					jisha_num=6;
				}
				// The banner starts at 400% scale with slot 8 at 100, and runEffect shrinks it and
				// fades it in.
				EffectV.addElement(new int[]{400,390,type,0,0,0,400,400,100,jisha_num});
				
				if (jisha_num==0) {
					Tscore+=20;
				}else {
					Tscore+=40;
				}
			}else {
				baoTuo_num++;
				jisha_num++;
				EffectV.addElement(new int[]{400,390,type,0,0,0,400,400,100,baoTuo_num});
				if (baoTuo_num==0) {
					Tscore+=40;
				}else {
					Tscore+=80;
				}
			}
		
	}
	
	int lev=20;
	
	/**
	 * Walks the list from the end. Entries marked done here stay until the next clearEffectV.
	 */
	public void drawEffect(){
		int size=EffectV.size()-1;
		for (int i = size; i >=0; i--) {
			int[] temp=EffectV.elementAt(i);
			switch (temp[2]) {
			case EFFECT_HUICHENG:
				byte[] bb=new byte[]{0,1,2,3,4,5,6,7};
				// Slot 3 is stepped by runEffect every second tick; once it passes the last frame,
				// the entry is marked done.
				if (temp[3]>bb.length-1) {
					temp[5]=1;
				}else {
					GameDraw.renderAnimPic2(164, bb[temp[3]],temp[0], temp[1], GameData.data_huicheng,false,2000);
				}
				break;
			case EFFECT_XUE:
				
				byte[] bb5=new byte[]{0,1,2,3,4,5,6};
				if (temp[3]>bb5.length-1) {
					temp[5]=1;
				}else {
					GameDraw.renderAnimPic2(196, bb5[temp[3]],temp[0], temp[1], GameData.data_xue,false,2000);
				}
				break;
			case EFFECT_HONGZHA:
				byte[] b7=new byte[]{0,1,2,3,4,5};
				if (temp[3]>b7.length-1) {
					temp[5]=1;
				}else {
					GameDraw.renderAnimPic2(92, b7[temp[3]],temp[0], temp[1], GameData.data_60,false,2000);
				}
				break;
			case EFFECT_YOUTONGZHA:
				byte[] b9=new byte[]{0,1,2,3,4,5,6};
				if (temp[3]>b9.length-2) {
					temp[5]=1;
				}else {
					float shu=1f;
					int asx=0;
					int asy=0;
					// temp[7] holds the size passed to addEffect2
					switch (temp[7]) {
					case 1:
						shu=1f;
						asx=30;
						asy=-38;
						break;
					case 2:
						shu=0.8f;
						asx=44;
						asy=-4;
						break;
					// For sizes 3 and 4, the offset also shifts with the current frame in slot 3.
					case 3:
					case 4:
						shu=0.7f;
						asx=44;
						asy=-4;
						if (temp[3]==2) {
							asx=50;
							asy=0;
						}else if (temp[3]==3) {
							asx=55;
							asy=2;
						}else if (temp[3]==4) {
							asx=55;
							asy=10;
						}else if (temp[3]==5) {
							asx=55;
							asy=10;
						}else if (temp[3]==6) {
							asx=55;
							asy=10;
						}
						break;
					default:
						break;
					}
					GameDraw.renderAnimPic2(93, b9[temp[3]],temp[0]+asx+SX, temp[1]+asy+SY, GameData.data_61,false,2000,0f,shu,shu,255);
				}
				break;
			case EFFECT_HUO:
				GameDraw.add_Image(103, temp[0], temp[1], 0, 0, 510, 250, 2, 0, 1900);
				// With post-increment, the check sees 0, 1 and then 2, so the image is drawn on
				// three paints before the entry is marked done.
				if(temp[3]++>1){
					temp[5]=1;
				}
				break;
			case EFFECT_JINGXUE:
				GameDraw.add_ImageRotaAlpha(101, 400, 240,19, 17, 390, 395, 2, 0,2010, temp[0]-90, temp[1]);
				// Slot 3 rises by 2 per paint, so after 26 paints slot 1 starts counting down by
				// one per paint until it reaches 0.
				if((temp[3]+=2)>50){
					temp[1]--;
					if (temp[1]<=0) {
						temp[5]=1;
					}
				}
				break;
			case EFFECT_FEIJI:
				GameDraw.add_Image(4, temp[0], temp[1], 0, 0, 347, 215, 2, 0, 7000);
				temp[1]+=40;
				// The plane drops 40 per paint; once past 500 it starts the bombing state and
				// ends.
				if (temp[1]>500) {
					play_time=0;
					is_HongZha=true;
					GameWinAndLose.is_hongZan=true;
					sound.playSound(21);
					temp[5]=1;
				}
				break;
			case EFFECT_QIANGKONG:
				if (temp[3]==0) {
					// Picked once on the first paint and kept in slot 6 for every later draw.
					temp[6]=GameRandom.result(350);
				}
				if (temp[3]++ <100) {
					temp[4]=255;
				}else {
					// Slot 4 stays at 255 for 100 paints, then loses 10 per paint; 255 drops below
					// 10 after 25 steps.
					if ((temp[4]-=10)<10) {
						temp[5]=1;
					}
				}
				
				GameDraw.add_ImageRotaAlpha(10, temp[0], temp[1], 194,389, 109, 87, 2, 0, 10, temp[6], temp[4]);
				break;
			case EFFECT_CHONGNENG:
				// Slot 4 works as a hide flag. The image shows steadily until slot 3 passes 100,
				// then blinks, showing 10 of every 20 paints, and ends past 150.
				if (temp[4]==0) {
					GameDraw.add_Image(176,400,85, 578, 226, 291, 49, 2, 0, lev+101);
				}
				if (temp[3]++ >100) {
							temp[4]=1;
						if (temp[3]%20<10) {
								temp[4]=0;
							}
						if (temp[3]>150) {
							temp[5]=1;
										}
									}
				break;
			case EFFECT_CNMONEYBUZU:
				if (temp[4]==0) {
					GameDraw.add_ImageScale1(88, 400, 87, 30, 134, 281, 66, 2, 0, lev+101, 0.6f, 0.6f, 1, 255);//money
				}
				if (temp[3]++ >100) {
							temp[4]=1;
						if (temp[3]%20<10) {
								temp[4]=0;
							}
						if (temp[3]>150) {
							temp[5]=1;
							// Clearing the flag lets addEffect accept the next money-short notice.
							is_CNMONEYBUZU=false;
										}
							}
				break;
			case EFFECT_DIRENZENGYUAN:
				if (temp[3]>50) {
					temp[5]=1;
				}else {
					// Blinks, showing 10 of every 20 paints, until slot 3 passes 50.
					if (temp[3]++%20<10) {
						GameDraw.add_Image(18,400,95, 0, 0, 188, 61, 2, 0, lev+1001);
					}
				}
				
				break;
			case EFFECT_HUANDAN:
				if (temp[3]++%20<10) {
					GameDraw.add_Image(25,435,180, 2, 0, lev+1000);
				}
				// There is no timer here; the notice lasts until role.qiang.status becomes 0 or 3.
				if (role.qiang.status==0||role.qiang.status==3) {
					temp[5]=1;
				}
				break;
			case EFFECT_YANTIHUICENG:
				byte[] b8=new byte[]{0,1,2,3,4,5,6,7};
				if (temp[3]>b8.length-1) {
					temp[5]=1;
				}else {
					// The stored y is ignored, so the effect follows GameYanTi.yanti_y.
					GameDraw.renderAnimPic2(164, b8[temp[3]],temp[0], GameYanTi.yanti_y+103, GameData.data_huicheng,false,2000);
				}
				break;
			case EFFECT_DANDAO:
				int[][] rr={{0,5},{63,8},{6,69}};
				
				// From 80, the first paint leaves 60 and draws at 0.6 scale; the second paint
				// leaves 40, which is below 50, so the projectile ends and spawns its follow-up.
				temp[6]-=20;
				temp[7]-=20;
				temp[3]+=2;
				
				if (temp[6]<50) {
					temp[5]=1;
					if (temp[8]==EFFECT_HUICHENG) {
						addEffect(temp[0]+4, temp[1], temp[8]);
					}else if (temp[8]==EFFECT_XUE) {
						addEffect(temp[0],temp[1], temp[8]);
					}else if (temp[8]==EFFECT_YOUTONGZHA) {
						addEffect2(temp[10], temp[11],temp[8],temp[9]);
					}
				}else {
					if (temp[3]>rr.length-1) {
						temp[3]=0;
					}
					GameDraw.add_ImageScale(134,temp[0]+15, temp[1]+15, rr[temp[3]][0], rr[temp[3]][1], 50, 50, 2, 0, 2000,temp[6]/100f,temp[7]/100f);
				}
				break;
			
			case EFFECT_BAOTUO:
				// Rows are chosen by the streak value in slot 9: row 1 for 0 or 1, row 0 from 2
				// upward.
				int[][] rr_baotuo={{5,8,134,118},{5,137,135,119}};
				int index=1;
				if (temp[9]<2) {
					index=1;
				}else {
					index=0;
				}
				GameDraw.add_ImageScale1(169, temp[0], temp[1], rr_baotuo[index], 2, 0, 2500, temp[6]/100f, temp[7]/100f, 1, temp[8]);
				
				break;
				
			case EFFECT_JISHA:
				int[][] rr_jishai={{7,7,131,109},{149,9,134,111},{296,8,134,111},
						 {16,126,133,108},{172,131,135,112},{319,136,133,109},{23,252,131,109}};
				
				GameDraw.add_ImageScale1(74,temp[0], temp[1], rr_jishai[temp[9]], 2, 0, 2500, temp[6]/100f, temp[7]/100f, 1, temp[8]);
				break;
			}
			
		}
	}
	
	/**
	 * Frame effects advance slot 3 every second tick, with slot 4 counting the ticks. Banners run
	 * in three phases, tracked by slot 3: shrink and fade in, hold, then fade out.
	 */
	public void runEffect(){
		int size=EffectV.size()-1;
		for (int i = size; i>=0; i--) {
			int[] temp=EffectV.elementAt(i);
			switch (temp[2]) {
			case EFFECT_HUICHENG:
			case EFFECT_XUE:
			case EFFECT_YANTIHUICENG:
			case EFFECT_HONGZHA:
			case EFFECT_YOUTONGZHA:
				if ((temp[4]++)%2==0) {
					temp[3]++;
				}
				break;
			case EFFECT_JISHA:
			case EFFECT_BAOTUO:
				if (temp[3]==0) {
					temp[8]+=10;
					temp[6]-=40;
					temp[7]-=40;
					// Starting at 400, the scale falls 40 per tick and reaches 80 on the eighth
					// tick, then snaps to 100% with alpha 255.
					if (temp[7]<=100) {
						temp[6]=100;
						temp[7]=100;
						temp[8]=255;
						temp[3]=1;
					}
				}else if (temp[3]==1) {
					temp[4]+=2;
					// Holds for 8 ticks, until slot 4 reaches 16.
					if (temp[4]>15) {
						temp[3]=2;
					}
				}else {
					// From 255, alpha reaches -5 after 13 ticks, which marks the banner done.
					temp[8]-=20;
					if (temp[8]<=0) {
						temp[5]=1;
					}
				}
				
				
				break;

			default:
				break;
			}
		}
		
	}
	
	public void clearEffectV(){
		int size=EffectV.size()-1;
		// Walking backwards keeps the indexes of entries not yet visited valid after a removal.
		for (int i =size;i>=0;i--) {
			int[] temp=EffectV.elementAt(i);
			if (temp[5]==1) {
				EffectV.removeElementAt(i);
			}
		}
	}
	
	public void clearAllEffectV(){
		// The streak counters are left unchanged.
		is_CNMONEYBUZU=false;
		EffectV.removeAllElements();
	}
	
	@Override
	public void init() {
		
		
	}

	@Override
	public void move() {
		// Advancing before clearing means entries marked during this tick, or during the last
		// paint, are removed before the next paint.
		runEffect();
		clearEffectV();
		
	}

	@Override
	public void paint() {
		drawEffect();
		
	}

}
