/*
 * Stand-in for QuickSDK's UserExtraInfo: the role report handed to User.submitGameInfo.
 */
package com.quicksdk.entity;

/**
 * User.submitGameInfo only logs these fields through User.fields, in declaration order, instead of
 * reporting the role to the channel as QuickSDK does.
 */
public class UserExtraInfo
{
    private String serverId;
    private String serverName;
    private String roleName;
    private String roleId;
    private int level;
    private String vip;
    private int type;
    private int levelType;
    private String levelTypeId;
    private int levelVale;
    private String sectionType;
    private int mainSectionNo;
    private int sectionValue;
    private String sectionName;
    private int sectionId;
    private int sectionSum;
    private String questType;
    private int questValue;
    private String questId;
    private String questName;
    private String shopId;
    private String partyName;
    private long roleCreateTime;
    private String power;

    public void setServerId(String serverId)
    {
        this.serverId = serverId;
    }

    public void setServerName(String serverName)
    {
        this.serverName = serverName;
    }

    public void setRoleName(String roleName)
    {
        this.roleName = roleName;
    }

    public void setRoleId(String roleId)
    {
        this.roleId = roleId;
    }

    public void setLevel(int level)
    {
        this.level = level;
    }

    public void setVip(String vip)
    {
        this.vip = vip;
    }

    public void setType(int type)
    {
        this.type = type;
    }

    public void setLevelType(int levelType)
    {
        this.levelType = levelType;
    }

    public void setLevelTypeId(String levelTypeId)
    {
        this.levelTypeId = levelTypeId;
    }

    public void setLevelVale(int levelVale)
    {
        this.levelVale = levelVale;
    }

    public void setSectionType(String sectionType)
    {
        this.sectionType = sectionType;
    }

    public void setMainSectionNo(int mainSectionNo)
    {
        this.mainSectionNo = mainSectionNo;
    }

    public void setSectionValue(int sectionValue)
    {
        this.sectionValue = sectionValue;
    }

    public void setSectionName(String sectionName)
    {
        this.sectionName = sectionName;
    }

    public void setSectionId(int sectionId)
    {
        this.sectionId = sectionId;
    }

    public void setSectionSum(int sectionSum)
    {
        this.sectionSum = sectionSum;
    }

    public void setQuestType(String questType)
    {
        this.questType = questType;
    }

    public void setQuestValue(int questValue)
    {
        this.questValue = questValue;
    }

    public void setQuestId(String questId)
    {
        this.questId = questId;
    }

    public void setQuestName(String questName)
    {
        this.questName = questName;
    }

    public void setShopId(String shopId)
    {
        this.shopId = shopId;
    }

    public void setPartyName(String partyName)
    {
        this.partyName = partyName;
    }

    public void setRoleCreateTime(long roleCreateTime)
    {
        this.roleCreateTime = roleCreateTime;
    }

    public void setPower(String power)
    {
        this.power = power;
    }
}
