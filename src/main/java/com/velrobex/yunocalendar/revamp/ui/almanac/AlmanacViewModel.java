/*
 * Holds the bindable state of the almanac screen: toolbar title, app version label, formatted date
 * text and the selected calendar. The constructor fills the title and version once. onDateSelected
 * and onCalendarChanged both record the new calendar and pass it on to the view through navigator.
 * Date selection also formats the date with the data manager's locale.
 */
package com.velrobex.yunocalendar.revamp.ui.almanac;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.databinding.ObservableBoolean;

import com.velrobex.colombiacalendar.R;
import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;
import androidx.databinding.ObservableField;
import scheduler.SchedulerProvider;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;

public class AlmanacViewModel extends BaseViewModel<AlmanacMvpView> {

    public final ObservableField<String> dateText = new ObservableField<>("");
    public ObservableField<String> toolbarTitle = new ObservableField<>("");
    public ObservableBoolean loadingVisible = new ObservableBoolean(false);
    public ObservableField<String> versionText = new ObservableField<>("");
    public Calendar selectedCalendar = Calendar.getInstance();
    public DateFormat dateFormat;

    public AlmanacViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        toolbarTitle.set(getString(R.string.toolbar_app_name));
        try{
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            // If the package lookup fails, the stack trace is printed and versionText stays empty.
            versionText.set("v"+packageInfo.versionName);
        }catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }

    }

    public void onDateSelected(Calendar calendar){
        // The caller's Calendar object is stored as is, so later changes the caller makes to it
        // show up here.
        selectedCalendar = calendar;
        Date date = calendar.getTime();
        // The formatter is built on the first selection and then reused, so a later locale change
        // in dataManager does not reach it.
        if(dateFormat == null){
            dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM,dataManager.getLocale());
        }
        String dateString = dateFormat.format(date);
        dateText.set(dateString);
        navigator.showDateText(dateString);
    }

    public void onCalendarChanged(Calendar calendar){
        selectedCalendar = calendar;
        navigator.showCalendar(calendar);
    }


}
