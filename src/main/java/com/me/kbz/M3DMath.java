package com.me.kbz;

/** Integer geometry helper: the distance between two points. */
public class M3DMath {
	public static int GetDistance(int x1, int y1, int x2, int y2) {
		int dx = x2 - x1;
		int dy = y2 - y1;
		return (int) Math.sqrt(dx * dx + dy * dy);
	}
}
