// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.mobilead.interstitial;

public class InterstitialAdParams {
    public final String positionId;

    private InterstitialAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(positionId);
        }
    }
}
