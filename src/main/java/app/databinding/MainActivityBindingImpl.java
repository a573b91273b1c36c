/*
 * Concrete binding for the main activity layout. The constructor finds nine views once, keeps the
 * CoordinatorLayout root, and stores itself on the root view. There are no expressions, so the
 * single dirty bit 0x1 only tracks whether a scheduled rebind is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dorraro.mine.R;

public class MainActivityBindingImpl extends MainActivityBinding  {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 1 to 8 map view ids; slot 0 is reserved for the root, which is why mapBindings asks
    // for nine.
    sViewsWithIds.put(R.id.appBar, 1);
    sViewsWithIds.put(R.id.toolBar, 2);
    sViewsWithIds.put(R.id.moreLayout, 3);
    sViewsWithIds.put(R.id.moreText, 4);
    sViewsWithIds.put(R.id.moreIcon, 5);
    sViewsWithIds.put(R.id.recyclerStatus, 6);
    sViewsWithIds.put(R.id.tabLayout, 7);
    sViewsWithIds.put(R.id.viewPager, 8);

  }

  public MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each slot is cast to its widget type; for example, slot 5 (moreIcon) becomes the ImageView
    // argument and slot 7 the TabLayout.
    super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ImageView) bindings[5], (LinearLayout) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[6], (TabLayout) bindings[7], (MaterialToolbar) bindings[2], (ViewPager2) bindings[8]);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root under R.id.dataBinding so it can be looked up from that view
    // later.
    root.setTag(R.id.dataBinding, this);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  
  public long mDirtyFlags = -1L;
  public final CoordinatorLayout rootLayout;

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to bind, so executing only clears the bit; hasPendingBindings then
      // reports false.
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
    return false;
  }
}
