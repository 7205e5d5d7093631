/*
 * Builds an SQLite file by hand in the shape of schema version 4, at the path Room uses, with one
 * note row. It then opens the file through DataManagerImpl and reads the note back. Room compares
 * the file's stored version with its own on open. The note surviving and the birthday query
 * succeeding show that the upgrade from 4 keeps existing rows and leaves birthdays queryable.
 */
package datamanager

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import com.velrobex.yunocalendar.revamp.data.local.db.room.AppRoomDatabase
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A version 4 database file, as the previous release left it, opens with its notes kept. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class RoomUpgradeTest {

    @Test
    fun version4KeepsItsNotes() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        // mkdirs ensures the database folder exists in a fresh test application before
        // openOrCreateDatabase writes the file.
        val file = app.getDatabasePath(AppRoomDatabase.DATABASE_NAME).apply { parentFile!!.mkdirs() }
        // use closes the handle before DataManagerImpl opens the same file.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
            db.execSQL("CREATE TABLE CalendarNotesRoom (id TEXT NOT NULL, notes TEXT, reminderEnabled INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(id))")
            db.execSQL("CREATE TABLE CalendarNotesUploadCacheRoom (id TEXT NOT NULL, notes TEXT NOT NULL, PRIMARY KEY(id))")
            db.execSQL("CREATE TABLE chinesedate (id TEXT NOT NULL, zodiac_english TEXT, zodiac_chinese TEXT, lunar_year TEXT, lunar_month TEXT, lunar_day TEXT, year INTEGER NOT NULL, month INTEGER NOT NULL, day INTEGER NOT NULL, PRIMARY KEY(id))")
            // Every name in TONG_SHENG becomes a TEXT column beside the text primary key.
            db.execSQL("CREATE TABLE tongsheng (id TEXT NOT NULL, " + TONG_SHENG.joinToString(", ") { "$it TEXT" } + ", PRIMARY KEY(id))")
            db.execSQL("INSERT INTO CalendarNotesRoom (id, notes, reminderEnabled) VALUES ('20240720', 'Independence Day parade', 1)")
            // Setting version writes SQLite's user_version, the number Room reads to choose its
            // migration.
            db.version = 4
        }

        val dataManager: DataManager = DataManagerImpl(app)
        val note = dataManager.getCalendarNotes(Calendar.getInstance().apply { set(2024, Calendar.JULY, 20) })
        assertEquals("Independence Day parade", note.notes)
        // The reminder flag stored as 1 comes back true.
        assertTrue(note.isReminderEnabled)
        assertTrue(dataManager.getAllBirthdays().isEmpty())
    }

    private companion object {
        /**
         * Column names of the tongsheng table, used as they stand to create it.
         */
        val TONG_SHENG = listOf("ba_zi", "cai_xi", "day_practice_details", "gan_zhi", "ji1", "ji_shen",
            "ji_shen_fang_wei", "ji_xing", "ji_xiong", "jie_qi_src", "jin_ri_pin_fen", "jin_ri_tai_shen", "liu_yao",
            "peng_zu_bai_ji", "peng_zu_bai_ji_long", "ri_lu", "sha_fang", "sheng_xiao", "shi_chen", "shi_ji",
            "shi_ke", "shi_ri_chong_sha", "shi_yi", "timing_data_title", "wu_xing", "xing_shen",
            "xing_yun_sheng_xiao", "xiong_sha", "yi1", "ze_ri_ji_xing", "zheng_chong", "zi_bai_jiu_xing")
    }
}
