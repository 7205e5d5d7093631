package remoteconfigimpl;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.velrobex.remoteconfig.RemoteConfigManager;

/**
 * Reads the key once the fetched values are active and gives it to the callback, when the caller
 * passed one that takes values.
 */
public class FetchValueHandler implements OnCompleteListener<Boolean> {

    public final RemoteConfigImpl api;

    public final RemoteConfigManager.RemoteConfigSource callback;

    public final String key;

    public FetchValueHandler(RemoteConfigImpl api, RemoteConfigManager.RemoteConfigSource callback, String key) {
        this.api = api;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void onComplete(Task<Boolean> task) {
        if (callback instanceof RemoteConfigManager.RemoteConfigCallback) {
            ((RemoteConfigManager.RemoteConfigCallback) callback).onSuccess(api.remoteConfig.getString(key));
        }
    }
}
