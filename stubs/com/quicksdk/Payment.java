/*
 * Stand-in for QuickSDK's Payment: takes no money. It logs the order and its role and answers
 * unpaid through the pay notifier; only test code sets paid to make it answer success.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

public class Payment
{
    private static final String TAG = "Payment";
    private static final Payment INSTANCE = new Payment();

    /** Set by tests alone. */
    public static boolean paid = false;

    public static Payment getInstance()
    {
        return INSTANCE;
    }

    public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo)
    {
        Log.d(TAG, "pay " + User.fields(orderInfo) + " " + User.fields(roleInfo));
        if (paid)
        {
            QuickSDK.getInstance().payNotifier.onSuccess(orderInfo.getCpOrderID(),
                UUID.randomUUID().toString(), orderInfo.getExtrasParams());
        }
        else
        {
            QuickSDK.getInstance().payNotifier.onFailed(orderInfo.getCpOrderID(), "-1",
                "no payment channel in this build");
        }
    }
}
