/*
 * Stand-in for QuickSDK's Extend queries, as a build with no channel attached: channel types 0,
 * no extras config and no extended functions. The device id is the device's ANDROID_ID.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

public class Extend
{
    private static final Extend INSTANCE = new Extend();

    public static Extend getInstance()
    {
        return INSTANCE;
    }

    public String getDeviceID(Context context)
    {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public int getChannelType()
    {
        return 0;
    }

    public int getParentChannelType()
    {
        return 0;
    }

    public String getExtrasConfig(String key)
    {
        return null;
    }

    public boolean isFunctionSupported(int type)
    {
        return false;
    }

    public String callFunction(Activity activity, int type)
    {
        return null;
    }
}
