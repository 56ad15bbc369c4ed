/*
 * A dialog with a confirm action and a cancel action that cannot be cancelled. The content view
 * runs the caller's callback and then dismisses; the title view only dismisses.
 */
package dialog;

import android.content.Context;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import app.databinding.TitleContentBinding;
import app.ui.base.BaseBindingDialog;
import extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HelpXiaomiDialog extends BaseBindingDialog<TitleContentBinding> {
    public final Function0<Unit> onConfirm;

    public HelpXiaomiDialog(Context context, Function0<Unit> function0) {
        super(context);
        this.onConfirm = function0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_help_xiaomi_device;
    }

    @Override
    public final void setupViews() {
        setCancelable(false);
    }

    @Override
    public final void onViewReady() {
        TextView tvLive = getBinding().contentView;
        ViewUtils.setClickListener(tvLive, v -> {
            // The callback runs before dismiss, so the dialog is still showing while it runs, and
            // if the callback throws, the dialog stays open.
            onConfirm.invoke();
            dismiss();
            return Unit.INSTANCE;
        });
        TextView tvCancel = getBinding().titleView;
        // Cancel never calls the callback.
        ViewUtils.setClickListener(tvCancel, v -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
