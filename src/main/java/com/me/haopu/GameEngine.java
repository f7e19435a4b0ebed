/*
 * Runs one level of the shooting game: it resets shared state, spawns enemies in waves, moves and
 * draws everything each frame, and decides win or loss. initGame is called with numbered phases (1
 * session reset, 2 player and tutorial state, 8 oil barrels, 11 enemy slots and level goal) that
 * fill the static and inherited fields read by the per-frame code. Each tick, move() advances
 * play_time, smooths the wind offset, moves the map, effects, items, enemies and role, then asks
 * runWinAndLose() whether to switch the canvas state. Waves come from run_initNextEnemy, which
 * picks free rows of enemy_point and builds enemies through addEnemy or addEnemy2. The enemy list
 * is static and shared, and removing from it also shifts the gun's locked target index.
 */
package com.me.haopu;

import com.me.gameEnemy.GameEnemy;
import com.me.gameEnemy.GameEnemy1;
import com.me.gameEnemy.GameEnemy2;
import com.me.gameEnemy.GameEnemy3;
import com.me.gameEnemy.GameEnemy4;
import com.me.gameEnemy.GameEnemy5;
import com.me.gameEnemy.GameEnemy6;
import com.me.gameUi.GameEnySpeepk;
import com.me.gameUi.GameShop_FuShu;
import com.me.gameUi.GameTeach;
import com.me.gameUi.GameWinAndLose;
import com.me.kbz.GameFile;
import com.me.kbz.GameInterface;
import com.me.kbz.GameMapTile;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;

import java.util.Vector;

public class GameEngine extends GameInterface{
	
	/**
	 * Live and dying enemies of the current level; indexes into it are also stored in
	 * role.qiang.juJiJingMove, so removals must keep that index in step.
	 */
	public static Vector <GameEnemy> enemy=new Vector<GameEnemy>(); 
	public static Vector <GameYouTong> youTong=new Vector<GameYouTong>(); 
	/**
	 * Counts frames after a win so the win screen appears 40 ticks later.
	 */
	public static int inWinOrLoseTime=0;
	/**
	 * Indexed [gameRank][xiaoGameRank], so each rank has exactly two sub-levels; the value is the
	 * base of rankTime, which runTime lowers once every 30 ticks.
	 */
	final static int [][] guanKaTime={  //关卡开始到结束的帧
			{100,110},
			{40,45},		
			{50,50},
			{46,62},
			{62,75},
			{92,120},
			{115,132},
			{151,165},
			{181,201},
			{224,240},
			{260,283},
			{310,330},
			{349,370},
	};
	/**
	 * 0 while the tense track (music 1) is chosen, 1 while the normal track (2 or 3) is chosen.
	 */
	public static int muiscIndex=0;
	public GameFile gamefile;
	GameMapTile map;
	GamePlay gp=new GamePlay();
	
	
	GameEnySpeepk gsp=new GameEnySpeepk();
	/**
	 * Builds the role with a back reference to this engine, and the effect system, then loads all
	 * static game tables.
	 */
	public GameEngine(){
		
//		游戏角色初始
		role=new GameRole(this);
		eff=new GameEffect();
		GameData.initAllData();
	}
	
 
	@Override
	public void init(){
	}
	
	
	
	/**
	 * Phase 11 reads gameRankType, so phase 2 must run before it; phase 11 also adds to the enemy
	 * list, which phase 1 empties.
	 */
	void initGame(int n){  
		switch (n) {
		case 1:
			//清空道具
			gsql.save_每日任务();//存档保存信息
			GameQiang.newGame=0;
			GamePlay.tehuiIndex=0; 
			menuItem.Item.removeAllElements();
			enemy.removeAllElements();
			eff.clearAllEffectV();
			is_change_FengXiang=false;
			menuItem.is_shiYong_bingxi=false;
			menuItem.is_bingxiLenQue=false;
			initFengInfo();
			juli=100;//炮口见光距离
			gxt.init();
			role.init();
			GameEnemy.ID=0;
			inWinOrLoseTime=0;
			muisctype=0;
			is_jingBao=false;
			GameWinAndLose.is_hongZan=false;
			timeIndexOver=0;
			muiscIndex=0;
			break;
		case 2:
			is_pause=false;
			pauseIndex=0;
			GameYanTi.is_AddHuiCeng=false;
			is_KaiqiangTiao=false;
			//点击屏幕位置
			isPress = false;	
			isPress1 = false;
			//角色玩家信息初始
			role_hp=max_hp;
			Tscore = 0; //乾元点
			qiang_Status = 0;
			//遥感中心位置
			ScaleX = scr_ScaleX;
			ScaleY = scr_ScaleY;
			SX=0;
			SY=0;
			is_up_close=true;
			//时间播数初始
			play_time=0;
				gsp.init();
			//关卡初始
			gameRankType=GuanKatype[gameRank][xiaoGameRank]/10;
			renWuNum=0;
			renWuSclae=0;
			yeShiNum=0;
			
			if(gameRank==0){//新手教程
				is_renWu=false;
				is_GamePause=false;
				for (int i = 0; i < TeachNum_Run.length; i++) {
					TeachNum_Run[i]=0;
				}
				gt=null;
				gt=new GameTeach();
				// Sub-level 0 starts the tutorial at step 0 and sub-level 1 at step 11; the chosen
				// step is flagged as running.
				if(xiaoGameRank==0){
					TeachNum=0;
				}else{
					TeachNum=11;
				}
				TeachNum_Run[TeachNum]=1;
				DaoJuNum[4]=0;
			}else{
					gt=null;
					TeachNum=100;
				DaoJuNum[4]=1;
				// Types 1 and 2 open with the night-vision screen, others with the paused task
				// screen; move() runs no game logic while either is shown.
				if (gameRankType==1||gameRankType==2) {
					is_yeShiYi=true;
					is_renWu=false;
					yeShiNum=0;
				}else{
					is_renWu=true;
					is_GamePause=true;
				}
			}
			break;
		case 3:
			is_xiaoYinQi=false;
			is_JingSui=false;
			js_index=0;
			soundLuiDan=false;
			LuiDanIndex=0;
			break;
		case 4://角色设置怒气值为0
			GameEffect.jisha_num=-1;
			GameEffect.baoTuo_num=-1;
			NowJingJIeValue=0;
			break;
		case 6://关卡选择初始
			for (int i = 0; i < play_button.length; i++) {
				play_button[i]=0;
			}
			play_button[3]=2;
			play_button[4]=2;
			play_button[6]=2;
			break;
		case 8://游统数据
			youTong.removeAllElements();
			// One barrel per row of YouTongInfo for this rank, rebuilt from scratch.
			for (int j = 0; j < GameData.YouTongInfo[gameRank].length; j++) {
				GameYouTong you=new GameYouTong(GameData.YouTongInfo[gameRank][j]);
				youTong.addElement(you);
			}
			break;
		case 11:
			enemy_point=null;
			enemy_boShu=0;
			//初始化存在的敌人数量
			int enemyNum=0;
			// Only rows whose column 6 equals gameRankType belong to this stage; the first such
			// row supplies the total kill count (column 10) and the wave count (column 9).
			for (int q = 0; q < GameData.enemyInfo[gameRank].length; q++) {
				if (gameRankType==GameData.enemyInfo[gameRank][q][6]) {
					if(enemyNum==0){
						enemy_Tnum=GameData.enemyInfo[gameRank][q][10];
						enemy_TboShu=GameData.enemyInfo[gameRank][q][9];
					}
					enemyNum++;
				}
			}
			enemy_point=new int[enemyNum][3];
			enemy_siWang=0;//敌人死亡数量置0
			enemy_live=enemy_Tnum;
			enemy_OutNum=enemyNum;
			enemy_nowNum=enemyNum;
			gameRankMuBiao=GuanKatype[gameRank][xiaoGameRank]%10;


			for (int q = 0; q < GameData.enemyInfo[gameRank].length; q++) {
				if (gameRankType==GameData.enemyInfo[gameRank][q][6]) {
					switch (GameData.enemyInfo[gameRank][q][0]) {
					case 0:
						enemy.addElement(new GameEnemy1(GameData.enemyInfo[gameRank][q]));
						break;
					case 1:
						enemy.addElement(new GameEnemy2(GameData.enemyInfo[gameRank][q]));
						break;
					case 2:
						enemy.addElement(new GameEnemy3(GameData.enemyInfo[gameRank][q]));
						break;
					case 3:
					case 4:
						enemy.addElement(new GameEnemy4(GameData.enemyInfo[gameRank][q]));
						break;
					case 5:
						enemy.addElement(new GameEnemy5(GameData.enemyInfo[gameRank][q]));
						break;
					case 6:
						enemy.addElement(new GameEnemy6(GameData.enemyInfo[gameRank][q]));
						break;
					}
					
				}
			}
			// Each enemy_point row holds [slot index, 0 if the enemy starts in STOP state else 1,
			// 1 while the slot is occupied]; all slots start occupied.
			for (int q = 0; q < enemy.size(); q++) {
				GameEnemy eny=enemy.elementAt(q);
				eny.en_point_id=q;
				enemy_point[q][0]=q;
				if (eny.scrStatus==STOP) {
					enemy_point[q][1]=0;
				}else{
					enemy_point[q][1]=1;
				}
				enemy_point[q][2]=1;
			}
			initGuanKaType(gameRankMuBiao);
			GameWinAndLose.TDaChuZiDan=0;
			GameWinAndLose.DaZhongEnemy=0;
			GameWinAndLose.BaoTaoShu=0;
			inWinOrLose=-1;
			is_PushDown=false;
			is_HongZha=false;
			// Resets the barrel index only when no barrel has been chosen.
			if(man_youTong==0){
				man_youTongIndex=0;
			}
			break;
		}
	}
	
	/**
	 * 以随机属性添加敌人
	 * @param j
	 */
	public void addEnemy(int j){
		// num2 counts only the rows of the current stage type, so j is the slot's position among
		// those rows, matching the enemy_point index built in initGame case 11.
		int num2=0;
		int roll=0;
		int enemyType = 0;
		// Slots whose first enemy was stationary get type 0, except on ranks above 5 where roll 1
		// draws a type from 5 upward; other slots draw a low type.
		if(enemy_point[j][1]==0){
			roll=GameRandom.result(0,2);
			if (gameRank>5) {
				enemyType=0;
				if (roll==1) {
					enemyType=GameRandom.result(5,7);
				}
			}else{
				enemyType=0;
			}
		}else{
			enemyType=GameRandom.result(0,2);
		}
		System.out.println("type=="+enemyType);
		for (int q = 0; q < GameData.enemyInfo[gameRank].length; q++) {
			if (gameRankType==GameData.enemyInfo[gameRank][q][6]) {
		       if(num2==j){
		    	   // a copy of the slot's row, so the drawn type stays out of the level table
		    	   int row[]=GameData.enemyInfo[gameRank][q].clone();
		    	   row[0]=enemyType;
					switch (enemyType) {
					case 0:
						GameEnemy1 gept1=new GameEnemy1(row);
						enemy.addElement(gept1);
						gept1.id=j;
						break;
					case 1:
						GameEnemy2 gept2=new GameEnemy2(row);
						enemy.addElement(gept2);
						gept2.id=j;
						break;
					case 2:
						GameEnemy3 gept3=new GameEnemy3(row);
						enemy.addElement(gept3);
						gept3.id=j;
						break;
					case 3:
					case 4:
						GameEnemy4 gept4=new GameEnemy4(row);
						enemy.addElement(gept4);
						gept4.id=j;
						break;
					case 5:
						GameEnemy5 gept5=new GameEnemy5(row);
						enemy.addElement(gept5);
						gept5.id=j;
						break;
					case 6:
						GameEnemy6 gept6=new GameEnemy6(row);
						enemy.addElement(gept6);
						gept6.id=j;
						break;
					}
			   // Stops after the one matching row so only one enemy is added per call.
			   return;
		       }
		       num2++;
			}
		}
	}
	/**
	 * 添加boss怪物（GameEnemy3）
	 * @param j
	 */
	public void addEnemy2(int j){
		// Same slot lookup as addEnemy, but the copied row is forced to type 2, so a GameEnemy3 is
		// built; only the j-th matching row adds one.
		int num2=0;
		for (int q = 0; q < GameData.enemyInfo[gameRank].length; q++) {
			if (gameRankType==GameData.enemyInfo[gameRank][q][6]) {
		       if(num2==j){
		    	   System.out.println("j=="+j);
		    	   int row[]=GameData.enemyInfo[gameRank][q].clone();
		    	   row[0]=2;
		    	   GameEnemy3 gept3=new GameEnemy3(row);
				enemy.addElement(gept3);
				gept3.id=j;
		       }
		       num2++;
			}
		}
		
	}
	/**
	 * 刷新下一波新敌人
	 */
	public void run_initNextEnemy(int enemyid){
		// The tutorial rank never spawns waves, and nothing happens once enemy_boShu reaches
		// enemy_TboShu.
		if(gameRank!=0){
			if (enemy_boShu!=enemy_TboShu) {
				if (is_HongZha) {
					//红色闪电下一波
					if(enemyid==-1){
						is_HongZha=false;
						is_GamePause=false;
						is_addenemyId=true;
						is_outboss=0;
						for (int j = 0; j < enemy_point.length; j++) {
							enemy_point[j][2]=0;//设置地图数组为0
						}
						for (int q = 0; q < enemy.size(); q++) {
							GameEnemy eny=enemy.elementAt(q);
							if (eny.hp<=0) {
								enemy.removeElementAt(q);
								q--;
								if (eny.curStatus!=DIE&&eny.curStatus!=NULL) {
									enemy_siWang++;
								}
								
							}
						}

						// Each wave fills a third of the slots, e.g. 9 slots give 3 enemies.
						int num=enemy_point.length/3;
						System.out.println("出兵敌人数量="+num);
						for (int c = 0; c < num; c++) {
							// On boss levels the first pick of the wave places one boss in the
							// first stationary slot; the rest go to random slots that are not
							// occupied.
							if (is_gKboss==1&&is_outboss==0) {
								is_outboss=1;
								//添加boss 一个
								for (int l = 0; l < enemy_point.length; l++) {
									if (enemy_point[l][1]==0) {
										addEnemy2(l);
										enemy_point[l][2]=1;
										break;
									}
								}
							}else{
								while (true) {
									int num1=GameRandom.result(enemy_point.length);
									System.out.println("num1=="+num1);
									if (enemy_point[num1][2]!=1) {
										addEnemy(num1);
										enemy_point[num1][2]=1;
										break;
									}
								}
							}
						}
						is_addenemyId=false;
						enemy_boShu++;
						if (enemy_boShu<enemy_TboShu) {
							// Here the outstanding count is set to twice the live size, while the
							// normal path below uses the size itself; neither is updated after the
							// last wave.
							enemy_OutNum=enemy.size()*2;
							enemy_nowNum=enemy.size();
						}
						System.out.println("GameEngine:波次=="+enemy_boShu);
					}
					
			}else{
				// The next wave is only spawned once enemy_nowNum has dropped to 0.
				if(enemy_nowNum==0){
					is_outboss=0;
					eff.addEffect(0,0,GameEffect.EFFECT_DIRENZENGYUAN);
					is_addenemyId=true;
					System.out.println("GameEngine:满足下波出兵条件，开始出兵");
					for (int q = 0; q < enemy.size(); q++) {
						GameEnemy eny=enemy.elementAt(q);
						if (eny.hp<=0) {
							enemy.removeElementAt(q);
							q--;
						}
					}

					int num1=enemy_point.length/3;
					System.out.println("出兵敌人数量="+num1);
					for (int c = 0; c < num1; c++) {
						if (is_gKboss==1&&is_outboss==0) {
							is_outboss=1;
							//添加boss 一个
							for (int l = 0; l < enemy_point.length; l++) {
								// Unlike the lightning path, this boss search also requires the
								// slot to be free.
								if (enemy_point[l][1]==0&&enemy_point[l][2]==0) {
									addEnemy2(l);
									enemy_point[l][2]=1;
									break;
								}
							}
						}else{
							while (true) {
								int num2=GameRandom.result(enemy_point.length);
								System.out.println("num1=="+num2);
								if (enemy_point[num2][2]!=1) {
									addEnemy(num2);
									enemy_point[num2][2]=1;
									break;
								}
							}
						}
					}
					is_addenemyId=false;

					enemy_boShu++;
					if (enemy_boShu<enemy_TboShu) {
						enemy_OutNum=enemy.size();
						enemy_nowNum=enemy_OutNum;
					}
					System.out.println("GameEngine:波次=="+enemy_boShu);
				}
				// The dead enemy's slot is freed only after the spawn check, so it cannot be
				// reused in a wave started by this same call.
				enemy_point[enemyid][2]=0;
			}
			
		}
		}
	}


	
	
	/**
	 * Only goal 1 sets a timer: e.g. rank 3, sub-level 0 with enemy_Tnum 10 gives 46 + (int)33.0 =
	 * 79, doubled to 158 for VIP.
	 */
	public void initGuanKaType(int n){
		rankTimeIndex=0;
		switch (n) {
		case 1://计时模式
			rankTime=guanKaTime[gameRank][xiaoGameRank];
			if (gameRank>2) {
				rankTime+=(int)(enemy_Tnum*3.3f);
			}
			if (GameShop_FuShu.is_VIP==1) {
				rankTime*=2;
			}
			is_gKboss=GuanKaBoss[gameRank][xiaoGameRank];
			is_outboss=0;
			break;
		}
	}
	
	/**
	 * Horizontal wind in feng[0] takes priority over vertical; if both are 0, fengDir and
	 * fengSpeed keep their previous values.
	 */
	public void initFengInfo(){
			if (feng[0]!=0) {
				if (feng[0]<0) {
					fengDir=1;//向左
					fengSpeed=-feng[0];
				}else{
					fengDir=0;//向右
					fengSpeed=feng[0];
				}
			}else if(feng[1]!=0){
				if (feng[1]<0) {
					fengDir=2;//向上
					fengSpeed=-feng[1];
				}else{
					fengDir=3;//向下
					fengSpeed=feng[1];
				}
			}
	}
    /**
     * 风向与播炮口位置
     */
	public int[] MingZhongPianYi(){
		// When the gun's range covers juli the offset is {0,0}; otherwise each axis is
		// feng*(juli-shecheng)/25 with integer division, e.g. feng[0]=3 and a gap of 50 give 6.
		int distance=juli-role.qiang.shecheng;
		int p[]=new int[2];
		if (distance>=0) {
			for (int i = 0; i < feng.length; i++) {
				p[i]=feng[i]*(juli-role.qiang.shecheng)/25;
			}
			// Every 600th tick, including tick 0, the wind is rerolled to one axis and direction;
			// the offset returned this call still uses the old wind, and the flag makes
			// FengXingBiaoMove glide to the new one.
			if ((play_time)%600==0) {
				is_change_FengXiang=true;
				feng[0]=0;
				feng[1]=0;
				int random_dir=GameRandom.result(4);
				int sudu=GameRandom.result(1, 4);
				switch (random_dir) {
				case 0:
					feng[0]=sudu;
					break;
				case 1:
					feng[0]=-sudu;
					break;
				case 2:
					feng[1]=-sudu;
					break;
				case 3:
					feng[1]=sudu;
					break;
				}
			initFengInfo();
			}
		}
		return p;
	}
	/**
	 * 如果遇到转向，可以实现平滑处理风向
	 */
	public void FengXingBiaoMove(){
		if (is_change_FengXiang) {
		CH_mingZhongPY=MingZhongPianYi();
		int distance=M3DMath.GetDistance(mingZhongPY[0], mingZhongPY[1], CH_mingZhongPY[0], CH_mingZhongPY[1]);
		if (distance<=1) {
			is_change_FengXiang=false;
		}else{
			// Moves each axis by diff*2/distance with integer division, about two units per tick
			// toward the target; e.g. diff -6 over distance 10 moves by 1.
			mingZhongPY[0]-=(mingZhongPY[0]-CH_mingZhongPY[0])*2/distance;
			mingZhongPY[1]-=(mingZhongPY[1]-CH_mingZhongPY[1])*2/distance;
			if (mingZhongPY[0]==CH_mingZhongPY[0]&&mingZhongPY[1]==CH_mingZhongPY[1]) {
				is_change_FengXiang=false;
			}
		}
		}else{
			mingZhongPY=MingZhongPianYi();
		}
	}
	public void drawEnemy(){
		for (int i = 0; i < enemy.size(); i++) {
			GameEnemy eny=enemy.elementAt(i);
			eny.paint();
		}
	}
	
	public void runEnemy(){
		// With the freeze item active and qiang_Status 1, enemies skip every even tick, running at
		// half speed.
		if (menuItem.is_shiYong_bingxi) {
			if (qiang_Status==1) {
				//减速时隔帧运行
				if((play_time)%2==0){
					return;
				}
			}
		}
		for (int i = 0; i < enemy.size(); i++) {
			GameEnemy eny=enemy.elementAt(i);
			eny.move();
			if (eny.hp>0) {//血量大于0才可以计算镜界和是否是最近
				// NowJingJIeValue only rises here, to the highest value among living enemies;
				// initGame case 4 resets it.
				if (NowJingJIeValue<eny.jingJieValue) {
					NowJingJIeValue=eny.jingJieValue;
				}
				
			}else{
				// A dead enemy stays until its fade counter reaches xiaoShi; on removal the locked
				// index is shifted down if it pointed past i, and i is stepped back so the next
				// enemy is not skipped.
				if(eny.xiaoShiIndex>=eny.xiaoShi){
					enemy.removeElementAt(i);
					if(role.qiang.juJiJingMove>i){
						role.qiang.juJiJingMove--;
					}
					i--;
				}
			}
		}
		JuJiJingMove();
	}
	/* 
	 * 磁力爆头选敌
	 */
	public void JuJiJingMove(){
		// Selection runs only when not paused, item 5 is held, qiang_Status is nonzero,
		// is_PushDown is clear and no enemy is locked.
		if (is_GamePause) {
			return;
		}
		if (DaoJuNum[5]!=0) {
			
		}else{
			return;
		}
		if(qiang_Status==0){
			return;
		}
		if (is_PushDown) {
			
			return;
		}
//		磁力爆头的怪物
		if (role.qiang.juJiJingMove>=0) {
			return;
		}
		for (int i = 0; i < enemy.size(); i++) {
			GameEnemy eny=enemy.elementAt(i);
			eny.cilisuoDing=0;
			role.qiang.juJiJingMove=-1;
		}
		for (int i = 0; i < enemy.size(); i++) {
			GameEnemy eny=enemy.elementAt(i);
			if (eny.hp>0) {
				// Distance from the fixed point (400,240) to the enemy's top edge, shifted by the
				// scroll offsets SX and SY; the first living enemy within 1.5 times its
				// jingjieFanWei becomes the lock.
				int juli=M3DMath.GetDistance(eny.en_x+SX, (int)(eny.en_y-(eny.box[1]+eny.box[3])*eny.scaley+SY), 400, 240);
				if (juli<=eny.jingjieFanWei*1.5f) {
					
					eny.cilisuoDing=0;
					role.qiang.juJiJingMove=i;
					
					System.out.println("GameEngine::磁力爆头选中的敌人ID="+eny.id);
					System.out.println("GameEngine::磁力爆头选中的敌人在enemy中的ID="+i);
					
					break;
				}
			}

		}
		
		
		
	}
	
	public void HongZha(){
//		如果使用红色闪电
		if (is_HongZha) {
			// Timeline by play_time: two blast effects every 5th tick before 30, all living
			// enemies set to 0 hp after 30, reinforcement effect at 80, and from 101 on the next
			// wave, which clears is_HongZha.
			is_GamePause=true;
			if((play_time)%5==0&&play_time<30){
				eff.addEffect(GameRandom.result(100, 700), GameRandom.result(100, 400), GameEffect.EFFECT_HONGZHA);
				eff.addEffect(GameRandom.result(100, 700), GameRandom.result(100, 400), GameEffect.EFFECT_HONGZHA);
			}
			if (play_time>30) {
				for (int i = 0; i < enemy.size(); i++) {
					GameEnemy eny=enemy.elementAt(i);
					if (eny.hp>0) {
						eny.hp=0;
					}
				}
			}
			if (play_time==80) {
				eff.addEffect(0,0,GameEffect.EFFECT_DIRENZENGYUAN);
			}
			
			if (play_time>100) {
				run_initNextEnemy(-1);//刷新下波
			}
		}
	}



	public void drawYouTong(){
		for (int i = 0; i < youTong.size(); i++) {
			GameYouTong yt=youTong.elementAt(i);
			yt.paint();
		}
	}

	@Override
	public void paint() {
		//地图
		gp.paint();
		//特效
		eff.paint();
		//角色
		role.paint();
		//菜单道具
		menuItem.paint();
		
		drawEnemy();
		drawYouTong();
		//新手教程
		if (gt!=null) {
			gt.paint();
		}else{
			gsp.paint();
		}
		
		
	}
	public void playSound(){
		
		
		// muisctype 1 replays the track for the current muiscIndex once and then clears the
		// request.
		if (muisctype==1) {
			if (muiscIndex==0) {
				
				sound.playMusic(1);
				
			}else if (muiscIndex==1) {
				if (((gameRankType==1)||(gameRankType==2))&&(gameRank>0)) {
					
					sound.playMusic(3);
					
				}else{
					
					sound.playMusic(2);
					
				}
			}
			muisctype=0;
		}else{
			// Switching uses a gap: normal music at NowJingJIeValue 5 or below, tense music only
			// at 80 or above, so values in between keep the current track.
			if(NowJingJIeValue<=5){//镜界在5以下此时切换正常音乐
				
				if (muiscIndex==0) {
					muiscIndex=1;
					if (((gameRankType==1)||(gameRankType==2))&&(gameRank>0)) {
						
						sound.playMusic(3);
						
					}else{
						
						sound.playMusic(2);
						
					}
				}
			}else{
				if(soundLuiDan){
					// The post-increment compare clears soundLuiDan on the 52nd counted tick; it
					// counts only while NowJingJIeValue is above 5.
					if(LuiDanIndex++>50){
						soundLuiDan=false;
						LuiDanIndex=0;
					}
				}
			
			if ((NowJingJIeValue>=80)&&(muiscIndex==1)) {//镜界大于80此时切换紧张音乐
				muiscIndex=0;
				sound.playMusic(1);
			}
			}
		}
		
	}
	
	@Override
	public void move() {
		if (gameRank>=2&&xiaoGameRank==1&&jihuo==0) {
		}
		
		//夜视仪、任务界面或未选油桶时不运行游戏逻辑
		if (is_yeShiYi) {
		}else if(is_renWu)
		{
			
		}else if((gameRank==2)&&(man_youTong==0)){
			
		}else{
			
			
			if (gt!=null) {
				gt.move();
			}else{
				gsp.move();
			}
			
			play_time++;
			//风向发生变化平滑切换
			FengXingBiaoMove();
			//地图
			gp.move();
			//特效
			eff.move();
			//物品菜单
			menuItem.move();
			//角色
			if(TeachNum==5||TeachNum==15||TeachNum==20){
				
			}else{
				runEnemy();
				role.move();
				playSound();
			
				
			}
			gxt.move();
			//红色闪电管理
			HongZha();
			
			inWinOrLose=runWinAndLose();
			// Any decision pauses the game; a loss switches to ST_LOSE at once, a win after 40
			// more ticks, and the timer runs only while undecided.
			if (inWinOrLose!=-1) {
				is_GamePause=true;
				if (inWinOrLose==0){//输了
					
					MyGameCanvas.setST_2(ST_LOSE);
					
				}else{//赢了
					if (inWinOrLoseTime++<40){
						
					}
					else{
						MyGameCanvas.setST_2(ST_WIN);
					}
				}
			}else{
				runTime();
				
			}
		
		}
	}
	
	/**
	 * Only goal modes 1, 3 and 5 count down; rankTime drops by one when rankTimeIndex reaches 29,
	 * 59, 89 and so on, so each unit lasts 30 ticks.
	 */
	public void runTime(){
		if (rankTime>0) {
			if((gameRankMuBiao==1)||(gameRankMuBiao==3)||(gameRankMuBiao==5)){
				if ((rankTimeIndex++)%30==29) {
					rankTime--;
				}
			}
		}
		
	}
	
	public int runWinAndLose(){
		// In the tutorial hp is clamped to 1, so hp checks below never give a loss there.
		if (gameRank==0) {
			if(role_hp<=1){
				role_hp=1;
			}
		}
		int result=-1;//0输了   1赢了
		// Returns -1 to continue, 0 for a loss, 1 for a win; goal values without a case always
		// return -1.
		switch (gameRankMuBiao) {
		case 0://将TAll_num只敌机来全部击落
			if (enemy_live==0) {
				result=1;
			}else if(role_hp<1){
				result=0;
			}
			break;
		case 1://计时模式
			if (enemy_live<=0&&rankTime>0) {
				result=1;
			}else if((role_hp>=1)&&(rankTime>0)){
				
			}else{
				result=0;
			}
			break;
		case 2://血量满
			if (enemy_live==0) {
				// Goal 2 is lost as soon as hp drops below max_hp.
				result=1;
			}else if(role_hp<max_hp){
				result=0;
				sound.playSound(1);
				
			}
			break;
		case 3:
			if (GameEnemy3.is_kill) {
				result=1;
			}else if((role_hp>=1)&&(rankTime>0)){
				
			}else{
				result=0;
			}
			break;
		case 4:
			if (enemy_live==0) {
				result=1;
			}else if((role_hp<1)||(GameEnemy.djj_index>=150)){
				result=0;
			}
			break;
		case 5:
			if (enemy_live==0) {
					result=1;
			}else if((role_hp>=1)&&(rankTime>0)&&(GameEnemy.djj_index<150)){
				
			}else{
					result=0;
					sound.playSound(1);
			}
			break;

		
		}
		
		
		return result;
		
	
	}

	
	/**
	 * Revives the player in place: 30 more timer units (900 ticks), full hp and cleared effects
	 * and items, while waves, slots and kill counts stay; dead enemies are dropped and living ones
	 * have their attributes cleared.
	 */
	public void FUHUO(){
		GameQiang.newGame=0;
		rankTime+=30;
		role_hp=max_hp;
		eff.clearAllEffectV();
		menuItem.Item.removeAllElements();
		is_change_FengXiang=false;
		menuItem.is_shiYong_bingxi=false;
		menuItem.is_bingxiLenQue=false;
		juli=100;//炮口见光距离
		gxt.init();
		role.init();
		inWinOrLoseTime=0;
		muisctype=0;
		muiscIndex=0;
		is_jingBao=false;
		for (int i = 0; i < enemy.size(); i++) {
			GameEnemy eny=enemy.elementAt(i);
			if (eny.hp<=0) {
				enemy.removeElementAt(i);
				i--;
			}else{
				eny.clearShuXing();
			}
		}
		GameWinAndLose.is_hongZan=false;
		MyGameCanvas.setST_2(ST_PLAY);
		
	}

	

}
