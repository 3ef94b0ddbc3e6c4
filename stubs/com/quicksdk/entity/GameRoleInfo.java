/*
 * Stand-in for QuickSDK's GameRoleInfo: the player's role that goes with an order.
 */
package com.quicksdk.entity;

/**
 * Only User.fields reads these fields, by reflection, for Payment's log line; the stub sends no
 * role data anywhere.
 */
public class GameRoleInfo
{
    private String serverID;
    private String serverName;
    private String gameRoleName;
    private String gameRoleID;
    private String roleCreateTime;
    private String gameUserLevel;
    private String vipLevel;
    private String gameBalance;
    private String partyName;

    public void setServerID(String serverID)
    {
        this.serverID = serverID;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public void setGameRoleName(String gameRoleName)
    {
        this.gameRoleName = gameRoleName;
    }

    public void setGameRoleID(String gameRoleID)
    {
        this.gameRoleID = gameRoleID;
    }

    public void setRoleCreateTime(String roleCreateTime)
    {
        this.roleCreateTime = roleCreateTime;
    }

    public void setGameUserLevel(String gameUserLevel)
    {
        this.gameUserLevel = gameUserLevel;
    }

    public void setVipLevel(String vipLevel)
    {
        this.vipLevel = vipLevel;
    }

    public void setGameBalance(String gameBalance)
    {
        this.gameBalance = gameBalance;
    }

    public void setPartyName(String partyName)
    {
        this.partyName = partyName;
    }
}
