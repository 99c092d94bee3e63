/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.api.bean;

public class LoginErrorMsg {

    private final String msg;

    public LoginErrorMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
