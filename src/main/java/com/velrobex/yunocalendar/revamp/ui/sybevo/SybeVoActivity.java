/*
 * Ties the search input to the view model and the view model's results to the list. In onCreate,
 * the source built by SybeVoCallback(this, 0) is mapped through SearchTextFunction.threeVariant,
 * and consecutive equal values are dropped. Each remaining value goes to SybeVoCallback(this, 1).
 * Each value of searchResults goes both to SybeVoCallback(this, 2) and to a lambda that refills
 * the adapter and toggles the empty text. A tapped row leads to showMeldeLor, which passes that
 * row's image view, when it can find one, to the details screen.
 */
package com.velrobex.yunocalendar.revamp.ui.sybevo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SearchView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorActivity;

import java.util.ArrayList;

import app.discovery.DiscoveryItemViewModel;
import app.discovery.DiscoverySimplifiedAdapter;
import app.helpers.SearchTextFunction;
import app.settings2.LanguagePrefs;
import app.sybevo.SybeVoCallback;
import databinding.SybeVoBinding;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

/**
 * Searching the discoveries: each change of the search text (lowercased and trimmed) searches
 * them by name, and the matches are listed; a tap opens a discovery's details.
 */
public class SybeVoActivity extends Hilt_SybeVoActivity<SybeVoBinding, SybeVoViewModel> implements SybeVoView {

    /**
     * Callers open this screen with SybeVoActivity.Companion.start(activity).
     */
    public static final Companion Companion = new Companion();

    /**
     * Fetched lazily by getViewModel from a ViewModelProvider scoped to this activity.
     */
    public SybeVoViewModel viewModel;
    public SearchView searchView;
    public DiscoverySimplifiedAdapter adapter;
    /**
     * Holds the search pipeline's subscription until onDestroy disposes it.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sybevo;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public SybeVoViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SybeVoViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These lines read viewDataBinding, so they must run after super.onCreate.
        getViewModel().navigator = this;
        setSupportActionBar(viewDataBinding.toolbar);
        // getSupportActionBar can return null, so the up arrow and title are set only when it
        // exists.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.discover_search_hint);
        }
        searchView = viewDataBinding.searchView;
        // The adapter starts with an empty list, and the searchResults observer fills it.
        adapter = new DiscoverySimplifiedAdapter(new ArrayList<>(), LanguagePrefs.getLanguageCode(this), false, 2);
        adapter.listener = new DiscoveryItemViewModel.DiscoveryItemListener() {
            @Override
            public void onDiscoveryClicked(DiscoverySimplified discoverySimplified, int position) {
                showMeldeLor(discoverySimplified, position);
            }

            // The "view all" action is ignored on this screen.
            @Override
            public void onViewAllClicked() {
            }
        };
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        viewDataBinding.recyclerView.setAdapter(adapter);
        // Both observers are bound to this activity's lifecycle and run for each new value of
        // searchResults.
        getViewModel().searchResults.observe(this, new SybeVoCallback(this, 2));
        getViewModel().searchResults.observe(this, results -> {
            adapter.setItems(results);
            // The empty text shows only for a non-blank query with no results. For example, empty
            // results with the query "abc" give none = true, while empty results with the query "
            // " trim to length 0 and keep the text hidden.
            boolean none = results.isEmpty() && searchView.getQuery().toString().trim().length() > 0;
            viewDataBinding.textViewEmpty.setVisibility(none ? View.VISIBLE : View.GONE);
        });
        // Because distinctUntilChanged comes after map, two inputs that map to the same value
        // trigger only one delivery to SybeVoCallback(this, 1).
        disposables.add(Observable.create(new SybeVoCallback(this, 0))
                .map(SearchTextFunction.threeVariant)
                .distinctUntilChanged()
                .subscribe(new SybeVoCallback(this, 1)));
    }

    @Override
    public void onDestroy() {
        // Disposing first stops the search pipeline before the activity is torn down.
        disposables.dispose();
        super.onDestroy();
    }

    @Override
    public void showMeldeLor(DiscoverySimplified discovery, int position) {
        RecyclerView.LayoutManager layoutManager = viewDataBinding.recyclerView.getLayoutManager();
        // findViewByPosition returns null for a position that is not laid out, so imageView can be
        // null and start then receives null.
        View row = layoutManager != null ? layoutManager.findViewByPosition(position) : null;
        ImageView imageView = row != null ? (ImageView) row.findViewById(R.id.image_view_discovery) : null;
        MeldeLorActivity.Companion.start(this, discovery, imageView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in onCreate, and it is handled like the back
        // button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public static final class Companion {

        /**
         * The intent carries no extras.
         */
        public void start(Activity activity) {
            activity.startActivity(new Intent(activity, SybeVoActivity.class));
        }
    }
}
