package com.velrobex.remoteconfig;

/**
 * Remote config was used before MyApplication set RemoteConfigManager.instance.
 */
public class RemoteConfigInitalisationException extends RemoteConfigException {
}
