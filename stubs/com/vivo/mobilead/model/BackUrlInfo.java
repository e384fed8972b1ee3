// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.mobilead.model;

/** Where the ad's back button leads, and its text. */
public class BackUrlInfo {
    public final String backUrl;
    public final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
