/*
 * A WorkManager coroutine worker that uploads the locally loaded account settings through
 * DataManager. It is gated first by isBirthdayReminderOn and then by a logged-in profile. The sync
 * flag is cleared when there is no profile or when the upload reports no error, and left set
 * otherwise.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import datamanager.DataManager
import javax.inject.Inject
import logging.AppLogger

class CheckAndUploadAccountSettingsWorker(
  context: Context,
  workerParams: WorkerParameters
) :
  CoroutineWorker(context, workerParams) {

  companion object

  @Inject
  lateinit var dataManager: DataManager

  override suspend fun doWork(): Result {
    AppLogger.channel.log("onRunJob")

    // This check comes before the profile check, so when it is off the sync flag is not touched.
    if (!dataManager.isBirthdayReminderOn()) {
      AppLogger.channel.log("Skipping storeAccountSettings(). Backup Account Settings is NOT required.")
      return Result.success()
    }

    val userProfile = dataManager.userProfile
    if (userProfile == null) {
      // The flag is cleared even though nothing was uploaded, so a later run skips nothing here
      // until the flag is set again.
      dataManager.setSyncEnabled(false)
      AppLogger.channel.log("Skipping storeAccountSettings(). User is not logged in.")
      return Result.success()
    }
    try {
      val settings = dataManager.loadAccountSettings()
      val response = dataManager.saveAccountSettingsRemote(settings)
      // An error response keeps the flag set, yet the worker still returns success.
      if (!response.hasError()) {
        dataManager.setSyncEnabled(false)
      }

      AppLogger.channel.log("Done storeAccountSettings().")
      return Result.success()
    } catch (e: Exception) {
      e.printStackTrace()
      return Result.failure()
    }
  }
}
