/*
 * Bottom sheet base that always inflates the color-picker layout and, on create, wires a color
 * list and an apply action onto the subclass. The constructor stores the binding and sets its root
 * as the content view. onCreate then fills a ColorAdapter with ten color models, installs a
 * dismiss listener and binds the apply button. Any subclass other than ColorBottomSheet fails with
 * a ClassCastException in onCreate.
 */
package app.ui.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.ColorAdapter;
import app.color.ApplyColorAction;
import app.color.ColorBottomSheet;
import app.color.ColorDismissListener;
import app.color.ColorSelectListener;
import app.databinding.BottomSheetColorBinding;
import extensions.ViewUtils;
import app.model.ColorModel;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tools.animation.batterycharging.chargingeffect.R;
import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public abstract class  BaseBottomSheet<VB extends ViewDataBinding> extends BottomSheetDialog {
    public VB binding;


    public BaseBottomSheet(ApplyBatteryActivity context) {
        super(context, R.style.ThemeBottomSheetDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is fixed to bottom_sheet_color whatever VB is. The cast to VB is unchecked,
        // so a mismatched VB shows up only when the binding is used as that type.
        if (binding == null) {
            ViewDataBinding inflated = DataBindingUtil.inflate(
                    LayoutInflater.from(getContext()),
                    R.layout.bottom_sheet_color,
                    null,
                    false
            );
            Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f… layoutView, null, false)");
            binding = (VB) inflated;
        }
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        setContentView(binding.getRoot());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The color sheet is the only subclass, so its setup runs here.
        ColorBottomSheet sheet = (ColorBottomSheet) this;
        ViewDataBinding current = sheet.binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        RecyclerView recyclerView = ((BottomSheetColorBinding) current).recyclerView;
        // Tells RecyclerView that adapter changes do not alter its own size, so it can skip
        // relaying itself out.
        recyclerView.setHasFixedSize(true);
        ColorSelectListener selectListener = new ColorSelectListener(sheet);
        Activity activity = sheet.activity;
        // The assignment stores the new adapter on the sheet before attaching it, so the null
        // check below always passes.
        recyclerView.setAdapter(sheet.colorAdapter = new ColorAdapter(activity, selectListener));
        ColorAdapter colorAdapter = sheet.colorAdapter;
        if (colorAdapter != null) {
            ArrayList list = new ArrayList<>();
            String[] colors = {"FFFFFF", "B81212", "FF9900", "FAFF00", "47DF00", "0FCE73", "00E5CA", "0056FC", "8F00FF",
                    "FF007A"};
            for (int i = 0; i < 10; i++) {
                String color = colors[i];
                list.add(new ColorModel(color));
            }
            ArrayList items = colorAdapter.items;
            // Clearing first means a repeated onCreate replaces the list instead of appending a
            // second set of ten.
            items.clear();
            items.addAll(list);
            // A full data-set change is signalled because the whole list was replaced.
            colorAdapter.notifyDataSetChanged();
        }
        sheet.setOnDismissListener(new ColorDismissListener(sheet));
        ViewDataBinding sheetBinding = sheet.binding;
        if (sheetBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View tvApply = ((BottomSheetColorBinding) sheetBinding).tvApply;
        Intrinsics.checkNotNullExpressionValue(tvApply, "mBinding.tvApply");
        ApplyColorAction applyAction = new ApplyColorAction(sheet);
        // Taps on tvApply go through ViewUtils.setClickListener to an ApplyColorAction that holds
        // the sheet.
        ViewUtils.setClickListener(tvApply, applyAction);
    }
}
