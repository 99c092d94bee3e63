/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;

import com.game.sdk.api.bean.LoginErrorMsg;
import com.game.sdk.api.bean.LogincallBack;
import com.game.sdk.dialog.face.GameSDKListener;
import com.game.sdk.utils.callback.LoginInterFace;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MaiySDKManager {

    /** The one log tag of the stand-in. */
    public static final String TAG = "GameSDK";

    private static final MaiySDKManager instance = new MaiySDKManager();

    private Context appContext;
    private GameSDKListener listener;

    public static MaiySDKManager getInstance() {
        return instance;
    }

    public void setRoleDate(Context context, String roleId, String roleName, String channelId, String serverId,
                            String appId, String roleLevel, String zoneId, String serverName, String ext1, String ext2) {
        Log.i(TAG, "setRoleDate roleId=" + roleId + " roleName=" + roleName + " channelId=" + channelId
                + " serverId=" + serverId + " appId=" + appId + " roleLevel=" + roleLevel + " zoneId=" + zoneId
                + " serverName=" + serverName + " ext1=" + ext1 + " ext2=" + ext2);
    }

    public void initGameSDK(Context context) {
        Log.i(TAG, "initGameSDK " + context);
        appContext = context;
    }

    public Context getAppContext() {
        return appContext;
    }

    public void setSDKListener(GameSDKListener listener) {
        Log.i(TAG, "setSDKListener");
        this.listener = listener;
    }

    /** The listener that the game set, so that a run can fire the vendor's events. */
    public GameSDKListener getSDKListener() {
        return listener;
    }

    public void registerReceiver(Activity activity) {
        Log.i(TAG, "registerReceiver " + activity);
    }

    public void unRegisterReceiver(Activity activity) {
        Log.i(TAG, "unRegisterReceiver " + activity);
    }

    public void openActivityDialog(Activity activity) {
        Log.i(TAG, "openActivityDialog");
    }

    public void initGame(Activity activity) {
        Log.i(TAG, "initGame");
    }

    /**
     * The sign-in dialog: an account field (android.R.id.edit), 登录 and 取消.
     * A signed-in account is kept in DataUtil's store and signed with MD5(username + logintime).
     */
    public void showLoginView(final Activity activity, final LoginInterFace callback) {
        Log.i(TAG, "showLoginView");
        final EditText account = new EditText(activity);
        account.setId(android.R.id.edit);
        account.setHint("账号");
        new AlertDialog.Builder(activity).setTitle("登录").setView(account).setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> {
                    String username = account.getText().toString().trim();
                    if (TextUtils.isEmpty(username)) {
                        Log.i(TAG, "login error: empty account");
                        callback.loginError(new LoginErrorMsg("empty account"));
                        return;
                    }
                    String logintime = String.valueOf(System.currentTimeMillis() / 1000);
                    activity.getSharedPreferences(DataUtil.LOGIN_FILE, Context.MODE_PRIVATE).edit()
                            .putString("username", username).putString("logintime", logintime).commit();
                    Log.i(TAG, "login success username=" + username + " logintime=" + logintime);
                    callback.loginSuccess(new LogincallBack(username, logintime, md5(username + logintime)));
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    Log.i(TAG, "login error: canceled");
                    callback.loginError(new LoginErrorMsg("canceled"));
                })
                .show();
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
