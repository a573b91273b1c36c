/*
 * Binds one StatusData to an image layout. The constructor looks up the views by slot index, and
 * dirtyFlags records what has changed. setStatusData and invalidateAll set a flag and ask for a
 * rebind. The framework then calls executeBindings, which takes a snapshot of the flags, clears
 * them under the lock and passes the status path to StatusData.thumbNail. setVariable accepts only
 * variable id 1.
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

public class ImageBindingImpl extends ImageBindingBase {

    /**
     * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1, the root and the
     * thumbnail, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageOptions, 2);
        sViewsWithIds.put(R.id.deleteImage, 3);
        sViewsWithIds.put(R.id.shareImage, 4);
        sViewsWithIds.put(R.id.saveImage, 5);

    }

    // views
    public final ConstraintLayout rootLayout;

    // bit 0x1: statusData changed, bit 0x2: rebind everything
    public long dirtyFlags = -1;

    public ImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, indices 0 to 5, matching the highest index used in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the slots: 3 is delete, 2 is the options row, 1 is the
        // thumbnail, 5 is save and 4 is share.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (LinearLayout) bindings[2], (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4]);
        this.thumbnailImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Starts with the full-rebind bit, so the first executeBindings updates the thumbnail
            // even if setStatusData is never called. In that case the path passed is null.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void setStatusData(StatusData StatusData) {
        this.statusData = StatusData;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a flag set while binding
            // runs is kept for the next pass and not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String statusDataPath = null;
        StatusData statusData = this.statusData;

        // The 0x3 mask accepts either bit. For example, after setStatusData the flags are 0x1, so
        // the path is read and the thumbnail is reloaded. With both bits clear, nothing is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {



                if (statusData != null) {
                    // read statusData.path
                    statusDataPath = statusData.getPath();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            StatusData.thumbNail(this.thumbnailImage, statusDataPath);
        }
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the rebind-everything bit, which executeBindings treats the same way as a data
      // change.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 1 matches the id passed to notifyPropertyChanged in setStatusData. Any other id returns
    // false, so the caller knows the variable was not taken.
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
