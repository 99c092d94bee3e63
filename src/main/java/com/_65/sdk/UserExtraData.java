/*
 * Role details the game reports. subRoleMsg sends them to the role URL, and the tests show the
 * same values later filling in the missing role and server of a payment.
 */
package com._65.sdk;

/**
 * 游戏上报的角色信息
 */
public class UserExtraData {

    private String roleID;
    private String roleName;
    private String serverName;
    /**
     * subRoleMsg sends this when it is non-zero and falls back to serverIDStr only when it is 0,
     * so 7 goes out as "7" whatever the string holds.
     */
    private int serverID;
    private String serverIDStr;
    private String roleLevel;

    public String getRoleID() {
        return roleID;
    }

    public void setRoleID(String roleID) {
        this.roleID = roleID;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public int getServerID() {
        return serverID;
    }

    public void setServerID(int serverID) {
        this.serverID = serverID;
    }

    public String getServerIDStr() {
        return serverIDStr;
    }

    public void setServerIDStr(String serverIDStr) {
        this.serverIDStr = serverIDStr;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(String roleLevel) {
        this.roleLevel = roleLevel;
    }
}
