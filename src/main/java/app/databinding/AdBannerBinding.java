/*
 * Abstract view binding for the ad banner layout. It holds the layout's root LinearLayout and
 * offers a static inflate that creates the concrete binding from R.layout.ad_banner.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorraro.mine.R;

public abstract class AdBannerBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    public AdBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout rootLayout) {
      super(_bindingComponent, _root, _localFieldCount);
      this.rootLayout = rootLayout;
    }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view itself.
   */
  public static AdBannerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // the default component is read but the binding is inflated without one
    androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
    return (AdBannerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ad_banner, root, attachToRoot, null);
  }
}
