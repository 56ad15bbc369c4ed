/*
 * Abstract holder for eight final views a subclass passes in once: a Lottie animation view, a
 * layout, a progress bar, a RecyclerView, a SwipeRefreshLayout and three text views. The
 * superclass gets a field count of 0, so onFieldChange has no local fields to report.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RefreshBaseBinding extends ViewDataBinding {

    public final LottieAnimationView lottieView;
    public final LinearLayout linearLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final TextView titleView;
    public final TextView subtitleView;
    /**
     * Set from the constructor parameter named actionView.
     */
    public final TextView tvWarning;

    public RefreshBaseBinding(Object _bindingComponent, View _root,
                              LottieAnimationView lottieView, LinearLayout linearLayout,
                              ProgressBar progressBar, RecyclerView recyclerView,
                              SwipeRefreshLayout refreshLayout, TextView titleView,
                              TextView subtitleView, TextView actionView) {
        // A field count of 0 reserves no observable field ids.
        super(_bindingComponent, _root, 0);
        this.lottieView = lottieView;
        this.linearLayout = linearLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.tvWarning = actionView;
    }
}
