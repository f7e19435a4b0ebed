package com.me.kbz;

import com.me.mygdxgame.MyGdxGame;

/** Touch areas and the clock of the play screen. */
public class GameFunction {
	/** The index of the first rect {x, y, w, h} (800 x 480 space) that holds the screen point (x, y), else -1. */
	public static int getPoint(int[][] rects, int x, int y) {
		float px = x / MyGdxGame.zoomX, py = y / MyGdxGame.zoomY;
		for (int i = 0; i < rects.length; i++) {
			int[] r = rects[i];
			if (px >= r[0] && px < r[0] + r[2] && py >= r[1] && py < r[1] + r[3]) {
				return i;
			}
		}
		return -1;
	}

	/** Two digits of time (seconds): part 1 the minutes, part 0 the seconds; as GameRole's 00:00. */
	public static void drawTime(int x, int y, int time, int part, int lev, int img) {
		int v = part == 1 ? time / 60 : time % 60;
		GameNumber.drawNumber(img, v / 10, x, y, 24, 0, 0, lev, 27, 0);
		GameNumber.drawNumber(img, v % 10, x + 18, y, 24, 0, 0, lev, 27, 0);
	}
}
