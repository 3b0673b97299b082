/*
 * Stand-in for the TalkingData install-attribution service, which no registry here serves: it
 * records what it is handed through android.util.Log under the tag "TalkingDataAppCpa".
 */
package com.tendcloud.appcpa;

import android.content.Context;
import android.util.Log;

public class TalkingDataAppCpa {
	private static final String TAG = "TalkingDataAppCpa";

	public static void init(Context context, String appId, String channel) {
		Log.i(TAG, "init " + appId + " " + channel);
	}

	public static void onRegister(String userid) {
		Log.i(TAG, "onRegister " + userid);
	}

	public static void onLogin(String userid) {
		Log.i(TAG, "onLogin " + userid);
	}

	public static void onPay(String userid, String orderid, int amount, String currency) {
		Log.i(TAG, "onPay " + userid + " " + orderid + " " + amount + " " + currency);
	}
}
