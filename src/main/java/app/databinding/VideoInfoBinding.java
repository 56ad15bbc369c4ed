package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import com.google.android.exoplayer2.ui.PlayerView;
import com.tools.animation.batterycharging.chargingeffect.R;

/**
 * Binding for a player view plus three labels. Flag access is synchronized on this object.
 */
public final class VideoInfoBinding extends PlayerInfoBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.player_view, 1);
        sViewsWithIds.put(R.id.tv_time, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_percent, 4);
    }

    public VideoInfoBinding(c_2 bindingComponent, View root) {
        // Five slots: the root at 0 plus table indices 1 to 4.
        this(bindingComponent, root, w(bindingComponent, root, 5, null, sViewsWithIds));

    }

    private VideoInfoBinding(c_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not ascending slot order.
        super(bindingComponent, root,
                (PlayerView) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Keyed tag, separate from the plain tag cleared on slot 0.
        root.setTag(R.id.dataBinding, this);
        u();
    }

    @Override
    public final void q() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean t() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void u() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // Runs after the monitor is released.
        x();
    }

}
