/*
 * Base for a channel adapter. init pulls the shared keys from the configuration, lets the subclass
 * read its own and then start the channel SDK. subRoleMsg posts role details to the configured
 * roleUrl in the background. The other game-facing calls are left to the subclass.
 */
package com._65.sdk;

import android.app.Activity;
import android.util.Log;

import com._65.sdk.utils.AsynTaskDelegate;
import com._65.sdk.utils.ReqTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 渠道适配的基类：读取配置，初始化渠道SDK，上报角色
 */
public abstract class _65SDKAdapter2 {

    /** 适配器的接口版本 */
    public static final String cver = "v2";

    protected String loginUrl;
    protected String ctype;
    protected String gid;

    public void init(Activity activity) {
        // The three fields are filled before parseSDKParams and initSDK, so subclasses can rely on
        // them in both.
        SDKParams params = _65SDK.getInstance().getSDKParams();
        loginUrl = params.getString("loginUrl");
        ctype = params.getString("ctype");
        gid = params.getString("gid");
        parseSDKParams(params);
        initSDK(activity);
    }

    /**
     * 上报角色信息
     */
    protected void subRoleMsg(UserExtraData extraData) {
        Map<String, String> map = new HashMap<>();
        // This is null before login, and ReqTask then sends it as an empty value.
        map.put("uid", _65SDK.getInstance().getUid());
        map.put("gid", gid);
        // For example, serverID 0 with serverIDStr "s1" sends "s1", while serverID 7 sends "7".
        map.put("serverid", extraData.getServerID() != 0 ? extraData.getServerID() + "" : extraData.getServerIDStr());
        map.put("servername", extraData.getServerName());
        map.put("roleid", extraData.getRoleID());
        map.put("rolename", extraData.getRoleName());
        map.put("rolelevel", extraData.getRoleLevel());
        new ReqTask(new AsynTaskDelegate() {
            @Override
            public void execute(String result) {
                // The answer is only logged: a failed request logs null, and nothing is retried or
                // reported to the game.
                Log.d("subRoleMsg", "role report answer=" + result);
            }
        }, map, _65SDK.getInstance().getSDKParams().getString("roleUrl")).execute();
    }

    protected abstract void parseSDKParams(SDKParams params);

    protected abstract void initSDK(Activity activity);

    public abstract void login(Activity activity);

    public abstract void pay(Activity activity, PayParams params);

    public abstract void logout(Activity activity);

    public abstract void exit();

    public abstract void switchLogin();

    public abstract void submitExtraData(UserExtraData extraData);

    public abstract void showSdkFloatWindow();

    public abstract void hideSdkFloatWindow();

    public abstract void onAntiAddiction();
}
