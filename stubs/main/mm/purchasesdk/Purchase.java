package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the billing SDK (the vendor's jar supplies it on a phone): no payment channel.
 * Init reports that it is ready, and every order ends unpaid; both answer later on the main looper.
 */
public class Purchase {
	private static final String READY = "0";
	private static final String NOT_PAID = "1";
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() { return instance; }
	public void setAppInfo(String id, String key) {}

	public void init(Context ctx, final OnPurchaseListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() { listener.onInitFinish(READY); }
		});
	}

	public void order(Context ctx, String paycode, final OnPurchaseListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() { listener.onBillingFinish(NOT_PAID, null); }
		});
	}

	public static String getReason(String code) {
		return READY.equals(code) ? "billing stand-in ready" : "not paid: no billing in this build";
	}
}
