/*
 * Keeps the context and external-storage path set by init, and builds static helpers on them:
 * network and storage checks that return 1 or 0, dialogs posted to the main thread, a blocking
 * HTTP GET and an exit dialog. init must come first, since the helpers read mContext directly. The
 * dialog helpers pass a clickCallback through to the button listeners.
 */
package com.cymero.tankgirl;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class androidHelper {
	private static final String CLASS_TAG = "androidHelper";
	/**
	 * Package-visible so the dialog runnables can build with it; showExitDialog casts it to
	 * Activity, so that helper needs init to have been given an Activity.
	 */
	static Context mContext = null;
	private static String mStoragePath = null;
	
	public static void init(Context ctx) {
		mContext = ctx;
		
        // sd card path
		File f = Environment.getExternalStorageDirectory();
		// Read once at init; getStoragePath returns this cached string without checking the card
		// again.
		mStoragePath = f.toString();
		Log.v(CLASS_TAG, "androidHelper init & mStoragePath = " + mStoragePath);
	}
	// get context
	public static Context getContext() {
		return mContext;
	}
	
	/**
	 * 检测网络是否有效
	 * @return int    返回1表示成功 返回0表示失败
	 */
    public static int isNetOK() {
    	boolean isNet = false;
		ConnectivityManager connectivity = (ConnectivityManager) androidHelper.mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network the result stays 0.
		if (null != connectivity.getActiveNetworkInfo()) {
			isNet = connectivity.getActiveNetworkInfo().isAvailable();
		}
		Log.v(CLASS_TAG, isNet ? "IsNetOK 1" : "IsNetOK 0");
		return isNet ? 1 : 0;
	};

	/**
	 * 检测存储卡是否有效
	 * @return  int    返回1表示成功 返回0表示失败
	 */
	public static int isSDCardOK() {
		// Only MEDIA_MOUNTED counts; a read-only mount returns 0.
		boolean isOK = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
		Log.v(CLASS_TAG, isOK ? "IsSDCardOK 1" : "IsSDCardOK 0");
		return isOK ? 1 : 0;
	};	
	
	/*
	 * 得到sd 卡根目录路径
	 */
	public static String getStoragePath() {
		return mStoragePath;
	}
	
	/**
	 * 在主线程中弹出单确认对话框
	 * @param title
	 * @param msg
	 */
	public static void showConfirmDialog(final String title, final String msg, final clickCallback callback) {
		// Posting to the main looper lets any thread call this; it returns before the dialog is
		// shown.
		new Handler(Looper.getMainLooper()).post(new ConfirmDialogRunnable(title, msg, callback));	
	}
	
	/**
	 * 在主线程中弹出可选对话框
	 * @param title
	 * @param msg
	 */
	public static void showChoiceDialog(final String title, final String msg, final clickCallback callback) {
		new Handler(Looper.getMainLooper()).post(new ChoiceDialogRunnable(title, msg, callback));
	}
	
	/**
	 * 发送 http get 请求
	 * @param urlString
	 * @return	返回已读取的响应内容，出错时可能为空
	 */
	public static String getURLResponse(final String urlString) {
	    HttpURLConnection conn = null;
	    InputStream is = null;
	    // Stays empty, or keeps the lines read so far, when the URL is bad or the read fails.
	    String resultData="";

	    try {
	        URL url = new URL(urlString);
	        conn = (HttpURLConnection) url.openConnection();
	        conn.setDoInput(true);
	        conn.setDoOutput(false);
	        conn.setUseCaches(false);
	        conn.setRequestMethod("GET");
	        is = conn.getInputStream();
	        
	        InputStreamReader isr = new InputStreamReader(is);
	        BufferedReader bufferReader = new BufferedReader(isr);
	        String inputLine = "";
	        while ((inputLine = bufferReader.readLine()) != null) {
	            // Every line gets "\n" appended, so a body "a\r\nb" comes back as "a\nb\n".
	            resultData += inputLine + "\n";
	        }
	    } catch (MalformedURLException e) {
	        e.printStackTrace();
	    } catch (IOException e) {
	        e.printStackTrace();
	    } finally {
	        // Closed in finally on both success and failure.
	        if (is != null) {
	            try {
	                is.close();
	            } catch (IOException e) {
	                e.printStackTrace();
	            }
	        }

	        if (conn != null) {
	            conn.disconnect();
	        }

	    }
	    return resultData;
	}
	
	/**
	 * 退出对话框
	 * @param title
	 * @param msg
	 */
	public static void showExitDialog(final String title, final String msg) {	
		// Any button press finishes the Activity held in mContext.
		showConfirmDialog(title, msg, new clickCallback(){
			public void onClick(String btnName) {
				((Activity)(androidHelper.mContext)).finish();
			}
		});
	}




	
}
