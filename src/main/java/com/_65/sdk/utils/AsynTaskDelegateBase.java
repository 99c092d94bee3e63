/*
 * Turns the 65 server's login-check answer into a login result. Every failure becomes code 5; a
 * success stores the uids and reports code 4 with the raw answer.
 */
package com._65.sdk.utils;

import android.util.Log;

import com._65.sdk._65Application;
import com._65.sdk._65SDK;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 处理65服务器对登录校验的返回
 */
public class AsynTaskDelegateBase implements AsynTaskDelegate {

    private static final String TAG = "AsynTaskDelegateBase";

    @Override
    public void execute(String result) {
        if (result == null) {
            _65SDK.getInstance().onLoginResult(5, "login verify request failed");
            return;
        }
        try {
            JSONObject json = new JSONObject(result);
            // A missing code counts as -1, so only an explicit 0 succeeds.
            if (json.optInt("code", -1) != 0) {
                _65SDK.getInstance().onLoginResult(5, json.optString("msg", "login verify refused"));
                return;
            }
            String uid = json.getString("uid");
            // Stored before the code 4 result goes out, so the game's listener can already read
            // it. A missing channelUid still leaves this uid saved and yields code 5.
            SharedPreferencesHelper.getInstance().setUserUId(_65Application.getInstance(), uid);
            SharedPreferencesHelper.getInstance().setUserChannelId(_65Application.getInstance(), json.getString("channelUid"));
            _65SDK.getInstance().setUid(uid);
            _65SDK.getInstance().onLoginResult(4, result);
        } catch (JSONException e) {
            Log.e(TAG, "bad login answer: " + result, e);
            _65SDK.getInstance().onLoginResult(5, "bad login answer");
        }
    }
}
