/*
 * Concrete binding for the options panel, using the same slot map and dirty bits as the image item
 * bindings. Its only expression sets the thumbnail from the statusData path. A new StatusData sets
 * bit 0x1, invalidateAll sets 0x2, and executeBindings acts when either bit of 0x3 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorraro.mine.R;
import com.dorraro.mine.data.StatusData;

public class ImageOptionsPanelBindingImpl extends ImageOptionsPanelBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.imageOptions, 2);
    sViewsWithIds.put(R.id.deleteImage, 3);
    sViewsWithIds.put(R.id.shareImage, 4);
    sViewsWithIds.put(R.id.saveImage, 5);

  }

  public ImageOptionsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ImageOptionsPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4]);
    this.thumbnail.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  
  public long mDirtyFlags = -1L;
  public final ConstraintLayout rootLayout;

  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0x0L;
    }
    java.lang.String thumbnailPath = null;
    com.dorraro.mine.data.StatusData statusData = this.statusData;

    // Example: after setStatusData the flags are 0x1, and 0x1 & 0x3 = 1, so the path is read.
    // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, so the same branch runs.
    if ((dirtyFlags & 0x3L) != 0) {
        if (statusData != null) {
          // Reached only when statusData is non-null; otherwise thumbnailPath stays null and is
          // still handed to thumbNail.
          thumbnailPath = statusData.getPath();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      com.dorraro.mine.data.StatusData.thumbNail(this.thumbnail, thumbnailPath);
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
  public void setStatusData(StatusData statusData) {
    this.statusData = statusData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies property listeners of id 1, the same id setVariable accepts, before the rebind is
    // requested.
    notifyPropertyChanged(1);
    requestRebind();
  }

  
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 is routed to setStatusData; a value of another type throws ClassCastException at this
    // cast, and other ids return false.
    if (variableId == 1) {
      setStatusData((StatusData) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
