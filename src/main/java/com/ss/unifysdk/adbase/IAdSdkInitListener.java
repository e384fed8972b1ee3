/*
 * Told once an ad network's init has finished; the interface has no failure callback.
 */
package com.ss.unifysdk.adbase;

public interface IAdSdkInitListener {
    void onSuccess();
}
