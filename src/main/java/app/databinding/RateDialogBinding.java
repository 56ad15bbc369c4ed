/*
 * Binds a fourteen-slot layout and hands seven views to RateBaseBinding: btnLater, btnRate,
 * editFeedback, imgIcon, rtb, tvContent and tvTitle. The remaining mapped views, three guidelines,
 * a CardView, imageView and textbest, are cast only to check their types. The constructor clears
 * the root ConstraintLayout's binding tag, registers itself on the root and schedules a rebind
 * through invalidateAll. There are no variables or observed fields. executeBindings only zeroes
 * dirtyFlags, and hasPendingBindings reports whether that has happened since the last invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class RateDialogBinding extends RateBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new android.util.SparseIntArray();
        // Slots 1 to 13 are unique per id; reusing a slot number would leave one of the views
        // unreachable.
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.guideline1, 1);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.guideline2, 2);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.guideline3, 3);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.imageView, 4);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.imgIcon, 5);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.creenRating, 6);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tvTitle, 7);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.tvContent, 8);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.rtb, 9);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.textbest, 10);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.editFeedback, 11);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.btnLater, 12);
        viewIdMap.put(com.tools.animation.batterycharging.chargingeffect.R.id.btnRate, 13);
    }

    public RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 14 is one more than btnRate's slot 13, the highest index in viewIdMap.
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private RateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order given to RateBaseBinding is btnLater (12), btnRate (13), editFeedback (11),
        // imgIcon (5), rtb (9), tvContent (8) and tvTitle (7).
        super(bindingComponent, root, (AppCompatButton) bindings[12],
                (AppCompatButton) bindings[13],
                (EditText) bindings[11],
                (ImageView) bindings[5],
                (RatingBar) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[7]);


        // creenRating in slot 6 must be a CardView, or this cast throws ClassCastException during
        // construction.
        CardView cardView = (CardView) bindings[6];


        // The guideline casts, imageView (4) and textbest (10) follow; each only enforces its
        // slot's view type.
        Guideline guideline = (Guideline) bindings[1];


        Guideline guideline1 = (Guideline) bindings[2];


        Guideline guideline2 = (Guideline) bindings[3];


        ImageView imageView = (ImageView) bindings[4];


        TextView textView = (TextView) bindings[10];


        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];


        // The root in slot 0 must be found; a null slot makes this call throw.
        constraintLayout.setTag(null);

        root.setTag(com.tools.animation.batterycharging.chargingeffect.R.id.dataBinding, this);



        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock makes a following hasPendingBindings return false
            // until the next invalidateAll.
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
            // invalidateAll is also the last step of construction, so a new binding always has a
            // rebind requested.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for any id while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
