/*
 * A login's data as a loose map; VivoSdkTest expects a non-empty "authToken" string in it. The map
 * is null until set.
 */
package com.ss.unifysdk.common.sdk.bean;

import java.util.Map;

/**
 * A channel login: the channel's data that the back end verifies the login with.
 */
public class ChannelLoginResult {
    private Map<String, Object> channelData;

    public Map<String, Object> getChannelData() {
        return channelData;
    }

    public void setChannelData(Map<String, Object> channelData) {
        this.channelData = channelData;
    }
}
