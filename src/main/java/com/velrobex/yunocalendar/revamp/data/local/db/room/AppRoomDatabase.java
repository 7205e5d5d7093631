/*
 * Declares the app's Room database: four DAO accessors, the schema migrations from version 2 to 5,
 * and a build method that opens the named file with them. AppRoomDatabase_Impl supplies the DAO
 * objects and the version-5 schema check. Each migration must leave its tables exactly as that
 * check expects.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.birthday.data.BirthdayCacheDao;
import app.birthday.data.BirthdayDao;
import calendar.notes.dao.CalendarNotesDao;
import calendar.notes.dao.CalendarNotesUploadCacheDao;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class AppRoomDatabase extends RoomDatabase {

    /**
     * Existing rows get 0 for reminderEnabled. SQLite will not add a NOT NULL column without a
     * default, and the schema check expects the default "0".
     */
    public static final Migration migration2To3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE CalendarNotesRoom ADD COLUMN reminderEnabled INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration migration3To4 = new Migration(3, 4) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // The column types and NOT NULL flags must match the layout AppRoomDatabase_Impl
            // expects, or the upgraded file fails the schema check.
            database.execSQL("CREATE TABLE IF NOT EXISTS CalendarNotesUploadCacheRoom (id TEXT NOT NULL, notes TEXT NOT NULL, PRIMARY KEY(id))");
        }
    };

    public static final Migration migration4To5 = new Migration(4, 5) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Both tables share one layout keyed by calendarDate, so a second row for the same
            // date conflicts on the primary key.
            database.execSQL("CREATE TABLE IF NOT EXISTS Birthday (calendarDate TEXT NOT NULL, content TEXT NOT NULL, PRIMARY KEY(calendarDate))");
            database.execSQL("CREATE TABLE IF NOT EXISTS BirthdayCache (calendarDate TEXT NOT NULL, content TEXT NOT NULL, PRIMARY KEY(calendarDate))");
        }
    };

    public abstract BirthdayCacheDao birthdayCacheDao();

    public abstract BirthdayDao birthdayDao();

    public abstract CalendarNotesDao calendarNotesDao();

    public abstract CalendarNotesUploadCacheDao calendarNotesUploadCacheDao();

    /** The database file's name. */
    public static final String DATABASE_NAME = "yunocalendar_room.db";

    /**
     * Opens the app's database file, bringing a version 2, 3 or 4 file up to 5 through the
     * migrations above.
     */
    public static AppRoomDatabase build(Context context) {
        return Room.databaseBuilder(context.getApplicationContext(), AppRoomDatabase.class, DATABASE_NAME)
                .addMigrations(migration2To3, migration3To4, migration4To5)
                .build();
    }

    public static final Companion Companion = new Companion();

    /**
     * Has no members; the private constructor leaves the Companion field as the only instance.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
