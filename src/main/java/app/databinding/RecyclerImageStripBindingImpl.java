/*
 * Concrete binding with one RecyclerView and a ConstraintLayout root. The constructor maps both
 * views, clears the root's tag, stores the binding on the root and schedules a first pass. As
 * nothing is bound, executeBindings only clears the single dirty bit, 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorraro.mine.R;

public class RecyclerImageStripBindingImpl extends RecyclerImageStripBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recyclerImage, 1);

  }

  public RecyclerImageStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private RecyclerImageStripBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1, from R.id.recyclerImage, is cast to RecyclerView and handed to the base as
    // recyclerImage.
    super(bindingComponent, root, 0, (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Zeroing the bit under the lock makes hasPendingBindings return false afterwards.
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
    // No variables are declared, so any id is rejected with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
