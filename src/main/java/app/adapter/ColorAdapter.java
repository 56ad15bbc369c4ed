/*
 * Shows each ColorModel as a filled swatch and keeps which row was tapped last. bindItem paints
 * the swatch from the model's hex digits and gives a border only to the row at selectedPosition. A
 * tap stores that row, passes the model to the listener (which records it on the sheet), then
 * redraws the whole list so the border moves.
 */
package app.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.R;

import app.color.ColorSelectListener;
import app.databinding.ColorItemBindingBase;
import app.model.ColorModel;
import app.ui.base.BaseBindingAdapter;

/** The colour sheet's list: a tap selects a colour (outlined) and tells the listener. */
public final class ColorAdapter extends BaseBindingAdapter<ColorModel> {
    public final Activity activity;
    public final ColorSelectListener listener;
    /**
     * -1 matches no row, so no swatch has a border until the first tap.
     */
    public int selectedPosition = -1;

    public ColorAdapter(Activity activity, ColorSelectListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void bindItem(ViewDataBinding binding, ColorModel item, int position) {
        ColorItemBindingBase itemBinding = (ColorItemBindingBase) binding;
        // The model holds bare hex digits, so "#" is added before parsing; for example "FF0000"
        // becomes "#FF0000". Color.parseColor throws IllegalArgumentException for text it cannot
        // read.
        itemBinding.ivDrawColor.setImageDrawable(new ColorDrawable(Color.parseColor("#" + item.color)));
        itemBinding.ivDrawColor.setBorderWidth(position == selectedPosition ? 6 : 0);
        itemBinding.ivDrawColor.setBorderColor(Color.GRAY);
        // The listener captures the position at bind time; notifyDataSetChanged rebinds every row,
        // so the old row loses its 6px border and the new one gets it.
        itemBinding.getRoot().setOnClickListener(view -> {
            selectedPosition = position;
            listener.invoke(item);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.item_color;
    }
}
