/*
 * Abstract holder for eight final views a subclass passes in once, including a PlayerView and an
 * optional NativeAdBinding. It tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PlayerScreenBinding extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final ImageView ivClose;
    public final LinearLayout lnDownload;
    public final PlayerView playerView;
    /**
     * Null when the subclass finds no view to build the NativeAdBinding from.
     */
    public final NativeAdBinding includedBar;
    /**
     * PlayerFullBinding puts tv_date here, tv_percent in contentView and tv_time in actionView.
     */
    public final TextView titleView;
    public final TextView contentView;
    public final TextView actionView;

    public PlayerScreenBinding(Object _bindingComponent, View _root,
                               FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout,
                               PlayerView playerView, NativeAdBinding includedBar, TextView titleView,
                               TextView contentView, TextView actionView) {
        // A field count of 0 means onFieldChange is never given a local field to handle.
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
        this.ivClose = imageView;
        this.lnDownload = linearLayout;
        this.playerView = playerView;
        this.includedBar = includedBar;
        this.titleView = titleView;
        this.contentView = contentView;
        this.actionView = actionView;
    }
}
