/*
 * Stores the views of a refreshable list screen as final fields, assigned once in the constructor
 * with no observed local fields. Several fields differ from their parameter names: containerFrame
 * becomes frNativeAd, recyclerView becomes rvImages, refreshView becomes srl, shimmerAds becomes
 * layoutAdLoading and tvNameCategory becomes tvTitle.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class RecyclerBindingBase extends ViewDataBinding {
    public final FrameLayout frNativeAd;

    public final ImageView ivBack;

    public final ProgressBar progressBar;

    public final RecyclerView rvImages;

    public final SwipeRefreshLayout srl;

    /**
     * May be null; CategoryBinding passes null when slot 2 is empty.
     */
    public final NativeAdBinding layoutAdLoading;

    public final TextView tvTitle;
    public RecyclerBindingBase(Object _bindingComponent, View _root, FrameLayout containerFrame, ImageView ivBack, ProgressBar progressBar, RecyclerView recyclerView, SwipeRefreshLayout refreshView, NativeAdBinding shimmerAds, TextView tvNameCategory) {
        super(_bindingComponent, _root, 0);
        this.frNativeAd = containerFrame;
        this.ivBack = ivBack;
        this.progressBar = progressBar;
        this.rvImages = recyclerView;
        this.srl = refreshView;
        this.layoutAdLoading = shimmerAds;
        this.tvTitle = tvNameCategory;
    }}
