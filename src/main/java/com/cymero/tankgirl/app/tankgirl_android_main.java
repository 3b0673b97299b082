/*
 * Main Cocos2dxActivity of the game: the native library loads with the class, and onCreate keeps
 * the screen on and sets up androidHelper, mySDK, analytics and push before super.onCreate and
 * super.Init. A first Back press goes to mySDK.onSDKExit instead of the default handling. onResume
 * and onPause forward to mySDK, TalkingDataGA and JPushInterface and keep the static isForeground
 * flag in step.
 */
package com.cymero.tankgirl.app;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.tendcloud.tenddata.TalkingDataGA;
import com.cymero.tankgirl.androidHelper;
import com.cymero.tankgirl.mySDK;

import org.cocos2dx.lib.Cocos2dxActivity;

public class tankgirl_android_main extends Cocos2dxActivity
{
    private static final String ACTIVITY_TAG = "tankgirl_android_" + mySDK.getSDKName();

    static {
        // A static block loads the native library before any native method can be called.
        System.loadLibrary("game");
        Log.v(ACTIVITY_TAG, "loadLibrary game");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.v(ACTIVITY_TAG, "onCreate begin");
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Set up before super.onCreate and the checks below, which read the context stored here.
        androidHelper.init(this);
        mySDK.init(this);
        
        // TalkingData初始化
        TalkingDataGA.init(this, "YOUR_TALKINGDATA_GA_APP_ID",
				mySDK.getSDKName());
        TalkingDataAppCpa.init(this, "YOUR_TALKINGDATA_APPCPA_APP_ID",
        		mySDK.getSDKName());
        
        // 极光推送初始化
        JPushInterface.setDebugMode(true); 	
        JPushInterface.init(this);
        
        super.onCreate(savedInstanceState);
    	if (androidHelper.isNetOK() == 0) {
			Log.v(ACTIVITY_TAG, "## on net connetcion!");
		}
		if (androidHelper.isSDCardOK() == 0) {
			Log.v(ACTIVITY_TAG, "## no sd card!");
		}

        super.Init();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean r = false;
        // Only the first Back press is consumed; repeats from holding the key fall through to the
        // default handler.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            r = true;
            Log.v(ACTIVITY_TAG, "KEYCODE_BACK");
            mySDK.onSDKExit();
        }
        else {
            r = super.onKeyDown(keyCode, event);
        }
        return r;
    }

    @Override
    protected void onDestroy() {
        Log.v(ACTIVITY_TAG, "onDestroy");
        super.onDestroy();
        mySDK.onSDKDestroy();
    	// After cleanup the process ends, so static state such as androidHelper's context is not
    	// kept.
    	System.exit(0);
    }
    
    @Override
    protected void onResume() {
        Log.i(ACTIVITY_TAG, "onResume");
        super.onResume();
        mySDK.onSDKResume();
        TalkingDataGA.onResume(this);
        JPushInterface.onResume(this);
        isForeground = true;
    }

    @Override
    protected void onPause() {
        Log.i(ACTIVITY_TAG, "onPause");
        super.onPause();
        mySDK.onSDKPause();
        TalkingDataGA.onPause(this);
        JPushInterface.onPause(this);
        isForeground = false;
    }
    
    public static boolean isForeground = false; 
}
