package com.velrobex.yunocalendar;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

import java.util.HashMap;
import java.util.Map;

/**
 * The component of one activity instance: it injects the activity (each screen's injector
 * interface), makes the view model factory that builds the screen's view models with the
 * application's singletons, and builds the fragment components.
 */
public class ActivityComponentImpl implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
        com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivityEntryPoint,
        com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivityEntryPoint, com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermInjector,
        com.velrobex.yunocalendar.revamp.ui.splash.SplashInjector, com.velrobex.yunocalendar.revamp.ui.main.MainInjector,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent,
        com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListInjector, com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorInjector, com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoActivityInjector,
        com.velrobex.yunocalendar.activity.CalendarSettingsActivityInjector,
        com.velrobex.yunocalendar.revamp.ui.login.LoginInjector, com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailInjector, com.velrobex.yunocalendar.revamp.ui.account.AccountInjector,
        com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordInjector, com.velrobex.yunocalendar.revamp.ui.registration.RegistrationInjector,
        com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivityInjector, com.velrobex.yunocalendar.revamp.ui.referral.ReferralInjector,
        com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivityInjector,
        com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensInjector, com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsInjector, com.velrobex.yunocalendar.revamp.ui.holiday.HolidayInjector,
        com.velrobex.yunocalendar.revamp.ui.settings.SettingsInjector,
        com.velrobex.yunocalendar.activity.CalendarEventsActivityInjector, com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchInjector,
        com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchInjector, com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.ZonePickerInjector,
        com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.BrateTixInjector {

    // The device calendar, flight and region screens take no injected fields: their view models
    // come from the factory.

    @Override
    public void injectCalendarEventsActivity(com.velrobex.yunocalendar.activity.CalendarEventsActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListActivity activity) {
        // The discovery list has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorActivity activity) {
        // The discovery details have no injected fields: the view model comes from the factory.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoActivity activity) {
        // The discovery search has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensActivity activity) {
        // The calendar's month pager has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsActivity mActivity) {
        // A day's details take no injected fields.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayActivity activity) {
        // The holiday list has no injected fields: its view model comes from the factory.
    }


    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.login.LoginActivity activity) {
        // The account screens take no injected fields: their view models come from the factory.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.account.AccountActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.registration.RegistrationActivity activity) {
    }

    @Override
    public void injectMembers(com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.referral.ReferralActivity activity) {
    }

    @Override
    public void injectCalendarSettingsActivity(com.velrobex.yunocalendar.activity.CalendarSettingsActivity activity) {
        // The calendar settings screen takes no injected fields.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivity activity) {
        // The almanac screens take no injected fields: their view models come from the factory.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsActivity activity) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivity activity) {
        // The notes screen takes no injected fields: its view model comes from the factory.
    }

    public final AppComponent appComponent;

    public final Activity activity;

    public ActivityComponentImpl(AppComponent appComponent, Activity activity) {
        this.appComponent = appComponent;
        this.activity = activity;
    }

    /**
     * The view model classes the factory builds through the component, and the component builder.
     */
    public static DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory(AppComponent appComponent) {
        Map<Class<?>, Boolean> keys = new HashMap<>();
        for (Class<?> viewModelClass : appComponent.viewModels().keySet()) {
            keys.put(viewModelClass, Boolean.TRUE);
        }
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(keys,
                new ViewModelComponentImpl.Builder(appComponent));
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.splash.SplashActivity activity) {
        // The launcher has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.main.MainActivity activity) {
        // The main screen has no injected fields: its view model comes from the factory.
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return internalFactoryFactory(appComponent);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder() {
            private Fragment fragment;

            @Override
            public FragmentComponentBuilder fragment(Fragment fragment) {
                this.fragment = fragment;
                return this;
            }

            @Override
            public FragmentComponent build() {
                return new FragmentComponentImpl(appComponent, fragment);
            }
        };
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivity activity) {
        // The birthday screen takes no injected fields; its view model comes from the factory.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.settings.SettingsActivity activity) {
        // The settings screen takes no injected fields; its view model comes from the factory.
    }
}
