package media;

/**
 * Where a picker reports what went wrong, as a message for the user.
 */
public interface ErrorCallback {
    void onError(String message);
}
