/*
 * Holds the device-info screen's views: a back button and eighteen text views, one for each device
 * property the screen shows. The subclass binding passes them in, and the constructor stores each
 * one in its final field. The screen fills the text views directly, because the layout binds no
 * expressions.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Base for the device-info screen (activity_device): back button and one text view per Build property. */
public abstract class DeviceInfoBaseBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final TextView tvBase;
    public final TextView tvBoard;
    public final TextView tvBrand;
    public final TextView tvCpuAbi;
    public final TextView tvDeviceId;
    public final TextView tvDisplay;
    public final TextView tvFingerPrint;
    public final TextView tvHardware;
    public final TextView tvHost;
    public final TextView tvId;
    public final TextView tvIncremental;
    public final TextView tvManufacture;
    public final TextView tvModel;
    public final TextView tvProduct;
    public final TextView tvSdk;
    public final TextView tvType;
    public final TextView tvUser;
    public final TextView tvVersion;

    /**
     * Eighteen of the arguments are TextViews in one run, so the compiler cannot catch two swapped
     * arguments; the screen would then show each value under the wrong label. A subclass must pass
     * them in exactly this order: tvBase through tvVersion, alphabetically.
     */
    public DeviceInfoBaseBinding(Object _bindingComponent, View _root, ImageView ivBack,
                                 TextView tvBase, TextView tvBoard, TextView tvBrand, TextView tvCpuAbi,
                                 TextView tvDeviceId, TextView tvDisplay, TextView tvFingerPrint, TextView tvHardware,
                                 TextView tvHost, TextView tvId, TextView tvIncremental, TextView tvManufacture,
                                 TextView tvModel, TextView tvProduct, TextView tvSdk, TextView tvType,
                                 TextView tvUser, TextView tvVersion) {
        // The final 0 tells ViewDataBinding that no local fields are observed, which matches a
        // layout that only exposes views.
        super(_bindingComponent, _root, 0);
        this.ivBack = ivBack;
        this.tvBase = tvBase;
        this.tvBoard = tvBoard;
        this.tvBrand = tvBrand;
        this.tvCpuAbi = tvCpuAbi;
        this.tvDeviceId = tvDeviceId;
        this.tvDisplay = tvDisplay;
        this.tvFingerPrint = tvFingerPrint;
        this.tvHardware = tvHardware;
        this.tvHost = tvHost;
        this.tvId = tvId;
        this.tvIncremental = tvIncremental;
        this.tvManufacture = tvManufacture;
        this.tvModel = tvModel;
        this.tvProduct = tvProduct;
        this.tvSdk = tvSdk;
        this.tvType = tvType;
        this.tvUser = tvUser;
        this.tvVersion = tvVersion;
    }
}
