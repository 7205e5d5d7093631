/*
 * Creates typefaces from the assets "fonts/" folder and keeps each one in a process-wide map keyed
 * by its file name, so each font is created only once.
 */
package app.graphics;

import android.content.Context;
import android.graphics.Typeface;

import androidx.collection.SimpleArrayMap;

public class TypefaceCache {

    public static final SimpleArrayMap<String, Typeface> typefaceCache = new SimpleArrayMap<>();

    public TypefaceCache() {

    }

    public static Typeface loadTypeface(Context context, String typefaceName) {
        // Locking on the map makes the check and the put one step, so two threads cannot both
        // create the same font.
        synchronized (typefaceCache) {
            boolean containsKey = typefaceCache.indexOfKey(typefaceName) >= 0;
            if (!containsKey) {
                try {
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), String.format("fonts/%s", typefaceName));
                    typefaceCache.put(typefaceName, typeface);
                    return typeface;
                } catch (RuntimeException unused) {
                    // A failed load is not stored, so a later call tries the asset again.
                    return null;
                }
            }
            return typefaceCache.getOrDefault(typefaceName, null);
        }
    }
}
