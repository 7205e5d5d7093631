package callback;

import android.view.View;

/**
 * Click listener that a binding creates for one click expression of its layout: it forwards the
 * click to the binding together with the expression's callback id.
 */
public final class BindingClickListener implements View.OnClickListener {
    final BindingClickHandler handler;
    final int callbackId;

    public BindingClickListener(BindingClickHandler handler, int callbackId) {
        this.handler = handler;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(callbackId, view);
    }

    /** Implemented by the binding: runs the click expression with the given callback id. */
    public interface BindingClickHandler {
        void handleClick(int callbackId, View view);
    }
}
