/*
 * Holds the loaded exhibitions for a list screen and derives filteredExhibitions from them by
 * category and region. fetchExhibitions starts a single load through CalendarTask and tracks its
 * disposable in compositeDisposable. Each filter setter stores its value and reruns applyFilters,
 * which publishes a new list and toggles the empty and content flags. Until exhibitions is set,
 * filter changes are only stored and take effect on a later applyFilters.
 */
package com.velrobex.yunocalendar.revamp.ui.exhibition;

import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import com.velrobex.yunocalendar.revamp.data.model.Exhibition;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import app.settings2.LanguagePrefs;
import datamanager.DataManager;
import scheduler.SchedulerProvider;
import androidx.lifecycle.MutableLiveData;
import timber.log.Timber;
import app.calendar.CalendarTask;
import io.reactivex.rxjava3.disposables.Disposable;
import java.io.IOException;

public class ExhibitionListViewModel extends BaseViewModel<ExhibitionDetailsView> {

	/**
	 * Published list: the exhibitions list itself when no filter is set, otherwise a new filtered
	 * list.
	 */
	public MutableLiveData<List<Exhibition>> filteredExhibitions;

	public ObservableBoolean contentVisible = new ObservableBoolean(false);
	public ObservableBoolean emptyVisible = new ObservableBoolean(false);
	public ObservableBoolean loading = new ObservableBoolean(false);
	/**
	 * Consulted only when a category is set, where it decides whether a selected region also
	 * narrows the result; a region alone always filters.
	 */
	public ObservableBoolean filterEnabled = new ObservableBoolean(false);
	/**
	 * Null until data is delivered; once non-null, fetchExhibitions returns without loading again.
	 */
	public ArrayList<Exhibition> exhibitions;
	public ObservableList<Exhibition> selectedExhibition = new ObservableArrayList<>();

	public String selectedCategory;
	public String selectedRegion;




	public ExhibitionListViewModel(DataManager appDataManager, SchedulerProvider schedProvider) {
		super(appDataManager, schedProvider);
		setLoading(false);
		// These base-class setters are separate from the loading field above, which
		// fetchExhibitions manages.
		setContentLoaded(true);
		filteredExhibitions = new MutableLiveData<>();
	}

	/**
	 * Loads the exhibitions once; CalendarTask hands them to ExhibitionListConsumer, which applies
	 * the filters.
	 */
	public void fetchExhibitions() {
		// Repeated calls start at most one load, whether data is already present or a load is
		// running.
		if (exhibitions != null || loading.get()) {
			return;
		}
		loading.set(true);
		try {
			// If call throws IOException, loading is cleared so that a later call can retry.
			compositeDisposable.add((Disposable) new CalendarTask(this).call());
		} catch (IOException e) {
			loading.set(false);
			handleError(e);
		}
	}

	public void setCategoryFilter(String category) {
		selectedCategory = category;
		Timber.d("Filter by Category: " + category, new Object[0]);
		applyFilters();
	}


	public void setRegionFilter(String region) {
		selectedRegion = region;
		Timber.d("Filter by Region: " + region, new Object[0]);
		applyFilters();
	}

	/**
	 * Keeps items whose name in the given language matches, ignoring case, in their input order;
	 * no match gives an empty list.
	 */
	public ArrayList<Exhibition> filterByCategory(List<Exhibition> data, String categoryName,
			String language) {
		final ArrayList<Exhibition> filteredExhibitions = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).getCategoryName(language).equalsIgnoreCase(categoryName)) {
				filteredExhibitions.add(data.get(i));
			}
		}
		return filteredExhibitions;
	}

	public ArrayList<Exhibition> filterByRegion(List<Exhibition> data, String regionName,
			String language) {
		final ArrayList<Exhibition> filteredExhibitions = new ArrayList<>();
		for (int i = 0; i < data.size(); i++) {
			if (data.get(i).getRegionName(language).equalsIgnoreCase(regionName)) {
				filteredExhibitions.add(data.get(i));
			}
		}
		return filteredExhibitions;
	}

	public final void applyFilters() {
		if (exhibitions == null) {
			return;
		}
		// Precedence is category, then region, then no filter. Example: with a category and a
		// region set and filterEnabled false, only category matches are kept; with filterEnabled
		// true, items must match both.
		if (!TextUtils.isEmpty(selectedCategory)) {
			Analytics.logEvent("Filter Exhibition Category", selectedCategory);
			if (filterEnabled.get()) {
				//If filter is enabled, apply both region and category filters
				if (!TextUtils.isEmpty(selectedRegion)) {
					Analytics.logEvent("Filter Exhibition Region", selectedRegion);
					String language = LanguagePrefs.getPreferredLanguage(context);
					// The category filter runs first and the region filter runs on its result,
					// both with the same language.
					filteredExhibitions.setValue(filterByRegion(
							filterByCategory(exhibitions, selectedCategory, language),
							selectedRegion, language));
				} else {
					filteredExhibitions.setValue(filterByCategory(exhibitions, selectedCategory, LanguagePrefs.getPreferredLanguage(context)));

				}
			} else {
				//If filter is not enabled, apply only category filter
				filteredExhibitions.setValue(filterByCategory(exhibitions, selectedCategory, LanguagePrefs.getPreferredLanguage(context)));
			}
		} else if (!TextUtils.isEmpty(selectedRegion)) {
			Analytics.logEvent("Filter Exhibition Region", selectedRegion);
			filteredExhibitions
					.setValue(filterByRegion(exhibitions, selectedRegion, LanguagePrefs.getPreferredLanguage(context)));

		} else {
			filteredExhibitions.setValue(exhibitions);
		}


		// An empty result shows the empty state and hides the content; any other result does the
		// reverse.
		if (filteredExhibitions.getValue().size() == 0) {
			emptyVisible.set(true);
			contentVisible.set(false);
		} else {
			emptyVisible.set(false);
			contentVisible.set(true);
		}
	}



}
