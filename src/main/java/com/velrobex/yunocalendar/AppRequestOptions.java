/*
 * Subclasses Glide's RequestOptions so that option changes keep the AppRequestOptions type at run
 * time. Each override delegates to super, casts the result to AppRequestOptions, and returns it
 * under the wider RequestOptions type. applyOptions runs the same apply step with the narrow
 * return type, so its callers need no cast of their own.
 */
package com.velrobex.yunocalendar;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

public final class AppRequestOptions extends RequestOptions {

    @Override
    public RequestOptions apply(BaseRequestOptions<?> options) {
        // Merges the given options into these; the cast raises ClassCastException if super returns
        // anything but an AppRequestOptions.
        return (AppRequestOptions) super.apply(options);
    }

    @Override
    public RequestOptions autoClone() {
        // Once auto-clone is on, later option calls return modified copies, and the casts in this
        // class still hold because a clone keeps the runtime class.
        return (AppRequestOptions) super.autoClone();
    }

    @Override
    public RequestOptions clone() {
        return (AppRequestOptions) super.clone();
    }

    @Override
    public RequestOptions decode(Class<?> resourceClass) {
        return (AppRequestOptions) super.decode(resourceClass);
    }

    @Override
    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return (AppRequestOptions) super.diskCacheStrategy(strategy);
    }

    @Override
    public RequestOptions downsample(DownsampleStrategy strategy) {
        return (AppRequestOptions) super.downsample(strategy);
    }

    @Override
    public RequestOptions error(int resourceId) {
        return (AppRequestOptions) super.error(resourceId);
    }

    @Override
    public RequestOptions lock() {
        // Locks through super, and returns this object.
        super.lock();
        return this;
    }

    @Override
    public RequestOptions optionalCenterCrop() {
        return (AppRequestOptions) super.optionalCenterCrop();
    }

    @Override
    public RequestOptions optionalCenterInside() {
        return (AppRequestOptions) super.optionalCenterInside();
    }

    @Override
    public RequestOptions optionalFitCenter() {
        return (AppRequestOptions) super.optionalFitCenter();
    }

    @Override
    public RequestOptions override(int width, int height) {
        // Width and height are the target size in pixels for the loaded resource.
        return (AppRequestOptions) super.override(width, height);
    }

    @Override
    public RequestOptions placeholder(int resourceId) {
        return (AppRequestOptions) super.placeholder(resourceId);
    }

    @Override
    public RequestOptions placeholder(Drawable drawable) {
        return (AppRequestOptions) super.placeholder(drawable);
    }

    @Override
    public RequestOptions priority(Priority priority) {
        return (AppRequestOptions) super.priority(priority);
    }

    @Override
    public <Y> RequestOptions set(Option<Y> option, Y value) {
        return (AppRequestOptions) super.set(option, value);
    }

    @Override
    public RequestOptions signature(Key key) {
        return (AppRequestOptions) super.signature(key);
    }

    @Override
    public RequestOptions skipMemoryCache(boolean skip) {
        return (AppRequestOptions) super.skipMemoryCache(skip);
    }

    @Override
    public RequestOptions useAnimationPool(boolean optional) {
        return (AppRequestOptions) super.useAnimationPool(optional);
    }

    /**
     * Works like apply but is typed as AppRequestOptions. It calls super.apply directly, so it
     * bypasses the apply override above, though both end in the same superclass call.
     */
    public AppRequestOptions applyOptions(BaseRequestOptions<?> options) {
        return (AppRequestOptions) super.apply(options);
    }
}
