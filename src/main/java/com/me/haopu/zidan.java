package com.me.haopu;

import com.me.kbz.GameDraw;
import com.me.pak.PAK_IMAGES;

/** The spent round thrown out by a shot (GameQiang.kaiQiang): it flies up, falls and leaves the screen. */
public class zidan {
	public boolean b_fly = true;
	int x = GameQiang.zdinit_x, y = GameQiang.zdinit_y;
	int vy = -10;

	public void run() {
		x += 4;
		y += vy;
		vy += 2;
		if (x > GameState.SCREEN_WIDTH || y > GameState.SCREEN_HEIGHT)
			b_fly = false;
	}

	public void paint() {
		GameDraw.add_Image(PAK_IMAGES.IMG_ZIDAN, x, y, 2, 0, 2005);
	}
}
