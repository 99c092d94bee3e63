/*
 * Builds the form body for the 65 login check: the channel's login answer plus gid and
 * gameChannelID from the configuration, which ReqTask sends as empty values if they are absent.
 */
package com._65.sdk.utils;

import com._65.sdk.ConstantValue;
import com._65.sdk.SDKParams;
import com._65.sdk._65SDK;

import java.util.HashMap;
import java.util.Map;

/**
 * 组装请求参数
 */
public class ParamsUtil {

    /**
     * 登录校验的参数
     * @param json 渠道登录返回的信息
     */
    public static Map<String, String> loginMap(String json) {
        SDKParams params = _65SDK.getInstance().getSDKParams();
        Map<String, String> map = new HashMap<>();
        map.put(ConstantValue.JSONDATA, json);
        map.put(ConstantValue.GAMEID, params.getString("gid"));
        map.put(ConstantValue.CHANNELID, params.getString("gameChannelID"));
        return map;
    }
}
