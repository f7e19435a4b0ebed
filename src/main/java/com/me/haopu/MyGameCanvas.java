package com.me.haopu;

import com.me.gameUi.GameGuanKa;
import com.me.gameUi.GameShop;
import com.me.gameUi.GameWinAndLose;
import com.me.gameUi.GameXunZhang;
import com.me.kbz.GameInterface;

public abstract class MyGameCanvas extends GameInterface {
	public static GameEngine engine;
	public static Gift gift;
	public static GameYanTi gyt;
	public static GameShop shop;
	public static GameGuanKa guanka;
	public static GameWinAndLose winAndLose;
	public static GameXunZhang xh;
	public static int buNum, man_Num;
	/** Moves the screen of the current state; MyGdxGame calls it once a frame after gameCtrl. */
	public void gameMove() {}
	/** Paints the screen of the current state through GameDraw. */
	public void gamePaint() {}
	public static void setST(byte st) {}
	public static void setST_2(byte st) {}
}
