/*
 * Base for activities with both in-app purchases and ads that also follows the signed-in user.
 * SignInHelper handles activity results first, and the superclass sees only the rest. After
 * onPostCreate, a BaseAuthIapAdsActivityLoginCallback takes the restored user, stores it in
 * currentUser and calls onUserChanged when it changes.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.auth.signin.SignInHelper;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.iap.BaseIapAdsActivity;

public abstract class BaseAuthIapAdsActivity<T extends ViewDataBinding,V extends BaseViewModel> extends BaseIapAdsActivity<T,V> {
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
        SignInHelper.restoreSignIn(this, new BaseAuthIapAdsActivityLoginCallback(this));
    }
}
