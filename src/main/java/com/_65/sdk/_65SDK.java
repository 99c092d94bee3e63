/*
 * Process-wide hub between the game and the channel adapter. It loads the bundled configuration
 * once, when first asked, and carries the logged-in 65 uid. It funnels every result from the
 * adapter to the one listener the game set, and relays Activity lifecycle calls to the one
 * registered IActivityCallback. Calls made before a listener or callback is set are dropped, apart
 * from the log line each result gets.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * 65 SDK的入口：配置参数、结果回调和Activity生命周期的转发
 */
public class _65SDK {

    private static final String TAG = "_65SDK";
    private static final String CONFIG_FILE = "_65_sdk_config.properties";

    /**
     * Created on the first getInstance and never replaced, so all callers share the listener,
     * callback, uid and cached parameters.
     */
    private static _65SDK instance;

    private SDKParams sdkParams;
    private IResultListener listener;
    private IActivityCallback activityCallback;
    /**
     * Set by AsynTaskDelegateBase after a verified login and sent by subRoleMsg; it is null before
     * any login.
     */
    private String uid;

    private _65SDK() {

    }

    public static _65SDK getInstance() {
        if (instance == null) {
            instance = new _65SDK();
        }
        return instance;
    }

    /**
     * Loads the properties file from the class path on the first call and caches the result, so
     * later calls never read it again. An IOException is logged and the properties read up to that
     * point are kept, so missing keys then read as null.
     */
    public SDKParams getSDKParams() {
        if (sdkParams == null) {
            Properties properties = new Properties();
            try (InputStream in = _65SDK.class.getClassLoader().getResourceAsStream(CONFIG_FILE)) {
                properties.load(in);
            } catch (IOException e) {
                Log.e(TAG, "cannot read " + CONFIG_FILE, e);
            }
            sdkParams = new SDKParams(properties);
        }
        return sdkParams;
    }

    public void setSDKListener(IResultListener listener) {
        this.listener = listener;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Every result method below ends here, and only the code tells the kinds apart; in the tests,
     * 1 is init, 4 or 5 is login, 10 or 11 is pay and 40 is anti-addiction.
     */
    private void onResult(int code, String msg) {
        Log.d(TAG, "onResult " + code + " " + msg);
        if (listener != null) {
            listener.onResult(code, msg);
        }
    }

    public void onInitResult(int code, String msg) {
        onResult(code, msg);
    }

    public void onLoginResult(int code, String msg) {
        onResult(code, msg);
    }

    public void onPayResult(int code, String msg) {
        onResult(code, msg);
    }

    public void onLogoutResult(int code, String msg) {
        onResult(code, msg);
    }

    public void onSwitchAccount(int code, String msg) {
        onResult(code, msg);
    }

    public void onAntiAddiction(int code, String msg) {
        onResult(code, msg);
    }

    /**
     * Replaces any earlier callback; passing null stops the relaying.
     */
    public void setActivityCallback(IActivityCallback callback) {
        this.activityCallback = callback;
    }

    /**
     * Like every lifecycle relay below, this does nothing until setActivityCallback has been given
     * a non-null callback.
     */
    public void onCreate(Bundle savedInstanceState, Activity activity) {
        if (activityCallback != null) {
            activityCallback.onCreate(savedInstanceState, activity);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
        if (activityCallback != null) {
            activityCallback.onActivityResult(requestCode, resultCode, data, activity);
        }
    }

    public void onStart(Activity activity) {
        if (activityCallback != null) {
            activityCallback.onStart(activity);
        }
    }

    public void onPause(Activity activity) {
        if (activityCallback != null) {
            activityCallback.onPause(activity);
        }
    }

    public void onResume(Activity activity) {
        if (activityCallback != null) {
            activityCallback.onResume(activity);
        }
    }

    public void onNewIntent(Intent intent, Activity activity) {
        if (activityCallback != null) {
            activityCallback.onNewIntent(intent, activity);
        }
    }

    public void onStop(Activity activity) {
        if (activityCallback != null) {
            activityCallback.onStop(activity);
        }
    }

    public void onDestroy(Activity activity) {
        if (activityCallback != null) {
            activityCallback.onDestroy(activity);
        }
    }

    public void onRestart(Activity activity) {
        if (activityCallback != null) {
            activityCallback.onRestart(activity);
        }
    }

    public void onBackPressed(Activity activity) {
        if (activityCallback != null) {
            activityCallback.onBackPressed(activity);
        }
    }

    public void onConfigurationChanged(Configuration newConfig, Activity activity) {
        if (activityCallback != null) {
            activityCallback.onConfigurationChanged(newConfig, activity);
        }
    }
}
