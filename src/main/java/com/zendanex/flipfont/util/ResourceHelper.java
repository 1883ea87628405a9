package com.zendanex.flipfont.util;

import android.content.Context;

/**
 * 按名称查找资源
 */
public final class ResourceHelper {

    /**
     * 获取资源ID
     *
     * @param context 上下文
     * @param type    资源类型，见 ResType
     * @param name    资源名称
     * @return 资源ID，找不到时为0
     */
    public static int getResourceId(Context context, String type, String name) {
        // Looks up names in this app's own package only; names from other packages resolve to 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
