/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.login;

import android.util.Log;

import com.game.sdk.utils.MaiySDKManager;

public class UserInfoManager {

    private static final UserInfoManager instance = new UserInfoManager();

    public static UserInfoManager getInstance() {
        return instance;
    }

    public void getActivityStatus() {
        Log.i(MaiySDKManager.TAG, "getActivityStatus");
    }

    public void getSuspension() {
        Log.i(MaiySDKManager.TAG, "getSuspension");
    }
}
