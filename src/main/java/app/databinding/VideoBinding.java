/*
 * Binds the video screen: six views from viewIds go to VideoBindingBase, while the toolbar in slot
 * 2 is mapped but not passed and slot 0 is the RelativeLayout root. invalidateAll, executeBindings
 * and hasPendingBindings share one dirty flag that is nonzero while a pass is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class VideoBinding extends VideoBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.player_view, 1);
        viewIds.put(R.id.toolbar, 2);
        viewIds.put(R.id.iv_close, 3);
        viewIds.put(R.id.iv_home, 4);
        viewIds.put(R.id.tv_time, 5);
        viewIds.put(R.id.tv_date, 6);
        viewIds.put(R.id.tv_percent, 7);
    }

    public long mDirtyFlags = -1L;

    public VideoBinding(DataBindingComponent dataBindingComponent, View view) {
        // Size 8 gives slots 0 to 7, the top index being tv_percent at 7.
        this(dataBindingComponent, view, mapBindings(
                dataBindingComponent,
                view,
                8,
                null,
                viewIds
        ));

    }

    private VideoBinding(
            final DataBindingComponent bindingComponent,
            final View view,
            final Object[] objs
    ) {
        // Order follows the parent: iv_close and iv_home from 3 and 4, the player from 1, then
        // tv_date from 6, tv_percent from 7 and tv_time from 5. A view of the wrong type fails its
        // cast here.
        super(bindingComponent, view,
                (android.widget.ImageView) objs[3],
                (android.widget.ImageView) objs[4],
                (com.google.android.exoplayer2.ui.PlayerView) objs[1],
                (android.widget.TextView) objs[6],
                (android.widget.TextView) objs[7],
                (android.widget.TextView) objs[5]
        );
        ((android.widget.RelativeLayout) objs[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();

    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so clearing the flag is the entire pass.
            this.mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
