/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.app;

import android.app.Application;
import android.content.Context;

import com.game.sdk.utils.MaiySDKManager;

public class SDKApplication extends Application {

    /** The context that MaiySDKManager.initGameSDK got. */
    public static Context getAppContext() {
        return MaiySDKManager.getInstance().getAppContext();
    }
}
