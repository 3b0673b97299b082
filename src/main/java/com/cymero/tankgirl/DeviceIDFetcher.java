/*
 * Static helpers that report the device identifier, the model and the OS release string from the
 * platform.
 */
package com.cymero.tankgirl;

import android.content.Context;
import android.provider.Settings;
import android.telephony.TelephonyManager;

public class DeviceIDFetcher
{
    public static String GetAndroidDeviceID()
    {
        String deviceId = "";
        // An exception from the telephony lookup is printed and leaves deviceId empty.
        try
        {
            TelephonyManager TelephonyMgr = (TelephonyManager)androidHelper.getContext().getSystemService(Context.TELEPHONY_SERVICE);
            deviceId = TelephonyMgr.getDeviceId();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // A null or empty telephony ID falls back to the secure-settings ANDROID_ID, which is
        // returned without further checks.
        if(null == deviceId || 0 == deviceId.length()){
            deviceId = Settings.Secure.getString(androidHelper.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        return deviceId;
    }

    public static String GetAndroidBuildModel()
    {
        return android.os.Build.MODEL;
    }

    public static String GetAndroidSystemVersion()
    {
        System.out.println("android.os.Build..." + android.os.Build.VERSION.RELEASE);
        return android.os.Build.VERSION.RELEASE;
    }
}
