// Stand-in for the Xiaomi ad mediation SDK (an ad service): loads answer later on the main looper,
// as a network answer would, with one reward video or with MMAdError.nextLoadError.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }

    public MMAdRewardVideo(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        MMAdError.answerLoad(listener::onRewardVideoAdLoadError,
                () -> listener.onRewardVideoAdLoaded(new MMRewardVideoAd()));
    }
}
