/*
 * Base for activities without a view model that have purchases and ads plus sign-in tracking.
 * Activity results go to SignInHelper first and fall through to the superclass only when
 * unclaimed. After onPostCreate, a BaseAuthIapAdsNonMvvmActivityLoginCallback receives the
 * restored user, stores it and calls onUserChanged on a change.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import android.content.Intent;
import android.os.Bundle;

import app.auth.signin.SignInHelper;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsNonMvvmActivity;

public abstract class BaseAuthIapAdsNonMvvmActivity extends BaseIapAdsNonMvvmActivity {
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
        SignInHelper.restoreSignIn(this, new BaseAuthIapAdsNonMvvmActivityLoginCallback(this));
    }
}
