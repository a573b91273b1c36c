package app.glide;

import android.graphics.drawable.Drawable;

import f.d.a.i_2;
import f.d.a.r.m;
import f.d.a.r.n;
import f.d.a.r.s;
import f.d.a.r.u.k_2;
import f.d.a.r.w.c.l;
import f.d.a.v.f_2;

/**
 * Request options whose chained calls keep returning this subclass.
 */
public final class AppRequestOptions extends f_2 implements Cloneable {
    @Override
    public f.d.a.v.a a(f.d.a.v.a options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public f.d.a.v.a b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public f.d.a.v.a c_4() {
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public Object clone() {
        // Copies through c_4, so clone() and c_4() give the same kind of result.
        return (AppRequestOptions) super.c_4();
    }

    @Override
    public f.d.a.v.a d(Class resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public f.d.a.v.a e(k_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public f.d.a.v.a f(l value) {
        return (AppRequestOptions) super.f(value);
    }

    @Override
    public f.d.a.v.a h() {
        // Sets x directly and returns this same instance without calling super.h().
        x = true;
        return this;
    }

    @Override
    public f.d.a.v.a i() {
        return (AppRequestOptions) super.i();
    }

    @Override
    public f.d.a.v.a j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public f.d.a.v.a k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public f.d.a.v.a m(int first, int second) {
        return (AppRequestOptions) super.m(first, second);
    }

    @Override
    public f.d.a.v.a n(int resourceId) {
        return (AppRequestOptions) super.n(resourceId);
    }

    @Override
    public f.d.a.v.a o(Drawable drawable) {
        return (AppRequestOptions) super.o(drawable);
    }

    @Override
    public f.d.a.v.a p(i_2 value) {
        return (AppRequestOptions) super.p(value);
    }

    @Override
    public f.d.a.v.a r(n option, Object value) {
        return (AppRequestOptions) super.r(option, value);
    }

    @Override
    public f.d.a.v.a s(m value) {
        return (AppRequestOptions) super.s(value);
    }

    @Override
    public f.d.a.v.a t(float value) {
        return (AppRequestOptions) super.t(value);
    }

    @Override
    public f.d.a.v.a u(boolean flag) {
        return (AppRequestOptions) super.u(flag);
    }

    @Override
    public f.d.a.v.a v(s value) {
        // Calls w with true instead of going through super.v.
        return (AppRequestOptions) w(value, true);
    }

    @Override
    public f.d.a.v.a z(boolean flag) {
        return (AppRequestOptions) super.z(flag);
    }

    /**
     * Typed entry for merging other options into this one. AppRequestManager uses it to turn plain
     * options into this subclass.
     */
    public AppRequestOptions applyOptions(f.d.a.v.a<?> options) {
        return (AppRequestOptions) super.a(options);
    }
}
