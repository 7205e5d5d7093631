/*
 * Extends Glide's RequestBuilder so the app's own builder type survives a chain of calls. Most
 * option overrides call the same method on super and cast the result back to AppRequestBuilder.
 * The cast holds because super hands back either this builder or a clone of it, and a clone keeps
 * the runtime class. Only some overrides declare AppRequestBuilder as their return type. The load
 * overloads, listener and several option methods return the plain RequestBuilder type, so a caller
 * may need its own cast after those steps.
 */
package com.velrobex.yunocalendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

public class AppRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> {

    /**
     * Passes all four arguments straight to Glide's constructor; the transcode class fixes the
     * resource type the finished request delivers.
     */
    public AppRequestBuilder(Glide glide,
                             RequestManager requestManager, Class<TranscodeType> transcodeClass,
                             Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @Override
    public AppRequestBuilder<TranscodeType> clone() {
        // Object cloning keeps the runtime class, so the copy is an AppRequestBuilder and this
        // cast holds.
        return (AppRequestBuilder<TranscodeType>) super.clone();
    }

    public AppRequestBuilder<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @Override
    public AppRequestBuilder<TranscodeType> error(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.error(resourceId);
    }

    @Override
    public AppRequestBuilder<TranscodeType> placeholder(int resourceId) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(resourceId);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Uri uri) {
        // Each load overload returns super's result, which may be a clone when auto-clone is
        // enabled.
        return super.load(uri);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Integer resourceId) {
        return super.load(resourceId);
    }

    @Override
    public RequestBuilder<TranscodeType> load(String string) {
        return super.load(string);
    }

    @Override
    public RequestBuilder<TranscodeType> load(Object object) {
        return super.load(object);
    }

    @Override
    public RequestBuilder<TranscodeType> load(File file) {
        return super.load(file);
    }

    @Override
    public RequestBuilder<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        // Hands the listener to super, then returns this builder itself rather than the object
        // super.listener gave back.
        super.listener(listener);
        return this;
    }

    @Override
    public RequestBuilder<TranscodeType> apply(BaseRequestOptions<?> requestOptions) {
        // The declared return type is RequestBuilder, yet the result is still cast to
        // AppRequestBuilder, so a result of any other class would raise ClassCastException here.
        return (AppRequestBuilder<TranscodeType>) super.apply(requestOptions);
    }

    @Override
    public AppRequestBuilder<TranscodeType> autoClone() {
        // After autoClone, option calls on this builder return a modified copy and leave this one
        // untouched, so callers must keep using the returned object.
        return (AppRequestBuilder<TranscodeType>) super.autoClone();
    }

    @Override
    public RequestBuilder<TranscodeType> decode(Class<?> resourceClass) {
        return (AppRequestBuilder<TranscodeType>) super.decode(resourceClass);
    }

    @Override
    public AppRequestBuilder<TranscodeType> onlyRetrieveFromCache(boolean flag) {
        return (AppRequestBuilder<TranscodeType>) super.onlyRetrieveFromCache(flag);
    }

    @Override
    public RequestBuilder<TranscodeType> downsample(DownsampleStrategy strategy) {
        return (AppRequestBuilder<TranscodeType>) super.downsample(strategy);
    }

    @Override
    public RequestBuilder<TranscodeType> optionalCenterCrop() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterCrop();
    }

    @Override
    public RequestBuilder<TranscodeType> optionalCenterInside() {
        return (AppRequestBuilder<TranscodeType>) super.optionalCenterInside();
    }

    @Override
    public RequestBuilder<TranscodeType> optionalFitCenter() {
        return (AppRequestBuilder<TranscodeType>) super.optionalFitCenter();
    }

    @Override
    public RequestBuilder<TranscodeType> override(int width, int height) {
        return (AppRequestBuilder<TranscodeType>) super.override(width, height);
    }

    @Override
    public RequestBuilder<TranscodeType> placeholder(Drawable drawable) {
        return (AppRequestBuilder<TranscodeType>) super.placeholder(drawable);
    }

    @Override
    public RequestBuilder<TranscodeType> priority(Priority priority) {
        return (AppRequestBuilder<TranscodeType>) super.priority(priority);
    }

    @Override
    public <Y> RequestBuilder<TranscodeType> set(Option<Y> option, Y value) {
        return (AppRequestBuilder<TranscodeType>) super.set(option, value);
    }

    @Override
    public RequestBuilder<TranscodeType> signature(Key key) {
        return (AppRequestBuilder<TranscodeType>) super.signature(key);
    }

    @Override
    public RequestBuilder<TranscodeType> skipMemoryCache(boolean skip) {
        return (AppRequestBuilder<TranscodeType>) super.skipMemoryCache(skip);
    }

    @Override
    public RequestBuilder<TranscodeType> useAnimationPool(boolean optional) {
        return (AppRequestBuilder<TranscodeType>) super.useAnimationPool(optional);
    }
}
