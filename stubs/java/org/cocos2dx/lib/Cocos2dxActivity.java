/*
 * Stand-in for the Cocos2d-x engine and its renderer, which no registry here serves: an Activity
 * whose Init() shows a plain placeholder view where the GL view would be, and whose runOnGLThread
 * runs tasks in order on one thread standing for the GL thread.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Cocos2dxActivity extends Activity {
	private static final String TAG = "Cocos2dxActivity";
	private final ExecutorService glThread = Executors.newSingleThreadExecutor(task -> new Thread(task, "GLThread"));

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Log.v(TAG, "onCreate");
	}

	public void Init() {
		View placeholder = new View(this);
		placeholder.setBackgroundColor(Color.rgb(40, 90, 60));
		setContentView(placeholder);
		Log.v(TAG, "Init");
	}

	public void runOnGLThread(Runnable task) {
		// The engine queues to its GLSurfaceView; this uses a plain executor.
		glThread.execute(task);
	}

	@Override
	protected void onDestroy() {
		glThread.shutdown();
		Log.v(TAG, "onDestroy");
		super.onDestroy();
	}
}
