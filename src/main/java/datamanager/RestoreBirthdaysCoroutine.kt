package datamanager

import android.text.TextUtils
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import java.io.FileReader

suspend fun DataManagerImpl.restoreBirthdaysCoroutine(filePath : String) {
    val birthdays: MutableList<Birthday> = mutableListOf()
    val istReader: hx.b_2 = hx.b_2(FileReader(filePath), ix.a_2.f)
    val header = arrayOf("id", "content")
    val processors = arrayOf<gx.a_2>(fx.a_2(), ex.b_2())

    // Each read returns the next row, or null at end of file, which ends the loop.
    var note = istReader.a(CalendarNotesRoom::class.java, header, *processors) as CalendarNotesRoom?

    while (note != null){
        val notes: String? = note.notes
        // Skips the header row, whose id is the literal "id", and rows with null or empty notes.
        if(!note.id.equals("id") && notes != null && !TextUtils.isEmpty(notes)) {
            birthdays.add(Birthday(note.id!!, notes!!.replace(",","\u002C")))
        }
        note = istReader.a(CalendarNotesRoom::class.java, header, *processors) as CalendarNotesRoom?
    }

    istReader.a.close()

    // All parsed birthdays are written in one call after the whole file has been read.
    birthdayNoteDao.updateBirthdays(
        birthdays
    )

}
