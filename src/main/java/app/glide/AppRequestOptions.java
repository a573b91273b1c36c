/*
 * Glide request options subclass that redeclares the chaining setters to return AppRequestOptions.
 * Each setter forwards to the inherited one and casts the result. AppRequestManager stores its
 * default options in this type and uses applyOptions to copy a plain RequestOptions into a new
 * instance.
 */
package app.glide;

import android.graphics.drawable.Drawable;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Request options whose chained calls keep returning this subclass.
 */
public final class AppRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public AppRequestOptions apply(BaseRequestOptions<?> options) {
        // Values set on the argument replace the matching ones here. The cast holds because the
        // inherited call returns this object or, after autoClone(), a copy of it.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public AppRequestOptions autoClone() {
        // After this call, each later setter first copies the options and changes the copy, so an
        // instance shared between requests keeps its values.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public AppRequestOptions clone() {
        // The copy comes back unlocked and keeps this class, so later setters may change it and
        // the cast holds.
        return (AppRequestOptions) super.clone();
    }

    @Override
    public AppRequestOptions decode(Class<?> resourceClass) {
        // Sets the class the resource is decoded to, for example Bitmap.class.
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public AppRequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestOptions downsample(DownsampleStrategy value) {
        return (AppRequestOptions) super.downsample(value);
    }

    @Override
    public AppRequestOptions lock() {
        // Locks this same instance rather than a copy.
        return (AppRequestOptions) super.lock();
    }

    @Override
    public AppRequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public AppRequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public AppRequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public AppRequestOptions override(int first, int second) {
        // Width comes first: override(300, 150) asks for a 300 by 150 pixel resource.
        return (AppRequestOptions) super.override(first, second);
    }

    @Override
    public AppRequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public AppRequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public AppRequestOptions priority(Priority value) {
        return (AppRequestOptions) super.priority(value);
    }

    @Override
    public <Y> AppRequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public AppRequestOptions signature(Key value) {
        return (AppRequestOptions) super.signature(value);
    }

    @Override
    public AppRequestOptions sizeMultiplier(float value) {
        // A value of 0.5 halves each side of the target size. Glide rejects values outside 0 to 1.
        return (AppRequestOptions) super.sizeMultiplier(value);
    }

    @Override
    public AppRequestOptions skipMemoryCache(boolean flag) {
        // Only the in-memory cache is bypassed; disk caching follows diskCacheStrategy.
        return (AppRequestOptions) super.skipMemoryCache(flag);
    }

    @Override
    public AppRequestOptions transform(Transformation<Bitmap> value) {
        // The transformation is required, as with every transform call.
        return (AppRequestOptions) super.transform(value);
    }

    @Override
    public AppRequestOptions useAnimationPool(boolean flag) {
        return (AppRequestOptions) super.useAnimationPool(flag);
    }

    public AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        // Has the same effect as apply() but under a name that overrides nothing.
        // AppRequestManager.setRequestOptions calls it on a fresh instance to copy a plain
        // RequestOptions.
        return (AppRequestOptions) super.apply(options);
    }
}
