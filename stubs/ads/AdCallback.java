// Stand-in for the ad wrapper's callback. The stand-in ads never fill, so callers only ever get
// onAdFailedToLoad() after a load and onNextAction() after a show.
package ads;

public class AdCallback {
    /** The ad failed to load. */
    public void onAdFailedToLoad() {
    }

    /** The ad failed to show or was closed. */
    public void onAdFailedToShow() {
    }

    /** An interstitial loaded. */
    public void onInterstitialLoaded(InterstitialAdHolder interstitialAd) {
    }

    /** A native ad loaded. */
    public void onNativeAdLoaded(NativeAdHolder nativeAd) {
    }

    /** The flow goes on (after an interstitial is closed, skipped or missing). */
    public void onNextAction() {
    }
}
