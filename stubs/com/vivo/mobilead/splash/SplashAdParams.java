// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.mobilead.splash;

public class SplashAdParams {
    public final String positionId;
    public int fetchTimeout;
    public String appTitle;
    public String appDesc;
    /** 1 portrait, 2 landscape. */
    public int splashOrientation;

    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final SplashAdParams params;

        public Builder(String positionId) {
            params = new SplashAdParams(positionId);
        }

        public void setFetchTimeout(int timeout) {
            params.fetchTimeout = timeout;
        }

        public void setAppTitle(String appTitle) {
            params.appTitle = appTitle;
        }

        public void setAppDesc(String appDesc) {
            params.appDesc = appDesc;
        }

        public void setSplashOrientation(int orientation) {
            params.splashOrientation = orientation;
        }

        public SplashAdParams build() {
            return params;
        }
    }
}
