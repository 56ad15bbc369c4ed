/*
 * Holds the four views of one thumbnail tile: the image, download icon, premium badge and download
 * count. The subclass binding passes them in, and the constructor stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base for a thumbnail in a category row (item_photo_in_list). */
public abstract class PhotoItemBinding extends ViewDataBinding {
    public final ImageView thumbnailView;
    public final ImageView imvDownload;
    public final ImageView imvPremium;
    public final TextView tvCountDownload;

    /**
     * The parameter imv is stored as thumbnailView; a caller must pass the download icon before
     * the premium badge.
     */
    public PhotoItemBinding(Object _bindingComponent, View _root, ImageView imv, ImageView imvDownload,
                            ImageView imvPremium, TextView tvCountDownload) {
        super(_bindingComponent, _root, 0);
        this.thumbnailView = imv;
        this.imvDownload = imvDownload;
        this.imvPremium = imvPremium;
        this.tvCountDownload = tvCountDownload;
    }
}
