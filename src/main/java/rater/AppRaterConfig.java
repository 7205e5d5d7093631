package rater;

import rating.RatingListener;

/**
 * When the rating prompt comes up on its own (after daysUntilPrompt days and launchesUntilPrompt
 * launches), and from how many stars of five a rating goes to the store (storeThreshold); the
 * listener hears what the user did.
 */
public final class AppRaterConfig {

    public final int daysUntilPrompt;
    public final int launchesUntilPrompt;
    public final int storeThreshold;
    public final RatingListener listener;

    public AppRaterConfig(int daysUntilPrompt, int launchesUntilPrompt, int storeThreshold, RatingListener listener) {
        this.daysUntilPrompt = daysUntilPrompt;
        this.launchesUntilPrompt = launchesUntilPrompt;
        this.storeThreshold = storeThreshold;
        this.listener = listener;
    }
}
