/*
 * Stand-in for QuickSDK's ExitNotifier: the outcome of Sdk.exit.
 */
package com.quicksdk.notifier;

public interface ExitNotifier
{
    void onSuccess();

    void onFailed(String code, String msg);
}
