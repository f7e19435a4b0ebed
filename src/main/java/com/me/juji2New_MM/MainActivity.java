/*
 * Runs the game inside a libGDX Android application and passes requests from the game's thread to
 * the main thread. onCreate stores the activity in a static field, creates the ChinaMM billing
 * object, then hands a new MyGdxGame to initialize. The handler forwards codes 0 to 6 to billing,
 * finishes the activity on 10 or 20, and shows a short toast on 13 or 14.
 */
package com.me.juji2New_MM;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.me.haopu.ChinaMM;
import com.me.mygdxgame.MyGdxGame;

public class MainActivity extends AndroidApplication {
	public static MainActivity instance;
	public ChinaMM chinaMM;
	// The screens post here from the game's thread: 0..6 buy, 10 and 20 quit, 13 and 14 tell the player.
	public Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 0: case 1: case 2: case 3: case 4: case 5: case 6:
				chinaMM.sendBillingMsg(msg.what);
				break;
			case 10:
			case 20:
				finish();
				break;
			case 13:
				Toast.makeText(MainActivity.this, R.string.bomb_bought, Toast.LENGTH_SHORT).show();
				break;
			case 14:
				Toast.makeText(MainActivity.this, R.string.gear_switched, Toast.LENGTH_SHORT).show();
				break;
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Set before initialize so that code reading MainActivity.instance, such as MyGameCanvas
		// building MySQL and Gift, finds the activity.
		instance = this;
		chinaMM = new ChinaMM();
		initialize(new MyGdxGame(), new AndroidApplicationConfiguration());
	}
}
