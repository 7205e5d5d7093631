/*
 * Shows one page of discoveries with region and category spinners. onCreate makes the adapter and
 * sets this fragment as the view model's navigator. onViewCreated attaches the adapter, observes
 * the filtered list, decodes the arguments and asks the view model to load. The view model answers
 * through the navigator methods: showRegions and showCategories fill the spinners, whose choices
 * go back to it as filters, and showMeldeLor opens a tapped discovery.
 */
package app.json;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified;
import com.velrobex.yunocalendar.revamp.data.remote.model.FeaturedDiscovery;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemFragmentBase;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemView;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel;
import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorActivity;

import java.util.ArrayList;
import java.util.List;

import app.discovery.DiscoveryItemViewModel;
import app.discovery.DiscoverySimplifiedAdapter;
import app.settings2.LanguagePrefs;
import databinding.DiscoveryListItemBinding;

/**
 * One page of the discovery list: a category's discoveries (argument "categoryId", negative for
 * all) or a featured banner's (argument "featured", its Gson JSON), with a region and a category
 * filter above the list. A tap opens the discovery's details.
 */
public class DiscoveryListItemFragment extends DiscoveryListItemFragmentBase<DiscoveryListItemBinding, DiscoveryListItemViewModel>
        implements DiscoveryListItemView {

    /**
     * Fragment-scoped view model, filled by getViewModel on first use.
     */
    public DiscoveryListItemViewModel viewModel;
    public DiscoverySimplifiedAdapter adapter;

    public static DiscoveryListItemFragment newInstance(int categoryId, String featuredJson) {
        DiscoveryListItemFragment fragment = new DiscoveryListItemFragment();
        Bundle args = new Bundle();
        args.putInt("categoryId", categoryId);
        args.putString("featured", featuredJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discovery_list_item;
    }

    @Override
    public DiscoveryListItemViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(DiscoveryListItemViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getViewModel().navigator = this;
        // Built in onCreate, so the same adapter and its rows outlive a destroyed view and attach
        // to the new RecyclerView. False means no placeholder row; subtitles are cut at 3 lines.
        adapter = new DiscoverySimplifiedAdapter(new ArrayList<>(), LanguagePrefs.getLanguageCode(requireContext()), false, 3);
        adapter.listener = new DiscoveryItemViewModel.DiscoveryItemListener() {
            @Override
            public void onDiscoveryClicked(DiscoverySimplified discoverySimplified, int position) {
                // Taps go to the view model rather than opening the details here.
                getViewModel().onDiscoveryClicked(discoverySimplified, position);
            }

            @Override
            public void onViewAllClicked() {
            }
        };
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewDataBinding.recyclerView.setAdapter(adapter);
        // Observed with the view's lifecycle, so the observer goes away with the view; each
        // emission replaces the rows through setItems.
        getViewModel().getFilteredDiscoveries().observe(getViewLifecycleOwner(), adapter::setItems);
        // Without arguments an empty bundle is used, which gives categoryId -1 (all categories)
        // and no featured content.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String featuredJson = args.getString("featured");
        // A featured banner's JSON yields its content list; with none, null is passed and the view
        // model has only categoryId to go on.
        List<DiscoverySimplified> given = featuredJson == null ? null
                : new Gson().fromJson(featuredJson, FeaturedDiscovery.class).getContent();
        getViewModel().load(args.getInt("categoryId", -1), given);
        if (getViewModel().contentLoaded.get()) {
            // Back from the back stack: the filters are filled again from the kept list.
            getViewModel().applyFilters();
        }
    }

    @Override
    public void showMeldeLor(DiscoverySimplified discovery, int position) {
        RecyclerView.LayoutManager layoutManager = viewDataBinding.recyclerView.getLayoutManager();
        // findViewByPosition gives null for a row that is not laid out, so the details screen may
        // get a null image view.
        View row = layoutManager != null ? layoutManager.findViewByPosition(position) : null;
        ImageView imageView = row != null ? (ImageView) row.findViewById(R.id.image_view_discovery) : null;
        MeldeLorActivity.Companion.start(requireActivity(), discovery, imageView);
    }

    @Override
    public void showRegions(List<String> regions) {
        fillFilter(viewDataBinding.spinnerRegion, getString(R.string.discover_filter_all_regions), regions, true);
    }

    @Override
    public void showCategories(List<String> categories) {
        fillFilter(viewDataBinding.spinnerCategory, getString(R.string.discover_filter_all_categories), categories, false);
    }

    /**
     * The first entry clears the filter; choosing another filters the list by it.
     */
    private void fillFilter(Spinner spinner, String allLabel, List<String> names, boolean region) {
        // Entry 0 is the "all" label, so spinner position p maps to entries.get(p), which is
        // names.get(p - 1). For example, with names [A, B], position 2 selects B and position 0
        // clears the filter with null.
        List<String> entries = new ArrayList<>();
        entries.add(allLabel);
        entries.addAll(names);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, entries);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String value = position == 0 ? null : entries.get(position);
                // The same listener code serves both spinners; the region flag picks which view
                // model filter gets the value.
                if (region) {
                    getViewModel().setRegionFilter(value);
                } else {
                    getViewModel().setCategoryFilter(value);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void showEmptyState() {
        // A separate text is used because the adapter was built without a placeholder row, so an
        // empty list leaves the RecyclerView blank.
        viewDataBinding.textViewEmpty.setVisibility(View.VISIBLE);
    }
}
