// Stand-in for the ad wrapper's interstitial holder. The stand-in ads never fill, so no instance
// is ever made by the stand-in facade.
package ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class InterstitialAdHolder {
    private MaxInterstitialAd maxInterstitialAd;
    private InterstitialAd interstitialAd;

    public MaxInterstitialAd getMaxInterstitialAd() {
        return maxInterstitialAd;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }
}
