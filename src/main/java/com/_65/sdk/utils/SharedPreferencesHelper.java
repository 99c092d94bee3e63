/*
 * Keeps the 65 uid and the channel's user id in one private preferences file, written after a
 * verified login; each call opens the file through the given Context.
 */
package com._65.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com._65.sdk.ConstantValue;

/**
 * 保存登录后的65用户id和渠道用户id
 */
public class SharedPreferencesHelper {

    private static final String USER_CHANNEL_ID = "user_channel_id";

    private static SharedPreferencesHelper instance;

    public static SharedPreferencesHelper getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesHelper();
        }
        return instance;
    }

    private SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(ConstantValue.SharedPreferences._65_SHAREDPREFERENCESFILE, Context.MODE_PRIVATE);
    }

    public String getUserUId(Context context) {
        // Null until a login has stored a uid.
        return preferences(context).getString(ConstantValue.UID, null);
    }

    public void setUserUId(Context context, String uid) {
        // apply makes the value readable at once and writes the file in the background, so a crash
        // right after may lose it.
        preferences(context).edit().putString(ConstantValue.UID, uid).apply();
    }

    public String getUserChannelId(Context context) {
        return preferences(context).getString(USER_CHANNEL_ID, null);
    }

    public void setUserChannelId(Context context, String channelId) {
        preferences(context).edit().putString(USER_CHANNEL_ID, channelId).apply();
    }
}
