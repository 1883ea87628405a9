/*
 * Previews the first bundled font and guides the user to apply it through an external launcher. It
 * also offers four font apps through icons and controls exit with a leave panel or an exit ad.
 * initVars lists the font assets and, when ads are enabled, prepares an entry interstitial, an
 * exit interstitial and a banner. findViews and initViews bind the icons, apply rows, title and
 * leave views, and initData attaches the banner and the preview typeface. onClick applies
 * fontFiles[0] only after the launcher passes its checks in order, while onKeyDown makes the back
 * key a one- or two-step exit.
 */
package com.zendanex.flipfont.ui.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zendanex.flipfont.config.AppConfig;
import com.zendanex.flipfont.constant.AnalyticsEvent;
import com.zendanex.flipfont.constant.ResType;
import com.zendanex.flipfont.ads.AdMobListener;
import com.zendanex.flipfont.http.HttpRequestTask;
import com.zendanex.flipfont.model.FontPreview;
import com.zendanex.flipfont.model.LeaveResponse;
import com.zendanex.flipfont.ui.view.CustomDialog;
import com.zendanex.flipfont.util.AdUtils;
import com.zendanex.flipfont.util.Analytics;
import com.zendanex.flipfont.util.ConfigHelper;
import com.zendanex.flipfont.util.FileHelper;
import com.zendanex.flipfont.util.Logger;
import com.zendanex.flipfont.util.ResourceHelper;
import com.zendanex.flipfont.util.SoloLauncherUtils;
import com.zendanex.flipfont.util.StoreNavigator;
import com.zendanex.flipfont.util.UiHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SoloFontPreviewActivity extends BaseActivity {
	private static final String TAG = SoloFontPreviewActivity.class.getSimpleName();

    /** Background task, cancelled when this activity is destroyed. */
	private HttpRequestTask fontLoadTask;

    /**
     * Last dialog opened by onClick; each new one replaces the reference.
     */
    CustomDialog dialog;

    /**
     * Self-reference passed where an Activity is needed, such as store and URL navigation.
     */
    Activity activity;

    private com.google.android.gms.ads.e interstitialAd;
    /**
     * Built with the exit unit id and read only by the back-key handler in onKeyDown.
     */
    private com.google.android.gms.ads.e exitInterstitialAd;
    /**
     * Panel made visible on the first back press when hasCustomerAd is true.
     */
    private View leaveLayout;
    private AdView bannerAdView;
    private LinearLayout bannerContainer;
    private TextView previewText;
    private ImageView leaveImage;
    /**
     * Together with exitPending this decides what the back key does in onKeyDown.
     */
    private boolean hasCustomerAd = false;
    /**
     * Set once the leave panel has been shown, so the next back press finishes the activity.
     */
    private boolean exitPending = false;

    private String[] fontFiles;
    private List<FontPreview> fontPreviews;

    private ImageView icon1;
    private ImageView icon2;
    private ImageView icon3;
    private ImageView icon4;
    /**
     * Supplies the download URL opened when leaveImage is tapped.
     */
    private LeaveResponse leaveResponse;
    /**
     * Package picked by the last icon tap; launchSelectedApp reads it, so it must be set first.
     */
    private String selectedPackage;
    private long lastClickTime;
    private int clickCount;

    /**
     * Opens the store page for selectedPackage when it isn't installed; otherwise starts that
     * package directly and finishes this activity.
     */
    private void launchSelectedApp() {
        if (!isAppInstalled(selectedPackage)) {
            StoreNavigator.openStoreApp(activity, selectedPackage);
        } else {
            Intent launchInHouseApp = new Intent();
            // NEW_TASK starts the other app in its own task rather than on top of this activity.
            launchInHouseApp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The explicit component requires the target package to hold an activity with exactly
            // this class name; startActivity throws ActivityNotFoundException otherwise.
            launchInHouseApp.setComponent(new ComponentName(selectedPackage,"com.zendanex.flipfont.ui.activity.SplashActivity"));
            launchInHouseApp.setAction(Intent.ACTION_VIEW);
            startActivity(launchInHouseApp);
            // Only the launch path finishes; after the store opens this activity stays.
            finish();
        }
    }

    private boolean isAppInstalled(final String pkgName) {
        // Null or empty names count as not installed, without querying the PackageManager.
        if (null != pkgName && !"".equals(pkgName)) {
            ApplicationInfo info = null;
            try {
                // GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept, so
                // those count as installed too.
                info = getPackageManager().getApplicationInfo(pkgName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
            } catch (PackageManager.NameNotFoundException e) {
            }

            // An unknown package throws NameNotFoundException, which is swallowed, leaving info
            // null and the result false.
            return info != null;
        }

        return false;
    }

	@Override
	protected final void initVars() {
        // Set first so later steps and listeners can use the activity field.
        this.activity = this;
        this.animEnabled = false;

		Analytics.initialize(context, ConfigHelper.getConfigValue(context, "FLURRY_API_KEY"),ConfigHelper.getConfigValue(context, "GA_TRACK_ID"));

        // The empty default keeps fontFiles non-null if the asset listing throws, so every later
        // length check stays valid.
        fontFiles = new String[0];
        fontPreviews=new ArrayList<FontPreview>();
        try {
            fontFiles = getAssets().list(getString(ResourceHelper.getResourceId(context, ResType.STRING, "file_fonts")));
        } catch (IOException e) {
            Logger.logError(TAG, "can not get font list");
            e.printStackTrace();
        }
        for (String fileName : fontFiles) {
            // Display names drop .ttf, for example Cutie.ttf becomes Cutie; initData rebuilds the
            // asset path from this name.
            String fontNameDisplay=fileName.replace(".ttf","");
            fontPreviews.add(new FontPreview("", fontNameDisplay, fontNameDisplay));
        }


        // With ads disabled all three ad fields stay null; finish guards interstitialAd, initData
        // guards bannerAdView and onKeyDown guards exitInterstitialAd.
        if (AppConfig.adsEnabled) {
            interstitialAd = new com.google.android.gms.ads.e(this);
            interstitialAd.a(ConfigHelper.getConfigValue(context, "ADMOB_UNIT_ID_ENTER_SOLO"));
            interstitialAd.a(new AdMobListener(context, interstitialAd));
            // The exit interstitial is created together with the entry one, so whenever it exists
            // interstitialAd exists as well.
            exitInterstitialAd = new com.google.android.gms.ads.e(this);
            exitInterstitialAd.a(ConfigHelper.getConfigValue(context, "ADMOB_UNIT_ID_EXIT_APP"));
            exitInterstitialAd.a(new AdMobListener(context, exitInterstitialAd));
            // Both interstitials get this step only when AdUtils.isAdRequestAllowed returns true;
            // their unit ids and listeners are set regardless.
            if (AdUtils.isAdRequestAllowed(context)) {
                interstitialAd.a(new com.google.android.gms.ads.c().a());
                exitInterstitialAd.a(new com.google.android.gms.ads.c().a());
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
		return ResourceHelper.getResourceId(context, ResType.LAYOUT, "activity_solo_font_preview");
	}

	@Override
	protected final void initViews() {
        // The title is bound and registered for clicks here so the tap counter in onClick receives
        // its taps.
        final TextView titleText = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "tv_title"));
        titleText.setText(ResourceHelper.getResourceId(context, ResType.STRING, "app_name"));

        setClickListeners(titleText);
	}

	@Override
	protected final void findViews() {
        icon1 = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "iv_pkg_icon1"));
        icon2 = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "iv_pkg_icon2"));
        icon3 = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "iv_pkg_icon3"));
        icon4 = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "iv_pkg_icon4"));
        // Each of the four icons maps to a fixed package in onClick.
        setClickListeners(icon1, icon2, icon3, icon4);

		setClickListeners(findViewById(ResourceHelper.getResourceId(context, ResType.ID, "rl_apply_for_solo")),
                findViewById(ResourceHelper.getResourceId(context, ResType.ID, "rl_apply_for_phone")),
                findViewById(ResourceHelper.getResourceId(context, ResType.ID, "back_layout")));
        bannerContainer = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "ll_banner"));
        previewText = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "tv_font_preview"));
        leaveLayout = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "rl_leave"));
        leaveImage = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "civ_leave"));
        View exitView = findViewById(ResourceHelper.getResourceId(context, ResType.ID, "iv_exit"));
        // iv_exit has no case in onClick, so its taps reach super.onClick.
        setClickListeners(leaveImage, exitView);
	}


    @Override
    public void finish() {
        if (interstitialAd != null) {
            ((AdMobListener)interstitialAd.a()).disableAdsOnExit();
        }
        super.finish();
    }

    @Override
	protected final void initData() {
        // Needs initVars to have built the banner and findViews to have bound bannerContainer.
        if (null != bannerAdView) {
            bannerContainer.addView(bannerAdView);
        }

        // Only the first font is previewed; an empty list leaves the default typeface.
        if (fontPreviews.size() > 0) {
            FontPreview font = fontPreviews.get(0);
            try {
                // The path is the file_fonts value plus the display name and .ttf, for example
                // /Cutie.ttf appended to that folder; if both attempts throw, the preview keeps
                // its current typeface.
                previewText.setTypeface(Typeface.createFromAsset(context.getAssets(),getString(ResourceHelper.getResourceId(context, ResType.STRING, "file_fonts"))+"/"+font.getTypefaceName()+".ttf"));
            } catch (Exception e) {
                try {
                    previewText.setTypeface(Typeface.createFromAsset(context.getAssets(),getString(ResourceHelper.getResourceId(context, ResType.STRING, "file_fonts"))+"/"+font.getTypefaceName()+".ttf"));
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

        }
	}

    @Override
	public void onClick(final View view) {
		if (view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "rl_apply_for_solo")) {
            // With no font assets the apply row does nothing.
            if (fontFiles.length > 0) {

                // Checks stop at the first failure, in this order: launcher missing, version
                // unsupported, launcher not running; each shows its own dialog with a listener
                // bound to this activity.
                if (!SoloLauncherUtils.isLauncherInstalled(context)) {
                    dialog = new CustomDialog(context, ResourceHelper.getResourceId(context, ResType.STYLE, "CustomDialog"),
                            ResourceHelper.getResourceId(context, ResType.LAYOUT, "dialog_with_two_button_for_solo"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_note"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "no_solo"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_no"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_yes"),
                            new InstallSoloClickListener(this));
                    // Touches outside the dialog don't cancel it.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else if (!SoloLauncherUtils.isLauncherVersionSupported(context)) {
                    dialog = new CustomDialog(context, ResourceHelper.getResourceId(context, ResType.STYLE, "CustomDialog"),
                            ResourceHelper.getResourceId(context, ResType.LAYOUT, "dialog_with_two_button_for_solo"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_note"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "update_solo"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_no"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_yes"),
                            new UpdateSoloClickListener(this));
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else if (!SoloLauncherUtils.isLauncherRunning(context)) {
                    dialog = new CustomDialog(
                            context,
                            ResourceHelper.getResourceId(context, ResType.STYLE, "CustomDialog"),
                            ResourceHelper.getResourceId(context, ResType.LAYOUT, "dialog_with_two_button_for_solo"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_note"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "run_solo"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_no"),
                            ResourceHelper.getResourceId(context, ResType.STRING, "dia_yes"),
                            new RunSoloClickListener(this)
                    );
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                } else {
                    // apply the font through the launcher
                    String fontSelected = FileHelper.copyFontFromAssets(context,
                            ConfigHelper.concat("fonts", File.separator, fontFiles[0]),
                            fontFiles[0]);
                    // The string returned by copying fontFiles[0] out of assets is what the
                    // launcher receives.
                    SoloLauncherUtils.applyFont(context, fontSelected);
                }
            }
		} else if (view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "rl_apply_for_phone")) {
			// The phone-apply row skips all launcher checks and opens the store.
			StoreNavigator.openStore(context);
		}else if(view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "tv_title")){
            // More than 10 quick taps on the title show debug info
            if (System.currentTimeMillis() - lastClickTime > 500) {
                // The first tap, or any tap after a gap over 500 ms, resets the count to 0.
                clickCount = 0;
            } else {
                clickCount++;
                // The twelfth tap in an unbroken quick run makes clickCount 11 and opens the
                // dialog; each later quick tap opens another.
                if (clickCount > 10) {
                    dialog = UiHelper.showDebugInfoDialog(context, this , "FontNumber:" + fontFiles.length);
                }
            }
            // Stamped after the test so each gap is measured from the previous tap.
            lastClickTime = System.currentTimeMillis();
        } else if(view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "back_layout")){
            finish();
        } else if (view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "iv_pkg_icon1")) {
            // Each icon sets selectedPackage before launchSelectedApp reads it.
            selectedPackage = "com.monotype.android.font.flipfont.best.handwrite";
            launchSelectedApp();
        } else if (view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "iv_pkg_icon2")) {
            selectedPackage = "com.monotype.android.font.flipfont.best.Cutie";
            launchSelectedApp();
        } else if (view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "iv_pkg_icon3")) {
            selectedPackage = "com.monotype.android.font.flipfont.best.comic2";
            launchSelectedApp();
        } else if (view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "iv_pkg_icon4")) {
            selectedPackage = "com.monotype.android.font.flipfont.best.love2";
            launchSelectedApp();
        } else if (view.getId() == ResourceHelper.getResourceId(context, ResType.ID, "civ_leave")) {
            // leaveResponse must be non-null when this runs, since its download URL is read
            // directly.
            StoreNavigator.openUrl(activity, leaveResponse.getAdDownLoadUrl());
            Analytics.trackEvent(AnalyticsEvent.CLICK_LEAVE_APP_AD);
            // After the URL opens and the event is logged, the activity closes.
            finish();
        } else {
			super.onClick(view);
		}
	}

    @Override
    protected void onDestroy() {
        // cancel(true) is called only on a task that exists and isn't already cancelled.
        if (fontLoadTask != null && !fontLoadTask.isCancelled()) {
            fontLoadTask.cancel(true);
        }

        FileHelper.getGifCacheDir(context);
        super.onDestroy();
    }

	@Override
	public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // BACK is handled entirely in this switch and marked consumed by the return after it.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Second back press after the leave panel appeared: close immediately.
                if (exitPending) {
                    finish();
                } else {
                    // A first press with a customer ad shows the leave panel instead of closing,
                    // so exiting then takes two presses.
                    if (hasCustomerAd) {
                        leaveLayout.setVisibility(View.VISIBLE);
                        exitPending = true;
                        Analytics.trackEvent(AnalyticsEvent.SHOW_CUSTOMER_AD_WHEN_EXIT_APP);
                    } else {
                        // Without an exit interstitial, which happens when ads are disabled, one
                        // press closes the activity.
                        if (null != exitInterstitialAd) {
                            // The result of c() picks which analytics event is logged; d() is
                            // called only on the true branch.
                            if (exitInterstitialAd.c()) {
                                exitInterstitialAd.d();
                                Analytics.trackEvent(AnalyticsEvent.SHOW_ADMOB_WHEN_EXIT_APP);
                            } else {
                                Analytics.trackEvent(AnalyticsEvent.NOT_SHOW_ADMOB_WHEN_EXIT_APP);
                            }
                            ((AdMobListener)interstitialAd.a()).disableAdsOnExit();
                            ((AdMobListener)exitInterstitialAd.a()).disableAdsOnExit();
                            // Both listeners get disableAdsOnExit before finish, and finish calls
                            // it on the entry listener once more.
                            finish();
                        } else {
                            finish();
                        }
                    }
                }
                break;
            default:
                // Other keys go to the base handler, which decides whether they are handled.
                return super.onKeyDown(keyCode, event);
        }
        // BACK ends here as handled, whichever branch ran.
        return true;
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
