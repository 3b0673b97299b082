/*
 * Exercises androidHelper against a launched activity under Robolectric. Dialogs are fetched
 * through ShadowAlertDialog after the main looper is drained, and each button's label is checked
 * before it is clicked. The result each click reports is collected in clicks. getURLResponse is
 * run against a local HTTP server, and the network and storage checks are driven by shadowed
 * system state.
 */
package com.cymero.tankgirl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.widget.Button;

import com.cymero.tankgirl.app.tankgirl_android_main;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class androidHelperTest {
	private tankgirl_android_main activity;
	/**
	 * Holds the strings the dialog callbacks report, in click order; JUnit makes a new instance
	 * per test, so tests never share it.
	 */
	private final List<String> clicks = new ArrayList<>();

	@Before
	public void launch() {
		activity = Robolectric.setupActivity(tankgirl_android_main.class);
	}

	@Test
	public void confirmDialogFromGameThreadReportsOkAndAllowsNullCallback() throws Exception {
		// The dialog is requested from a thread other than the main one, so it has to be posted to
		// the UI thread; join makes sure the request was made before the looper is drained.
		Thread game = new Thread(() -> androidHelper.showConfirmDialog("提示", "网络错误", clicks::add));
		game.start();
		game.join();
		AlertDialog dialog = latestDialog();
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("网络错误", shadowOf(dialog).getMessage());
		click(dialog, AlertDialog.BUTTON_POSITIVE, "确定");
		assertEquals(List.of("OK"), clicks);
		// Clicking OK must also dismiss the dialog.
		assertFalse(dialog.isShowing());

		// A null callback must not throw when OK is clicked.
		androidHelper.showConfirmDialog("提示", "网络错误", null);
		click(latestDialog(), AlertDialog.BUTTON_POSITIVE, "确定");
	}

	@Test
	public void choiceDialogReportsOkAndNo() {
		androidHelper.showChoiceDialog("购买", "确认购买？", clicks::add);
		click(latestDialog(), AlertDialog.BUTTON_POSITIVE, "确认");
		androidHelper.showChoiceDialog("购买", "确认购买？", clicks::add);
		click(latestDialog(), AlertDialog.BUTTON_NEGATIVE, "放弃");
		assertEquals(List.of("OK", "NO"), clicks);
	}

	@Test
	public void getURLResponseEndsEveryLineWithNewlineAndGivesEmptyOnError() throws Exception {
		// Port 0 makes the OS pick a free loopback port; the actual port is read back to build the
		// URL.
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/", exchange -> {
			byte[] body = "version=2\nurl=update".getBytes();
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			String url = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
			// The body has no trailing newline, yet the result ends with one, so a newline is
			// appended after every line read, the last one included.
			assertEquals("version=2\nurl=update\n", androidHelper.getURLResponse(url));
		} finally {
			server.stop(0);
		}
		// A string that is not a URL yields an empty string rather than an exception.
		assertEquals("", androidHelper.getURLResponse("no url"));
	}

	@Test
	public void netAndStorageChecks() {
		ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		assertEquals(1, androidHelper.isNetOK());
		shadowOf(connectivity).setActiveNetworkInfo(null);
		// No active network reads as 0.
		assertEquals(0, androidHelper.isNetOK());

		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals(1, androidHelper.isSDCardOK());
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals(0, androidHelper.isSDCardOK());
		assertEquals(Environment.getExternalStorageDirectory().toString(), androidHelper.getStoragePath());
	}

	private static AlertDialog latestDialog() {
		// Idling runs the work posted to the main looper, so a dialog posted from another thread
		// exists before it is fetched.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	private static void click(AlertDialog dialog, int which, String text) {
		Button button = dialog.getButton(which);
		assertEquals(text, button.getText().toString());
		// Checking the label first proves the intended button is pressed; idling afterwards lets
		// the callback and the dismissal run.
		button.performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}
}
