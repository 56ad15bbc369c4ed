/*
 * A dialog that asks the user to confirm a delete and cannot be cancelled. The caller passes in a
 * callback. The delete view runs that callback, and the cancel view only dismisses the dialog.
 * Back presses and outside touches are ignored, so the dialog closes only through the cancel view
 * or through the callback itself.
 */
package dialog;

import android.content.Context;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import app.databinding.TextPairBinding;
import app.ui.base.BaseBindingDialog;
import extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeleteDialog extends BaseBindingDialog<TextPairBinding> {
    public final Function0<Unit> onDelete;

    public DeleteDialog(Context context, Function0<Unit> function0) {
        super(context);
        this.onDelete = function0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_delete;
    }

    @Override
    public final void setupViews() {
        // Stops back presses and outside touches from dismissing the dialog.
        setCancelable(false);
    }

    @Override
    public final void onViewReady() {
        TextView tvDelete = getBinding().subtitleView;
        // The dialog stays open after delete; the callback decides what happens next
        ViewUtils.setClickListener(tvDelete, v -> {
            onDelete.invoke();
            // A Kotlin Function1 must return a value, so each listener returns Unit.
            return Unit.INSTANCE;
        });
        TextView tvCancel = getBinding().titleView;
        ViewUtils.setClickListener(tvCancel, v -> {
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
