// Stand-in for the Xiaomi ad mediation SDK (an ad service): shows a plain solid-colour view in
// place of the banner.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    public interface AdBannerActionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String msg);
    }

    private final ViewGroup container;
    private View view;

    MMBannerAd(MMAdConfig config) {
        this.container = config.bannerContainer;
    }

    public void show(AdBannerActionListener listener) {
        view = new View(container.getContext());
        view.setBackgroundColor(Color.DKGRAY);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
        listener.onAdShow();
    }

    public void destroy() {
        container.removeView(view);
    }
}
