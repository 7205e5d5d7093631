/*
 * Sign-in listener that stores a reported user on a BaseAuthIapAdsNonMvvmActivity and announces
 * changes; failures are ignored.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import app.auth.signin.SignInListener;

import com.velrobex.auth.YunoUser;

public class BaseAuthIapAdsNonMvvmActivityLoginCallback implements SignInListener {
    public final BaseAuthIapAdsNonMvvmActivity activity;
    public BaseAuthIapAdsNonMvvmActivityLoginCallback(BaseAuthIapAdsNonMvvmActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSignedIn(YunoUser yunoUser) {
        // Only hash codes are compared. A null user on either side, even null to null, always
        // calls onUserChanged.
        if (activity.currentUser == null || yunoUser == null || activity.currentUser.hashCode() != yunoUser.hashCode()) {
            activity.currentUser = yunoUser;
            activity.onUserChanged(activity.currentUser);
        }
    }

    @Override
    public void onFailure(String errMessage) {

    }
}
