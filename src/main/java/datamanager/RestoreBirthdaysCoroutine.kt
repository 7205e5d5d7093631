/*
 * Restores birthdays from a CSV file at filePath by reading each row as a CalendarNotesRoom bean
 * with id and notes. Rows with a non-empty note become a Birthday keyed by the row id, and the
 * whole list goes to birthdayNoteDao.updateBirthdays. A row whose id is literally "id" is skipped,
 * which drops a header line.
 */
package datamanager

import android.text.TextUtils
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.io.FileReader
import org.supercsv.cellprocessor.Optional
import org.supercsv.cellprocessor.constraint.NotNull
import org.supercsv.cellprocessor.ift.CellProcessor
import org.supercsv.io.CsvBeanReader
import org.supercsv.prefs.CsvPreference

suspend fun DataManagerImpl.restoreBirthdaysCoroutine(filePath : String) {
    val birthdays: MutableList<Birthday> = mutableListOf()
    val istReader: CsvBeanReader = CsvBeanReader(FileReader(filePath), CsvPreference.STANDARD_PREFERENCE)
    val header = arrayOf("id", "notes")
    // NotNull makes a row without an id fail the read, while notes may come back null.
    val processors = arrayOf<CellProcessor>(NotNull(), Optional())

    // If a read throws, finally still closes the file, and nothing reaches the DAO.
    try {
    var note = istReader.read(CalendarNotesRoom::class.java, header, *processors) as CalendarNotesRoom?

    while (note != null){
        val notes: String? = note.notes
        if(!note.id.equals("id") && notes != null && !TextUtils.isEmpty(notes)) {
            birthdays.add(Birthday(note.id!!, notes!!.replace(",","\u002C")))
        }
        note = istReader.read(CalendarNotesRoom::class.java, header, *processors) as CalendarNotesRoom?
    }

    } finally {
        istReader.close()
    }

    birthdayNoteDao.updateBirthdays(
        birthdays
    )

}
