package com.me.kbz;

import java.util.ArrayList;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.me.haopu.GameState;
import com.me.pak.PAK_IMAGES;

/**
 * Queues the drawings of a frame by layer; MyGdxGame draws the queue once a frame.
 *
 * Screen space is 800 x 480, y down. Image i is the file "img/" + PAK_IMAGES.FILESNAME[i] in the
 * assets. The clip {x, y, w, h} is the part of the image drawn; a negative w or h draws nothing.
 * anchor: where (x, y) lies on the drawn picture: 0 top left, 1 bottom left, 2 centre, 6 bottom
 * right. trans: 0 none, 1 mirrored left-right, 2 mirrored top-bottom. alpha 0..255; rota in
 * degrees, clockwise, around (x, y). Scales widen the picture around its anchor.
 * Scene space (the _point forms and renderAnimPic4): screen = position * ScaleX + SX (ScaleY, SY).
 *
 * Animation data short[][] data (GameData):
 * data[0]: 6 shorts a frame {clipX, clipY, clipW, clipH, offX, offY}: the frame's clip and where
 * its top left corner lies from (x, y), in unscaled pixels; a flipped frame lies at
 * x - (offX + clipW). data[1]: 8 shorts a frame, the boxes that GameInterface.hitArea reads.
 */
public class GameDraw {
	static class Draw {
		int img, cx, cy, cw, ch, anchor, trans, lev, alpha = 255, color;
		float x, y, sx = 1, sy = 1, rota;
		/** Only for add_Rect: filled, or the outline's width. */
		boolean rect, fill;
		int line;
		/** Only for renderAnimPic2: the picture's top left corner from (x, y). */
		boolean anim;
		float offX, offY;
		/** Only for add_Image without a clip: the whole image. */
		boolean whole;
	}

	static final ArrayList<Draw> queue = new ArrayList<Draw>();
	static Texture[] textures = new Texture[PAK_IMAGES.FILESNAME.length];
	static Texture white;
	static SpriteBatch batch;
	static OrthographicCamera camera;

	static Draw add(int img, float x, float y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev) {
		Draw d = new Draw();
		d.img = img;
		d.x = x;
		d.y = y;
		d.cx = cx;
		d.cy = cy;
		d.cw = cw;
		d.ch = ch;
		d.anchor = anchor;
		d.trans = trans;
		d.lev = lev;
		if (cw >= 0 && ch >= 0) {
			queue.add(d);
		}
		return d;
	}

	/** The queue in the order it is drawn: by layer, and in call order within a layer. */
	static ArrayList<Draw> sorted() {
		ArrayList<Draw> list = new ArrayList<Draw>(queue);
		list.sort((a, b) -> Integer.compare(a.lev, b.lev));
		return list;
	}

	/** Where (x, y) lies on the picture of size w x h, from its top left corner. */
	static float[] origin(Draw d, float w, float h) {
		if (d.anim) {
			return new float[] { -d.offX, -d.offY };
		}
		switch (d.anchor) {
		case 1:
			return new float[] { 0, h };
		case 2:
			return new float[] { w / 2, h / 2 };
		case 6:
			return new float[] { w, h };
		}
		return new float[] { 0, 0 };
	}

	/** Draws the queued drawings in layer order and empties the queue; MyGdxGame calls it once a frame. */
	public static void render() {
		if (batch == null) {
			batch = new SpriteBatch();
			camera = new OrthographicCamera();
			camera.setToOrtho(true, GameState.SCREEN_WIDTH, GameState.SCREEN_HEIGHT);
			Pixmap p = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
			p.setColor(Color.WHITE);
			p.fill();
			white = new Texture(p);
			p.dispose();
		}
		camera.update();
		batch.setProjectionMatrix(camera.combined);
		batch.begin();
		for (Draw d : sorted()) {
			if (d.rect) {
				int c = d.color;
				batch.setColor(((c >> 16) & 0xff) / 255f, ((c >> 8) & 0xff) / 255f, (c & 0xff) / 255f, ((c >>> 24) & 0xff) / 255f);
				if (d.fill) {
					batch.draw(white, d.x, d.y, d.cw, d.ch);
				} else {
					batch.draw(white, d.x, d.y, d.cw, d.line);
					batch.draw(white, d.x, d.y + d.ch - d.line, d.cw, d.line);
					batch.draw(white, d.x, d.y, d.line, d.ch);
					batch.draw(white, d.x + d.cw - d.line, d.y, d.line, d.ch);
				}
				continue;
			}
			Texture t = textures[d.img];
			if (t == null) {
				t = textures[d.img] = new Texture(Gdx.files.internal("img/" + PAK_IMAGES.FILESNAME[d.img]));
			}
			if (d.whole) {
				d.cw = t.getWidth();
				d.ch = t.getHeight();
			}
			float w = d.cw * d.sx, h = d.ch * d.sy;
			float[] o = origin(d, w, h);
			float ox = o[0], oy = o[1];
			batch.setColor(1, 1, 1, d.alpha / 255f);
			batch.draw(t, d.x - ox, d.y - oy, ox, oy, w, h, 1, 1, d.rota, d.cx, d.cy, d.cw, d.ch,
					d.trans == 1, d.trans != 2);
		}
		batch.end();
		batch.setColor(Color.WHITE);
		queue.clear();
	}

	public static void dispose() {
		for (int i = 0; i < textures.length; i++) {
			if (textures[i] != null) {
				textures[i].dispose();
				textures[i] = null;
			}
		}
		if (batch != null) {
			batch.dispose();
			white.dispose();
			batch = null;
		}
		queue.clear();
	}

	public static void add_Image(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev) {
		add(img, x, y, cx, cy, cw, ch, anchor, trans, lev);
	}

	public static void add_Image(int img, int x, int y, int[] clip, int anchor, int trans, int lev) {
		add(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev);
	}

	public static void add_Image(int img, int x, int y, int anchor, int trans, int lev) {
		add(img, x, y, 0, 0, 0, 0, anchor, trans, lev).whole = true;
	}

	public static void add_ImageAlpha(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, int alpha) {
		add(img, x, y, cx, cy, cw, ch, anchor, trans, lev).alpha = alpha;
	}

	public static void add_ImageRota(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float rota) {
		add(img, x, y, cx, cy, cw, ch, anchor, trans, lev).rota = rota;
	}

	public static void add_ImageRotaAlpha(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float rota, int alpha) {
		Draw d = add(img, x, y, cx, cy, cw, ch, anchor, trans, lev);
		d.rota = rota;
		d.alpha = alpha;
	}

	public static void add_ImageScale(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float sx, float sy) {
		add_ImageScale1(img, x, y, cx, cy, cw, ch, anchor, trans, lev, sx, sy, 0, 255);
	}

	public static void add_ImageScale(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy) {
		add_ImageScale1(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev, sx, sy, 0, 255);
	}

	/** n is not used. */
	public static void add_ImageScale1(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float sx, float sy, int n, int alpha) {
		Draw d = add(img, x, y, cx, cy, cw, ch, anchor, trans, lev);
		d.sx = sx;
		d.sy = sy;
		d.alpha = alpha;
	}

	public static void add_ImageScale1(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy, int n, int alpha) {
		add_ImageScale1(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev, sx, sy, n, alpha);
	}

	public static void add_ImageScale_alpha(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float sx, float sy, int n, int alpha) {
		add_ImageScale1(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev, sx, sy, n, alpha);
	}

	public static void add_ImageScale_point(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float ScaleX, float ScaleY, int SX, int SY) {
		add_ImageScale_point(img, x, y, cx, cy, cw, ch, anchor, trans, lev, ScaleX, ScaleY, SX, SY, 1, 1);
	}

	public static void add_ImageScale_point(int img, int x, int y, int cx, int cy, int cw, int ch, int anchor, int trans, int lev, float ScaleX, float ScaleY, int SX, int SY, float scalex, float scaley) {
		Draw d = add(img, x * ScaleX + SX, y * ScaleY + SY, cx, cy, cw, ch, anchor, trans, lev);
		d.sx = scalex * ScaleX;
		d.sy = scaley * ScaleY;
	}

	public static void add_ImageScale_point(int img, int x, int y, int[] clip, int anchor, int trans, int lev, float ScaleX, float ScaleY, int SX, int SY, float scalex, float scaley) {
		add_ImageScale_point(img, x, y, clip[0], clip[1], clip[2], clip[3], anchor, trans, lev, ScaleX, ScaleY, SX, SY, scalex, scaley);
	}

	/** color is 0xAARRGGBB; n is the outline's width. */
	public static void add_Rect(int x, int y, int w, int h, boolean fill, int n, int color, int lev) {
		Draw d = add(-1, x, y, 0, 0, w, h, 0, 0, lev);
		d.rect = true;
		d.fill = fill;
		d.line = n;
		d.color = color;
	}

	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flip, int lev) {
		renderAnimPic2(img, frame, x, y, data, flip, lev, 0, 1, 1, 255);
	}

	public static void renderAnimPic2(int img, int frame, int x, int y, short[][] data, boolean flip, int lev, float rota, float scaleX, float scaleY, int alpha) {
		short[] f = data[0];
		int i = frame * 6;
		int ox = flip ? -(f[i + 4] + f[i + 2]) : f[i + 4];
		Draw d = add(img, x, y, f[i], f[i + 1], f[i + 2], f[i + 3], 0, flip ? 1 : 0, lev);
		// the frame turns and scales around (x, y): it is placed by its offset through the origin
		d.sx = scaleX;
		d.sy = scaleY;
		d.rota = rota;
		d.alpha = alpha;
		d.anim = true;
		d.offX = ox * scaleX;
		d.offY = f[i + 5] * scaleY;
	}

	public static void renderAnimPic4(int img, int frame, int x, int y, short[][] data, boolean flip, int lev, float ScaleX, float ScaleY, int SX, int SY, float scalex, float scaley) {
		short[] f = data[0];
		int i = frame * 6;
		int ox = flip ? -(f[i + 4] + f[i + 2]) : f[i + 4];
		// the offsets stay unscaled: the enemies move a shrunken sprite's draw point down onto its hit boxes
		add_ImageScale_point(img, x + ox, y + f[i + 5], f[i], f[i + 1], f[i + 2], f[i + 3], 0,
				flip ? 1 : 0, lev, ScaleX, ScaleY, SX, SY, scalex, scaley);
	}
}
