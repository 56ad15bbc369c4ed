/*
 * Abstract binding base holding a list view and two text views that a subclass supplies once.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CategoryListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView seeMoreView;

    public CategoryListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, TextView titleView, TextView seeMoreView) {
        // The 0 tells ViewDataBinding that no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.seeMoreView = seeMoreView;
    }

}
