package com.me.gameUi;

public class GameShop {
	public static int[][] QiangPoint = new int[6][4];
	public void pointerPressed_SHOP(int x, int y) {}
	public void pointerReleased_SHOP(int x, int y) {}
	public void pointerMove_SHOP(int x, int y) {}
}
