package com.me.kbz;

import com.me.gameEnemy.GameEnemy;

public class GameHit {
	public static boolean hit(int x, int y, int w, int h, int x2, int y2, int w2, int h2) { return false; }
	public static boolean hit2(int x, int y, int w, int h, GameEnemy eny) { return false; }
	public static boolean hit3(int x, int y, int w, int h, GameEnemy eny) { return false; }
}
