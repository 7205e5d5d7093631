package com.velrobex.yunocalendar;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * The component of one fragment instance: it injects the fragment (each feature's injector
 * interface) and makes the view model factory for the fragment's view models.
 */
public class FragmentComponentImpl implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
        com.velrobex.yunocalendar.revamp.ui.discover.DiscoverInjector, com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemFragmentInjector,
        com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionInjector, com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoFragmentEntryPoint,
        com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.SolbeTroItemsInjector, com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemFragmentInjector,
        com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemFragmentEntryPoint,
        com.velrobex.yunocalendar.revamp.ui.main.home.HomeInjector,
        com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaEntryPoint, com.velrobex.yunocalendar.revamp.ui.almanac.details.AlsaRiaEntryPoint,
        com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.YearActionItemsInjector, com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemFragmentInjector,
        com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthInjector, com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsFragmentInjector,
        com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellBaseInjector, com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayItemFragmentInjector,
        com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendInjector,
        com.velrobex.yunocalendar.revamp.ui.azan.AzanInjector,
        com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountInjector,
        com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationDialogEntryPoint,
        GeneratedComponent {

    @Override
    public void inject(app.notification.dialog.NotificationDialogFragment f) {
        // The pushed-message dialog takes no injected fields: its view model comes from the factory.
    }

    // The calendar screens' fragments take no injected fields: their view models come from the factory.

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.YearActionItemsFragment fragment) {
    }

    @Override
    public void inject(app.yearaction.YearActionItemFragment fragment) {
    }

    @Override
    public void inject(calendarmonth.CalendarMonthFragment fragment) {
    }

    @Override
    public void inject(app.calendarcell.coroutines.CalendarCellDetailsFragment mFragment) {
    }

    @Override
    public void inject(app.calendarcell.coroutines.CalendarCellFragment mFragment) {
    }

    @Override
    public void inject(holidays.HolidayListFragment fragment) {
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendFragment fragment) {
    }

    @Override
    public void inject(calendaraccount.CalendarAccountDialogFragment mFragment) {
        // The calendar-account dialog takes no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(app.azan.AzanFragment azanFragment) {
        // The prayer-time dialog takes no injected fields: its view model comes from the factory.
    }


    @Override
    public void inject(app.notes.coroutines.NotesFragment fragment) {
        // A notes page takes no injected fields: its view model comes from the factory.
    }

    public final AppComponent appComponent;

    public final Fragment fragment;

    public FragmentComponentImpl(AppComponent appComponent, Fragment fragment) {
        this.appComponent = appComponent;
        this.fragment = fragment;
    }

    @Override
    public void inject(home.CellFragment fragment) {
        // The home tab has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(mimeria.YunoMimeRiaFragment fragment) {
        // The almanac's day page and details dialog take no injected fields.
    }

    @Override
    public void inject(alsaria.AlsaRiaDialogFragment dialogFragment) {
    }

    @Override
    public void inject(discover.DiscoverFragment fragment) {
        // The discover tab has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(app.json.DiscoveryListItemFragment fragment) {
        // A discovery list page has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(fragments.ExhibitionDetails fragment) {
        // The exhibitions tab has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(moreinfopage.MoreInfoFragment fragment) {
        // The more-info tab has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.SolbeTroItemsFragment fragment) {
        // The gallery tab has no injected fields: its view model comes from the factory.
    }

    @Override
    public void inject(app.solbetro.SolbeTroItemFragment fragment) {
        // A gallery year page has no injected fields: its view model comes from the factory.
    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return ActivityComponentImpl.internalFactoryFactory(appComponent);
    }
}
