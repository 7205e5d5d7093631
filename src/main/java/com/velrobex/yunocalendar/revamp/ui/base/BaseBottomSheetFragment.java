package com.velrobex.yunocalendar.revamp.ui.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A data-bound dialog that slides up from the bottom of the screen.
 */
public abstract class BaseBottomSheetFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<T, V> {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
