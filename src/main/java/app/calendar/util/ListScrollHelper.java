package app.calendar.util;

import android.os.Handler;
import android.view.View;
import android.widget.AbsListView;

public class ListScrollHelper {

    public static void scrollToPosition(final AbsListView view, final int position, final int duration){

        View child = null;

        // Only children that are currently visible can be inspected. Any other position goes
        // straight to scrolling.
        int index = position - view.getFirstVisiblePosition();

        if (index >= 0 && index < view.getChildCount()){
            child = view.getChildAt(index);
        }

        if (child == null) {
            // The child is not visible now.
        }
        else if (child.getTop() == 0){
            //The child position is currently top of the view.
            //Do nothing

            return;
        }
        else if (child.getTop() > 0 &&
                !view.canScrollVertically(1) ){
            //The end of the view is reached.
            //Do nothing

            return;
        }

        //The position is not at the top of screen,
        //Scroll to the position.

        view.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final AbsListView view, int scrollState) {
                if(scrollState == SCROLL_STATE_IDLE){
                    view.setOnScrollListener(null);

                    // Once scrolling stops, select the position after a short delay
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            view.setSelection(position);
                        }
                    }, 300);

                }
            }

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem, final int visibleItemCount, final int totalItemCount) {
            }
        });

        // Handler() binds to the calling thread's Looper, so this must run on a thread that has
        // one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.smoothScrollToPositionFromTop(position, 0, duration);
            }
        }, 300);

    }

}
