/*
 * Shows one birthday in a modal dialog. It uses the same dayLabel and daysToGoLabel helpers as the
 * birthday list, so the dialog and the list describe a day in the same words. The dialog keeps no
 * state of its own: the caller decides whether it shows, and learns of the user's choice through
 * onDismiss, onEdit or onDelete.
 */
package app.birthday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.core.AppUtils
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.colombiacalendar.R
import java.util.Calendar

/**
 * Details of one birthday: its name, its day and the days until it comes round, with buttons to
 * edit or delete it. Either button also closes the dialog.
 */
@Composable
fun BirthdayDetailDialog(
    birthday: Birthday,
    onEdit: (Birthday) -> Unit,
    onDelete: (Birthday) -> Unit,
    onDismiss: () -> Unit
) {
    val date = AppUtils.toCalendar(birthday)
    Dialog(onDismissRequest = onDismiss) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(24.dp)) {
                Text(birthday.content, style = MaterialTheme.typography.h6)
                // Calendar.MONTH counts from 0, which is what dayLabel expects. A birthday on 29
                // February gives month 1 and day 29 and reads "February 29", because dayLabel
                // formats the date in the leap year 2000.
                Text(
                    dayLabel(date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH)),
                    Modifier.padding(top = 8.dp),
                    style = MaterialTheme.typography.body1
                )
                // A count of 0 reads as today and 1 as tomorrow. Any other count, such as 12,
                // picks the plural form for 12.
                Text(daysToGoLabel(AppUtils.daysUntilBirthday(birthday)), style = MaterialTheme.typography.body2)
                Row(Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.End) {
                    // onDismiss runs before onDelete, so the dialog is asked to close before the
                    // caller acts on the birthday.
                    TextButton(onClick = { onDismiss(); onDelete(birthday) }) {
                        Text(stringResource(R.string.birthday_delete))
                    }
                    TextButton(onClick = { onDismiss(); onEdit(birthday) }) {
                        Text(stringResource(R.string.birthday_edit))
                    }
                }
            }
        }
    }
}
