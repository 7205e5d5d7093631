/*
 * Defers showing a two-button confirm dialog until run is called, so the work can be handed on as
 * a Runnable. Each constructor stores one owner (a BaseActivity, BaseDialogFragment or
 * BaseFragment) plus a kind code, the title, message, two button texts and two click listeners.
 * run switches on the kind, casts the owner back and passes everything in the same order to
 * DialogUtils.showConfirmDialog. Fragment owners supply their host activity.
 */
package app.basecompose;

import android.content.DialogInterface;

import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseDialogFragment;
import com.velrobex.yunolibrary.ui.base.BaseFragment;

import dialog.DialogUtils;

import java.util.Objects;

public final class ConfirmDialogRunnable implements Runnable {

    /**
     * Which kind of owner shows the dialog
     */
    public final int kind;

    /**
     * Typed as Object since it may hold any of the three owner types; only the cast that matches
     * kind is valid in run.
     */
    public final Object context;

    public final String title;

    public final String message;

    /**
     * Passed to showConfirmDialog as the fourth argument, right after the message, with secondText
     * fifth; the call is positional, so this order must stay aligned with that method's
     * parameters.
     */
    public final String firstText;

    public final String secondText;

    /**
     * Passed sixth and seventh, in this order, to showConfirmDialog; each listener is stored as
     * given, and none is null-checked here.
     */
    public final DialogInterface.OnClickListener positiveListener;

    public final DialogInterface.OnClickListener negativeListener;

    /**
     * BaseActivity instance
     */
    public ConfirmDialogRunnable(final BaseActivity activity,
                                 final String title,
                                 final String message,
                                 final String firstText,
                                 final String secondText,
                                 final DialogInterface.OnClickListener positiveListener,
                                 final DialogInterface.OnClickListener negativeListener) {
        // Kind 0 is the activity owner; the dialog-fragment and fragment constructors set 1 and 2.
        this.kind = 0;
        this.context = activity;
        this.title = title;
        this.message = message;
        this.firstText = firstText;
        this.secondText = secondText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }
    /**
     * BaseDialog fragment instance
     */
    public ConfirmDialogRunnable(final BaseDialogFragment fragment,
                                 final String title,
                                 final String message,
                                 final String firstText,
                                 final String secondText,
                                 final DialogInterface.OnClickListener positiveListener,
                                 final DialogInterface.OnClickListener negativeListener) {
        this.kind = 1;
        this.context = fragment;
        this.title = title;
        this.message = message;
        this.firstText = firstText;
        this.secondText = secondText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }
    /**
     * Fragment instance
     */
    public ConfirmDialogRunnable(final BaseFragment fragment,
                                 final String title,
                                 final String message,
                                 final String firstText,
                                 final String secondText,
                                 final DialogInterface.OnClickListener positiveListener,
                                 final DialogInterface.OnClickListener negativeListener) {
        this.kind = 2;
        this.context = fragment;
        this.title = title;
        this.message = message;
        this.firstText = firstText;
        this.secondText = secondText;
        this.positiveListener = positiveListener;
        this.negativeListener = negativeListener;
    }

    @Override
    public final void run() {
        // Kind 2 has no case of its own: it, like any value other than 0 or 1, reaches the default
        // branch, which casts the owner to BaseFragment.
        switch (this.kind) {
            case 0:
                BaseActivity context = (BaseActivity) this.context;
                String title = this.title;
                String message = this.message;
                String firstText = this.firstText;
                String secondText = this.secondText;
                DialogInterface.OnClickListener positiveListener = this.positiveListener;
                DialogInterface.OnClickListener negativeListener = this.negativeListener;
                BaseActivity baseActivity = context;
                // Only the activity branch null-checks its owner, throwing NullPointerException
                // before any dialog work; the activity itself becomes the dialog context.
                Objects.requireNonNull(baseActivity);
                DialogUtils.showConfirmDialog(baseActivity, title, message, firstText, secondText, positiveListener, negativeListener);
                return;
            case 1:
                BaseDialogFragment fragment = (BaseDialogFragment) this.context;
                String title2 = this.title;
                String message2 = this.message;
                String firstText2 = this.firstText;
                String secondText2 = this.secondText;
                DialogInterface.OnClickListener positiveListener2 = this.positiveListener;
                DialogInterface.OnClickListener negativeListener2 = this.negativeListener;
                BaseDialogFragment baseDialogFragment = fragment;
                // getActivity supplies the fragment's host activity, which becomes the dialog's
                // context.
                DialogUtils.showConfirmDialog(baseDialogFragment.getActivity(), title2, message2, firstText2, secondText2, positiveListener2, negativeListener2);
                return;
            default:
                BaseFragment fragment2 = (BaseFragment) this.context;
                String title3 = this.title;
                String message3 = this.message;
                String firstText3 = this.firstText;
                String secondText3 = this.secondText;
                DialogInterface.OnClickListener positiveListener3 = this.positiveListener;
                DialogInterface.OnClickListener negativeListener3 = this.negativeListener;
                BaseFragment baseFragment = fragment2;
                // Same hand-off as the dialog-fragment branch, using the plain fragment's host
                // activity.
                DialogUtils.showConfirmDialog(baseFragment.getActivity(), title3, message3, firstText3, secondText3, positiveListener3, negativeListener3);
                return;
        }
    }
}
