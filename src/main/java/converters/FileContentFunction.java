package converters;

import app.calendar.CalendarDataSources;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

/**
 * Maps the gzip bytes of a downloaded data file to a single of its text.
 */
public final class FileContentFunction implements Function<byte[], Single<String>> {

    public static final FileContentFunction INSTANCE = new FileContentFunction();

    @Override
    public Single<String> apply(byte[] bytes) {
        return CalendarDataSources.fromBytes(bytes);
    }
}
