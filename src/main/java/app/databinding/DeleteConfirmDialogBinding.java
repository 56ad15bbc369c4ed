/*
 * Binds a confirm dialog layout whose root is a RelativeLayout, mapping six views by id but
 * passing only the cancel and delete texts to TextPairBinding. The layout has no variables, so
 * binding work is limited to setting and clearing one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class DeleteConfirmDialogBinding extends TextPairBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.linear_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_question, 3);
        sViewsWithIds.put(R.id.tv_cancel, 4);
        sViewsWithIds.put(R.id.tv_delete, 5);
        sViewsWithIds.put(R.id.imv, 6);
    }

    public DeleteConfirmDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root at 0 plus the six mapped ids at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));

    }

    private DeleteConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // titleView receives tv_cancel from slot 4 and subtitleView receives tv_delete from slot
        // 5, so go by the ids rather than the base field names.
        super(bindingComponent, root,
                (TextView) bindings[4]
                , (TextView) bindings[5]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }
}
