/*
 * Sign-in listener that stores a reported user on a BaseAuthAdsNonMvvmActivity and reports
 * changes; failures do nothing.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import app.auth.signin.SignInListener;

import com.velrobex.auth.YunoUser;

public class BaseAuthAdsNonMvvmActivityLoginCallback implements SignInListener {
    public final BaseAuthAdsNonMvvmActivity activity;
    public BaseAuthAdsNonMvvmActivityLoginCallback(BaseAuthAdsNonMvvmActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSignedIn(YunoUser yunoUser) {
        // Only hash codes are compared. A null on either side, including null to null, always
        // fires onUserChanged.
        if (activity.currentUser == null || yunoUser == null || activity.currentUser.hashCode() != yunoUser.hashCode()) {
            activity.currentUser = yunoUser;
            activity.onUserChanged(activity.currentUser);
        }
    }

    @Override
    public void onFailure(String errMessage) {

    }
}
