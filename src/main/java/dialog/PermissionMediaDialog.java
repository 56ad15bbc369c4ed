/*
 * A prompt with a settings action and a cancel action that cannot be cancelled. The content view
 * runs the caller's settings callback and then dismisses; the title view only dismisses.
 */
package dialog;

import android.content.Context;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import app.databinding.TextPairBinding2;
import app.ui.base.BaseBindingDialog;
import extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionMediaDialog extends BaseBindingDialog<TextPairBinding2> {
    public final Function0<Unit> onSettings;

    public PermissionMediaDialog(Context context, Function0<Unit> function0) {
        super(context);
        this.onSettings = function0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_permission_media;
    }

    @Override
    public final void setupViews() {
        setCancelable(false);
    }

    @Override
    public final void onViewReady() {
        TextView tvLive = getBinding().contentView;
        ViewUtils.setClickListener(tvLive, v -> {
            // Dismissal comes after the callback, so if the callback opens another screen, the
            // dialog closes only after that launch has been requested.
            onSettings.invoke();
            dismiss();
            return Unit.INSTANCE;
        });
        TextView tvCancel = getBinding().titleView;
        ViewUtils.setClickListener(tvCancel, v -> {
            // Cancel never calls the callback.
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
