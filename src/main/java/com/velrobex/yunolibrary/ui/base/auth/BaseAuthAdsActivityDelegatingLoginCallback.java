/*
 * Sign-in listener that updates a BaseAuthAdsActivity's currentUser and then forwards every result
 * to an optional extra listener.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import app.auth.signin.SignInListener;

import com.velrobex.auth.YunoUser;

public class BaseAuthAdsActivityDelegatingLoginCallback implements SignInListener {
    public final BaseAuthAdsActivity activity;
    public final SignInListener loginCallback;

    public BaseAuthAdsActivityDelegatingLoginCallback(BaseAuthAdsActivity activity,SignInListener loginCallback){
        this.activity = activity;
        this.loginCallback = loginCallback;
    }
    @Override
    public void onSignedIn(YunoUser yunoUser) {
        // Change is judged by hashCode, and a null user on either side always triggers
        // onUserChanged.
        if (activity.currentUser == null || yunoUser == null || activity.currentUser.hashCode() != yunoUser.hashCode()) {
            activity.currentUser = yunoUser;
            activity.onUserChanged(activity.currentUser);
        }
        if (loginCallback != null){
            // Forwarded on every sign-in, changed or not, with the activity's stored user rather
            // than the raw argument.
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
