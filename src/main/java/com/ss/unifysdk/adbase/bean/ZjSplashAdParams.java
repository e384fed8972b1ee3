/*
 * Inputs to IAdApi.loadSplash, set as public fields; VivoExample sets only codeId, context and a
 * 3000 ms timeout.
 */
package com.ss.unifysdk.adbase.bean;

import android.app.Activity;

public class ZjSplashAdParams {
    public String codeId;
    public Activity context;
    /** Load timeout in milliseconds. */
    public int timeout;
    public String appTitle;
    public String appDesc;
    public boolean horizontal;

    public boolean isHorizontal() {
        return horizontal;
    }
}
