/*
 * Builds the rating dialog around a centred five-star bar and turns each way the dialog closes
 * into exactly one call on the config's listener.
 */
package rater;

import android.content.Context;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.velrobex.colombiacalendar.R;

/**
 * The rating prompt: a five-star bar; a rating at or above the config's store threshold goes to
 * the store, a lower one asks for feedback. Shown on request (settings) whatever the counters say.
 */
public final class AppRaterHelper {

    public final Context context;
    public final AppRaterConfig config;

    public AppRaterHelper(Context context, AppRaterConfig config) {
        this.context = context;
        this.config = config;
    }

    /**
     * Builds the views and the dialog with the context argument, not the one stored in the field.
     */
    public AlertDialog show(Context context) {
        final RatingBar ratingBar = new RatingBar(context);
        ratingBar.setNumStars(5);
        ratingBar.setStepSize(1f);
        android.widget.FrameLayout frame = new android.widget.FrameLayout(context);
        android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER);
        frame.addView(ratingBar, params);
        // Tapping outside the dialog or pressing back cancels it and reports onRatingCancelled,
        // unlike the No thanks button.
        return new AlertDialog.Builder(context)
                .setTitle(R.string.rate_us)
                .setMessage(R.string.rate_us_message)
                .setView(frame)
                .setPositiveButton(R.string.rate_us_submit, (dialog, which) -> {
                    // With a step size of 1 the rating is a whole number of stars, and 0 means no
                    // star was chosen, which counts as a cancel. With a threshold of 4, ratings 4
                    // and 5 open the store, and 1 to 3 ask for feedback.
                    int rating = Math.round(ratingBar.getRating());
                    if (rating <= 0) {
                        config.listener.onRatingCancelled();
                    } else if (rating >= config.storeThreshold) {
                        config.listener.onRatedOpenStore(rating);
                    } else {
                        config.listener.onRated(rating);
                    }
                })
                .setNegativeButton(R.string.rate_us_no_thanks, (dialog, which) -> config.listener.onRatingDismissed())
                .setOnCancelListener(dialog -> config.listener.onRatingCancelled())
                .show();
    }
}
