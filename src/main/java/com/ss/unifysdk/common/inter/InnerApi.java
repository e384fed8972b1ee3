/*
 * Eagerly built singleton that ties zj order ids back to the game's cp ids and holds the last
 * reported role; the order methods lock the instance.
 */
package com.ss.unifysdk.common.inter;

import com.ss.unifysdk.common.cp.bean.RoleParam;

import java.util.HashMap;
import java.util.Map;

/**
 * The SDK core's state that channels share: the pending orders and the current role.
 */
public class InnerApi {
    private static final InnerApi INSTANCE = new InnerApi();
    /** Pending orders in memory: zj order id -> cp order id. */
    private final Map<String, String> orders = new HashMap<>();
    private RoleParam roleParam;

    public static InnerApi getInstance() {
        return INSTANCE;
    }

    /** Hands back a configured value as it is; a missing one becomes "". */
    public String transform(String value) {
        return value == null ? "" : value;
    }

    public synchronized void addOrder(String zjOrderId, String cpOrderId) {
        // A repeated zj id replaces the earlier cp id.
        orders.put(zjOrderId, cpOrderId);
    }

    public synchronized String getCpOrder(String zjOrderId) {
        // Null for an unknown id or for one already removed.
        return orders.get(zjOrderId);
    }

    public synchronized void remove(String zjOrderId) {
        orders.remove(zjOrderId);
    }

    public synchronized void removeCpOrderId(String cpOrderId) {
        // Scans the values and removes only the first entry that matches, so for {zj-5=cp-5},
        // removing cp-5 leaves the map empty.
        orders.values().remove(cpOrderId);
    }

    public RoleParam getRoleParam() {
        return roleParam;
    }

    public void setRoleParam(RoleParam roleParam) {
        this.roleParam = roleParam;
    }
}
