package com.velrobex.remoteconfig;

/**
 * A remote config value could not be fetched or read.
 */
public class RemoteConfigException extends Exception {
}
