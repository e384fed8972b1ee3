/*
 * Inputs to IAdApi.loadInterstitial, set as public fields before the call.
 */
package com.ss.unifysdk.adbase.bean;

import android.app.Activity;

public class ZjInterstitialAdParams {
    public String codeId;
    public Activity context;
}
