/*
 * Checks what happens from app start through init, vendor callbacks, exit, logout and
 * anti-addiction, using the state that setup has already produced.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.game.sdk.app.SDKApplication;
import com.game.sdk.api.event.GameSwitchXHEvent;
import com.game.sdk.dialog.face.GameSDKListener;
import com.game.sdk.utils.DataUtil;
import com.game.sdk.utils.MaiySDKManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

public class StartTest extends SdkTestBase {

    @Test
    public void appStartHandsTheConfigToTheVendor() {
        String log = vendorLog();
        // At start, the vendor gets a role whose id, name and server are all 1, with channel 9917
        // and app id 10086.
        assertTrue(log, log.contains("setRoleDate roleId=1 roleName=1 channelId=9917 serverId=1 appId=10086"));
        // The vendor's application context is the very _65Application instance.
        assertSame(_65Application.getInstance(), SDKApplication.getAppContext());
    }

    @Test
    public void initReportsSuccessAndLifecycleDrivesTheFloatView() {
        // Init yields exactly one result, code 1.
        assertEquals(Arrays.asList("1 init success"), results);
        assertEquals(1, floatViews());
        controller.pause().stop();
        // Pause and stop take the float view off, and destroy unregisters the vendor's receiver.
        assertEquals(0, floatViews());
        controller.destroy();
        assertTrue(vendorLog().contains("unRegisterReceiver"));
    }

    @Test
    public void vendorEventsReachTheGame() {
        GameSDKListener vendor = MaiySDKManager.getInstance().getSDKListener();
        results.clear();
        vendor.onSwitchAccount(true);
        vendor.onSwitchAccount(false);
        vendor.onSwitchXhUser(new GameSwitchXHEvent());
        // true maps to 35 then 8, false maps to 36 then 9, and switchXhUser repeats the pair for
        // true.
        assertEquals(Arrays.asList("35 switch", "8 switch", "36 switch", "9 switch", "35 switch", "8 switch"), results);

        vendorPrefs().edit().putString("username", "alice").commit();
        // A heart message is shown in a dialog and clears the vendor's login preferences.
        vendor.onWebSocketHeart("您已被下线");
        assertEquals("您已被下线", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(vendorPrefs().getAll().isEmpty());
    }

    @Test
    public void exitAsksFirst() {
        vendorPrefs().edit().putString("username", "alice").commit();
        g9917kSDK.getInstance().exit();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否退出游戏？", shadowOf(dialog).getMessage().toString());
        // Cancelling closes the dialog and leaves the Activity running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleMainLooper();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        g9917kSDK.getInstance().exit();
        // Confirming finishes the Activity and clears the saved login.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleMainLooper();
        assertTrue(activity.isFinishing());
        assertTrue(vendorPrefs().getAll().isEmpty());
    }

    @Test
    public void antiAddictionLogoutAndSwitchLogin() {
        results.clear();
        g9917kSDK.getInstance().logout(activity);
        g9917kSDK.getInstance().switchLogin();
        g9917kSDK.getInstance().onAntiAddiction();
        // logout and switchLogin report nothing here, while anti-addiction reports code 40 with
        // the text saying the player is an adult.
        assertEquals(Arrays.asList("40 已成年"), results);
    }

    @Test
    public void md5RoleInfo() {
        // Pins the 32-digit lowercase hex result for abc; empty and null both give an empty
        // string.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", g9917kSDK.getInstance().md5RoleInfo("abc"));
        assertEquals("", g9917kSDK.getInstance().md5RoleInfo(""));
        assertEquals("", g9917kSDK.getInstance().md5RoleInfo(null));
    }

    private SharedPreferences vendorPrefs() {
        // The vendor's login preferences file, which exit and the heart message empty.
        return activity.getSharedPreferences(DataUtil.LOGIN_FILE, Context.MODE_PRIVATE);
    }
}
