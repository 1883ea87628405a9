package com.zendanex.flipfont;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.Collections;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the tests share: other apps' packages and processes, views by name, what the app sends. */
public final class TestSupport {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static View view(Activity activity, String name) {
        return activity.findViewById(id("id", name));
    }

    public static View view(Dialog dialog, String name) {
        return dialog.findViewById(id("id", name));
    }

    public static int id(String type, String name) {
        return app().getResources().getIdentifier(name, type, app().getPackageName());
    }

    public static String string(String name) {
        return app().getString(id("string", name));
    }

    /**
     * Registers the package with the shadow package manager, so getApplicationInfo and
     * getPackageInfo find it at this versionCode. For example, 79 passes the Solo version check
     * and 78 fails it.
     */
    public static PackageInfo install(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        shadowOf(app().getPackageManager()).installPackage(info);
        return info;
    }

    /**
     * Replaces the whole process list with this one process; packages from earlier calls are no
     * longer running.
     */
    public static void running(String packageName) {
        ActivityManager.RunningAppProcessInfo process =
                new ActivityManager.RunningAppProcessInfo(packageName, 1, new String[] {packageName});
        shadowOf((ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    /** Points a manifest meta-data setting of the app at another value. */
    public static void setMetaData(String key, String value) {
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        // Writes into the package manager's own copy, so later getApplicationInfo calls see the
        // value. metaData must already be non-null, which means the manifest has at least one
        // meta-data entry.
        pm.getInternalMutablePackageInfo(app().getPackageName()).applicationInfo.metaData.putString(key, value);
    }

    /** The analytics events sent so far, as the agent logs them. */
    public static String events() {
        StringBuilder events = new StringBuilder();
        // Reads only log lines tagged "Agent", one line per event.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Agent")) {
            events.append(item.msg).append('\n');
        }
        return events.toString();
    }

    /** The address of the next activity the given one started, or null. */
    public static String nextStarted(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The data URI is returned as text. A started activity without data gives the string
        // "null", while no started activity gives null.
        return intent == null ? null : String.valueOf(intent.getData());
    }

    /** A shown dialog lays its content out at least 280 dp wide, so its texts and buttons can be read. */
    public static void assertWideEnough(Dialog dialog) {
        idle();
        View content = dialog.findViewById(android.R.id.content);
        // 280 dp is converted to pixels; at density 2 this is 560 px.
        assertTrue(content.getWidth() >= 280 * app().getResources().getDisplayMetrics().density);
    }

    public static void idle() {
        // Runs only the main-looper tasks that are due now. Delayed posts, such as the 500 ms font
        // broadcast, wait until the clock passes their time.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
