/*
 * Stand-in for QuickSDK's PayNotifier: the outcome of Payment.pay.
 */
package com.quicksdk.notifier;

public interface PayNotifier
{
    void onSuccess(String orderId, String orderNo, String extrasParams);

    void onCancel(String orderId);

    void onFailed(String orderId, String code, String msg);
}
