package com.me.kbz;

/** Draws numbers from a strip of the digits 0-9 through GameDraw. */
public class GameNumber {
	public static void drawNumber(int img, int num, int x, int y, int w, int space, int anchor, int lev, int h, int n) {}
	public static void drawNumber2(int img, int num, int x, int y, int w, int space, int anchor, int lev, int h, int n) {}
	public static void drawNumber_alpha(int img, int num, int x, int y, int w, int space, int anchor, int lev, int h, int n, int alpha) {}
}
