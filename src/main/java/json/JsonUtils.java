package json;

import com.google.gson.Gson;

/**
 * Reads the app's JSON data (calendar files, settings records) with Gson.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    /**
     * Null for null or empty json; malformed json throws Gson's JsonSyntaxException.
     */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
