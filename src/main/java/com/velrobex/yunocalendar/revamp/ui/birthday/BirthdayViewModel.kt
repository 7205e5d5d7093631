package com.velrobex.yunocalendar.revamp.ui.birthday

import androidx.lifecycle.viewModelScope
import app.basecompose.BaseComposeViewModel
import app.birthday.BirthdayListState
import app.birthday.BirthdayView
import app.birthday.LoadBirthdayListItems
import app.birthday.SyncBirthdays
import dagger.hilt.android.lifecycle.HiltViewModel
import datamanager.DataManager
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * View model of the birthday screen: the list state, the search query, the data version that
 * moves on every change, and the entry being edited.
 */
@HiltViewModel
class BirthdayViewModel @Inject constructor(dataManager: DataManager) :
    BaseComposeViewModel<DataManager, BirthdayView>(dataManager) {

    /** Loading until the first list arrives, then Success with the birthdays and their rows. */
    @JvmField
    val listState = MutableStateFlow<BirthdayListState>(BirthdayListState.Loading.instance)

    /** The name typed into the search bar; empty shows every birthday. */
    @JvmField
    val searchQuery = MutableStateFlow("")

    /** Version of the birthday data: 0 before it is read, -1 after a failed change. */
    @JvmField
    val dataVersion = MutableStateFlow(0L)

    /** The day the list scrolls near: today, or the day of the last added birthday. */
    @JvmField
    val calendarOfInterest = MutableStateFlow<Calendar>(Calendar.getInstance())

    /** Row the list scrolls to when it is shown unfiltered. */
    @JvmField
    var initialPosition = 0

    /** Name of the entry being edited. */
    @JvmField
    var oldName = ""

    /** Day of the entry being edited. */
    @JvmField
    var oldCalendar: Calendar = Calendar.getInstance()

    init {
        viewModelScope.launch(Dispatchers.IO) { LoadBirthdayListItems(this@BirthdayViewModel)() }
    }

    /** Filters the list by the name being typed. */
    fun submitName(name: String) {
        searchQuery.value = name.trim()
    }

    /** Searches for the name; an empty one shows every birthday again. */
    fun search(query: String) {
        searchQuery.value = query.trim()
    }

    /** Downloads the account's birthdays (the refresh action). */
    fun launchSync() {
        viewModelScope.launch(Dispatchers.IO) { SyncBirthdays(this@BirthdayViewModel)() }
    }

    fun getString(resId: Int): String = getStringById(resId)

    /** Shows the error on the screen; [action] runs when the user retries. */
    fun showError(error: Exception, action: () -> Unit) {
        val screen = view ?: return
        launchOnMain { screen.onErrorWithRetry(error, action) }
    }

    /** Shows the error on the screen. */
    fun handleError(error: Throwable) {
        val screen = view ?: return
        launchOnMain { screen.onError(error) }
    }

    private fun launchOnMain(block: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) { block() }
    }
}
