/*
 * Reports a rooted device when any of three checks succeeds. They run in order and stop at the
 * first hit: test-keys in the build tags, a Superuser.apk file under /system/app, and then a which
 * su lookup that prints any output.
 */
package com.zendanex.flipfont.util;

import android.os.Build;

import java.io.File;
import java.util.ArrayList;

/**
 * 测试机器是否root
 */
public final class RootDetector {

	/**
	 * Determine Android phone is rooted or not
	 * 
	 * @return Root or not
	 */
	public static boolean isRooted() {
		boolean isRooted = Build.TAGS != null && Build.TAGS.contains("test-keys");
		if (!isRooted) {
			isRooted = hasSuperuserApk();
		}
		if (!isRooted) {
			ArrayList<String> suPaths = ShellUtils.runCommand(RootCommand.check_su_binary);
			// A null result means the command could not start, and it counts as not rooted.
			isRooted = suPaths != null && !suPaths.isEmpty();
		}
		return isRooted;
	}

	private static boolean hasSuperuserApk() {
		try {
			File file = new File("/system/app/Superuser.apk");
			if (file.exists()) {
				return true;
			}
		} catch (Exception e) {
		}
		return false;
	}

}
