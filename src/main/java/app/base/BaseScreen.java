/*
 * Declares no members. It merges the injector and entry-point interfaces of the activity-level
 * screens, two Hilt-internal interfaces and GeneratedComponent into one abstract type. Any
 * concrete subclass has to implement every method all of these declare, so adding a screen means
 * adding its interface to the list once. Because every interface merges into one class, two of
 * them declaring the same method name and parameters with different return types make the class
 * fail to compile.
 */
package app.base;

import com.velrobex.yunocalendar.activity.CalendarEventsActivityInjector;
import com.velrobex.yunocalendar.activity.CalendarSettingsActivityInjector;
import com.velrobex.yunocalendar.revamp.ui.account.AccountInjector;
import com.velrobex.yunocalendar.revamp.ui.airportsearch.AirportSearchInjector;
import com.velrobex.yunocalendar.revamp.ui.almanac.AlmanacActivityEntryPoint;
import com.velrobex.yunocalendar.revamp.ui.birthday.BirthdayActivityInjector;
import com.velrobex.yunocalendar.revamp.ui.calendarcelldetails.CalendarCellDetailsInjector;
import com.velrobex.yunocalendar.revamp.ui.changepassword.ChangePasswordInjector;
import com.velrobex.yunocalendar.revamp.ui.meldelor.MeldeLorInjector;
import com.velrobex.yunocalendar.revamp.ui.discoverylist.DiscoveryListInjector;
import com.velrobex.yunocalendar.revamp.ui.sybevo.SybeVoActivityInjector;
import com.velrobex.yunocalendar.revamp.ui.flightsearch.FlightSearchInjector;
import com.velrobex.yunocalendar.revamp.ui.holiday.HolidayInjector;
import com.velrobex.yunocalendar.revamp.ui.interactivescreens.InteractiveScreensInjector;
import com.velrobex.yunocalendar.revamp.ui.login.LoginInjector;
import com.velrobex.yunocalendar.revamp.ui.loginemail.LoginEmailInjector;
import com.velrobex.yunocalendar.revamp.ui.main.MainInjector;
import com.velrobex.yunocalendar.revamp.ui.notes.MainNotesActivityEntryPoint;
import com.velrobex.yunocalendar.revamp.ui.onboarding.OnboardingInjector;
import com.velrobex.yunocalendar.revamp.ui.photoviewpager.PhotoViewPagerInjector;
import com.velrobex.yunocalendar.revamp.ui.referral.ReferralInjector;
import com.velrobex.yunocalendar.revamp.ui.referralform.ReferralFormInjector;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.bratetix.BrateTixInjector;
import com.velrobex.yunocalendar.revamp.ui.regionadditionalinfo.zonepicker.ZonePickerInjector;
import com.velrobex.yunocalendar.revamp.ui.registration.RegistrationInjector;
import com.velrobex.yunocalendar.revamp.ui.settings.SettingsInjector;
import com.velrobex.yunocalendar.revamp.ui.solarterm.SolarTermInjector;
import com.velrobex.yunocalendar.revamp.ui.splash.SplashInjector;
import com.velrobex.yunocalendar.revamp.ui.verifyaccount.VerifyAccountActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Only the final three supertypes come from Hilt packages rather than from the app's screens. The
 * order in which interfaces are listed has no effect in Java, so new entries can go anywhere in
 * the list.
 */
public abstract class BaseScreen implements CalendarEventsActivityInjector, CalendarSettingsActivityInjector,
    AccountInjector,
    AirportSearchInjector,
    AlmanacActivityEntryPoint, BirthdayActivityInjector,
    CalendarCellDetailsInjector,
    ChangePasswordInjector,
    MeldeLorInjector,
    DiscoveryListInjector,
    SybeVoActivityInjector,
    FlightSearchInjector, HolidayInjector,
    InteractiveScreensInjector,
    LoginInjector, LoginEmailInjector,
    MainInjector, MainNotesActivityEntryPoint,
    OnboardingInjector,
    PhotoViewPagerInjector,
    ReferralInjector,
    ReferralFormInjector,
    BrateTixInjector,
    ZonePickerInjector,
    RegistrationInjector,
    SettingsInjector, SolarTermInjector,
    SplashInjector, VerifyAccountActivityInjector,
    DefaultViewModelFactories.a_3, dagger.hilt.android.internal.managers.e_2.a_2, GeneratedComponent {
}
