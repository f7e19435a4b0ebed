package mm.purchasesdk;

import android.content.Context;

public class Purchase {
	public static Purchase getInstance() { return new Purchase(); }
	public void setAppInfo(String id, String key) {}
	public void init(Context ctx, OnPurchaseListener listener) {}
	public void order(Context ctx, String paycode, OnPurchaseListener listener) {}
	public static String getReason(String code) { return code; }
}
