package adsinit;

/**
 * Holds the application's {@link AdsInitializer}, set once in Application.onCreate.
 */
public final class AdsInitializerHolder {

    public static AdsInitializer initializer;

    private AdsInitializerHolder() {
    }
}
