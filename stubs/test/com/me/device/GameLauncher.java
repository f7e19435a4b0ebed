package com.me.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.me.juji2New_MM.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Device stand-in's launcher, not part of the app: starts MainActivity under Robolectric as the
 * phone's launcher would, with ShadowAndroidApplication showing the game in a window. The main
 * thread idles the main looper (the handler's messages) while the window is open, and ends when
 * the window closes or the activity finishes. Run by `mvn test-compile exec:exec`.
 */
public class GameLauncher {
	public static void main(String[] args) {
		System.exit(new JUnitCore().run(Phone.class).wasSuccessful() ? 0 : 1);
	}

	/** Runs the activity until the window closes or the activity finishes. */
	public static void run(ActivityController<MainActivity> controller) throws InterruptedException {
		while (ShadowAndroidApplication.isWindowOpen() && !controller.get().isFinishing()) {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		controller.pause().stop().destroy();
	}

	@RunWith(RobolectricTestRunner.class)
	@Config(shadows = ShadowAndroidApplication.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
	public static class Phone {
		@Test
		public void play() throws InterruptedException {
			run(Robolectric.buildActivity(MainActivity.class).setup());
		}
	}
}
