/*
 * Takes the Application's lifecycle from _65Application: onProxyAttachBaseContext comes first,
 * from attachBaseContext, then onProxyCreate and any configuration changes.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

/**
 * 渠道Application的代理接口，由_65Application转发生命周期
 */
public interface IApplicationListener {

    void onProxyCreate(Application application);

    void onProxyAttachBaseContext(Context base);

    void onProxyConfigurationChanged(Configuration newConfig);
}
