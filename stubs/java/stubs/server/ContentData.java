/*
 * Answers the read-only GET paths of a local backend from files in a data folder, with serve
 * handing back false for any path it does not match so the caller can handle it. The discover JSON
 * is parsed once on first use and cached under synchronization, then expanded into full entries
 * whose dates become epoch millis of the day's start or last moment in Bogota time. The list form
 * keeps only entries of the requested country, and featured banners resolve their ids against
 * those same entries. Every JSON reply has its "images/" strings rewritten to URLs built from the
 * request's Host header, and those URLs come back to the /images/ branch, which paints a flat
 * placeholder PNG. Airports are read from a TSV and filtered by text or by haversine distance,
 * solar-term dates are computed from a TSV formula with per-year adjustments, and the calendar
 * archive zips a folder walked in sorted order.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * The read-only part of the backend stand-in: the discover data (stubs/data/discover.json), the
 * airports (airports.tsv), the more-apps list (more_apps.json), the database REST read of the solar
 * terms (computed from solar_terms.tsv), the calendar data archive of a version (a zip of
 * src/main/assets) and placeholder images. The folders can be moved with the system properties
 * stubserver.data and stubserver.calendarData.
 */
final class ContentData {

    private static final ZoneId COLOMBIA = ZoneId.of("America/Bogota");
    private static final Pattern SOLAR_TERMS = Pattern.compile("/db/solarterms/.*/(\\d{4})/terms\\.json");
    private final Path data = Paths.get(System.getProperty("stubserver.data", "stubs/data"));
    private final Path calendarData = Paths.get(System.getProperty("stubserver.calendarData", "src/main/assets"));
    private JsonObject discover;

    /** Answers a GET of the content paths; false when the path is none of them. */
    boolean serve(HttpExchange ex, String path) throws IOException {
        Matcher solarTerms = SOLAR_TERMS.matcher(path);
        if (path.equals("/more-apps.json")) {
            JsonElement apps = withBase(JsonParser.parseString(read("more_apps.json")), base(ex));
            BackendServer.send(ex, 200, "application/json", BackendServer.GSON.toJson(apps).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/calendar-data/") && path.endsWith("_android.zip")) {
            BackendServer.send(ex, 200, "application/zip", zip(calendarData));
        } else if (solarTerms.matches()) {
            JsonElement terms = solarTerms(Integer.parseInt(solarTerms.group(1)));
            BackendServer.send(ex, 200, "application/json", BackendServer.GSON.toJson(terms).getBytes(StandardCharsets.UTF_8));
        } else if (path.startsWith("/images/")) {
            BackendServer.send(ex, 200, "image/png", placeholder(path));
        } else {
            return false;
        }
        return true;
    }

    /** The discoveries of a country (all when blank) with the categories and featured banners. */
    JsonObject discoverAll(String country, HttpExchange ex) throws IOException {
        JsonObject all = discover();
        JsonArray discoveries = new JsonArray();
        Map<Integer, JsonObject> byId = new HashMap<>();
        for (JsonElement item : all.getAsJsonArray("discoveries")) {
            JsonObject full = full(item.getAsJsonObject());
            if (country.isEmpty() || country.toUpperCase().contains(item.getAsJsonObject().get("country").getAsString())) {
                JsonObject simple = simplified(full);
                discoveries.add(simple);
                byId.put(full.get("id").getAsInt(), simple);
            }
        }
        JsonArray featured = new JsonArray();
        for (JsonElement banner : all.getAsJsonArray("featuredDiscoveries")) {
            JsonObject out = banner.deepCopy().getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement id : banner.getAsJsonObject().getAsJsonArray("content")) {
                if (byId.containsKey(id.getAsInt())) items.add(byId.get(id.getAsInt()));
            }
            out.add("content", items);
            out.addProperty("displayStartDate", time(out, "displayStartDate", false));
            out.addProperty("displayEndDate", time(out, "displayEndDate", true));
            featured.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("discoveries", discoveries);
        out.add("categories", all.getAsJsonArray("categories"));
        out.add("featuredDiscoveries", featured);
        return withBase(out, base(ex)).getAsJsonObject();
    }

    /** One discovery in full, by its id. */
    JsonObject discovery(String id, HttpExchange ex) throws IOException {
        for (JsonElement item : discover().getAsJsonArray("discoveries")) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return withBase(full(item.getAsJsonObject()), base(ex)).getAsJsonObject();
            }
        }
        throw new BackendServer.Failure(404, "This discovery is no longer available.");
    }

    /** Whether the discovery is offered in the country. */
    JsonPrimitive discoveryAvailable(String id, String country) throws IOException {
        for (JsonElement item : discover().getAsJsonArray("discoveries")) {
            JsonObject o = item.getAsJsonObject();
            if (o.get("id").getAsString().equals(id)) return new JsonPrimitive(o.get("country").getAsString().equalsIgnoreCase(country));
        }
        return new JsonPrimitive(false);
    }

    /** Airports whose code, name or city contains the query. */
    JsonArray searchAirports(String query) throws IOException {
        JsonArray out = new JsonArray();
        String q = query.trim().toLowerCase();
        for (String[] row : tsv("airports.tsv")) {
            if (!q.isEmpty() && (row[0] + "\t" + row[1] + "\t" + row[2]).toLowerCase().contains(q)) out.add(airport(row, false));
        }
        return out;
    }

    /** Airports within 300 km, nearest first. */
    JsonArray nearbyAirports(double latitude, double longitude) throws IOException {
        List<double[]> near = new ArrayList<>();
        List<String[]> rows = tsv("airports.tsv");
        for (int i = 0; i < rows.size(); i++) {
            double lat = Double.parseDouble(rows.get(i)[5]), lng = Double.parseDouble(rows.get(i)[6]);
            double a = Math.pow(Math.sin(Math.toRadians(lat - latitude) / 2), 2) + Math.cos(Math.toRadians(latitude))
                    * Math.cos(Math.toRadians(lat)) * Math.pow(Math.sin(Math.toRadians(lng - longitude) / 2), 2);
            double km = 12742 * Math.asin(Math.sqrt(a));
            if (km <= 300) near.add(new double[]{km, i});
        }
        near.sort((x, y) -> Double.compare(x[0], y[0]));
        JsonArray out = new JsonArray();
        for (double[] n : near) out.add(airport(rows.get((int) n[1]), true));
        return out;
    }

    private static JsonObject airport(String[] row, boolean nearby) {
        JsonObject o = new JsonObject();
        o.addProperty("code", row[0]);
        o.addProperty("name", row[1]);
        o.addProperty("city", row[2]);
        o.addProperty("country", row[3]);
        o.addProperty("countryCode", row[4]);
        o.addProperty("skyscannerParamCode", row[0].toLowerCase());
        o.addProperty("isNearbyAirport", nearby);
        return o;
    }

    /** The 24 terms of a year as the database holds them, or null (a missing node) outside 2000-2099. */
    private JsonElement solarTerms(int year) throws IOException {
        if (year < 2000 || year > 2099) return JsonNull.INSTANCE;
        List<String[]> rows = tsv("solar_terms.tsv");
        Map<String, Integer> adjust = new HashMap<>();
        for (String[] row : rows) {
            if (row[0].equals("adjust")) adjust.put(row[1] + row[2], Integer.parseInt(row[3]));
        }
        int y = year % 100;
        JsonArray out = new JsonArray();
        for (String[] row : rows) {
            if (row[0].equals("key") || row[0].equals("adjust")) continue;
            int month = Integer.parseInt(row[1]);
            int day = (int) Math.floor(y * 0.2422 + Double.parseDouble(row[2])) - Math.floorDiv(month <= 2 ? y - 1 : y, 4)
                    + adjust.getOrDefault(year + row[0], 0);
            JsonObject term = new JsonObject();
            term.addProperty("date", String.format("%02d-%02d-%d", day, month, year));
            term.addProperty("key", row[0]);
            String[] names = {"en", "zh", "zh_tw", "ja", "ko", "vi"};
            for (int i = 0; i < names.length; i++) term.addProperty(names[i], row[3 + i]);
            out.add(term);
        }
        return out;
    }

    /** A discovery as the app reads it: category, regions and dates filled in from the file's short forms. */
    private JsonObject full(JsonObject item) throws IOException {
        JsonObject out = item.deepCopy();
        for (JsonElement category : discover().getAsJsonArray("categories")) {
            if (category.getAsJsonObject().get("id").equals(item.get("category"))) out.add("category", category);
        }
        JsonArray regions = new JsonArray();
        for (JsonElement region : discover().getAsJsonArray("regions")) {
            if (item.getAsJsonArray("regions").contains(region.getAsJsonObject().get("regionKey"))) regions.add(region);
        }
        out.add("regionList", regions);
        out.remove("regions");
        out.remove("country");
        if (!out.has("vendor")) out.add("vendor", JsonNull.INSTANCE);
        out.addProperty("displayStartDate", time(item, "displayStartDate", false));
        out.addProperty("startDate", time(item, "startDate", false));
        out.addProperty("endDate", time(item, "endDate", true));
        return out;
    }

    private static JsonObject simplified(JsonObject full) {
        JsonObject out = new JsonObject();
        for (String key : new String[]{"id", "category", "title", "subtitle", "displayStartDate", "startDate", "endDate",
                "bannerImageUrl", "tagList", "regionList", "cityName", "cost", "dealType"}) {
            out.add(key, full.has(key) ? full.get(key) : JsonNull.INSTANCE);
        }
        return out;
    }

    /** Epoch millis of a yyyy-MM-dd date in Colombia: its start, or its last moment. */
    private static long time(JsonObject item, String key, boolean endOfDay) {
        LocalDate date = LocalDate.parse(item.get(key).getAsString());
        return (endOfDay ? date.plusDays(1) : date).atStartOfDay(COLOMBIA).toInstant().toEpochMilli() - (endOfDay ? 1 : 0);
    }

    /** Image paths of the data files ("images/x.png") made into URLs of this server. */
    private static JsonElement withBase(JsonElement element, String base) {
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString() && element.getAsString().startsWith("images/")) {
            return new JsonPrimitive(base + element.getAsString());
        } else if (element.isJsonArray()) {
            JsonArray out = new JsonArray();
            element.getAsJsonArray().forEach(e -> out.add(withBase(e, base)));
            return out;
        } else if (element.isJsonObject()) {
            JsonObject out = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> out.add(e.getKey(), withBase(e.getValue(), base)));
            return out;
        }
        return element;
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host") + "/";
    }

    private synchronized JsonObject discover() throws IOException {
        if (discover == null) discover = JsonParser.parseString(read("discover.json")).getAsJsonObject();
        return discover;
    }

    private String read(String name) throws IOException {
        return new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8);
    }

    private List<String[]> tsv(String name) throws IOException {
        List<String[]> rows = new ArrayList<>();
        for (String line : read(name).split("\n")) {
            if (!line.isEmpty() && !line.startsWith("#")) rows.add(line.split("\t"));
        }
        return rows;
    }

    /**
     * The files of a folder as one zip, paths relative to it, each subfolder's entry ("name/")
     * before its files, as zip tools make one.
     */
    private static byte[] zip(Path folder) throws IOException {
        if (!Files.isDirectory(folder)) throw new BackendServer.Failure(404, "No calendar data is held.");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes); Stream<Path> files = Files.walk(folder)) {
            for (Path file : (Iterable<Path>) files.filter(file -> !file.equals(folder)).sorted()::iterator) {
                String name = folder.relativize(file).toString().replace(File.separatorChar, '/');
                boolean isFolder = Files.isDirectory(file);
                zip.putNextEntry(new ZipEntry(isFolder ? name + "/" : name));
                if (!isFolder) zip.write(Files.readAllBytes(file));
                zip.closeEntry();
            }
        }
        return bytes.toByteArray();
    }

    /** A plain 320x180 PNG in a colour taken from the path. */
    private static byte[] placeholder(String path) throws IOException {
        BufferedImage image = new BufferedImage(320, 180, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f);
        for (int x = 0; x < 320; x++) {
            for (int y = 0; y < 180; y++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
