/*
 * Exercises pay through the adapter. It covers login first, order creation on the server, the
 * vendor pay call as seen in its log, and the result code the game gets.
 */
package com._65.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com._65.sdk.utils.OtherUtil;
import com.game.sdk.utils.BTSDKManager;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.URLEncoder;
import java.util.Map;

public class PayTest extends SdkTestBase {

    @Test
    public void payChecksCreatesTheOrderAndOpensTheVendorPay() throws Exception {
        login("alice");
        pay(payParams("order-1"));
        // The vendor pay reports not paid by default, which gives code 11.
        assertEquals("11 mi sdk pay canceled!", results.get(results.size() - 1));
        Map<String, String> order = server.order("order-1");
        assertEquals(URLEncoder.encode("月卡", "utf-8"), order.get("productName"));
        assertEquals(URLEncoder.encode("一区", "utf-8"), order.get("servername"));
        // The order's extra field is the account and the extension joined by two underscores.
        assertEquals("alice__gold", order.get("other"));
        assertTrue(vendorLog().contains("showPay roleId=r1 price=6 serverId=s1 goodsName=月卡 goodsDesc=月卡 ext=alice__gold paid=false"));

        // Makes the vendor pay succeed, which gives code 10; SdkTestBase resets this after each
        // test.
        BTSDKManager.getInstance().setPaysForTest(true);
        pay(payParams("order-2"));
        assertEquals("10 pay success", results.get(results.size() - 1));

        // The same orderID again is refused by the server. The game sees only a toast asking to
        // order again and no result, so this waits on the toast rather than using pay.
        g9917kSDK.getInstance().pay(activity, payParams("order-2"));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("创建订单失败,请重新下单", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payBeforeLoginIsRefused() throws Exception {
        // Without a login, the adapter shows a toast saying payment is forbidden and never calls
        // the vendor's showPay.
        g9917kSDK.getInstance().pay(activity, payParams("order-3"));
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("当前已经禁止支付,请联系客服", ShadowToast.getTextOfLatestToast());
        assertFalse(vendorLog().contains("showPay"));
    }

    @Test
    public void submittedRoleIsReportedAndUsedByPay() throws Exception {
        String uid = new JSONObject(login("carol").substring(2)).getString("uid");
        UserExtraData role = new UserExtraData();
        role.setRoleID("r9");
        role.setRoleName("法师");
        role.setServerID(7);
        role.setServerName("二区");
        role.setRoleLevel("30");
        g9917kSDK.getInstance().submitExtraData(role);
        // The report is asynchronous, so this waits until the server holds a role under the uid.
        await(() -> server.role(uid) != null);
        Map<String, String> reported = server.role(uid);
        assertEquals("r9 法师 30 7 二区", reported.get("roleid") + " " + reported.get("rolename") + " "
                + reported.get("rolelevel") + " " + reported.get("serverid") + " " + reported.get("servername"));
        // The vendor also gets the role, with zoneId taken from the server id.
        assertTrue(vendorLog().contains("setRoleDate roleId=r9 roleName=法师 channelId=9917 serverId=7 appId=10086 roleLevel=30 zoneId=7 serverName=二区"));

        PayParams params = payParams("order-4");
        // These nulls are filled from the role just submitted, as r9 and 7 in showPay show.
        params.setRoleId(null);
        params.setServerId(null);
        pay(params);
        assertTrue(vendorLog().contains("showPay roleId=r9 price=6 serverId=7 "));
    }

    @Test
    public void isChinese() {
        assertTrue(OtherUtil.isChinese("S1一区"));
        assertFalse(OtherUtil.isChinese("S1"));
        assertFalse(OtherUtil.isChinese(null));
    }

    /**
     * Waits for one new result, so a pay that ends only in a toast would time out here.
     */
    private void pay(PayParams params) throws Exception {
        int before = results.size();
        g9917kSDK.getInstance().pay(activity, params);
        await(() -> results.size() > before);
    }

    /**
     * Fixed order: price 6, extension gold, role r1 on server s1.
     */
    private static PayParams payParams(String orderId) {
        PayParams params = new PayParams();
        params.setOrderID(orderId);
        params.setPrice(6);
        params.setProductId("p6");
        params.setProductName("月卡");
        params.setExtension("gold");
        params.setRoleId("r1");
        params.setRoleName("勇者");
        params.setServerId("s1");
        params.setServerName("一区");
        return params;
    }
}
