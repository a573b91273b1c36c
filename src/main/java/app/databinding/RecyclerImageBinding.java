/*
 * Abstract binding for the image status fragment layout that exposes its RecyclerView and inflates
 * R.layout.fragment_image_status.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorraro.mine.R;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerImage;

    static {
      DEFAULT_VALUE = 0;
    }

    public RecyclerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recyclerImage = recyclerImage;
    }

  public static RecyclerImageBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself; no binding component is used.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_image_status, null, false, null);
  }
}
