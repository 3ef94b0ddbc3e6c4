/*
 * Stand-in for QuickSDK's SwitchAccountNotifier: an account switch made in the SDK's own screens.
 */
package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

public interface SwitchAccountNotifier
{
    void onSuccess(UserInfo userInfo);

    void onFailed(String code, String msg);

    void onCancel();
}
