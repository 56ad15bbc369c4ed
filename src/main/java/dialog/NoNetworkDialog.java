/*
 * A notice with a single retry view that cannot be cancelled. Tapping the view runs the caller's
 * retry callback and then dismisses, so that view is the only way out of the dialog.
 */
package dialog;

import android.content.Context;
import android.widget.TextView;

import com.tools.animation.batterycharging.chargingeffect.R;

import app.databinding.LinearTextBinding;
import app.ui.base.BaseBindingDialog;
import extensions.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoNetworkDialog extends BaseBindingDialog<LinearTextBinding> {
    public final Function0<Unit> onRetry;

    public NoNetworkDialog(Context context, Function0<Unit> function0) {
        super(context);
        this.onRetry = function0;
    }

    @Override
    public final int getLayoutResId() {
        return R.layout.dialog_no_network;
    }

    @Override
    public final void setupViews() {
        setCancelable(false);
    }

    @Override
    public final void onViewReady() {
        TextView tvReTry = getBinding().textView;
        ViewUtils.setClickListener(tvReTry, v -> {
            // Retry runs before dismiss, and this dialog closes once the callback returns, so a
            // callback that wants to ask again must show a new dialog.
            onRetry.invoke();
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
