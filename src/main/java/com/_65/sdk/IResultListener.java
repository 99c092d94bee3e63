/*
 * One callback serves every kind of result, and the code tells them apart.
 */
package com._65.sdk;

/**
 * 游戏设置的回调，接收初始化、登录、支付等结果
 */
public interface IResultListener {

    void onResult(int code, String msg);
}
