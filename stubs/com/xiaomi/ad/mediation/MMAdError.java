// Stand-in for the Xiaomi ad mediation SDK (an ad service): a load error. No project code sets
// nextLoadError; a test does, and the next load of any kind answers once with it.
package com.xiaomi.ad.mediation;

public class MMAdError {
    public static MMAdError nextLoadError;

    public int errorCode;
    public String errorMessage;

    public MMAdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    /** Takes the error set for the next load, or null for a fill. */
    public static MMAdError takeNextLoadError() {
        MMAdError error = nextLoadError;
        nextLoadError = null;
        return error;
    }

    @Override
    public String toString() {
        return "MMAdError{errorCode=" + errorCode + ", errorMessage='" + errorMessage + "'}";
    }
}
