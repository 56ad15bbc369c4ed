/*
 * Binds a preview screen whose root is a RelativeLayout, collecting an ad frame, a shimmer
 * placeholder, a player view, image buttons and clock texts and passing them to
 * PreviewLayoutBinding. The shimmer slot, when present, is wrapped in its own NativeAdBinding. The
 * layout has no variables, so the lifecycle overrides only maintain one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tools.animation.batterycharging.chargingeffect.R;

public final class VideoPreviewActivityBinding extends PreviewLayoutBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        // Ids start at slot 2; slot 1, the ad frame, has no id entry and is filled from its
        // binding tag.
        sViewsWithIds.put(R.id.shimmer_ads, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.tv_apply, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.tv_percent, 9);
        sViewsWithIds.put(R.id.iv_resize, 10);
        sViewsWithIds.put(R.id.iv_color, 11);
        sViewsWithIds.put(R.id.iv_preview, 12);
    }

    public VideoPreviewActivityBinding(DataBindingComponent bindingComponent, View root) {
        // Thirteen slots: root 0, ad frame 1 and the eleven mapped ids 2 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private VideoPreviewActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing shimmer view leaves slot 2 null, so includedControls is null and callers must
        // check it.
        super(bindingComponent, root,
                (FrameLayout) bindings[1]
                , (ImageView) bindings[5]
                , (ImageView) bindings[11]
                , (ImageView) bindings[12]
                , (ImageView) bindings[10]
                , (PlayerView) bindings[3]
                , bindings[2] != null ? NativeAdBinding.bind((View) bindings[2]) : null
                , (TextView) bindings[6]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                , (TextView) bindings[7]
        );
        // Clears the binding tags on the ad frame and then the root once mapBindings has read
        // them.
        this.frAds.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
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
        return false;
    }
}
