/*
 * Binds the settings screen's views to SettingsBindingBase: slots 3 to 9 from viewIds are passed
 * up, slot 0 is the RelativeLayout root, and slots 1 and 2 are mapped but not passed. A single
 * dirty flag, set by invalidateAll and cleared by executeBindings, answers hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class SettingsBinding extends SettingsBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_title, 1);
        viewIds.put(R.id.ln_animation, 2);
        viewIds.put(R.id.sw_enable, 3);
        viewIds.put(R.id.ln_device, 4);
        viewIds.put(R.id.ln_language, 5);
        viewIds.put(R.id.tv_language, 6);
        viewIds.put(R.id.ln_help, 7);
        viewIds.put(R.id.ln_share, 8);
        viewIds.put(R.id.ln_rate_us, 9);
    }

    /**
     * Stays -1 until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent dataBindingComponent, View view) {
        // Size 10 spans slots 0 to 9, the top index being ln_rate_us at 9.
        this(dataBindingComponent, view, mapBindings(
                dataBindingComponent,
                view,
                10,
                null,
                viewIds
        ));

    }

    private SettingsBinding(
            final DataBindingComponent bindingComponent,
            final View view,
            final Object[] objs
    ) {
        // Order follows the parent's parameters, not slot order: 4, 7, 5, 9, 8, then the switch in
        // 3 and the text in 6.
        super(bindingComponent, view,
                (android.widget.LinearLayout) objs[4],
                (android.widget.LinearLayout) objs[7],
                (android.widget.LinearLayout) objs[5],
                (android.widget.LinearLayout) objs[9],
                (android.widget.LinearLayout) objs[8],
                (androidx.appcompat.widget.SwitchCompat) objs[3],
                (android.widget.TextView) objs[6]
        );
        ((android.widget.RelativeLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and requests the first pass.
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind.
        return false;
    }
}
