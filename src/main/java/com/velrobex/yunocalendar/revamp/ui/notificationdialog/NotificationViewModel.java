package com.velrobex.yunocalendar.revamp.ui.notificationdialog;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;
import n3.f_2;
import scheduler.SchedulerProvider;

/**
 * Screen state for the notification dialog; its view type is NotificationView.
 */
public class NotificationViewModel extends BaseViewModel<NotificationView> {

    /**
     * Each text holder is created empty, so bound fields have no value until set.
     */
    public f_2<String> title = new f_2<>();
    public f_2<String> message = new f_2<>();
    public f_2<String> buttonText = new f_2<>();
    public f_2<String> secondaryText = new f_2<>();

    //Observables
    public ObservableBoolean isVisible = new ObservableBoolean(false);
    public ObservableBoolean isLoading = new ObservableBoolean(false);

    /**
     * The dialog starts hidden and not loading, since isVisible and isLoading both begin false.
     */
    public NotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setLoading(false);
        setActive(true);
    }

}
