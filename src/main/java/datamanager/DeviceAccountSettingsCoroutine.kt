/*
 * Exposes loadDeviceAccountSettings on DataManagerImpl and returns its result unchanged.
 */
package datamanager

fun DataManagerImpl.deviceAccountSettingsCoroutine() = loadDeviceAccountSettings()
