/*
 * Holds the downloaded tab's views: the list with its Lottie loader and empty view, plus the
 * select label and the cancel and delete icons used while choosing items. A subclass binding
 * passes them in and the constructor stores each one once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

/** Base for the downloaded tab (fragment_downloaded): the list, its loader, empty view and selection controls. */
public abstract class EmptyBaseBinding extends ViewDataBinding {
    public final ImageView imvCancel;
    public final ImageView imvDelete;
    public final LottieAnimationView lotteViewLoading;
    public final RecyclerView recyclerView;
    public final TextView tvSelect;
    public final LinearLayout viewEmpty;

    /**
     * Positional arguments: the two ImageViews come first, cancel before delete, so swapping them
     * would still compile.
     */
    public EmptyBaseBinding(Object _bindingComponent, View _root, ImageView imvCancel, ImageView imvDelete,
                            LottieAnimationView lotteViewLoading, RecyclerView recyclerView, TextView tvSelect,
                            LinearLayout viewEmpty) {
        // 0 observed local fields, because the views are driven from code rather than layout
        // expressions.
        super(_bindingComponent, _root, 0);
        this.imvCancel = imvCancel;
        this.imvDelete = imvDelete;
        this.lotteViewLoading = lotteViewLoading;
        this.recyclerView = recyclerView;
        this.tvSelect = tvSelect;
        this.viewEmpty = viewEmpty;
    }
}
