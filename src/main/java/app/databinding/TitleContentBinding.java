/*
 * Abstract binding base holding two text views, titleView and contentView, set once by a subclass;
 * it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleContentBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView contentView;

    public TitleContentBinding(Object _bindingComponent, View _root, TextView titleView, TextView contentView) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.contentView = contentView;
    }

}
