package com.zendanex.flipfont.util;

/**
 * 跟踪类型。
 */
public enum TrackerType {

    /**
     * 应用跟踪器。
     */
    APP_TRACKER,

    /**
     * 全局跟踪器。
     */
    GLOBAL_TRACKER,

    /**
     * 电子商务跟踪器。
     */
    ECOMMERCE_TRACKER,
}
