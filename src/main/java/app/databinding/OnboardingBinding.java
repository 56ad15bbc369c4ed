/*
 * Binds a ten-slot layout and hands eight of its views to OnboardingBaseBinding: the frame in slot
 * 1, a NativeAdBinding for shimmer_ads, two text views, three icon views and view_pager2. The
 * constructor runs mapBindings over the root, casts the slots, clears the binding tags on the
 * frame and the root ConstraintLayout, registers itself on the root and schedules a rebind. No
 * expressions are bound, so each pass only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class OnboardingBinding extends OnboardingBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.shimmer_ads, 2);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.view_pager2, 3);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.ll_circle, 4);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.view_1, 5);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.view_2, 6);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.view_3, 7);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_get_start, 8);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_skip, 9);
    }

    public OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 10 is one more than tv_skip's slot 9, the highest index in viewIdMap.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private OnboardingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 1 frame, shimmer_ads (2), tv_get_start (8), tv_skip (9), view_1 (5),
        // view_2 (6), view_3 (7) and view_pager2 (3); a view of the wrong type in any slot makes
        // its cast throw.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                bindings[2] != null ? NativeAdBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[8],
                (TextView) bindings[9],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[6],
                (AppCompatImageView) bindings[7],
                (ViewPager2) bindings[3]);


        // ll_circle in slot 4 is cast for its type but is kept by no field.
        LinearLayout linearLayout = (LinearLayout) bindings[4];


        // Slot 1 has no viewIdMap entry, so frameLayout must be supplied by the layout itself, or
        // this call throws.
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
            // One dirty bit is enough because no variables or fields feed into executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
