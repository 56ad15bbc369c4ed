/*
 * Abstract binding base for a preview screen, holding an ad container, four image views, a player
 * view, an included native-ad binding and four text views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

public abstract class PreviewLayoutBinding extends ViewDataBinding {
    public final FrameLayout frAds;
    public final ImageView ivClose;
    public final ImageView ivColor;
    public final ImageView ivPreview;
    public final ImageView ivResize;
    public final PlayerView playerView;
    /**
     * May be null when the subclass finds no view to wrap, so check before use.
     */
    public final NativeAdBinding includedControls;
    public final TextView tvApply;

    public final TextView tvDate;

    public final TextView tvTime;

    public final TextView tvPercent;

    /**
     * Parameter names differ from the fields they fill: container sets frAds, imvPremium ivClose,
     * imvSelected ivColor, imvBack ivPreview, imvTypeVideo ivResize and tvCount tvApply, so match
     * arguments by position.
     */
    public PreviewLayoutBinding(Object _bindingComponent, View _root,
                                   FrameLayout container, ImageView imvPremium, ImageView imvSelected, ImageView imvBack,
                                   ImageView imvTypeVideo, PlayerView playerView, NativeAdBinding includedControls,
                                   TextView tvCount, TextView tvDate, TextView tvPercent, TextView tvTime) {
        super(_bindingComponent, _root, 0);
        this.frAds = container;
        this.ivClose = imvPremium;
        this.ivColor = imvSelected;
        this.ivPreview = imvBack;
        this.ivResize = imvTypeVideo;
        this.playerView = playerView;
        this.includedControls = includedControls;
        this.tvApply = tvCount;
        this.tvDate = tvDate;
        this.tvTime = tvTime;
        this.tvPercent = tvPercent;
    }

}
