/*
 * Base for ad-enabled activities without a view model that also track sign-in. Activity results
 * are offered to SignInHelper first and reach the superclass only when unhandled. After
 * onPostCreate, a BaseAuthAdsNonMvvmActivityLoginCallback receives the restored user, stores it in
 * currentUser and calls onUserChanged on a change.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import android.content.Intent;
import android.os.Bundle;

import app.auth.signin.SignInHelper;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsNonMvvmActivity;

public abstract class BaseAuthAdsNonMvvmActivity extends BaseAdsNonMvvmActivity {
    public YunoUser currentUser;

    public abstract void onUserChanged(YunoUser user);

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!SignInHelper.handleActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SignInHelper.restoreSignIn(this, new BaseAuthAdsNonMvvmActivityLoginCallback(this));
    }

}
