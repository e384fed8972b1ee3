package com.ss.unifysdk.adbase.bean;

/** Native ads are not served on this channel, so nothing reads these params. */
public class ZjNativeAdParams {
}
