package remoteconfigimpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.velrobex.remoteconfig.RemoteConfigApi;

/**
 * Firebase Remote Config with the app's in-app defaults (an XML resource). In debug mode every
 * fetch goes to the server; otherwise a fetched config is reused for up to an hour.
 */
public class RemoteConfigImpl implements RemoteConfigApi {

    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigImpl(int defaultsXml, boolean debug) {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(debug ? 0 : 3600)
                .build());
        remoteConfig.setDefaultsAsync(defaultsXml);
    }
}
