package actiondialog;

import android.view.View;
import android.view.ViewTreeObserver;

import keyboard.ShowKeyboardTask;


/**
 * Once the window gains focus, posts a task for the given view if it is focused, then stops listening.
 */
public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final View view;


    public WindowFocusListener(View view) {
        super();
        this.view = view;
    }

    /**
     * @param hasFocus whether the window has gained focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Loss of focus is ignored, and the listener stays registered until the window first gains
        // focus.
        if (hasFocus) {
            if (view.isFocused()){
                // The task is queued on the view instead of run inside the focus callback.
                view.post(new ShowKeyboardTask(view));
            }
            // Removes itself after the first focus gain, so the task is posted at most once, and
            // not at all if the view was unfocused then.
            ViewTreeObserver observer = view.getViewTreeObserver();
            observer.removeOnWindowFocusChangeListener(this);
        }
    }
}
