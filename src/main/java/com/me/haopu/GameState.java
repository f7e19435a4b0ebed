/*
 * Shared constants: byte codes for game screens (ST_*), int action codes such as ATTACK1, DIE and
 * RUN, and the 800 by 480 screen size. The two groups reuse numbers (ST_SETUP and DIE are both 4),
 * so a value only has meaning within its group.
 */
package com.me.haopu;

public interface GameState {
	/*************************
	 * 游戏中全局的状态定义。
	 *************************/
	public static final byte ST_LOGO = 0;
	public static final byte ST_LOAD = 1;
	public static final byte ST_MENU = 2;
	public static final byte ST_MIDMENU = 3;
	public static final byte ST_SETUP = 4;
	public static final byte ST_HELP = 5;
	public static final byte ST_ABOUT = 6;
	public static final byte ST_PLAY = 7;
	public static final byte ST_OVER = 8;
	public static final byte ST_PAUSE = 9;
	public static final byte ST_TALK = 10;
	public static final byte ST_SHOP = 11;
	public static final byte ST_GUANKA = 12;
	public static final byte ST_SHENGJI = 14;
	public static final byte ST_TONGJI = 15;
	public static final byte ST_YANTI = 17;
	public static final byte ST_TONGJI_BAOPO = 18;
	public static final byte ST_PASS = 19;
	public static final byte ST_DEADMENU = 20;
	public static final byte ST_QUIT = 21;
	public static final byte ST_INTRODUCTION = 22;
	public static final byte ST_WIN = 23;
	public static final byte ST_LOSE = 30;
	public static final byte ST_MANHUA = 33;
	public static final byte ST_STARTLOAD = 34;
	public static final byte ST_TASK = 35;// 选择任务
	public static final byte ST_TASK_INFRO = 36;// 任务介绍
	public static final byte ST_MAPCHOOSE = 37;
	public static final byte ST_MENU_GOODSCHOOSE_2 = 38;// 选择物品
	public static final byte ST_MENU_SKILL = 39;// 技能界面
	public static final byte ST_MENU_STR = 40;// 主角属性界面
	public static final byte ST_MENU_HECHENG = 41;// 合成界面
	public static final byte ST_CLOSE = 42;// 关机界面
	public static final byte ST_TEACH = 43;// 教学界面
	public static final byte ST_TEACH_BAOPO = 44;// 爆破教学
	public static final byte ST_HELP1 = 45;
	public static final byte ST_JIFEI = 46;
	public static final byte ST_JIAOXUE = 47;// 开场动画
	public static final byte ST_WHRIT = 48;// 编码通告
	public static final byte ST_XUNZHANG = 49;// 勋章信息提示界面
	/**
	 * This value fills the gap between 15 and 17. No screen code here takes 13, 24 to 29, 31 or
	 * 32, so a new screen should use a free value, since duplicates clash as switch cases.
	 */
	public static final byte ST_MENUBUTTON = 16;
	public static final byte ST_SHOP_FUSHU = 50;// 为枪添加副属性
	/**
	 * Negative codes -1 to -3 lie outside the non-negative screen range.
	 */
	public static final byte ST_SP = -2;
	public static final byte ST_M = -3;
	public static final byte ST_CP = -1;

	/**
	 * Action codes 0 to 19 are each used once; NULL (-1) stands for no action.
	 */
	static final int RIGHT_XUNLUO = 0;

	static final int RIGHT_ZHUAN = 7;

	static final int LEFT_XUNLUO = 8;

	static final int LEFT_MOVE = 9;

	static final int LEFT_ZHUAN = 10;

	static final int RIGHT_MOVE = 5;

	static final int STOP = 6;

	static final int JINGJUE = 1;

	static final int ATTACK1 = 2;

	static final int ATTACK_AFTER = 15;

	static final int ATTACK2 = 3;

	static final int DIE = 4;

	static final int NULL = -1;

	static final int RUN = 14;

	static final int ATTACK1_PAUSE = 12;

	static final int ATTACK2_PAUSE = 13;

	static final int TOGETHER_ATTACK = 11;

	/**
	 * These match the 800 by 480 clip and the (400,240) centre used in GameQiang.
	 */
	static final int SCREEN_WIDTH = 800;

	static final int SCREEN_HEIGHT = 480;

	static final int ZHANQI_LEFTRUN = 16;
	static final int ZHANQI_RIGHTRUN = 17;
	static final int LEFTRUN = 18;
	static final int RIGHTRUN = 19;

}
