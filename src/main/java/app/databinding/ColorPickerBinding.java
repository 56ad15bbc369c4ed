/*
 * Binds a layout whose root is a LinearLayout, passing its color list and apply text, found by id,
 * to BottomSheetColorBinding. With no variables in the layout, executeBindings only clears the
 * dirty flag and setVariable stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class ColorPickerBinding extends BottomSheetColorBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1;
    
    static {
        sViewsWithIds.put(R.id.rcl_color, 1);
        sViewsWithIds.put(R.id.tv_apply, 2);
    }
    
    public ColorPickerBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, rcl_color at 1 and tv_apply at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
        
    }
    private ColorPickerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (RecyclerView) bindings[1]
            , (TextView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Sets the dirty flag to 1 and schedules a rebind, so a first binding pass is requested as
        // soon as the binding exists.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Flag access locks on this, so a reset made here is seen by hasPendingBindings on another
        // thread.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
