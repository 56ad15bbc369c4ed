/*
 * Checks that a native ad layout holds seven required children and, if all are found, wraps the
 * root view; the children themselves are not kept. bind looks them up one by one under the given
 * view and stops at the first gap, throwing with that view's resource name.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.MediaView;
import com.tools.animation.batterycharging.chargingeffect.R;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for the native ad placeholder whose root view is the shimmer container.
 */
public final class NativeAdBinding {
    /**
     * The root of the ad layout, cast from the view given to bind.
     */
    public final com.facebook.shimmer.ShimmerFrameLayout shimmerNativeLarge;

    public static NativeAdBinding bind(View view) {
        // i holds the id of the view being checked, for the error message
        int i = R.id.ad_advertiser;
        // findChildViewById returns null when no view below the given one has the id.
        TextView tvAdvertiser = (TextView) ViewBindings.findChildViewById(view, R.id.ad_advertiser);
        if (tvAdvertiser != null) {
            i = R.id.ad_app_icon;
            ImageView appIcon = (ImageView) ViewBindings.findChildViewById(view, R.id.ad_app_icon);
            if (appIcon != null) {
                // Updated before each lookup so i names the view that failed: with advertiser and
                // icon present but body missing, i is R.id.ad_body when the throw runs.
                i = R.id.ad_body;
                TextView tvBody = (TextView) ViewBindings.findChildViewById(view, R.id.ad_body);
                if (tvBody != null) {
                    i = R.id.ad_call_to_action;
                    Button ctaButton = (Button) ViewBindings.findChildViewById(view, R.id.ad_call_to_action);
                    if (ctaButton != null) {
                        i = R.id.ad_headline;
                        TextView tvHeadline = (TextView) ViewBindings.findChildViewById(view, R.id.ad_headline);
                        if (tvHeadline != null) {
                            i = R.id.ad_media;
                            MediaView mediaView = (MediaView) ViewBindings.findChildViewById(view, R.id.ad_media);
                            if (mediaView != null) {
                                i = R.id.ad_unit_content;
                                RelativeLayout adUnitContent = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.ad_unit_content);
                                if (adUnitContent != null) {
                                    // The cast throws ClassCastException if view is not a
                                    // ShimmerFrameLayout.
                                    return new NativeAdBinding((com.facebook.shimmer.ShimmerFrameLayout) view);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that lookup's id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public NativeAdBinding(com.facebook.shimmer.ShimmerFrameLayout shimmerLayout) {
        this.shimmerNativeLarge = shimmerLayout;
    }
}
