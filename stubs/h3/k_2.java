// Stand-in for the ad wrapper's callback (also named ads.AdCallback, adloader.AdListener,
// adcontrol.AdCallback by callers). The stand-in ads never fill, so callers only ever get b() after
// a load and f() after a show.
package h3;

public class k_2 {
    /** The ad failed to load. */
    public void b() {
    }

    /** The ad failed to show or was closed. */
    public void c() {
    }

    /** An interstitial loaded. */
    public void d(i3.c_2 interstitialAd) {
    }

    /** A native ad loaded. */
    public void e(i3.d_2 nativeAd) {
    }

    /** The flow goes on (after an interstitial is closed, skipped or missing). */
    public void f() {
    }
}
