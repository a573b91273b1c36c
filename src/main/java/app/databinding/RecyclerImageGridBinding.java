package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * DEFAULT_VALUE is fixed at 0 in the static block.
 */
public abstract class RecyclerImageGridBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final RecyclerView recyclerImage;

    static {
      DEFAULT_VALUE = 0;
    }

    /**
     * The list view is the only stored child.
     */
    public RecyclerImageGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.recyclerImage = recyclerImage;
    }
}
