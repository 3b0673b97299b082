/*
 * Bridges SDK results from Java to native code: each public callback wraps its arguments in a
 * Runnable and queues it on the Cocos2d-x GL thread, where the matching native method runs. init
 * must first receive the Cocos2dxActivity, because every callback casts the stored context to that
 * type.
 */
package com.cymero.tankgirl;

import android.content.Context;

import org.cocos2dx.lib.Cocos2dxActivity;

public class nativeCode {
	private static Context mContext = null;
	
	public static void init(Context ctx) {
		mContext = ctx;
	}	
	
	public static void SDKInitCallback(final int result, final String sdkErrCode, final String sdkErrMsg){
		((Cocos2dxActivity)mContext).runOnGLThread(new Runnable() {
			@Override
			public void run() {
				onSDKInitCallback(result, sdkErrCode, sdkErrMsg);
			}
		});		
	}
		
	public static void SDKLoginCallback(final int result, final String sdkErrCode, final String sdkErrMsg, final String token) {
		((Cocos2dxActivity)mContext).runOnGLThread(new Runnable() {
			@Override
			public void run() {
				onSDKLoginCallback(result, sdkErrCode, sdkErrMsg, token);
			}
		});			
	}
	
	public static void SDKPayCallBack(final int result, final String sdkErrCode, final String sdkErrMsg) {
		((Cocos2dxActivity)mContext).runOnGLThread(new Runnable() {
			@Override
			public void run() {
				onSDKPayCallBack(result, sdkErrCode, sdkErrMsg);
			}
		});			
	}
	
	/**
	 * Implemented in the native library; invoked here from the queued runnables.
	 */
	public native static void onSDKInitCallback(int result, String sdkErrCode, String sdkErrMsg);
	public native static void onSDKLoginCallback(int result, String sdkErrCode, String sdkErrMsg, String token);
	public native static void onSDKPayCallBack(int result, String sdkErrCode, String sdkErrMsg);

}
