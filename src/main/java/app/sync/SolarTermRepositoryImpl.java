/*
 * Provides solar terms by wrapping a SolarTermsFetchTask in Single.fromCallable. No network work
 * happens until the Single is subscribed, and each subscription runs the task again.
 */
package app.sync;

import android.content.Context;

import com.velrobex.yunocalendar.revamp.data.model.SolarTerm;

import java.util.List;

import io.reactivex.rxjava3.core.Single;

public class SolarTermRepositoryImpl implements SolarTermRepository {
    /**
     * The fetch task reads this context for the API base URL and for the node-name string
     * resources.
     */
    public final Context context;
    public SolarTermRepositoryImpl(Context context) {
        this.context = context;
    }

    @Override
    public Single<List<SolarTerm>> fetchSolarTerms(int year, String accessToken) {
        SolarTermsFetchTask rawSolarTerms = new SolarTermsFetchTask(this, year, accessToken);
        return Single.fromCallable(rawSolarTerms);
    }
}
