/*
 * Sets Glide up at startup with a fixed-size LRU memory cache and a disk cache in the app's
 * internal cache directory.
 */
package com.velrobex.yunocalendar;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.module.AppGlideModule;

public class MyAppGlideModule extends AppGlideModule {
    /**
     * 10L * 1024 * 1024 = 10,485,760 bytes. The disk cache below is given the same limit.
     */
    private static final long MEMORY_CACHE_SIZE_IN_BYTES = 10L * 1024 * 1024;

    @Override
    public void applyOptions(Context context, GlideBuilder builder) {
        builder.setMemoryCache(new LruResourceCache(MEMORY_CACHE_SIZE_IN_BYTES));

        builder.setDiskCache(new InternalCacheDiskCacheFactory(context, MEMORY_CACHE_SIZE_IN_BYTES));
    }
}
