/*
 * Robolectric tests that drive the banner, interstitial and reward-video classes against the
 * stubbed mediation SDK and check views, toasts and static fields. Stub loads answer only when the
 * main looper runs, so each test makes a call, runs the looper, then asserts.
 * MMAdError.nextLoadError makes the next load of any kind fail once.
 */
package com.rentato.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.fakerandroid.boot.FakerActivity;
import com.hx.mnpp.mi.R;
import com.rentato.util.GameManager;
import com.xiaomi.ad.mediation.MMAdError;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private FakerActivity activity;

    /**
     * The ad classes keep static state from one test to the next, so each test starts by resetting
     * it. setup() runs onCreate, which makes this activity UnityPlayer.currentActivity.
     */
    @Before
    public void start() {
        activity = Robolectric.buildActivity(FakerActivity.class).setup().get();
        MMAdError.nextLoadError = null;
        BannerActivity.mBannerAd = null;
        InterstitialActivity.closeTime = 0;
        RewardActivity.AdLoadSuccess = false;
        RewardActivity.mmRewardVideoAd = null;
        GameManager.adEnd = 0;
    }

    private static void runMainLooper() {
        // idle() also runs messages posted while it runs, so a load answer and any reload it
        // triggers both finish.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ViewGroup overlays() {
        // FakerActivity sets no content view, so every child here was added by an ad class.
        return activity.findViewById(android.R.id.content);
    }

    @Test
    public void bannerShowsInLlParentAndCloses() {
        BannerActivity.initView();
        runMainLooper();
        ViewGroup container = activity.findViewById(R.id.ll_parent);
        assertEquals(1, container.getChildCount());
        BannerActivity.closeBanner();
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void bannerLoadError3000LoadsAgainOtherCodesOnlyToast() {
        // Error 3000 reloads into a second overlay, and that load fills because answerLoad uses
        // nextLoadError only once. Error 4000 adds a third overlay and a toast, and it does not
        // retry.
        MMAdError.nextLoadError = new MMAdError(3000, "no fill");
        BannerActivity.initView();
        runMainLooper();
        assertEquals(2, overlays().getChildCount());
        ViewGroup second = overlays().getChildAt(1).findViewById(R.id.ll_parent);
        assertEquals(1, second.getChildCount());

        MMAdError.nextLoadError = new MMAdError(4000, "bad tag");
        BannerActivity.initView();
        runMainLooper();
        assertEquals(3, overlays().getChildCount());
        assertEquals("4000; errorMessage:bad tag", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialCloseDelaysNextShowBy60s() {
        InterstitialActivity.loadInterstitialAd();
        runMainLooper();
        assertFalse(InterstitialActivity.timeToShow());
        // Moving the close time back 60001 ms puts it just past the 60-second gap that timeToShow
        // needs.
        InterstitialActivity.closeTime -= 60001;
        assertTrue(InterstitialActivity.timeToShow());
    }

    @Test
    public void interstitialLoadErrorToasts() {
        MMAdError error = new MMAdError(-100, "timeout");
        MMAdError.nextLoadError = error;
        InterstitialActivity.loadInterstitialAd();
        runMainLooper();
        assertEquals(error.toString(), ShadowToast.getTextOfLatestToast());
        // closeTime is still 0 from start(), so after the failed load, showing is still allowed.
        assertTrue(InterstitialActivity.timeToShow());
    }

    @Test
    public void rewardLoadsOnDemandPlaysAndThrottles() throws InterruptedException {
        // Sleeps just past the click throttle, so an earlier call's timestamp cannot reject this
        // call. The third call comes at once and gets the too-frequent toast.
        Thread.sleep(501);
        RewardActivity.showRewardAd();
        assertEquals("激励广告加载中，请稍后再试。", ShadowToast.getTextOfLatestToast());
        runMainLooper();
        assertTrue(RewardActivity.AdLoadSuccess);

        Thread.sleep(501);
        RewardActivity.showRewardAd();
        // The stub video runs to its reward at once, so adEnd becomes -50, and using up the ad
        // clears AdLoadSuccess.
        assertEquals(-50, GameManager.adEnd);
        assertFalse(RewardActivity.AdLoadSuccess);

        RewardActivity.showRewardAd();
        assertEquals("点击太频繁", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void rewardLoadErrors() {
        MMAdError error = new MMAdError(-300, "no ad");
        MMAdError.nextLoadError = error;
        RewardActivity.loadRewardAd();
        runMainLooper();
        // A -300 error is stored in mAdError while AdLoadSuccess reads true. A -200 timeout
        // instead shows a toast and leaves the flag false.
        assertTrue(RewardActivity.AdLoadSuccess);
        assertEquals(error, RewardActivity.mAdError.getValue());

        RewardActivity.AdLoadSuccess = false;
        MMAdError.nextLoadError = new MMAdError(-200, "timeout");
        RewardActivity.loadRewardAd();
        runMainLooper();
        assertEquals("请求广告超时", ShadowToast.getTextOfLatestToast());
        assertFalse(RewardActivity.AdLoadSuccess);
    }
}
