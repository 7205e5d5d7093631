package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

/**
 * Stand-in for the app's own backend, the REST API behind ApiService (its host and paths are not
 * in the app), and for the outside reads the app makes over HTTP (see ContentData). A small working
 * server on 127.0.0.1 on the JDK's HttpServer: it keeps users, tokens, notes, birthdays and
 * settings in memory, answers 200 with the app's envelope (data, errorCode, errorType, hasData,
 * hasError, message) and refuses with a 4xx status and the app's error body {errorCode, error,
 * message}. Calls are POST /api/NAME with a JSON body and the bearer token of a login.
 * "Sending" an e-mail writes it to the log, where a user can read the PIN; tests read it with
 * {@link #lastPin} and {@link #lastResetCode}.
 */
public final class BackendServer {

    public static final int DEFAULT_PORT = 8765;
    static final Logger LOG = Logger.getLogger("BackendServer");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final int REFERRAL_DAYS = 7, MAX_REFERRAL_DAYS = 30;
    private static BackendServer running;

    private final HttpServer http;
    private final ContentData content = new ContentData();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String[]> resets = new HashMap<>();
    private int nextId = 1;
    private long lastStamp;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    /** Starts the server on the port (0 = a free one), stopping one started before. */
    public static synchronized BackendServer start(int port) throws IOException {
        stop();
        running = new BackendServer(port);
        LOG.info("Backend stand-in listening on " + running.getBaseUrl());
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.http.stop(0);
            running = null;
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The root URL, with a trailing slash: the app's base URL setting points here. */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /** The verification PIN last e-mailed to this address, or null. */
    public synchronized String lastPin(String email) {
        User user = users.get(normal(email));
        return user == null ? null : user.pin;
    }

    /** The password reset code last e-mailed to this address, or null. */
    public synchronized String lastResetCode(String email) {
        for (String[] reset : resets.values()) {
            if (reset[0].equals(normal(email))) return reset[1];
        }
        return null;
    }

    /** Runs the server until the process ends: port from the first argument, else 8765. */
    public static void main(String[] args) throws IOException {
        start(args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", DEFAULT_PORT));
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                JsonElement reply;
                synchronized (this) {
                    reply = api(path.substring(5), ex);
                }
                send(ex, 200, "application/json", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
            } else if (!content.serve(ex, path)) {
                throw new Failure(404, "Nothing is found at " + path + ".");
            }
        } catch (Failure f) {
            JsonObject error = new JsonObject();
            error.addProperty("errorCode", f.status);
            error.addProperty("error", f.getMessage());
            error.addProperty("message", f.getMessage());
            send(ex, f.status, "application/json", GSON.toJson(error).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            LOG.warning("Request failed: " + e);
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonElement api(String call, HttpExchange ex) throws IOException {
        byte[] raw = ex.getRequestBody().readAllBytes();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        Map<String, byte[]> parts = type != null && type.startsWith("multipart/") ? multipart(raw, type) : null;
        JsonObject in = parts != null ? new JsonObject()
                : raw.length == 0 ? new JsonObject() : JsonParser.parseString(new String(raw, StandardCharsets.UTF_8)).getAsJsonObject();
        if (parts != null && parts.containsKey("token")) in.addProperty("token", new String(parts.get("token"), StandardCharsets.UTF_8));
        switch (call) {
            case "register": return register(in);
            case "email/send-verification": return sendPin(user(in), "Verification PIN sent.");
            case "email/verify": return verify(in);
            case "login": return login(in);
            case "login/third-party": return loginThirdParty(in);
            case "password/request-reset": return requestReset(in);
            case "password/reset": return reset(in);
            case "discover/all": return envelope(content.discoverAll(text(in, "country"), ex), null);
            case "discover/single": return envelope(content.discovery(text(in, "uuid"), ex), null);
            case "discover/available": return envelope(content.discoveryAvailable(text(in, "uuid"), text(in, "country")), null);
            case "airports/search": return envelope(content.searchAirports(text(in, "query")), null);
            case "airports/nearby": return envelope(content.nearbyAirports(in.get("latitude").getAsDouble(), in.get("longitude").getAsDouble()), null);
            default: break;
        }
        Session session = session(ex, in);
        User user = session.user;
        switch (call) {
            case "logout": return logout(session, in.has("logoutType") ? in.get("logoutType").getAsInt() : 0);
            case "password/update": return updatePassword(user, in);
            case "user/profile": return envelope(profile(session), null);
            case "user/update": return updateProfile(session, in);
            case "user/delete": return deleteAccount(user, in);
            case "referral/apply": return applyReferral(session, text(in, "referralCode"));
            case "settings/get": return envelope(user.settings, null);
            case "settings/store":
                user.settings = in.get("settings").getAsJsonObject();
                return envelope(null, "Settings saved.");
            case "notes/get": return notes(user, longOf(in, "lastNoteSync"), longOf(in, "lastBirthdaySync"));
            case "notes/set":
                return storeNotes(user, in.getAsJsonObject("notes"), in.getAsJsonObject("birthdays"));
            case "notes/upload":
                return storeNotes(user, gzipJson(parts.get("notes")), gzipJson(parts.get("birthdays")));
            default: throw new Failure(404, "Unknown call " + call + ".");
        }
    }

    private JsonElement register(JsonObject in) {
        String email = normal(text(in, "email"));
        if (!email.contains("@")) throw new Failure(422, "Please enter a valid e-mail address.");
        if (users.containsKey(email)) throw new Failure(409, "This e-mail is already registered.");
        User user = new User(nextId++, email);
        user.name = text(in, "name").isEmpty() ? email.substring(0, email.indexOf('@')) : text(in, "name");
        user.birthday = in.has("birthday") && !in.get("birthday").isJsonNull() ? text(in, "birthday") : null;
        user.language = in.has("language") ? text(in, "language") : "en";
        user.loginType = "EMAIL_PASSWORD";
        setPassword(user, text(in, "password"));
        user.referralCode = token(6);
        users.put(email, user);
        return sendPin(user, "Registered. A verification PIN was sent to " + email + ".");
    }

    private JsonElement sendPin(User user, String message) {
        if (user.verifiedAt != null) return envelope(null, "This e-mail is already verified.");
        user.pin = String.format("%06d", random.nextInt(1000000));
        LOG.info("E-mail to " + user.email + ": your verification PIN is " + user.pin);
        return envelope(null, message);
    }

    private JsonElement verify(JsonObject in) {
        User user = user(in);
        if (user.verifiedAt == null && (user.pin == null || !user.pin.equals(text(in, "pin")))) {
            throw new Failure(422, "The PIN is not correct.");
        }
        if (user.verifiedAt == null) user.verifiedAt = now();
        user.pin = null;
        return envelope(null, "E-mail verified.");
    }

    private JsonElement login(JsonObject in) {
        User user = users.get(normal(text(in, "email")));
        if (user == null || user.hash == null || !user.hash.equals(hash(user.salt, text(in, "password")))) {
            throw new Failure(401, "Incorrect e-mail or password.");
        }
        return envelope(profile(newSession(user, text(in, "uuid"))), "Logged in.");
    }

    private JsonElement loginThirdParty(JsonObject in) {
        String email = normal(text(in, "email"));
        if (text(in, "idToken").isEmpty()) throw new Failure(401, "The sign-in token is not valid.");
        if (!email.contains("@")) throw new Failure(422, "Please enter a valid e-mail address.");
        User user = users.get(email);
        if (user == null) {
            user = new User(nextId++, email);
            user.name = email.substring(0, email.indexOf('@'));
            user.referralCode = token(6);
            user.verifiedAt = now();
            users.put(email, user);
        }
        user.loginType = text(in, "loginType").isEmpty() ? "GOOGLE_SIGN_IN" : text(in, "loginType");
        return envelope(profile(newSession(user, text(in, "uuid"))), "Logged in.");
    }

    private JsonElement logout(Session session, int type) {
        if (type < 1 || type > 3) throw new Failure(422, "Unknown logout type " + type + ".");
        sessions.values().removeIf(s -> s.user == session.user && (type == 2 || (s == session) == (type == 1)));
        return envelope(null, "Logged out.");
    }

    private JsonElement requestReset(JsonObject in) {
        User user = user(in);
        String id = token(16), code = String.format("%06d", random.nextInt(1000000));
        resets.values().removeIf(r -> r[0].equals(user.email));
        resets.put(id, new String[]{user.email, code});
        LOG.info("E-mail to " + user.email + ": your password reset code is " + code);
        JsonObject data = new JsonObject();
        data.addProperty("resetId", id);
        return envelope(data, "A reset code was sent to " + user.email + ".");
    }

    private JsonElement reset(JsonObject in) {
        String[] reset = resets.get(text(in, "resetId"));
        if (reset == null || !reset[1].equals(text(in, "resetToken"))) throw new Failure(422, "The reset code is not correct.");
        User user = users.get(reset[0]);
        setPassword(user, text(in, "newPassword"));
        resets.remove(text(in, "resetId"));
        sessions.values().removeIf(s -> s.user == user);
        return envelope(null, "Password changed. Please log in.");
    }

    private JsonElement updatePassword(User user, JsonObject in) {
        if (user.hash != null && !user.hash.equals(hash(user.salt, text(in, "currentPassword")))) {
            throw new Failure(422, "The current password is not correct.");
        }
        setPassword(user, text(in, "newPassword"));
        return envelope(null, "Password changed.");
    }

    private JsonElement updateProfile(Session session, JsonObject in) {
        User user = session.user;
        if (in.has("name") && !in.get("name").isJsonNull()) user.name = text(in, "name");
        if (in.has("birthday") && !in.get("birthday").isJsonNull()) user.birthday = text(in, "birthday");
        if (in.has("language") && !in.get("language").isJsonNull()) user.language = text(in, "language");
        user.updatedAt = now();
        return envelope(profile(session), "Profile updated.");
    }

    private JsonElement deleteAccount(User user, JsonObject in) {
        if (user.hash != null && !user.hash.equals(hash(user.salt, text(in, "password")))) {
            throw new Failure(422, "Incorrect password.");
        }
        users.remove(user.email);
        sessions.values().removeIf(s -> s.user == user);
        return envelope(null, "Account deleted.");
    }

    private JsonElement applyReferral(Session session, String code) {
        User user = session.user;
        User referrer = null;
        for (User u : users.values()) {
            if (u.referralCode.equalsIgnoreCase(code)) referrer = u;
        }
        if (referrer == null) throw new Failure(404, "This referral code does not exist.");
        if (referrer == user) throw new Failure(422, "You cannot use your own referral code.");
        if (user.referredBy != null) throw new Failure(409, "A referral code was already applied to this account.");
        user.referredBy = referrer.referralCode;
        referrer.referredNames.add(user.name);
        for (User u : new User[]{user, referrer}) {
            u.referralHours = Math.min(u.referralHours + REFERRAL_DAYS * 24, MAX_REFERRAL_DAYS * 24);
        }
        return envelope(profile(session), "Referral code applied.");
    }

    /** Notes and birthdays changed after the given sync times, with the new sync times. */
    private JsonElement notes(User user, long noteSince, long birthdaySince) {
        JsonObject data = new JsonObject();
        long stamp = stamp();
        data.addProperty("lastNoteSync", stamp);
        data.addProperty("lastBirthdaySync", stamp);
        data.add("notes", items(user.notes, noteSince));
        data.add("birthdays", items(user.birthdays, birthdaySince));
        return envelope(data, null);
    }

    /** Stores uploaded notes ({"notes":[…]}) and birthdays ({"birthdays":[…]}) by date; empty content deletes. */
    private JsonElement storeNotes(User user, JsonObject notes, JsonObject birthdays) {
        long stamp = stamp();
        merge(user.notes, notes == null ? null : notes.getAsJsonArray("notes"), stamp);
        merge(user.birthdays, birthdays == null ? null : birthdays.getAsJsonArray("birthdays"), stamp);
        JsonObject data = new JsonObject();
        data.addProperty("lastNoteSync", stamp);
        data.addProperty("lastBirthdaySync", stamp);
        return envelope(data, null);
    }

    private static void merge(Map<String, Object[]> store, JsonArray items, long stamp) {
        if (items == null) return;
        for (JsonElement item : items) {
            JsonObject o = item.getAsJsonObject();
            store.put(text(o, "calendarDate"), new Object[]{text(o, "content"), stamp});
        }
    }

    private static JsonArray items(Map<String, Object[]> store, long since) {
        JsonArray out = new JsonArray();
        store.forEach((date, item) -> {
            if ((Long) item[1] > since) {
                JsonObject o = new JsonObject();
                o.addProperty("calendarDate", date);
                o.addProperty("content", (String) item[0]);
                out.add(o);
            }
        });
        return out;
    }

    private JsonObject profile(Session session) {
        User user = session.user;
        JsonObject referral = new JsonObject();
        referral.addProperty("awardedDaysPerReferral", REFERRAL_DAYS);
        referral.addProperty("userCode", user.referralCode);
        referral.addProperty("maxReferralDays", MAX_REFERRAL_DAYS);
        referral.addProperty("remainingClaimableHours", MAX_REFERRAL_DAYS * 24 - user.referralHours);
        referral.addProperty("remainingHours", user.referralHours);
        referral.add("userList", GSON.toJsonTree(user.referredNames));
        JsonObject p = new JsonObject();
        p.addProperty("id", user.id);
        p.addProperty("name", user.name);
        p.addProperty("email", user.email);
        p.addProperty("email_verified_at", user.verifiedAt);
        p.addProperty("created_at", user.createdAt);
        p.addProperty("updated_at", user.updatedAt);
        p.addProperty("birthday", user.birthday);
        p.addProperty("last_login", user.lastLogin);
        p.addProperty("show_ads", true);
        p.addProperty("is_premium", false);
        p.addProperty("language", user.language);
        p.add("profile_photo_url", JsonNull.INSTANCE);
        p.addProperty("login_type", user.loginType);
        p.add("referral", referral);
        p.addProperty("token", session.token);
        p.addProperty("token_exp", session.expires);
        p.addProperty("first_time_login", session.firstLogin);
        return p;
    }

    private Session newSession(User user, String uuid) {
        Session session = new Session(token(32), user);
        session.firstLogin = user.lastLogin == null;
        session.expires = new SimpleDateFormat(TIME).format(new Date(System.currentTimeMillis() + 30L * 86400000L));
        user.lastLogin = now();
        sessions.put(session.token, session);
        LOG.info("Login of " + user.email + " on device " + uuid);
        return session;
    }

    /** The login whose token the request carries (bearer header, else a "token" field). */
    private Session session(HttpExchange ex, JsonObject in) {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        String token = header != null && header.startsWith("Bearer ") ? header.substring(7) : text(in, "token");
        Session session = sessions.get(token);
        if (session == null) throw new Failure(401, "Your session has expired. Please log in again.");
        return session;
    }

    private User user(JsonObject in) {
        User user = users.get(normal(text(in, "email")));
        if (user == null) throw new Failure(404, "No account uses this e-mail.");
        return user;
    }

    private void setPassword(User user, String password) {
        if (password.length() < 6) throw new Failure(422, "The password must have at least 6 characters.");
        user.salt = token(8);
        user.hash = hash(user.salt, password);
        user.updatedAt = now();
    }

    private static String hash(String salt, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String token(int length) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < length; i++) out.append(chars.charAt(random.nextInt(chars.length())));
        return out.toString();
    }

    /** A server time for sync marks, strictly rising so that no change shares a mark with a read. */
    private long stamp() {
        lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
        return lastStamp;
    }

    private static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    static JsonObject envelope(JsonElement data, String message) {
        JsonObject out = new JsonObject();
        boolean hasData = data != null && !data.isJsonNull();
        out.add("data", hasData ? data : JsonNull.INSTANCE);
        out.addProperty("errorCode", 0);
        out.addProperty("errorType", "");
        out.addProperty("hasData", hasData);
        out.addProperty("hasError", false);
        out.addProperty("message", message == null ? "" : message);
        return out;
    }

    static String text(JsonObject in, String key) {
        JsonElement value = in.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static long longOf(JsonObject in, String key) {
        return in.has(key) && !in.get(key).isJsonNull() ? in.get(key).getAsLong() : 0L;
    }

    private static String normal(String email) {
        return email == null ? "" : email.trim().toLowerCase();
    }

    private static JsonObject gzipJson(byte[] part) throws IOException {
        if (part == null) return null;
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(part))) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> multipart(byte[] body, String type) {
        byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        int start = indexOf(body, boundary, 0);
        while (start >= 0) {
            int headerStart = start + boundary.length + 2;
            int next = indexOf(body, boundary, headerStart);
            if (next < 0) break;
            int bodyStart = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headerStart) + 4;
            String headers = new String(body, headerStart, bodyStart - headerStart, StandardCharsets.UTF_8);
            String name = headers.replaceAll("(?s).*?[; ]name=\"?([^\";\r\n]+)\"?.*", "$1");
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            data.write(body, bodyStart, next - 2 - bodyStart);
            parts.put(name, data.toByteArray());
            start = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A refusal: its status and the message the app shows. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final class User {
        final int id;
        final String email;
        final String createdAt = now();
        final List<String> referredNames = new ArrayList<>();
        /** By date key (yyyyMMdd): {content, sync mark of the last change}. */
        final Map<String, Object[]> notes = new HashMap<>(), birthdays = new HashMap<>();
        String name, birthday, language = "en", loginType, salt, hash, pin, verifiedAt, lastLogin, referralCode, referredBy;
        String updatedAt = createdAt;
        int referralHours;
        JsonObject settings;

        User(int id, String email) {
            this.id = id;
            this.email = email;
        }
    }

    private static final class Session {
        final String token;
        final User user;
        String expires;
        boolean firstLogin;

        Session(String token, User user) {
            this.token = token;
            this.user = user;
        }
    }
}
