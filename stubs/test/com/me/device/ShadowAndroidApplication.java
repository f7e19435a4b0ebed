package com.me.device;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.ForType;

/**
 * Device stand-in, not the phone: under Robolectric AndroidApplication cannot open its GL surface
 * (EGL is native code), so this shadow hands the same listener to libGDX's LWJGL3 backend, in an
 * 800 x 480 window at the screen's top left corner, at 60 frames a second as on a phone, on a
 * thread of its own. onResume, onPause and onWindowFocusChanged call through
 * to Activity's, as there is no GL surface to resume; onDestroy closes the window.
 */
@Implements(AndroidApplication.class)
public class ShadowAndroidApplication extends ShadowActivity {
	private static Thread window;

	@Implementation
	protected void initialize(ApplicationListener listener, AndroidApplicationConfiguration config) {
		Lwjgl3ApplicationConfiguration desktop = new Lwjgl3ApplicationConfiguration();
		desktop.setWindowedMode(800, 480);
		desktop.setWindowPosition(0, 0);
		desktop.setForegroundFPS(60);
		desktop.setResizable(false);
		desktop.setTitle(realActivity.getPackageName());
		window = new Thread(() -> new Lwjgl3Application(listener, desktop), "device");
		window.start();
	}

	/** Whether the window is still open. */
	public static boolean isWindowOpen() {
		return window != null && window.isAlive();
	}

	@Implementation
	protected void onResume() {
		reflector(DirectActivity.class, realActivity).onResume();
	}

	@Implementation
	protected void onPause() {
		reflector(DirectActivity.class, realActivity).onPause();
	}

	@Implementation
	public void onWindowFocusChanged(boolean hasFocus) {
		reflector(DirectActivity.class, realActivity).onWindowFocusChanged(hasFocus);
	}

	@Override
	@Implementation
	protected void onDestroy() {
		super.onDestroy();
		if (isWindowOpen()) {
			Gdx.app.exit();
			try {
				window.join();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	@ForType(value = Activity.class, direct = true)
	interface DirectActivity {
		void onResume();

		void onPause();

		void onWindowFocusChanged(boolean hasFocus);
	}
}
