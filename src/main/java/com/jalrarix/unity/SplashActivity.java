/*
 * Splash screen built on QuickSdkSplashActivity; when the splash ends it launches
 * DaChenGameActivity and finishes itself, over an opaque white background.
 */
package com.jalrarix.unity;

import android.content.Intent;
import android.graphics.Color;

import com.quicksdk.QuickSdkSplashActivity;

/**
 * 启动页 .
 */

public class SplashActivity extends QuickSdkSplashActivity
{

    @Override
    public void onSplashStop()
    {
        Intent intent = new Intent(this, DaChenGameActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public int getBackgroundColor()
    {
        return Color.WHITE;
    }
}
