/*
 * Binds an inflated item_photo_in_list. mapBindings places the root at index 0 and the four views
 * at the indices set in sViewsWithIds. The private constructor reorders them into
 * PhotoItemBinding's parameter order. With no variables or expressions in the layout, the dirty
 * flag only records whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.tools.animation.batterycharging.chargingeffect.R;
import com.tools.animation.batterycharging.chargingeffect.utils.custom_view.RoundedImageView;

/** Binding of item_photo_in_list. */
public final class ItemPhotoInListBinding extends PhotoItemBinding {

    /**
     * Slot numbers for the thumbnail, premium badge, download icon and count; slot 0 belongs to
     * the root, hence an array size of 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imv, 1);
        sViewsWithIds.put(R.id.imv_premium, 2);
        sViewsWithIds.put(R.id.imv_download, 3);
        sViewsWithIds.put(R.id.tv_count_download, 4);
    }

    /**
     * -1 makes a fresh binding report pending bindings until executeBindings runs once.
     */
    public long mDirtyFlags = -1L;

    public ItemPhotoInListBinding(DataBindingComponent bindingComponent, View root) {
        // Example of the reordering: imv_download sits in slot 3 and imv_premium in slot 2.
        // bindings[3] is passed second (imvDownload) and bindings[2] third (imvPremium), so the
        // argument order, not the slot number, decides the field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemPhotoInListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (RoundedImageView) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[2],
                (TextView) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        root.setTag(R.id.dataBinding, this);
        // Sets the flag to 1 and schedules a rebind, which only clears the flag again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from expressions, so a rebind just clears the pending state.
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
        // Accepts any variable id without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change causes a rebind.
        return false;
    }
}
