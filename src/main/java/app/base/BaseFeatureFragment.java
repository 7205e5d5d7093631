package app.base;

import com.velrobex.yunocalendar.revamp.ui.almanac.details.AlsaRiaEntryPoint;
import com.velrobex.yunocalendar.revamp.ui.almanac.yunolunardisplay.YunoMimeRiaEntryPoint;
import com.velrobex.yunocalendar.revamp.ui.azan.AzanInjector;
import com.velrobex.yunocalendar.revamp.ui.calendaraccount.CalendarAccountInjector;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellBaseInjector;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsFragmentInjector;
import com.velrobex.yunocalendar.revamp.ui.calendarmonth.CalendarMonthInjector;
import com.velrobex.yunocalendar.revamp.ui.discover.DiscoverInjector;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.discoverylistitemfragment.DiscoveryListItemFragmentInjector;
import com.velrobex.yunocalendar.revamp.ui.exhibition.ExhibitionInjector;
import com.velrobex.yunocalendar.revamp.ui.holiday.holidayitemfragment.HolidayItemFragmentInjector;
import com.velrobex.yunocalendar.revamp.ui.loadingdialog.LoadingDialogInjector;
import com.velrobex.yunocalendar.revamp.ui.longweekend.LongWeekendInjector;
import com.velrobex.yunocalendar.revamp.ui.main.home.HomeInjector;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.YearActionItemsInjector;
import com.velrobex.yunocalendar.revamp.ui.main.yearactionitems.yearactionitemfragment.YearActionItemFragmentInjector;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.SolbeTroItemsInjector;
import com.velrobex.yunocalendar.revamp.ui.main.yeargalleryitems.yeargalleryitemfragment.SolbeTroItemFragmentInjector;
import com.velrobex.yunocalendar.revamp.ui.moreinfo.MoreInfoFragmentEntryPoint;
import com.velrobex.yunocalendar.revamp.ui.notes.notesitemfragment.NotesItemFragmentEntryPoint;
import com.velrobex.yunocalendar.revamp.ui.notificationdialog.NotificationDialogEntryPoint;
import com.velrobex.yunocalendar.revamp.ui.schoolterms.SchoolTermsInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Counterpart of BaseScreen for the fragment- and dialog-level features listed. It declares no
 * members and only joins their injector and entry-point interfaces with the shared GeneratedComponent
 * interface. Any concrete subclass must supply every method these declare. Interfaces named
 * Injector and EntryPoint are treated alike here. Adding a feature means listing its interface
 * once, and a clash in method signatures with an existing interface stops compilation.
 */
public abstract class BaseFeatureFragment implements AlsaRiaEntryPoint,
    YunoMimeRiaEntryPoint,
    AzanInjector, CalendarAccountInjector,
    CalendarCellBaseInjector,
    CalendarCellDetailsFragmentInjector,
    CalendarMonthInjector,
    DiscoverInjector,
    DiscoveryListItemFragmentInjector, ExhibitionInjector,
    HolidayItemFragmentInjector,
    LoadingDialogInjector,
    LongWeekendInjector,
    HomeInjector,
    YearActionItemsInjector,
    YearActionItemFragmentInjector,
    SolbeTroItemsInjector,
    SolbeTroItemFragmentInjector,
    MoreInfoFragmentEntryPoint,
    NotesItemFragmentEntryPoint,
    NotificationDialogEntryPoint,
    SchoolTermsInjector, DefaultViewModelFactories.b_2, GeneratedComponent {
}
