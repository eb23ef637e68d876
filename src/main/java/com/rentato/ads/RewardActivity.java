/*
 * Loads a reward video through Xiaomi mediation, keeps the loaded ad in static fields and shows it
 * on request behind a click throttle. loadRewardAd starts an asynchronous load whose callbacks
 * either store the ad and set AdLoadSuccess or clear the flag and publish the error to mAdError.
 * showRewardAd rejects calls that come too fast, starts a load and returns when no ad is ready,
 * and otherwise attaches a listener and shows the stored ad. Closing the ad clears AdLoadSuccess
 * so the next request loads again, and a granted reward sets GameManager.adEnd to -50.
 */
package com.rentato.ads;

import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;

import com.rentato.util.GameManager;
import com.rentato.util.LogUtils;
import com.unity3d.player.UnityPlayer;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;

public class RewardActivity {
    public static MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    /**
     * Receives each load error through setValue, which LiveData requires on the main thread.
     */
    public static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    /**
     * Constructed during class initialization from the current Unity activity, so that activity
     * must exist when this class is first used.
     */
    public static MMAdRewardVideo mAdHorRewardVideo = new MMAdRewardVideo(UnityPlayer.currentActivity, "YOUR_REWARD_AD_TAG_ID");
    private static String TAG= "RewardAd1";
    private static String rewardId;
    /**
     * Minimum gap between accepted show requests.
     */
    private static final long CLICK_INTERVAL = 500; // 500毫秒
    /**
     * The flag showRewardAd checks: true after a successful load, false after a load error or
     * after the ad closes.
     */
    public static boolean AdLoadSuccess=false;
    public static MMRewardVideoAd mmRewardVideoAd=null;
    private static long mLastClickTime=0;
    public static int num=10;
    public static void loadRewardAd(){
        LogUtils.log("start requestAd");
        mAdHorRewardVideo.onCreate();
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink=true;
        adConfig.imageHeight=1920;
        adConfig.imageWidth=1080;
        adConfig.viewWidth=1080;
        adConfig.viewHeight=1920;
        adConfig.setRewardVideoActivity(UnityPlayer.currentActivity);
        mAdHorRewardVideo.load(adConfig, new MMAdRewardVideo.RewardVideoAdListener() {

            @Override
            public void onRewardVideoAdLoadError(MMAdError mmAdError) {
                AdLoadSuccess=false;
                GameManager.toastError(mmAdError.toString());
                LogUtils.log("mAdHorRewardVideo onRewardVideoAdLoadError---" + mmAdError.toString());
                // Code -200 adds a timeout toast; code -300 starts a new load at once, and each
                // further -300 result starts another; other codes only log, toast and publish.
                if (mmAdError.errorCode == -200){
                    Toast.makeText(UnityPlayer.currentActivity, "请求广告超时", Toast.LENGTH_SHORT).show();
                }else if (mmAdError.errorCode == -300){
                    loadRewardAd();
                }
                // Published after any reload was started, for every error code.
                mAdError.setValue(mmAdError);
            }

            @Override
            public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
                LogUtils.log("mAdHorRewardVideo onRewardVideoAdLoaded");
                // Qualified with the class name because the parameter hides the static field.
                RewardActivity.mmRewardVideoAd=mmRewardVideoAd;
                AdLoadSuccess=true;

            }
        });
    }

    /**
     * The timestamp moves only when a call is accepted. Example: last accepted at 1000 ms; a call
     * at 1300 gives 300 < 500 and is rejected with the stamp left at 1000; a call at 1500 gives
     * 500, is accepted and sets the stamp to 1500.
     */
    private static boolean isFastClick(){
        if((System.currentTimeMillis() - mLastClickTime) < CLICK_INTERVAL){
            return true;
        }
        mLastClickTime = System.currentTimeMillis();
        return false;
    }

    public static void showRewardAd(){
        if(isFastClick()){
            Toast.makeText(UnityPlayer.currentActivity, "点击太频繁", Toast.LENGTH_LONG).show();
            return;
        }
        // With no ad ready this starts a load and returns; the ad is not shown automatically when
        // it arrives, so the player has to ask again.
        if(!AdLoadSuccess){
            loadRewardAd();
            Toast.makeText(UnityPlayer.currentActivity, "激励广告加载中，请稍后再试。", Toast.LENGTH_LONG).show();
            return;
        }

        if(mmRewardVideoAd==null){
            return;
        }
        LogUtils.log("showRewardAd start to show");
        // A new listener is set on every show, replacing any earlier one on the same ad.
        mmRewardVideoAd.setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
            @Override
            public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                LogUtils.log(TAG+" onAdShown");
            }

            @Override
            public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                LogUtils.log(TAG+" onAdClicked");
            }

            @Override
            public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {

            }

            @Override
            public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                // Clearing the flag makes the next request reload; mmRewardVideoAd still holds the
                // old ad, but the flag check stops it from being shown again.
                AdLoadSuccess=false;
            }

            @Override
            public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                LogUtils.log(TAG+" onAdError");
                GameManager.toastError(mmAdError.toString());
            }

            @Override
            public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                LogUtils.log(TAG+" onAdReward");
                // The only place the reward is handed to the game; closing or skipping without
                // this callback grants nothing.
                GameManager.adEnd=-50;
            }

            @Override
            public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                LogUtils.log(TAG+" onAdVideoSkipped");

            }
        });
        mmRewardVideoAd.showAd(UnityPlayer.currentActivity);
    }

}
