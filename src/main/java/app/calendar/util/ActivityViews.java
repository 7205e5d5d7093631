/*
 * Bundles an Activity with a varargs array of Views in two public, mutable fields.
 */
package app.calendar.util;

import android.app.Activity;
import android.view.View;

public class ActivityViews {

    public Activity activity;
    public View[] views;

    public ActivityViews(Activity activity, View... views) {
        this.activity = activity;
        this.views = views;
    }

}
