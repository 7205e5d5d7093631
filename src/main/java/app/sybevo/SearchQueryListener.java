/*
 * Forwards each query change and submit from a SearchView to an Rx emitter. Returning false leaves
 * the events unconsumed, so the SearchView's default handling still runs.
 */
package app.sybevo;

import androidx.appcompat.widget.SearchView;

import io.reactivex.rxjava3.core.Emitter;

public final class SearchQueryListener implements SearchView.OnQueryTextListener {

    public final Emitter<String> listener;

    public SearchQueryListener(Emitter<String> listener) {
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
