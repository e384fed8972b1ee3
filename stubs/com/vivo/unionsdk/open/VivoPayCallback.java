// Stand-in for vivo's union game SDK (sign-in and billing), which no registry serves.
package com.vivo.unionsdk.open;

public interface VivoPayCallback {
    /** @param errorCode 0 paid, -1 cancelled, any other code failed */
    void onVivoPayResult(int errorCode, OrderResultInfo orderResultInfo);
}
