/*
 * Passes each configuration hook on to one MyAppGlideModule made in the constructor, so options,
 * registered components and the manifest-parsing choice are all decided there. Of its own, the
 * wrapper adds only an empty exclusion set and a factory for the app's request managers.
 */
package com.bumptech.glide;

import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.velrobex.yunocalendar.AppRequestManager;
import com.velrobex.yunocalendar.MyAppGlideModule;

import java.util.Collections;
import java.util.Set;

/**
 * The glue Glide's annotation processor generates for the app's module, written out: Glide finds
 * it by this name, applies MyAppGlideModule's options and hands out the app's request managers
 * (AppRequestManager), whose requests are AppRequestBuilders.
 */
@SuppressWarnings("unused")
final class GeneratedAppGlideModuleImpl extends GeneratedAppGlideModule {
    private final MyAppGlideModule appGlideModule;

    /**
     * The context is not used; the module is built without arguments.
     */
    public GeneratedAppGlideModuleImpl(Context context) {
        appGlideModule = new MyAppGlideModule();
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        appGlideModule.applyOptions(context, builder);
    }

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        appGlideModule.registerComponents(context, glide, registry);
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return appGlideModule.isManifestParsingEnabled();
    }

    @NonNull
    @Override
    Set<Class<?>> getExcludedModuleClasses() {
        // An empty set excludes no library module.
        return Collections.emptySet();
    }

    @NonNull
    @Override
    RequestManagerRetriever.RequestManagerFactory getRequestManagerFactory() {
        // A new factory object on each call. Each build wraps the given Glide, lifecycle, tree
        // node and context in an AppRequestManager, so the request managers Glide hands out are of
        // the app's type.
        return new RequestManagerRetriever.RequestManagerFactory() {
            @NonNull
            @Override
            public RequestManager build(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                                        @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
                return new AppRequestManager(glide, lifecycle, treeNode, context);
            }
        };
    }
}
