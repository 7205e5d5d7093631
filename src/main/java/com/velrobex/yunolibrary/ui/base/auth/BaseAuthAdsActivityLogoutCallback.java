/*
 * Sign-out listener that clears the BaseAuthAdsActivity's currentUser on either outcome, then
 * passes the outcome on to an optional extra listener.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import app.auth.signin.SignOutListener;

public class BaseAuthAdsActivityLogoutCallback implements SignOutListener {
    public final BaseAuthAdsActivity activity;
    public final SignOutListener logoutCallback;

    public BaseAuthAdsActivityLogoutCallback(BaseAuthAdsActivity activity,SignOutListener logoutCallback){
        this.activity = activity;
        this.logoutCallback = logoutCallback;
    }
    @Override
    public void onSuccess() {
        activity.currentUser = null;
        // Subclasses receive null here, so onUserChanged must accept it.
        activity.onUserChanged(activity.currentUser);
        if (logoutCallback != null){
            logoutCallback.onSuccess();
        }
    }

    @Override
    public void onFailure(String reason) {
        // On failure the user is still cleared, but onUserChanged is not called.
        activity.currentUser = null;
        if (logoutCallback != null){
            logoutCallback.onFailure(reason);
        }
    }
}
