/*
 * Test Activity that wires the SDK the way a game would. It sets no content view, so the content
 * frame holds only the views the SDK adds.
 */
package com._65.sdk;

import android.app.Activity;
import android.os.Bundle;

/** A game's Activity as the README shows it: init in onCreate, the lifecycle handed to _65SDK. */
public class GameActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init comes before the relayed onCreate, and the tests see its "1 init success" as the
        // first result.
        g9917kSDK.getInstance().init(this);
        _65SDK.getInstance().onCreate(savedInstanceState, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        _65SDK.getInstance().onStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        _65SDK.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        _65SDK.getInstance().onDestroy(this);
    }
}
