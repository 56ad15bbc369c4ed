/*
 * Holds one video tile's views: the rounded thumbnail, premium badge, selection mark, video-type
 * icon and download count. A subclass binding passes them in, and the constructor stores each one
 * once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.utils.custom_view.RoundedImageView;

/** Base for a video tile (item_video_in_list): thumbnail, premium badge, selection mark, type icon, count. */
public abstract class VideoItemBaseBinding extends ViewDataBinding {
    public final RoundedImageView imvThumbnail;
    public final ImageView imvPremium;
    public final ImageView imvSelected;
    public final ImageView imvTypeVideo;
    public final TextView tvCountDownload;

    /**
     * imv is stored as imvThumbnail. The three ImageViews must come in the order premium,
     * selected, type.
     */
    public VideoItemBaseBinding(Object _bindingComponent, View _root, RoundedImageView imv, ImageView imvPremium,
                                ImageView imvSelected, ImageView imvTypeVideo, TextView tvCountDownload) {
        super(_bindingComponent, _root, 0);
        this.imvThumbnail = imv;
        this.imvPremium = imvPremium;
        this.imvSelected = imvSelected;
        this.imvTypeVideo = imvTypeVideo;
        this.tvCountDownload = tvCountDownload;
    }
}
