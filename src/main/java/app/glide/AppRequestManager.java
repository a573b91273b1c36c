package app.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import f.d.a.l;
import f.d.a.m;
import f.d.a.s.q;
import f.d.a.v.f_2;

public class AppRequestManager extends m {

    public AppRequestManager(
            f.d.a.c_2 glide, f.d.a.s.l lifecycle,
            q requestTracker, Context context) {
        super(glide, lifecycle, requestTracker, context);
    }

    @Override
    public void p(f_2 requestOptions) {
        // Stored options are always AppRequestOptions. Plain options are copied into a new
        // instance through applyOptions.
        super.p(requestOptions instanceof AppRequestOptions
                ? (AppRequestOptions) requestOptions
                : new AppRequestOptions().applyOptions(requestOptions));
    }

    @Override
    public <ResourceType> l<ResourceType> i(Class<ResourceType> resourceClass) {
        // Every builder is made as AppRequestBuilder, which is what the casts in j(), k() and m()
        // rely on.
        return new AppRequestBuilder<>(e, this, resourceClass, f_4);
    }

    @Override
    public l<Bitmap> j() {
        // Bitmap requests start with m.o already applied.
        return (AppRequestBuilder<Bitmap>) i(Bitmap.class).B_2(m.o);
    }

    @Override
    public AppRequestBuilder<Drawable> k() {
        return (AppRequestBuilder<Drawable>) i(Drawable.class);
    }

    @Override
    public l<Drawable> m(String string) {
        return (AppRequestBuilder<Drawable>) k().J(string);
    }
}
