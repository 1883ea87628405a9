package com.zendanex.flipfont.config;

/**
 * 应用配置
 */
public final class AppConfig {

    /**
     * 是否显示广告
     */
    public static final boolean adsEnabled = true;
}
