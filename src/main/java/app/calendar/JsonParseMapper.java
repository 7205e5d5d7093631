/*
 * Maps a JSON string to a deferred Single that parses RegionAdditionalInfo with the supplied Gson;
 * kind picks a branch, but both branches build the same parser, so the result is the same for any
 * kind.
 */
package app.calendar;

import com.google.gson.Gson;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.functions.Function;

public final class JsonParseMapper implements Function {

    public final int kind;
    public final Gson gson;

    public JsonParseMapper(Gson gson, int kind) {
        this.kind = kind;
        this.gson = gson;
    }

    @Override
    public final Object apply(Object jsonData) {
        // Both variants parse the same way
        switch (kind) {
            case 0: {
                return Single.fromCallable(new RegionAdditionalInfoParser(gson, (String) jsonData));
            }
            default: {
                return Single.fromCallable(new RegionAdditionalInfoParser(gson, (String) jsonData));
            }
        }
    }
}
