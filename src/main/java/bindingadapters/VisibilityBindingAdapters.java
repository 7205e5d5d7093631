package bindingadapters;

import android.view.View;

/**
 * Binding adapter for a visibility that the view model holds as an int.
 */
public final class VisibilityBindingAdapters {

    private VisibilityBindingAdapters() {
    }

    /**
     * Sets the view's visibility (View.VISIBLE, View.INVISIBLE or View.GONE). previous is the value
     * set before, or null on the first bind; an unchanged value is not applied again.
     */
    public static void setVisibility(View view, Integer previous, int visibility) {
        if (previous == null || previous != visibility || view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }
}
