/*
 * The failure half of a Remote Config fetch for one key; FetchSuccessListener handles the other.
 * It turns the Task's failure into a new RemoteConfigException and passes it, with the key, to the
 * caller's callback.
 */
package remoteconfigimpl;

import com.google.android.gms.tasks.OnFailureListener;
import com.velrobex.remoteconfig.RemoteConfigException;
import com.velrobex.remoteconfig.RemoteConfigManager;

/**
 * A failed fetch (offline, no server) reaches the callback as a RemoteConfigException for the key.
 */
public class FetchFailureListener implements OnFailureListener {

    public final RemoteConfigImpl api;

    public final RemoteConfigManager.RemoteConfigSource callback;

    public final String key;

    public FetchFailureListener(RemoteConfigImpl api, RemoteConfigManager.RemoteConfigSource callback, String key) {
        this.api = api;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onFailure(Exception e) {
        // Only a callback of type RemoteConfigCallback is told; any other RemoteConfigSource gets
        // no call about the failure.
        if (callback instanceof RemoteConfigManager.RemoteConfigCallback) {
            ((RemoteConfigManager.RemoteConfigCallback) callback).onError(new RemoteConfigException(), key);
        }
    }
}
