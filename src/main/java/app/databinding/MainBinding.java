/*
 * Binds a four-slot layout that holds an included bottom bar (slot 2), a frame (slot 1) and
 * view_pager2 (slot 3), and passes them to PagerBaseBinding. The included BottomBarBinding is
 * treated as a child. invalidateAll, executeBindings, hasPendingBindings and setLifecycleOwner
 * each forward to it, so parent and child rebind together. Changes reported for local field 0 go
 * to onChangeIncludedBar, which marks the parent dirty when all properties change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

public final class MainBinding extends PagerBaseBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // Sized for the four binding slots; only entry 0, the root, lists an included layout.
        includes = new ViewDataBinding.IncludedLayouts(4);


        // The bottom bar layout is included at binding index 2 of the root
        includes.layouts[0] = new String[]{"bottom_bar_main"};
        includes.indexes[0] = new int[]{2};
        includes.layoutIds[0] = new int[]{com.tools.animation.batterycharging.chargingeffect.R.layout.bottom_bar_main};

        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.view_pager2, 3);
    }

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing includes makes mapBindings bind the bottom_bar_main view at slot 2 as its own
        // binding object rather than as a plain view.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomBarBinding) bindings[2],
                (FrameLayout) bindings[1],
                (ViewPager2) bindings[3]);
        if (bottomBar != null) {
            // Sets this binding as the container of bottomBar, so rebind requests from the bar are
            // routed through this parent.
            setContainedBinding(bottomBar);
        }
        frBanner.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];


        constraintLayout.setTag(null);

        root.setTag(com.tools.animation.batterycharging.chargingeffect.R.id.dataBinding, this);



        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs the child's pending bindings inside this pass, after the parent's flags are
        // cleared.
        executeBindingsOn(bottomBar);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar also counts as pending for the parent.
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is this binding's own invalidate bit, and value 1 is the bit
            // onChangeIncludedBar sets. For example, invalidateAll gives 2, a later _all change on
            // the bar ORs in 1 to make 3, and executeBindings resets both to 0.
            dirtyFlags = 2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout uses the same lifecycle owner as its parent.
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedBar((BottomBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludedBar(BottomBarBinding includedBar, int fieldId) {
        // BR._all means every property changed; only that id marks the parent dirty and returns
        // true, while any other fieldId returns false and leaves the flags alone.
        if (fieldId == com.tools.animation.batterycharging.chargingeffect.BR._all) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

}
