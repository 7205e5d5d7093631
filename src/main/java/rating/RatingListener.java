package rating;

/**
 * What the user did with the rating prompt.
 */
public interface RatingListener {

    /** Rated below the store threshold: the app asks what to improve. */
    void onRated(int rating);

    /** Rated at or above the store threshold: the store page opens. */
    void onRatedOpenStore(int rating);

    /** Closed the prompt without rating. */
    void onRatingCancelled();

    /** Declined to rate ("No, thanks"). */
    void onRatingDismissed();
}
