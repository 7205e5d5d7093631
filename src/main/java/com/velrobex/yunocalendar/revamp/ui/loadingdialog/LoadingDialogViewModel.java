package com.velrobex.yunocalendar.revamp.ui.loadingdialog;

/**
 * The view model of the loading dialog (LoadingDialogBinding); the dialog binds none of its fields.
 */
public class LoadingDialogViewModel {
}
