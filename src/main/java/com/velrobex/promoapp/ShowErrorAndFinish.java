/*
 * Runs on the UI thread after a failed fetch. It dismisses the progress dialog, shows the error as
 * a short toast and then finishes the activity, in that order.
 */
package com.velrobex.promoapp;

import android.widget.Toast;

public class ShowErrorAndFinish  implements Runnable{

    public final PromoAppActivity.PromoAppLoadListener outer;
    public final String errorMessage;

    public ShowErrorAndFinish(PromoAppActivity.PromoAppLoadListener outer, String errorMessage) {
        this.outer = outer;
        this.errorMessage = errorMessage;
    }

    @Override
    public void run() {
        PromoAppActivity.dismissProgressDialog(outer.activity);
        Toast.makeText(outer.activity.context, errorMessage, Toast.LENGTH_SHORT).show();
        outer.activity.finish();
    }
}
