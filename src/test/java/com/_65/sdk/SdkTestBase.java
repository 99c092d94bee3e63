/*
 * Each test gets a freshly started server and Activity, and every SDK result is recorded as "code
 * msg" in results. Helpers drive the login dialog and wait on the main looper, where ReqTask
 * answers arrive.
 */
package com._65.sdk;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import com._65.server.Server65;
import com.game.sdk.utils.BTSDKManager;
import com.game.sdk.utils.MaiySDKManager;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.stream.Collectors;

/** Starts the 65 server stand-in and a game Activity that has set its result listener. */
@RunWith(RobolectricTestRunner.class)
public abstract class SdkTestBase {

    /**
     * Holds every result in arrival order, as the code, a space and msg; tests index into it, with
     * 0 being the init result.
     */
    protected final List<String> results = new ArrayList<>();
    protected Server65 server;
    protected ActivityController<GameActivity> controller;
    protected GameActivity activity;

    @Before
    public void startGame() throws Exception {
        server = Server65.start(Server65.DEFAULT_PORT);
        // Set before setup because setup runs onCreate and so init, whose result must already land
        // in results.
        _65SDK.getInstance().setSDKListener((code, msg) -> results.add(code + " " + msg));
        controller = Robolectric.buildActivity(GameActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void stopServer() {
        // The flag is held by BTSDKManager.getInstance() across tests, so it is turned back off
        // here.
        BTSDKManager.getInstance().setPaysForTest(false);
        if (server != null) {
            server.stop();
        }
    }

    /** Idles the main looper until the condition holds, as the answers of ReqTask come on it. */
    protected void await(Callable<Boolean> condition) throws Exception {
        // Ten-second deadline; fail throws, which ends the loop and shows the current results in
        // the message.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out; results=" + results);
            }
            idleMainLooper();
            // The pause lets ReqTask's background thread progress before the next idle.
            Thread.sleep(10);
        }
    }

    protected static void idleMainLooper() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the vendor's dialog with the account typed in, and waits for the login result. */
    protected String login(String account) throws Exception {
        int before = results.size();
        g9917kSDK.getInstance().login(activity);
        // Expects that login has just opened a dialog with an EditText of id android.R.id.edit.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(account);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> results.size() > before);
        return results.get(results.size() - 1);
    }

    protected String vendorLog() {
        // Joins every message the vendor logged under its tag during the whole test, one per line.
        return ShadowLog.getLogsForTag(MaiySDKManager.TAG).stream().map(item -> item.msg).collect(Collectors.joining("\n"));
    }

    protected int floatViews() {
        // Counts the children of the content frame, which GameActivity never fills, so this counts
        // float views.
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }
}
