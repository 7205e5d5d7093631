/*
 * Defers showing a simple alert dialog until run is called, so the work can be passed on as a
 * Runnable. Each of the three constructors records one owner (a BaseActivity, BaseDialogFragment
 * or BaseFragment) together with a kind code. run switches on that code, casts the owner back and
 * passes the title, message and click listener to DialogUtils.showAlertDialog. Fragment owners
 * hand over their host activity from getActivity.
 */
package app.basecompose;

import android.content.DialogInterface;

import com.velrobex.yunolibrary.ui.base.BaseActivity;
import com.velrobex.yunolibrary.ui.base.BaseDialogFragment;
import com.velrobex.yunolibrary.ui.base.BaseFragment;

import dialog.DialogUtils;

import java.util.Objects;

public final class AlertDialogRunnable implements Runnable {

    /**
     * Which kind of owner shows the dialog
     */
    public final int kind;

    /**
     * Typed as Object because it may hold any of the three owner types; kind says which cast in
     * run matches it.
     */
    public final Object context;

    public final String title;

    public final String message;

    public final DialogInterface.OnClickListener listener;

    /**
     * BaseActivity instance
     */
    public AlertDialogRunnable(final BaseActivity activity,
                               final String title,
                               final String message,
                               final DialogInterface.OnClickListener listener) {
        // Kind 0 marks an activity owner; the fragment constructors use 1 and 2.
        this.kind = 0;
        this.context = activity;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }
    /**
     * BaseDialog fragment instance
     */
    public AlertDialogRunnable(final BaseDialogFragment fragment,
                               final String title,
                               final String message,
                               final DialogInterface.OnClickListener listener) {
        this.kind = 1;
        this.context = fragment;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }
    /**
     * Fragment instance
     */
    public AlertDialogRunnable(final BaseFragment fragment,
                               final String title,
                               final String message,
                               final DialogInterface.OnClickListener listener) {
        this.kind = 2;
        this.context = fragment;
        this.title = title;
        this.message = message;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched explicitly; 2, and any other value, fall to the default branch,
        // which casts the owner to BaseFragment.
        switch (this.kind) {
            case 0:
                BaseActivity context = (BaseActivity) this.context;
                String title = this.title;
                String message = this.message;
                DialogInterface.OnClickListener listener = this.listener;
                BaseActivity baseActivity = context;
                // Here the activity itself is the dialog's context, and a null owner throws
                // NullPointerException before DialogUtils is reached.
                Objects.requireNonNull(baseActivity);
                DialogUtils.showAlertDialog(baseActivity, title, message, listener);
                return;
            case 1:
                BaseDialogFragment fragment = (BaseDialogFragment) this.context;
                String title2 = this.title;
                String message2 = this.message;
                DialogInterface.OnClickListener listener2 = this.listener;
                BaseDialogFragment baseDialogFragment = fragment;
                // A dialog fragment passes its host activity, not itself, as the dialog context.
                DialogUtils.showAlertDialog(baseDialogFragment.getActivity(), title2, message2, listener2);
                return;
            default:
                BaseFragment fragment2 = (BaseFragment) this.context;
                String title3 = this.title;
                String message3 = this.message;
                DialogInterface.OnClickListener listener3 = this.listener;
                BaseFragment baseFragment = fragment2;
                DialogUtils.showAlertDialog(baseFragment.getActivity(), title3, message3, listener3);
                return;
        }
    }
}
