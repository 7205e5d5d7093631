package listeners;

import android.view.View;

/**
 * Click listener that a binding creates for one click expression of its layout: it forwards the
 * click to the binding together with the expression's source id.
 */
public final class OnClickListener implements View.OnClickListener {
    final OnClickListenerCallback callback;
    final int sourceId;

    public OnClickListener(OnClickListenerCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onItemClick(sourceId, view);
    }

    /** Implemented by the binding: runs the click expression with the given source id. */
    public interface OnClickListenerCallback {
        void onItemClick(int sourceId, View view);
    }
}
