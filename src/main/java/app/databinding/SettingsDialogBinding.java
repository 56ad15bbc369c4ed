package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;

import com.tools.animation.batterycharging.chargingeffect.R;

/**
 * Settings dialog binding. Only slots 3 and 4 reach the base class; slots 1 and 2 are looked up
 * but not kept.
 */
public final class SettingsDialogBinding extends TitleContentBinding  {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_settings, 4);
    }

    public SettingsDialogBinding(c_2 bindingComponent, View root) {
        // Five slots: the root at 0 plus table indices 1 to 4.
        this(bindingComponent, root, w(bindingComponent, root, 5, null, sViewsWithIds));

    }

    private SettingsDialogBinding(c_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3]
                , (TextView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under a key, so the plain-tag clear above leaves it intact.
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
            // Marks exactly one pending flag.
            mDirtyFlags = 1;
        }
        // Called outside the lock.
        x();
    }

}
