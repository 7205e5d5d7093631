/*
 * Pushes every query change and submit from a SearchView into an Rx emitter. Both methods return
 * false, so the SearchView still runs its default handling.
 */
package app.notes;

import androidx.appcompat.widget.SearchView;

import io.reactivex.rxjava3.core.Emitter;

public final class NotesQueryListener implements SearchView.OnQueryTextListener {

    public final Emitter<String> listener;

    public NotesQueryListener(Emitter<String> listener) {
        this.listener = listener;
    }

    @Override
    public boolean onQueryTextChange(String str) {
        this.listener.onNext(str);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String str) {
        this.listener.onNext(str);
        return false;
    }
}
