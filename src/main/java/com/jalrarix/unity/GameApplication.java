/*
 * Application class that only runs QuickSdkApplication's startup, adding no behavior of its own.
 */
package com.jalrarix.unity;

import com.quicksdk.QuickSdkApplication;

/**
 * game application .
 */
public class GameApplication extends QuickSdkApplication
{
    @Override
    public void onCreate()
    {
        super.onCreate();
    }

}
