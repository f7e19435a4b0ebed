package mm.purchasesdk;

import java.util.HashMap;

/** Stand-in for the billing SDK's listener (the vendor's jar supplies it on a phone): what ChinaMM overrides. */
public interface OnPurchaseListener {
	void onBillingFinish(String code, HashMap result);
	void onInitFinish(String code);
	void onAfterApply();
	void onAfterDownload();
	void onBeforeApply();
	void onBeforeDownload();
}
