/*
 * Wraps a single BaseComposeActivity as a no-argument Kotlin function; invoking it only dismisses
 * that activity's alert dialog and hands back Unit.INSTANCE.
 */
package app.basecompose;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismisses the activity's alert dialog
 */
public final class ActivityRefreshAction extends Lambda implements Function0 {

    /**
     * Activity
     */
    public final BaseComposeActivity<BaseComposeViewModel> activity;

    @Override
    public Object invoke() {
        this.activity.dismissAlertDialog();
        return Unit.INSTANCE;
    }

    /**
     * @param activity Activity that shows the dialog
     */
    public ActivityRefreshAction(BaseComposeActivity<BaseComposeViewModel> activity) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.activity = activity;
    }
}
