/*
 * In-app-purchase activity base that adds sign-in tracking. SignInHelper gets first claim on every
 * activity result, and unclaimed results go to the superclass. Once onPostCreate has run,
 * restoreSignIn reports the user to a BaseAuthIapActivityLoginCallback, which keeps currentUser
 * current and calls onUserChanged whenever the user appears to differ.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.auth.signin.SignInHelper;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.iap.BaseIapActivity;

public abstract class BaseAuthIapActivity<T extends ViewDataBinding,V extends BaseViewModel> extends BaseIapActivity<T,V> {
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
        SignInHelper.restoreSignIn(this, new BaseAuthIapActivityLoginCallback(this));
    }
}
