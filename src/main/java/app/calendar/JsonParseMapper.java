package app.calendar;

import com.google.gson.Gson;

/**
 * kind is stored but does not change the result. Input must be a String, or the cast throws
 * ClassCastException.
 */
public final class JsonParseMapper implements bu.d_2 {

    public final int kind;
    public final Gson gson;

    public JsonParseMapper(Gson gson, int kind) {
        this.kind = kind;
        this.gson = gson;
    }

    @Override
    public final Object b(Object jsonData) {
        // Both variants parse the same way
        switch (kind) {
            case 0: {
                // Returns a deferred wrapper, so JSON errors surface when it runs.
                return new ku.c_2<>(new RegionAdditionalInfoParser(gson, (String) jsonData), 1);
            }
            default: {
                return new ku.c_2<>(new RegionAdditionalInfoParser(gson, (String) jsonData), 1);
            }
        }
    }
}
