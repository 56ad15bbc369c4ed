/*
 * Binds a video list item whose root is a ConstraintLayout, finding seven views by id and passing
 * the rounded thumbnail, three icon images and the download count text to VideoItemBaseBinding.
 * The layout has no variables, so the binding overrides only set, test and clear a single dirty
 * flag.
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

public final class VideoItemBinding extends VideoItemBaseBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.imv, 1);
        sViewsWithIds.put(R.id.progress_bar, 2);
        sViewsWithIds.put(R.id.imv_premium, 3);
        sViewsWithIds.put(R.id.imv_selected, 4);
        sViewsWithIds.put(R.id.relativeLayout3, 5);
        sViewsWithIds.put(R.id.tv_count_download, 6);
        sViewsWithIds.put(R.id.imv_type_video, 7);
    }

    public VideoItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root at 0 plus seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));

    }

    private VideoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor: thumbnail slot 1, premium 3, selected 4, video
        // type 7, then the count text at slot 6.
        super(bindingComponent, root,
                (RoundedImageView) bindings[1]
                , (ImageView) bindings[3]
                , (ImageView) bindings[4]
                , (ImageView) bindings[7]
                , (TextView) bindings[6]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root so the library can return this binding when asked for the root view's
        // binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
        // No fields are observed, so false reports that nothing needs rebinding.
        return false;
    }
}
