package com.velrobex.yunocalendar;

import android.content.Context;

public class MyAppGlideModule extends c7.a_2 {
    /**
     * 10L * 1024 * 1024 = 10,485,760 bytes, used as the size of both caches below.
     */
    private static final long MEMORY_CACHE_SIZE_IN_BYTES = 10L * 1024 * 1024;

    @Override
    public void a(Context context, i6.d_2 builder) {
        builder.e = new q6.h_2(MEMORY_CACHE_SIZE_IN_BYTES);

        builder.h = new q6.g_2(context, MEMORY_CACHE_SIZE_IN_BYTES);
    }
}
