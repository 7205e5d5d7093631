/*
 * Keeps one process-wide SQLite helper for the cache, whose schema comes from the static list of
 * CacheRecord prototypes. Callers set appContext, dbVersion and tables before the first
 * getInstance call; the helper is then built once and reused. A fresh database gets one table per
 * record, and any version change, up or down, drops every listed table and recreates it,
 * discarding cached rows.
 */
package app.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class CacheDatabase extends SQLiteOpenHelper {

    public static Context appContext;

    public static int dbVersion;

    public static CacheDatabase instance;

    public static ArrayList<CacheRecord> tables;

    public SQLiteDatabase database = null;

    public CacheDatabase(Context context, String name, SQLiteDatabase.CursorFactory factory, int version, ArrayList<CacheRecord> tables){
        super(context, name, null, version);
        // The list is static, so each construction replaces the schema used by every later create,
        // upgrade or drop.
        CacheDatabase.tables = tables;
    }

    // Returns null until appContext has been set.
    public static synchronized CacheDatabase getInstance(){

        Context context = appContext;

        if(context == null){
            return null;
        }

        if(instance == null){

            // The database file name is derived from the package name with ".db" appended.
            String packageName = context.getPackageName().replace("\\.", "_") + ".db";

            instance = new CacheDatabase(context, packageName, null, dbVersion, tables);
        }
        return instance;

    }

    public void dropAllTables(SQLiteDatabase database){
        for (CacheRecord table : tables) {
            String drop = table.getDeleteTableQuery();
            database.execSQL(drop);
        }
    }

    @Override
    public synchronized void close() {
        if (this.database != null) {
            this.database.close();
        }
        super.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Only the first database handed to onCreate is kept, so close can release it.
        if(null == database)
            database = db;

        for (CacheRecord table : tables) {
            db.execSQL(table.getCreateTableQuery());
        }
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAllTables(db);
        onCreate(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAllTables(db);
        onCreate(db);
    }
}
