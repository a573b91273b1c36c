/*
 * Declares the binding contract for an image item: final references to four image views, set once
 * in the constructor, plus a mutable statusData variable that subclasses store and bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dorraro.mine.data.StatusData;

public abstract class ImageBindingBase extends ViewDataBinding {

    /**
     * Not final, because setStatusData replaces it and the subclass reads it each time bindings
     * run.
     */
    public StatusData statusData;
    public final ImageView deleteImage;
    public final ImageView thumbnailImage;
    public final ImageView saveImage;
    public final ImageView shareImage;


    public ImageBindingBase(Object _bindingComponent, View root, int localFieldCount, ImageView deleteImage, LinearLayout imageOptions, ImageView thumbnailImage,  ImageView saveImage, ImageView shareImage) {
        super(_bindingComponent, root, localFieldCount);
        this.deleteImage = deleteImage;
        this.thumbnailImage = thumbnailImage;
        this.saveImage = saveImage;
        this.shareImage = shareImage;
    }

    public abstract void setStatusData(StatusData statusData);

}
