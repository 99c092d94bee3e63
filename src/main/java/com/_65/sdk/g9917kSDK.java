/*
 * Adapts the game platform SDK (MaiySDKManager, BTSDKManager) to the _65SDK result callbacks.
 * parseSDKParams stores the channel ID, app ID and a host base path. initSDK keeps the activity,
 * installs the vendor event listener and the lifecycle callback, then reports init success. login
 * opens the vendor login screen and, on success, posts the session fields to loginUrl.
 * submitExtraData caches role and server data, and pay falls back on that cache. pay runs three
 * steps in sequence: check_pay, then create_order, then the vendor payment screen, each step
 * started from the previous reply. Results reach _65SDK as numeric codes, and pay and exit rely on
 * the activity stored by initSDK.
 */
package com._65.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com._65.sdk.utils.AsynTaskDelegate;
import com._65.sdk.utils.AsynTaskDelegateBase;
import com._65.sdk.utils.OtherUtil;
import com._65.sdk.utils.ParamsUtil;
import com._65.sdk.utils.ReqTask;
import com._65.sdk.utils.SharedPreferencesHelper;
import com.game.sdk.api.bean.LoginErrorMsg;
import com.game.sdk.api.bean.LogincallBack;
import com.game.sdk.api.bean.PaymentCallbackInfo;
import com.game.sdk.api.bean.PaymentErrorMsg;
import com.game.sdk.api.event.GameSwitchXHEvent;
import com.game.sdk.app.SDKApplication;
import com.game.sdk.dialog.face.GameSDKListener;
import com.game.sdk.login.UserInfoManager;
import com.game.sdk.utils.BTSDKManager;
import com.game.sdk.utils.DataUtil;
import com.game.sdk.utils.DialogUtils;
import com.game.sdk.utils.MaiySDKManager;
import com.game.sdk.utils.callback.LoginInterFace;
import com.game.sdk.view.RoundView;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class g9917kSDK extends _65SDKAdapter2 {

    /**
     * TAG is computed per instance from the runtime class, so it reads g9917kSDK here and would
     * take a subclass's name if one were used.
     */
    private final String TAG = getClass().getSimpleName();

    private static g9917kSDK instance;

    /**
     * This field is assigned only in initSDK. pay and exit read it, so initSDK must have run
     * before either is called.
     */
    private Activity mActivity;

    /**
     * gameChannelID and appId are filled by parseSDKParams and forwarded to setRoleDate on every
     * submitExtraData call.
     */
    private String gameChannelID;
    private String appId;
    private String serverKey;
    /**
     * Holds the base path trimmed from the activeUrl parameter. Both payment endpoints are built
     * by appending to it.
     */
    private String hostUrl;
    private String uid;

    /**
     * These fields are cached by submitExtraData. pay uses them whenever PayParams leaves the
     * matching field empty, and mServerID is kept as text.
     */
    private String mRoleName, mRoleID, mRoleLevel, mServerName, mServerID;

    /**
     * The constructor is private, so the only instance is the one handed out by getInstance.
     */
    private g9917kSDK() {

    }

    /**
     * 登陆
     * @param context
     */
    @Override
    public void login(Activity context) {
        // The vendor login screen reports back only through this LoginInterFace, and each outcome
        // is handled inside its callback.
        MaiySDKManager.getInstance().showLoginView(context, new LoginInterFace() {

            @Override
            public void loginSuccess(LogincallBack logincallBack) {
                // The vendor session fields are packed into JSON, and ParamsUtil.loginMap turns
                // that JSON into the request for loginUrl, a field not declared in this class. A
                // JSONException is only logged, and any fields after the failing put are left out.
                JSONObject jsonUserInfo = new JSONObject();
                try {
                    jsonUserInfo.put("logintime", logincallBack.getLogintime());
                    jsonUserInfo.put("username", logincallBack.getUsername());
                    jsonUserInfo.put("sign", logincallBack.getSign());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // AsynTaskDelegateBase receives the login response. This success callback itself
                // reports no login result to _65SDK.
                ReqTask loginReqTask = new ReqTask(new AsynTaskDelegateBase(), ParamsUtil.loginMap(jsonUserInfo.toString()),loginUrl);
                loginReqTask.execute();

                // After the request is started, UserInfoManager and MaiySDKManager run their
                // post-login steps, and the round view is shown on the same login context.
                UserInfoManager.getInstance().getActivityStatus();
                UserInfoManager.getInstance().getSuspension();
                MaiySDKManager.getInstance().openActivityDialog(context);
                MaiySDKManager.getInstance().initGame(context);
                RoundView.getInstance().showRoundView(context);
            }

            @Override
            public void loginError(LoginErrorMsg loginErrorMsg) {
                Log.e(TAG, "login failed code=" + loginErrorMsg.getMsg());
                // Every vendor login failure maps to result code 5. The vendor message is written
                // only to the log.
                _65SDK.getInstance().onLoginResult(5, "login failed");
            }
        });

    }
    /**
     * 支付：先检查是否允许支付，再创建订单，最后拉起渠道支付
     *
     * @param params
     */
    @Override
    public void pay(final Activity context, final PayParams params) {

        final String cbi = System.currentTimeMillis() + "";

        final String cpFee = params.getPrice() * 100 + "";
        // cpExtInfo joins the user channel ID and the game's extension with a double underscore.
        // For example, channel ID 123 and extension abc give 123__abc. The same text is sent as
        // other and later handed to showPay.
        final String cpExtInfo = SharedPreferencesHelper.getInstance().getUserChannelId(context) + "__" + params.getExtension();

        final String cpGoodsDesc;
        // The goods description prefers the product name, then the product description, then a
        // fixed literal. The productName and productDesc request fields below follow the same
        // order.
        if (!TextUtils.isEmpty(params.getProductName())) {
            cpGoodsDesc = params.getProductName();
        } else {
            if (!TextUtils.isEmpty(params.getProductDesc())) {
                cpGoodsDesc = params.getProductDesc();
            } else {
                cpGoodsDesc = "钻石";
            }
        }

        final String cpGoodsId;
        if (!TextUtils.isEmpty(params.getProductId())) {
            cpGoodsId = params.getProductId();
        } else {
            cpGoodsId = params.getExtension();
        }

        // roleId and serverId prefer the PayParams value and fall back to the values cached by
        // submitExtraData. These two are what showPay receives.
        final String roleId;
        if (!TextUtils.isEmpty(params.getRoleId())) {
            roleId = params.getRoleId();
        } else {
            roleId = mRoleID;
        }
        final String roleName;
        if (!TextUtils.isEmpty(mRoleName)) {
            roleName = mRoleName;
        } else {
            roleName = params.getRoleName();
        }

        final String roleLevel;
        if (params.getRoleLevel() == 0) {

            roleLevel = mRoleLevel;
        } else {
            roleLevel = params.getRoleLevel() + "";
        }
        final String serverId;
        if (!TextUtils.isEmpty(params.getServerId())) {
            serverId = params.getServerId();
        } else {
            serverId = "" + mServerID;
        }
        final String serverName;
        if (!TextUtils.isEmpty(params.getServerName())) {
            serverName = params.getServerName();
        } else {
            serverName = mServerName;
        }

        // One map is built here and used as the body of both the check_pay and create_order
        // requests. ctype and gid are fields not declared in this class.
        Map<String, String> map = new HashMap<>();
        map.put("ctype", ctype);
        map.put("gid", gid);
        map.put("orderId", params.getOrderID());
        map.put("other", SharedPreferencesHelper.getInstance().getUserChannelId(context) + "__" + params.getExtension());

        map.put("productID", params.getProductId());
        map.put("price", params.getPrice() + "");
        // s_uid and uid are read through mActivity rather than the context argument, so they also
        // depend on initSDK having run.
        map.put("s_uid", SharedPreferencesHelper.getInstance().getUserUId(mActivity));
        map.put("uid", SharedPreferencesHelper.getInstance().getUserChannelId(mActivity));
        // Product text is always URL-encoded as UTF-8, while server and role names are encoded
        // only when OtherUtil.isChinese returns true. Anything thrown inside this block is only
        // logged, and the keys after the failing put are missing from the map.
        try {
            if (!TextUtils.isEmpty(params.getProductName())) {
                map.put("productName", URLEncoder.encode(params.getProductName(), "utf-8"));
                map.put("productDesc", URLEncoder.encode(params.getProductName(), "utf-8"));
            } else {
                if (!TextUtils.isEmpty(params.getProductDesc())) {
                    map.put("productName", URLEncoder.encode(params.getProductDesc(), "utf-8"));
                    map.put("productDesc", URLEncoder.encode(params.getProductDesc(), "utf-8"));
                } else {
                    map.put("productName", URLEncoder.encode("钻石", "utf-8"));
                    map.put("productDesc", URLEncoder.encode("钻石", "utf-8"));
                }
            }
            if (!TextUtils.isEmpty(params.getServerId())) {
                map.put("serverid", params.getServerId());
            } else {
                map.put("serverid", "" + mServerID);
            }

            if (!TextUtils.isEmpty(params.getServerName())) {
                if (OtherUtil.isChinese(params.getServerName())) {
                    map.put("servername", URLEncoder.encode(params.getServerName(), "utf-8"));
                } else {
                    map.put("servername", params.getServerName());
                }
            } else {
                if (OtherUtil.isChinese(mServerName)) {
                    map.put("servername", URLEncoder.encode(mServerName, "utf-8"));
                } else {
                    map.put("servername", "" + mServerName);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // roleid is set outside the try blocks, so the map always carries it. The fallback
        // concatenation turns the cached ID into text.
        if (!TextUtils.isEmpty(params.getRoleId())) {
            map.put("roleid", params.getRoleId());
        } else {
            map.put("roleid", mRoleID + "");
        }

        try {
            if (!TextUtils.isEmpty(params.getRoleName())) {
                if (OtherUtil.isChinese(params.getRoleName())) {
                    map.put("rolename", URLEncoder.encode(params.getRoleName(), "utf-8"));
                } else {
                    map.put("rolename", params.getRoleName());
                }
            } else {
                if (OtherUtil.isChinese(mRoleName)) {
                    map.put("rolename", URLEncoder.encode(mRoleName, "utf-8"));
                } else {
                    map.put("rolename", mRoleName + "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Step one is check_pay. A "0" code in the JSON reply moves on to order creation. Any
        // other code, including a missing one since optString then gives no digit, shows a toast
        // and reports result 11.
        ReqTask checkPayReqTask = new ReqTask(new AsynTaskDelegate() {
            @Override
            public void execute(String result) {
                try {

                    JSONObject jsonObject = new JSONObject(result);
                    String status = jsonObject.optString("code");
                    if ("0".equals(status)) {
                        try {
                            // Step two is create_order, at hostUrl followed by api/g9917k/, cver
                            // and the script name. Only a "0" code in this reply launches the
                            // vendor payment.
                            ReqTask createOrderReqTask = new ReqTask(new AsynTaskDelegate() {
                                @Override
                                public void execute(String result) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        String status = jsonObject.optString("code");
                                        if (TextUtils.equals("0", status)) {
                                            // The price is passed as the text of getPrice, and the
                                            // goods description fills both the name and the
                                            // description slots. Vendor success reports 10, and
                                            // any vendor error reports 11.
                                            BTSDKManager.getInstance().showPay(mActivity, roleId, params.getPrice() + "", serverId, cpGoodsDesc, cpGoodsDesc, cpExtInfo, new BTSDKManager.OnPaymentListener() {
                                                @Override
                                                public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
                                                    Log.e(TAG, "pay success");
                                                    _65SDK.getInstance().onPayResult(10, "pay success");
                                                }

                                                @Override
                                                public void paymentError(PaymentErrorMsg paymentErrorMsg) {
                                                    Log.e(TAG, "pay failed" + paymentErrorMsg.getMsg());
                                                    _65SDK.getInstance().onPayResult(11, "mi sdk pay canceled!");
                                                }
                                            });
                                        } else {
                                            //创建订单失败
                                            Toast.makeText(mActivity, "创建订单失败,请重新下单", Toast.LENGTH_LONG).show();
                                            _65SDK.getInstance().onPayResult(11, "create order failed");
                                        }
                                    } catch (Exception e) {
                                        // A reply that is not valid JSON, or anything thrown while
                                        // launching the payment, ends as result 11 with the pay
                                        // failed message.
                                        e.printStackTrace();
                                        _65SDK.getInstance().onPayResult(11, "pay failed");
                                    }
                                }
                            }, map, hostUrl + "api/g9917k/" + _65SDKAdapter2.cver + "/create_order.php");
                            createOrderReqTask.execute();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        //当前已经禁止支付,请联系客服
                        Toast.makeText(context, "当前已经禁止支付,请联系客服", Toast.LENGTH_LONG).show();
                        _65SDK.getInstance().onPayResult(11, "pay refused");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    _65SDK.getInstance().onPayResult(11, "pay failed");
                }
            }
        }, map, hostUrl + "/check_pay.php");

        checkPayReqTask.execute();
    }

    /**
     * Creates the instance lazily on the first call, with no locking around the null check.
     */
    public static g9917kSDK getInstance() {

        if (instance == null) {
            instance = new g9917kSDK();
        }
        return instance;
    }


    /**
     * 登出
     */

    @Override
    public void logout(Activity activity) {
        Log.e("logout", "click logout");

    }


    @Override
    public void exit() {

        // The dialog is built on mActivity, so exit depends on initSDK. Cancel only dismisses the
        // dialog.
        new AlertDialog.Builder(mActivity).setMessage("是否退出游戏？").setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The order matters here: stored data is cleared first, then the activity
                // finishes, then the process is killed. Nothing placed after killProcess would
                // run.
                DataUtil.clearData(mActivity);
                mActivity.finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }).create().show();
    }

    @Override
    public void switchLogin() {
        Log.e(TAG, "click switch");
    }

    //在角色创建 etc ...生命周期调用 直接传入 自定义值
    @Override
    public void submitExtraData(UserExtraData extraData) {

        // subRoleMsg receives the raw extra data before any cached field is replaced.
        subRoleMsg(extraData);
        mRoleID = extraData.getRoleID();
        mRoleName = extraData.getRoleName();
        mServerName = extraData.getServerName();
        // A nonzero numeric server ID wins. Otherwise the string ID is used if it is non-empty,
        // and if both are missing the previous mServerID is kept. For example, ID 0 with string s7
        // gives s7, and ID 12 gives 12.
        if (extraData.getServerID() != 0) {
            mServerID = extraData.getServerID() + "";
        } else {
            if (!TextUtils.isEmpty(extraData.getServerIDStr())) {
                mServerID = extraData.getServerIDStr();
            }
        }
        mRoleLevel = extraData.getRoleLevel();


        // mServerID is passed in two argument positions, and the whole cached role set is resent
        // on every call, together with the IDs from parseSDKParams.
        MaiySDKManager.getInstance().setRoleDate(_65Application.getInstance(), mRoleID,
                mRoleName, gameChannelID, mServerID, appId, mRoleLevel, mServerID, mServerName, "", "");
    }

    @Override
    public void showSdkFloatWindow() {

    }

    @Override
    public void hideSdkFloatWindow() {

    }

    @Override
    protected void parseSDKParams(SDKParams params) {
        // Each value is read only when its key is present, so a missing key leaves that field as
        // it was before.
        if (params.contains("gameChannelID")) {
            gameChannelID = params.getString("gameChannelID");

        }
        if (params.contains("AppID")) {
            appId = params.getString("AppID");
        }
        if (params.contains("ServerKey")) {
            serverKey = params.getString("ServerKey");
        }
        if (params.contains("activeUrl")) {
            hostUrl = params.getString("activeUrl");
            // Keeps everything up to and including the last slash, so a/b/active.php becomes a/b/.
            // pay then appends its endpoint paths to this base.
            hostUrl = hostUrl.substring(0, hostUrl.lastIndexOf("/") + 1);
        }

    }

    @Override
    protected void initSDK(final Activity activity) {
        mActivity = activity;
        // The listener maps vendor events onto _65SDK callbacks. A switch event with true reports
        // switch 35 and logout 8. A switch event with false reports 36 and 9. An Xh user switch
        // always reports 35 and 8.
        MaiySDKManager.getInstance().setSDKListener(new GameSDKListener() {
            @Override
            public void onWebSocketHeart(String webSocketMessageBean) {

                Log.e(TAG, "initSDK onWebSocketHeart=" );
                // A web socket message opens a dialog on the init activity and clears stored data
                // through the application context.
                DialogUtils.getInstance().openRaiseDialog(activity, webSocketMessageBean);
                DataUtil.clearData(SDKApplication.getAppContext());
            }

            @Override
            public void onSwitchAccount(boolean gameSwitchEvent) {
                Log.e(TAG, "initSDK onSwitchAccount=" + gameSwitchEvent);
                if (gameSwitchEvent) {
                    _65SDK.getInstance().onSwitchAccount(35, "switch");
                    _65SDK.getInstance().onLogoutResult(8, "switch");
                } else {
                    _65SDK.getInstance().onSwitchAccount(36, "switch");
                    _65SDK.getInstance().onLogoutResult(9, "switch");
                }

            }

            @Override
            public void onSwitchXhUser(GameSwitchXHEvent gameSwitchXHEvent) {
                Log.e(TAG, "initSDK onSwitchXhUser=");
                _65SDK.getInstance().onSwitchAccount(35, "switch");
                _65SDK.getInstance().onLogoutResult(8, "switch");
            }
        });
        // The receiver is registered before init success (code 1) is reported. The onDestroy
        // callback below unregisters it from the activity it is given.
        MaiySDKManager.getInstance().registerReceiver(activity);
        Log.e(TAG, "init finished=");
        _65SDK.getInstance().onInitResult(1, "init success");

        _65SDK.getInstance().setActivityCallback(new IActivityCallback() {
            @Override
            public void onCreate(Bundle arg0, Activity activity) {

            }

            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
                Log.e(TAG, "onActivityResult");
            }

            @Override
            public void onStart(Activity activity) {
                // The round view is shown in onStart and closed in onStop, so it appears only
                // while the activity is started.
                RoundView.getInstance().showRoundView(activity);
            }

            @Override
            public void onPause(Activity activity) {

            }

            @Override
            public void onResume(Activity activity) {

            }

            @Override
            public void onNewIntent(Intent arg0, Activity activity) {

            }

            @Override
            public void onStop(Activity activity) {
                RoundView.getInstance().closeRoundView(activity);
            }

            @Override
            public void onDestroy(Activity activity) {
                MaiySDKManager.getInstance().unRegisterReceiver(activity);
            }

            @Override
            public void onRestart(Activity activity) {

            }

            @Override
            public void onBackPressed(Activity activity) {
                Log.e(TAG, "onBackPressed");
            }

            @Override
            public void onConfigurationChanged(Configuration paramConfiguration, Activity activity)
            {

            }
        });

    }


    public String get65Uid() {
        return _65SDK.getInstance().getUid();
    }

    @Override
    public void onAntiAddiction() {
        // Always reports code 40, without checking any player data.
        _65SDK.getInstance().onAntiAddiction(40, "已成年");
    }


    /**
     * 对角色信息进行md5加密
     *
     * @param roleName 角色名称
     * @return
     */
    public String md5RoleInfo(String roleName) {

        // A null or empty name returns without hashing. A missing MD5 provider is only logged and
        // returns the same initial value.
        String md5 = "";
        if (TextUtils.isEmpty(roleName)) {
            return md5;
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");

            // getBytes uses the platform default charset, so the digest of a non-ASCII name
            // depends on that charset.
            byte[] bytes = digest.digest(roleName.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {

                // Masking with 0xFF turns each signed byte into 0 to 255, and single-digit results
                // get a leading zero. For example, byte -1 gives ff and byte 10 gives 0a, so a
                // completed digest is 32 hex characters.
                String str = Integer.toHexString(b & 0xFF);
                if (str.length() == 1) {
                    str = "0" + str;
                }
                sb.append(str);
            }
            md5 = sb.toString();

        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return md5;

    }
}
