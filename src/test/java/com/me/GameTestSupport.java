package com.me;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessFiles;
import com.badlogic.gdx.backends.headless.mock.audio.MockAudio;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.me.haopu.point;
import com.me.juji2New_MM.MainActivity;

import org.robolectric.Robolectric;

/**
 * For the tests: libGDX without the window (files from the class path, silent audio), touches
 * set by hand, and the activity that the game posts to, made but not started (so no window).
 */
public final class GameTestSupport {
	public static final TouchInput input = new TouchInput();

	public static class TouchInput extends MockInput {
		public boolean down;
		public int x, y;

		@Override public boolean isTouched(int pointer) { return pointer == 0 && down; }
		@Override public int getX(int pointer) { return pointer == 0 ? x : 0; }
		@Override public int getY(int pointer) { return pointer == 0 ? y : 0; }
	}

	public static MainActivity activity() {
		Gdx.files = new HeadlessFiles();
		Gdx.audio = new MockAudio();
		Gdx.graphics = new MockGraphics();
		Gdx.input = input;
		input.down = false;
		MainActivity.instance = Robolectric.buildActivity(MainActivity.class).get();
		return MainActivity.instance;
	}

	/** A press and a release at (x, y) in screen pixels, each read by the canvas as a frame would. */
	public static void tap(point canvas, int x, int y) {
		input.x = x;
		input.y = y;
		input.down = true;
		canvas.gameCtrl();
		input.down = false;
		canvas.gameCtrl();
	}
}
