/*
 * Concrete binding for the zoom image layout. It maps the gesture image view and the
 * ConstraintLayout root, attaches itself to the root view, and schedules a first rebind. Having no
 * expressions, it only sets and clears the dirty bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;
import com.dorraro.mine.R;

public class ZoomImageBindingImpl extends ZoomImageBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The view under R.id.imageView goes to slot 1 and becomes the base's zoomImage field, so its
    // id and field name differ.
    sViewsWithIds.put(R.id.imageView, 1);

  }

  public ZoomImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private ZoomImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The cast fails with ClassCastException if the view at R.id.imageView is not a
    // GestureImageView.
    super(bindingComponent, root, 0, (GestureImageView) bindings[1]);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a field change never triggers a rebind.
    return false;
  }
}
