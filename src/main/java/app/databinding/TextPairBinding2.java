/*
 * Abstract holder for two final text views that a subclass passes in once; CancelSettingsBinding
 * passes tv_cancel and tv_settings.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {

    public final TextView titleView;
    public final TextView contentView;

    public TextPairBinding2(Object _bindingComponent, View _root
            , TextView titleView, TextView contentView) {
        // A field count of 0 means no observable fields are registered.
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
    }
}
