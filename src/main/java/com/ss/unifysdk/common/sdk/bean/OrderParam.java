/*
 * Order handed to IChannelSdk.pay: a read-only view of the game's PayParam plus four values from
 * the order back end, each null until its setter runs.
 */
package com.ss.unifysdk.common.sdk.bean;

import com.ss.unifysdk.common.cp.bean.PayParam;

/**
 * An order on its way to a channel: the game's PayParam, the channel's extra data, and what the
 * order back end answers (zj order id, notify url, extra result, payload), set before pay.
 */
public class OrderParam {
    private final PayParam payParam;
    private String zjOrderId;
    private String payNotifyUrl;
    private String extraResult;
    private String payload;

    public OrderParam(PayParam payParam, Object channelExtra) {
        // No channel reads its extra data back from the order.
        this.payParam = payParam;
    }

    /**
     * These four getters read through to PayParam, so a null PayParam makes them throw
     * NullPointerException.
     */
    public String getCpOrderId() {
        return payParam.getCpOrderId();
    }

    public int getAmount() {
        return payParam.getAmount();
    }

    public String getProductName() {
        return payParam.getProductName();
    }

    public String getProductDesc() {
        return payParam.getProductDesc();
    }

    public String getZjOrderId() {
        return zjOrderId;
    }

    /**
     * VivoSdk sends this id to VivoUnionSDK as cpOrderNo and keys its pending order by it in
     * InnerApi.
     */
    public void setZjOrderId(String zjOrderId) {
        this.zjOrderId = zjOrderId;
    }

    public String getPayNotifyUrl() {
        return payNotifyUrl;
    }

    public void setPayNotifyUrl(String payNotifyUrl) {
        this.payNotifyUrl = payNotifyUrl;
    }

    public String getExtraResult() {
        return extraResult;
    }

    public void setExtraResult(String extraResult) {
        this.extraResult = extraResult;
    }

    public String getPayload() {
        return payload;
    }

    /**
     * The sign field of a JSON payload becomes vivoSignature; non-JSON text leaves that field out,
     * per VivoSdkTest.
     */
    public void setPayload(String payload) {
        this.payload = payload;
    }
}
