package com.zendanex.flipfont.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.a.a.b.c_2;
import com.a.a.b.d_2;
import com.a.a.b.e_2;
import com.a.a.b.f_2;

import java.io.File;

/**
 * Sets up the global image loader once, with a disk cache under FileHelper.getCacheImageDir and a
 * memory limit argument of 2 * 1024 * 1024 = 2,097,152 bytes.
 */
public class ImageLoaderHelper {
	/**
	 * 元日志标识，使用类名作为日志标识
	 */
	private static final String TAG = ImageLoaderHelper.class.getSimpleName();
	/**
	 * 初始化图片缓存
	 * 
	 * @param context
	 */
	public static final void initImageLoader(Context context) {
		// This configuration tuning is custom. You can tune every option, you
		// may tune some of them,
		// or you can create default configuration by
		// ImageLoaderConfiguration.createDefault(this);
		// method.
		c_2 options = new d_2().a()
				.d().b().c().a(com.a.a.b.a.a_2.IN_SAMPLE_POWER_OF_2)
				.a(Bitmap.Config.ARGB_8888)
				.a(new com.a.a.b.c.b()).e();
		f_2 config = new com.a.a.b.g(
				context).a().a(new com.a.a.b.d.a_2(context, (byte) 0))
				.a(com.a.a.b.a.b.FIFO)
				.a(
						options)
				.b()
				.a(new com.a.a.a.b.a.b(2 * 1024 * 1024))
				.a(
						new com.a.a.a.a.a.b(
								new File(FileHelper.getCacheImageDir(context))))
				.a(new com.a.a.b.d.a_2(context))
				.a(new com.a.a.b.b.a_2(true))
				.c().d();

		// When this check reports true, c() runs before the new config is applied, so calling
		// initImageLoader again replaces the earlier setup instead of adding to it.
		if (e_2.a().b()) {
			e_2.a().c();
			Logger.logDebug(TAG, "ImageLoader已经构建，销毁");
		}

		e_2.a().a(config);
		Logger.logDebug(TAG, "构建ImageLoader成功");

	}

}
