package com.me.juji2New_MM;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.awt.Robot;
import java.awt.event.InputEvent;

import com.me.device.GameLauncher;
import com.me.device.ShadowAndroidApplication;
import com.me.kbz.GameInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** The start, as the launcher starts the app: logo, intro pages, main menu, and quit closes the window. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidApplication.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public class StartTest {
	private static void waitFor(int status) throws InterruptedException {
		for (int i = 0; i < 6000 && GameInterface.gameStatus != status; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(status, GameInterface.gameStatus);
	}

	/** A mouse press at (x, y) in the window (at the screen's top left), held for a few frames. */
	private static void touch(int x, int y) throws Exception {
		System.setProperty("java.awt.headless", "false");
		Robot mouse = new Robot();
		mouse.mouseMove(x, y);
		mouse.mousePress(InputEvent.BUTTON1_DOWN_MASK);
		Thread.sleep(300);
		mouse.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
		Thread.sleep(300);
	}

	@Test
	public void startsAtTheLogoAndReachesTheMenu() throws Exception {
		ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
		waitFor(33);
		touch(400, 240);
		assertEquals(1, com.me.haopu.MyGameCanvas.man_Num);
		touch(740, 440);
		waitFor(2);
		touch(50, 450);
		GameLauncher.run(app);
		assertTrue(app.get().isFinishing());
		assertFalse(ShadowAndroidApplication.isWindowOpen());
	}
}
