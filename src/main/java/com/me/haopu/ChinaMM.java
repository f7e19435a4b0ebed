/*
 * Links the game to the Purchase SDK. The constructor registers the app info and starts async init
 * with the listener. sendBillingMsg stores the index in iBillingIndex and orders the paycode at
 * that index. The listener's onBillingFinish sorts the status code into onBillingSuccess, which
 * passes the stored index to BillingSuccess. Since only one index is kept, a second order placed
 * before the first callback changes which reward is granted.
 */
package com.me.haopu;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.me.juji2New_MM.MainActivity;
import com.me.kbz.GameInterface;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class ChinaMM extends BillingResult2 {
	public String APPID = "YOUR_APP_ID";
	public String APPKEY = "YOUR_APP_KEY";
	/**
	 * Entry i matches Billing_ index i, so index 6 is the gift pack; an index outside 0 to 6
	 * throws inside sendBillingMsg's try and is only printed.
	 */
	private String[] mPaycode = new String[] { 
			"YOUR_PAYCODE_01",
			"YOUR_PAYCODE_02", "YOUR_PAYCODE_03","YOUR_PAYCODE_04", "YOUR_PAYCODE_05", "YOUR_PAYCODE_06",
			"YOUR_PAYCODE_07" };
	/**
	 * Field initialisers run before the constructor body, so MainActivity.instance must already be
	 * set and the listener exists when init is called.
	 */
	public IAPHandler iapHandler = new IAPHandler(MainActivity.instance);
	public IAPListener mListener = new IAPListener(MainActivity.instance,iapHandler);
	public Purchase purchase = Purchase.getInstance();

	public ChinaMM() 
	// 初始化购买参数
	{
			// A failed setup is printed and the object is still built, with no retry.
			try {
				purchase.setAppInfo(APPID,APPKEY );
				purchase.init(MainActivity.instance, mListener);
			} catch (Exception e) {
				e.printStackTrace();
			}
	}

	/**
	 * The no-argument Handler constructor binds to the Looper of the thread that creates it; the
	 * activity argument is ignored.
	 */
	public class IAPHandler extends Handler {
		public final static int INIT_FINISH  = 10000;
		public final static int BILL_FINISH  = 10001;
		public final static int QUERY_FINISH = 10002;
		public final static int UNSUB_FINISH = 10003;

		public IAPHandler( Activity activity) {
		}
	}

	// 定义计费监听
	public class IAPListener implements OnPurchaseListener {
		Context				context;
		private final String TAG = "IAPListener";
		private IAPHandler iapHandler;

		public IAPListener( Context context,IAPHandler iapHandler) {
			this.context = context;
			this.iapHandler=iapHandler;
		}

		// 购买 的回调处理 购买结果在本处理中添加
		public void onBillingFinish(String arg0, HashMap arg1) {
			iapHandler.obtainMessage(iapHandler.BILL_FINISH);
			// Only these three codes count as paid, compared ignoring case; any other code, null
			// included, goes to onBillingFail.
			if("1030000".equalsIgnoreCase(arg0)||"1020000".equalsIgnoreCase(arg0)||"1090003".equalsIgnoreCase(arg0) ){
				ChinaMM.this.onBillingSuccess();
			}else{
				ChinaMM.this.onBillingFail();
			}
		}
		// 初始化结果回调函数，初始化是异步函数，返回初始化是否成功。
		public void onInitFinish(String arg0) {
			Log.d(TAG, "Init finish, status code = " + arg0);
			// The readable reason for the init code goes in obj and is posted to iapHandler.
			Message msg =iapHandler.obtainMessage(iapHandler.INIT_FINISH);
			String result="初始化结果："+Purchase.getReason(arg0);
			msg.obj=result;
			msg.sendToTarget();
		}
		public void onQueryFinish(String arg0, HashMap<String, Object> arg1) {
			
		}
		public void onUnsubscribeFinish(String arg0) {
			
		}
		@Override
		public void onAfterApply() {
			
		}
		@Override
		public void onAfterDownload() {
			
		}
		@Override
		public void onBeforeApply() {
			
		}
		@Override
		public void onBeforeDownload() {
		}
	}
	
	public void sendBillingMsg(int index) {
		// The pause is cleared before ordering, so it stays cleared even if the order throws.
		GameInterface.is_GamePause=false;
		iBillingIndex=index;
			try {
				/* 直接调用计费点 */
				purchase.order(MainActivity.instance, mPaycode[iBillingIndex], mListener);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
	}
	public static boolean isMore=true,iscf=true;

	/**
	 * Purchase prompt texts, one per item index in the same order as mPaycode.
	 */
	public static String[]billingMessage={
	"7天VIP畅享双倍关卡任务时间、任务奖励+50%，更有每日5次免费抽奖超值赠送，还等什么，立即领取吧！只需支付信息费4元，需发送1条短信，4元/条（不含通信费）。" ,//VIP
	"亲，钞票不够了么？立即获取原价40现价20元的200000钞票，现在获取更有20000钞票附加赠送哦！只需支付信息费20元，需发送1条短信，20元/条（不含通信费）。",//200000
	"经济受限？立即获取80000钞票以解燃眉之急！只需支付信息费8元，需发送1条短信，8元/条（不含通信费）。",//80000
	"立即获取30000钞票缓解缺钱困境！只需支付信息费6元，附赠10000钞票，只需支付信息费6元，需发送1条短信，6元/条（不含通信费）。",//30000
	"立即获取20000钞票缓解缺钱困境！只需支付信息费4元，附赠5000钞票，只需支付信息费4元，需发送1条短信，4元/条（不含通信费）。",//20000
	"立即获取10000钞票缓解缺钱困境！只需支付信息费2元，附赠1000钞票，只需支付信息费2元，需发送1条短信，2元/条（不含通信费）。",//10000
	"立即获取5000钞票缓解缺钱困境！只需支付信息费0.1元，只需支付信息费0.1元，需发送1条短信，0.1元/条（不含通信费）。",//5000
	};
	
	int iBillingIndex;

	/**
	 * Leaves game state unchanged; the pause was already cleared in sendBillingMsg.
	 */
	public void onBillingFail() {
		
	}

	public void onBillingSuccess() {
		// Uses the index from the latest sendBillingMsg; with no order sent yet it is 0, the VIP
		// item.
		System.err.println("-------------BillingIndex:"+iBillingIndex);
		BillingSuccess(iBillingIndex);
	}

	
}
