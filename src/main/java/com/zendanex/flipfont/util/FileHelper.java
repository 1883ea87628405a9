/*
 * Builds app paths on external storage and manages files there. copyFontFromAssets copies an asset
 * into a fonts directory at the storage root through copyAssetToFile and returns the new path or
 * null. getGifCacheDir empties its cache directory on every call through deleteRecursively.
 */
package com.zendanex.flipfont.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileHelper {
	/**
	 * 元日志标识，使用类名作为日志标识
	 */
	private static final String TAG = FileHelper.class.getSimpleName();
	/**
	 * 获取程序在SD卡的缓存路径
	 * 
	 * @return
	 */
	public static final String getCacheImageDir(Context context) {
		return ConfigHelper.concat(Environment.getExternalStorageDirectory(),
				"/", context.getPackageName(), "/cacheImage/");

	}
	
	/**
	 * 将assets中的字体复制到SD卡的fonts目录
	 * 
	 * @param context 上下文
	 * @param assetName assets中的字体文件路径
	 * @param fileName fileName 文件名称，例如huawei.zip
	 * @return 返回复制好后的字体路径(失败为null)
	 */
	public static String copyFontFromAssets(Context context, String assetName, String fileName) {
		context.getFilesDir().getAbsolutePath();
		String sdDir = ConfigHelper.concat(Environment.getExternalStorageDirectory().getAbsolutePath(), File.separator, "fonts");
		if (FileHelper.copyAssetToFile(context, assetName, sdDir, fileName))
			return ConfigHelper.concat(sdDir, File.separator, fileName);
		else
			return null;
	}

	/**
	 * 删除文件及文件夹
	 * 
	 * @param f
	 */
	private static void deleteRecursively(Context context, File f) {

		// Works depth-first: children go before their directory because File.delete fails on a
		// non-empty directory. A path that does not exist is neither file nor directory and is
		// left alone.
		if (f.isFile()) {
			f.delete();
		} else if (f.isDirectory()) {
			File[] files = f.listFiles();
			// listFiles returns null on an I/O error, so the directory is then deleted directly; a
			// failed delete is ignored.
			if (files == null || files.length == 0) {
				f.delete();
				return;
			}

			for (int i = 0; i < files.length; i++) {
				deleteRecursively(context, files[i]);
			}
			f.delete();
		}
	}

	private static boolean copyAssetToFile(Context context, String assetPath, String savePath, String saveFile) {
		try {
			File savePathDir = new File(savePath);
			if (!savePathDir.exists()) {
				// mkdir creates only the last level, so the parent, here the storage root, must
				// already exist.
				savePathDir.mkdir();
			}

			File outputFile = new File(ConfigHelper.concat(savePathDir , File.separator ,saveFile));
			if (outputFile.exists()) {
				outputFile.delete();
			}
			try (InputStream in = context.getResources().getAssets().open(assetPath);
					FileOutputStream fos = new FileOutputStream(outputFile)) {
				byte[] buffer = new byte[1024];
				int count = -1;
				// Copies in 1024-byte chunks until read returns -1; any IOException, including a
				// missing asset, yields false.
				while ((count = in.read(buffer)) > 0) {
					fos.write(buffer, 0, count);
				}
			}
		} catch (IOException e) {
			Logger.logError(TAG, "error to copy assets");
			e.printStackTrace();
			return false;
		}
		return true;
	}
	
	/**
	 * 获取Gif的缓存路径，并清空该路径下的缓存
	 * 
	 * @param context 上下文
	 * @return
	 */
	public static final String getGifCacheDir(Context context) {
		String gifCachePath = ConfigHelper.concat(Environment.getExternalStorageDirectory(),
				"/", context.getPackageName(), "/gif/cache/");

		// The directory itself is deleted too, so the returned path does not exist until a caller
		// creates it.
		deleteRecursively(context, new File(gifCachePath));
		
		return gifCachePath;
	}
}
