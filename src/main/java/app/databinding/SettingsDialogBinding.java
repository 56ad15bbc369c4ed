/*
 * Binds a dialog layout whose root is a LinearLayout, finding title, content, cancel and settings
 * texts by id and passing the cancel and settings texts to TitleContentBinding. No variables are
 * declared, so the lifecycle overrides only manage one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class SettingsDialogBinding extends TitleContentBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_settings, 4);
    }

    public SettingsDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four text ids at 1 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));

    }

    private SettingsDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView receives tv_cancel from slot 3 and contentView receives tv_settings from slot
        // 4, so rely on the ids rather than the base field names.
        super(bindingComponent, root,
                (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        // Setting 1 marks the binding dirty before requestRebind schedules the pass that clears
        // it.
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
