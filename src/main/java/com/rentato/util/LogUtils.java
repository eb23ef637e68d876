package com.rentato.util;

import android.util.Log;

/**
 * Writes the ad classes' log lines to android.util.Log under one tag.
 */
public class LogUtils {
    private static final String TAG = "RentatoAds";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
