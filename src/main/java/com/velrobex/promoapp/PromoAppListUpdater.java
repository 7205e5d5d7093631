/*
 * Runs on the UI thread after a successful fetch: installs a new PromoAppAdapter with the
 * activity's click listener and a vertical LinearLayoutManager, then dismisses the progress
 * dialog.
 */
package com.velrobex.promoapp;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

public class PromoAppListUpdater implements Runnable {

    public final PromoAppActivity.PromoAppLoadListener outer;
    public final ArrayList promoApps;

    public PromoAppListUpdater(PromoAppActivity.PromoAppLoadListener outer, ArrayList promoApps) {
        this.outer = outer;
        this.promoApps = promoApps;
    }

    @Override
    public void run() {
        outer.activity.adapter = new PromoAppAdapter(promoApps, outer.activity.itemClickListener);
        outer.activity.recyclerView.setLayoutManager(new LinearLayoutManager(outer.activity.context));
        // Tells RecyclerView that item changes do not alter its own size, which lets it skip some
        // layout passes.
        outer.activity.recyclerView.setHasFixedSize(true);
        outer.activity.recyclerView.setAdapter(outer.activity.adapter);
        PromoAppActivity.dismissProgressDialog(outer.activity);
    }
}
