/*
 * Read-only view over the loaded configuration properties; getString gives null for a key that is
 * absent.
 */
package com._65.sdk;

import java.util.Properties;

/**
 * SDK的配置参数
 */
public class SDKParams {

    private final Properties properties;

    public SDKParams(Properties properties) {
        this.properties = properties;
    }

    public boolean contains(String key) {
        return properties.containsKey(key);
    }

    public String getString(String key) {
        return properties.getProperty(key);
    }
}
