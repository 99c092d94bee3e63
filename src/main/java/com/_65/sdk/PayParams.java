/*
 * Plain holder of one purchase, filled by the game and read by the adapter's pay. The tests show
 * two things. A roleId or serverId left null is taken from the role last passed to
 * submitExtraData. The extension reaches the order joined after the account name, so account alice
 * with extension gold gives alice__gold.
 */
package com._65.sdk;

/**
 * 支付参数，price单位为元
 */
public class PayParams {

    /**
     * Holds whole units only: the tests pass 6, and the vendor sees price=6.
     */
    private int price;
    private String extension;
    private String productName;
    private String productDesc;
    private String productId;
    private String roleId;
    private String roleName;
    /**
     * This is an int here, while UserExtraData keeps roleLevel as a String.
     */
    private int roleLevel;
    private String serverId;
    private String serverName;
    /**
     * Identifies the order: the tests show a second pay with an orderID already used being refused
     * with a toast and no result.
     */
    private String orderID;

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getExtension() {
        return extension;
    }

    public void setExtension(String extension) {
        this.extension = extension;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public int getRoleLevel() {
        return roleLevel;
    }

    public void setRoleLevel(int roleLevel) {
        this.roleLevel = roleLevel;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getOrderID() {
        return orderID;
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
}
