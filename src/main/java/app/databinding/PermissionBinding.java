/*
 * Binds the permission screen to PermissionBindingBase: mapBindings fills slots 1 to 11, and five
 * of them are passed up. The ad slot is wrapped by NativeAdBinding.bind when present. The
 * constructor then clears tags, records itself on the root and calls invalidateAll, and after that
 * the dirty flag tracks pending passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class PermissionBinding extends PermissionBindingBase {

  public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.shimmer_ads, 2);
        viewIds.put(R.id.tv_permission, 3);
        viewIds.put(R.id.ivPermission, 4);
        viewIds.put(R.id.tv_des, 5);
        viewIds.put(R.id.fr_allow, 6);
        viewIds.put(R.id.tr_check, 7);
        viewIds.put(R.id.swPermission, 8);
        viewIds.put(R.id.animLoading, 9);
        viewIds.put(R.id.btn_continue, 10);
        viewIds.put(R.id.relay_ads, 11);
    }

  public long mDirtyFlags;

  public PermissionBinding(DataBindingComponent bindingComponent, View root) {
    // Size 12 covers slots 0 to 11, the top index being relay_ads at 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, viewIds));
  }

  private PermissionBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments follow the parent's parameter order: button from slot 10, frames from 1 and 6, ad
    // from 2, row from 7. An ad view that is present but missing a required child throws from
    // bind.
    super(bindingComponent, root,
              (android.widget.Button) bindings[10],
              (android.widget.FrameLayout) bindings[1],
              (android.widget.FrameLayout) bindings[6],
              // the included ad layout may be absent
              bindings[2] != null ? NativeAdBinding.bind((android.view.View) bindings[2]) : null,
              (android.widget.LinearLayout) bindings[7]);
    this.mDirtyFlags = -1L;
    // contentFrame holds slot 1 and is dereferenced, so that slot must be filled.
    this.contentFrame.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Returns true for any id; the value is dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
