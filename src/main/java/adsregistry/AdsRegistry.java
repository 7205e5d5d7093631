package adsregistry;

import ads.ui.AdsUi;

/**
 * Where the application registers its ads UI at start. AdsUiHelper.getHelper hands each screen a
 * manager derived from it; while it is null, screens get no ads.
 */
public final class AdsRegistry {

    public static AdsUi adsManager;

    private AdsRegistry() {
    }
}
