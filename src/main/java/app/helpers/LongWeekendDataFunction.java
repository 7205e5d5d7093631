package app.helpers;

import app.calendar.CalendarDataSources;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the gzip bytes of a long-weekend file to a single of its JSON text.
 */
public final class LongWeekendDataFunction implements Function<byte[], Single<String>> {

    public static final LongWeekendDataFunction INSTANCE = new LongWeekendDataFunction();

    @Override
    public Single<String> apply(byte[] bytes) {
        return CalendarDataSources.fromBytes(bytes);
    }
}
