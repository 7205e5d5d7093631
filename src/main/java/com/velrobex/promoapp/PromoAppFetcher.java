/*
 * Runs on a worker thread: builds the promo-list URL, fetches it with OkHttp through Firebase
 * Performance's wrapper, parses the body with PromoApp.deserialiseList and passes the list or an
 * error message to the callback.
 */
package com.velrobex.promoapp;

import android.content.Context;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.velrobex.colombiacalendar.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import listener.PromoAppLoadCallback;
import network.ServerSettings;

import java.util.ArrayList;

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
        // The list is kept on the app's server: it follows the server setting when that is changed.
        url = url.replace(context.getString(R.string.api_base_url), ServerSettings.getApiBaseUrl(context));
        OkHttpClient client = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        try {
            String jsonString = FirebasePerfOkHttpClient.execute(client.newCall(request)).body().string();
            ArrayList<PromoApp> promoApps = PromoApp.deserialiseList(jsonString);
            listener.onDataLoaded(promoApps);
        } catch (Exception e){
            e.printStackTrace();
            String errorMessage = context.getString(R.string.error_occurred);
            listener.onError(errorMessage);
        }
    }
}
