package datamanager

import android.text.TextUtils
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.io.FileReader

suspend fun DataManagerImpl.restoreCalendarNotesCoroutine(filePath : String){
    val notesList: MutableList<CalendarNotesRoom> = mutableListOf()
    val istReader: hx.b_2 =  hx.b_2(FileReader(filePath), ix.a_2.f)
    val header = arrayOf("id", "notes")
    val processors = arrayOf<gx.a_2>(fx.a_2(), ex.b_2())
    // Each read returns the next row as CalendarNotesRoom, or null at end of file.
    var note = istReader.a(CalendarNotesRoom::class.java, header, *processors) as CalendarNotesRoom?

    while (note != null){
        val notes: String? = note.notes
        // Skips the header row, whose id is the literal "id", and rows without notes.
        if(!note.id.equals("id") && notes != null && !TextUtils.isEmpty(notes)){
            note.notes = notes!!.replace(",","\u002C")
            notesList.add(note)
        }
        note = istReader.a(CalendarNotesRoom::class.java, header, *processors) as CalendarNotesRoom?
    }
    istReader.a.close()

    // Notes are saved in one batch, only after the loop has finished.
    birthdayNoteDao.updateNotes(notesList)
}
