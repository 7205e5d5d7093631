package app.basecompose;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismisses the activity's alert dialog, then runs the callback
 */
public final class ActivityFinishAction extends Lambda implements Function0 {

    /**
     * Activity
     */
    public final BaseComposeActivity<BaseComposeViewModel> activity;

    /**
     * Custom action
     */
    public final Function0<Unit> callback;

    /**
     * The dialog is dismissed first, so the callback always runs with it already closed.
     */
    @Override
    public Object invoke() {
        this.activity.dismissAlertDialog();
        // The callback runs on every invocation, with no check of its own result.
        this.callback.invoke();
        return Unit.INSTANCE;
    }

    /**
     * @param activity Activity that shows the dialog
     * @param callback Custom callback
     */
    public ActivityFinishAction(BaseComposeActivity<BaseComposeViewModel> activity,
                                Function0<Unit> callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }
}
