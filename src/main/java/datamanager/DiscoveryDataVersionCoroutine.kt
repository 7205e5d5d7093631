/*
 * Reads the discover_data_version remote config value and returns "0" when the fetch throws
 * RemoteConfigException.
 */
package datamanager

import com.velrobex.remoteconfig.RemoteConfigException
import com.velrobex.remoteconfig.RemoteConfigManager

fun DataManagerImpl.discoveryDataVersionCoroutine(): String {
    var version: String = "0"
    try {
        version = RemoteConfigManager.fetchValue(
            "discover_data_version"
        )
    } catch (e: RemoteConfigException) {
        // Exceptions of other types still propagate to the caller.
        e.printStackTrace()
    }
    return version
}
