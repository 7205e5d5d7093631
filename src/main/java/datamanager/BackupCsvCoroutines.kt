package datamanager

import java.io.File
import java.io.FileWriter
import org.supercsv.io.CsvListWriter
import org.supercsv.prefs.CsvPreference

/**
 * Writes the stored notes as CSV into folderPath: a header row "id,notes", then one row per day.
 * The file is what restoreCalendarNotesCoroutine reads back. Returns the file's path.
 */
suspend fun DataManagerImpl.backupCalendarNotesCoroutine(folderPath: String): String {
    val rows = birthdayNoteDao.getAllNotes().map { listOf(it.id, it.notes) }
    return writeBackupCsv(folderPath, "calendar_notes", listOf("id", "notes"), rows)
}

/**
 * Writes the stored birthdays as CSV into folderPath: a header row "id,content", then one row per
 * date, its names joined by "§". restoreBirthdaysCoroutine reads it back. Returns the file's path.
 */
suspend fun DataManagerImpl.backupBirthdaysCoroutine(folderPath: String): String {
    val rows = birthdayNoteDao.getAllBirthdays().map { listOf(it.dateKey, it.content) }
    return writeBackupCsv(folderPath, "birthdays", listOf("id", "content"), rows)
}

private fun writeBackupCsv(folderPath: String, name: String, header: List<String>, rows: List<List<String?>>): String {
    val folder = File(folderPath)
    folder.mkdirs()
    val file = File(folder, "${name}_backup_${System.currentTimeMillis()}.csv")
    CsvListWriter(FileWriter(file), CsvPreference.STANDARD_PREFERENCE).use { writer ->
        writer.write(header)
        rows.forEach { writer.write(it) }
    }
    return file.absolutePath
}
