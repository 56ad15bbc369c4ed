/*
 * Binds one language row: slots 4, 2 and 3 go to LanguageItemBindingBase as checkbox, image and
 * title, and slot 0 is the ConstraintLayout root. Slot 1, the container id, is mapped but passed
 * to nothing. The overridden methods only set, clear and test the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tools.animation.batterycharging.chargingeffect.R;

public final class LanguageItemBinding extends LanguageItemBindingBase {

  public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.container, 1);
        viewIds.put(R.id.img_language, 2);
        viewIds.put(R.id.tv_title_language, 3);
        viewIds.put(R.id.checkbox_language, 4);
    }

  public long mDirtyFlags;

  public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
    // Size 5 is the top index in viewIds, 4, plus one.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private LanguageItemBinding(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Arguments follow the parent constructor's order, not slot order: 4, 2, 3.
    super(bindingComponent, root,
              (androidx.appcompat.widget.AppCompatCheckBox) bindings[4],
              (de.hdodenhof.circleimageview.CircleImageView) bindings[2],
              (android.widget.TextView) bindings[3]);
    this.mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stored under R.id.dataBinding on the root so the row's binding can be fetched from its view.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
