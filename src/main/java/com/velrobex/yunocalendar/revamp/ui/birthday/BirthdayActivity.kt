/*
 * Hosts the birthday screen in Compose. onCreate reads the reminder setting and sets
 * BirthdayScreen as content. BirthdayScreen keeps the screen's UI state in remembered
 * MutableStates, collects the view model's list state and data version, and hands them to the
 * content pieces and dialogs. The list gets its tap, save and sync callbacks through composition
 * locals. The BirthdayView callbacks return a tapped day as a result, toggle the reminder setting
 * and close the screen, while the companion's static helpers read and write the MutableStates and
 * open the date picker.
 */
package com.velrobex.yunocalendar.revamp.ui.birthday

import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.lifecycle.ViewModelProvider
import app.basecompose.BaseComposeViewModel
import app.basecompose.ComposeRoot
import app.birthday.BirthdayListState
import app.birthday.BirthdayView
import app.birthday.LocalBirthdayDaySelected
import app.birthday.LocalBirthdayInitialPosition
import app.birthday.LocalBirthdaySelected
import app.birthday.LocalBirthdaySyncStatus
import app.reminder.ReminderSettings
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.colombiacalendar.R
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import com.velrobex.yunolibrary.ui.base.DialogStateContent
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The birthday screen: a top bar (or the search bar in its place), the list of birthdays by day,
 * and the dialogs to see, add and edit one.
 */
class BirthdayActivity : Hilt_BirthdayActivity(), BirthdayView {

    /**
     * Created on first access through ViewModelProvider, so it comes from the factory
     * Hilt_BirthdayActivity returns and outlives a configuration change like any provider-held
     * view model.
     */
    private val birthdayViewModel: BirthdayViewModel by lazy {
        ViewModelProvider(this)[BirthdayViewModel::class.java]
    }

    /** Whether the birthday reminders are on, as the top bar's bell shows it. */
    private val notificationsEnabled = mutableStateOf(false)

    override fun getViewModel(): BirthdayViewModel = birthdayViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before setContent, so the bell's first frame already shows the saved setting.
        notificationsEnabled.value = ReminderSettings.isBirthdaysEnabled(this)
        setContent {
            ComposeRoot {
                MaterialTheme { BirthdayScreen() }
            }
        }
    }

    @Composable
    private fun BirthdayScreen() {
        val viewModel = birthdayViewModel
        // collectAsState recomposes the screen whenever listState or dataVersion emits a new
        // value.
        val uiState = viewModel.listState.collectAsState()
        val dataVersion = viewModel.dataVersion.collectAsState()
        // Plain remember: these states last across recompositions but start over when the activity
        // is recreated. Add and edit keep separate flags and calendars, so opening one dialog
        // leaves the other's day untouched.
        val searchVisible = remember { mutableStateOf(false) }
        val searchName = remember { mutableStateOf("") }
        val addDialogVisible = remember { mutableStateOf(false) }
        val addCalendar = remember { mutableStateOf(Calendar.getInstance()) }
        val editDialogVisible = remember { mutableStateOf(false) }
        val editName = remember { mutableStateOf("") }
        val editCalendar = remember { mutableStateOf(Calendar.getInstance()) }
        val selectedBirthday = remember { mutableStateOf<Birthday?>(null) }
        val detailVisible = remember { mutableStateOf(false) }
        val focusRequester = remember { FocusRequester() }

        // Enabled only while search is shown, so back first closes the search bar; otherwise back
        // reaches the activity as usual.
        BackHandler(enabled = searchVisible.value) { searchVisible.value = false }
        Column(Modifier.fillMaxSize()) {
            // The two visibility conditions are negations of one state, so the top bar and the
            // search bar never show together.
            AnimatedVisibility(!searchVisible.value) {
                BirthdayScreenContent2(viewModel, searchVisible, editName, addDialogVisible, notificationsEnabled)
                    .invoke(this, currentComposer, 0)
            }
            AnimatedVisibility(searchVisible.value) {
                SearchBarContent(focusRequester, viewModel, searchName, searchVisible).invoke(this, currentComposer, 0)
            }
            // The list below reads these locals. A tap on a birthday sets the selection and opens
            // the detail, a birthday's day goes to SaveBirthdayHandler, and the sync status pairs
            // the current data version with the reset action.
            CompositionLocalProvider(
                LocalBirthdaySelected provides BirthdaySelectedHandler(selectedBirthday, detailVisible) as (Birthday) -> Unit,
                LocalBirthdayDaySelected provides SaveBirthdayHandler(viewModel) as (Birthday) -> Unit,
                LocalBirthdayInitialPosition provides viewModel.initialPosition,
                LocalBirthdaySyncStatus provides Pair(dataVersion.value, ResetBirthdayAction(viewModel) as () -> Unit)
            ) {
                // Nothing of the list is shown while the state is Loading or anything other than
                // Success.
                AnimatedVisibility(uiState.value is BirthdayListState.Success) {
                    BirthdayStateContent(uiState).invoke(this, currentComposer, 0)
                }
            }
        }
        // Each of these three is shown only while its own flag is true; the detail view and the
        // edit dialog share editName and editCalendar.
        AnimatedVisibility(detailVisible.value) {
            BirthdayAnimatedContent(selectedBirthday, detailVisible, viewModel, editName, editCalendar, editDialogVisible)
                .invoke(this, currentComposer, 0)
        }
        AnimatedVisibility(addDialogVisible.value) {
            AnimatedBirthdayDateContent(this@BirthdayActivity, addCalendar, 0, addDialogVisible, viewModel)
                .invoke(this, currentComposer, 0)
        }
        AnimatedVisibility(editDialogVisible.value) {
            BirthdayAddDialogContent(this@BirthdayActivity, editCalendar, 0, editDialogVisible, editName, viewModel)
                .invoke(this, currentComposer, 0)
        }
        // The progress loader and alert dialog of the view model's uiState; makes this the view.
        @Suppress("UNCHECKED_CAST")
        DialogStateContent(this as BaseComposeActivity<BaseComposeViewModel<*, *>>).invoke(currentComposer, 0)
    }

    /** Hands the tapped birthday's day back to the caller as calCell (yyyyMMdd). */
    override fun showDate(calendar: Calendar) {
        // Locale.US keeps the digits ASCII; 9 March 2024 becomes "20240309".
        val key = SimpleDateFormat("yyyyMMdd", Locale.US).format(calendar.time)
        // The result is set before finish, so it goes out with the closing activity.
        setResult(RESULT_OK, Intent().putExtra(EXTRA_CAL_CELL, key))
        finish()
    }

    /** The bell of the top bar: turns the birthday reminders on or off. */
    override fun onActionClicked() {
        // The state is flipped first, and the new value is both saved and used for the toast, so
        // bell, preference and message agree. apply writes the preference in the background.
        notificationsEnabled.value = !notificationsEnabled.value
        ReminderSettings.prefs(this).edit()
            .putBoolean(getString(R.string.key_pref_reminder_birthdays), notificationsEnabled.value).apply()
        showToastRes(if (notificationsEnabled.value) R.string.birthday_reminders_on else R.string.birthday_reminders_off)
    }

    /** The top bar's back arrow closes the screen. */
    override fun onLoadingEnd() {
        // The base handling runs first; finish then runs only when isActivityUnavailable reports
        // false.
        super.onLoadingEnd()
        if (!isActivityUnavailable()) finish()
    }

    companion object {
        /** Result extra with the day of the tapped birthday, as yyyyMMdd. */
        const val EXTRA_CAL_CELL = "calCell"

        /** Request code of this screen, opened from the home tab. */
        const val REQUEST_BIRTHDAYS = 5583

        @JvmStatic
        fun start(context: Context) {
            // Plain startActivity, with no request code.
            context.startActivity(Intent(context, BirthdayActivity::class.java))
        }

        @JvmStatic
        fun setSearchVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        @JvmStatic
        fun setSearchDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        @JvmStatic
        fun setDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        @JvmStatic
        fun setAddDialogVisible(state: MutableState<Boolean>, visible: Boolean) {
            state.value = visible
        }

        @JvmStatic
        fun isDialogVisible(state: MutableState<Boolean>): Boolean = state.value

        @JvmStatic
        fun getNameText(state: MutableState<String>): String = state.value

        @JvmStatic
        fun getSearchQuery(state: MutableState<String>): String = state.value

        @JvmStatic
        fun getUiState(state: State<BirthdayListState>): BirthdayListState = state.value

        /** Opens the date picker on [calendar]; [onPicked] gets the picked day. */
        @JvmStatic
        fun showDatePicker(activity: BirthdayActivity, calendar: Calendar, onPicked: (Calendar) -> Unit) {
            // DatePickerDialog and Calendar both count months from 0, so the values pass through
            // unchanged: 9 March 2024 opens with month 2.
            DatePickerDialog(
                activity,
                { _, year, month, day ->
                    val picked = Calendar.getInstance()
                    // The picked day goes into a new Calendar, leaving the given one unchanged;
                    // set(year, month, day) keeps the current time of day rather than midnight.
                    picked.set(year, month, day)
                    onPicked(picked)
                },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }
}
