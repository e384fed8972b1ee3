// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.mobilead.model;

public class VivoAdError {
    /** A load's answer when the slot id is empty. */
    public static final int NO_POSITION_ID = 1001;
    public static final String NO_POSITION_ID_MSG = "no ad position id";
    private final int code;
    private final String msg;

    public VivoAdError(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public int getErrorCode() {
        return code;
    }

    public String getErrorMsg() {
        return msg;
    }
}
