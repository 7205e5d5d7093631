package adsinit;

/**
 * Marks that the application has set up its ad support at start; the app registers one through
 * {@link AdsInitializerHolder}. The ad SDK itself is initialised by AdsManager.initialize.
 */
public class AdsInitializer {
}
