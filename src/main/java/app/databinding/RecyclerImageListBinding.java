/*
 * Abstract binding for the saved status fragment layout that exposes its RecyclerView and inflates
 * R.layout.fragment_saved_status.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorraro.mine.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerImage;

    static {
      DEFAULT_VALUE = 0;
    }

    public RecyclerImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recyclerImage = recyclerImage;
    }

  public static RecyclerImageListBinding inflate(LayoutInflater inflater) {
    // Builds the binding detached, with no parent and no component, so adding the root view to a
    // container is left to the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_saved_status, null, false, null);
  }
}
