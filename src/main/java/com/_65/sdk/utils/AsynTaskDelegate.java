/*
 * Called once per ReqTask, on the main thread, from onPostExecute.
 */
package com._65.sdk.utils;

/**
 * 网络请求的回调，result为服务器返回的内容，请求失败时为null
 */
public interface AsynTaskDelegate {

    void execute(String result);
}
