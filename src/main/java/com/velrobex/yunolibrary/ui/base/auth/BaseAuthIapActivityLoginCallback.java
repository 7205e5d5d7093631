/*
 * Sign-in listener that writes a reported user into a BaseAuthIapActivity and reports changes;
 * failures are ignored.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import app.auth.signin.SignInListener;

import com.velrobex.auth.YunoUser;

public class BaseAuthIapActivityLoginCallback implements SignInListener {
    public final BaseAuthIapActivity activity;

    public BaseAuthIapActivityLoginCallback(BaseAuthIapActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSignedIn(YunoUser yunoUser) {
        // Equality is by hashCode alone. Any null, even a repeated null, counts as a change.
        if (activity.currentUser == null || yunoUser == null || activity.currentUser.hashCode() != yunoUser.hashCode()) {
            activity.currentUser = yunoUser;
            activity.onUserChanged(activity.currentUser);
        }
    }

    @Override
    public void onFailure(String errMessage) {

    }
}
