package com.ss.unifysdk.adbase.listener;

/** Native ads are not served on this channel, so nothing calls this listener. */
public interface INativeAdListener {
}
