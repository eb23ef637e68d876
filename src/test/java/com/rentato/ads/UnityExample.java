/*
 * Prints each step and the final adEnd instead of asserting, so a run shows the order of the ad
 * events.
 */
package com.rentato.ads;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fakerandroid.boot.FakerActivity;
import com.rentato.util.GameManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Plays the game's scripts' part: starts FakerActivity and calls the ad classes as they would. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {

    /**
     * Idles the main looper first, so each call's posted load answer has run before the step is
     * printed.
     */
    private static void step(String call) {
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println(call);
    }

    @Test
    public void run() {
        // Sends Log output, such as the RentatoAds lines, to standard output next to the step
        // lines.
        ShadowLog.stream = System.out;
        Robolectric.buildActivity(FakerActivity.class).setup();
        BannerActivity.initView();
        step("BannerActivity.initView() done");
        BannerActivity.closeBanner();
        step("BannerActivity.closeBanner() done");
        InterstitialActivity.loadInterstitialAd();
        step("InterstitialActivity.loadInterstitialAd() done");
        // timeToShow() is read after the interstitial load step has already idled the looper.
        step("InterstitialActivity.timeToShow() = " + InterstitialActivity.timeToShow());
        RewardActivity.loadRewardAd();
        step("RewardActivity.loadRewardAd() done");
        RewardActivity.showRewardAd();
        step("RewardActivity.showRewardAd() done");
        System.out.println("GameManager.adEnd = " + GameManager.adEnd);
    }
}
