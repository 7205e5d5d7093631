/*
 * Puts the Room database's notes, note upload cache, birthdays and birthday cache behind one
 * BirthdayNoteDao implementation, with per-day notes and birthdays keyed by a yyyyMMdd date
 * string. Most reads and per-day writes switch to Dispatchers.IO, but the upload-cache and
 * birthday-cache methods call their DAOs on the caller's dispatcher. updateNotes and
 * updateBirthdays merge incoming text with the stored row for the same key: they split on a
 * separator, dedupe, rejoin and cut the result to the note_char_limit resource. insertNotes and
 * insertBirthdays replace rows outright and delete the keys whose incoming text is blank.
 */
package app.roomdb

import android.content.Context
import android.text.TextUtils
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.calendardatamodel.model.birthday.BirthdayCache
import com.velrobex.colombiacalendar.R
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom
import util.DateFormats
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

/**
 * The Context is used only to read the note_char_limit integer resource while merging.
 */
class RoomDbHelperImpl constructor(private val context: Context, private val mAppRoomDatabase: AppRoomDatabase): BirthdayNoteDao {

    /**
     * This runs on the caller's dispatcher with no withContext switch, as do the other
     * upload-cache and birthday-cache methods.
     */
    override suspend fun insertNotesUploadCache(list: List<CalendarNotesUploadCacheRoom>) {
        mAppRoomDatabase.calendarNotesUploadCacheDao().insertAll(list)
    }

    override suspend fun getNotesUploadCache(): List<CalendarNotesUploadCacheRoom> {
        return mAppRoomDatabase.calendarNotesUploadCacheDao().getAll()
    }

    /**
     * Only the upload cache table is emptied, and rows read by getAllNotes stay in place.
     */
    override suspend fun clearAllNotes() {
        mAppRoomDatabase.calendarNotesUploadCacheDao().deleteAll()
    }

    override suspend fun getAllNotes(): List<CalendarNotesRoom> {
        return withContext(Dispatchers.IO){
            // The DAO result is copied into a new mutable list before it is returned.
            val calendarNotesRooms:MutableList<CalendarNotesRoom> = mutableListOf()
            calendarNotesRooms.addAll(mAppRoomDatabase.calendarNotesDao().getAll())
            return@withContext calendarNotesRooms
        }
    }

    override suspend fun getAllBirthdays(): List<Birthday> {
        return withContext(Dispatchers.IO){
            mAppRoomDatabase.birthdayDao().getAll()
        }
    }

    /**
     * Each incoming note is matched to a stored row by id. A note with no stored row is inserted
     * as given. A note whose trimmed text equals the stored text is skipped. A note with different
     * text is merged. For example, stored "Gym | Dentist" plus incoming "Dentist | Lunch" gives
     * the set {Gym, Dentist, Lunch}.
     */
    override suspend fun updateNotes(list: List<CalendarNotesRoom>) {
        withContext(Dispatchers.IO){
            val insertingList = mutableListOf<CalendarNotesRoom>()
            list.let {
                it.forEach { calendarNotesRoom ->
                    mAppRoomDatabase.calendarNotesDao().getById(calendarNotesRoom.id)?.let { existing ->
                        if (existing.notes.trim() != calendarNotesRoom.notes.trim()){
                            //need to combine
                            val notesSet = HashSet<String>()
                            // Text is split only when the spaced " | " separator is present;
                            // otherwise the whole trimmed text counts as one entry.
                            if (existing.notes.contains(" | ")){
                                val existingNotes = existing.notes.split(" | ").map { it.trim() }
                                notesSet.addAll(existingNotes)
                            }
                            else{
                                notesSet.add(existing.notes.trim())
                            }
                            if (calendarNotesRoom.notes.contains(" | ")){
                                val newNotes = calendarNotesRoom.notes.split(" | ").map { it.trim() }
                                notesSet.addAll(newNotes)
                            }
                            else{
                                notesSet.add(calendarNotesRoom.notes.trim())
                            }
                            // The entries come from a HashSet, so the joined order can differ from
                            // the order in which they were stored.
                            val notes = TextUtils.join(" | ", notesSet)
                            // The result is cut by character count, which can cut an entry in
                            // half. With a limit of 10, a joined text of 15 characters keeps its
                            // first 10.
                            existing.notes = if (notes.length > context.resources.getInteger(R.integer.note_char_limit)) notes.substring(0,context.resources.getInteger(R.integer.note_char_limit)) else notes
                            // The reminder stays on if either the stored row or the incoming row
                            // had it on.
                            existing.reminderEnabled = existing.reminderEnabled || calendarNotesRoom.reminderEnabled
                            insertingList.add(existing)
                        }
                    }?:run{
                        insertingList.add(calendarNotesRoom)
                    }
                }
                // Only new or merged rows reach insertAll, in one call after the loop; rows that
                // were equal after trimming are not written again.
                mAppRoomDatabase.calendarNotesDao().insertAll(insertingList)
            }
        }
    }

    /**
     * This mirrors updateNotes, matching on dateKey through getFirstByDate and using a bare "§"
     * separator. It builds a new Birthday from the stored dateKey instead of changing the stored
     * row, and it has no reminder flag to combine.
     */
    override suspend fun updateBirthdays(list: List<Birthday>) {
        withContext(Dispatchers.IO){
            val insertingList = mutableListOf<Birthday>()
            list.let {
                it.forEach { birthday ->
                    mAppRoomDatabase.birthdayDao().getFirstByDate(birthday.dateKey)?.let { existing ->
                        if (existing.content.trim() != birthday.content.trim()){
                            //need to combine
                            val birthdayContent = HashSet<String>()
                            // Each part is trimmed after the split, so "Ana § Luis" gives the
                            // entries Ana and Luis.
                            if (existing.content.contains("§")){
                                val existingBirthdayContent = existing.content.split("§").map { it.trim() }
                                birthdayContent.addAll(existingBirthdayContent)
                            }
                            else{
                                birthdayContent.add(existing.content.trim())
                            }
                            if (birthday.content.contains("§")){
                                val newContent = birthday.content.split("§").map { it.trim() }
                                birthdayContent.addAll(newContent)
                            }
                            else{
                                birthdayContent.add(birthday.content.trim())
                            }
                            val notes = TextUtils.join("§", birthdayContent)
                            val content = if (notes.length > context.resources.getInteger(R.integer.note_char_limit)) notes.substring(0,context.resources.getInteger(R.integer.note_char_limit)) else notes
                            insertingList.add(Birthday(existing.dateKey,content))
                        }
                    }?:run{
                        insertingList.add(birthday)
                    }
                }
                // All new and merged birthdays are written in a single insert call.
                mAppRoomDatabase.birthdayDao().insert(insertingList.toTypedArray())
            }
        }
    }

    override suspend fun getBirthdayCache(): List<BirthdayCache> {
        return mAppRoomDatabase.birthdayCacheDao().getCaches()
    }

    /**
     * Only the birthday cache table is cleared through birthdayCacheDao; rows in birthdayDao are
     * left as they are.
     */
    override suspend fun deleteAllBirthdays() {
        mAppRoomDatabase.birthdayCacheDao().clear()
    }

    override suspend fun insertBirthdayCache(list: List<BirthdayCache>) {
        mAppRoomDatabase.birthdayCacheDao().insert(list.toTypedArray())
    }

    /**
     * The year is passed unchanged to getByIdPrefix, and the DAO query decides which ids match.
     */
    override suspend fun getNotesById(year: Int): List<CalendarNotesRoom> {
        return withContext(Dispatchers.IO){
            val calendarNotesRooms:MutableList<CalendarNotesRoom> = mutableListOf()
            calendarNotesRooms.addAll(mAppRoomDatabase.calendarNotesDao().getByIdPrefix(year))
            return@withContext calendarNotesRooms
        }

    }

    override suspend fun getNotesByText(notes: String): List<CalendarNotesRoom> {
        return withContext(Dispatchers.IO){
            val calendarNotesRooms:MutableList<CalendarNotesRoom> = mutableListOf()
            calendarNotesRooms.addAll(mAppRoomDatabase.calendarNotesDao().searchByNotes(notes))
            return@withContext calendarNotesRooms
        }
    }

    /**
     * The delete runs before the insert. Rows with null or blank notes are removed by id and the
     * rest are inserted, so a caller clears a day by passing blank text.
     */
    override suspend fun insertNotes(list: List<CalendarNotesRoom>) {
        return withContext(Dispatchers.IO){
            mAppRoomDatabase.calendarNotesDao().deleteByIds( list.filter { ic -> ic.notes.isNullOrBlank() }.map { it.id})
            mAppRoomDatabase.calendarNotesDao().insertAll(list.filter { ic -> !ic.notes.isNullOrBlank() })
        }
    }

    /**
     * Birthdays follow the same rule, keyed by dateKey: blank content deletes that date, and the
     * remaining rows are inserted in one array.
     */
    override suspend fun insertBirthdays(list: List<Birthday>) {
        return withContext(Dispatchers.IO){
            mAppRoomDatabase.birthdayDao().deleteByDates( list.filter { ic -> ic.content.isNullOrBlank() }.map { it.dateKey})
            mAppRoomDatabase.birthdayDao().insert( list.filter { ic -> !ic.content.isNullOrBlank() }.toTypedArray())
        }
    }

    /**
     * The lookup goes by the dateKey argument through getByDate.
     */
    override suspend fun getBirthdaysByName(dateKey: String): List<Birthday> {
        return withContext(Dispatchers.IO) {
            mAppRoomDatabase.birthdayDao().getByDate( dateKey)
        }
    }

    /**
     * A new SimpleDateFormat is built on each call with the default locale. When no row exists, an
     * unsaved placeholder with empty notes is returned, so the result is never null.
     */
    override suspend fun getNoteForDate(calendar: Calendar): CalendarNotesRoom {
        return withContext(Dispatchers.IO) {
            val sdf = SimpleDateFormat("yyyyMMdd")
            val strDate = sdf.format(calendar.time)
            return@withContext mAppRoomDatabase.calendarNotesDao().getById(strDate)?: let {
                return@let CalendarNotesRoom().apply {
                    id = strDate
                    notes = ""
                }
            }
        }
    }

    /**
     * No merging happens here. Null or blank text deletes the day's row; any other text overwrites
     * it with a new row that carries the given reminder flag.
     */
    override suspend fun updateNoteSyncState(calendar: Calendar, notes: String?, reminderEnabled: Boolean) {
        return withContext(Dispatchers.IO) {
            val sdf = SimpleDateFormat("yyyyMMdd")
            val strDate = sdf.format(calendar.time)
            if (notes.isNullOrBlank()){
                 mAppRoomDatabase.calendarNotesDao().deleteById(strDate)
            }
            else{
                mAppRoomDatabase.calendarNotesDao().insert(CalendarNotesRoom().apply {
                    id = strDate
                    this@apply.notes = notes
                    this@apply.reminderEnabled = reminderEnabled
                })
            }
        }
    }

    /**
     * The same yyyyMMdd key is built here through DateFormats instead of SimpleDateFormat.
     */
    override suspend fun deleteNotesForDate(calendar: Calendar) {
        return withContext(Dispatchers.IO) {
            val dateKey = DateFormats.format(calendar, "yyyyMMdd")
            mAppRoomDatabase.calendarNotesDao().deleteById(dateKey)
        }
    }

    /**
     * When no birthday is stored, a Birthday with empty content is returned and is not saved.
     */
    override suspend fun getBirthdayForDate(calendar: Calendar): Birthday {
        return withContext(Dispatchers.IO) {
            val sdf = "yyyyMMdd"
            val strDate = DateFormats.format(calendar, sdf)
            mAppRoomDatabase.birthdayDao().getFirstByDate(strDate)?:let {
                Birthday(strDate, "")
            }
        }
    }

    /**
     * This is not a suspend function; the DAO's Flow is handed back as it is, for the caller to
     * collect.
     */
    override fun observeBirthdays(): Flow<List<Birthday>> {
        return mAppRoomDatabase.birthdayDao().getAllFlow()
    }

    /**
     * The day's key is formatted as yyyyMMdd and the matching row is removed through
     * birthdayDao.deleteByDate.
     */
    override suspend fun deleteUploadedNotes(calendar: Calendar) {
        return withContext(Dispatchers.IO) {
            val dateKey = DateFormats.format(calendar, "yyyyMMdd")
            mAppRoomDatabase.birthdayDao().deleteByDate(dateKey)
        }
    }

    /**
     * An empty list deletes the day's birthday row; otherwise a Birthday built from the Calendar
     * and the list is inserted.
     */
    override suspend fun saveNotesForDate(calendar: Calendar, list: List<String>) {
        return withContext(Dispatchers.IO) {
            calendar.let {
                if (list.isEmpty()) mAppRoomDatabase.birthdayDao().deleteByDate(DateFormats.format(calendar, "yyyyMMdd"))
                else mAppRoomDatabase.birthdayDao().insert(arrayOf(Birthday(it,list)))
            }
        }
    }
}
