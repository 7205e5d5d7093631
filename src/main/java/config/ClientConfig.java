package config;

/**
 * Settings of the app's HTTP client: how many times a call that the server failed (5xx) is tried
 * again.
 */
public class ClientConfig {

    private int maxRetries;

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }
}
