/*
 * Shows a preview of the first bundled font and guides the user to apply it through an external
 * launcher. initVars lists the font assets into fontFiles and fontPreviews and, when ads are
 * enabled, prepares the ad objects. findViews binds the views and click targets, and initData
 * needs the results of both to fill the banner and the preview. onClick checks the launcher in a
 * fixed order: installed, version, then running. Only when all three pass does it copy
 * fontFiles[0] out of assets and hand the result to the launcher; each failed check opens a dialog
 * whose listener holds this activity.
 */
package com.zendanex.flipfont.ui.activity;

import android.app.Activity;
import android.graphics.Typeface;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zendanex.flipfont.config.AppConfig;
import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.ads.AdMobListener;
import com.zendanex.flipfont.model.FontPreview;
import com.zendanex.flipfont.ui.dialog.LingdongDialog;
import com.zendanex.flipfont.ui.view.CustomDialog;
import com.zendanex.flipfont.util.AdUtils;
import com.zendanex.flipfont.util.Analytics;
import com.zendanex.flipfont.util.ConfigHelper;
import com.zendanex.flipfont.util.FileHelper;
import com.zendanex.flipfont.util.LingdongLauncherUtils;
import com.zendanex.flipfont.util.Logger;
import com.zendanex.flipfont.util.ResourceHelper;
import com.zendanex.flipfont.util.StoreNavigator;
import com.zendanex.flipfont.util.UiHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LingDongPreviewActivity extends BaseActivity {
	private static final String TAG = LingDongPreviewActivity.class.getSimpleName();

    /**
     * Holds whichever two-button or debug dialog onClick opened last; each new dialog replaces the
     * reference.
     */
    CustomDialog customDialog;
	/**
	 * Created only when the launcher is missing; DownloadClickListener dismisses it through this
	 * field, so it must be assigned before that listener can fire.
	 */
	LingdongDialog installDialog;
	private LinearLayout bannerLayout;
    private AdView bannerAdView;
    private TextView previewText;
    private TextView appNameText;
    private TextView fontNameText;
	/**
	 * Asset file names from the fonts folder; stays empty when the listing fails, which turns the
	 * apply row and the preview into no-ops.
	 */
	private String[] fontFiles;
	private List<FontPreview> fontPreviews;
    /**
     * lastClickTime and clickCount together drive the rapid title-tap counter in onClick.
     */
    private long lastClickTime;
    private int clickCount;

    /**
     * Self-reference that DownloadClickListener reads as activity.activity when opening the store.
     */
    Activity activity;

    private com.google.android.gms.ads.e interstitialAd;

	@Override
	protected final void initVars() {
        this.activity = this;
        this.animEnabled = false;
		Analytics.initialize(context, ConfigHelper.getConfigValue(context, "FLURRY_API_KEY"),ConfigHelper.getConfigValue(context, "GA_TRACK_ID"));
		// Starts empty so a failed asset listing leaves a zero-length array, not null, keeping the
		// loop below and the length checks in onClick valid.
		fontFiles = new String[0];
        fontPreviews=new ArrayList<FontPreview>();
		try {
			fontFiles = getAssets().list(getString(ResourceHelper.getResourceId(context, ResType.STRING, "file_fonts")));
		} catch (IOException e) {
			Logger.logError(TAG, "can not get font list");
			e.printStackTrace();
		}
        for (String fileName : fontFiles) {
            // Only the .ttf text is stripped for display; for example Roboto.ttf becomes Roboto,
            // and initData rebuilds the asset path as the file_fonts value plus /Roboto.ttf.
            String fontNameDisplay=fileName.replace(".ttf","");
            fontPreviews.add(new FontPreview("", fontNameDisplay, fontNameDisplay));
        }


        // Ad objects are built only when ads are enabled; otherwise interstitialAd and
        // bannerAdView stay null, and finish and initData check for that.
        if (AppConfig.adsEnabled) {
            interstitialAd = new com.google.android.gms.ads.e(this);
            interstitialAd.a(ConfigHelper.getConfigValue(context, "ADMOB_UNIT_ID_ENTER_SOLO"));
            interstitialAd.a(new AdMobListener(context, interstitialAd));
            // This step runs only when AdUtils.isAdRequestAllowed returns true; the unit id and
            // listener above are set either way.
            if (AdUtils.isAdRequestAllowed(context)) {
                interstitialAd.a(new com.google.android.gms.ads.c().a());
            }

            bannerAdView = new AdView(this);
            bannerAdView.a(com.google.android.gms.ads.d.a);
            bannerAdView.a(ConfigHelper.getConfigValue(context, "ADMOB_UNIT_ID_ENTER_SOLO_BANNER"));
            if (AdUtils.isAdRequestAllowed(context)) {
                bannerAdView.a(new com.google.android.gms.ads.c().a());
            }
        }

	}

	@Override
	protected final int getLayoutResId() {
		return ResourceHelper.getResourceId(context, ResType.LAYOUT, "activity_lingdong_font_preview");
	}

	@Override
	protected final void initViews() {

	}

	@Override
	protected final void findViews() {
		setClickListeners(findViewById(ResourceHelper.getResourceId(context, ResType.ID, "rl_apply_for_lingdong")),
                findViewById(ResourceHelper.getResourceId(context, ResType.ID, "rl_apply_for_phone_lingdong")),
                findViewById(ResourceHelper.getResourceId(context, ResType.ID, "back_layout")));
        bannerLayout = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "ll_banner"));
        previewText = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "tv_font_preview"));
        appNameText = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "tv_app_name"));
        fontNameText = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "tv_font_name"));
	}


    @Override
    public void finish() {
        // interstitialAd is non-null only when ads were enabled, so disableAdsOnExit is called on
        // its AdMobListener only in that case, before the activity finishes.
        if (interstitialAd != null) {
            ((AdMobListener)interstitialAd.a()).disableAdsOnExit();
        }
        super.finish();
    }

    @Override
	protected final void initData() {
        // bannerAdView exists only with ads enabled, and bannerLayout must already have been bound
        // by findViews.
        if (null != bannerAdView) {
            bannerLayout.addView(bannerAdView);
        }

        previewText.setText(ResourceHelper.getResourceId(context, ResType.STRING, "lingdong_text"));
        // Only the first listed font is previewed; with no fonts the views keep their default
        // typeface.
        if (fontPreviews.size() > 0) {
            FontPreview font = fontPreviews.get(0);
            fontNameText.setText(font.getTypefaceName());
            Typeface typeface=null;
            try {
                // The asset path is rebuilt from the display name; if both attempts throw,
                // typeface stays null and neither view changes font.
                typeface = Typeface.createFromAsset(context.getAssets(),getString(ResourceHelper.getResourceId(context, ResType.STRING, "file_fonts"))+"/"+font.getTypefaceName()+".ttf");
            } catch (Exception e) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(),getString(ResourceHelper.getResourceId(context, ResType.STRING, "file_fonts"))+"/"+font.getTypefaceName()+".ttf");
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
            if (typeface != null) {
                previewText.setTypeface(typeface);
                fontNameText.setTypeface(typeface);
            }

        }

	}

    @Override
	public void onClick(final View view) {
		if (view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "rl_apply_for_lingdong")) {
            // With no font assets the apply row does nothing.
            if (fontFiles.length > 0) {
                // The checks stop at the first failure, so a launcher that is installed but too
                // old gets the update dialog and is never tested for running.
                if (!LingdongLauncherUtils.isLauncherInstalled(context)) {
                    // The listener dismisses installDialog after handling a click, so the field is
                    // assigned here before show.
                    installDialog = new LingdongDialog(context, ResourceHelper.getResourceId(context, ResType.STYLE, "CustomDialog"), new DownloadClickListener(this));
                    installDialog.setCanceledOnTouchOutside(false);
                    installDialog.show();
                    Log.e("AAA","------安装");
                } else if (!LingdongLauncherUtils.isLauncherVersionSupported(context)) {
                    customDialog = new CustomDialog(context, ResourceHelper.getResourceId(context, ResType.STYLE, "CustomDialog"),
                            ResourceHelper.getResourceId(context, ResType.LAYOUT, "dialog_with_two_button_for_solo"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_note"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "update_live"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_no"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_yes"),
                            new UpdateLingdongClickListener(this));
                    // Touches outside the dialog don't cancel it.
                    customDialog.setCanceledOnTouchOutside(false);
                    customDialog.show();
                    Log.e("AAA","------升级");
                } else if (!LingdongLauncherUtils.isLauncherRunning(context)) {
                    customDialog = new CustomDialog(context, ResourceHelper.getResourceId(context, ResType.STYLE, "CustomDialog"),
                            ResourceHelper.getResourceId(context, ResType.LAYOUT, "dialog_with_two_button_for_solo"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_note"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "run_lingdong"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_no"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_yes"),
                            new RunLingdongClickListener(this));
                    customDialog.setCanceledOnTouchOutside(false);
                    customDialog.show();
                    Log.e("AAA","------正在运行");
                } else {
                    // All checks passed: fontFiles[0] is copied out of the fonts asset folder and
                    // the returned string is passed to the launcher as the chosen font.
                    String fontSelected = FileHelper.copyFontFromAssets(context,
                            ConfigHelper.concat("fonts", File.separator, fontFiles[0]),
                            fontFiles[0]);
                    LingdongLauncherUtils.applyFontWithLauncher(context, fontSelected);
                }
            }
		} else if (view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "rl_apply_for_phone_lingdong")) {
			// The phone-apply row skips every launcher check and just opens the store.
			StoreNavigator.openStore(context);
		}else if(view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "tv_title")){
            // More than 10 quick taps on the title show debug info
            if (System.currentTimeMillis() - lastClickTime > 500) {
                // The first tap lands here because lastClickTime starts at 0, as does any tap
                // after a gap over 500 ms, resetting the count.
                clickCount = 0;
            } else {
                clickCount++;
                // Counting from that reset, the twelfth tap each under 500 ms apart raises
                // clickCount to 11 and opens the dialog; every further quick tap opens another.
                if (clickCount > 10) {
                    customDialog = UiHelper.showDebugInfoDialog(context, this , "FontNumber:" + fontFiles.length);
                }
            }
            // Stamped after the test so each gap is measured from the previous tap.
            lastClickTime = System.currentTimeMillis();
        } else if(view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "back_layout")){
            finish();
        } else {
			// Ids with no case here fall through to BaseActivity's handler.
			super.onClick(view);
		}
	}

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
		return super.onKeyDown(keyCode, event);
	}


    @Override
    public void onPause() {
        super.onPause();
        com.b.a.g.a(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        com.b.a.g.b(context);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
