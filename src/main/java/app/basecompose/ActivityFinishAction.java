package app.basecompose;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import gv.m_2;
import wu.o_2;

/**
 * Dismisses the activity's alert dialog, then runs the callback
 */
public final class ActivityFinishAction extends m_2 implements fv.a_2 {

    /**
     * Activity
     */
    public final BaseComposeActivity<BaseComposeViewModel> activity;

    /**
     * Custom action
     */
    public final fv.a_2<o_2> callback;

    /**
     * The dialog is dismissed first, so the callback always runs with it already closed.
     */
    @Override
    public Object p() {
        this.activity.dismissAlertDialog();
        // The callback runs on every invocation, with no check of its own result.
        this.callback.p();
        return o_2.a;
    }

    /**
     * @param activity Activity that shows the dialog
     * @param callback Custom callback
     */
    public ActivityFinishAction(BaseComposeActivity<BaseComposeViewModel> activity,
                                fv.a_2<o_2> callback) {
        super(0);
        this.activity = activity;
        this.callback = callback;
    }
}
