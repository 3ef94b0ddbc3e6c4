/*
 * Stand-in for QuickSDK's OrderInfo: one order handed to Payment.pay.
 */
package com.quicksdk.entity;

/**
 * Payment.pay uses only the order id and extras; the rest only reaches its log, and nothing is
 * charged.
 */
public class OrderInfo
{
    private String cpOrderID;
    private String goodsName;
    private String goodsDesc;
    private int count;
    private double amount;
    private String goodsID;
    private String extrasParams;

    public void setCpOrderID(String cpOrderID)
    {
        this.cpOrderID = cpOrderID;
    }

    public String getCpOrderID()
    {
        return cpOrderID;
    }

    public void setGoodsName(String goodsName)
    {
        this.goodsName = goodsName;
    }

    public void setGoodsDesc(String goodsDesc)
    {
        this.goodsDesc = goodsDesc;
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public void setAmount(double amount)
    {
        this.amount = amount;
    }

    public void setGoodsID(String goodsID)
    {
        this.goodsID = goodsID;
    }

    public void setExtrasParams(String extrasParams)
    {
        this.extrasParams = extrasParams;
    }

    public String getExtrasParams()
    {
        return extrasParams;
    }
}
