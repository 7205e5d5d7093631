/*
 * Formats seconds as minutes and zero-padded seconds. For example, 125.7 gives 2 minutes and 5.7 %
 * 60 truncated to 5, which is "2:05".
 */
package app.format;

import android.annotation.SuppressLint;

import java.util.Arrays;

public final class TimeFormatter {
    @SuppressLint({"DefaultLocale"})
    public static final String formatDuration(float seconds) {
        // Minutes are not capped at 59, so 3600 gives "60:00".
        String formatted = String.format("%d:%02d", Arrays.copyOf(new Object[]{Integer.valueOf((int) (seconds / ((float) 60))), Integer.valueOf((int) (seconds % ((float) 60)))}, 2));
        return formatted;
    }
}
