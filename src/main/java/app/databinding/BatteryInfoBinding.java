/*
 * Binds the battery-info layout's views to the fields of RefreshBaseBinding and observes no data.
 * mapBindings fills an array slot for each id in viewIds, and the private constructor passes slots
 * 1, 2 and 4 to 9 up in the parent's parameter order. One dirty flag, shared by invalidateAll,
 * executeBindings and hasPendingBindings, records whether a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class BatteryInfoBinding extends RefreshBaseBinding {

    /**
     * Slot index for each view id; slot 0 is left for the root layout.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tv_app_name, 1);
        viewIds.put(R.id.img_anim_loading, 2);
        viewIds.put(R.id.tv_battery_remaining, 3);
        viewIds.put(R.id.tv_percent, 4);
        viewIds.put(R.id.tv_warning, 5);
        viewIds.put(R.id.refreshView, 6);
        viewIds.put(R.id.recycler_view, 7);
        viewIds.put(R.id.progress_bar, 8);
        viewIds.put(R.id.ln_add, 9);
    }

    /**
     * Nonzero means a pass is pending: -1 at start, 1 after invalidateAll, 0 after
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public BatteryInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // Size 10 gives slots 0 to 9, enough for the highest index, 9, in viewIds.
        this(dataBindingComponent, view, mapBindings(
                dataBindingComponent,
                view,
                10,
                null,
                viewIds
        ));
    }

    private BatteryInfoBinding(
            final DataBindingComponent bindingComponent,
            final View view,
            final Object[] objs
    ) {
        super(bindingComponent, view,
                (com.airbnb.lottie.LottieAnimationView) objs[2],
                (android.widget.LinearLayout) objs[9],
                (android.widget.ProgressBar) objs[8],
                (androidx.recyclerview.widget.RecyclerView) objs[7],
                (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) objs[6],
                (android.widget.TextView) objs[1],
                (android.widget.TextView) objs[4],
                (android.widget.TextView) objs[5]
        );
        ((android.widget.RelativeLayout) objs[0]).setTag(null);
        // Stores this binding on the root under the R.id.dataBinding key so it can be looked up
        // from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since no data is bound.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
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
