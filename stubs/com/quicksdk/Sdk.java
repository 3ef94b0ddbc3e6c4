/*
 * Stand-in for QuickSDK's Sdk entry point: logs each lifecycle relay, answers init with success
 * (it checks no product key) and exit with success, through the notifiers kept in QuickSDK.
 */
package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

/**
 * Each lifecycle method here only logs, where QuickSDK hands it to the attached channel; init and
 * exit call their notifier before returning, so it must be set in QuickSDK first.
 */
public class Sdk
{
    private static final String TAG = "Sdk";
    private static final Sdk INSTANCE = new Sdk();

    public static Sdk getInstance()
    {
        return INSTANCE;
    }

    public void init(Activity activity, String productCode, String productKey)
    {
        Log.d(TAG, "init " + productCode);
        QuickSDK.getInstance().initNotifier.onSuccess();
    }

    public void exit(Activity activity)
    {
        Log.d(TAG, "exit");
        QuickSDK.getInstance().exitNotifier.onSuccess();
    }

    public void onCreate(Activity activity)
    {
        Log.d(TAG, "onCreate");
    }

    public void onStart(Activity activity)
    {
        Log.d(TAG, "onStart");
    }

    public void onRestart(Activity activity)
    {
        Log.d(TAG, "onRestart");
    }

    public void onPause(Activity activity)
    {
        Log.d(TAG, "onPause");
    }

    public void onResume(Activity activity)
    {
        Log.d(TAG, "onResume");
    }

    public void onStop(Activity activity)
    {
        Log.d(TAG, "onStop");
    }

    public void onDestroy(Activity activity)
    {
        Log.d(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent)
    {
        Log.d(TAG, "onNewIntent");
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data)
    {
        Log.d(TAG, "onActivityResult " + requestCode);
    }

    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
        int[] grantResults)
    {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode);
    }
}
