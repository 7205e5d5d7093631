package com.velrobex.remoteconfig;

/**
 * Remote config implementation held by {@link RemoteConfigManager}.
 */
public interface RemoteConfigApi {
}
