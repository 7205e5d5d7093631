package app.birthday

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.colombiacalendar.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** What a tap on a birthday's name does (the screen opens its details). */
val LocalBirthdaySelected = compositionLocalOf<(Birthday) -> Unit> { {} }

/** What a tap on a day's header does (the screen shows that day). */
val LocalBirthdayDaySelected = compositionLocalOf<(Birthday) -> Unit> { {} }

/** Index of the row the list first scrolls to. */
val LocalBirthdayInitialPosition = compositionLocalOf { 0 }

/** The list's footer: the data version (time of the last sync, -1 after a failure) and its retry. */
val LocalBirthdaySyncStatus = compositionLocalOf<Pair<Long, () -> Unit>> { Pair(0L, {}) }

/**
 * The birthday list: one header per day (its date and the days until it comes round), then one row
 * per name on that day.
 */
@Composable
fun BirthdayList(rows: List<Holiday>) {
    if (rows.isEmpty()) {
        Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
            Text(stringResource(R.string.birthday_list_empty), style = MaterialTheme.typography.body1)
        }
        return
    }
    val onSelected = LocalBirthdaySelected.current
    val onDaySelected = LocalBirthdayDaySelected.current
    val syncStatus = LocalBirthdaySyncStatus.current
    val state = rememberLazyListState(LocalBirthdayInitialPosition.current.coerceIn(0, rows.size - 1))
    LazyColumn(Modifier.fillMaxSize(), state = state) {
        items(rows) { row ->
            Column(Modifier.fillMaxWidth()) {
                if (row.isFirst) {
                    Row(
                        Modifier.fillMaxWidth()
                            .background(Color(BirthdayColors.dayHeader.toULong()))
                            .clickable { onDaySelected(row.event) }
                            .padding(horizontal = 16.dp, vertical = 8.dp),
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        Text(dayLabel(row.month, row.day), style = MaterialTheme.typography.subtitle2)
                        Text(
                            daysToGoLabel(row.daysToGo),
                            color = Color(BirthdayColors.daysToGo.toULong()),
                            style = MaterialTheme.typography.subtitle2
                        )
                    }
                }
                Text(
                    row.event.content,
                    Modifier.fillMaxWidth().clickable { onSelected(row.event) }.padding(horizontal = 24.dp, vertical = 12.dp),
                    style = MaterialTheme.typography.body1
                )
                if (row.isLast) Divider()
            }
        }
        item { BirthdaySyncStatus(syncStatus.first, rows, syncStatus.second).invoke(this, currentComposer, 0) }
    }
}

/** "February 14": the month (counted from 0) and day in the default locale. */
internal fun dayLabel(month: Int, day: Int): String {
    val calendar = Calendar.getInstance()
    calendar.set(2000, month, day)
    return SimpleDateFormat("MMMM d", Locale.getDefault()).format(calendar.time)
}

@Composable
internal fun daysToGoLabel(days: Long): String = when (days) {
    0L -> stringResource(R.string.birthday_today)
    1L -> stringResource(R.string.birthday_tomorrow)
    else -> pluralStringResource(R.plurals.birthday_days_to_go, days.toInt(), days.toInt())
}
