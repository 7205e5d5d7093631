/*
 * A WorkManager coroutine worker that asks StringUtils.fetchDataVersion for a version string using
 * DataManager's application context. It calls checkCalendarDataVersion only when that string is
 * non-empty, and returns failure only if that call throws.
 */
package com.velrobex.yunocalendar.job

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import datamanager.DataManager
import javax.inject.Inject
import logging.AppLogger
import app.calendar.util.StringUtils

class CheckCalendarDataVersionWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

  companion object

  @Inject
  lateinit var dataManager: DataManager

  override suspend fun doWork(): Result {
    AppLogger.channel.log("onRunJob")
    val latestVersion = StringUtils.fetchDataVersion(dataManager.applicationContext, true)
    // An empty string counts as no new version and ends as success without any check.
    if (latestVersion.isNotEmpty()) {
      try {
        dataManager.checkCalendarDataVersion()
        return Result.success()
      } catch (e: Exception) {
        // This logs through AppLogger directly rather than its channel, and includes the fetched
        // version.
        AppLogger.log("Failed to check calendar data version ${latestVersion} existence.")
        e.printStackTrace()
        return Result.failure()
      }
    } else {
      AppLogger.channel.log("No new calendar data version found.")
      return Result.success()
    }
  }
}
