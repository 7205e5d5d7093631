package app.helpers;

import app.calendar.CalendarDataSources;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the gzip bytes of a calendar data file to a single of its decompressed JSON text.
 */
public final class BytesMapper implements Function<byte[], Single<String>> {

    public static final BytesMapper INSTANCE = new BytesMapper();

    @Override
    public Single<String> apply(byte[] bytes) {
        return CalendarDataSources.fromBytes(bytes);
    }
}
