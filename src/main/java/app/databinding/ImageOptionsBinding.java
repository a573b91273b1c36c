/*
 * Abstract binding for the image item layout. It exposes the delete, thumbnail, save and share
 * image views, holds the StatusData the layout binds, and inflates R.layout.item_image through the
 * concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorraro.mine.R;

import com.dorraro.mine.data.StatusData;

public abstract class ImageOptionsBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Set by the subclass's setStatusData; executeBindings reads the thumbnail path from it, and
     * it may be null.
     */
    public StatusData statusData;
    public final ImageView deleteImage;
    public final ImageView thumbnail;
    public final ImageView saveImage;
    public final ImageView shareImage;

    static {
      DEFAULT_VALUE = 0;
    }

    public ImageOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deleteImage, LinearLayout imageOptions, ImageView thumbnail,
        ImageView saveImage, ImageView shareImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.deleteImage = deleteImage;
      this.thumbnail = thumbnail;
      this.saveImage = saveImage;
      this.shareImage = shareImage;
    }

  
  public abstract void setStatusData(StatusData statusData);

  public static ImageOptionsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Passes a null binding component; the generic return type of inflateInternal means no cast is
    // needed here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_image, root, attachToRoot, null);
  }
}
