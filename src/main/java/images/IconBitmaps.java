package images;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableKt;

/**
 * Draws a drawable (e.g. an Iconify IconDrawable) into a bitmap of its intrinsic size.
 */
public final class IconBitmaps {

    private IconBitmaps() {
    }

    public static Bitmap toBitmap(Drawable drawable) {
        return DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
    }
}
