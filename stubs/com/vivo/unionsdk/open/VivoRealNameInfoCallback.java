// Stand-in for vivo's union game SDK (sign-in and billing), which no registry serves.
package com.vivo.unionsdk.open;

public interface VivoRealNameInfoCallback {
    void onGetRealNameInfoSucc(boolean isRealName, int age);

    void onGetRealNameInfoFailed();
}
