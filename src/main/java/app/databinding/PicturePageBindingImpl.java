/*
 * Concrete binding for the picture page. It maps eleven views by id into slots 1 to 11, keeps the
 * ConstraintLayout root, and attaches itself to the root view. With no variables or expressions,
 * executeBindings just clears the dirty bit 0x1 set by the constructor or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.dorraro.mine.R;

public class PicturePageBindingImpl extends PicturePageBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.picturePager, 1);
    sViewsWithIds.put(R.id.nameLayout, 2);
    sViewsWithIds.put(R.id.imageName, 3);
    sViewsWithIds.put(R.id.ad_container, 4);
    sViewsWithIds.put(R.id.optionsLayout, 5);
    sViewsWithIds.put(R.id.share, 6);
    sViewsWithIds.put(R.id.shareIcon, 7);
    sViewsWithIds.put(R.id.sText, 8);
    sViewsWithIds.put(R.id.save, 9);
    sViewsWithIds.put(R.id.saveIcon, 10);
    sViewsWithIds.put(R.id.dText, 11);

  }

  public PicturePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Twelve slots: the eleven ids above plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private PicturePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order; for example, saveCard comes from
    // slot 9 (R.id.save) and shareCard from slot 6 (R.id.share).
    super(bindingComponent, root, 0, (LinearLayout) bindings[4], (TextView) bindings[11], (TextView) bindings[3], (LinearLayout) bindings[2], (LinearLayout) bindings[5], (ViewPager2) bindings[1], (TextView) bindings[8], (MaterialCardView) bindings[9], (ImageView) bindings[10], (MaterialCardView) bindings[6], (ImageView) bindings[7]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clears the root's tag, which mapBindings used to recognise the layout root.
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
    // No variables are declared, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields passed to super, a field change never triggers a rebind.
    return false;
  }
}
