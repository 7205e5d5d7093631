package app.sybevo;

import androidx.appcompat.widget.SearchView;

import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoActivity;
import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoViewModel;

import java.util.List;
import java.util.Objects;

import functions.Consumer2;
import observers.ChangeObserver;
import io.reactivex.rxjava3.core.Emitter;
import reactive.SubscribeHandler;
import scopes.ViewModelScopes;

public final class SybeVoCallback implements SubscribeHandler, Consumer2, ChangeObserver {

    /**
     * Bridges the discovery search box to the view model: it feeds typed text into a stream, runs
     * a search per emitted query and mirrors results into the model's list.
     */
    public final SybeVoActivity activity;

    @Override
    public void subscribe(Emitter emitter) {
        SearchView view = this.activity.searchView;
        // Throws right away if the search view is not set yet, before any listener is attached.
        Objects.requireNonNull(view);
        view.setOnQueryTextListener(new SearchQueryListener(emitter));
    }

    @Override
    public void accept(Object value) {
        String query = (String) value;
        SybeVoViewModel model = this.activity.getViewModel();
        // The search runs in the view model's scope, so it is cancelled along with the model.
        kotlinx.coroutines.a_2.g(ViewModelScopes.of(model), null, 0, new SearchCoroutine(model, query, null), 3, null);
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        SybeVoViewModel model = this.activity.getViewModel();
        // Clear and refill rather than reassign, so anything holding this list sees the new
        // results.
        model.results.clear();
        model.results.addAll(list);
    }

    public SybeVoCallback(SybeVoActivity sybeVoActivity, int n) {
        this.activity = sybeVoActivity;
    }
}
