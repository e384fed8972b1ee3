// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.mobilead.util;

public class VOpenLog {
    public static boolean enabled;

    public static void setEnableLog(boolean enable) {
        enabled = enable;
    }
}
