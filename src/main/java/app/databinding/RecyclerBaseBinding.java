/*
 * Abstract holder for a frame, an image view, a RecyclerView and an optional NativeAdBinding, each
 * set once by a subclass constructor. No observable fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    /**
     * LanguageBinding passes null here when its layout has no shimmer_ads view.
     */
    public final NativeAdBinding includedBar;

    public RecyclerBaseBinding(Object _bindingComponent, View _root,
                               FrameLayout frameLayout, ImageView imageView, RecyclerView recyclerView
                               , NativeAdBinding includedBar) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.includedBar = includedBar;
    }
}
