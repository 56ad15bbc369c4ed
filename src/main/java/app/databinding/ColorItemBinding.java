/*
 * Binds a color item layout: slot 0 becomes rootLayout and slot 1, from the iv_draw_color id,
 * becomes ivDrawColor. No data is bound, so the overridden methods only set, clear and test a
 * dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class ColorItemBinding extends ColorItemBindingBase {

  public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.iv_draw_color, 1);
    }

  public long mDirtyFlags;

  public ColorItemBinding(DataBindingComponent bindingComponent, View root) {
    // Size 2 covers slot 0 for the root and slot 1 for iv_draw_color.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  private ColorItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            );
    this.mDirtyFlags = -1L;
    // rootLayout is slot 0, so this clears the root's plain tag; the binding itself goes under
    // R.id.dataBinding next.
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);

    this.invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
            this.mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

    @Override
  public void invalidateAll() {
    synchronized(this) {
            this.mDirtyFlags = 0x1L;
    }
    this.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Every id is accepted and nothing is stored.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
