/*
 * Dialog base that inflates a data-binding layout chosen by the subclass in its constructor and
 * makes the layout's root the content view. Because getLayoutResId is called from the superclass
 * constructor, subclass fields are not yet initialized when it runs. onCreate then calls
 * setupViews and after it onViewReady, so both can rely on binding being set.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class  BaseBindingDialog<VB extends ViewDataBinding> extends Dialog {

    public VB binding;


    public BaseBindingDialog(Context context) {
        super(context, R.style.ThemeDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        // Feature 1 is Window.FEATURE_NO_TITLE, and it has to be requested before setContentView.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            // Color 0 is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        int layoutId = getLayoutResId();
        ViewDataBinding inflated = DataBindingUtil.inflate(
                LayoutInflater.from(getContext()),
                layoutId,
                null, false
        );
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(LayoutInflater.f… layoutView, null, false)");
        binding = (VB) inflated;
        setContentView(getBinding().getRoot());
    }
    public abstract int getLayoutResId();

    public final VB getBinding() {
        VB current = binding;
        if (current != null) {
            return current;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupViews();
        onViewReady();
    }

    public void onViewReady() {
    }

    public abstract void setupViews();
}
