/*
 * Hands the app's Application callbacks to a g9917kApplication built in attachBaseContext. That
 * runs before onCreate, so the listener exists by the time the other two callbacks forward to it.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 游戏的Application，把生命周期交给渠道的代理Application
 */
public class _65Application extends Application {

    private static _65Application instance;

    private IApplicationListener listener;

    public static _65Application getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before the listener runs, so getInstance already works inside
        // onProxyAttachBaseContext and in everything after it.
        instance = this;
        listener = new g9917kApplication();
        listener.onProxyAttachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        listener.onProxyCreate(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        listener.onProxyConfigurationChanged(newConfig);
    }
}
