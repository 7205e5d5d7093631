/*
 * Screen actions open to RegistrationViewModel through its navigator: opening verification, the
 * password and birthday dialogs, and returning credentials or a profile.
 */
package com.velrobex.yunocalendar.revamp.ui.registration;

import com.velrobex.yunocalendar.revamp.data.remote.model.UserProfile;
import com.velrobex.yunocalendar.revamp.ui.base.BaseView;

public interface RegistrationView extends BaseView {
    void openVerifyAccount(String emailAddress);

    void showChangePasswordInfo();

    void showBirthdayPicker();

    void finishWithCredentials(String email, String password);

    void finishWithProfile(UserProfile userProfile);
}
