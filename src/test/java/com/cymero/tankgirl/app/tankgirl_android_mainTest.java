/*
 * Drives tankgirl_android_main through Robolectric to check four things: launch, the back-key exit
 * flow, lifecycle forwarding to analytics and push, and delivery of SDK results to the game. Each
 * SDK result is read as a message under the libgame log tag and must carry the GLThread suffix.
 * awaitGLThread queues a marker task on that single thread and waits for it, so every earlier task
 * has finished before the log is read.
 */
package com.cymero.tankgirl.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.WindowManager;

import com.cymero.tankgirl.nativeCode;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class tankgirl_android_mainTest {

	@Test
	public void launcherStartsGameWithScreenOnAndSdkInitReachesGameOnGLThread() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// Resolves the activity the manifest marks as launcher and requires it to be this class.
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
		ActivityInfo info = app.getPackageManager().resolveActivity(launcher, 0).activityInfo;
		assertEquals(tankgirl_android_main.class.getName(), info.name);

		// The activity is built from the resolved name with the launcher intent, the way the
		// system would start it; setup runs create, start and resume.
		Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launcher).setup().get();
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		awaitGLThread(activity);
		// The init result must appear exactly once, with code 1 and two empty strings, which leave
		// three spaces between 1 and on.
		assertEquals(List.of("onSDKInitCallback 1   on GLThread"), messages("libgame"));
	}

	@Test
	public void firstBackPressShowsExitDialogWhoseOkFinishes() {
		tankgirl_android_main activity = Robolectric.setupActivity(tankgirl_android_main.class);
		// Neither a menu key nor a back key with repeat count 1 may open the exit dialog.
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 1));
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		// A plain back press is consumed and opens the dialog without finishing the activity.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertFalse(activity.isFinishing());
		// Only OK on the exit dialog finishes the activity.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void resumeAndPauseReachAnalyticsAndPushAndSetForeground() {
		ActivityController<tankgirl_android_main> controller = Robolectric.buildActivity(tankgirl_android_main.class).setup();
		// isForeground is static, set by resume and cleared by pause.
		assertTrue(tankgirl_android_main.isForeground);
		controller.pause();
		assertFalse(tankgirl_android_main.isForeground);
		String name = tankgirl_android_main.class.getName();
		// Both the analytics log and the push log must hold resume and pause entries naming this
		// activity class.
		for (String tag : List.of("TalkingDataGA", "JPushInterface")) {
			assertTrue(messages(tag).containsAll(List.of("onResume " + name, "onPause " + name)));
		}
	}

	@Test
	public void loginAndPayResultsFromWorkerThreadReachGameOnGLThread() throws Exception {
		tankgirl_android_main activity = Robolectric.setupActivity(tankgirl_android_main.class);
		// The results are fired from a plain worker thread, so they must be relayed to the GL
		// thread to reach the game.
		Thread worker = new Thread(() -> {
			nativeCode.SDKLoginCallback(1, "0", "ok", "token7");
			nativeCode.SDKPayCallBack(0, "E12", "取消");
		});
		worker.start();
		worker.join();
		awaitGLThread(activity);
		// After the init entry, the entries must follow call order, which the single GL thread
		// keeps.
		assertEquals(List.of("onSDKInitCallback 1   on GLThread", "onSDKLoginCallback 1 0 ok token7 on GLThread",
				"onSDKPayCallBack 0 E12 取消 on GLThread"), messages("libgame"));
	}

	private static void awaitGLThread(Activity activity) throws InterruptedException {
		// The GL thread runs queued tasks one at a time in order, so once this marker runs, all
		// earlier callbacks are done; the wait is bounded at five seconds.
		CountDownLatch done = new CountDownLatch(1);
		((Cocos2dxActivity) activity).runOnGLThread(done::countDown);
		assertTrue(done.await(5, TimeUnit.SECONDS));
	}

	/**
	 * Keeps only the message text of entries under the tag, in log order.
	 */
	private static List<String> messages(String tag) {
		return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
	}
}
