/*
 * Concrete binding for the ad banner. It maps one view, the root LinearLayout, and has no
 * variables or expressions, so a rebind only clears its single dirty bit.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorraro.mine.R;

public class AdBannerBindingImpl extends AdBannerBinding  {

  public AdBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // mapBindings is asked for one slot; slot 0 is the root, which is cast to LinearLayout and
    // handed up as rootLayout.
    super(bindingComponent, root, 0, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  public long mDirtyFlags = -1L;

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
}

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist here, so every id is refused with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
