/*
 * Stand-in for QuickSDK's Application base class; the stand-in SDK needs no start-up work.
 */
package com.quicksdk;

import android.app.Application;

public class QuickSdkApplication extends Application
{
}
