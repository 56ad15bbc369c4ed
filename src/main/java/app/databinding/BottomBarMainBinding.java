/*
 * Binds an inflated bottom_bar_main. mapBindings fills an array with the root at index 0 and each
 * view at the index sViewsWithIds gives its id. The private constructor passes those entries to
 * the base fields. The layout has no variables or expressions, so the dirty-flag methods only
 * track whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.animation.batterycharging.chargingeffect.R;

/** Binding of bottom_bar_main, included by activity_main (MainBinding slot 2). */
public final class BottomBarMainBinding extends BottomBarBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so nine
     * views need an array of 10.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ln_home, 1);
        sViewsWithIds.put(R.id.iv_home, 2);
        sViewsWithIds.put(R.id.tv_home, 3);
        sViewsWithIds.put(R.id.ln_downloaded, 4);
        sViewsWithIds.put(R.id.iv_download, 5);
        sViewsWithIds.put(R.id.tv_download, 6);
        sViewsWithIds.put(R.id.ln_setting, 7);
        sViewsWithIds.put(R.id.iv_setting, 8);
        sViewsWithIds.put(R.id.tv_setting, 9);
    }

    /**
     * Starts as -1 (all bits set) so a new binding counts as pending until executeBindings clears
     * it.
     */
    public long mDirtyFlags = -1L;

    public BottomBarMainBinding(DataBindingComponent bindingComponent, View root) {
        // Example: R.id.iv_download maps to 5, so bindings[5] is the download icon and is passed
        // first as ivDownload.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private BottomBarMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[5],
                (ImageView) bindings[2],
                (ImageView) bindings[8],
                (LinearLayout) bindings[4],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[7],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (TextView) bindings[9]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding runtime can find the existing
        // binding from the view.
        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a rebind; executeBindings then only resets the
        // flags.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flag is read and written under this lock in all three methods, so the UI thread and
        // callers on other threads see one value.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // Returns true for any id even though the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
