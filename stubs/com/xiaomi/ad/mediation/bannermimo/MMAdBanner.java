// Stand-in for the Xiaomi ad mediation SDK (an ad service): loads answer later on the main looper,
// as a network answer would, with one banner or with MMAdError.nextLoadError.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }

    public MMAdBanner(Context context, String tagId) {
    }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        MMAdError.answerLoad(listener::onBannerAdLoadError,
                () -> listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config))));
    }
}
