package com.velrobex.yunolibrary.ui.base;

import android.app.Dialog;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.velrobex.colombiacalendar.R;

public abstract class BaseBottomSheetDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseDialogFragment<T, V> {

    /**
     * Both overrides use BottomSheetDialogTheme. Change them together so the built dialog and the
     * returned style match.
     */
    @Override
    public Dialog p4(Bundle savedInstanceState) {
        return new BottomSheetDialog(W3(), R.style.BottomSheetDialogTheme);
    }

    @Override
    public int o4() {
        return R.style.BottomSheetDialogTheme;
    }
}
