package ads.ui;

import java.util.ArrayList;
import java.util.HashMap;

/** Holds Ads by Key */
public abstract class AdCache<T, U> {

    /**
     * Null until first assigned. NativeAdCacheListener creates it when it stores an ad.
     */
    public HashMap<String, ArrayList<T>> adsByKey;
}
