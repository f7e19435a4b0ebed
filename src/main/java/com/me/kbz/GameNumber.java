package com.me.kbz;

/**
 * Draws numbers from a strip of the digits 0-9 through GameDraw: digit d is the clip
 * {d * w, n, w, h} of image img; each next digit lies w + space further right.
 */
public class GameNumber {
	/** The number's first digit at (x, y). */
	public static void drawNumber(int img, int num, int x, int y, int w, int space, int anchor, int lev, int h, int n) {
		drawNumber_alpha(img, num, x, y, w, space, anchor, lev, h, n, 255);
	}

	/** The number's last digit at (x, y), so that the digits end where a sign or unit follows. */
	public static void drawNumber2(int img, int num, int x, int y, int w, int space, int anchor, int lev, int h, int n) {
		int len = String.valueOf(num).length();
		drawNumber_alpha(img, num, x - (len - 1) * (w + space), y, w, space, anchor, lev, h, n, 255);
	}

	public static void drawNumber_alpha(int img, int num, int x, int y, int w, int space, int anchor, int lev, int h, int n, int alpha) {
		String s = String.valueOf(num);
		for (int i = 0; i < s.length(); i++) {
			int d = s.charAt(i) - '0';
			if (d >= 0 && d <= 9) {
				GameDraw.add_ImageAlpha(img, x + i * (w + space), y, d * w, n, w, h, anchor, 0, lev, alpha);
			}
		}
	}
}
