package app.basecompose;

import com.velrobex.yunolibrary.ui.base.BaseComposeActivity;

import gv.m_2;
import wu.o_2;

/**
 * Dismisses the activity's alert dialog
 */
public final class ActivityRefreshAction extends m_2 implements fv.a_2 {

    /**
     * Activity
     */
    public final BaseComposeActivity<BaseComposeViewModel> activity;

    /**
     * Only dismisses the dialog. Unlike ActivityFinishAction, it takes no callback to run
     * afterwards.
     */
    @Override
    public Object p() {
        this.activity.dismissAlertDialog();
        return o_2.a;
    }

    /**
     * @param activity Activity that shows the dialog
     */
    public ActivityRefreshAction(BaseComposeActivity<BaseComposeViewModel> activity) {
        super(0);
        this.activity = activity;
    }
}
