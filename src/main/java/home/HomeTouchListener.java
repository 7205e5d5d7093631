/*
 * Records the coordinates of each ACTION_DOWN in the fragment's shared touchDownPoint. It reports
 * only move events as handled, so down, up and other actions continue to the view's normal
 * handling.
 */
package home;

import android.view.MotionEvent;
import android.view.View;

/**
 * Remembers where a touch went down and consumes move events.
 */
public final class HomeTouchListener implements View.OnTouchListener {

    public final CellFragment fragment;

    public HomeTouchListener(CellFragment checkDataTask) {
        this.fragment = checkDataTask;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        CellFragment fragment = this.fragment;
        int action = event.getActionMasked();
        // 0 is MotionEvent.ACTION_DOWN, so the point is refreshed at the start of every gesture.
        if (action == 0) {
            fragment.touchDownPoint.x = event.getX();
            fragment.touchDownPoint.y = event.getY();
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE;
    }
}
