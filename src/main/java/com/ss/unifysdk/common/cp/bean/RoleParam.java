/*
 * Immutable role snapshot. VivoSdk.setUserData passes it on to VivoUnionSDK and keeps the same
 * instance in InnerApi, and later pay calls copy its fields into the request.
 */
package com.ss.unifysdk.common.cp.bean;

/**
 * The game's current role, as the game reports it.
 */
public class RoleParam {
    private final String roleId;
    private final String roleName;
    /**
     * Ints are sent on as strings, so level 12 becomes roleLevel "12".
     */
    private final int roleLevel;
    /**
     * Sent with a pay request as vipLevel, so 3 becomes "3".
     */
    private final int vipLevel;
    /**
     * Reaches VivoUnionSDK as serviceAreaId, so server 7 becomes "7".
     */
    private final int serverId;
    private final String serverName;
    /**
     * Sent with a pay request under the key party.
     */
    private final String partyName;
    private final String balanceName;

    public RoleParam(String roleId, String roleName, int roleLevel, int vipLevel, int serverId,
                     String serverName, String partyName, String balanceName) {
        this.roleId = roleId;
        this.roleName = roleName;
        this.roleLevel = roleLevel;
        this.vipLevel = vipLevel;
        this.serverId = serverId;
        this.serverName = serverName;
        this.partyName = partyName;
        this.balanceName = balanceName;
    }

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public int getServerId() {
        return serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public String getPartyName() {
        return partyName;
    }

    public String getBalanceName() {
        return balanceName;
    }
}
