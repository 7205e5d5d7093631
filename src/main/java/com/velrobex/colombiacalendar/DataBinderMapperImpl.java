/*
 * Maps a layout resource id to its binding in two steps. LAYOUT_IDS turns the resource id into a
 * local id, and that id selects the LAYOUTS row holding the layout name and binding class name.
 * getDataBinder then checks the root's tag against that name and creates the class reflectively.
 * getLayoutId runs the same mapping backwards from a tag, so both tables must list the layouts in
 * the same order. Returning null or 0 lets the data binding library try its other mappers,
 * including the one collectDependencies adds.
 */
package com.velrobex.colombiacalendar;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.Collections;
import java.util.List;

/**
 * The app's data binding mapper: it creates the binding of each of the app's data binding layouts
 * (classes of package databinding) from the layout's inflated root, whose tag must be
 * "layout/<name>_0". The binding classes are created by name, so that a layout whose binding is
 * not built fails alone instead of every layout. The almanac rows' layouts have their own mapper,
 * com.velrobex.almanac_ui.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /** Layout name and binding class of each mapped layout; the local id is the row plus one. */
    private static final String[][] LAYOUTS = {
            {"activity_account", "AccountBinding2"},
            {"activity_almanac", "AlmanacBindingImpl"},
            {"activity_change_password", "ChangePasswordBindingImpl"},
            {"activity_flight_search", "FlightSearchBindingImpl"},
            {"activity_interactive_screens", "InteractiveScreensBinding"},
            {"activity_login_email", "LoginEmailBinding"},
            {"activity_long_weekend", "LongWeekendBinding"},
            {"activity_main_holiday", "MainHolidayBinding"},
            {"activity_photo_view_pager", "PhotoViewPagerBindingImpl"},
            {"activity_region_additional_info_brate_tix", "BrateTixBindingImpl"},
            {"activity_solar_terms", "SolarTermsBinding"},
            {"activity_splash", "SplashScreenBinding"},
            {"dialog_fragment_almanac_details", "LayoutFragmentDetailsBinding"},
            {"dialog_fragment_referral", "ReferralBindingImpl"},
            {"fragment_photo_view_region", "PhotoViewRegionBindingImpl"},
            {"item_age", "AgeItemBinding"},
            {"item_chip", "ChipBinding"},
            {"item_countdown", "CountdownCardBindingImpl"},
            {"item_discovery_subcategory", "CountdownBinding"},
            {"item_image_text", "CalendarCardBindingImpl"},
            {"item_note_month_header", "MonthNameBindingImpl"},
            {"item_upcoming_event_home", "HomeUpcomingEventsBinding"},
            {"layout_birthday_home_footer", "StartBirthdayScreenBindingImpl"},
            {"layout_festive_day_home_footer", "StartNotesBinding"},
            {"layout_note_home_footer", "StartNotesCardBindingImpl"},
            {"activity_main", "MainBindingImpl"},
            {"fragment_main_home", "MainHomeBindingImpl"},
            {"activity_login", "LoginBindingImpl"},
            {"activity_registration", "FragmentRegistrationBinding"},
            {"activity_verify_account", "ActivityVerifyAccountBinding"},
            {"fragment_year_action_items", "ViewPagerTabsBindingImpl"},
            {"fragment_year_action_item", "YearActionItemBindingImpl"},
            {"fragment_calendar_month", "CalendarMonthBindingImpl"},
            {"fragment_calendar_cell_details", "CalendarCellDetailsBindingImpl"},
            {"activity_settings", "SettingsBindingImpl"},
            {"fragment_holiday_list", "HolidayListBindingImpl"},
            {"activity_main_notes", "NotesBindingImpl"},
            {"fragment_notes", "NotesItemBindingImpl"},
            {"item_note_home", "EventItemBindingImpl"},
            {"fragment_discover", "DiscoverBinding"},
            {"item_discovery", "ItemDiscoveryBinding"},
            {"item_discovery_category", "ItemCardBindingImpl"},
            {"item_discovery_category_header", "ItemCardHeaderBinding"},
            {"activity_discovery_list", "DiscoveryListBindingImpl"},
            {"fragment_discovery_list_item", "DiscoveryListItemBinding"},
            {"activity_discovery_details", "MeldeLorBindingImpl"},
            {"fragment_more_info", "MoreInfoBindingImpl"},
            {"fragment_year_gallery_item", "SolbeTroItemBindingImpl"},
            {"fragment_year_gallery_items", "ViewPagerTabsBindingImpl"},
            {"layout_gallery_item", "DisplayItemBindingImpl"},
            {"fragment_exhibition_list", "ExhibitionListBinding"},
            {"activity_sybevo", "SybeVoBinding"},
            {"dialog_fragment_azan", "AzanBindingImpl"},
            {"activity_airport_search", "AirportSearchBindingImpl"},
            {"item_airport", "AirportBindingImpl"},
            {"list_item_empty_view_without_reload", "EmptyViewBindingImpl"},
            {"item_string", "ItemStringBindingImpl"},
            {"activity_region_additional_info_zone_picker", "ActivityRegionAdditionalInfoZonePickerBindingImpl"},
            {"dialog_fragment_notification", "NotificationDialogBindingImpl"},
            {"item_calendar_cell_details_events", "EventItemBindingBaseImpl"},
            {"dialog_fragment_calendar_account", "CalendarAccountsBindingImpl"},
            {"item_calendar_account", "CalendarEventBindingImpl"},
            {"layout_week_number", "TagItemBindingBase"},
            {"item_festive_day_home", "ItemFestiveDayHomeBinding"},
            {"item_calendar_cell_details_festival", "CalvoRioCellBinding"},
            {"item_birthday_home", "ItemCardBinding2"}
    };

    /** Layout resource id to local id; 0 (absent) means the layout is not mapped here. */
    private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(LAYOUTS.length);

    static {
        // Each local id is one more than the row of the same layout in LAYOUTS: activity_account
        // is row 0 and gets 1. A put whose id does not match its row sends getDataBinder to
        // another row, where the tag check throws. A new layout needs a new row and a put with the
        // next id, 67.
        LAYOUT_IDS.put(R.layout.activity_account, 1);
        LAYOUT_IDS.put(R.layout.activity_almanac, 2);
        LAYOUT_IDS.put(R.layout.activity_change_password, 3);
        LAYOUT_IDS.put(R.layout.activity_flight_search, 4);
        LAYOUT_IDS.put(R.layout.activity_interactive_screens, 5);
        LAYOUT_IDS.put(R.layout.activity_login_email, 6);
        LAYOUT_IDS.put(R.layout.activity_long_weekend, 7);
        LAYOUT_IDS.put(R.layout.activity_main_holiday, 8);
        LAYOUT_IDS.put(R.layout.activity_photo_view_pager, 9);
        LAYOUT_IDS.put(R.layout.activity_region_additional_info_brate_tix, 10);
        LAYOUT_IDS.put(R.layout.activity_solar_terms, 11);
        LAYOUT_IDS.put(R.layout.activity_splash, 12);
        LAYOUT_IDS.put(R.layout.dialog_fragment_almanac_details, 13);
        LAYOUT_IDS.put(R.layout.dialog_fragment_referral, 14);
        LAYOUT_IDS.put(R.layout.fragment_photo_view_region, 15);
        LAYOUT_IDS.put(R.layout.item_age, 16);
        LAYOUT_IDS.put(R.layout.item_chip, 17);
        LAYOUT_IDS.put(R.layout.item_countdown, 18);
        LAYOUT_IDS.put(R.layout.item_discovery_subcategory, 19);
        LAYOUT_IDS.put(R.layout.item_image_text, 20);
        LAYOUT_IDS.put(R.layout.item_note_month_header, 21);
        LAYOUT_IDS.put(R.layout.item_upcoming_event_home, 22);
        LAYOUT_IDS.put(R.layout.layout_birthday_home_footer, 23);
        LAYOUT_IDS.put(R.layout.layout_festive_day_home_footer, 24);
        LAYOUT_IDS.put(R.layout.layout_note_home_footer, 25);
        LAYOUT_IDS.put(R.layout.activity_main, 26);
        LAYOUT_IDS.put(R.layout.fragment_main_home, 27);
        LAYOUT_IDS.put(R.layout.activity_login, 28);
        LAYOUT_IDS.put(R.layout.activity_registration, 29);
        LAYOUT_IDS.put(R.layout.activity_verify_account, 30);
        LAYOUT_IDS.put(R.layout.fragment_year_action_items, 31);
        LAYOUT_IDS.put(R.layout.fragment_year_action_item, 32);
        LAYOUT_IDS.put(R.layout.fragment_calendar_month, 33);
        LAYOUT_IDS.put(R.layout.fragment_calendar_cell_details, 34);
        LAYOUT_IDS.put(R.layout.activity_settings, 35);
        LAYOUT_IDS.put(R.layout.fragment_holiday_list, 36);
        LAYOUT_IDS.put(R.layout.activity_main_notes, 37);
        LAYOUT_IDS.put(R.layout.fragment_notes, 38);
        LAYOUT_IDS.put(R.layout.item_note_home, 39);
        LAYOUT_IDS.put(R.layout.fragment_discover, 40);
        LAYOUT_IDS.put(R.layout.item_discovery, 41);
        LAYOUT_IDS.put(R.layout.item_discovery_category, 42);
        LAYOUT_IDS.put(R.layout.item_discovery_category_header, 43);
        LAYOUT_IDS.put(R.layout.activity_discovery_list, 44);
        LAYOUT_IDS.put(R.layout.fragment_discovery_list_item, 45);
        LAYOUT_IDS.put(R.layout.activity_discovery_details, 46);
        LAYOUT_IDS.put(R.layout.fragment_more_info, 47);
        LAYOUT_IDS.put(R.layout.fragment_year_gallery_item, 48);
        LAYOUT_IDS.put(R.layout.fragment_year_gallery_items, 49);
        LAYOUT_IDS.put(R.layout.layout_gallery_item, 50);
        LAYOUT_IDS.put(R.layout.fragment_exhibition_list, 51);
        LAYOUT_IDS.put(R.layout.activity_sybevo, 52);
        LAYOUT_IDS.put(R.layout.dialog_fragment_azan, 53);
        LAYOUT_IDS.put(R.layout.activity_airport_search, 54);
        LAYOUT_IDS.put(R.layout.item_airport, 55);
        LAYOUT_IDS.put(R.layout.list_item_empty_view_without_reload, 56);
        LAYOUT_IDS.put(R.layout.item_string, 57);
        LAYOUT_IDS.put(R.layout.activity_region_additional_info_zone_picker, 58);
        LAYOUT_IDS.put(R.layout.dialog_fragment_notification, 59);
        LAYOUT_IDS.put(R.layout.item_calendar_cell_details_events, 60);
        LAYOUT_IDS.put(R.layout.dialog_fragment_calendar_account, 61);
        LAYOUT_IDS.put(R.layout.item_calendar_account, 62);
        LAYOUT_IDS.put(R.layout.layout_week_number, 63);
        LAYOUT_IDS.put(R.layout.item_festive_day_home, 64);
        LAYOUT_IDS.put(R.layout.item_calendar_cell_details_festival, 65);
        // 66 is also LAYOUTS.length, the array's initial size, and ids 1 to 66 each name a
        // different row.
        LAYOUT_IDS.put(R.layout.item_birthday_home, 66);
    }

    /** Names of the binding variable ids, indexed by id (see BR). */
    private static final String[] BR_NAMES = {"_all", "viewModel"};

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get gives 0 for a missing key, which is why local ids start at 1. A
        // layout not mapped here yields 0, and null is returned so another mapper can handle it.
        int localId = LAYOUT_IDS.get(layoutId);
        if (localId == 0) {
            return null;
        }
        // Only the root view's tag is checked; for item_chip it must be layout/item_chip_0.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // localId - 1 turns the id back into a row: item_chip has local id 17 and so reads row 16,
        // {item_chip, ChipBinding}.
        String[] layout = LAYOUTS[localId - 1];
        // A root tagged for another layout, such as layout/item_age_0 arriving under item_chip's
        // id, throws here instead of getting a binding that expects other views.
        if (!("layout/" + layout[0] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + layout[0] + " is invalid. Received: " + tag);
        }
        try {
            // The class must be in package databinding and have a public constructor taking
            // exactly (DataBindingComponent, View), since getConstructor finds only public
            // constructors. The lookup is repeated on every call.
            return (ViewDataBinding) Class.forName("databinding." + layout[1])
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(component, view);
        } catch (ReflectiveOperationException e) {
            // ReflectiveOperationException covers a missing class or constructor, a class that
            // can't be instantiated, and an exception thrown by the constructor (wrapped in
            // InvocationTargetException). Each becomes an unchecked error naming the layout.
            throw new IllegalStateException("No binding for layout " + layout[0], e);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // None of the app's binding layouts has a <merge> root, so none inflates to several views.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Because the null test is part of the loop condition, a null tag skips the loop and
        // returns 0. The search is linear over the rows, building each candidate tag string.
        for (int i = 0; tag != null && i < LAYOUTS.length; i++) {
            if (tag.equals("layout/" + LAYOUTS[i][0] + "_0")) {
                // indexOfValue(i + 1) finds the entry whose local id belongs to row i, and keyAt
                // gives its resource id. For layout/activity_account_0, i is 0, value 1 is found,
                // and R.layout.activity_account is returned. indexOfValue is itself a linear scan.
                return LAYOUT_IDS.keyAt(LAYOUT_IDS.indexOfValue(i + 1));
            }
        }
        // 0 means the tag is not one of this mapper's, matching the absent value of LAYOUT_IDS.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Id 0 gives _all and 1 gives viewModel; any other id, negative ones included, gives null.
        return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Adds the data binding library's own base-adapters mapper as a dependency, so what it
        // maps is found alongside this mapper. A new instance is made on each call.
        return Collections.<DataBinderMapper>singletonList(
                new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}
