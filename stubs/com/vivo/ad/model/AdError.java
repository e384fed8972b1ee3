// Stand-in for vivo's ad SDK, an ad service that no registry serves.
package com.vivo.ad.model;

public class AdError {
    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
