/*
 * Sends message codes to MainActivity's handler and checks their effects: a coin purchase pays out
 * only once the billing listener answers, code 13 shows a toast, and code 20 finishes the
 * activity.
 */
package com.me.juji2New_MM;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.me.GameTestSupport;
import com.me.haopu.ChinaMM;
import com.me.kbz.GameInterface;
import com.me.kbz.MySQL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {
	/**
	 * Idling Robolectric's main looper runs the queued message at once, so its effects are visible
	 * when post returns.
	 */
	private static void post(MainActivity a, int what) {
		Message msg = new Message();
		msg.what = what;
		a.handler.sendMessage(msg);
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test public void coinPackIsGrantedOnlyOnThePaidAnswer() {
		MainActivity a = GameTestSupport.activity();
		a.chinaMM = new ChinaMM();
		GameInterface.is_mySql = true;
		GameInterface.mySql = new MySQL(a);
		GameInterface.Tmoney = 0;
		// Code 1 starts the coin purchase; Tmoney stays 0 until onBillingFinish gets the answer
		// that this test treats as paid, which then adds 220000.
		post(a, 1);
		assertEquals("the stand-in answers unpaid", 0, GameInterface.Tmoney);
		a.chinaMM.mListener.onBillingFinish("1030000", null);
		assertEquals(220000, GameInterface.Tmoney);
	}

	@Test public void bombToastAndQuit() {
		MainActivity a = GameTestSupport.activity();
		post(a, 13);
		assertEquals(a.getString(R.string.bomb_bought), ShadowToast.getTextOfLatestToast());
		assertFalse(a.isFinishing());
		// Code 13 left the activity running; code 20 is the one that finishes it.
		post(a, 20);
		assertTrue(a.isFinishing());
	}
}
