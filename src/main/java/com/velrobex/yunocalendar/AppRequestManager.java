/*
 * Makes every request started from this manager an AppRequestBuilder. The as() override builds one
 * directly, and the drawable and load methods narrow the superclass's return type by casting what
 * the superclass returns.
 */
package com.velrobex.yunocalendar;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * The app's request manager (Glide's generated-API request manager): its requests are
 * AppRequestBuilders. Glide makes it through GeneratedAppGlideModuleImpl.
 */
public class AppRequestManager extends RequestManager {

    public AppRequestManager(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                             @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @Override
    public <ResourceType> AppRequestBuilder<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
        // The base class's asDrawable() and load() methods route through as(), so this override is
        // what makes the casts below hold; returning any other builder type here would make them
        // fail at run time.
        return new AppRequestBuilder<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> asDrawable() {
        // The cast holds because super.asDrawable() gets its builder from the as() override above.
        return (AppRequestBuilder<Drawable>) super.asDrawable();
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(String string) {
        // super.load() starts from asDrawable(), so the builder returned is the AppRequestBuilder
        // the cast expects; the other load overloads rely on the same path.
        return (AppRequestBuilder<Drawable>) super.load(string);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(Uri uri) {
        return (AppRequestBuilder<Drawable>) super.load(uri);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(File file) {
        return (AppRequestBuilder<Drawable>) super.load(file);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(Integer resourceId) {
        return (AppRequestBuilder<Drawable>) super.load(resourceId);
    }

    @NonNull
    @Override
    public AppRequestBuilder<Drawable> load(Object model) {
        return (AppRequestBuilder<Drawable>) super.load(model);
    }
}
