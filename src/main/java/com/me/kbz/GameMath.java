package com.me.kbz;

public class GameMath {
	public static int getAngel(int x1, int y1, int x2, int y2) { return 0; }
}
