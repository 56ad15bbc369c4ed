/*
 * Abstract binding base holding a LinearLayout container and one text view, set once by a
 * subclass; it tracks no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LinearTextBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final TextView textView;

    public LinearTextBinding(Object _bindingComponent, View _root, LinearLayout container, TextView textView) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.textView = textView;
    }

}
