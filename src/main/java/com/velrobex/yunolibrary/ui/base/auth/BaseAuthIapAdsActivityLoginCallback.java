/*
 * Sign-in listener that records a reported user on a BaseAuthIapAdsActivity and reports changes;
 * failures are ignored.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import app.auth.signin.SignInListener;

import com.velrobex.auth.YunoUser;

public class BaseAuthIapAdsActivityLoginCallback implements SignInListener {
    public final BaseAuthIapAdsActivity activity;
    public BaseAuthIapAdsActivityLoginCallback(BaseAuthIapAdsActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSignedIn(YunoUser yunoUser) {
        // Users with equal hash codes are treated as the same. A null on either side is always
        // treated as a change.
        if (activity.currentUser == null || yunoUser == null || activity.currentUser.hashCode() != yunoUser.hashCode()) {
            activity.currentUser = yunoUser;
            activity.onUserChanged(activity.currentUser);
        }
    }

    @Override
    public void onFailure(String errMessage) {

    }
}
