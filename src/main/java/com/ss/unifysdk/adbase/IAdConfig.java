/*
 * Base for an ad network's settings, looked up by resource name once at construction and again on
 * each slot lookup.
 */
package com.ss.unifysdk.adbase;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.ss.unifysdk.common.utils.ResourceUtil;

/**
 * An ad network's settings, read from the app's string resources: ad_appId, and ad_slot_<codeId>
 * for each of the game's ad code ids. Logging follows the app's debuggable flag.
 */
public abstract class IAdConfig {
    public final String appId;
    public final boolean showLog;
    private final Application app;

    public IAdConfig(Application app) {
        this.app = app;
        // Null when the app has no ad_appId string.
        appId = ResourceUtil.findStringByName(app, "ad_appId");
        // Masks one flag bit, so logging is off in any build that is not debuggable.
        showLog = (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /** The network's slot id for the game's code id, or null when none is set. */
    public String getChannelSlot(String codeId) {
        return ResourceUtil.findStringByName(app, "ad_slot_" + codeId);
    }
}
