/*
 * Stand-in for QuickSDK's UserInfo: the signed-in user that login and account switch hand back.
 */
package com.quicksdk.entity;

public class UserInfo
{
    private String uid;
    private String userName;
    private String token;

    public void setUID(String uid)
    {
        this.uid = uid;
    }

    public String getUID()
    {
        return uid;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setToken(String token)
    {
        this.token = token;
    }

    public String getToken()
    {
        return token;
    }
}
