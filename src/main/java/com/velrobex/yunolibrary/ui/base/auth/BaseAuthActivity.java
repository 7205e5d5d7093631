/*
 * Activity base that hands each activity result to SignInHelper first and passes only unclaimed
 * ones to the superclass. Once startup completes in onPostCreate, it asks
 * SignInHelper.restoreSignIn to report the signed-in user to a BaseAuthActivityLoginCallback,
 * which updates currentUser and calls onUserChanged when the user differs.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.auth.signin.SignInHelper;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;

public abstract class BaseAuthActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> {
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
        SignInHelper.restoreSignIn(this,new BaseAuthActivityLoginCallback(this));
    }

}
