/*
 * Abstract base for game actors that also keeps the whole game's shared state in public static
 * fields. That state includes status and direction codes, per-level tables, weapon and gear
 * tables, currency and experience counters, teaching and sound flags, and shared objects. Instance
 * fields hold one actor's animation state (status, frame, position, size) and combat values, while
 * subclasses supply init, move and paint. The helper methods do five jobs: find rows in short
 * animation tables by status code and direction, build hit boxes from packed frame data, scale
 * health bars, write currency changes through mySql, and run a fixed-length pause. Because the
 * static fields are shared, every subclass instance reads and changes the same game-wide values.
 */
package com.me.kbz;

import com.me.gameUi.GameShop_FuShu;
import com.me.gameUi.GameTeach;
import com.me.haopu.Calculagraph;
import com.me.haopu.GameEffect;
import com.me.haopu.GameMenuItem;
import com.me.haopu.GameMysql;
import com.me.haopu.GameRole;
import com.me.haopu.GameState;
import com.me.haopu.GameXinTiao;

public abstract class GameInterface implements GameState
{
	public static final int max_hp = 1000;
	
	public static final int CLOSE = 0;
	public static final int OPEN = 1;
	
	/**
	 * Status codes are matched against column 0 of the animation tables by getStatusNum, so each
	 * value must equal the code stored in those tables; names that share a value resolve to the
	 * same row.
	 */
	public static final byte STATUS_NULL = 19;
	public static final byte STATUS_APPEAR = 36;
	public static final byte STATUS_DISAPPEAR = 35;
	public static final byte STATUS_STOP = 9;
	public static final byte STATUS_DEFEND = 38;
	public static final byte STATUS_DEFEND_END = 37;
	public static final byte STATUS_CUSHION =39;
	public static final byte STATUS_BACK = 40;     //打退
	public static final byte STATUS_YUN = 57;
	public static final byte STATUS_SQUAT = 4;
	public static final byte STATUS_SQUAT_ATT = 5;
	public static final byte STATUS_WUDI = 45;     // 无敌时硬直
	public static final byte STATUS_JUMP_UP = 6;
	public static final byte STATUS_JUMP_DOWN = 7;
	public static final byte STATUS_ATTACK = 10;
	public static final byte STATUS_SKILL1 = 12;
	public static final byte STATUS_SKILL2 = 13;
	public static final byte STATUS_SKILL5 = 14;
	public static final byte STATUS_SKILL4 = 20;
	public static final byte STATUS_JUMP_ATTACK = 25;

	public static final byte STATUS_JUMP_UP2 = 28;
	public static final byte STATUS_JUMP_DOWN2 = 29;
	public static final byte STATUS_ATTACK_END = 11;
	public static final byte STATUS_INJURE = 17;

	public static final byte STATUS_LEVEL_UP = 18; //等级提升
	public static final byte STATUS_MENU_SHOW = 59;

	public static final byte STATUS_DECLINE = 15; //减速
	public static final byte STATUS_WIN = 51;
	public static final byte STATUS_FAIL = 52;
	
	public static final byte STATUS_READY_ATTACK = 24;

	public static final byte STATUS_FLY = 53; //飞行
	public static final byte STATUS_TUI = 54; //推车
	public static final byte STATUS_COOK = 55; //做菜
	public static final byte STATUS_DEAD = 8;
	public static final byte STATUS_WAIT = 42;			//等待
     
	public static final byte STATUS_ICE = 58;               // 被冰冻
	public static final byte STATUS_ICE_END = 59;               // 被冰冻
	public static final byte STATUS_FREEZE= 56;               // 被冻结
	public static final byte STATUS_FUKONG = 43;               // 悬空
	public static final byte STATUS_FUKONG_END = 44;               // 悬空硬直
	public static final byte STATUS_DAODI = 45;
	public static final byte STATUS_DAODI_END = 46;
	public static final byte STATUS_MOVE = 21; //运动---》一次最大移动
	public static final byte STATUS_MOVESCREEN = 23; //移动屏幕
	public static final byte STATUS_UP = 22; //检测从场景上掉下
	public static final byte STATUS_RUN = 31;   //奔跑
	public static final byte STATUS_RUN_ATTACK = 32;   //奔跑攻击
	public static final byte STATUS_RUNTOPOINT = 30;   //运动到某点停下
	/**
	 * Direction codes are matched against column 1 of the animation tables by getStatusNum_dir;
	 * DIR_STOP is 4 so it never equals a movement direction.
	 */
	public static final byte DIR_STOP = 4;
	public static final byte DIR_LEFT = 0;    
	public static final byte DIR_RIGHT = 1; 
	public static final byte DIR_UP = 2;
	public static final byte DIR_DOWN = 3;  
	
	/**
	 * These shared objects start null and must be assigned elsewhere before use, unlike gsql, sfs
	 * and gxt, which are created when the class loads.
	 */
	public static GameMenuItem menuItem;
	public static GameTeach gt ;
	public static GameRole role;
	public static GameEffect eff;
	public static Calculagraph cag;
	/**
	 * Fixed defaults copied into the mutable ScaleX and ScaleY when the class loads.
	 */
	public static final float scr_ScaleX = 0.3906f;
	public static final float scr_ScaleY = 0.4688f;
	public static SoundPlayerUtil sound;
	public static MusicPlayer musicPlayer; 
	public static boolean is_playDown=false;
	public static byte gameStatus_jifei=0;
	public static int timeIndexOver = 0;
	public static boolean is_KaiqiangTiao=false;
	
	public static boolean PressPoint=false;
	public static boolean isPress = false;
	public static boolean Press1Point=false;
	public static boolean isPress1 = false;
	public static long gameSystemTime=0;
	
	public static  boolean isTeaching = true;
	public static  boolean isTeaching_BaoPo = true;
	public static boolean is_gameOver = false;
	
	public static  int diyici =0;//控制是否从教学走过来的
	public static  int TeachNum = 0;
	public static  int jihuo = 0;
	public static  int tehuilibao = 0;
	public static  int[] TeachNum_Run = new int[24];
	public static  boolean is_renWu = true;
	public static  int renWuNum = 0;
	public static  float renWuSclae = 0;
	public static  boolean is_yeShiYi = false;
	public static int yeShiNum = 0;
	
	public static boolean soundLuiDan = false;
	public static int LuiDanIndex = 0;
	
	public static int muisctype=0;
	public static boolean is_jingBao = false;
	
	public static final int gameBanBen = 1;//0：高级版   1：体验版
		/********boss关卡信息*****************************************************/
		//0:中boss className类型  1:中boss enemy类型
		public static final int[][] GuanKatype = {
				{0,10,},       
				{1,11},
				{1,11},
				{1,11},
				{11,21},
				{1,11},
				{1,11},
				{1,11},
				{1,11},
				{1,11},
				{0,11},
				{11,21},
				{1,11},
		};
	//判断关卡盒子怪使用的
	public static int is_gKboss= 0;
		//0:是否有大boss  1：小boss的num
		public static final int[][] GuanKaBoss = {
	    		{0,0,},       
	    		{0,0},
	    		{0,1},
	    		{0,0},
	    		{0,1},
	    		{0,0,},
	    		{0,0},
	    		{1,0},
	    		{0,0},
	    		{1,0},
	    		{1,0},
	    		{1,0},
	    		{0,0}
						};
		//判断关卡怪的bossNum  大boss_num用负数保存
	public static int is_outboss= 0;
	
	
	public static final int YaoBaoMoney = 1000;
	public static int gameRankType = 0;
	
	public static  int gameRankMuBiao = 0;
	
	public static final int enemy_OutbiLi2=3;
	public static final int enemy_OutbiLi3=3;
	
	public static int rankTime = 0;
	public static int rankTimeIndex = 0;
	
	public static final int enemy_biLi2 = 3;
	public static final int enemy_biLi3 = 3;
	
	public static int enemy_nowNum = 0;
	public static int enemy_OutNum  = 0;
	
	public static final int chongNeng = 7500;
	public static final int fuhuo = 1800;
	public static final int maxNaiJiu = 500;
	public static final int cur_PiLi = 2;
	public static final int ciLIRMB = 2;
	public static final boolean is_playSound = true;
    public static final int MaxgameRank = 12; 
	public static final int maxZDNum = 999; 
	
	public static MySQL mySql;
	public static GameMysql gsql = new GameMysql();
	public static boolean is_mySql = true;
	public static boolean is_sound = true;
	public static boolean is_music = true;
	
	/**
	 * These start at negative values, which no STATUS_ constant here uses, so they can't be
	 * mistaken for a real status before the first assignment.
	 */
	public static byte gameStatus=-1;
	public static byte gamelastStatus=-3;
	public static byte gameNextStatus=-3;
	
	public static GameShop_FuShu sfs= new GameShop_FuShu();
	
	public static int gameRank=0;//在关卡里面加一个关卡等级
	
	public static int xiaoGameRank = 0;//小关卡等级
	
	public static int Max_OpenRank = 12;//开放的最大关卡
	
	public static int PressedPush=-1; 
	
	public static int pointMenu=-1; 
	                                
	/**
	 * saveNumber recognises a coin update by comparing its argument with this field's current
	 * value.
	 */
	public static int Tmoney=1000000;
  
	public static int Tscore=0; 
	public static int Addscore=0; 
	
	public static int gameLev=0;
	
	public static boolean is_GamePause = false;
	
	public static int inWinOrLose = -1;                //过关卡，输的界面
	
	public static int play_time =0;
	
		//背景和激活区的比例
	public static float ScaleX=scr_ScaleX;
	public static float ScaleY=scr_ScaleY;
	public static int SX=0;
	public static int SY=0;
	public static int man_pass=1;
	public static int man_passIndex=0;
	public static int man_shop=1;
	public static int man_shopIndex=0;
	public static int man_youTong=0;
	public static int man_youTongIndex=0;
	
	public static int role_hp=0;
	public static boolean is_xiaoYinQi = false;
		//0:枪I 1：枪II 2: 枪III 3 枪IV 4 枪V 5 枪VI 6：呼啦圈:,格挡道具
	public static int qiang_Status=0;
	
		//道具启动朝向
	public static boolean is_up_close=true;
		//枪出口的Y坐标
	public static int xieFangDanY = 0;
		//判断现在改动画的枪的类型
	public static int xieDaiQType= 0;
		//{hp,速度，射速，子弹速度，威力，子弹amiation,子弹时间，type}
	public static int[][][] qiangZhi = 
		{
		{{5,30,6,120,480,37,0,1,0,20,500},{8,24,7,96,520,30,10000,1},{11,18,8,72,560,23,20000,1}}, 
		{{10,20,5,90,480,23,30000,0,0,20,500},{16,16,6,72,520,18,40000,1},{22,12,7,54,560,14,50000,1}}, 
		{{20,25,8,105,560,30,60000,0,0,20,500},{32,24,9,84,600,24,70000,1},{44,18,10,63,640,18,80000,1}},
		{{40,15,4,75,560,15,90000,0,0,20,500},{64,12,5,60,600,12,105000,1},{88,9,6,45,640,9,120000,1}},
		{{80,25,7,105,640,30,130000,0,0,20,500},{128,20,8,84,680,24,150000,1},{176,15,9,63,720,18,185000,1}},
		{{0,0,0,0,0,0,0,0,2,20,500},new int[8],{160,10,10,60,720,8,200000,0}}
		};
		//装备信息——新
	public static int[][][] qiangNewShuXing={
		{{1000,16},{1200,20},{1000,100}},
		{{1400,120},{1200,160},{1400,180}},
		{{1200,210},{1600,240},{1400,300}},
		{{1800,400},{1400,500},{2000,600}},
		{{1600,900},{2000,1000},{1800,1200}},
		{new int[0],new int[0],{2200,1400}},
		};
		//风场方向  0 ：左  1：右
	public static int fengDir = 0;
		//风场风力(离屏幕左边的距离,大小)  
	public static int fengSpeed=1;
	public static int[] feng={0,3};
	/**
	 * Holds 13 rows, the same count as GuanKatype and GuanKaBoss, and GuanKa_奖励比例 below also has
	 * 13 rows of two zeros.
	 */
	public static int[][] GuanKaInfo = {{3,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2},{2,2}};
	public static int[][] GuanKa_奖励比例 ={new int[2],new int[2],new int[2],new int[2],new int[2],new int[2],new int[2],new int[2],new int[2],new int[2],new int[2],new int[2],new int[2]};
		//风力影响欧几里德距离
	public static int juli = 0;
	
		//血条
	public static GameXinTiao  gxt = new  GameXinTiao();

		//{杀敌个数，杀敌时间(秒)/500}
	public static int[] mingZhongPY = new int[2];
	public static boolean is_change_FengXiang = false;
		//连击的个数
	public static int[] CH_mingZhongPY = new int[2];
	public static int enemy_Tnum = 10;
		//应该打死怪的个数
	public static int enemy_siWang = 10;
		//应该活下来的怪数量
	public static int enemy_live = 10;
		//精髓数量
	public static int NowJingJIeValue=0;
	public static int enemy_point[][]=null;
	public static int enemy_TboShu=0;
	public static int enemy_boShu;
	public static boolean is_addenemyId=false;
	
    /**
     * Starts equal to the constant chongNeng (7500) and is the mutable copy of it.
     */
    public static int  chongNeng_Index=chongNeng;
  public static int [] play_button=new int[15];
  
  public static boolean is_JingSui=false;
  public static int js_index=0;
  
  public static int [] DaoJuNum={10000,3000,5000,7000,0,1};
  public static int YaoBaoNum=1;

		//勋章
	public static int xunZhang=0;
	public static int hongzhaNum=1000;
	public static boolean is_HongZha = false;
/**
 * Four rows of four values, where row 0 is all zeros.
 */
public static int fangdanyi[][]={{0,0,0,0},{20,3,60,0},{30,5,100,0},{50,7,140,0}};
	
public static int Load_即将购买的枪=0;
public static int Load_购买的枪等级=0;
public static int Load_购买购买的衣=0;


/**
 * Fourteen thresholds rising by 100 from 100 to 1400; TjingYan starts at the first one.
 */
public static final int[] everyLvJingYan={100,200,300,400,500,600,700,800,900,1000,1100,1200,1300,1400};
public static int jingYan=0;
public static int TjingYan=everyLvJingYan[0];
public static int junXianLv=0;
public static boolean is_PushDown=false;

	
	public static boolean is_pause=false;
    public static int pauseIndex=0;
    
	/**
	 * Per-actor fields: every subclass instance has its own copy, unlike the static game state
	 * above.
	 */
	public int curStatus;
	public int faceDir; //动画朝向 0:左  1：右
	public int dir;     //动作方向
	public int slowIndex;
	public int curIndex;
	public int nextStatus;  //下一个状态
	public byte lastStatus;  
	public int imgIndex = 0;  //某个状态下的动画帧
	public int x; 
	public int y;  //人物动画中心点
	
	public int index;  //当前动画帧索引
	public int w;  //动画宽度
	public int h;  //动画高度
	
	//人物属性信息 
	public int injureTime;  //人物普通攻击伤害时间
	public int type; //人物类型
	public int attack; //普通攻击
	public int defend; //防御力
	public int destroy_attack;// 破坏力
	public int double_attack;    //两倍压力
	public int magic_attack;   
	public int magic_defend;
	public int lucky;  //运气
	
	public int hp; 
	public int mp;
	public int food;
	public int food_max;
	public int hp_max;
	public int mp_max;
	public int exp;  //经验
	public int exp_up; 
	public int level = 1;  //级别
	
	public int hphuifu_time;
	public int mphuifu_time;
	public int foodhuifu_time;
	
	public int speedX;
	public int speedY;
	public int rota = 0;
	public int startPosX;
	public int startPosY;
	
	public boolean isLeft;
	public boolean isAuto = false;
	public boolean isJump = true;
	/**
	 * Animation tables are searched by getStatusNum and getStatusNum_dir, which read column 0 as
	 * the status code and column 1 as the direction.
	 */
	public short[][] imgData;		//图片数据
	public int[] attackBox = null;
	public int[] coxBox = null;
	public int layer;
	public int bound;
	
	public short[][] data;		//动作数据
	public short[][] motion;		//动作数据
	
	/**
	 * Default of 40 for every actor unless a subclass overwrites it.
	 */
	public  int attackArea = 40;
	
	public void setDir(int dir)
	{
		this.dir = dir;
	}
	
	/**
	 * Sets only the drawing direction (0 left, 1 right); the movement direction in dir is left as
	 * it was.
	 */
	public void setFaceDir(int dir)
	{
		faceDir = dir;
	}
	
	/**
	 * Resets index to 0 so that the new type starts from its first animation frame.
	 */
	public void setType(int type2)
	{
		index = 0;
		type = type2;
	}
	
	/**
	 * Linear scan that returns the first row whose column 0 equals curS. For example, rows
	 * {{10,..},{12,..}} with curS 12 give 1. It returns -1 when nothing matches, and also when
	 * data is null, after printing the actor type.
	 */
	public int getStatusNum(int curS,short data[][])
	{
		if (data!=null)
		{
			for (int i = 0; i < data.length; i++)
			{
			    if (data[i][0] == curS)
			    return i;
			}
	        return -1;
		}else{
			System.out.println("getStatusNum:"+type);
			return-1;
		}
	
	
	}
	/**
	 * Returns the first row whose status (column 0) and direction (column 1) both match, or -1 if
	 * none does. Unlike getStatusNum it has no null check, so a null table throws
	 * NullPointerException.
	 */
	public int getStatusNum_dir(int curS ,int dir,short data[][])
	{
	        for(int i=0;i<data.length;i++)
	        {
	            if(data[i][0] == curS && data[i][1]== dir)
	            return i;
	        }
	        return -1;
	}
	/**
	 * Each frame takes 8 shorts in array: slots 0-3 are one box and slots 4-7 are the other, with
	 * ishitArea choosing the second. The result is {x, y, w, h}, where w=|a0-a2|, h=|a1-a3| and
	 * y=a3. Facing left, x is a0; otherwise x is -(a0+w), which mirrors the box around the actor's
	 * centre. Example: a0=-10, a2=20 gives w=30; facing left x=-10, facing right x=-20, so the box
	 * spans -20..10.
	 */
	public static final  int[] hitArea(short[] array,int curIndex,boolean ishitArea,boolean isLeft) {
	    int a=0;
	    if(ishitArea)a= 4;
		int[] temp=new int[4];
		temp[0]=array[curIndex*8+a+0]+(isLeft?0:Math.abs(array[curIndex*8+a+0]-array[curIndex*8+a+2]));
		temp[1]=array[curIndex*8+a+3];
		temp[2]=Math.abs(array[curIndex*8+a+0]-array[curIndex*8+a+2]);
		temp[3]=Math.abs(array[curIndex*8+a+1]-array[curIndex*8+a+3]);
		if (isLeft==false) {temp[0]=-temp[0];
		}
		return temp;
		}
	
/**
 * Scales nowHp to a bar width in pixels; imageW 200, maxhp 1000 and nowHp 250 give 50. The float
 * division needs maxhp above zero to give a real width.
 */
public int drawHpDown(int nowHp,int maxhp,int imageW){
	return (int)(((float)imageW/maxhp)*nowHp);
	}

/**
 * The kind of value is chosen by comparing money with Tmoney, then xunZhang, then YaoBaoNum, and
 * the first equal one wins. If none is equal, nothing is written. jiaOrJian 0 adds and any other
 * value subtracts. Example: Tmoney 1000000, moneyNum 500, jiaOrJian 1 stores "999500" under
 * "Tmoney". The static field itself is not changed, so the caller must assign the returned value.
 */
public int saveNumber(int money,int moneyNum,int jiaOrJian){
	int i;
	//0：金币  1：勋章  2：药包
	int type=-1;
	if (money==Tmoney) {type=0;}
	else if (money==(xunZhang)) {type=1;}
	 else if (money==(YaoBaoNum)) {type=2;} 
	if(jiaOrJian==0){i=money+moneyNum;}else{i=money-moneyNum;}

	// The store is touched only when is_mySql is set, and mySql must already be assigned by then.
	if (is_mySql) {
		switch (type) {
		case 0:{
		mySql.updateData(1, "Tmoney", i+"");
		 break;	
		}
		case 1:{
			mySql.updateData(1, "xunZhang", i+"");
			break;	
		}
		case 2:{
			mySql.updateData(1, "YaoBaoNum", i+"");
			break;	
		}
	}
	}
	
	return i;
	
		}

/**
 * Call once per frame. While is_pause is set, it holds is_GamePause and counts pauseIndex; when
 * the count passes 30, it clears both flags. Because the idle branch resets the count to 1, a
 * pause lasts 30 calls, which is the number of increments from 1 to 31.
 */
public void pause(int time){
if(is_pause){
	is_GamePause=true;
	pauseIndex++;
	if(pauseIndex>30)
	{
		is_GamePause=false;
		 is_pause=false; 
	}
}else{
	  pauseIndex=1;
}

}

	/**
	 * Subclass hooks that the code outside this class calls; none of the methods here invoke them.
	 */
	public abstract void init();

	public abstract void move();

	public abstract void paint();

}
