/*
 * Inputs to IAdApi.loadBanner, set as public fields before the call, as VivoExample fills codeId,
 * context, vivoBtnName and bannerContainer.
 */
package com.ss.unifysdk.adbase.bean;

import android.app.Activity;
import android.view.ViewGroup;

public class ZjBannerAdParams {
    public String codeId;
    public Activity context;
    public int refreshIntervalSeconds;
    /** Text of the banner's back button. */
    public String vivoBtnName;
    /** Where the banner view goes. */
    public ViewGroup bannerContainer;
}
