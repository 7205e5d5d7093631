/*
 * Turns the data-bound dialog fragment base into a bottom sheet. onCreateDialog builds a
 * BottomSheetDialog with BottomSheetDialogTheme, and getTheme reports the same style so the two
 * agree.
 */
package com.velrobex.yunolibrary.ui.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velrobex.colombiacalendar.R;

public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<T, V> {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialogTheme;
    }
}
