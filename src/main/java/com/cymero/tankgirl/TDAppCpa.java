package com.cymero.tankgirl;

import com.tendcloud.appcpa.TalkingDataAppCpa;

/**
 * Thin static wrappers so callers need not touch the TalkingData API directly.
 */
public class TDAppCpa {
	
	/**
	 * 注册
	 * @param userid
	 */
	public static void onRegister(String userid) {
		TalkingDataAppCpa.onRegister(userid);
	}
	
	/**
	 * 登录
	 * @param userid
	 */
	public static void onLogin(String userid) {
		TalkingDataAppCpa.onLogin(userid);
	}
	
	/**
	 * 付费
	 * @param userid
	 * @param orderid 订单号
	 * @param amount 现金
	 */
	public static void onPay(String userid, String orderid, int amount) {
		// The amount is always reported in CNY; callers pass the cash value in that currency.
		TalkingDataAppCpa.onPay(userid, orderid, amount, "CNY");
	}
	
	
	
}
