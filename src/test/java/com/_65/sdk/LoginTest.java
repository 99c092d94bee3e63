/*
 * Covers the login path end to end. A typed account goes through the channel dialog, the 65 server
 * check and AsynTaskDelegateBase, and ends in a result, stored uids and a float view.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com._65.sdk.utils.AsynTaskDelegateBase;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.ReqTask;
import com._65.sdk.utils.SharedPreferencesHelper;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

public class LoginTest extends SdkTestBase {

    @Test
    public void loginIsVerifiedByThe65Server() throws Exception {
        // Stopping first shows that login itself adds the float view even while the Activity is
        // stopped; the count must be 1 afterwards.
        controller.pause().stop();
        String answer = login("alice");
        assertTrue(answer, answer.startsWith("4 "));
        // A code 4 message is the server's raw JSON after the "4 " prefix.
        String uid = new JSONObject(answer.substring(2)).getString("uid");
        assertEquals(uid, g9917kSDK.getInstance().get65Uid());
        assertEquals(uid, SharedPreferencesHelper.getInstance().getUserUId(activity));
        assertEquals("alice", SharedPreferencesHelper.getInstance().getUserChannelId(activity));
        assertEquals(1, floatViews());

        // Different accounts get different uids, and the same account gets its uid again.
        assertNotEquals(uid, new JSONObject(login("bob").substring(2)).getString("uid"));
        assertEquals(uid, new JSONObject(login("alice").substring(2)).getString("uid"));
    }

    @Test
    public void emptyAccountOrCancelFails() throws Exception {
        assertEquals("5 login failed", login(""));

        g9917kSDK.getInstance().login(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Cancelling the dialog gives the same code 5 as an empty account.
        assertEquals("5 login failed", results.get(results.size() - 1));
    }

    @Test
    public void refusedBrokenOrUnreachableVerificationFails() throws Exception {
        new ReqTask(new AsynTaskDelegateBase(), ParamsUtil.loginMap("{\"username\":\"eve\",\"logintime\":\"1\",\"sign\":\"forged\"}"),
                _65SDK.getInstance().getSDKParams().getString("loginUrl")).execute();
        await(() -> results.size() > 1);
        // Index 0 holds the init result, so the refused check lands at 1, carrying the server's
        // own msg.
        assertEquals("5 bad sign", results.get(1));

        new AsynTaskDelegateBase().execute("<html>");
        assertEquals("5 bad login answer", results.get(2));

        // With no server, ReqTask yields null, which becomes code 5.
        server.stop();
        assertTrue(login("alice").startsWith("5 "));
    }
}
