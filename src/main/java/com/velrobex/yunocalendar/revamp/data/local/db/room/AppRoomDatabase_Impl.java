/*
 * The concrete Room database for six tables (chinesedate, tongsheng, CalendarNotesRoom,
 * CalendarNotesUploadCacheRoom, Birthday and BirthdayCache) at schema version 5. createOpenHelper
 * wires a delegate whose callbacks create, drop, validate and open the file, and Room calls them
 * when the file is first created, migrated or opened. The invalidation tracker watches the same
 * tables for change notifications, and clearAllTables empties them. Each DAO accessor lazily
 * builds one DAO that is tied to this database instance.
 */
package com.velrobex.yunocalendar.revamp.data.local.db.room;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import app.birthday.data.BirthdayCacheDao;
import app.birthday.data.BirthdayCacheDaoImpl;
import app.birthday.data.BirthdayDao;
import app.birthday.data.BirthdayDaoImpl;
import calendar.notes.dao.CalendarNotesDao;
import calendar.notes.dao.CalendarNotesDaoImpl;
import calendar.notes.dao.CalendarNotesUploadCacheDao;
import calendar.notes.dao.CalendarNotesUploadCacheDaoImpl;
import calendar.notes.dao.ChineseDateDaoFactory;
import calendar.notes.dao.TongShengDaoFactory;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppRoomDatabase_Impl extends AppRoomDatabase {
    /**
     * The four DAO fields are volatile so that the double-checked locking in the accessors below
     * publishes a fully built DAO to other threads. Each field is null until its accessor first
     * runs.
     */
    public volatile CalendarNotesDao calendarNotesDao;

    public volatile CalendarNotesUploadCacheDao calendarNotesUploadCacheDao;

    public volatile BirthdayDao birthdayDao;

    public volatile BirthdayCacheDao birthdayCacheDao;

    /**
     * Lists every table whose writes trigger change notifications; a table left out here would
     * never notify observers. The empty maps mean no FTS shadow tables and no views are tracked.
     */
    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(
                this,
                _shadowTablesMap,
                _viewTables,
                "chinesedate",
                "tongsheng",
                "CalendarNotesRoom",
                "CalendarNotesUploadCacheRoom",
                "Birthday",
                "BirthdayCache");
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 5 is the schema version this code expects. The two strings after the
        // delegate are the identity hash, which matches the one written to room_master_table
        // below, and the legacy hash Room also accepts when checking an existing file.
        final RoomOpenHelper _openCallback_ = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(5) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // chinesedate keeps id as a text key. The lunar and zodiac fields are nullable
                // text, while year, month and day are NOT NULL integers.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `chinesedate` (`id` TEXT NOT NULL, `zodiac_english` TEXT, `zodiac_chinese` TEXT, `lunar_year` TEXT, `lunar_month` TEXT, `lunar_day` TEXT, `year` INTEGER NOT NULL, `month` INTEGER NOT NULL, `day` INTEGER NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tongsheng` (`id` TEXT NOT NULL, `ba_zi` TEXT, `cai_xi` TEXT, `day_practice_details` TEXT, `gan_zhi` TEXT, `ji1` TEXT, `ji_shen` TEXT, `ji_shen_fang_wei` TEXT, `ji_xing` TEXT, `ji_xiong` TEXT, `jie_qi_src` TEXT, `jin_ri_pin_fen` TEXT, `jin_ri_tai_shen` TEXT, `liu_yao` TEXT, `peng_zu_bai_ji` TEXT, `peng_zu_bai_ji_long` TEXT, `ri_lu` TEXT, `sha_fang` TEXT, `sheng_xiao` TEXT, `shi_chen` TEXT, `shi_ji` TEXT, `shi_ke` TEXT, `shi_ri_chong_sha` TEXT, `shi_yi` TEXT, `timing_data_title` TEXT, `wu_xing` TEXT, `xing_shen` TEXT, `xing_yun_sheng_xiao` TEXT, `xiong_sha` TEXT, `yi1` TEXT, `ze_ri_ji_xing` TEXT, `zheng_chong` TEXT, `zi_bai_jiu_xing` TEXT, PRIMARY KEY(`id`))");
                // Same layout that migration2To3 produces, including DEFAULT 0 on reminderEnabled,
                // so created and migrated files pass the same schema check.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarNotesRoom` (`id` TEXT NOT NULL, `notes` TEXT, `reminderEnabled` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarNotesUploadCacheRoom` (`id` TEXT NOT NULL, `notes` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Birthday and BirthdayCache match migration4To5 column for column, keyed by
                // calendarDate.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `Birthday` (`calendarDate` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`calendarDate`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BirthdayCache` (`calendarDate` TEXT NOT NULL, `content` TEXT NOT NULL, PRIMARY KEY(`calendarDate`))");
                // room_master_table holds a single row with id 42, and INSERT OR REPLACE keeps it
                // at one row. On later opens Room compares the stored hash with the expected ones
                // and refuses a file whose hash matches neither.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a75c5063c93aef6836a37e7755390566')");
            }

            // Used when Room rebuilds the file destructively. The loop only null-checks each
            // registered callback and calls none of its methods.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Drops only the six entity tables. room_master_table stays, and its hash is
                // rewritten by the INSERT OR REPLACE when the tables are created again.
                _db.execSQL("DROP TABLE IF EXISTS `chinesedate`");
                _db.execSQL("DROP TABLE IF EXISTS `tongsheng`");
                _db.execSQL("DROP TABLE IF EXISTS `CalendarNotesRoom`");
                _db.execSQL("DROP TABLE IF EXISTS `CalendarNotesUploadCacheRoom`");
                _db.execSQL("DROP TABLE IF EXISTS `Birthday`");
                _db.execSQL("DROP TABLE IF EXISTS `BirthdayCache`");
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            // Registered callbacks are only null-checked here; the loop calls none of their
            // methods.
            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the tracker is initialized and before callbacks run,
                // since both work through the open database.
                mDatabase = _db;
                // Prepares change tracking on this connection before any callback can write to the
                // tables.
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // No FTS tables are declared, so nothing is rebuilt after migrations.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Drops any Room FTS content-sync triggers before migrations alter the tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Builds the expected TableInfo for each table, reads the actual one from the file,
            // and compares them. Room runs this after creating or migrating the file. Each Column
            // takes a name, type, NOT NULL flag, primary-key position (0 when the column is not in
            // the key), default value and a source flag. For example, ("id", "TEXT", true, 1,
            // null, 1) is a NOT NULL text column that is the first key column.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity 9 equals the column count. Every column here except id and the
                // three INTEGER date parts may be null.
                final HashMap<String, TableInfo.Column> _columnsChineseDate = new HashMap<String, TableInfo.Column>(9);
                // The trailing 1 marks the column as described by the entity rather than read from
                // the file, which affects how TableInfo.equals compares default values.
                _columnsChineseDate.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsChineseDate.put("zodiac_english", new TableInfo.Column("zodiac_english", "TEXT", false, 0, null, 1));
                _columnsChineseDate.put("zodiac_chinese", new TableInfo.Column("zodiac_chinese", "TEXT", false, 0, null, 1));
                _columnsChineseDate.put("lunar_year", new TableInfo.Column("lunar_year", "TEXT", false, 0, null, 1));
                _columnsChineseDate.put("lunar_month", new TableInfo.Column("lunar_month", "TEXT", false, 0, null, 1));
                _columnsChineseDate.put("lunar_day", new TableInfo.Column("lunar_day", "TEXT", false, 0, null, 1));
                _columnsChineseDate.put("year", new TableInfo.Column("year", "INTEGER", true, 0, null, 1));
                _columnsChineseDate.put("month", new TableInfo.Column("month", "INTEGER", true, 0, null, 1));
                _columnsChineseDate.put("day", new TableInfo.Column("day", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysChineseDate = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChineseDate = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChineseDate = new TableInfo("chinesedate", _columnsChineseDate, _foreignKeysChineseDate, _indicesChineseDate);
                // TableInfo.read inspects the real table. equals compares columns, foreign keys
                // and indices, so a missing table or any differing column fails.
                final TableInfo _existingChineseDate = TableInfo.read(_db, "chinesedate");
                // A mismatch returns at once, so later tables are not checked and the message
                // names only this one.
                if (!_infoChineseDate.equals(_existingChineseDate)) {
                    return new RoomOpenHelper.ValidationResult(false, "chinesedate(com.velrobex.yunocalendar.revamp.data.local.db.room.model.ChineseDate).\n"
                            + " Expected:\n" + _infoChineseDate + "\n"
                            + " Found:\n" + _existingChineseDate);
                }
                // All 32 columns other than id are nullable text, so only id must be present in
                // each row.
                final HashMap<String, TableInfo.Column> _columnsTongSheng = new HashMap<String, TableInfo.Column>(33);
                _columnsTongSheng.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsTongSheng.put("ba_zi", new TableInfo.Column("ba_zi", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("cai_xi", new TableInfo.Column("cai_xi", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("day_practice_details", new TableInfo.Column("day_practice_details", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("gan_zhi", new TableInfo.Column("gan_zhi", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("ji1", new TableInfo.Column("ji1", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("ji_shen", new TableInfo.Column("ji_shen", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("ji_shen_fang_wei", new TableInfo.Column("ji_shen_fang_wei", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("ji_xing", new TableInfo.Column("ji_xing", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("ji_xiong", new TableInfo.Column("ji_xiong", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("jie_qi_src", new TableInfo.Column("jie_qi_src", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("jin_ri_pin_fen", new TableInfo.Column("jin_ri_pin_fen", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("jin_ri_tai_shen", new TableInfo.Column("jin_ri_tai_shen", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("liu_yao", new TableInfo.Column("liu_yao", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("peng_zu_bai_ji", new TableInfo.Column("peng_zu_bai_ji", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("peng_zu_bai_ji_long", new TableInfo.Column("peng_zu_bai_ji_long", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("ri_lu", new TableInfo.Column("ri_lu", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("sha_fang", new TableInfo.Column("sha_fang", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("sheng_xiao", new TableInfo.Column("sheng_xiao", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("shi_chen", new TableInfo.Column("shi_chen", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("shi_ji", new TableInfo.Column("shi_ji", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("shi_ke", new TableInfo.Column("shi_ke", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("shi_ri_chong_sha", new TableInfo.Column("shi_ri_chong_sha", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("shi_yi", new TableInfo.Column("shi_yi", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("timing_data_title", new TableInfo.Column("timing_data_title", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("wu_xing", new TableInfo.Column("wu_xing", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("xing_shen", new TableInfo.Column("xing_shen", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("xing_yun_sheng_xiao", new TableInfo.Column("xing_yun_sheng_xiao", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("xiong_sha", new TableInfo.Column("xiong_sha", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("yi1", new TableInfo.Column("yi1", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("ze_ri_ji_xing", new TableInfo.Column("ze_ri_ji_xing", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("zheng_chong", new TableInfo.Column("zheng_chong", "TEXT", false, 0, null, 1));
                _columnsTongSheng.put("zi_bai_jiu_xing", new TableInfo.Column("zi_bai_jiu_xing", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTongSheng = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTongSheng = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTongSheng = new TableInfo("tongsheng", _columnsTongSheng, _foreignKeysTongSheng, _indicesTongSheng);
                final TableInfo _existingTongSheng = TableInfo.read(_db, "tongsheng");
                if (!_infoTongSheng.equals(_existingTongSheng)) {
                    return new RoomOpenHelper.ValidationResult(false, "tongsheng(com.velrobex.yunocalendar.revamp.data.local.db.room.model.TongShengRoom).\n"
                            + " Expected:\n" + _infoTongSheng + "\n"
                            + " Found:\n" + _existingTongSheng);
                }
                // The capacity 3 equals the column count. notes may be null, while id and
                // reminderEnabled may not.
                final HashMap<String, TableInfo.Column> _columnsCalendarNotesRoom = new HashMap<String, TableInfo.Column>(3);
                _columnsCalendarNotesRoom.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsCalendarNotesRoom.put("notes", new TableInfo.Column("notes", "TEXT", false, 0, null, 1));
                // The default "0" must match the table's own DEFAULT 0. A column added by
                // migration2To3 without it would fail here and stop the database from opening.
                _columnsCalendarNotesRoom.put("reminderEnabled", new TableInfo.Column("reminderEnabled", "INTEGER", true, 0, "0", 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarNotesRoom = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCalendarNotesRoom = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalendarNotesRoom = new TableInfo("CalendarNotesRoom", _columnsCalendarNotesRoom, _foreignKeysCalendarNotesRoom, _indicesCalendarNotesRoom);
                final TableInfo _existingCalendarNotesRoom = TableInfo.read(_db, "CalendarNotesRoom");
                if (!_infoCalendarNotesRoom.equals(_existingCalendarNotesRoom)) {
                    return new RoomOpenHelper.ValidationResult(false, "CalendarNotesRoom(com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom).\n"
                            + " Expected:\n" + _infoCalendarNotesRoom + "\n"
                            + " Found:\n" + _existingCalendarNotesRoom);
                }
                final HashMap<String, TableInfo.Column> _columnsCalendarNotesUploadCacheRoom = new HashMap<String, TableInfo.Column>(2);
                _columnsCalendarNotesUploadCacheRoom.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                // Unlike in CalendarNotesRoom, notes is NOT NULL here, matching what migration3To4
                // creates.
                _columnsCalendarNotesUploadCacheRoom.put("notes", new TableInfo.Column("notes", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarNotesUploadCacheRoom = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesCalendarNotesUploadCacheRoom = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoCalendarNotesUploadCacheRoom = new TableInfo("CalendarNotesUploadCacheRoom", _columnsCalendarNotesUploadCacheRoom, _foreignKeysCalendarNotesUploadCacheRoom, _indicesCalendarNotesUploadCacheRoom);
                final TableInfo _existingCalendarNotesUploadCacheRoom = TableInfo.read(_db, "CalendarNotesUploadCacheRoom");
                if (!_infoCalendarNotesUploadCacheRoom.equals(_existingCalendarNotesUploadCacheRoom)) {
                    return new RoomOpenHelper.ValidationResult(false, "CalendarNotesUploadCacheRoom(com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom).\n"
                            + " Expected:\n" + _infoCalendarNotesUploadCacheRoom + "\n"
                            + " Found:\n" + _existingCalendarNotesUploadCacheRoom);
                }
                final HashMap<String, TableInfo.Column> _columnsBirthday = new HashMap<String, TableInfo.Column>(2);
                // calendarDate is the single-column primary key, so each date holds at most one
                // Birthday row.
                _columnsBirthday.put("calendarDate", new TableInfo.Column("calendarDate", "TEXT", true, 1, null, 1));
                _columnsBirthday.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBirthday = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBirthday = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBirthday = new TableInfo("Birthday", _columnsBirthday, _foreignKeysBirthday, _indicesBirthday);
                final TableInfo _existingBirthday = TableInfo.read(_db, "Birthday");
                if (!_infoBirthday.equals(_existingBirthday)) {
                    return new RoomOpenHelper.ValidationResult(false, "Birthday(com.velrobex.calendardatamodel.model.birthday.Birthday).\n"
                            + " Expected:\n" + _infoBirthday + "\n"
                            + " Found:\n" + _existingBirthday);
                }
                final HashMap<String, TableInfo.Column> _columnsBirthdayCache = new HashMap<String, TableInfo.Column>(2);
                // Same two-column layout as Birthday, checked separately so that a mismatch names
                // BirthdayCache in the message.
                _columnsBirthdayCache.put("calendarDate", new TableInfo.Column("calendarDate", "TEXT", true, 1, null, 1));
                _columnsBirthdayCache.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysBirthdayCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBirthdayCache = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBirthdayCache = new TableInfo("BirthdayCache", _columnsBirthdayCache, _foreignKeysBirthdayCache, _indicesBirthdayCache);
                final TableInfo _existingBirthdayCache = TableInfo.read(_db, "BirthdayCache");
                if (!_infoBirthdayCache.equals(_existingBirthdayCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "BirthdayCache(com.velrobex.calendardatamodel.model.birthday.BirthdayCache).\n"
                            + " Expected:\n" + _infoBirthdayCache + "\n"
                            + " Found:\n" + _existingBirthdayCache);
                }
                // Reached only when all six tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "a75c5063c93aef6836a37e7755390566", "5022391d416c6d1c75785807c61f7cf5");
        // Context and name come from the DatabaseConfiguration that Room built, and the helper
        // cannot be made without a context.
        final Context context = configuration.context;
        final String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags keep the file out of the no-backup directory and disallow data loss
        // during corruption recovery.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback_, false, false);
        // The configured factory creates the helper. The callback above runs only when that helper
        // first opens the file.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Empties every table in one transaction, then checkpoints and vacuums outside it, as Room's
     * generated databases do.
     */
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless main-thread queries were allowed for this
        // database.
        super.assertNotMainThread();
        // Getting the writable database opens the file, running the create or migrate callbacks
        // first if it is not yet open.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The six deletes sit in one transaction, so a failure rolls all of them back.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `chinesedate`");
            _db.execSQL("DELETE FROM `tongsheng`");
            _db.execSQL("DELETE FROM `CalendarNotesRoom`");
            _db.execSQL("DELETE FROM `CalendarNotesUploadCacheRoom`");
            _db.execSQL("DELETE FROM `Birthday`");
            _db.execSQL("DELETE FROM `BirthdayCache`");
            // Success is marked as the last step, so endTransaction commits only if every delete
            // ran.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction. When clearAllTables is called within an
            // outer transaction, endTransaction leaves that transaction open and the vacuum is
            // skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Maps each DAO class to an empty list, so none of them needs a TypeConverter supplied when
     * the database is built.
     */
    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ChineseDateDaoFactory.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(TongShengDaoFactory.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CalendarNotesDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(CalendarNotesUploadCacheDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BirthdayDao.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(BirthdayCacheDao.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    /**
     * Double-checked locking: the unlocked read returns an existing DAO cheaply, and the second
     * check under the lock means two threads racing on the first call still get the same instance.
     * The three accessors below follow the same pattern.
     */
    @Override
    public BirthdayCacheDao birthdayCacheDao() {
        if (birthdayCacheDao != null) {
            return birthdayCacheDao;
        } else {
            synchronized (this) {
                // Checked again inside the lock because another thread may have built the DAO
                // between the first check and taking the lock.
                if(birthdayCacheDao == null) {
                    birthdayCacheDao = new BirthdayCacheDaoImpl(this);
                }
                return birthdayCacheDao;
            }
        }
    }

    @Override
    public BirthdayDao birthdayDao() {
        if (birthdayDao != null) {
            return birthdayDao;
        } else {
            synchronized (this) {
                if(birthdayDao == null) {
                    birthdayDao = new BirthdayDaoImpl(this);
                }
                return birthdayDao;
            }
        }
    }

    @Override
    public CalendarNotesDao calendarNotesDao() {
        if (calendarNotesDao != null) {
            return calendarNotesDao;
        } else {
            synchronized (this) {
                // Built at most once per database instance; later calls return the cached field.
                if(calendarNotesDao == null) {
                    calendarNotesDao = new CalendarNotesDaoImpl(this);
                }
                return calendarNotesDao;
            }
        }
    }

    @Override
    public CalendarNotesUploadCacheDao calendarNotesUploadCacheDao() {
        if (calendarNotesUploadCacheDao != null) {
            return calendarNotesUploadCacheDao;
        } else {
            synchronized (this) {
                if(calendarNotesUploadCacheDao == null) {
                    calendarNotesUploadCacheDao = new CalendarNotesUploadCacheDaoImpl(this);
                }
                return calendarNotesUploadCacheDao;
            }
        }
    }
}
