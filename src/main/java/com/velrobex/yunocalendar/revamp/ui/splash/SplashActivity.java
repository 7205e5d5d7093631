package com.velrobex.yunocalendar.revamp.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;

import databinding.SplashScreenBinding;
import splash.SplashView;

/**
 * The launcher: on the first run it moves the legacy notes into Room (once), then opens the main
 * screen and closes.
 */
public class SplashActivity extends Hilt_SplashActivity<SplashScreenBinding, SplashViewModel> implements SplashView {

    public SplashViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public SplashViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(SplashViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SplashViewModel model = getViewModel();
        model.navigator = this;
        model.getTitleText().set(getString(R.string.dynamic_link));
        model.migrateOnceThenOpenMain();
    }

    @Override
    public void openMainScreen() {
        // A pushed message's data goes on to the main screen, which shows it.
        startActivity(new Intent(this, MainActivity.class).putExtras(getIntent()));
        finish();
    }
}
