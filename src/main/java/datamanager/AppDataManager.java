package datamanager;

/**
 * The purchase side of the data manager that the settings screen asks for.
 */
public interface AppDataManager {

    /** Whether the user owns the remove-ads purchase (or a premium account). */
    boolean isAdsRemoved();
}
