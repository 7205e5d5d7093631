package com.velrobex.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.ExecutionException;

import remoteconfigimpl.FetchFailureListener;
import remoteconfigimpl.FetchSuccessListener;
import remoteconfigimpl.FetchValueHandler;
import remoteconfigimpl.RemoteConfigImpl;

/**
 * Holds the single RemoteConfigApi for the process. MyApplication.onCreate sets it, and every
 * fetch below goes through getInstance.
 */
public class RemoteConfigManager {

    public static RemoteConfigApi instance;

    /**
     * Throws instead of returning null, so any fetch made before the instance is set fails at
     * once.
     */
    public static RemoteConfigApi getInstance() throws RemoteConfigInitalisationException {
        if (instance == null) {
            throw new RemoteConfigInitalisationException();
        }
        return instance;
    }

    /**
     * Fetch config asynchronously.
     *
     * @param callback - callback to be called when data is fetched.
     */
    public static void fetchConfig(String param, RemoteConfigSource callback) throws RemoteConfigException {
        // The cast assumes the held instance is a RemoteConfigImpl; any other RemoteConfigApi
        // gives a ClassCastException here.
        RemoteConfigImpl api = (RemoteConfigImpl) getInstance();
        FetchValueHandler valueHandler = new FetchValueHandler(api, callback, param);
        FetchFailureListener failureListener = new FetchFailureListener(api, callback, param);
        // The same callback and key are given to both the success path and the failure listener.
        api.remoteConfig.fetch(1200L).addOnSuccessListener(new FetchSuccessListener(api, valueHandler)).addOnFailureListener(failureListener);
    }

    /**
     * Fetch Value Syncrously. If you trigger this method on main thread, it can make app to unresponsive.
     */
    public static String fetchValue(String param) throws RemoteConfigException {
        RemoteConfigImpl api = (RemoteConfigImpl) getInstance();
        Task<Void> fetchConfigTask = api.remoteConfig.fetch(1200L);

        try {
            // Blocks the calling thread until the tasks end; both execution failure and
            // interruption surface as RemoteConfigException.
            Tasks.await(fetchConfigTask);
            Tasks.await(api.remoteConfig.activate());
        } catch (ExecutionException e) {
            throw new RemoteConfigException();
        } catch (InterruptedException e) {
            throw new RemoteConfigException();
        }

        // Reached only after the tasks finished without error; the value is then read by key.
        return api.remoteConfig.getString(param);
    }

    public interface RemoteConfigCallback extends RemoteConfigSource {
        void onSuccess(String value);
        void onError(RemoteConfigException exception, String key);
    }

    public interface RemoteConfigSource {

    }
}
