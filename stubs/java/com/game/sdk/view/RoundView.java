/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.view;

import android.app.Activity;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.game.sdk.utils.MaiySDKManager;

/** The float ball: a small plain orange square over the activity. */
public class RoundView {

    private static final RoundView instance = new RoundView();

    private View view;

    public static RoundView getInstance() {
        return instance;
    }

    public void showRoundView(Activity activity) {
        Log.i(MaiySDKManager.TAG, "showRoundView");
        if (view != null && view.getContext() == activity && view.getParent() != null) {
            return;
        }
        closeRoundView(activity);
        view = new View(activity);
        view.setBackgroundColor(Color.rgb(255, 140, 0));
        int size = (int) (48 * activity.getResources().getDisplayMetrics().density);
        activity.addContentView(view, new ViewGroup.LayoutParams(size, size));
    }

    public void closeRoundView(Activity activity) {
        Log.i(MaiySDKManager.TAG, "closeRoundView");
        if (view != null && view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        view = null;
    }
}
