// Stand-in for vivo's union game SDK (sign-in and billing), which no registry serves.
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {
    /** @param status 0 verified before, 1 verified now, 2 failed, 3 unknown, 4 app too old, 5 no entry */
    void onRealNameStatus(int status);
}
