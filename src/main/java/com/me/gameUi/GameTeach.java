/*
 * Runs a scripted tutorial as a numbered chain of steps. move() is called once per frame and reads
 * the step counter TeachNum and game state from GameInterface. When a step's condition is met, it
 * advances TeachNum and changes which TeachNum_Run flag is set. paint() only reads those flags and
 * draws the matching caption panel and pointer animation, so move must set a flag before paint can
 * show that step. Both methods share alpha for the fade-in, index as a frame counter and curIndex
 * as the animation frame.
 */
package com.me.gameUi;

import com.me.gameEnemy.GameEnemy1;
import com.me.haopu.GameData;
import com.me.haopu.GameEngine;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;

public class GameTeach extends GameInterface{
	public static final int lengquetime = 20;
	/**
	 * index counts move() calls within a step; several steps reset it to 0 to restart their
	 * timing.
	 */
	public int index,index11;
	/**
	 * alpha is the caption fade value. It rises by 20 per frame and is capped at 0xff, and a step
	 * that advances sets it back to 0 so the next caption fades in again.
	 */
	public int alpha=0;
	/**
	 * curIndex is the pointer animation frame; move raises it every third frame and paint wraps it
	 * back to 0 once it passes 3, the last entry of motion.
	 */
	int curIndex;
	public boolean jizhong_enemy;
	public 	GameTeach(){
		init();
	}
	/**
	 * The constructor calls this, so a new tutorial starts with no fade and frame 0; TeachNum and
	 * the flags are not touched here.
	 */
	public void init() {
		index=0;	curIndex=0;
			 index11=0;
			alpha=0;//渐变值
	}
	/**
	 * Draws at most one step: the else-if chain tests flags in ascending order, so if two flags
	 * are set at once only the lower-numbered one is drawn, and flags 10, 13, 15 and 20 have no
	 * branch.
	 */
	public void paint() {
		// Most captions draw a shared backdrop at beijing_y with the step's text piece on top,
		// both at the current alpha and on draw level lev.
		int beijing_y=140;
		int lev=3090;
		if(TeachNum_Run[0]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(11, 400, 129, 434, 304, 191, 37,2, 0, lev,alpha);
		}else if(TeachNum_Run[1]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(11, 400, 129, 47, 150, 286, 31,2, 0, lev,alpha);
		}else if(TeachNum_Run[2]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 14, 12, 167, 40,2, 0, lev,alpha);
			
			// With entries 0..3 the motion lookup returns curIndex itself; the check below keeps
			// the index inside the array after move has raised it to 4.
			int [] motion={0,1,2,3};	
    	  	if(curIndex>motion.length-1){
    	  		curIndex=0;
			}

    		GameDraw.renderAnimPic2(119, motion[curIndex],740, 310, GameData.data_87,
        		            false,lev); 
		}else if(TeachNum_Run[3]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 14, 65, 427, 40,2, 0, lev,alpha);
			
			int [] motion={0,1,2,3};	
    	  	if(curIndex>motion.length-1){
    	  		curIndex=0;
			}

    		GameDraw.renderAnimPic2(119, motion[curIndex],312, 340, GameData.data_87,
        		            false,lev);
		}else if(TeachNum_Run[4]==1){
    		GameDraw.add_Image(118, 0,0, 0, 0, 800, 480, 0,0,lev);
    		GameDraw.add_Image(12, 135,200, 15, 26,216, 82, 0,0,lev);
		}else if(TeachNum_Run[5]==1){
		}else if(TeachNum_Run[6]==1){
			int [] motion={0,1,2,3};	
    	  	if(curIndex>motion.length-1){
    	  		curIndex=0;
			}

    		GameDraw.renderAnimPic2(119, motion[curIndex],740, 430, GameData.data_87,
        		            false,lev);
    		GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 14, 123, 472, 40,2, 0, lev,alpha);
		}else if(TeachNum_Run[7]==1){
			int [] motion={0,1,2,3};	
    	  	if(curIndex>motion.length-1){
    	  		curIndex=0;
			}

    		GameDraw.renderAnimPic2(119, motion[curIndex],400, 240, GameData.data_87,
        		            false,lev);
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 9, 179, 556, 38,2, 0, lev,alpha);
		}else if(TeachNum_Run[8]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117,430, 129, 9, 227, 595, 54,2, 0, lev,alpha);		
		}else if(TeachNum_Run[9]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 14, 291, 256, 41,2, 0, lev,alpha);
			
		}else if(TeachNum_Run[11]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 13, 343, 385, 39,2, 0, lev,alpha);
            int [] motion={0,1,2,3};	
    	  	if(curIndex>motion.length-1){
    	  		curIndex=0;
			}
    		GameDraw.renderAnimPic2(119, motion[curIndex],206, 25, GameData.data_87,
        		            false,lev);
		}else if(TeachNum_Run[12]==1){
		       int [] motion={0,1,2,3};	
	    	  	if(curIndex>motion.length-1){
	    	  		curIndex=0;
				}

	    		// These two markers pass curIndex directly rather than through motion, and use
	    		// level 2090 and the scale fields instead of lev.
	    		GameDraw.renderAnimPic4(119, curIndex,1320, 505,GameData.data_87, 
	    				false, 2090, ScaleX, ScaleY, SX, SY,1,1);	
	    		
	    		GameDraw.renderAnimPic4(119, curIndex,1425, 514,GameData.data_87, 
	    				false, 2090, ScaleX, ScaleY, SX, SY,1,1);
    			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
    			GameDraw.add_ImageAlpha(117, 400, 129, 15, 397, 386, 39,2, 0, lev,alpha);
    			// Once qiang_Status is 1 an extra pointer is drawn at 740, 430, the spot used in
    			// steps 6 and 17.
    			if(qiang_Status==1){
    				if(curIndex>motion.length-1){
    	    	  		curIndex=0;
    				}
    				GameDraw.renderAnimPic2(119, motion[curIndex],740, 430, GameData.data_87,
            		            false,lev);
    				
    			}

		}else if(TeachNum_Run[14]==1){
			 GameDraw.add_Image(120, 400, 240, 0, 0,800, 480, 2,0,lev);//背景
			 GameDraw.add_Image(12, 360, 65, 261, 5, 186, 111, 0,0,lev);
		}else if(TeachNum_Run[16]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 14, 452, 686, 40,2, 0, lev,alpha);
            int [] motion={0,1,2,3};	
      	  	if(curIndex>motion.length-1){
      	  		curIndex=0;
  			}

      		GameDraw.renderAnimPic2(119, motion[curIndex],740, 200, GameData.data_87,
          		            false,lev);
		}else if(TeachNum_Run[17]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 15, 517, 299, 39,2, 0, lev,alpha);
            int [] motion={0,1,2,3};	
    	  	if(curIndex>motion.length-1){
    	  		curIndex=0;
			}
    	  		// Draws the marker at the first point only while enemy 0 sits at x 1320 and still
    	  		// has hp, otherwise at the second point; GameEngine.enemy must hold at least one
    	  		// enemy here or elementAt(0) throws.
    	  		if(GameEngine.enemy.elementAt(0).en_x==1320){
        	  		if(GameEngine.enemy.elementAt(0).hp>0){
        	  			GameDraw.renderAnimPic4(119, curIndex,1320, 505,GameData.data_87, 
        			    				false, 2090, ScaleX, ScaleY, SX, SY,1,1);	
        	  		}else{
        	  			GameDraw.renderAnimPic4(119, curIndex,1425, 514,GameData.data_87, 
    		    				false, 2090, ScaleX, ScaleY, SX, SY,1,1);
        	  		}
    	  		}else{
    	  			GameDraw.renderAnimPic4(119, curIndex,1425, 514,GameData.data_87, 
    		    				false, 2090, ScaleX, ScaleY, SX, SY,1,1);
    	  		}
    	  	
    		GameDraw.renderAnimPic2(119, motion[curIndex],740, 430, GameData.data_87,
        		            false,lev);
		}else if(TeachNum_Run[18]==1){
			GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 15, 579, 257, 39,2, 0, lev,alpha);
            int [] motion={0,1,2,3};	
      	  	if(curIndex>motion.length-1){
      	  		curIndex=0;
  			}

      		GameDraw.renderAnimPic2(119, motion[curIndex],740, 310, GameData.data_87,
          		            false,lev);
		}else if(TeachNum_Run[19]==1){
			 // This full-screen cover uses level 6090 instead of lev.
			 GameDraw.add_Image(223, 400, 240, 0, 0,800, 480, 2,0,6090);
		}else if(TeachNum_Run[21]==1){
			 GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			 GameDraw.add_ImageAlpha(117, 400, 129, 9, 633, 630, 54,2, 0, lev,alpha);
		}else if(TeachNum_Run[22]==1){
			  GameDraw.add_ImageAlpha(11, 400, beijing_y, 0, 10, 1024, 118,2, 0, lev,alpha);
			GameDraw.add_ImageAlpha(117, 400, 129, 19, 698, 342, 40,2, 0, lev,alpha);
		}


	}
	/**
	 * Each branch handles one TeachNum value and either waits on a game condition, waits on a
	 * timer, or does nothing. The branches for steps 5 and 10 are empty, so this method never
	 * moves past them by itself.
	 */
	public void move() {
		index++;
		// Steps that reset index to 0 while fading leave it at 1 on the next call, so curIndex
		// only advances on frames where index keeps growing.
		if(index%3==0){curIndex++;}//改图片 索引值
		           // Timed caption pattern, also used by steps 1, 8, 9, 21 and 22. Starting from
		           // alpha 0 it climbs 20, 40, ... and passes 0xff on the 13th call, where it is
		           // capped. Until then index is reset to 0, so after the cap index goes 1, 2, ...
		           // and the step ends when it reaches 21, about 33 calls after the step began.
		           if 	(TeachNum==0) {
            TeachNum_Run[0]=1;
            is_GamePause=true;
            alpha+=20;
            if(alpha>=0xff){
				alpha=0xff;
				if(index>20){
	            TeachNum=1;
	            TeachNum_Run[0]=0;
	            alpha=0;
				}
			}else {
				index=0;
			}
            }else if	(TeachNum==1) {
			TeachNum_Run[1]=1;
			is_GamePause=true;
			alpha+=20;
			if(alpha>=0xff){
				alpha=0xff;
				if(index>20){
			    TeachNum=2;
			    // Step 1 hands straight over to step 2's flag and unpauses, so the game resumes
			    // with the next caption already showing.
			    TeachNum_Run[1]=0;	TeachNum_Run[2]=1;
			    is_GamePause=false;
			    alpha=0;		
					}
			}else {
				index=0;
			}	}
        
else if (TeachNum==2){
			alpha+=20;
			if(alpha>=0xff){
				alpha=0xff;}
			    // Step 2 has no timer: alpha stays capped and the step waits until gyt.yantidir
			    // equals 2; step 3 likewise waits for qiang_Status to become 1.
			    if(MyGameCanvas.gyt.yantidir==2){
			    TeachNum++;
			    TeachNum_Run[2]=0;TeachNum_Run[3]=1;
			    alpha=0;	
			   
			}
			
		}else if (TeachNum==3){			
			alpha+=20;
			if(alpha>=0xff){
				alpha=0xff;}
			    if(qiang_Status==1){
			    TeachNum++;
			    TeachNum_Run[3]=0;TeachNum_Run[4]=1;
			    alpha=0;	
			    
			}
			
		}else if (TeachNum==4){
			//是否计入计时器
			if(pauseIndex==0){ is_pause=true;	}
				// pause(60) is called every frame; is_pause is set only while pauseIndex is 0, and
				// the step advances once is_pause reads false after the call.
				pause(60);
				if(!is_pause){
				TeachNum++;alpha=0;
			
				}
		}else if (TeachNum==5){
		}else if (TeachNum==6){
			  alpha+=20;
            if(alpha>=0xff){
				alpha=0xff;}
            // Advances on the first kill counted in enemy_siWang; step 7 then waits for
            // qiang_Status to drop back to 0.
            if(enemy_siWang==1){
            TeachNum++;
            TeachNum_Run[6]=0;TeachNum_Run[7]=1;
		    alpha=0;
            	
            }
		}else if (TeachNum==7){
			alpha+=20;
            if(alpha>=0xff){
				alpha=0xff;}
            if(qiang_Status==0){
            	TeachNum++;
            	TeachNum_Run[7]=0;TeachNum_Run[8]=1;
                alpha=0;
            		
            }
		}else if (TeachNum==8){
			is_GamePause=true;
			alpha+=20;
            if(alpha>=0xff){
				alpha=0xff;
				if(index>20){
	            TeachNum++;
	            TeachNum_Run[8]=0;TeachNum_Run[9]=1;
	            // Finishing step 8 adds 100 to Tmoney; step 21 adds 200 the same way.
	            alpha=0;Tmoney+=100;
				}
			}else {index=0;}	
		}else  if (TeachNum==9){
			 alpha+=20;
	            if(alpha>=0xff){
					alpha=0xff;
					if(index>20){
					TeachNum++;
					TeachNum_Run[9]=0;alpha=0;is_GamePause=false;
					}
				}else {index=0;}
		}
		else if(TeachNum==10){
		}else if(TeachNum==11){
        	// Step 11 runs every frame without advancing: it keeps YaoBaoNum at 1 or more, sets
        	// play_button[1] to 2, holds role_hp at 500 and unpauses.
        	if(YaoBaoNum<=0) { 	YaoBaoNum=1; 	}
        	play_button[1]=2;//补给
           role_hp=500;//满血
           TeachNum_Run[11]=1;
           alpha+=20;
           if(alpha>=0xff){
				alpha=0xff;
			}
           is_GamePause=false;
         }else if(TeachNum==12){
     	alpha+=20;     	
     	if(alpha>=0xff){
				alpha=0xff;
			}
     // Step 12 changes only TeachNum; alpha and the step 12 flag stay as they are, and step 13
     // clears that flag and resets alpha and index when enemy_siWang reaches 1.
     if(qiang_Status==1){
			     TeachNum++;
			 }
         }else if(TeachNum==13){
     	if(enemy_siWang==1){
	    		TeachNum++;
	    		TeachNum_Run[12]=0;
	    		alpha=0;
	    		index=0;
	    		}
     }else if(TeachNum==14){
     	is_GamePause=true;
     	// index was zeroed when step 13 ended, so the panel appears on the 60th call and the step
     	// ends once index reaches 120, unpausing the game.
     	if(index==60){
     		TeachNum_Run[14]=1;
     	}else if(index>=120){
     		TeachNum++;				
				is_GamePause=false;
     	} 
     }else if(TeachNum==15){
    	 // Steps 15 and 16 hold gxt.xinTiao at 120 every frame; step 16 also sets DaoJuNum[4] to 1
    	 // and waits for menuItem.is_shiYong_bingxi.
    	 gxt.xinTiao=120;
     }else if(TeachNum==16){
    	 alpha+=20;
         if(alpha>=0xff){
 				alpha=0xff;
 			}
			 gxt.xinTiao=120;
			 DaoJuNum[4]=1;
			 if(  menuItem.is_shiYong_bingxi ){
				 TeachNum++;			
		    	TeachNum_Run[16]=0;
		    	 TeachNum_Run[17]=1;
		    	 alpha=0;
				 }			
			}else if(TeachNum==17){
		    	alpha+=20;
		        if(alpha>=0xff){
						alpha=0xff;
					}
			     // After the second kill the arena is rebuilt: both bingxi flags are cleared, the
			     // enemy list is emptied and refilled from the two rows below, and the kill, live
			     // and stat counters plus inWinOrLose are reset so the win check starts fresh.
			     if(enemy_siWang==2){
			    	 TeachNum++;
			    	 TeachNum_Run[17]=0;
			    	 TeachNum_Run[18]=1;
			    	 alpha=0;	
					     menuItem.is_shiYong_bingxi=false;
					     menuItem.is_bingxiLenQue=false;	
						GameEngine.enemy.removeAllElements();
						//重新放入两个敌人
						int[][] enemyInfo={{0,2,1300,585,1300,585,0,0,0,0,2},
								{0,2,918,562,918,562,0,0,0,0,0}};
						GameEngine.enemy.addElement(new GameEnemy1(enemyInfo[0]));
						GameEngine.enemy.addElement(new GameEnemy1(enemyInfo[1]));
						// enemy_Tnum and enemy_live come from the list size, here 2, so they match
						// the enemies just added.
						enemy_Tnum=GameEngine.enemy.size();
						enemy_siWang=0;
						enemy_live=enemy_Tnum;
						GameWinAndLose.TDaChuZiDan=0;
						GameWinAndLose.DaZhongEnemy=0;
						GameWinAndLose.BaoTaoShu=0;
						inWinOrLose=-1;
						play_button[1]=0;
			        
					}
			}else if(TeachNum==18){
				alpha+=20;
		        if(alpha>=0xff){
						alpha=0xff;}
					// Step 18 zeroes pauseIndex every frame so the pause in step 19 starts by
					// setting is_pause; it does not advance TeachNum itself.
					pauseIndex=0;
				 }else if(TeachNum==19){
				    is_GamePause=true;
					// Step 19 keeps the game paused and only shows the cover and runs pause(60)
					// while gyt.yantidir is 1.
					if(MyGameCanvas.gyt.yantidir==1){
					TeachNum_Run[19]=1;
					if(pauseIndex==0){ is_pause=true;}
					pause(60);
					if(!is_pause){//遮蔽层消失
					TeachNum++;}//进入下一环节
					}
				 }else if(TeachNum==20){
					 is_GamePause=false;
				}else if(TeachNum==21){
	            is_GamePause=true;
	            alpha+=20;
	            if(alpha>=0xff){
					alpha=0xff;
					if(index>20){
			    	TeachNum++;
			    	TeachNum_Run[21]=0;		TeachNum_Run[22]=1;
			    	  alpha=0;Tmoney+=200;
					}
				}else {
					index=0;
				}
				}else if(TeachNum==22){
					is_GamePause=true;
					   alpha+=20;
			            if(alpha>=0xff){
							alpha=0xff;
							if(index>20){
							// On finishing step 22 the same two enemies as in step 17 are rebuilt,
							// NowJingJIeValue is zeroed, and TeachNum moves to 23, which no branch
							// handles, so move does nothing further.
							sfs.init(0);
							TeachNum++;
							TeachNum_Run[22]=0;	alpha=0;		    	
					    	is_GamePause=false;
					    	NowJingJIeValue=0; 
							GameEngine.enemy.removeAllElements();
							int[][] enemyInfo={{0,2,1300,585,1300,585,0,0,0,0,2},
									{0,2,918,562,918,562,0,0,0,0,0}};
							GameEngine.enemy.addElement(new GameEnemy1(enemyInfo[0]));
							GameEngine.enemy.addElement(new GameEnemy1(enemyInfo[1]));
							}
						}else {
							index=0;
						}
			  }
           }
}
