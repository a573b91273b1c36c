/*
 * Abstract binding that exposes a GestureImageView as zoomImage, set once in the constructor from
 * the view the concrete subclass maps.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alexvasilkov.gestures.views.GestureImageView;

public abstract class ZoomImageBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final GestureImageView zoomImage;

    static {
      DEFAULT_VALUE = 0;
    }

    public ZoomImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        GestureImageView zoomImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.zoomImage = zoomImage;
    }
}
