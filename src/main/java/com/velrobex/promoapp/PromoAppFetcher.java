package com.velrobex.promoapp;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.velrobex.colombiacalendar.R;

import iw.v_2;
import iw.y_2;

import listener.PromoAppLoadCallback;

import java.util.ArrayList;

/**
 * Meant to run off the UI thread, since it makes a blocking network call.
 */
public class PromoAppFetcher implements Runnable {

    public final Context context;
    public final PromoAppLoadCallback listener;

    public PromoAppFetcher(Context context, PromoAppLoadCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void run() {
        String url = context.getString(R.string.more_apps_url);
        v_2 client = new v_2();
        y_2.a_2 builder = new y_2.a_2();
        builder.g(url);
        y_2 request = builder.a();
        // Any failure, network or parse, is logged and reported as one localised message. Both
        // callbacks run on this worker thread, not the UI thread.
        try {
            String jsonString = FirebasePerfOkHttpClient.execute(client.a(request)).g.o();
            ArrayList<PromoApp> promoApps = PromoApp.deserialiseList(jsonString);
            listener.onDataLoaded(promoApps);
        } catch (Exception e){
            e.printStackTrace();
            String errorMessage = context.getString(R.string.error_occurred);
            listener.onError(errorMessage);
        }
    }
}
