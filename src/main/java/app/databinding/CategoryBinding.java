/*
 * Binds the category screen's views to RecyclerBindingBase and wraps the optional ad placeholder
 * in a NativeAdBinding. The array from mapBindings is read by slot. The constructor passes the
 * views up, clears tags, records itself on the root and calls invalidateAll. From then on the
 * dirty flag tracks pending passes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class CategoryBinding extends RecyclerBindingBase {

  public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.shimmer_ads, 2);
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.iv_back, 4);
        viewIds.put(R.id.tv_name_category, 5);
        viewIds.put(R.id.refreshView, 6);
        viewIds.put(R.id.recycler_view, 7);
        viewIds.put(R.id.progress_bar, 8);
    }

  /**
   * Starts at 0 as a Java field, is set to -1 in the constructor and is set to 1 by invalidateAll
   * right after.
   */
  public long mDirtyFlags;

  public CategoryBinding(DataBindingComponent bindingComponent, View root) {
    // Size 9 holds slots 0 to 8, the top index in viewIds being 8.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private CategoryBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // NativeAdBinding.bind throws a NullPointerException when any of its required children is
    // missing, so an ad view that is present but incomplete stops construction.
    super(bindingComponent, root,
              (android.widget.FrameLayout) bindings[1],
              (android.widget.ImageView) bindings[4],
              (android.widget.ProgressBar) bindings[8],
              (androidx.recyclerview.widget.RecyclerView) bindings[7],
              (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6],
              // the included ad layout may be absent
              bindings[2] != null ? NativeAdBinding.bind((android.view.View) bindings[2]) : null,
              (android.widget.TextView) bindings[5]);
    this.mDirtyFlags = -1L;
    // frNativeAd is dereferenced here, so slot 1 must have been filled.
    this.frNativeAd.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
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
    // Schedules the pass that ends in executeBindings, outside the lock.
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
