/* Stand-in for the vendor SDK (com.game.sdk, sign-in and billing): not the vendor's code. */
package com.game.sdk.api.bean;

public class PaymentCallbackInfo {
}
