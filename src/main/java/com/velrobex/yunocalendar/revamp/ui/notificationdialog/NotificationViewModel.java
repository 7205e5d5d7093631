/*
 * Holds the notification dialog's bindable texts, along with its visibility and loading flags.
 */
package com.velrobex.yunocalendar.revamp.ui.notificationdialog;

import androidx.databinding.ObservableBoolean;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;
import androidx.databinding.ObservableField;
import scheduler.SchedulerProvider;

public class NotificationViewModel extends BaseViewModel<NotificationView> {

    /**
     * Each ObservableField starts null and notifies its bindings whenever it is set.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> message = new ObservableField<>();
    public ObservableField<String> buttonText = new ObservableField<>();
    public ObservableField<String> secondaryText = new ObservableField<>();

    //Observables
    public ObservableBoolean isVisible = new ObservableBoolean(false);
    /**
     * Starts false, like isVisible above; both boolean flags notify their bindings when set.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(false);

    public NotificationViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        // At construction, the base-class state is set to not loading and content loaded.
        setLoading(false);
        setContentLoaded(true);
    }

}
