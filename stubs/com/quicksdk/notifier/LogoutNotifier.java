/*
 * Stand-in for QuickSDK's LogoutNotifier: the outcome of User.logout.
 */
package com.quicksdk.notifier;

public interface LogoutNotifier
{
    void onSuccess();

    void onFailed(String code, String msg);
}
