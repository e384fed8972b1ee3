/*
 * Vendor config that only passes the application to IAdConfig.
 */
package com.ss.unifysdk.vivoad;

import android.app.Application;

import com.ss.unifysdk.adbase.IAdConfig;

public class VivoConfig extends IAdConfig {

    public VivoConfig(Application app) {
        super(app);
    }

}
