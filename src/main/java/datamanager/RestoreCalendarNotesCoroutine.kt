/*
 * Restores calendar notes from a CSV file at filePath, reading each row into a CalendarNotesRoom
 * bean with id and notes. Beans with a non-empty note and an id other than the literal "id" are
 * kept as read, which skips a header row. The kept beans are saved together through
 * birthdayNoteDao.updateNotes.
 */
package datamanager

import android.text.TextUtils
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.io.FileReader
import org.supercsv.cellprocessor.Optional
import org.supercsv.cellprocessor.constraint.NotNull
import org.supercsv.cellprocessor.ift.CellProcessor
import org.supercsv.io.CsvBeanReader
import org.supercsv.prefs.CsvPreference

suspend fun DataManagerImpl.restoreCalendarNotesCoroutine(filePath : String){
    val notesList: MutableList<CalendarNotesRoom> = mutableListOf()
    val istReader: CsvBeanReader =  CsvBeanReader(FileReader(filePath), CsvPreference.STANDARD_PREFERENCE)
    val header = arrayOf("id", "notes")
    val processors = arrayOf<CellProcessor>(NotNull(), Optional())
    // finally closes the reader even when a read throws; the exception then propagates and
    // updateNotes is not called.
    try {
    var note = istReader.read(CalendarNotesRoom::class.java, header, *processors) as CalendarNotesRoom?

    while (note != null){
        val notes: String? = note.notes
        if(!note.id.equals("id") && notes != null && !TextUtils.isEmpty(notes)){
            note.notes = notes!!.replace(",","\u002C")
            notesList.add(note)
        }
        note = istReader.read(CalendarNotesRoom::class.java, header, *processors) as CalendarNotesRoom?
    }
    } finally {
        istReader.close()
    }

    birthdayNoteDao.updateNotes(notesList)
}
