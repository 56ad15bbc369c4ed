// Stand-in for the ad wrapper's AppLovin MAX revenue logger (no ad ever fills, so it never fires).
package revenue;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import ads.AdsHelper;

public class AdRevenueListener implements MaxAdRevenueListener {
    private final Context context;
    private final int adType;

    public AdRevenueListener(Context context, int adType) {
        this.context = context;
        this.adType = adType;
    }

    @Override
    public void onAdRevenuePaid(MaxAd ad) {
        AdsHelper.logPaidImpression(context, ad, adType);
    }
}
