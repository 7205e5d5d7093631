package app.helpers;

import android.content.Context;

import app.calendar.CalYearJsonLoader;

import com.velrobex.calendardatamodel.model.CalYear;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps a year's JSON text to a single of its CalYear, with festival details filled into each cell
 * by CalYearJsonLoader when the single runs.
 */
public final class CalYearParser implements Function<String, Single<CalYear>> {

    public final Context context;

    public CalYearParser(Context context) {
        this.context = context;
    }

    @Override
    public Single<CalYear> apply(String json) {
        return Single.fromCallable(new CalYearJsonLoader(json, context));
    }
}
