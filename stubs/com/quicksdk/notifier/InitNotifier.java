/*
 * Stand-in for QuickSDK's InitNotifier: the outcome of Sdk.init.
 */
package com.quicksdk.notifier;

public interface InitNotifier
{
    void onSuccess();

    void onFailed(String code, String msg);
}
