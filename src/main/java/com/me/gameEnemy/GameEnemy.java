/*
 * Base enemy behaviour: patrolling back and forth between a start point and an end point through a
 * random midpoint, an alert value from 0 to 95 that maps to levels 1 to 4, status changes for each
 * level (patrol, alert, attack), and bookkeeping on death. runJingJieValue turns the pending
 * reason in change_jjValue into a new alert value and level, then ChStatus_jJValue acts on that
 * level through beginAttack and DuiJiangJi. The static is_duiJiangJi and djj_index are one
 * standoff state shared by every enemy. en_x and en_y must be set before init_Move, and setStatus
 * reloads the hit boxes on every status change.
 */
package com.me.gameEnemy;

import com.me.gameUi.GameShop_FuShu;
import com.me.gameUi.GameXunZhang;
import com.me.haopu.GameEffect;
import com.me.haopu.GameEngine;
import com.me.haopu.GameYanTi;
import com.me.haopu.MyGameCanvas;
import com.me.kbz.GameDraw;
import com.me.kbz.GameInterface;
import com.me.kbz.GameMath;
import com.me.kbz.GameRandom;
import com.me.kbz.M3DMath;

public class GameEnemy extends GameInterface
{

	public int cilisuoDing;
	public static final int Max_jJvalue = 95;
	public static final int jJValueSpeed = 12;
	public int type;
	public static final int [][]hurtXS = {{1,1},{1,1},{1,1},{1,2},{3,2},{2,3},{3,3},{3,3},{3,4},{4,4},{4,4},{5,5},{5,6}};
	public int []box = new int[4];
	public static final int [][]enemyHp = {		/** 敌人血量 */
		{10,10},  {20,30}, 	{30,40},	{40,50},
		{90,80},  {80,90},	{100,100},   	{110,120},
		{120,130},  {140,150},	{160,160},	{170,170},
		{180,180}
	};

	public int xiaoShiIndex;
	int indexTime;
	public int scrStatus;
	public int xiaoShi;
	public int en_point_id;
	public boolean is_beiAttack;
	/**
	 * Row 2 is also the current waypoint: run_moveMax walks row 3 toward it, and puase_Point moves
	 * it to an end point or to a new midpoint.
	 */
	int [][]Point_XY = {new int[2] ,new int [2],new int [2],new int[2]};	/** 第一个点表示起始点，第二个点为终点， 第三个点为随即点，  第四个点为当前点 */

	public int en_x;
	public int en_y;
	public float scalex;
	public float scaley;
	int move_dir;
	boolean is_juJiShou;
	public int hp;
	boolean is_faXianAttack;
	int rx;
	int lx;
	int by;
	int ty;
	int bh;
	int jingJieLv;		/** 敌人当前阶层 */
	public int jingJieValue;		/** 敌人阶层 */
	boolean is_faXianJingYi;
	boolean is_faXianDie;
	/**
	 * Its sign tells which side of the start the end point lies on, and both RandomFanWei and
	 * puase_Point branch on it.
	 */
	int moveFanWei;	/** 和怪物第一个点的位置相差范围， 怪物的移动站在这个范围内 */
	int randomFanWei;
	int oneAttackTime;
	int ATimeIndex;
	int ciliIndex;
	int lianAttackTime;		/** 怪物连环攻击的时间 */
	public int id;
	/**
	 * Shared counter: each new enemy takes the next value as its id unless is_addenemyId is set.
	 */
	public static int ID = 0;
	public int jingjieFanWei;
	public static final int jinyi_jJvalue = 80;
	int newStatus = 6;
	int jjlv1_img;
	int attack;
	/**
	 * Static, so one standoff flag is shared by every enemy; the first enemy to reach level 3
	 * claims it in DuiJiangJi.
	 */
	public static boolean is_duiJiangJi = false;		/** 是否已经播放过对峙机了 */
	public static int djj_index = 0;	/** 播放对江机的时间  */
	public int dj_index = 0;			/** 此怪物播放对江机的时间  */
	public boolean is_duijiang = false;		/** 此怪物是否进入对江机了 */
	/**
	 * Once djj_index exceeds this, JingJieLv gives level 4 and DuiJiangJi forces the alert value
	 * to 95.
	 */
	public static final int AllAttack = 150;
	int RoadLine;
	int Max_jingjieFanWei;
	int image_JingJie;
	static final int jingjieFuDu = 605;
	int funType;
	public int change_jjValue; 		/** 动作直接影响到程度的改变 */
	/**
	 * Pixels per movement step in run_moveMax; setStatus sets 8 for running and 4 otherwise.
	 */
	int move_speed = 4;
	int Esize;
	int lv;


	public boolean is_baoTou;
	public GameEnemy() {
		if(!is_addenemyId){
			id = ID;
			ID++;
		}
		funType = -1;
		is_baoTou = true;
	}
	public void init ()
	{
	}

	/**
	 * Example: en_x=100 and endX=300 give an end x of 320 and moveFanWei=220, so the enemy faces
	 * right and gets a midpoint between them. If the two x values are equal the status is STOP and
	 * no midpoint is chosen. scrStatus keeps this first status so calm states can return to it.
	 */
	public void init_Move(int endX, int endY)
	{
		Point_XY[0][0] = en_x;
		Point_XY[0][1] = en_y;
		Point_XY[3][0] = en_x;
		Point_XY[3][1] = en_y;

		Point_XY[1][0] = endX+20;
		Point_XY[1][1] = endY;

		moveFanWei = Point_XY[1][0] - Point_XY[0][0];
		if(moveFanWei > 0)
		{
			move_dir = 1;
			curStatus = RIGHT_MOVE;
			RandomFanWei(moveFanWei);
		}
		else if(moveFanWei < 0)
		{
			move_dir = -1;
			curStatus = LEFT_MOVE;
			RandomFanWei(moveFanWei);
		}
		else
		{
			curStatus = STOP;
		}
		scrStatus = curStatus;
	}

	/**
	 * Copies the width and height of the attack box and then of the collision box, so call it
	 * after getBox has loaded them.
	 */
	public void setBox(){
		box[0] = attackBox[2];
		box[1] = attackBox[3];
		box[2] = coxBox[2];
		box[3] = coxBox[3];
	}

	public void paint ()
	{
	}

	/** 减少仇恨值   并且阶层也要跟着改变  */
	public void JianShao_jJValue(int index)
	{
		ATimeIndex = 0;
		if(index %5 == 0){
			jingJieValue -= 2;
			runJingJieValue();
		}
	}

	public void move ()
	{
	}

	/**
	 * The midpoint x is drawn from the middle half of the segment, and its y is interpolated on
	 * the line from start to end. Example: start (100,200) and end (320,260) give num=220 and a
	 * range of 155 to 265; x=210 is halfway, so y=200-(-0.5*-60)... that is, y=230.
	 */
	public void RandomFanWei(int moveFanWei){
		if(moveFanWei < 0){
			int num = Point_XY[0][0] - Point_XY[1][0];
			Point_XY[2][0]  = GameRandom.result(Point_XY[1][0] + num/2 - num/4, Point_XY[1][0] + num/2 + num/4);
		}else{
			int num = Point_XY[1][0] - Point_XY[0][0];
			Point_XY[2][0]  =  GameRandom.result(Point_XY[0][0] + num/2 - num/4, Point_XY[0][0] + num/2 + num/4);
		}

		Point_XY[2][1] = Point_XY[0][1] - (int)((float)(Point_XY[0][0] - Point_XY[2][0])/(Point_XY[0][0] - Point_XY[1][0])*(Point_XY[0][1] - Point_XY[1][1]));
	}

	/**
	 * Runs on every fifth value of indexTime and moves by move_speed along the vector to the
	 * waypoint, using integer maths. From (100,200) toward (200,200), distance 100, the x step is
	 * -(100-200)*4/100=+4. The arrival checks come first, so the divisor is never 0. A running
	 * enemy that arrives starts an attack; any other enemy turns at the waypoint.
	 */
	public void run_moveMax(){
		if(indexTime % 5 == 0){
			int distance = M3DMath.GetDistance(Point_XY[3][0], Point_XY[3][1], Point_XY[2][0], Point_XY[2][1]);
			if(curStatus == LEFTRUN || curStatus == RIGHTRUN){
				if(distance <= 4){		//目的已经达到
					puase_Point();
					setStatus(ATTACK1);
				}
				else{
					Point_XY[3][0] -= (Point_XY[3][0] - Point_XY[2][0])*move_speed/distance;
					Point_XY[3][1] -= (Point_XY[3][1] - Point_XY[2][1])*move_speed/distance;
				}
			}else{
				if(distance <= 2){		//目的已经达到
					puase_Point();
				}
				else{
					Point_XY[3][0] -= (Point_XY[3][0] - Point_XY[2][0])*move_speed/distance;
					Point_XY[3][1] -= (Point_XY[3][1] - Point_XY[2][1])*move_speed/distance;
				}
			}
			en_x = Point_XY[3][0];
			en_y = Point_XY[3][1];
		}
	}

	/**
	 * Snaps onto the waypoint. At an end point the direction reverses and a new midpoint is drawn;
	 * at a midpoint the next target is the end point ahead. Moving right with moveFanWei>0, the
	 * order is midpoint, end, new midpoint, start.
	 */
	public void puase_Point(){
		Point_XY[3][0] = Point_XY[2][0];
		Point_XY[3][1] = Point_XY[2][1];
		if(Point_XY[2][0] == Point_XY[1][0] || Point_XY[2][0] == Point_XY[0][0]){
			move_dir *= -1;
			RandomFanWei(moveFanWei);
		}else{
			if(moveFanWei > 0){
				if(move_dir < 0){
					Point_XY[2][0] = Point_XY[0][0];
					Point_XY[2][1] = Point_XY[0][1];
				}else{
					Point_XY[2][0] = Point_XY[1][0];
					Point_XY[2][1] = Point_XY[1][1];
				}
			}else{
				if(move_dir < 0){
					Point_XY[2][0] = Point_XY[1][0];
					Point_XY[2][1] = Point_XY[1][1];
				}else{
					Point_XY[2][0] = Point_XY[0][0];
					Point_XY[2][1] = Point_XY[0][1];
				}
			}
		}

		if(move_dir > 0){
			setStatus(RIGHT_XUNLUO);
		}else{
			setStatus(LEFT_XUNLUO);
		}
	}

	/**
	 * Damage is 10*attack. While the armour slot has charges, one charge is used and the damage is
	 * scaled by (10-bili)/10: attack 3 with bili 4 deals 30/10*6=18.
	 */
	public void roleHp(){
		int enemy_伤害 = 10 * attack;
		if(fangdanyi[xieFangDanY][0] > 0){
			fangdanyi[xieFangDanY][0]--;
			int bili = fangdanyi[xieFangDanY][1];
			role_hp -= enemy_伤害/10*(10-bili);
		}else{
			role_hp -= enemy_伤害;
		}
	}

	/**
	 * In the tutorial stage a TeachNum below 14 holds the global value at 0 and returns early. 14
	 * to 16 forces reason 1. 18 forces 95, which gives level 3 because djj_index equals AllAttack
	 * rather than exceeding it, and attacks the role once. Any other TeachNum adds nothing.
	 */
	public void runJingJieValue(){
		if(gameRank == 0 && xiaoGameRank == 1){
			if(TeachNum < 14){
				NowJingJIeValue = 0;
				return;
			}else if(TeachNum <= 16){
				NowJingJIeValue = 80;
				change_jjValue = 1;
			}else if(TeachNum == 18){
				NowJingJIeValue = 95;
				jingJieValue = 95;
				djj_index = AllAttack;
				if(curStatus != ATTACK1){
					setStatus(ATTACK1);
					roleHp();
				}
			}
		}
		switch (change_jjValue) {
		case 0: //动作不刺激阶层的变化,根据阶层的作用自动变化阶层 
			// With no reason pending, the alert rises by 10 each time indexTime reaches 59 modulo
			// 60; setStatus restarts that count.
			if(indexTime %60 == 59)
				jingJieValue += 10;
			break;
		case 1:
			if(jingJieValue < 80)
				jingJieValue = 80;
			break;
		case 2:
		case 3://发现附近的怪物在攻击
			jingJieValue = 95;
			break;
		case 4:		/** 发现附近的怪物死亡  */
			if(jingJieValue < 80)
				jingJieValue = 80;
			break;
		default:
			break;
		}
		// Each reason is consumed once, and the clamp below keeps the value between 0 and 95
		// before it is mapped to a level.
		change_jjValue = 0;
		if(jingJieValue > 95)
			jingJieValue = 95;
		else if(jingJieValue < 0)
			jingJieValue = 0;
		/** 解析当前敌人所处状态 */

		jingJieLv = JingJieLv(jingJieValue);
		ChStatus_jJValue(jingJieLv);
	}

	/**
	 * Example: 85 gives level 2; 95 gives level 3, or level 4 once djj_index exceeds 150. A
	 * negative value falls through to the default, level 1.
	 */
	public int JingJieLv(int jingJieValue){
		int jingJieLv = 1;
		if(jingJieValue >= 0 && jingJieValue < 80)
			jingJieLv = 1;/// 正常状态
		else if(jingJieValue >= 80 && jingJieValue < 95)
			jingJieLv = 2;/// 进入怒的状态
		else if(jingJieValue >= 95){
			if(djj_index > AllAttack)
				jingJieLv = 4;
			else
				jingJieLv = 3;
		}
		return jingJieLv;
	}

	/**
	 * Below level 3 this enemy drops its own standoff mark, but the shared is_duiJiangJi stays
	 * set. Level 1 also clears the neighbour flags so findMeDie can react again.
	 */
	public void ChStatus_jJValue(int jingJieLv)
	{
		if(jingJieLv < 3){
			is_duijiang = false;
			dj_index = 0;
			funType = -1;
		}
		
		switch(jingJieLv)
		{
		case 1:
			is_faXianAttack = false;
			is_faXianDie = false;
			is_faXianJingYi = false;
			if(curStatus == JINGJUE || curStatus == ATTACK1 || curStatus == ATTACK2){
				if(scrStatus == STOP)
					setStatus(STOP);
				else{
					if(move_dir > 0)
						setStatus(RIGHT_XUNLUO);
					else
						setStatus(LEFT_XUNLUO);
				}
				jjlv1_img = GameRandom.result(3);
			}
			break;
		case 2:
			// The guard stops setStatus from restarting the alert animation on every call.
			if(curStatus != JINGJUE)
				setStatus(JINGJUE);
			break;
		case 3:
		case 4:
			beginAttack();	/** 满怒了就可以进入攻击状态了 */
			DuiJiangJi();
			break;
		}
		return;
	}

	/**
	 * funType is -1 for no action, 0 when hit or just after an attack, 1 to attack at once, and 2
	 * when a paused or running enemy's timer reaches oneAttackTime. Because of the post-increment,
	 * oneAttackTime=3 gives 2 on the fourth call.
	 */
	public void beginAttack()
	{
		funType = -1; 			/** 无操作 */
		if(is_beiAttack)
			funType = 0; 		/**被人攻击*/
		else{
			if(curStatus == ATTACK1 || curStatus == ATTACK2)
				;//攻击中的怪，不能再攻击
			else if(curStatus == ATTACK_AFTER)
				funType = 0;
			else if(curStatus == ATTACK1_PAUSE || curStatus == ATTACK2_PAUSE || curStatus == RIGHTRUN || curStatus == LEFTRUN)
			{
				if(ATimeIndex++ >= oneAttackTime)
				{
					funType = 2; /**怪可以攻击*/
					ATimeIndex = 0;
				}
			}else
				funType = 1; /**怪可以攻击*/
		}
	}
	/**
	 * The first caller resets the shared timer and plays alarm sound 20 if is_jingBao was still
	 * unset. After that, any enemy calling here once djj_index passes AllAttack is pushed to full
	 * alert.
	 */
	public void DuiJiangJi()
	{
		if(!is_duiJiangJi){
			is_duiJiangJi = true;
			djj_index = 0;
			is_duijiang = true;
			dj_index = 0;
			if(!is_jingBao){
				sound.playSound(20);
				is_jingBao = true;
			}
		}else{
			if(djj_index > AllAttack)	/**当对江机已经超过采用的时候，就要打破僵持了 */
				jingJieValue = 95;
		}
	}

	/**
	 * Runs its bookkeeping once, when hp is 0 or less and the status is neither DIE nor NULL. The
	 * kill count is capped at the stage total. The item drop y adds the unscaled part of both box
	 * heights: heights 40 and 60 with scaley 0.8 give en_y+20.
	 */
	public void die() {					/** 怪物死亡 */
		if(curStatus != DIE && curStatus != NULL && hp <= 0)
		{
			if(curStatus != DIE)
			{
				cilisuoDing = 0;
				role.qiang.juJiJingMove = -1;
				setStatus(DIE);
				enemy_siWang++;
				GameXunZhang.skillNum++;
				GameShop_FuShu.manzu_TiaoJian[5]++;
				if(enemy_siWang > enemy_Tnum)
					enemy_siWang = enemy_Tnum;
				enemy_nowNum--;
				int map_y = en_y + (int) ((attackBox[3] + coxBox[3])*(1-scaley));
				menuItem.init_addItem(en_x, en_y, map_y + 1, is_baoTou);
				if(is_duijiang){
					is_duiJiangJi = false;		/** 这个怪物死亡了，就可以把对江机重新设置*/
					is_duijiang = false;
				}
				NowJingJIeValue = 1;
				MyGameCanvas.engine.run_initNextEnemy(id);
			}
		}
	}
	/**
	 * Checks enemies whose alert ranges overlap this one's and records only the first new finding
	 * before returning. For each neighbour an attack is checked before a death (status NULL) and a
	 * death before alert; a flag blocks a repeat until level 1 clears it.
	 */
	public void findMeDie() {		/** 先看怪物所在范围是否会影响最终的程度要求  */
		for(int i=0;i<GameEngine.enemy.size();i++)
		{
			GameEnemy eny = GameEngine.enemy.elementAt(i);
			if(id == eny.id)		/** 如果找到自己  则继续找下一个敌人 */
				continue;
			int juli = M3DMath.GetDistance(en_x, en_y, eny.en_x, eny.en_y);
			if(juli <= (jingjieFanWei + eny.jingjieFanWei))
			{
				if((!is_faXianAttack && (eny.curStatus == ATTACK1 || eny.curStatus == ATTACK2))	/** 如果找到的怪物还在攻撃的话*/
						)
				{
					is_faXianAttack = true;
					change_jjValue = 3;
					return;
				}
				if((!is_faXianDie && (eny.curStatus == NULL   /** 如果找到的怪物死亡  则    改变阶层 */
						)))
				{
					is_faXianDie = true;
					change_jjValue = 4;
					return;
				}
				if((!is_faXianJingYi && (eny.curStatus == JINGJUE
						)))
				{
					is_faXianJingYi = true;
					change_jjValue = 1;
					return;
				}
			}
		}
	}

	public void CiLiBaoTao() {			/** 爆掉自身的磁力 */
		if(role.qiang.juJiJingMove == -1)
			cilisuoDing = 0;
	}

	/**
	 * Each box is scaled first by the enemy's own scale and then by the screen scale and offset;
	 * the attack box is red and the collision box yellow.
	 */
	public void drawHitArea(int x, int y)	/** 画敌人的攻击区域和碰撞区域 */
	{
		int Es_x = 0;
		GameDraw.add_Rect((int) ((x + attackBox[0]*scalex)*ScaleX + SX + Es_x),
				(int) ((y+attackBox[1]*scaley)*ScaleY) + SY,
				(int)(attackBox[2]*scalex*ScaleX),
				(int)(attackBox[3]*scaley*ScaleY),
				false, 1, 0xFFFF0000,3000);
		GameDraw.add_Rect((int) ((x + coxBox[0]*scalex)*ScaleX) + SX + Es_x,
				(int) ((y+coxBox[1]*scaley)*ScaleY) + SY,
				(int)(coxBox[2]*scalex*ScaleX),
				(int)(coxBox[3]*scaley*ScaleY),
				false, 1, 0xFFFFFF00,3000);
	}

	/**
	 * Loads both boxes for the current frame from data[1], mirrored when not facing left. On an
	 * exception it logs and keeps the previous boxes.
	 */
	public void getBox()
	{
		rx = 18;
		lx = 18;
		w = 30;
		bh = 8;
		by = 0;
		ty = 0;
		h = 40;
		try {
			attackBox = hitArea(data[1], curIndex, true, !isLeft);
			coxBox = hitArea(data[1], curIndex, false, !isLeft);
		} catch (Exception e) {
			e.printStackTrace();
			System.out.println("getBox type:"+type+"   "+curIndex);
		}
	}

	/**
	 * Resets every frame and timer counter, so the new status starts from its first frame.
	 */
	public void setStatus(int status)
	{
		ATimeIndex = 0;
		index = 0;
		curStatus = status;
		slowIndex = 0;
		getBox();
		indexTime = 0;

		if(curStatus == ATTACK1 || curStatus == ATTACK2)
		{
			if(!soundLuiDan)
			{
				// soundLuiDan lets only one of the sounds 8 to 10 play until it is cleared again.
				// The effect angle runs from screen point (400,240) to the enemy's mid-height,
				// plus a random offset of up to 20.
				int sound2 = GameRandom.result(8,10);
				MyGameCanvas.sound.playSound(sound2);
				soundLuiDan = true;
				LuiDanIndex = 0;
			}
			int Angel = GameMath.getAngel(400, 240, en_x + SX, en_y-attackBox[3]/2+SY);
			Angel = GameRandom.result(Angel - 20, Angel+20);
			// reuse an existing effect of type 10 if there is one
			for(int i = eff.EffectV.size() -1 ; i>= 0 ; i--){
				int EffectV[] = eff.EffectV.elementAt(i);
				if(EffectV[2] == GameEffect.EFFECT_JINGXUE)
				{
					// Gets the same angle and 255 that addEffect receives for a new effect, with
					// slot 3 zeroed; returning here leaves move_speed and GameYanTi.is_AddHuiCeng
					// unchanged.
					EffectV[0] = Angel;
					EffectV[1] = 255;
					EffectV[3] = 0;
					return;
				}
			}
			eff.addEffect(Angel, 255, GameEffect.EFFECT_JINGXUE);
			GameYanTi.is_AddHuiCeng = true;
		}
		
		if(curStatus == LEFTRUN || curStatus == RIGHTRUN){
			move_speed = 8;
		}else{
			move_speed = 4;
		}
	}

	/**
	 * Brings the enemy back to calm and clears the shared standoff for all enemies, then restores
	 * the original status through setStatus.
	 */
	public void clearShuXing() {		/** 清除怪物一些属性特征 */
		jingJieLv = 1;
		jingJieValue = 0;
		is_duijiang = false;
		is_duiJiangJi = false;
		djj_index = 0;
		is_duijiang = false;
		dj_index = 0;
		ciliIndex =0;
		cilisuoDing = 0;
		jjlv1_img = GameRandom.result(3);
		funType = -1;
		NowJingJIeValue = 1;
		setStatus(scrStatus);
	}
}
