/*
 * Stand-in for QuickSDK's User: signs nobody in for real. Login answers with a guest named by the
 * device id and a fresh random token, logout always succeeds, and a role report is logged field by
 * field.
 */
package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.UserExtraInfo;
import com.quicksdk.entity.UserInfo;

import java.lang.reflect.Field;
import java.util.UUID;

public class User
{
    private static final String TAG = "User";
    private static final User INSTANCE = new User();

    public static User getInstance()
    {
        return INSTANCE;
    }

    public void login(Activity activity)
    {
        String deviceId = Extend.getInstance().getDeviceID(activity);
        UserInfo userInfo = new UserInfo();
        userInfo.setUID(deviceId);
        userInfo.setUserName(deviceId);
        userInfo.setToken(UUID.randomUUID().toString());
        QuickSDK.getInstance().loginNotifier.onSuccess(userInfo);
    }

    public void logout(Activity activity)
    {
        QuickSDK.getInstance().logoutNotifier.onSuccess();
    }

    public void submitGameInfo(Activity activity, UserExtraInfo info)
    {
        Log.d(TAG, "submitGameInfo " + fields(info));
    }

    /** "name=value" for each field of an entity, in declaration order. */
    static String fields(Object entity)
    {
        StringBuilder text = new StringBuilder();
        for (Field field : entity.getClass().getDeclaredFields())
        {
            field.setAccessible(true);
            try
            {
                text.append(' ').append(field.getName()).append('=').append(field.get(entity));
            }
            catch (IllegalAccessException e)
            {
                throw new IllegalStateException(e);
            }
        }
        return text.toString().trim();
    }
}
