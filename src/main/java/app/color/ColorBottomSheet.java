package app.color;

import android.app.Activity;

import com.tools.animation.batterycharging.chargingeffect.ui.component.apply.ApplyBatteryActivity;

import app.adapter.ColorAdapter;
import app.databinding.BottomSheetColorBinding;
import app.ui.base.BaseBottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The colour sheet of the apply screen: a colour tapped in the list is handed to onColorSelected
 * when tv_apply is tapped; onCancel runs whenever the sheet closes.
 */
public final class ColorBottomSheet extends BaseBottomSheet<BottomSheetColorBinding> {
    public final Activity activity;
    public ColorAdapter colorAdapter;
    public final Function1<? super String, Unit> onColorSelected;
    public final Function0<Unit> onCancel;
    public String selectedColor;

    public ColorBottomSheet(ApplyBatteryActivity activity, Function1<? super String, Unit> onColorSelected,
                            Function0<Unit> onCancel) {
        super(activity);
        this.activity = activity;
        this.onColorSelected = onColorSelected;
        this.onCancel = onCancel;
    }
}
