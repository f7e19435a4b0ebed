package com.me.kbz;

/** Queues the drawings of a frame by layer; MyGdxGame draws the queue once a frame. */
public class GameDraw {
	/** Draws the queued drawings in layer order and empties the queue; MyGdxGame calls it once a frame. */
	public static void render() {}
	public static void dispose() {}
	public static void add_Image(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev) {}
	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int lev) {}
	public static void add_Image(int img, int x, int y, int anchor, int trans, int lev) {}
	public static void add_ImageAlpha(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, int alpha) {}
	public static void add_ImageRota(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float rota) {}
	public static void add_ImageRotaAlpha(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float rota, int alpha) {}
	public static void add_ImageScale(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float sx, float sy) {}
	public static void add_ImageScale(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy) {}
	public static void add_ImageScale1(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float sx, float sy, int n, int alpha) {}
	public static void add_ImageScale1(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy, int n, int alpha) {}
	public static void add_ImageScale_alpha(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy, int n, int alpha) {}
	public static void add_ImageScale_point(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float ScaleX, float ScaleY, int SX, int SY) {}
	public static void add_ImageScale_point(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float ScaleX, float ScaleY, int SX, int SY, float scalex, float scaley) {}
	public static void add_ImageScale_point(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float ScaleX, float ScaleY, int SX, int SY, float scalex, float scaley) {}
	public static void add_Rect(int x, int y, int w, int h, boolean fill, int n, int color, int lev) {}
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flip, int lev) {}
	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flip, int lev, float rota, float scaleX, float scaleY, int alpha) {}
	public static void renderAnimPic4(int img, int frame, int x, int y, short[][] data, boolean flip, int lev, float ScaleX, float ScaleY, int SX, int SY, float scalex, float scaley) {}
}
