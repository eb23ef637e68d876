/*
 * Loads one banner through the Xiaomi mediation SDK and shows it over the Unity player's current
 * activity. initView creates the SDK banner loader, inflates a layout and adds it over the
 * activity content, then passes that layout's inner container to the load config so the SDK
 * renders the banner there. The first loaded ad goes into a static field so closeBanner can
 * destroy it later. Load errors are logged and toasted through GameManager, and error code 3000
 * also posts message 0 to FakerActivity.handler.
 */
package com.rentato.ads;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fakerandroid.boot.FakerActivity;
import com.rentato.util.GameManager;
import com.rentato.util.LogUtils;
import com.hx.mnpp.mi.R;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

public class BannerActivity {

    /**
     * Created anew on each initView call, so a second call replaces the loader and adds another
     * overlay layout.
     */
    public static MMAdBanner mAdBanner;
    public static String AD_TAG_ID = "YOUR_BANNER_AD_TAG_ID";
    private static Activity activity;

    public static MMBannerAd mBannerAd;
    public static boolean onBannerShow=false;
    public static void initView() {
        LogUtils.log("开始执行banner广告了");
        // Read at call time, so initView must run after Unity has set its current activity;
        // addContentView touches views, so the call belongs on the UI thread.
        activity= UnityPlayer.currentActivity;
        mAdBanner = new MMAdBanner(activity, AD_TAG_ID);
        // onCreate is called before load, the same order the other ad classes here use.
        mAdBanner.onCreate();
        LayoutInflater inflater = LayoutInflater.from(activity);

        // Inflated with a null parent, so the root's own layout params are dropped and the params
        // passed to addContentView decide its size.
        RelativeLayout customLayout
                = (RelativeLayout) inflater.inflate(R.layout.ue_native_mb_banner_layout, null);
        LinearLayout llContainer = customLayout.findViewById(R.id.ll_parent);
        llContainer.setGravity(Gravity.CENTER);
        // The overlay fills the content area, and llContainer centers the banner inside it.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        activity.addContentView(customLayout, params);
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        // The 640x320 requested image size (2:1) and the 200x30 view size are passed to the SDK as
        // they stand.
        adConfig.imageWidth=640;
        adConfig.imageHeight=320;
        adConfig.viewWidth=200;
        adConfig.viewHeight=30;
        adConfig.setBannerActivity(activity);
        // The SDK draws into llContainer, which is already attached through the overlay added
        // above, so the banner appears inside it.
        adConfig.setBannerContainer(llContainer);
        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError error) {
                LogUtils.log("onBannerAdLoadError errorCode:" + error.errorCode + "; errorMessage:" + error.errorMessage);
                GameManager.toastError(error.errorCode + "; errorMessage:" + error.errorMessage);
                // Only this error code triggers the extra handler message; every other code just
                // logs and toasts.
                if(error.errorCode==3000){
                    FakerActivity.handler.sendEmptyMessage(0);
                }
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> ads) {
                // Only the first ad in the list is shown and stored; a null or empty list leaves
                // mBannerAd unchanged.
                if (ads != null && ads.size() > 0) {
                    mBannerAd = ads.get(0);
                    mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
                        @Override
                        public void onAdShow() {
                            LogUtils.log("onbunnerAdShow: Bottom");

                        }

                        @Override
                        public void onAdClicked() {
                            LogUtils.log("onAdClicked");

                        }

                        @Override
                        public void onAdDismissed() {
                            LogUtils.log("onAdDismissed");

                        }

                        @Override
                        public void onAdRenderFail(int code, String msg) {
                            LogUtils.log("onAdRenderFail==" + msg + "---code==" + code);
                            GameManager.toastError("onAdRenderFail==" + msg + "---code==" + code);
                        }
                    });
                }
            }

        });


    }


    /**
     * Destroys the current ad but keeps the reference and leaves the inflated overlay attached; a
     * later initView adds a new overlay.
     */
    public static void closeBanner() {

        if(mBannerAd!=null){
            mBannerAd.destroy();
        }
    }


    /**
     * Writes the message to the log with a Banner prefix instead of showing a toast.
     */
    private static void showToast(String message) {
        LogUtils.log("Banner" + message);
    }
}
