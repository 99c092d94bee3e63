/*
 * Receives the game Activity's lifecycle calls one for one, as _65SDK relays them, with the
 * Activity passed alongside so that one implementation can serve whichever Activity calls in.
 */
package com._65.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * 游戏Activity的生命周期回调
 */
public interface IActivityCallback {

    /**
     * arg0 is the saved state handed to the Activity's onCreate, which is null on a fresh start.
     */
    void onCreate(Bundle arg0, Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity);

    void onStart(Activity activity);

    void onPause(Activity activity);

    void onResume(Activity activity);

    void onNewIntent(Intent arg0, Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onRestart(Activity activity);

    void onBackPressed(Activity activity);

    void onConfigurationChanged(Configuration paramConfiguration, Activity activity);
}
