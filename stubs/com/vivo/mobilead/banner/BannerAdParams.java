// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.mobilead.banner;

import com.vivo.mobilead.model.BackUrlInfo;

public class BannerAdParams {
    public final String positionId;
    public int refreshIntervalSeconds;
    public BackUrlInfo backUrlInfo;

    private BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final BannerAdParams params;

        public Builder(String positionId) {
            params = new BannerAdParams(positionId);
        }

        public void setRefreshIntervalSeconds(int seconds) {
            params.refreshIntervalSeconds = seconds;
        }

        public void setBackUrlInfo(BackUrlInfo backUrlInfo) {
            params.backUrlInfo = backUrlInfo;
        }

        public BannerAdParams build() {
            return params;
        }
    }
}
