package com.me.kbz;

/** Angle helper: degrees from the first point to the second, on the y-down screen (0 = right, 90 = down). */
public class GameMath {
	public static int getAngel(int x1, int y1, int x2, int y2) {
		return (int) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
	}
}
