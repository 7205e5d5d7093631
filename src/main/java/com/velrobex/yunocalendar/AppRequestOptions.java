package com.velrobex.yunocalendar;

import android.graphics.drawable.Drawable;

/**
 * Each override casts the result back to AppRequestOptions so chained calls keep this type. Each
 * cast assumes super returns this object or another AppRequestOptions.
 */
public final class AppRequestOptions extends e7.e_2 {

    @Override
    public e7.a_2 a(e7.a_2 options) {
        return (AppRequestOptions) super.a(options);
    }

    @Override
    public e7.a_2 b() {
        return (AppRequestOptions) super.b();
    }

    @Override
    public e7.a_2 c_5() {
        return (AppRequestOptions) super.c_5();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Goes through c_5, so clone and c_5 always give the same result.
        return c_5();
    }

    @Override
    public e7.a_2 d(Class<?> resourceClass) {
        return (AppRequestOptions) super.d(resourceClass);
    }

    @Override
    public e7.a_2 e(o6.e_2 strategy) {
        return (AppRequestOptions) super.e(strategy);
    }

    @Override
    public e7.a_2 f(v6.i_2 strategy) {
        return (AppRequestOptions) super.f(strategy);
    }

    @Override
    public e7.a_2 g(int resourceId) {
        return (AppRequestOptions) super.g(resourceId);
    }

    @Override
    public e7.a_2 i() {
        // Unlike the other overrides, super.i() is never called here; only t is set, and this
        // object is returned.
        t = true;
        return this;
    }

    @Override
    public e7.a_2 j() {
        return (AppRequestOptions) super.j();
    }

    @Override
    public e7.a_2 k() {
        return (AppRequestOptions) super.k();
    }

    @Override
    public e7.a_2 l() {
        return (AppRequestOptions) super.l();
    }

    @Override
    public e7.a_2 n(int width, int height) {
        return (AppRequestOptions) super.n(width, height);
    }

    @Override
    public e7.a_2 o(int resourceId) {
        return (AppRequestOptions) super.o(resourceId);
    }

    @Override
    public e7.a_2 p(Drawable drawable) {
        return (AppRequestOptions) super.p(drawable);
    }

    @Override
    public e7.a_2 q(com.bumptech.glide.c_2 priority) {
        return (AppRequestOptions) super.q(priority);
    }

    @Override
    public e7.a_2 s(l6.c_2 option, Object value) {
        return (AppRequestOptions) super.s(option, value);
    }

    @Override
    public e7.a_2 t(l6.b_2 key) {
        return (AppRequestOptions) super.t(key);
    }

    @Override
    public e7.a_2 u(boolean skip) {
        return (AppRequestOptions) super.u(skip);
    }

    @Override
    public e7.a_2 x(boolean optional) {
        return (AppRequestOptions) super.x(optional);
    }

    /**
     * Same call as a(options), but typed as AppRequestOptions so callers need no cast.
     */
    public AppRequestOptions applyOptions(e7.a_2<?> options) {
        return (AppRequestOptions) super.a(options);
    }
}
