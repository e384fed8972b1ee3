/*
 * Writes debug logs under the tag UnifySdk unless a tag is given.
 */
package com.ss.unifysdk.common.utils;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "UnifySdk";

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
