/*
 * Request manager that makes every request builder an AppRequestBuilder and keeps its default
 * options as AppRequestOptions, so chains started here keep the subclass types. Options of any
 * other class are copied into a fresh AppRequestOptions before they are stored.
 */
package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class AppRequestManager extends RequestManager {

    public AppRequestManager(
            Glide glide, Lifecycle lifecycle,
            RequestManagerTreeNode requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    protected synchronized void setRequestOptions(RequestOptions requestOptions) {
        // A plain RequestOptions is merged into a new AppRequestOptions through applyOptions, so
        // the stored defaults always have the subclass type.
        super.setRequestOptions(requestOptions instanceof AppRequestOptions
                ? (AppRequestOptions) requestOptions
                : new AppRequestOptions().applyOptions(requestOptions));
    }

    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(Class<ResourceType> resourceClass) {
        // Every builder is made as AppRequestBuilder, which is what the cast in asBitmap() relies on.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @Override
    public AppRequestBuilder<Bitmap> asBitmap() {
        // Bitmap requests start with the bitmap decode options already applied.
        return (AppRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        // Goes straight to as(), so the result is already an AppRequestBuilder and needs no cast.
        return as(Drawable.class);
    }

    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        // String loads go through asDrawable(), which gives a Drawable builder with the string as
        // its model.
        return asDrawable().load(string);
    }
}
