package scroll;

import app.notes.coroutines.NotesFragment;

/**
 * Scrolls a notes page to the note at the index, once its list is laid out.
 */
public final class ScrollToNoteRunnable implements Runnable {

    public final int index;
    public final NotesFragment fragment;

    public ScrollToNoteRunnable(int index, NotesFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // Nothing to scroll once the page's view is gone.
        if (fragment.binding != null && fragment.getView() != null) {
            fragment.binding.recyclerView.smoothScrollToPosition(index);
        }
    }
}
