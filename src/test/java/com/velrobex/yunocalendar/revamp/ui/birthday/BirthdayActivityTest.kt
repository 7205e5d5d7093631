package com.velrobex.yunocalendar.revamp.ui.birthday

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.birthday.BirthdayListState
import app.reminder.ReminderSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Calendar

/**
 * The birthday screen: a birthday added through the add dialog's confirm callback is listed, the
 * same name on the same date is refused, and the search narrows the list; one is edited and
 * deleted through the detail dialog's and edit form's callbacks; the top bar's bell turns the
 * birthday reminders off.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BirthdayActivityTest {

    private fun BirthdayViewModel.names(): List<String>? =
        (listState.value as? BirthdayListState.Success)?.dataPair?.second?.map { it.event.content }

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(25)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun addRefuseTheSameAndSearch() {
        val activity = Robolectric.buildActivity(BirthdayActivity::class.java).setup().get()
        val viewModel = activity.getViewModel()
        val may = Calendar.getInstance().apply { set(1990, Calendar.MAY, 4) }

        CreateBirthdayCallback(viewModel, mutableStateOf(true)).invoke("Ana", may)
        waitFor { viewModel.names() == listOf("Ana") }
        assertEquals(listOf("Ana"), viewModel.names())

        CreateBirthdayCallback(viewModel, mutableStateOf(true)).invoke("Ana", may)
        waitFor { viewModel.dataVersion.value == -1L }
        assertEquals(-1L, viewModel.dataVersion.value)
        // The list footer then shows the sync error; its retry syncs and shows the data version again.
        ResetBirthdayAction(viewModel).invoke()
        waitFor { viewModel.dataVersion.value > 0 }
        assertTrue(viewModel.dataVersion.value > 0)

        val june = Calendar.getInstance().apply { set(1985, Calendar.JUNE, 1) }
        CreateBirthdayCallback(viewModel, mutableStateOf(true)).invoke("Luis", june)
        waitFor { viewModel.names()?.size == 2 }
        viewModel.search("lu")
        waitFor { viewModel.names() == listOf("Luis") }
        assertEquals(listOf("Luis"), viewModel.names())
    }

    @Test
    fun editAndDelete() {
        val activity = Robolectric.buildActivity(BirthdayActivity::class.java).setup().get()
        val viewModel = activity.getViewModel()
        val may = Calendar.getInstance().apply { set(1990, Calendar.MAY, 4) }
        val firstRow = { (viewModel.listState.value as BirthdayListState.Success).dataPair.second[0] }
        CreateBirthdayCallback(viewModel, mutableStateOf(true)).invoke("Ana", may)
        waitFor { viewModel.names() == listOf("Ana") }

        // The detail dialog's edit button, then the edit form's confirm, moving Ana to 5 June.
        EditBirthdayAction(viewModel, mutableStateOf(""), mutableStateOf(may), mutableStateOf(false)).invoke(firstRow().event)
        val june = Calendar.getInstance().apply { set(1990, Calendar.JUNE, 5) }
        UpdateBirthdayCallback(viewModel, mutableStateOf(true)).invoke("Ana María", june)
        waitFor { viewModel.names() == listOf("Ana María") }
        assertEquals(listOf("Ana María"), viewModel.names())
        assertEquals(Calendar.JUNE, firstRow().month)

        DeleteBirthdayAction(viewModel).invoke(firstRow().event)
        waitFor { viewModel.names() == emptyList<String>() }
        assertEquals(emptyList<String>(), viewModel.names())
    }

    @Test
    fun theBellTurnsTheBirthdayRemindersOff() {
        val activity = Robolectric.buildActivity(BirthdayActivity::class.java).setup().get()
        assertTrue(ReminderSettings.isBirthdaysEnabled(activity))
        activity.onActionClicked()
        assertFalse(ReminderSettings.isBirthdaysEnabled(activity))
    }
}
