/*
 * Finds the running Application without a passed Context by calling
 * ActivityThread.currentApplication through reflection.
 */
package com.ss.unifysdk.common.application;

import android.content.Context;

/**
 * Gives the running Application, found through the framework's ActivityThread.
 */
public class GlobalApplicationHolder {

    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            // Any reflection failure gives null, so callers must check for it.
            return null;
        }
    }
}
