package com.dorraro.mine.app;

import android.content.Context;

import f.d.a.GlideBuilder;
import f.d.a.e_2;
import f.d.a.r.DecodeFormat;
import f.d.a.r.w.c.m;
import f.d.a.r.w.g.i_2;
import f.d.a.t.AppGlideModule;
import f.d.a.v.RequestOptions;

/**
 * Sets app-wide Glide defaults.
 */
public final class MyAppGlideModule extends AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        RequestOptions requestOptions = new RequestOptions();
        // Both decode options prefer ARGB_8888 over lower-colour formats, trading memory for
        // quality.
        requestOptions = requestOptions
                .r(m.f_4, DecodeFormat.PREFER_ARGB_8888)
                .r(i_2.a, DecodeFormat.PREFER_ARGB_8888);
        builder.m = new e_2(builder, requestOptions);
    }
}
