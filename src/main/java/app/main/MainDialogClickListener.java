/*
 * Dispatches the main screen's dialog button clicks to one of six actions, chosen by the type code
 * given at construction. The actions are switching the shown region, enabling or declining
 * reminders, opening the store page for an update, opening a web page, and sharing the app. Each
 * branch takes its context, resources and view model from the activity held here, and most record
 * an analytics event. Only the region branch uses the clicked position, which must index the
 * region id array; the other branches ignore it.
 */
package app.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.activity.ReminderSettingsActivity;
import com.velrobex.yunocalendar.model.Region;
import com.velrobex.yunocalendar.revamp.ui.main.MainActivity;
import com.velrobex.yunocalendar.revamp.ui.main.MainNavigator;
import com.velrobex.yunocalendar.revamp.ui.main.MainViewModel;
import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseView;

import java.util.Objects;

import app.prefs.AppPrefs;
import app.core.AppUtils;
import app.settings2.RegionPrefs;
import kotlin.jvm.internal.Intrinsics;
import app.calendar.CalendarDataCache;
import app.reminder.ReminderSettings;

public final class MainDialogClickListener
        implements android.content.DialogInterface.OnClickListener {
    public final MainActivity activity;
    /**
     * 0 is region choice, 1 reminders yes, 2 reminders no, 3 update, 4 web page, and any other
     * value share.
     */
    public final int type;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.type) {
            case 0: {
                MainActivity this_ = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // The clicked list position indexes this array, so its order must match the list
                // the dialog showed; a position out of range throws.
                String[] regionIdsArray = this_.getResources().getStringArray(R.array.array_regions_id_include_all);
                Intrinsics.checkNotNullExpressionValue(regionIdsArray, "resources.getStringArray\u2026y_regions_id_include_all)");
                Region savedRegion = RegionPrefs.getSavedRegion(this_.context);
                Region newRegion = Region.regionStringKeyToRegion(regionIdsArray[which]);
                // Picking the region that is already saved does nothing: no save, event, cache
                // clear or refresh takes place.
                if (savedRegion.getId() != newRegion.getId()) {
                    MainViewModel viewModel = this_.getViewModel();
                    Objects.requireNonNull(viewModel);
                    // The new region is persisted as JSON before the cache is cleared and the
                    // saved region is read back.
                    AppPrefs.putString(viewModel.context, "regionToShowDataKey", newRegion.toJson());
                    BaseView eventNavigator = (MainNavigator) viewModel.navigator;
                    // The navigator may be unset, so each navigator call is skipped when it is
                    // null.
                    if (eventNavigator != null) {
                        eventNavigator.trackEvent("Changed Region (Main Activity)", Intrinsics.stringPlus("Changed to ", newRegion.getName(viewModel.context)));
                    }
                    BaseView toastNavigator = (MainNavigator) viewModel.navigator;
                    if (toastNavigator != null) {
                        toastNavigator.showToastRes(R.string.calendar_updated);
                    }
                    // Drops cached calendar data before the region is reread and the navigator is
                    // told of the change.
                    CalendarDataCache.clearCache();
                    // The saved region is read back instead of reusing newRegion, so regionKey
                    // reflects what is stored.
                    Region updatedRegion = RegionPrefs.getSavedRegion(viewModel.context);
                    viewModel.regionKey.set(updatedRegion.getRegionKey());
                    MainNavigator mainNavigator = viewModel.navigator;
                    if (mainNavigator != null) {
                        mainNavigator.onRegionChanged();
                    }
                }
                return;

            }
            case 1: {
                MainActivity this_ = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                // Reminders are switched on and the choice logged before the settings screen is
                // started.
                ReminderSettings.setReminderEnabled(this_.context, true);
                AppUtils.dispatchEvent(this_, "Reminder Feature Intro", "User clicked YES");
                Intent settingsActivity = new Intent(this_.context, ReminderSettingsActivity.class);
                this_.startActivity(settingsActivity);
                return;

            }
            case 2: {
                MainActivity this_ = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                ReminderSettings.setReminderEnabled(this_.context, false);
                AppUtils.dispatchEvent(this_, "Reminder Feature Intro", "User clicked NO");
                String string = this_.getString(R.string.reminder_dialog_intro_no_alert);
                // Declining switches reminders off and shows a notice with an empty title and no
                // click handler.
                this_.showAlertDialog("", string, null);
                return;

            }
            case 3: {
                BaseActivity this_ = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                AppUtils.dispatchEvent(this_, "Update App", "Clicked on Update " +
                        "at Main Screen Prompt");
                Context context = this_.context;
                // The store app's market URI is tried first; if no activity can handle it, the
                // catch falls back to the store's web page for the same package name.
                Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
                Intent goToMarket = new Intent("android.intent.action.VIEW", uri);
                goToMarket.addFlags(1208483840);
                try {
                    context.startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    Uri webUri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
                    context.startActivity(new Intent("android.intent.action.VIEW", webUri));
                }
                return;

            }
            case 4: {
                Activity this_ = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                Uri uri = Uri.parse("https://discover.portal.example/vendor");
                // Opens a fixed web address with a plain view intent; no event is logged for this
                // choice.
                this_.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;

            }
            default: {
                MainActivity this_ = this.activity;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this_, "this$0");
                AppUtils.dispatchEvent(this_, "MainActivity Share", "Event: MainActivity Share");
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setType("text/plain");
                // The share text is the share_message template filled with the dynamic_link
                // string.
                shareIntent.putExtra("android.intent.extra.TEXT", this_.getString(R.string.share_message, this_.getString(R.string.dynamic_link)));
                // A chooser titled from share_dialog_title lets the user pick the target app.
                this_.context.startActivity(Intent.createChooser(shareIntent, this_.getString(R.string.share_dialog_title)));
                return;
            }
        }

    }

    public MainDialogClickListener(MainActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
}
