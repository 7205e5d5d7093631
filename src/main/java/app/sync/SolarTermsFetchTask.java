/*
 * Fetches one year's solar terms as JSON over HTTP and parses them with Gson. The call method
 * builds a path that files the year under its century and decade. It appends the access token as a
 * query parameter, then performs a blocking request. The result is a list that is empty when the
 * body is empty, is the literal null, or parses to null. SolarTermRepositoryImpl runs it through
 * Single.fromCallable, so any thrown exception reaches subscribers as an error.
 */
package app.sync;

import android.text.TextUtils;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;
import com.velrobex.colombiacalendar.R;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import logging.AppLogger;
import network.ServerSettings;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class SolarTermsFetchTask implements Callable {
    public final String accessToken;
    public final SolarTermRepositoryImpl repository;
    public final int year;

    public SolarTermsFetchTask(final SolarTermRepositoryImpl repository, final int year, final String accessToken) {
        this.repository = repository;
        this.year = year;
        this.accessToken = accessToken;
    }

    @Override
    public Object call() throws Exception {
        // Integer division builds the buckets. For example, 1987 gives "19xx", "198x" and "1987".
        String centuryKey = String.valueOf(this.year / 100) + "xx";
        String decadeKey = String.valueOf(this.year / 10) + "x";
        String yearKey = String.valueOf(this.year);
        // <db url>/<solar terms node>/<century>xx/<decade>x/<year>/<value node>.json
        StringBuilder urlBuilder = new StringBuilder();
        urlBuilder.append(ServerSettings.getApiBaseUrl(this.repository.context) + "db");
        urlBuilder.append("/");
        urlBuilder.append(this.repository.context.getString(R.string.solarterms_node));
        urlBuilder.append("/");
        urlBuilder.append(centuryKey);
        urlBuilder.append("/");
        urlBuilder.append(decadeKey);
        urlBuilder.append("/");
        urlBuilder.append(yearKey);
        urlBuilder.append("/");
        urlBuilder.append(this.repository.context.getString(R.string.solarterms_value_node));
        urlBuilder.append(".json");
        // The URL is captured before the token is appended, so the log line below never contains
        // the token.
        String loggedUrl = urlBuilder.toString();
        urlBuilder.append("?access_token=");
        String solarTermsUrl = urlBuilder.append(this.accessToken).toString();
        AppLogger.tree.log("SolarTerms URL: " + loggedUrl, new Object[0]);
        OkHttpClient httpClient = new OkHttpClient();
        Request.Builder builder = new Request.Builder();
        builder.url(solarTermsUrl);
        // The request runs synchronously on the calling thread, and the whole body is read into
        // one string.
        String body = FirebasePerfOkHttpClient.execute(httpClient.newCall(builder.build())).body().string();
        List list;
        // A body that is the literal "null" in any letter case, or is empty, gives an empty list
        // without calling Gson.
        if (!body.equalsIgnoreCase("null") && !TextUtils.isEmpty(body)) {
            list = (List) new Gson().fromJson(body, new SolarTermListTypeToken(this.repository).getType());
            // Gson returns null for an empty JSON document such as a whitespace-only body, so this
            // keeps the result non-null.
            if (list == null) {
                list = new ArrayList<>();
            }
        } else {
            list = new ArrayList<>();
        }
        return list;
    }
}
