/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.api.bean;

public class LogincallBack {

    private final String username;
    private final String logintime;
    private final String sign;

    public LogincallBack(String username, String logintime, String sign) {
        this.username = username;
        this.logintime = logintime;
        this.sign = sign;
    }

    public String getUsername() {
        return username;
    }

    public String getLogintime() {
        return logintime;
    }

    public String getSign() {
        return sign;
    }
}
