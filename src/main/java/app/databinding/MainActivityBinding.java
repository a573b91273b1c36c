/*
 * Abstract binding for the main activity layout. It exposes the more layout, status RecyclerView,
 * tab layout and ViewPager2 as public final fields, set once in the constructor; the concrete
 * subclass supplies every view from its slot array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class MainActivityBinding extends ViewDataBinding {
    public final LinearLayout moreLayout;
    public final RecyclerView recyclerStatus;
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;

    /**
     * Parameters come in alphabetical order of view name, for example appBar first and viewPager
     * last, not in slot order.
     */
    public MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppBarLayout appBar, ImageView moreIcon, LinearLayout moreLayout, TextView moreText,
        RecyclerView recyclerStatus, TabLayout tabLayout, MaterialToolbar toolBar,
        ViewPager2 viewPager) {
      super(_bindingComponent, _root, _localFieldCount);
      this.moreLayout = moreLayout;
      this.recyclerStatus = recyclerStatus;
      this.tabLayout = tabLayout;
      this.viewPager = viewPager;
    }
}
