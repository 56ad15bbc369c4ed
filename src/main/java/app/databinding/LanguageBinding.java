/*
 * Binds an eight-slot layout for RecyclerBaseBinding. It passes the frame from slot 1, iv_done,
 * rcl_language, and a NativeAdBinding built from the shimmer_ads view. Slot 1 has no entry in
 * viewIdMap, so no id lookup here fills it. After casting, the constructor clears the mapBindings
 * tags on that frame and on the root RelativeLayout, stores itself on the root and schedules a
 * rebind. Binding passes only reset dirtyFlags, because nothing is observed or bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class LanguageBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.shimmer_ads, 2);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.linear_language, 3);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.toolbar_language, 4);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.iv_done, 5);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.rcl_language, 6);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.relay_ads, 7);
    }

    public LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 8 covers slots 0 to 7; relay_ads at 7 is the highest mapped slot.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private LanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (ImageView) bindings[5],
                (RecyclerView) bindings[6],
                bindings[2] != null ? NativeAdBinding.bind((View) bindings[2]) : null);


        LinearLayout linearLayout = (LinearLayout) bindings[3];


        RelativeLayout relativeLayout = (RelativeLayout) bindings[7];


        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[4];


        // frameLayout is the inherited field just set from slot 1; it must be non-null here, or
        // setTag throws.
        frameLayout.setTag(null);

        RelativeLayout relativeLayout2 = (RelativeLayout) bindings[0];


        relativeLayout2.setTag(null);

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
            // The flag is read under the same lock invalidateAll and executeBindings use to write
            // it, so the check sees their latest value.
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
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
