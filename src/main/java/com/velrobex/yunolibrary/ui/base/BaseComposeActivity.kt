package com.velrobex.yunolibrary.ui.base

import androidx.compose.material.AlertDialog
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import app.basecompose.BaseComposeUiState
import app.basecompose.BaseComposeView
import app.basecompose.BaseComposeViewModel
import com.velrobex.colombiacalendar.R

/**
 * Activity base of the Compose screens. The progress loader and the alert dialog are states of the
 * view model's uiState (drawn by DialogStateContent with ProgressLoader and AlertDialogContent);
 * the activity is the view model's view.
 */
abstract class BaseComposeActivity<V> : BaseNonMvvmActivity(), BaseComposeView {

    /** Run when the alert dialog is dismissed from outside its buttons. */
    @JvmField
    var onAlertDialogDismissRequest: () -> Unit = { dismissAlertDialog() }

    /** Run by the alert dialog's confirm button. */
    @JvmField
    var onAlertDialogConfirm: () -> Unit = { dismissAlertDialog() }

    /** Run by the alert dialog's dismiss button. */
    @JvmField
    var onAlertDialogDismiss: () -> Unit = { dismissAlertDialog() }

    /** A BaseComposeViewModel. */
    abstract fun getViewModel(): V

    private val uiState: BaseComposeUiState
        get() = (getViewModel() as BaseComposeViewModel<*, *>).uiState

    /** Makes this activity the view model's view; emits no UI. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    fun ObserveViewModel(viewModel: V) {
        (viewModel as BaseComposeViewModel<*, BaseComposeView>).view = this
    }

    @Composable
    fun ProgressLoader(onDismiss: () -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            CircularProgressIndicator()
        }
    }

    /** Buttons whose text is empty are left out. */
    @Composable
    fun AlertDialogContent(
        onDismissRequest: () -> Unit,
        title: String?,
        message: String?,
        confirmText: String?,
        dismissText: String?,
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            title = { Text(title.orEmpty()) },
            text = { Text(message.orEmpty()) },
            confirmButton = {
                if (!confirmText.isNullOrEmpty()) TextButton(onClick = onConfirm) { Text(confirmText) }
            },
            dismissButton = {
                if (!dismissText.isNullOrEmpty()) TextButton(onClick = onDismiss) { Text(dismissText) }
            }
        )
    }

    override fun showProgress() {
        uiState.progressDialogVisibility.value = true
    }

    override fun dismissProgress() {
        uiState.progressDialogVisibility.value = false
    }

    fun dismissAlertDialog() {
        uiState.alertDialogVisibility.value = false
    }

    /** Shows the alert dialog; confirm runs onConfirm after closing it. */
    fun showAlertDialog(title: String?, message: String?, confirmText: String?, dismissText: String?, onConfirm: () -> Unit) {
        uiState.alertDialogTitle.value = title
        uiState.alertDialogMessage.value = message
        uiState.alertDialogConfirmText.value = confirmText
        uiState.alertDialogDismissText.value = dismissText
        onAlertDialogConfirm = { dismissAlertDialog(); onConfirm() }
        uiState.alertDialogVisibility.value = true
    }

    override fun onLoadingStart() = showProgress()

    override fun onLoadingEnd() = dismissProgress()

    override fun onComplete() = dismissProgress()

    override fun onUiReady() = dismissProgress()

    override fun onError(message: Throwable) {
        dismissProgress()
        showAlertDialog(getString(R.string.ncutils_error), message.message, getString(android.R.string.ok), null) {}
    }

    override fun onErrorWithRetry(message: Throwable, callback: () -> Unit) {
        dismissProgress()
        showAlertDialog(getString(R.string.ncutils_error), message.message, getString(R.string.retry),
            getString(android.R.string.cancel), callback)
    }
}
