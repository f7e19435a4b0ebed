package com.me.kbz;

import com.me.gameEnemy.GameEnemy;

/**
 * Hit tests. A box is {x, y, w, h} with y its bottom edge (as GameRole passes the shot box, the
 * obstacles and the barrels). hit2 tests against the enemy's head (attackBox), hit3 against its
 * body (coxBox), placed on the screen as GameEnemy.drawHitArea draws them.
 */
public class GameHit {
	public static boolean hit(int x, int y, int w, int h, int x2, int y2, int w2, int h2) {
		return x < x2 + w2 && x2 < x + w && y - h < y2 && y2 - h2 < y;
	}

	public static boolean hit2(int x, int y, int w, int h, GameEnemy eny) {
		int[] box = eny.attackBox;
		int bx = (int) ((eny.en_x + box[0] * eny.scalex) * GameInterface.ScaleX + GameInterface.SX);
		int by = (int) ((eny.en_y + box[1] * eny.scaley) * GameInterface.ScaleY) + GameInterface.SY;
		int bw = (int) (box[2] * eny.scalex * GameInterface.ScaleX);
		int bh = (int) (box[3] * eny.scaley * GameInterface.ScaleY);
		return hit(x, y, w, h, bx, by + bh, bw, bh);
	}

	public static boolean hit3(int x, int y, int w, int h, GameEnemy eny) {
		int[] box = eny.coxBox;
		int bx = (int) ((eny.en_x + box[0] * eny.scalex) * GameInterface.ScaleX) + GameInterface.SX;
		int by = (int) ((eny.en_y + box[1] * eny.scaley) * GameInterface.ScaleY) + GameInterface.SY;
		int bw = (int) (box[2] * eny.scalex * GameInterface.ScaleX);
		int bh = (int) (box[3] * eny.scaley * GameInterface.ScaleY);
		return hit(x, y, w, h, bx, by + bh, bw, bh);
	}
}
