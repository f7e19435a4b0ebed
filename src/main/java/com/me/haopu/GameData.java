package com.me.haopu;

public class GameData {
	public static int[][][] enemyInfo, YouTongInfo, data_point, data_img_point;
	public static short[][] data_53, data_55, data_60, data_61, data_81, data_87, data_111, data_huicheng, data_xue,
			data_enemy1, data_enemy1_1, data_enemy2, data_enemy2_1, data_enemy3, data_enemy4, data_enemy5, data_enemy6;
	public static short[][][] motion_enemy;
	public static void initAllData() {}
}
