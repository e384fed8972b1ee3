// Stand-in for vivo's union game SDK (sign-in and billing), which no registry serves.
package com.vivo.unionsdk.open;

public interface VivoAccountCallback {
    void onVivoAccountLogin(String openid, String uid, String authToken);

    void onVivoAccountLogout(int code);

    void onVivoAccountLoginCancel();
}
