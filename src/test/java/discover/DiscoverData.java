/*
 * Reads the server's discover JSON file directly and derives what the screens should show. The
 * folder comes from the stubserver.data system property, or defaults to stubs/data relative to the
 * working directory. It provides titles of running or upcoming items, titles of one category, one
 * item by title, and each item's start and end as epoch milliseconds. Dates are whole days in the
 * America/Bogota zone.
 */
package discover;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * What the stand-in server holds (stubs/data/discover.json), read the way the server reads it, so
 * that the tests know what the screens must show.
 */
final class DiscoverData {

    private static final ZoneId COLOMBIA = ZoneId.of("America/Bogota");
    /**
     * The parsed file, read once in the constructor; tests also read its categories array
     * directly.
     */
    final JsonObject root;

    DiscoverData() throws Exception {
        root = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                System.getProperty("stubserver.data", "stubs/data"), "discover.json")), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    JsonArray discoveries() {
        return root.getAsJsonArray("discoveries");
    }

    static long start(JsonObject item) {
        // The start of the start date in that zone, in milliseconds.
        return LocalDate.parse(item.get("startDate").getAsString()).atStartOfDay(COLOMBIA).toInstant().toEpochMilli();
    }

    static long end(JsonObject item) {
        // The last millisecond of the end date: the start of the following day minus 1, so an item
        // is still current at any moment of its last day.
        return LocalDate.parse(item.get("endDate").getAsString()).plusDays(1).atStartOfDay(COLOMBIA).toInstant()
                .toEpochMilli() - 1;
    }

    /**
     * Titles of the discoveries running now (started, not ended), or of those still to start.
     */
    List<String> titles(boolean current, long now) {
        // With current true, an item counts if it has started and not ended, both bounds
        // inclusive; with false, only if it has not started yet. Ended items fall in neither list.
        List<String> titles = new ArrayList<>();
        for (JsonElement element : discoveries()) {
            JsonObject item = element.getAsJsonObject();
            boolean started = start(item) <= now;
            if (current ? started && end(item) >= now : !started) {
                titles.add(item.get("title").getAsString());
            }
        }
        return titles;
    }

    List<String> titlesOfCategory(int categoryId) {
        List<String> titles = new ArrayList<>();
        for (JsonElement element : discoveries()) {
            // The category field is read as an int and compared with the id.
            if (element.getAsJsonObject().get("category").getAsInt() == categoryId) {
                titles.add(element.getAsJsonObject().get("title").getAsString());
            }
        }
        return titles;
    }

    JsonObject discovery(String title) {
        for (JsonElement element : discoveries()) {
            // Returns the first item whose title matches exactly.
            if (element.getAsJsonObject().get("title").getAsString().equals(title)) {
                return element.getAsJsonObject();
            }
        }
        // When no title matches, the exception carries the title that was asked for.
        throw new IllegalArgumentException(title);
    }
}
