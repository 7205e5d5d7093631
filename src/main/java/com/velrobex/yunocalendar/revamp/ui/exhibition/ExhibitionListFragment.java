/*
 * Lists exhibitions in a RecyclerView and narrows them with a category and a region spinner.
 * onViewCreated attaches analytics, wires the view model and adapter, observes the filtered list
 * and then starts the fetch. The first filtered list that arrives, once the full list exists,
 * fills both spinners. A spinner's choice goes to the view model's filter setters, with the first
 * entry meaning no filter.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.data.model.Exhibition;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.settings2.LanguagePrefs;
import fragments.ExhibitionDetails;

/**
 * The exhibitions tab: exhibitions and fairs, soonest first, narrowed by a category and a region
 * filter. A tap opens the exhibition's details.
 */
public class ExhibitionListFragment extends ExhibitionDetails {

    public ExhibitionListViewModel viewModel;
    public ExhibitionAdapter adapter;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_exhibition_list;
    }

    @Override
    public ExhibitionListViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ExhibitionListViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Until a context is attached, Analytics.logEvent drops every event.
        Analytics.attach(requireContext());
        // Set before fetchExhibitions, so the view model's callbacks land here.
        getViewModel().navigator = this;
        // Both filters apply together.
        getViewModel().filterEnabled.set(true);
        // One language feeds both the cards and the filter names, so spinner entries read the same
        // as the cards.
        String language = LanguagePrefs.getPreferredLanguage(requireContext());
        adapter = new ExhibitionAdapter(language, (exhibition, imageView) ->
                ExhibitionDetailsActivity.launch(requireActivity(), exhibition, imageView));
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        viewDataBinding.recyclerView.setAdapter(adapter);
        // Tied to the view's lifecycle, so the observer goes away when the view is destroyed.
        getViewModel().filteredExhibitions.observe(getViewLifecycleOwner(), list -> {
            adapter.setItems(list);
            // The spinners are filled only once per view: a filled category spinner already has an
            // adapter, and a new view after recreation starts with none.
            if (getViewModel().exhibitions != null && viewDataBinding.spinnerCategory.getAdapter() == null) {
                showFilters(getViewModel().exhibitions, language);
            }
        });
        // Called last, so the observer and navigator are in place when results come.
        getViewModel().fetchExhibitions();
    }

    /**
     * Fills both filters with the names the exhibitions use.
     */
    public void showFilters(List<Exhibition> exhibitions, String language) {
        // LinkedHashSet drops duplicates and keeps first-seen order, so categories A, B, A become
        // A, B.
        Set<String> categories = new LinkedHashSet<>();
        Set<String> regions = new LinkedHashSet<>();
        for (Exhibition exhibition : exhibitions) {
            categories.add(exhibition.getCategoryName(language));
            regions.add(exhibition.getRegionName(language));
        }
        // Exhibitions with a blank name add no empty entry.
        categories.remove("");
        regions.remove("");
        // Categories go through showTags, while regions fill their spinner directly with the
        // region flag set.
        showTags(new ArrayList<>(categories));
        fillFilter(viewDataBinding.spinnerRegion, getString(R.string.discover_filter_all_regions), new ArrayList<>(regions), true);
    }

    /**
     * The category filter's entries.
     */
    @Override
    public void showTags(ArrayList<String> tagsArray) {
        fillFilter(viewDataBinding.spinnerCategory, getString(R.string.discover_filter_all_categories), tagsArray, false);
    }

    /**
     * Fetches the pictures ahead, so the cards show them at once.
     */
    @Override
    public void showImageUrls(ArrayList<String> imageUrls) {
        for (String url : imageUrls) {
            // preload only fills Glide's cache; nothing is displayed here.
            Glide.with(this).load(url).preload();
        }
    }

    private void fillFilter(Spinner spinner, String allLabel, List<String> names, boolean region) {
        List<String> entries = new ArrayList<>();
        // Entry 0 is the "all" label, so the names start at position 1.
        entries.add(allLabel);
        entries.addAll(names);
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item, entries);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);
        // The listener also fires when a spinner is filled or reselected; the equality checks keep
        // a choice equal to the current filter from running the filter again.
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 becomes null, which clears that filter.
                String value = position == 0 ? null : entries.get(position);
                if (region) {
                    if (!equal(value, getViewModel().selectedRegion)) {
                        getViewModel().setRegionFilter(value);
                    }
                } else if (!equal(value, getViewModel().selectedCategory)) {
                    getViewModel().setCategoryFilter(value);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private static boolean equal(String a, String b) {
        // Null-safe equality: two nulls are equal, and a null never equals a name.
        return a == null ? b == null : a.equals(b);
    }
}
