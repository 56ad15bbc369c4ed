/*
 * Binds a device details screen whose root is a RelativeLayout, finding a toolbar, a back icon and
 * nineteen text views by id and passing the back icon and eighteen detail texts to
 * DeviceInfoBaseBinding in that class's argument order. The layout declares no variables, so the
 * lifecycle overrides only maintain a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class DeviceInfoBinding extends DeviceInfoBaseBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // Slots follow the layout order: toolbar 1, back icon 2, then one text view per device
        // property up to slot 21.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_brand, 4);
        sViewsWithIds.put(R.id.tv_device_id, 5);
        sViewsWithIds.put(R.id.tv_model, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.tv_sdk, 8);
        sViewsWithIds.put(R.id.tv_manufacture, 9);
        sViewsWithIds.put(R.id.tv_user, 10);
        sViewsWithIds.put(R.id.tv_type, 11);
        sViewsWithIds.put(R.id.tv_base, 12);
        sViewsWithIds.put(R.id.tv_incremental, 13);
        sViewsWithIds.put(R.id.tv_board, 14);
        sViewsWithIds.put(R.id.tv_host, 15);
        sViewsWithIds.put(R.id.tv_display, 16);
        sViewsWithIds.put(R.id.tv_hardware, 17);
        sViewsWithIds.put(R.id.tv_product, 18);
        sViewsWithIds.put(R.id.tv_cpu_abi, 19);
        sViewsWithIds.put(R.id.tv_finger_print, 20);
        sViewsWithIds.put(R.id.tv_version, 21);
    }

    public DeviceInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Twenty-two slots: the root at 0 plus 21 mapped ids, the highest being slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));

    }

    private DeviceInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order; they follow the base constructor, starting with the
        // back icon at slot 2, then base, board, brand, cpu abi and onward, so a new view must
        // match that order, not the id table.
        super(bindingComponent, root,
                (ImageView) bindings[2]
                , (TextView) bindings[12]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[19]
                , (TextView) bindings[5]
                , (TextView) bindings[16]
                , (TextView) bindings[20]
                , (TextView) bindings[17]
                , (TextView) bindings[15]
                , (TextView) bindings[7]
                , (TextView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[6]
                , (TextView) bindings[18]
                , (TextView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (TextView) bindings[21]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so a binding pass only marks the flags clean.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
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
        return false;
    }
}
