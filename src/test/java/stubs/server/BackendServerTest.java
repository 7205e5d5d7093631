package stubs.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The stand-in backend's database read of solar terms, logout of other devices, and discover data. */
public class BackendServerTest {

    private BackendServer server;

    @Before
    public void start() throws IOException {
        server = BackendServer.start(0);
    }

    @After
    public void stop() {
        BackendServer.stop();
    }

    @Test
    public void solarTermsOfAYear() throws IOException {
        JsonArray terms = JsonParser.parseString(get("db/solarterms/20xx/202x/2026/terms.json")).getAsJsonArray();
        assertEquals(24, terms.size());
        assertEquals("04-02-2026", terms.get(2).getAsJsonObject().get("date").getAsString());
        assertEquals("立春", terms.get(2).getAsJsonObject().get("zh").getAsString());
        assertEquals("22-12-2026", terms.get(23).getAsJsonObject().get("date").getAsString());
        assertEquals("null", get("db/solarterms/19xx/199x/1999/terms.json"));
    }

    @Test
    public void logoutOfOtherDevicesKeepsThisOne() throws IOException {
        post("api/register", "{\"email\":\"sofia@example.co\",\"password\":\"joropo77\",\"name\":\"Sofía\"}", null);
        post("api/email/verify", "{\"email\":\"sofia@example.co\",\"pin\":\"" + server.lastPin("sofia@example.co") + "\"}", null);
        String login = "{\"email\":\"sofia@example.co\",\"password\":\"joropo77\"}";
        String phone = post("api/login", login, null).getAsJsonObject("data").get("token").getAsString();
        String tablet = post("api/login", login, null).getAsJsonObject("data").get("token").getAsString();

        post("api/logout", "{\"logoutType\":3}", phone);
        assertEquals("sofia@example.co", post("api/user/profile", "{}", phone).getAsJsonObject("data").get("email").getAsString());
        assertEquals(401, status("api/user/profile", tablet));
    }

    @Test
    public void discoverListsACountrysItems() throws IOException {
        JsonObject data = post("api/discover/all", "{\"country\":\"CO\",\"locale\":\"es\"}", null).getAsJsonObject("data");
        assertEquals(8, data.getAsJsonArray("discoveries").size());
        assertTrue(data.getAsJsonArray("featuredDiscoveries").get(0).getAsJsonObject().getAsJsonArray("content").size() > 0);
        assertEquals(0, post("api/discover/all", "{\"country\":\"PE\"}", null).getAsJsonObject("data").getAsJsonArray("discoveries").size());
    }

    private String get(String path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private JsonObject post(String path, String body, String token) throws IOException {
        HttpURLConnection connection = open(path, body, token);
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private int status(String path, String token) throws IOException {
        return open(path, "{}", token).getResponseCode();
    }

    private HttpURLConnection open(String path, String body, String token) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.getBaseUrl() + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }
}
