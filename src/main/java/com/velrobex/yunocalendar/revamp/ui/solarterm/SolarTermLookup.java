package com.velrobex.yunocalendar.revamp.ui.solarterm;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velrobex.yunocalendar.revamp.data.model.Optional;
import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;
import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.prefs.AppPrefs;
import app.sync.SolarTermRepository;
import app.sync.SolarTermRepositoryImpl;
import datamanager.DataManager;
import io.reactivex.rxjava3.core.Single;

/**
 * The solar terms of a year as the app reads them: from the cache (the preference
 * SOLAR_TERMS_year, as prefs.SharedPreferencesStore keeps it) when it holds them, else from the
 * database's REST read (SolarTermRepository), which is then cached; without a connection, from the
 * calendar data files. Also answers which term falls on a day.
 */
public class SolarTermLookup {

    public static final String CACHE_KEY = "SOLAR_TERMS_";

    public final DataManager dataManager;
    public final SolarTermRepository repository;
    private final Gson gson = new Gson();

    public SolarTermLookup(DataManager dataManager) {
        this(dataManager, new SolarTermRepositoryImpl(dataManager.getContext()));
    }

    public SolarTermLookup(DataManager dataManager, SolarTermRepository repository) {
        this.dataManager = dataManager;
        this.repository = repository;
    }

    /**
     * The year's terms in date order; an empty list when there are none. Runs on the caller's
     * schedulers (the read is blocking network I/O).
     */
    public Single<List<SolarTerm>> getSolarTerms(int year) {
        List<SolarTerm> cached = getCachedSolarTerms(year);
        if (!cached.isEmpty()) {
            return Single.just(cached);
        }
        UserProfile profile = dataManager.getUserProfile();
        String token = profile != null && profile.getToken() != null ? profile.getToken() : "";
        return repository.fetchSolarTerms(year, token)
                .doOnSuccess(terms -> {
                    if (!terms.isEmpty()) {
                        AppPrefs.setString(dataManager.getContext(), CACHE_KEY + year, gson.toJson(terms));
                    }
                })
                .onErrorResumeNext(error -> dataManager.getSolarTerms2(year));
    }

    /**
     * The cached terms of the year; empty when not cached.
     */
    public List<SolarTerm> getCachedSolarTerms(int year) {
        String json = AppPrefs.getString(dataManager.getContext(), CACHE_KEY + year);
        List<SolarTerm> terms = TextUtils.isEmpty(json) ? null : gson.fromJson(json, new TypeToken<List<SolarTerm>>() {
        }.getType());
        return terms != null ? terms : new ArrayList<>();
    }

    /**
     * The term that falls on the calendar's day, or empty.
     */
    public Single<Optional<SolarTerm>> getSolarTermOn(Calendar day) {
        return getSolarTerms(day.get(Calendar.YEAR)).map(terms -> {
            for (SolarTerm term : terms) {
                Calendar date = term.getCalendar();
                if (date.get(Calendar.YEAR) == day.get(Calendar.YEAR) && date.get(Calendar.DAY_OF_YEAR) == day.get(Calendar.DAY_OF_YEAR)) {
                    return new Optional<>(term);
                }
            }
            return Optional.<SolarTerm>empty();
        });
    }

    /**
     * The term's name in the language (a DataManager.getLanguage code: "zh", "zh_tw", "ja", "ko",
     * "vi"), in English otherwise or when that name is missing.
     */
    public static String getTitle(SolarTerm term, String language) {
        String title = null;
        if ("zh_tw".equalsIgnoreCase(language)) {
            title = term.getTraditionalChineseTitle();
        } else if ("zh".equalsIgnoreCase(language)) {
            title = term.getSimplifiedChineseTitle();
        } else if ("ja".equalsIgnoreCase(language)) {
            title = term.getJapaneseTitle();
        } else if ("ko".equalsIgnoreCase(language)) {
            title = term.getKoreanTitle();
        } else if ("vi".equalsIgnoreCase(language)) {
            title = term.getVietnameseTitle();
        }
        return title == null || title.isEmpty() ? term.getEnglishTitle() : title;
    }
}
