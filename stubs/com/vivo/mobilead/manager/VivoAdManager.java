// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.mobilead.manager;

import android.app.Application;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    /** What the ad SDK was given. */
    public String appId;
    public boolean repairNavigationBar;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application, String appId) {
        // Only records the id, whereas vivo's SDK also starts its ad service.
        this.appId = appId;
    }

    public void repairNavigationBar(boolean repair) {
        repairNavigationBar = repair;
    }
}
