/*
 * Lays out the date dialog's card as one padded column. Each control is wired to the caller's
 * callbacks through small function objects built from the same calendar and title state. The typed
 * name lives in titleState, which the caller owns. The date is the calendar passed in, which the
 * card only shows and hands on. Cancel goes straight to onNegativeClick, while the date button,
 * the keyboard's Done key and the save button each receive the calendar along with their callback.
 */
package app.birthday

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.velrobex.colombiacalendar.R
import com.velrobex.yunolibrary.ui.base.TextButtonLabel
import java.util.Calendar

/**
 * The date dialog's card: a title, the name field, the date button that opens the date picker and
 * the cancel / save buttons. [adding] tells a new entry from an edit.
 */
@Composable
fun DateSelectionCard(
    adding: Boolean,
    secondaryColor: Long,
    titleState: MutableState<String>,
    onNegativeClick: () -> Unit,
    focusManager: FocusManager,
    onSelectCalendarClicked: (Calendar) -> Unit,
    calendar: Calendar,
    onButtonClick: (String, Calendar) -> Unit
) {
    Column(Modifier.fillMaxWidth().padding(start = 16.dp, top = 48.dp, end = 16.dp, bottom = 8.dp)) {
        // adding picks the title: the add title for a new entry, the edit title otherwise. The
        // title is tinted with secondaryColor.
        Text(
            stringResource(if (adding) R.string.birthday_add_title else R.string.birthday_edit_title),
            color = Color(secondaryColor.toULong()),
            style = MaterialTheme.typography.h6
        )
        // The field shows titleState's value and writes each edit back to it through
        // TextStateUpdater. Done as the IME action makes the keyboard's action key run the onDone
        // handler, which is built from the focus manager, the date callback, the calendar and
        // titleState.
        FormComponentsKt.LabeledTextField(
            Modifier.fillMaxWidth().padding(top = 16.dp),
            titleState.value,
            TextStateUpdater(titleState) as (String) -> Unit,
            stringResource(R.string.birthday_name_label),
            MaterialTheme.typography.body1,
            KeyboardOptions(imeAction = ImeAction.Done),
            KeyboardActions(onDone = OnPickDateAction(focusManager, onSelectCalendarClicked, calendar, titleState) as KeyboardActionScope.() -> Unit),
            true,
            1,
            currentComposer,
            0,
            0
        )
        // A tap hands onSelectCalendarClicked through DateCallbackInvoker, together with the
        // calendar the card is showing.
        TextButton(
            onClick = DateCallbackInvoker(onSelectCalendarClicked, calendar) as () -> Unit,
            modifier = Modifier.padding(top = 8.dp)
        ) {
            // The button's label comes from TextButtonContent, which is built from the calendar
            // and secondaryColor. It is invoked with the current composer and 0.
            TextButtonContent(calendar, secondaryColor).invoke(this, currentComposer, 0)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onNegativeClick) {
                TextButtonLabel(stringResource(android.R.string.cancel), 0).invoke(this, currentComposer, 0)
            }
            // Save receives titleState itself, not its current text, together with the calendar
            // and onButtonClick, whose parameters are a String and a Calendar.
            TextButton(onClick = DateConfirmInvoker(onButtonClick, calendar, titleState) as () -> Unit) {
                TextButtonLabel(stringResource(R.string.birthday_save), 0).invoke(this, currentComposer, 0)
            }
        }
    }
}
