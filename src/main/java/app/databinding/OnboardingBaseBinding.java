/*
 * Abstract holder for eight final view references that a subclass constructor passes in once. The
 * superclass gets a local field count of 0, so no observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class OnboardingBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    /**
     * Null when the subclass finds no view to build the NativeAdBinding from.
     */
    public final NativeAdBinding shimmerAds;
    public final TextView titleView;
    public final TextView tvSkip;
    public final AppCompatImageView firstIconView;
    public final AppCompatImageView secondIconView;
    public final AppCompatImageView thirdIconView;
    public final ViewPager2 pager;

    public OnboardingBaseBinding(Object _bindingComponent, View _root,
                                 FrameLayout frameLayout, NativeAdBinding includedBar, TextView titleView,
                                 TextView subtitleView, AppCompatImageView firstIconView,
                                 AppCompatImageView secondIconView, AppCompatImageView thirdIconView,
                                 ViewPager2 pager) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.shimmerAds = includedBar;
        // OnboardingBinding passes tv_get_start (slot 8) here.
        this.titleView = titleView;
        // Takes the parameter named subtitleView; OnboardingBinding passes tv_skip (slot 9) here.
        this.tvSkip = subtitleView;
        this.firstIconView = firstIconView;
        this.secondIconView = secondIconView;
        this.thirdIconView = thirdIconView;
        this.pager = pager;
    }
}
