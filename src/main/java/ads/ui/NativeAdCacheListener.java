/*
 * Collects loaded native ads into cache.adsByKey under one fixed key, creating the map and the
 * list as needed. Errors and completion are only logged, and nothing is removed here.
 */
package ads.ui;

import java.util.ArrayList;
import java.util.HashMap;

import logging.AppLogger;
import text.Strings;

/** Stores loaded native ads in the cache under a key */
public class NativeAdCacheListener implements AdLoadListener<Object> {

    public final String key;
    public final AdCache cache;

    public NativeAdCacheListener(AdCache cache, String key) {
        this.cache = cache;
        this.key = key;
    }

    @Override
    public void onErrorMessage(String msg) {
        AppLogger.log(Strings.format("Error loading native ads. Error: ", msg));
    }

    @Override
    public void onErrorCode(int errorCode) {
        AppLogger.log(Strings.format("Error loading native ads. Error code: ", errorCode));
    }

    @Override
    public void onAdLoaded(Object ad) {
        AppLogger.delegate.log("onNativeAdLoaded");
        if (cache.adsByKey == null) {
            cache.adsByKey = new HashMap<>();
        }
        // A key seen before returns its existing list, so repeated loads append: after two loads
        // the list holds both ads, oldest first.
        ArrayList list = (ArrayList) cache.adsByKey.get(key);
        if (list == null) {
            list = new ArrayList<>();
        }
        list.add(ad);
        if (cache.adsByKey == null) {
            cache.adsByKey = new HashMap<>();
        }
        // Needed when the list was just created, since the map does not hold it yet; for an
        // existing list this puts the same list back.
        cache.adsByKey.put(key, list);
    }

    @Override
    public void onLoadCompleted() {
        AppLogger.delegate.log("onLoadAdCompleted");
    }
}
