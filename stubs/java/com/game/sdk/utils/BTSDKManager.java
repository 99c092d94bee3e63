/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.utils;

import android.app.Activity;
import android.util.Log;

import com.game.sdk.api.bean.PaymentCallbackInfo;
import com.game.sdk.api.bean.PaymentErrorMsg;

/** The vendor's pay: it answers unpaid unless a test has called setPaysForTest(true). */
public class BTSDKManager {

    private static final BTSDKManager instance = new BTSDKManager();

    private boolean pays;

    public static BTSDKManager getInstance() {
        return instance;
    }

    /** Only for a test's own call. */
    public void setPaysForTest(boolean pays) {
        this.pays = pays;
    }

    public void showPay(Activity activity, String roleId, String price, String serverId, String goodsName,
                        String goodsDesc, String ext, OnPaymentListener listener) {
        Log.i(MaiySDKManager.TAG, "showPay roleId=" + roleId + " price=" + price + " serverId=" + serverId
                + " goodsName=" + goodsName + " goodsDesc=" + goodsDesc + " ext=" + ext + " paid=" + pays);
        if (pays) {
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg("unpaid"));
        }
    }

    public interface OnPaymentListener {

        void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo);

        void paymentError(PaymentErrorMsg paymentErrorMsg);
    }
}
