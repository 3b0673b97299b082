/*
 * Checks under Robolectric how DeviceIDFetcher picks a device ID and reads build details. The
 * telephony device ID is expected when it is present and readable, and the ANDROID_ID secure
 * setting otherwise. Model and release are expected to mirror the Build fields.
 */
package com.cymero.tankgirl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.cymero.tankgirl.app.tankgirl_android_main;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowTelephonyManager;

@RunWith(RobolectricTestRunner.class)
public class DeviceIDFetcherTest {

	@Test
	public void deviceIdFallsBackToAndroidIdWhenMissingOrRefused() {
		// The activity is set up before any fetcher call, and the shadows below change its
		// telephony service and content resolver.
		tankgirl_android_main activity = Robolectric.setupActivity(tankgirl_android_main.class);
		ShadowTelephonyManager telephony = shadowOf(activity.getSystemService(TelephonyManager.class));
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
		telephony.setDeviceId("356938035643809");
		assertEquals("356938035643809", DeviceIDFetcher.GetAndroidDeviceID());
		// A null device ID counts as missing, so the Android ID is expected instead.
		telephony.setDeviceId(null);
		assertEquals("9774d56d682e549c", DeviceIDFetcher.GetAndroidDeviceID());
		telephony.setDeviceId("356938035643809");
		// The device ID is set again but the phone-state permission is refused, so the result must
		// still fall back to the Android ID.
		telephony.setReadPhoneStatePermission(false);
		assertEquals("9774d56d682e549c", DeviceIDFetcher.GetAndroidDeviceID());
	}

	@Test
	public void modelAndReleaseComeFromBuild() {
		ShadowBuild.setModel("MI 2S");
		ShadowBuild.setVersionRelease("4.1.1");
		assertEquals("MI 2S", DeviceIDFetcher.GetAndroidBuildModel());
		assertEquals("4.1.1", DeviceIDFetcher.GetAndroidSystemVersion());
	}
}
