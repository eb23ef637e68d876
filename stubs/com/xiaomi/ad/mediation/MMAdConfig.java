// Stand-in for the Xiaomi ad mediation SDK (an ad service): the request settings the ad classes set.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public ViewGroup bannerContainer;

    public void setBannerActivity(Activity activity) {
    }

    public void setBannerContainer(ViewGroup container) {
        this.bannerContainer = container;
    }

    public void setInsertActivity(Activity activity) {
    }

    public void setRewardVideoActivity(Activity activity) {
    }
}
