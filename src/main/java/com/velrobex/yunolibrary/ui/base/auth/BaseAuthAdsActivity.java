/*
 * Ad-enabled activity base that also tracks the signed-in user. After startup, observeCurrentUser
 * asks SignInHelper to restore the sign-in and writes the reported user into currentUser, calling
 * onUserChanged when it differs. Activity results go to SignInHelper first and reach the
 * superclass only if it does not handle them.
 */
package com.velrobex.yunolibrary.ui.base.auth;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import app.auth.signin.SignInHelper;
import app.auth.signin.SignInListener;

import com.velrobex.auth.YunoUser;
import com.velrobex.yunolibrary.ui.base.BaseViewModel;
import com.velrobex.yunolibrary.ui.base.ads.BaseAdsActivity;

public abstract class BaseAuthAdsActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseAdsActivity<T, V> {
    public YunoUser currentUser;
    public abstract void onUserChanged(YunoUser user);

    public void observeCurrentUser(){
        SignInHelper.restoreSignIn(this, new SignInListener() {
            @Override
            public void onSignedIn(YunoUser yunoUser) {
                // Equal hash codes count as the same user and skip onUserChanged. Any null,
                // including a null user arriving while currentUser is already null, triggers it.
                if (currentUser == null || yunoUser == null || currentUser.hashCode() != yunoUser.hashCode()) {
                    currentUser = yunoUser;
                    onUserChanged(currentUser);
                }
            }

            @Override
            public void onFailure(String errMessage) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!SignInHelper.handleActivityResult(this, requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        observeCurrentUser();
    }

}
