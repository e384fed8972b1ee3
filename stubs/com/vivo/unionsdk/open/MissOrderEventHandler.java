// Stand-in for vivo's union game SDK (sign-in and billing), which no registry serves.
package com.vivo.unionsdk.open;

import java.util.List;

public interface MissOrderEventHandler {
    /** @param orders the OrderResultInfo of each order paid and not yet reported complete */
    void process(List orders);
}
