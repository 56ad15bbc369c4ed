/*
 * Binds a layout of nine slots, the root plus eight ids listed in viewIdMap, and passes six of
 * those views to EmptyBaseBinding in a fixed order. Construction runs mapBindings over the root,
 * casts each slot, clears the root's binding tag, registers this binding on the root, and calls
 * invalidateAll so a rebind is scheduled. With nothing bound, executeBindings only resets
 * dirtyFlags. hasPendingBindings is true only until that reset.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public final class EmptyListBinding extends EmptyBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_app_name, 1);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.imv_delete, 2);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.imv_cancel, 3);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_select, 4);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.recycler_view, 5);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.lotte_view_loading, 6);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.view_empty, 7);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_no_result, 8);
    }

    public EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 9 is one more than the highest slot (8, for tv_no_result), so slots 0 through 8
        // all fit.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private EmptyListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order handed to EmptyBaseBinding is imv_cancel (3), imv_delete (2),
        // lotte_view_loading (6), recycler_view (5), tv_select (4) and view_empty (7); tv_app_name
        // (1) and tv_no_result (8) are only cast below.
        super(bindingComponent, root, (ImageView) bindings[3],
                (ImageView) bindings[2],
                (LottieAnimationView) bindings[6],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (LinearLayout) bindings[7]);


        TextView textView = (TextView) bindings[1];


        TextView textView1 = (TextView) bindings[8];


        LinearLayout linearLayout = (LinearLayout) bindings[0];


        // The root in slot 0 must be found, or this setTag call throws on null.
        linearLayout.setTag(null);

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
            // Sets the single dirty bit under the instance lock; requestRebind then schedules
            // executeBindings for later instead of running it now.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variableId and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
