/*
 * Binds a sixteen-slot layout around a PlayerView and passes eight of its views to
 * PlayerScreenBinding. Those are the frame in slot 1, iv_close, ln_download, player_view, a
 * NativeAdBinding for shimmer_ads, and tv_date, tv_percent and tv_time as the three text fields.
 * The other mapped views are cast for type only. The constructor clears the binding tags on the
 * frame and the root RelativeLayout, registers itself on the root and schedules a rebind. Passes
 * only reset dirtyFlags, since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;

public final class PlayerFullBinding extends PlayerScreenBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.shimmer_ads, 2);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.player_view, 3);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.toolbar, 4);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.iv_close, 5);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_apply, 6);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_time, 7);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_date, 8);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_percent, 9);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.iv_resize, 10);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.iv_color, 11);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.iv_preview, 12);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.ln_download, 13);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.imv_download_2, 14);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_download, 15);
    }

    public PlayerFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 16 is one more than tv_download's slot 15, the highest index in viewIdMap.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 16, null, viewIdMap));
    }

    private PlayerFullBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is slot 1 frame, iv_close (5), ln_download (13), player_view (3), shimmer_ads
        // (2), tv_date (8), tv_percent (9) and tv_time (7); PlayerScreenBinding stores the last
        // three in titleView, contentView and actionView.
        super(bindingComponent, root,
                (FrameLayout) bindings[1],
                (ImageView) bindings[5],
                (LinearLayout) bindings[13],
                (PlayerView) bindings[3],
                bindings[2] != null ? NativeAdBinding.bind((View) bindings[2]) : null,
                (TextView) bindings[8],
                (TextView) bindings[9],
                (TextView) bindings[7]);


        // A view of the wrong type in slot 14, 11, 12, 10, 4, 6 or 15 throws ClassCastException in
        // these casts; the locals are reassigned and never stored.
        ImageView imageView = (ImageView) bindings[14];


        imageView = (ImageView) bindings[11];


        imageView = (ImageView) bindings[12];


        imageView = (ImageView) bindings[10];


        RelativeLayout relativeLayout = (RelativeLayout) bindings[4];


        TextView textView = (TextView) bindings[6];


        textView = (TextView) bindings[15];


        // Slot 1 has no viewIdMap entry, so frameLayout must already be filled by mapBindings, or
        // this throws.
        frameLayout.setTag(null);

        RelativeLayout relativeLayout1 = (RelativeLayout) bindings[0];


        // Slot 0 is the root RelativeLayout; its mapBindings tag is cleared like the frame's.
        relativeLayout1.setTag(null);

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
            // True from construction until the first executeBindings, because both the initial -1
            // and invalidateAll's 1 are non-zero.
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
        // Any variable id is reported as accepted, but no value is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
