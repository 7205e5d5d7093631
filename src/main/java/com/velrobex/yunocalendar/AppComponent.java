/*
 * Keeps the app's two shared services as lazily built singletons. On each request it builds fresh
 * maps that turn a worker class name or a view model class into a new instance wired to those
 * singletons. injectMyApplication feeds the worker map into the application's worker factory. The
 * retained-component builder passes this component down, so each activity component's view model
 * factory reads the view model map's keys. The singletons come into being only on the first getter
 * call, whether direct or through a provider.
 */
package com.velrobex.yunocalendar;

import android.app.Application;
import android.app.Service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.lifecycle.ViewModel;
import androidx.work.ListenableWorker;

import app.base.BaseHiltComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import datamanager.DataManager;
import datamanager.DataManagerImpl;
import io.github.inflationx.viewpump.ViewPump;
import scheduler.SchedulerProvider;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The application-wide component, written by hand in the form Hilt generates it. It holds the
 * singletons (DataManager, SchedulerProvider), injects MyApplication, builds the worker factory
 * from the *WorkerFactory classes, and hands out the activity-retained components through which
 * the screens and their view models are injected.
 */
public class AppComponent extends BaseHiltComponent {

    /**
     * The context DataManagerImpl is built from on the first dataManager() call; the constructor
     * is the only place that assigns it.
     */
    public final Application application;

    /**
     * The component the worker factories read their providers from: this one.
     */
    public final AppComponent appComponent = this;

    /**
     * A method reference, not a stored value: each get() goes through the synchronized getter, so
     * holders of this provider always see this component's single instance, and nothing is built
     * until get() runs.
     */
    public final Provider<DataManager> dataManagerProvider = this::dataManager;

    /**
     * Defers to schedulerProvider() the same way, so every get() returns the one scheduler of this
     * component.
     */
    public final Provider<SchedulerProvider> schedulerProvider = this::schedulerProvider;

    /**
     * Null until the first dataManager() call, then kept for the life of this component.
     */
    private DataManager dataManager;

    private SchedulerProvider scheduler;

    /**
     * Nothing is built here; both singletons wait for their first getter call, so making the
     * component needs only the application.
     */
    public AppComponent(Application application) {
        this.application = application;
    }

    /**
     * Synchronized on the component so two threads asking at once cannot both see null and build
     * two DataManagerImpl instances; after the first call the same object is returned every time.
     */
    public synchronized DataManager dataManager() {
        if (dataManager == null) {
            dataManager = new DataManagerImpl(application);
        }
        return dataManager;
    }

    /**
     * Same lazy pattern under the same lock as dataManager(), so a caller of one getter waits
     * while the other is building.
     */
    public synchronized SchedulerProvider schedulerProvider() {
        if (scheduler == null) {
            scheduler = new SchedulerProvider();
        }
        return scheduler;
    }

    /**
     * Worker class name to its factory, as HiltWorkerFactory looks workers up.
     */
    public Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> workerFactories() {
        // A new map on each call; each provider in it makes a new factory on every get(), and
        // every factory is handed this component to reach the singletons.
        Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> factories = new HashMap<>();
        // Keys are this prefix plus a simple class name: the prefix followed by
        // CheckReminderWorker gives com.velrobex.yunocalendar.job.CheckReminderWorker. A key that
        // does not match a worker's full class name exactly leaves that worker without a factory
        // in this map.
        String job = "com.velrobex.yunocalendar.job.";
        factories.put(job + "CheckAndDownloadUserProfileWorker", () -> new CheckAndDownloadUserProfileWorkerFactory(this));
        factories.put(job + "CheckAndUploadAccountSettingsWorker", () -> new CheckAndUploadAccountSettingsWorkerFactory(this));
        factories.put(job + "CheckCalendarDataVersionWorker", () -> new CheckCalendarDataVersionWorkerFactory(this));
        factories.put(job + "CheckReminderWorker", () -> new CheckReminderWorkerFactory(this));
        factories.put(job + "SyncCalendarNotesAndBirthdayWorker", () -> new SyncCalendarNotesAndBirthdayWorkerFactory(this));
        factories.put(job + "UploadPushNotificationTokenWorker", () -> new UploadPushNotificationTokenWorkerFactory(this));
        factories.put(job + "UploadUserOrderIdWorker", () -> new UploadUserOrderIdWorkerFactory(this));
        // Seven entries, one per worker class; a new worker needs its own line here with the same
        // prefix.
        return factories;
    }

    /**
     * The screens' view models by class, each built with the singletons it takes.
     */
    public Map<Class<?>, Provider<ViewModel>> viewModels() {
        // Rebuilt on every call. ActivityComponentImpl.internalFactoryFactory reads only its key
        // set, so listing a class here is what makes it one the view model factory builds through
        // the component.
        Map<Class<?>, Provider<ViewModel>> viewModels = new HashMap<>();
        // The only entry whose view model takes the data manager alone; every other entry also
        // takes the scheduler. The lambdas call the getters when get() runs, not when the map is
        // filled, so each get() returns a new view model over the same shared instances.
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel.class,
                () -> new com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayViewModel(dataManager()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.RegionAdditionalInfoZonePickerViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.RegionAdditionalInfoBrateTixViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.splash.SplashViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.main.MainViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.main.MainViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.main.home.MainHomeViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.YearActionItemsViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.YearActionItemsViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.holiday.MainHolidayViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.azan.AzanViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.login.LoginViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.account.AccountViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.registration.RegistrationViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.referral.ReferralViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.almanac.details.AlsaRiaViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.almanac.details.AlsaRiaViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermsViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.notes.MainNotesViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.settings.SettingsViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.discover.DiscoverViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionListViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.SolbeTroItemsViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.SolbeTroItemsViewModel(dataManager(), schedulerProvider()));
        viewModels.put(com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel.class, () -> new com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemViewModel(dataManager(), schedulerProvider()));
        // The caller receives this fresh map; changes it makes do not reach later calls, which
        // build their own.
        return viewModels;
    }

    @Override
    public void injectMyApplication(MyApplication application) {
        // A ViewPump built with no interceptors added.
        application.mViewPump = ViewPump.builder().build();
        // The factory is built from a map made just for this call; it resolves workers by the full
        // class names set in workerFactories().
        application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerFactories());
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each call returns a new builder holding this component, so every retained component, and
        // every activity and fragment component built below it, shares these singletons.
        return new ActivityRetainedComponentImpl.Builder(this);
    }

    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
        // No service of the app takes injected fields: the component it builds is empty.
        return new ServiceComponentBuilder() {
            // The service is not kept; the builder returns itself so the caller can chain build().
            @Override
            public ServiceComponentBuilder service(Service service) {
                return this;
            }

            @Override
            public ServiceComponent build() {
                // A new empty component on each build; it declares no injection methods, so
                // nothing is injected into services.
                return new ServiceComponent() {
                };
            }
        };
    }
}
