package callback;

import android.view.View;

/**
 * Click listener that a binding creates for one click expression of its layout: it forwards the
 * click to the binding together with the expression's source id.
 */
public final class OnClickListener implements View.OnClickListener {
    final Listener listener;
    final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(sourceId, view);
    }

    /** Implemented by the binding: runs the click expression with the given source id. */
    public interface Listener {
        void onItemClick(int sourceId, View view);
    }
}
