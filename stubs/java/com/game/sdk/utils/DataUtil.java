/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.utils;

import android.content.Context;
import android.util.Log;

public class DataUtil {

    /** The stand-in's own store of the signed-in account. */
    public static final String LOGIN_FILE = "game_sdk_login";

    public static void clearData(Context context) {
        Log.i(MaiySDKManager.TAG, "clearData");
        context.getSharedPreferences(LOGIN_FILE, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
