package remoteconfigimpl;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * After a successful fetch, activates the fetched values and then hands over to the value handler.
 */
public class FetchSuccessListener implements OnSuccessListener<Void> {

    public final RemoteConfigImpl api;

    public final FetchValueHandler valueHandler;

    public FetchSuccessListener(RemoteConfigImpl api, FetchValueHandler valueHandler) {
        this.api = api;
        this.valueHandler = valueHandler;
    }

    @Override
    public void onSuccess(Void unused) {
        api.remoteConfig.activate().addOnCompleteListener(valueHandler);
    }
}
