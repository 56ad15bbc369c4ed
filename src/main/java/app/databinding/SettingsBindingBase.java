/*
 * Holds the settings tab's views: five tappable rows, the animation switch and the label showing
 * the current language. A subclass binding passes them in, and the constructor stores each one
 * once; the tab wires them from code.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/** Base for the settings tab (fragment_setiing): its rows, the animation switch and the language label. */
public abstract class SettingsBindingBase extends ViewDataBinding {
    public final LinearLayout lnDevice;
    public final LinearLayout lnHelp;
    public final LinearLayout lnLanguage;
    public final LinearLayout lnRateUs;
    public final LinearLayout lnShare;
    public final SwitchCompat swEnable;
    public final TextView tvLanguage;

    /**
     * The five LinearLayouts arrive alphabetically: device, help, language, rate us, share.
     * Swapping two would still compile but attach a handler to the wrong row.
     */
    public SettingsBindingBase(Object _bindingComponent, View _root, LinearLayout lnDevice, LinearLayout lnHelp,
                               LinearLayout lnLanguage, LinearLayout lnRateUs, LinearLayout lnShare,
                               SwitchCompat swEnable, TextView tvLanguage) {
        super(_bindingComponent, _root, 0);
        this.lnDevice = lnDevice;
        this.lnHelp = lnHelp;
        this.lnLanguage = lnLanguage;
        this.lnRateUs = lnRateUs;
        this.lnShare = lnShare;
        this.swEnable = swEnable;
        this.tvLanguage = tvLanguage;
    }
}
