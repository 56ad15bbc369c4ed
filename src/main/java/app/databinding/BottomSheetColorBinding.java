package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/** Base for the colour bottom sheet (bottom_sheet_color): the colour list and the apply button. */
public abstract class BottomSheetColorBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView tvApply;

    public BottomSheetColorBinding(Object _bindingComponent, View _root, RecyclerView rclColor, TextView tvApply) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = rclColor;
        this.tvApply = tvApply;
    }
}
