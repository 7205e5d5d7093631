/*
 * Sign-out listener that clears the BaseAuthIapAdsActivity's currentUser whatever the outcome,
 * then hands the outcome to an optional extra listener.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import app.auth.signin.SignOutListener;

public class BaseAuthIapAdsActivityLogoutCallback implements SignOutListener {
    public final BaseAuthIapAdsActivity activity;
    public final SignOutListener logoutCallback;

    public BaseAuthIapAdsActivityLogoutCallback(BaseAuthIapAdsActivity activity,SignOutListener logoutCallback){
        this.activity = activity;
        this.logoutCallback = logoutCallback;
    }
    @Override
    public void onSuccess() {
        activity.currentUser = null;
        // onUserChanged receives null here, so implementations must handle it.
        activity.onUserChanged(activity.currentUser);
        if (logoutCallback != null){
            logoutCallback.onSuccess();
        }
    }

    @Override
    public void onFailure(String reason) {
        // A failed sign-out also clears the user, but without calling onUserChanged.
        activity.currentUser = null;
        if (logoutCallback != null){
            logoutCallback.onFailure(reason);
        }
    }
}
