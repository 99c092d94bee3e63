/*
 * Sets up the game platform SDK when the application starts: it reads the app and channel IDs from
 * the _65SDK parameters and hands them to MaiySDKManager before that manager's init call.
 */
package com._65.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.game.sdk.app.SDKApplication;
import com.game.sdk.utils.MaiySDKManager;

public class g9917kApplication extends SDKApplication implements IApplicationListener {

    @Override
    public void onProxyCreate(Application application) {
        // Each ID stays null when its key is absent from the SDK parameters, and that null is
        // passed on to setRoleDate unchanged.
        String appID=null;
        String gameChannelID=null;

        SDKParams sdkParams = _65SDK.getInstance().getSDKParams();

        if (sdkParams.contains("AppID")) {
            appID = sdkParams.getString("AppID");
        }
        if (sdkParams.contains("gameChannelID")) {
            gameChannelID = sdkParams.getString("gameChannelID");
        }

        // Role data is set before initGameSDK, with the literal "1" in every role and server slot.
        // Both calls use _65Application's instance rather than the application argument.
        MaiySDKManager.getInstance().setRoleDate(_65Application.getInstance(), "1", "1", gameChannelID, "1", appID, "1", "1", "1","","");
        MaiySDKManager.getInstance().initGameSDK(_65Application.getInstance());
    }

    @Override
    public void onProxyAttachBaseContext(Context base) {

    }

    @Override
    public void onProxyConfigurationChanged(Configuration newConfig) {

    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }
}
