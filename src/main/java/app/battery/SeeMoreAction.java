/*
 * Ad callback that, once the ad flow calls onNextAction, opens SeeMoreActivity for the captured
 * category and then requests a new primary interstitial when the inter_item remote flag is on.
 */
package app.battery;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.ads.AdManager;
import app.ads.PrimaryInterstitialCallback;
import app.ads.RemoteFlags;

import app.category.CategoryItem;

import com.tools.animation.batterycharging.chargingeffect.ui.component.see_more.SeeMoreActivity;

import ads.AdsHelper;
import ads.AdCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class SeeMoreAction extends AdCallback {
    public final CategoryItem category;

    public final BatteryFragment fragment;

    public SeeMoreAction(BatteryFragment fragment, CategoryItem category) {
        this.fragment = fragment;
        this.category = category;
    }

    @Override
    public final void onNextAction() {
        Intent intent = new Intent(fragment.getActivity(),
                SeeMoreActivity.class);
        intent.putExtra("KEY_INTENT_CATEGORY", category.category);
        fragment.startActivity(intent);

        // The shared interstitial is cleared first, so the null check below passes here and a new
        // ad is requested whenever the flag allows.
        AdManager.primaryInterstitial = null;
        FragmentActivity activity = fragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
        if (AdManager.primaryInterstitial == null) {
            // show stays false when remote config is not ready or reading it throws, so no ad is
            // loaded in those cases.
            boolean show = false;
            try {
                if (RemoteFlags.remoteConfigReady) {
                    FirebaseRemoteConfig remoteConfig = RemoteFlags.remoteConfig;
                    if (remoteConfig != null) {
                        show = remoteConfig.getBoolean("inter_item");
                    } else {
                        // A null config throws here; the catch below logs it and show stays false.
                        Intrinsics.throwUninitializedPropertyAccessException("remoteConfig");
                        throw null;
                    }
                }
            } catch (Exception ee) {
                ee.printStackTrace();
            }
            if (show) {
                AdsHelper.getInstance().loadAd(activity, "ca-app-pub-0000000000000000/0000000000", new PrimaryInterstitialCallback());
            }
        }
    }
}
