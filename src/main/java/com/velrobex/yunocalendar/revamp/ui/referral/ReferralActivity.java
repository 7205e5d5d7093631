/*
 * On creation the screen makes itself the view model's navigator, logs the screen event, stores
 * the current time as the last referral time and starts loadReferral. Results then come back
 * through the ReferralView methods: the progress is dismissed, or the screen copies, shares, opens
 * the code form or the hint, or closes. The only dialog state the screen keeps is held in the
 * invite form's local variables.
 */
package com.velrobex.yunocalendar.revamp.ui.referral;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.velrobex.colombiacalendar.BR;
import com.velrobex.colombiacalendar.R;

import app.core.AppUtils;
import databinding.ReferralBinding;
import databinding.ReferralFormBinding;
import databinding.ReferralFormBindingImpl;

/**
 * The referral screen: shows the user's code and shares it.
 */
public final class ReferralActivity extends Hilt_ReferralActivity<ReferralBinding, ReferralViewModel> implements ReferralView {

    /**
     * Cached so that the navigator set in onCreate and every later call use the same instance.
     */
    private ReferralViewModel viewModel;

    @Override
    public ReferralViewModel getViewModel() {
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(ReferralViewModel.class);
        }
        return viewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fragment_referral;
    }

    @Override
    public int getBindingVariable() {
        return BR.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before loadReferral, which only shows progress when navigator is
        // non-null.
        getViewModel().navigator = this;
        AppUtils.dispatchSingleEvent(this, "Referral Screen");
        // The time is stored on each opening, before the load starts and whether or not the load
        // succeeds.
        getViewModel().dataManager.setLastReferralTime(System.currentTimeMillis());
        getViewModel().loadReferral();
    }

    @Override
    public void hideProgress() {
        dismissProgress();
    }

    @Override
    public void hideDialog() {
        // Does the same as hideProgress: it only dismisses the progress.
        dismissProgress();
    }

    @Override
    public void onCloseClicked() {
        closeActivity();
    }

    @Override
    public void copyCode(String code) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The label string becomes the clip's description, and the code is the plain-text content.
        clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.referral_code_label), code));
        showToastRes(R.string.referral_code_copied);
    }

    @Override
    public void onInviteClicked() {
        // A fresh form is inflated on each tap, so no earlier input carries over.
        ReferralFormBinding form = ReferralFormBindingImpl.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(form.getRoot())
                .setPositiveButton(R.string.referral_apply, (d, which) -> getViewModel().applyReferralCode(form.editTextCode.getText().toString().trim()))
                .show();
        // Set after show because the listener needs the dialog reference; closing dismisses the
        // dialog without applying a code.
        form.iconTextViewClose.setOnClickListener(v -> dialog.dismiss());
    }

    @Override
    public void shareText(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        // The chooser lets the user pick any app that takes plain text.
        startActivity(Intent.createChooser(intent, getString(R.string.referral_share)));
    }

    @Override
    public void onHintClicked() {
        showSimpleDialog(getString(R.string.referral_code_label), getString(R.string.referral_hint));
    }
}
