package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Main screen binding. Slot 2 holds the included bottom bar's own binding rather than a plain
 * view; slot 1 is the frame layout and slot 3 the pager.
 */
public final class MainBinding extends PagerBaseBinding {

    public static final ViewDataBinding.c_2 includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        includes = new ViewDataBinding.c_2();


        // The bottom bar layout is included at binding index 2 of the root
        includes.a[0] = new String[]{"bottom_bar_main"};
        // This slot must match the BottomBarBinding cast of bindings[2] in the constructor.
        includes.b[0] = new int[]{2};
        includes.c[0] = new int[]{com.tools.animation.batterycharging.chargingeffect.R.layout.bottom_bar_main};

        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.view_pager2, 3);
    }

    public MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passing includes lets mapBindings place the bottom bar binding in slot 2.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private MainBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (BottomBarBinding) bindings[2],
                (FrameLayout) bindings[1],
                (ViewPager2) bindings[3]);
        if (includedBar != null) {
            includedBar.n = this;
        }
        frameLayout.setTag(null);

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
        includedBar.r();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the bottom bar still reports this binding as pending.
        if (includedBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 where the other bindings here use 1; any nonzero value reports pending. The
            // bottom bar is invalidated too, so both rebind.
            dirtyFlags = 2L;
        }
        includedBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The bottom bar follows the same lifecycle owner as this binding.
        includedBar.setLifecycleOwner(lifecycleOwner);
    }

}
