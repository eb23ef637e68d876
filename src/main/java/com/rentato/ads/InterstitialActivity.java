/*
 * Loads a full-screen interstitial through the Xiaomi mediation SDK, shows it as soon as it loads,
 * and records when it was closed so callers can space ads out. The SDK loader is a static field
 * built during class initialization from the Unity activity's application. loadInterstitialAd
 * starts the asynchronous load and then calls showAd, which only builds the interaction listener;
 * the loaded callback attaches whatever listener the field holds at that moment and then displays
 * the ad. timeToShow compares the current time with closeTime to allow another ad once more than
 * 60 seconds have passed.
 */
package com.rentato.ads;

import com.rentato.util.GameManager;
import com.rentato.util.LogUtils;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

public class InterstitialActivity {

    /**
     * Starts at 0, so timeToShow returns true from the first call until an ad has been closed.
     */
    public static long closeTime=0;
    private static MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener fullScreenInterstitialAdInteractionListener;
    /**
     * Built during static initialization, so UnityPlayer.currentActivity must be non-null the
     * first time this class is touched.
     */
    private static MMAdFullScreenInterstitial mFullScreenInterstitialAd = new MMAdFullScreenInterstitial(UnityPlayer.currentActivity.getApplication(), "YOUR_INTERSTITIAL_AD_TAG_ID");

    public static void loadInterstitialAd() {

        // onCreate runs on every load call, not once per loader.
        mFullScreenInterstitialAd.onCreate();

        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink=true;
        // Portrait 1080x1920 is requested for both the image and the view.
        adConfig.imageHeight=1920;
        adConfig.imageWidth=1080;
        adConfig.viewWidth=1080;
        adConfig.viewHeight=1920;

        adConfig.setInsertActivity(UnityPlayer.currentActivity);
        mFullScreenInterstitialAd.load(adConfig, new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener() {
            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                LogUtils.log("error=" + mmAdError.toString());
                GameManager.toastError(mmAdError.toString());
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                // A null ad only logs and toasts; no retry is started.
                if(mmFullScreenInterstitialAd==null){
                    LogUtils.log("onFullScreenInterstitialAdLoaded0=");
                    GameManager.toastError("ad is null");
                }else{
                    LogUtils.log("onFullScreenInterstitialAdLoaded else="+ mmFullScreenInterstitialAd.toString());
                    // Uses the listener field as it stands when this callback fires; showAd
                    // assigns it right after load has been started.
                    mmFullScreenInterstitialAd.setInteractionListener(fullScreenInterstitialAdInteractionListener);
                    mmFullScreenInterstitialAd.showAd(UnityPlayer.currentActivity);
                }



            }
        });
        // showAd displays nothing; it only assigns the listener that the loaded callback attaches.
        showAd();
    }

    public static void showAd() {

        fullScreenInterstitialAdInteractionListener = new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
            @Override
            public void onAdShown(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                LogUtils.log("onAdShown");
            }

            @Override
            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                LogUtils.log("onAdClicked");
            }

            @Override
            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                LogUtils.log("onAdVideoComplete");
            }

            @Override
            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                LogUtils.log("onAdClosed");
                // This timestamp is what timeToShow measures from.
                closeTime = System.currentTimeMillis();

            }

            @Override
            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                LogUtils.log("onAdVideoSkipped");
            }

            @Override
            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int code, String msg) {
                LogUtils.log(code + "onAdRenderFail s=" + msg);
                GameManager.toastError(msg);

            }
        };
    }

    /**
     * Example: closed at t=1,000,000 ms, a call at 1,050,000 gives 50,000 and returns false, while
     * 1,060,001 gives 60,001 and returns true; exactly 60,000 still returns false.
     */
    public static boolean timeToShow() {
        return (System.currentTimeMillis() - closeTime > 60000);
    }
}
