/*
 * Forwards a row click to the adapter's OnItemClickListener, along with the PromoApp that was
 * bound to that row when this listener was made.
 */
package com.velrobex.promoapp;

import android.view.View;

public class PromoAppClickListener implements View.OnClickListener{

    public final PromoAppAdapter.OnItemClickListener listener;
    public final PromoApp promoApp;

    public PromoAppClickListener(PromoAppAdapter.PromoAppViewHolder viewHolder, PromoAppAdapter.OnItemClickListener listener, PromoApp promoApp) {
        this.listener = listener;
        this.promoApp = promoApp;
    }

    @Override
    public void onClick(View v) {
        listener.onItemClicked(promoApp);
    }

}
