package com.me.device;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Toast;

import com.me.juji2New_MM.MainActivity;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Device stand-in's launcher, not part of the app: starts MainActivity under Robolectric as the
 * phone's launcher would, with ShadowAndroidApplication showing the game in a window. The main
 * thread idles the main looper (the handler's messages) while the window is open, prints each
 * Toast (the window cannot show one), and ends when the window closes or the activity finishes.
 * The app's data (saved progress, the daily login) stays in target/phone between starts, as on a
 * phone. Run by `mvn test-compile exec:exec`.
 */
public class GameLauncher {
	public static void main(String[] args) {
		System.exit(new JUnitCore().run(Phone.class).wasSuccessful() ? 0 : 1);
	}

	/** Runs the activity until the window closes or the activity finishes. */
	public static void run(ActivityController<MainActivity> controller) throws InterruptedException {
		Toast shown = null;
		while (ShadowAndroidApplication.isWindowOpen() && !controller.get().isFinishing()) {
			shadowOf(Looper.getMainLooper()).idle();
			if (ShadowToast.getLatestToast() != shown) {
				shown = ShadowToast.getLatestToast();
				System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
			}
			Thread.sleep(10);
		}
		controller.pause().stop().destroy();
	}

	@RunWith(RobolectricTestRunner.class)
	@Config(shadows = ShadowAndroidApplication.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
	public static class Phone {
		@Test
		public void play() throws Exception {
			Path phone = Paths.get("target", "phone");
			Path data = RuntimeEnvironment.getApplication().getDataDir().toPath();
			copy(phone, data);
			run(Robolectric.buildActivity(MainActivity.class).setup());
			copy(data, phone);
		}

		private static void copy(Path from, Path to) throws IOException {
			if (!Files.isDirectory(from))
				return;
			try (Stream<Path> files = Files.walk(from)) {
				for (Path f : (Iterable<Path>) files::iterator) {
					Path t = to.resolve(from.relativize(f).toString());
					if (Files.isDirectory(f))
						Files.createDirectories(t);
					else
						Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}
}
