/*
 * Sign-in listener that copies a reported user into a BaseAuthActivity and announces changes;
 * failures are ignored.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import app.auth.signin.SignInListener;

import com.velrobex.auth.YunoUser;

public class BaseAuthActivityLoginCallback implements SignInListener {
    public final BaseAuthActivity activity;
    public BaseAuthActivityLoginCallback(BaseAuthActivity activity){
        this.activity = activity;
    }
    @Override
    public void onSignedIn(YunoUser yunoUser) {
        // Users are compared only by hashCode. A null on either side always counts as a change,
        // even null to null.
        if (activity.currentUser == null || yunoUser == null || activity.currentUser.hashCode() != yunoUser.hashCode()) {
            activity.currentUser = yunoUser;
            activity.onUserChanged(activity.currentUser);
        }
    }

    @Override
    public void onFailure(String errMessage) {

    }
}
