/*
 * Glide request builder subclass that redeclares the chaining methods to return AppRequestBuilder,
 * so a chain like load(url).placeholder(id).override(w, h) keeps the subclass type to its end.
 * Each method forwards to the inherited one and casts its result. The cast holds because the
 * inherited methods return this builder or a copy of it. AppRequestManager.as() is where these
 * builders are created.
 */
package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    public AppRequestBuilder(Glide glide, RequestManager requestManager,
                             Class<TranscodeType> transcodeClass, Context context) {
        // The builder is bound to the manager that makes it, and transcodeClass fixes the type the
        // request ends in, such as Bitmap or Drawable.
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Same as load(String) under another name. Both reach the inherited load(String), so the
     * string becomes the model the request fetches, for example a URL.
     */
    public AppRequestBuilder<TranscodeType> loadString(String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // In Glide this replaces any listener set earlier on this builder rather than adding to
        // it.
        return (AppRequestBuilder<TranscodeType>) super.listener(listener);
    }

    @Override
    public AppRequestBuilder<TranscodeType> apply(BaseRequestOptions<?> options) {
        // Values set in the argument take over the matching values already on this builder; values
        // it leaves unset stay as they were.
        return (AppRequestBuilder<TranscodeType>) super.apply(options);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(Object o) {
        // Accepts any model Glide can load, such as a Uri, a File or a resource id, not only
        // strings.
        return (AppRequestBuilder<TranscodeType>) super.load(o);
    }

    @Override
    public AppRequestBuilder<TranscodeType> load(String string) {
        return (AppRequestBuilder<TranscodeType>) super.load(string);
    }

    @Override
    public AppRequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        // cacheStrategy() further down forwards to this same inherited call.
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> downsample(DownsampleStrategy value) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> lock() {
        // Locks this same instance rather than a copy.
        return (AppRequestBuilder<TranscodeType>) super.lock();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public AppRequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public AppRequestBuilder<TranscodeType> override(int first, int second) {
        // Width comes first: override(200, 100) asks for a 200 by 100 pixel resource instead of
        // taking the size from the target view.
        return (AppRequestBuilder<TranscodeType>) super.override(first, second);
    }

    @Override
    public AppRequestBuilder<TranscodeType> priority(Priority value) {
        return (AppRequestBuilder<TranscodeType>) super.priority(value);
    }

    @Override
    public <Y> AppRequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> signature(Key value) {
        return (AppRequestBuilder<TranscodeType>) super.signature(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> sizeMultiplier(float value) {
        // Scales the target size. With 0.5, a 400 by 400 view loads at 200 by 200. Glide rejects
        // values below 0 or above 1.
        return (AppRequestBuilder<TranscodeType>) super.sizeMultiplier(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> skipMemoryCache(boolean flag) {
        // With true, the request neither reads from nor writes to the in-memory cache, though disk
        // caching still follows diskCacheStrategy.
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> transform(Transformation<Bitmap> value) {
        // The transformation is required, as with every transform call.
        return (AppRequestBuilder<TranscodeType>) super.transform(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> useAnimationPool(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // The copy keeps this runtime class, so the cast holds, and options changed on the copy
        // leave this builder's options as they were.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    /**
     * Alias for diskCacheStrategy(strategy) that keeps the builder type.
     */
    public AppRequestBuilder<TranscodeType> cacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    /**
     * Alias for placeholder(resourceId) that keeps the builder type.
     */
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(float value) {
        // Loads the same model at a fraction of the target size first. For example, 0.25 of a 400
        // pixel target gives a 100 pixel preview, which shows until the full image arrives.
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> other) {
        // The given request runs alongside this one, and its result is shown until the main
        // request finishes.
        return (AppRequestBuilder<TranscodeType>) super.thumbnail(other);
    }

}
