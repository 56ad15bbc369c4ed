/*
 * Binds a four-slot layout and passes the root LinearLayout and tv_re_try to LinearTextBinding.
 * tv_title and tv_content are cast for type only. The constructor clears the inherited container's
 * binding tag, registers itself on the root and schedules a rebind. With nothing bound, passes
 * only zero dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class RetryDialogBinding extends LinearTextBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_title, 1);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_content, 2);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_re_try, 3);
    }

    public RetryDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 4 covers the root at slot 0 plus tv_title, tv_content and tv_re_try at slots 1
        // to 3.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RetryDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root LinearLayout, comes first and tv_re_try (slot 3) second; either cast
        // throws if the layout uses another view type.
        super(bindingComponent, root, (LinearLayout) bindings[0],
                (TextView) bindings[3]);


        // tv_content (2) and then tv_title (1) are cast into one reassigned local, which only
        // checks their types.
        TextView textView = (TextView) bindings[2];


        textView = (TextView) bindings[1];


        // Clears the mapBindings tag on the inherited container view.
        container.setTag(null);

        root.setTag(com.tools.animation.batterycharging.chargingeffect.R.id.dataBinding, this);



        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without keeping the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
