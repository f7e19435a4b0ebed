package com.me.kbz;

import java.util.Random;

/** Random numbers for the game: result(n) in [0, n), result(a, b) in [a, b); an empty range gives a. */
public class GameRandom {
	static Random random = new Random();

	public static int result(int n) {
		return result(0, n);
	}

	public static int result(int a, int b) {
		// GameQiang.huangDong_xy asks for result(5, qiang_hd_r) while the sway radius is 5 or less.
		if (b <= a)
			return a;
		return a + random.nextInt(b - a);
	}
}
