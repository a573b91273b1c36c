/*
 * Abstract binding for the saved-item layout, shaped like the image item binding. It exposes the
 * delete, thumbnail, save and share image views, keeps the bound StatusData, and inflates
 * R.layout.item_saved.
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

public abstract class ImageOptionsItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    /**
     * Written by the subclass's setStatusData; while it is null, executeBindings passes a null
     * path on to StatusData.thumbNail.
     */
    public StatusData statusData;
    public final ImageView deleteImage;
    public final ImageView thumbnail;
    public final ImageView saveImage;
    public final ImageView shareImage;

    static {
      DEFAULT_VALUE = 0;
    }

    public ImageOptionsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView deleteImage, LinearLayout imageOptions, ImageView thumbnail,
        ImageView saveImage, ImageView shareImage) {
      super(_bindingComponent, _root, _localFieldCount);
      this.deleteImage = deleteImage;
      this.thumbnail = thumbnail;
      this.saveImage = saveImage;
      this.shareImage = shareImage;
    }
  
  public abstract void setStatusData(StatusData statusData);

  public static ImageOptionsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Creates the binding with no component; when attachToRoot is false, root only provides layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_saved, root, attachToRoot, null);
  }
}
