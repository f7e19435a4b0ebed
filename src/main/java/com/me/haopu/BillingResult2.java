/*
 * Applies the in-game reward for a paid item picked by one of the Billing_ index constants, and
 * clears the pause flag on success or failure. BillingSuccess unpauses the game and always bumps
 * the first manzu_TiaoJian counter. It then grants the item's money or VIP perks, adds to the
 * other two counters and persists the changes through gsql. Finally it returns to the shop's saved
 * status and saves daily tasks. Subclasses call these static methods once a payment result
 * arrives.
 */
package com.me.haopu;

import com.me.gameUi.GameShop_FuShu;
import com.me.kbz.GameInterface;

public class BillingResult2 {

	public static final byte SMS_NULL=-1;
	public static final byte SMS_FALSE=0;
	public static final byte SMS_SUCCESS=1;
	/**
	 * Twenty result slots, each starting at SMS_NULL.
	 */
	public static byte[]sms_RMS={SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL,SMS_NULL};
	public static void saveRMS(){
	}
	/**
	 * Item indexes 0 to 6; ChinaMM's paycode and prompt arrays are laid out in this same order.
	 */
	public static final int Billing_VIP=0;
	public static final int Billing_200000=1;
	public static final int Billing_80000=2;
	public static final int Billing_30000=3;
	public static final int Billing_20000=4;
	public static final int Billing_10000=5;
	public static final int Billing_特惠礼包=6;

	boolean useSms,isRepeated;																						//是否使用短信计费，是否重复点击了购买按钮
	public static void BillingSuccess(int index){
			GameInterface.is_GamePause=false;
			// Counted once per success whatever the index; slots 1 and 2 get per-item amounts
			// below, and the gift pack adds none.
			GameShop_FuShu.manzu_TiaoJian[0]++;
			switch (index) {
			case Billing_VIP:
				GameShop_FuShu.is_VIP=1;
				GameShop_FuShu.VIP_day=7;
				GameShop_FuShu.freeNum=5;
				GameShop_FuShu.freeTNum=5;
				GameInterface.gsql.save_VIP();
				GameInterface.gsql.save_转盘次数();
				MyGameCanvas.gift.open();
				GameShop_FuShu.manzu_TiaoJian[1]+=4;
				GameShop_FuShu.manzu_TiaoJian[2]+=4;
			break;
			case Billing_200000:
				// 180000 + 40000 gives 220000 in total for this package.
				GameInterface.Tmoney+=180000+40000;
				GameInterface.gsql.save_钱();
				GameShop_FuShu.manzu_TiaoJian[1]+=20;
				GameShop_FuShu.manzu_TiaoJian[2]+=20;
				break;
			case Billing_80000:
				// 50000 + 30000 gives 80000 in total.
				GameInterface.Tmoney+=50000+30000;
				GameInterface.gsql.save_钱();
				GameShop_FuShu.manzu_TiaoJian[1]+=8;
				GameShop_FuShu.manzu_TiaoJian[2]+=8;
				break;
			case Billing_30000:
				GameInterface.Tmoney+=40000;
				GameInterface.gsql.save_钱();
				GameShop_FuShu.manzu_TiaoJian[1]+=6;
				GameShop_FuShu.manzu_TiaoJian[2]+=6;
				break;
			case Billing_20000:
				GameInterface.Tmoney+=25000;
				GameInterface.gsql.save_钱();
				GameShop_FuShu.manzu_TiaoJian[1]+=4;
				GameShop_FuShu.manzu_TiaoJian[2]+=4;
				break;
			case Billing_10000:
				GameInterface.Tmoney+=11000;
				GameInterface.gsql.save_钱();
				GameShop_FuShu.manzu_TiaoJian[1]+=2;
				GameShop_FuShu.manzu_TiaoJian[2]+=2;
				break;
			case Billing_特惠礼包:
				GameInterface.Tmoney+=1000;
				GameInterface.tehuilibao=1;
				GameInterface.gsql.save_钱();
				GameInterface.gsql.save_礼包();
				break;
			}
			// Reached for every index, an unknown one included, which then only bumps counter 0
			// before the status goes back to the shop's last_ST.
			GameInterface.gameStatus=GameShop_FuShu.last_ST;
			GameInterface.gsql.save_每日任务();
	}
	/**
	 * Failure only unpauses: no reward, and gameStatus is not restored.
	 */
	public static void BillingFailed(int index){
		GameInterface.is_GamePause=false;
	}
	/**
	 * The gift pack case falls through to default, so every index sets useSms.
	 */
	void getInformation(int index){																					//短信计费USE
		switch (index) {
		case Billing_特惠礼包:
		default:
			useSms=true;
			break;
		}
	}
}
