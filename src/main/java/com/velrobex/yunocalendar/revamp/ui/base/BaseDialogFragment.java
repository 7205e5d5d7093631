package com.velrobex.yunocalendar.revamp.ui.base;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's data-bound dialogs. The dialog's style and theme come from getDialogStyle and
 * getDialogTheme.
 */
public abstract class BaseDialogFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment<T, V> {

    /**
     * One of DialogFragment's STYLE_ constants.
     */
    public int getDialogStyle() {
        return STYLE_NORMAL;
    }

    /**
     * A theme resource, or 0 for the default.
     */
    public int getDialogTheme() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(getDialogStyle(), getDialogTheme());
    }
}
