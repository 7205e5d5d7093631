package com.velrobex.yunocalendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;

import java.io.File;

/**
 * Casts chained builder calls back to AppRequestBuilder. Each cast assumes super returns this
 * builder or another AppRequestBuilder.
 */
public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    public AppRequestBuilder(i6.c_2 glide,
                             i6.f_2 requestManager, Class<TranscodeType> transcodeClass,
                             Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> c_5() {
        return (AppRequestBuilder<TranscodeType>) super.c_5();
    }

    /**
     * Named form of e(strategy) that returns the builder type directly.
     */
    public AppRequestBuilder<TranscodeType> diskCacheStrategy(o6.e_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> g(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.g(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> o(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.o(resourceId);
    }

    @Override
    public RequestBuilder E(Uri uri) {
        // The Uri, String, Object and File overloads all write F and set H without calling super;
        // only G(Integer) goes through super.
        F = uri;
        H = true;
        return this;
    }

    @Override
    public RequestBuilder G(Integer resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.G(resourceId);
    }

    @Override
    public RequestBuilder I(String string) {
        F = string;
        H = true;
        return this;
    }

    @Override
    public RequestBuilder H(Object object) {
        F = object;
        H = true;
        return this;
    }

    @Override
    public RequestBuilder F(File file) {
        F = file;
        H = true;
        return this;
    }

    @Override
    public RequestBuilder y(e7.d_2 listener) {
        // Returns this rather than super's result, so the builder type is kept whatever super
        // returns.
        super.y(listener);
        return this;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Goes through c_5, so clone and c_5 always give the same result.
        return c_5();
    }

    @Override
    public RequestBuilder z_3(e7.a_2<?> requestOptions) {
        return (AppRequestBuilder<TranscodeType>) super.z_3(requestOptions);
    }

    @Override
    public e7.a_2 a(e7.a_2 options) {
        // Sent to super.z_3, not super.a, so a and z_3 on this builder take the same path.
        return (AppRequestBuilder<TranscodeType>) super.z_3(options);
    }

    @Override
    public e7.a_2 d(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.d(resourceClass);
    }

    @Override
    public e7.a_2 e(o6.e_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.e(strategy);
    }

    @Override
    public e7.a_2 f(v6.i_2 strategy) {
        return (AppRequestBuilder<TranscodeType>) super.f(strategy);
    }

    @Override
    public e7.a_2 j() {
        return (AppRequestBuilder<TranscodeType>) super.j();
    }

    @Override
    public e7.a_2 k() {
        return (AppRequestBuilder<TranscodeType>) super.k();
    }

    @Override
    public e7.a_2 l() {
        return (AppRequestBuilder<TranscodeType>) super.l();
    }

    @Override
    public e7.a_2 n(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.n(width, height);
    }

    @Override
    public e7.a_2 p(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.p(drawable);
    }

    @Override
    public e7.a_2 q(com.bumptech.glide.c_2 priority) {
        return (AppRequestBuilder<TranscodeType>) super.q(priority);
    }

    @Override
    public e7.a_2 s(l6.c_2 option, Object value) {
        return (AppRequestBuilder<TranscodeType>) super.s(option, value);
    }

    @Override
    public e7.a_2 t(l6.b_2 key) {
        return (AppRequestBuilder<TranscodeType>) super.t(key);
    }

    @Override
    public e7.a_2 u(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.u(skip);
    }

    @Override
    public e7.a_2 x(boolean optional) {
        return (AppRequestBuilder<TranscodeType>) super.x(optional);
    }
}
