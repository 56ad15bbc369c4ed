/*
 * Exposes a guide page's image and title views as final fields set by the constructor, with
 * ViewDataBinding told to observe no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class GuideBindingBase extends ViewDataBinding {
    public final ImageView imgGuide;

    public final TextView tvTitle;
    public GuideBindingBase(Object _bindingComponent, View _root, ImageView imgGuide, TextView tvTitle) {
        super(_bindingComponent, _root, 0);
        this.imgGuide = imgGuide;
        this.tvTitle = tvTitle;
    }}
