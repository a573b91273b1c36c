package app.glide;

import android.content.Context;
import android.graphics.drawable.Drawable;

import f.d.a.i_2;
import f.d.a.l;
import f.d.a.r.m;
import f.d.a.r.n;
import f.d.a.r.s;
import f.d.a.r.u.k_2;
import f.d.a.v.e_2;

/**
 * Builder whose chained calls return this subclass, with named aliases for some base calls. Every
 * cast assumes the base methods return this builder or a copy of it.
 */
public class AppRequestBuilder<TranscodeType> extends l<TranscodeType> implements Cloneable {
    public AppRequestBuilder(f.d.a.c_2 glide, f.d.a.m requestManager,
                             Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public AppRequestBuilder<TranscodeType> loadString(String string) {
        return (AppRequestBuilder) J(string);
    }

    @Override
    public l A(e_2 listener) {
        return (AppRequestBuilder) super.A(listener);
    }

    @Override
    public l B_2(f.d.a.v.a options) {
        return (AppRequestBuilder) super.B_2(options);
    }

    @Override
    public l H(Object o) {
        return (AppRequestBuilder) J(o);
    }

    @Override
    public l I(String string) {
        return (AppRequestBuilder) J(string);
    }

    @Override
    public f.d.a.v.a a(f.d.a.v.a options) {
        // Applying options goes through super.B_2, not super.a, so both entry points merge the
        // same way.
        return (AppRequestBuilder) super.B_2(options);
    }

    @Override
    public f.d.a.v.a d(Class resourceClass) {
        return (AppRequestBuilder) super.d(resourceClass);
    }

    @Override
    public f.d.a.v.a e(k_2 strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    @Override
    public f.d.a.v.a f(f.d.a.r.w.c.l value) {
        return (AppRequestBuilder) super.f(value);
    }

    @Override
    public f.d.a.v.a h() {
        // Sets x directly and returns this same builder without calling super.h().
        x = true;
        return this;
    }

    @Override
    public f.d.a.v.a i() {
        return (AppRequestBuilder) super.i();
    }

    @Override
    public f.d.a.v.a j() {
        return (AppRequestBuilder) super.j();
    }

    @Override
    public f.d.a.v.a k() {
        return (AppRequestBuilder) super.k();
    }

    @Override
    public f.d.a.v.a m(int first, int second) {
        return (AppRequestBuilder) super.m(first, second);
    }

    @Override
    public f.d.a.v.a n(int resourceId) {
        return (AppRequestBuilder) super.n(resourceId);
    }

    @Override
    public f.d.a.v.a p(i_2 value) {
        return (AppRequestBuilder) super.p(value);
    }

    @Override
    public f.d.a.v.a r(n option, Object value) {
        return (AppRequestBuilder) super.r(option, value);
    }

    @Override
    public f.d.a.v.a s(m value) {
        return (AppRequestBuilder) super.s(value);
    }

    @Override
    public f.d.a.v.a t(float value) {
        return (AppRequestBuilder) super.t(value);
    }

    @Override
    public f.d.a.v.a u(boolean flag) {
        return (AppRequestBuilder) super.u(flag);
    }

    @Override
    public f.d.a.v.a v(s value) {
        // Calls w with true instead of going through super.v.
        return (AppRequestBuilder) w(value, true);
    }

    @Override
    public f.d.a.v.a z(boolean flag) {
        return (AppRequestBuilder) super.z(flag);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_4() {
        return (AppRequestBuilder) super.c_4();
    }

    /**
     * Alias for e(strategy) that keeps the builder type.
     */
    public AppRequestBuilder<TranscodeType> cacheStrategy(k_2 strategy) {
        return (AppRequestBuilder) super.e(strategy);
    }

    /**
     * Alias for n(resourceId) that keeps the builder type.
     */
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder) super.n(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> o(Drawable drawable) {
        return (AppRequestBuilder) super.o(drawable);
    }

    @Override
    public AppRequestBuilder<TranscodeType> L(float value) {
        return (AppRequestBuilder) super.L(value);
    }

    @Override
    public AppRequestBuilder<TranscodeType> M(l<TranscodeType> other) {
        return (AppRequestBuilder) super.M(other);
    }

    @Override
    public Object clone() {
        // Copies through c_4 so the copy stays an AppRequestBuilder.
        return c_4();
    }

}
