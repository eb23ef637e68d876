package com.fakerandroid.boot;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.rentato.ads.BannerActivity;
import com.unity3d.player.UnityPlayer;

/**
 * The activity Android launches. It becomes UnityPlayer.currentActivity, as the engine's player
 * does in a real build, and the ad classes show their ads over it.
 */
public class FakerActivity extends Activity {

    /** Message 0, sent on banner load error 3000, loads the banner again. */
    public static Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                BannerActivity.initView();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UnityPlayer.currentActivity = this;
    }
}
