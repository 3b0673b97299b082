package com.cymero.tankgirl;

import android.content.Context;
import android.util.Log;

/**
 * Channel SDK glue for this build's channel; no channel SDK is linked, so init always succeeds.
 */
public class mySDK {
	private static final String CLASS_TAG = "mySDK";

	public static String getSDKName() {
		return "uc";
	}

	/**
	 * ctx must be the Cocos2dxActivity, since nativeCode relays through it to the GL thread.
	 */
	public static void init(Context ctx) {
		// Must come first: the callback below is relayed through ctx to the GL thread, where the
		// game logs "onSDKInitCallback 1   on GLThread".
		nativeCode.init(ctx);
		// 返回1表示成功
		nativeCode.SDKInitCallback(1, "", "");
	}

	public static void onSDKExit() {
		androidHelper.showExitDialog("退出游戏", "确定要退出游戏吗？");
	}

	public static void onSDKResume() {
		Log.v(CLASS_TAG, "onSDKResume");
	}

	public static void onSDKPause() {
		Log.v(CLASS_TAG, "onSDKPause");
	}

	public static void onSDKDestroy() {
		Log.v(CLASS_TAG, "onSDKDestroy");
	}
}
