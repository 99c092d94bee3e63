/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

public class DialogUtils {

    private static final DialogUtils instance = new DialogUtils();

    public static DialogUtils getInstance() {
        return instance;
    }

    public void openRaiseDialog(Activity activity, String message) {
        Log.i(MaiySDKManager.TAG, "openRaiseDialog message=" + message);
        new AlertDialog.Builder(activity).setMessage(message).setPositiveButton("确定", null).show();
    }
}
