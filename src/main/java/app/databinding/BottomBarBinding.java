/*
 * Holds the bottom bar's nine views, three per tab: a LinearLayout row, its icon and its label.
 * The constructor sets each final field once. The concrete BottomBarMainBinding finds the views in
 * the inflated layout and passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base for the main screen's bottom bar (bottom_bar_main): three tabs, each an icon and a label. */
public abstract class BottomBarBinding extends ViewDataBinding {
    public final ImageView ivDownload;
    public final ImageView ivHome;
    public final ImageView ivSetting;
    public final LinearLayout lnDownloaded;
    public final LinearLayout lnHome;
    public final LinearLayout lnSetting;
    public final TextView tvDownload;
    public final TextView tvHome;
    public final TextView tvSetting;

    /**
     * The arguments are positional and several share a type, so two views swapped by a caller
     * would still compile but land in the wrong fields.
     */
    public BottomBarBinding(Object _bindingComponent, View _root, ImageView ivDownload, ImageView ivHome,
                            ImageView ivSetting, LinearLayout lnDownloaded, LinearLayout lnHome,
                            LinearLayout lnSetting, TextView tvDownload, TextView tvHome, TextView tvSetting) {
        // 0 is the number of observed local fields; this layout binds no expressions.
        super(_bindingComponent, _root, 0);
        this.ivDownload = ivDownload;
        this.ivHome = ivHome;
        this.ivSetting = ivSetting;
        this.lnDownloaded = lnDownloaded;
        this.lnHome = lnHome;
        this.lnSetting = lnSetting;
        this.tvDownload = tvDownload;
        this.tvHome = tvHome;
        this.tvSetting = tvSetting;
    }
}
