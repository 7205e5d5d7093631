/*
 * Shows one year's solar terms as a list and opens the almanac on a tapped term's day. onCreate
 * points the view model back at the activity, reads the year from the intent, and sets up the
 * toolbar, list adapter and banner. Only then does it ask the view model to load that year's
 * terms.
 */
package com.velrobex.yunocalendar.revamp.ui.solarterm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity;

import java.util.Calendar;

import app.ads.AdUnits;
import databinding.SolarTermsBinding;
import solarterm.SolarTermsAdapter;

/**
 * The solar terms of a year (this year unless EXTRA_YEAR says otherwise); a tapped term opens the
 * almanac on its day.
 */
public class SolarTermsActivity extends Hilt_SolarTermsActivity<SolarTermsBinding, SolarTermsViewModel> {

    public static final String EXTRA_YEAR = "EXTRA_YEAR";

    public SolarTermsViewModel viewModel;

    public static Intent newIntent(Context context, int year) {
        return new Intent(context, SolarTermsActivity.class).putExtra(EXTRA_YEAR, year);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_solar_terms;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public SolarTermsViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SolarTermsViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SolarTermsViewModel model = getViewModel();
        // navigator is set before loadSolarTerms runs at the end of onCreate, so the view model
        // has the activity before any load starts.
        model.navigator = this;
        // Without EXTRA_YEAR the current year is used, read when onCreate runs; the title becomes
        // the solar_terms_title string, a space, then this year.
        int year = getIntent().getIntExtra(EXTRA_YEAR, Calendar.getInstance().get(Calendar.YEAR));
        setToolbar(viewDataBinding.toolbar);
        // When there is no toolbar action bar, the title and up arrow are skipped.
        if (getToolbarActionBar() != null) {
            getToolbarActionBar().setTitle(getString(R.string.solar_terms_title) + " " + year);
            getToolbarActionBar().setDisplayHomeAsUpEnabled(true);
        }
        viewDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The language code is read once here; each tap passes the term's Calendar to
        // AlmanacActivity.start.
        viewDataBinding.recyclerView.setAdapter(new SolarTermsAdapter(model.dataManager.getLanguage(),
                term -> AlmanacActivity.start(this, term.getCalendar())));
        showBannerAd(viewDataBinding.adContainer, AdUnits.getAdUnitId(this));
        model.loadSolarTerms(year);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onCreate only closes this screen; other items go to the
        // superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
