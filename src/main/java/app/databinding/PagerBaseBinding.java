/*
 * Abstract holder for a child BottomBarBinding, a frame and a ViewPager2, set once by a subclass
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class PagerBaseBinding extends ViewDataBinding {

    public final BottomBarBinding bottomBar;
    public final FrameLayout frBanner;
    public final ViewPager2 viewPager;

    public PagerBaseBinding(Object _bindingComponent, View _root,
                            BottomBarBinding includedBar, FrameLayout frameLayout,
                            ViewPager2 viewPager) {
        // The local field count of 1 reserves field id 0, which MainBinding.onFieldChange routes
        // to the included bottom bar.
        super(_bindingComponent, _root, 1);
        this.bottomBar = includedBar;
        this.frBanner = frameLayout;
        this.viewPager = viewPager;
    }
}
