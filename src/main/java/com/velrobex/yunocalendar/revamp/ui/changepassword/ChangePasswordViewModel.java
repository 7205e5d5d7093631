package com.velrobex.yunocalendar.revamp.ui.changepassword;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.velrobex.yunocalendar.revamp.ui.base.BaseViewModel;

import datamanager.DataManager;
import scheduler.SchedulerProvider;

/**
 * The password form: the current password and the new one twice; on a reset (with the e-mailed
 * code as resetToken) no current password is asked. The binding checks and submits it.
 */
public class ChangePasswordViewModel extends BaseViewModel<ChangePasswordNavigator> {

    public final ObservableBoolean isPasswordReset = new ObservableBoolean(false);
    public final ObservableField<String> currentPassword = new ObservableField<>("");
    public final ObservableField<String> newPassword = new ObservableField<>("");
    public final ObservableField<String> confirmPassword = new ObservableField<>("");
    public final ObservableField<String> errorCurrentPassword = new ObservableField<>("");
    public final ObservableField<String> errorNewPassword = new ObservableField<>("");
    public final ObservableField<String> errorConfirmPassword = new ObservableField<>("");
    public final ObservableField<String> message = new ObservableField<>("");

    public String resetId;
    public String resetToken;

    public ChangePasswordViewModel(DataManager dataManager, SchedulerProvider schedulerProvider) {
        super(dataManager, schedulerProvider);
        setContentLoaded(true);
    }

    public String getString2(int stringId) {
        return getString(stringId);
    }
}
