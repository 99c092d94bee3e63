/*
 * Checks for any single character from U+4E00 to U+9FA5; null gives false.
 */
package com._65.sdk.utils;

import java.util.regex.Pattern;

public class OtherUtil {

    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    /**
     * 是否含有中文字符
     */
    public static boolean isChinese(String text) {
        return text != null && CHINESE.matcher(text).find();
    }
}
