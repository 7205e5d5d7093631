/*
 * A WorkManager coroutine worker that refreshes the user profile through the injected DataManager,
 * but only after passing three checks in order: a stored profile exists, isDataDownloaded returns
 * true, and checkForUpdates returns true. The first two checks end the run as success without
 * fetching. The third ends it as failure.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import datamanager.DataManager
import javax.inject.Inject
import logging.AppLogger

class CheckAndDownloadUserProfileWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {


  companion object

  @Inject
  lateinit var dataManager: DataManager

  override suspend fun doWork(): Result {
    AppLogger.channel.log("onRunJob")
    val userProfile = dataManager.userProfile
    if (userProfile == null) {
      AppLogger.channel.log("Skipping getUserProfile(). User is not logged in.")
      return Result.success()
    }
    if (!dataManager.isDataDownloaded()) {
      AppLogger.channel.log("Skipping getUserProfile(). Cache is not expired.")
      return Result.success()
    }
    // This fails before any fetch is attempted, so fetchUserProfile runs only when all three
    // checks pass.
    if (!dataManager.checkForUpdates()) return Result.failure()
    try {
      dataManager.fetchUserProfile()
      AppLogger.channel.log("Done getUserProfile")
      return Result.success()
    } catch (e: Exception) {
      e.printStackTrace()
      return Result.failure()
    }
  }
}
