/*
 * Inputs to IAdApi.loadRewardVideo, set as public fields before the call.
 */
package com.ss.unifysdk.adbase.bean;

import android.app.Activity;

public class ZjRewardAdParams {
    public String codeId;
    public Activity context;
}
