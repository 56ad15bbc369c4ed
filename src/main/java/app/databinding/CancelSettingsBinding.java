/*
 * Binds a layout with five binding slots: the root plus four views found by id. It passes
 * tv_cancel and tv_settings up to TextPairBinding2. The public constructor has mapBindings walk
 * the root and fill the slots using the indices in viewIdMap. The private constructor casts the
 * slots, attaches itself to the root and marks everything dirty. Nothing is bound, so a binding
 * pass only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CancelSettingsBinding extends TextPairBinding2 {

    /**
     * Maps each layout id to its slot in the array mapBindings fills; slot 0 holds the root view,
     * which is cast further down.
     */
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before
     * invalidateAll runs; 0 means nothing is pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.imv, 1);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_title, 2);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_cancel, 3);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tv_settings, 4);
    }

    public CancelSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private CancelSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tv_cancel (slot 3) becomes titleView and tv_settings (slot 4) becomes contentView; if
        // the layout holds another view type there, the cast throws ClassCastException.
        super(bindingComponent, root, (TextView) bindings[3],
                (TextView) bindings[4]);


        ImageView imageView = (ImageView) bindings[1];


        TextView textView = (TextView) bindings[2];


        LinearLayout linearLayout = (LinearLayout) bindings[0];


        // Clears the tag mapBindings used to locate the root view.
        linearLayout.setTag(null);

        // Lets DataBindingUtil.getBinding(root) find this instance later.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
