/*
 * Outcome of a missed-order query; VivoSdkTest expects a failure with code -1 when nobody is
 * logged in.
 */
package com.ss.unifysdk.common.cp.callback;

import java.util.List;

public interface ZjMissOrderCallBack {
    /** @param cpOrders the game's order ids that were paid and not yet reported complete */
    void onQuerySuccess(List<String> cpOrders);

    void onQueryFail(int code, String message);
}
