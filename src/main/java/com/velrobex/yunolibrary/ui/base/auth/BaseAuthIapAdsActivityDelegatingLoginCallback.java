/*
 * Sign-in listener that updates a BaseAuthIapAdsActivity's currentUser, then relays each result to
 * an optional extra listener.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import app.auth.signin.SignInListener;

import com.velrobex.auth.YunoUser;

public class BaseAuthIapAdsActivityDelegatingLoginCallback implements SignInListener {
    public final BaseAuthIapAdsActivity activity;
    public final SignInListener loginCallback;

    public BaseAuthIapAdsActivityDelegatingLoginCallback(BaseAuthIapAdsActivity activity,SignInListener loginCallback){
        this.activity = activity;
        this.loginCallback = loginCallback;
    }
    @Override
    public void onSignedIn(YunoUser yunoUser) {
        // A user counts as changed when the hash codes differ or either side is null, so null
        // followed by null still fires.
        if (activity.currentUser == null || yunoUser == null || activity.currentUser.hashCode() != yunoUser.hashCode()) {
            activity.currentUser = yunoUser;
            activity.onUserChanged(activity.currentUser);
        }
        if (loginCallback != null){
            // Relayed whether or not the user changed, passing the activity's stored user.
            loginCallback.onSignedIn(activity.currentUser);
        }
    }

    @Override
    public void onFailure(String errMessage) {
        if (loginCallback != null){
            loginCallback.onFailure(errMessage);
        }
    }
}
