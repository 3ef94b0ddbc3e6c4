/*
 * Stand-in for another SDK's screenshot helper, which can't be had here. Nothing in this app
 * starts listening; stopListen ends it and logs that it did.
 */
package com.zhou.gamesdk;

import android.content.Context;
import android.util.Log;

public class ScreenShotTool
{
    private static final String TAG = "ScreenShotTool";
    private static final ScreenShotTool INSTANCE = new ScreenShotTool();

    public static ScreenShotTool Ins(Context context)
    {
        return INSTANCE;
    }

    public void stopListen()
    {
        Log.d(TAG, "stopListen");
    }
}
