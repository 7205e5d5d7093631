/*
 * Connects SybeVoActivity's search view to its view model. subscribe installs SearchQueryListener
 * so that queries feed an Rx emitter, and accept launches a SearchCoroutine for each query in the
 * view model's scope. onChanged replaces the view model's results with each observed list.
 */
package app.sybevo;

import androidx.appcompat.widget.SearchView;

import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoActivity;
import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoViewModel;

import java.util.List;
import java.util.Objects;

import io.reactivex.rxjava3.functions.Consumer;
import androidx.lifecycle.Observer;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SybeVoCallback implements ObservableOnSubscribe, Consumer, Observer {

    public final SybeVoActivity activity;

    @Override
    public void subscribe(ObservableEmitter emitter) {
        SearchView view = this.activity.searchView;
        // Throws NullPointerException if the search view has not been set when subscription
        // starts.
        Objects.requireNonNull(view);
        view.setOnQueryTextListener(new SearchQueryListener(emitter));
    }

    @Override
    public void accept(Object value) {
        String query = (String) value;
        SybeVoViewModel model = this.activity.getViewModel();
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SearchCoroutine(model, query, null));
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        SybeVoViewModel model = this.activity.getViewModel();
        // Clearing first makes each update a full replacement rather than an append.
        model.results.clear();
        model.results.addAll(list);
    }

    public SybeVoCallback(SybeVoActivity sybeVoActivity, int n) {
        this.activity = sybeVoActivity;
    }
}
