/*
 * Binds a guide page: img_guide and tv_title land in slots 1 and 2 and are passed to
 * GuideBindingBase, while slot 0, the NestedScrollView root, only has its tag cleared. A dirty
 * flag shared by invalidateAll, executeBindings and hasPendingBindings tracks pending passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class GuideBinding extends GuideBindingBase {

  public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.img_guide, 1);
        viewIds.put(R.id.tv_title, 2);
    }

  public long mDirtyFlags;

  public GuideBinding(DataBindingComponent bindingComponent, View root) {
    // Size 3 covers slot 0 and the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
  }

  private GuideBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    super(bindingComponent, root, (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
    this.mDirtyFlags = -1L;
    ((NestedScrollView) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);

    // Leaves the flag at 1 and schedules the first pass.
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
        // Any nonzero value, -1 included, counts as pending.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
