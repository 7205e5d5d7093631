/*
 * Default factory for ImageRequestLocal: a zero-argument function whose invoke always returns
 * null, so reading the local where no request was provided yields null.
 */
package app.image;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ImageRequestLocalDefault extends Lambda implements Function0 {
    public static final ImageRequestLocalDefault INSTANCE = new ImageRequestLocalDefault();

    public ImageRequestLocalDefault() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
