// Stand-in for the Xiaomi ad mediation SDK (an ad service): a load error. No project code sets
// nextLoadError; a test does, and the next load of any kind answers once with it.
package com.xiaomi.ad.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class MMAdError {
    public static MMAdError nextLoadError;

    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /**
     * Answers a load later on the main looper, as a network answer would: once with the error set
     * for it, else with a fill.
     */
    public static void answerLoad(Consumer<MMAdError> onError, Runnable onFill) {
        MMAdError error = nextLoadError;
        nextLoadError = null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                onError.accept(error);
            } else {
                onFill.run();
            }
        });
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
