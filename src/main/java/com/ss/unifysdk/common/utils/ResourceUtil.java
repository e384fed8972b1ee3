/*
 * Resolves string resources by name at run time.
 */
package com.ss.unifysdk.common.utils;

import android.content.Context;

public class ResourceUtil {

    /** The app's string resource of that name, or null when there is none. */
    public static String findStringByName(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "string", context.getPackageName());
        // getIdentifier gives 0 for an unknown name, which becomes null rather than a lookup
        // failure.
        return id == 0 ? null : context.getString(id);
    }
}
