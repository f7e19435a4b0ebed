package com.me.mygdxgame;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.me.haopu.GameState;
import com.me.haopu.point;
import com.me.kbz.GameDraw;

/** The game's ApplicationListener: builds the canvas and runs it once a frame. */
public class MyGdxGame extends ApplicationAdapter {
	/** The screen's size over the 800 x 480 space that the game lays out in. */
	public static float zoomX = 1, zoomY = 1;
	/** The screen's size in pixels. */
	public static int VMWidth = GameState.SCREEN_WIDTH, VMHeight = GameState.SCREEN_HEIGHT;
	point canvas;
	/** When the next frame may start: the game moves 30 times a second (a level's clock counts 30 moves a second). */
	long nextFrame;

	@Override
	public void create() {
		resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		canvas = new point();
	}

	@Override
	public void resize(int width, int height) {
		VMWidth = width;
		VMHeight = height;
		zoomX = width / (float) GameState.SCREEN_WIDTH;
		zoomY = height / (float) GameState.SCREEN_HEIGHT;
	}

	@Override
	public void render() {
		long wait = nextFrame - System.currentTimeMillis();
		if (wait > 0) {
			try {
				Thread.sleep(wait);
			} catch (InterruptedException e) {
			}
		}
		nextFrame = System.currentTimeMillis() + 1000 / 30;
		canvas.gameCtrl();
		canvas.gameMove();
		canvas.gamePaint();
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		GameDraw.render();
	}

	@Override
	public void dispose() {
		GameDraw.dispose();
	}
}
