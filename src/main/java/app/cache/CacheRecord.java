/*
 * Stores objects as JSON rows in SQLite, one table per subclass, each row holding a uuid key, the
 * Gson form of the object and a millisecond timestamp. The subclass names its table, and
 * getCreateTableQuery and getDeleteTableQuery feed CacheDatabase. save, update and delete write
 * rows, while get, getAll and getPaginatedList rebuild objects of the receiver's own class, so any
 * instance can serve as a reader. Every call goes through CacheDatabase.getInstance, which returns
 * null until appContext is set; the read methods and delete then catch the resulting exception,
 * whereas save and update let it propagate.
 */
package app.cache;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.text.TextUtils;

import com.google.gson.Gson;

import text.Strings;
import strings.TripleConcat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings({"all"})
public abstract class CacheRecord<T> {

    // Primary key of the row; empty until save assigns a random UUID or a read copies it from the
    // uuid column.
    private String uuid;
    // Set only from the timestamp column on reads; save and update write the current time to the
    // row without changing this field.
    private long timestamp;

    public boolean delete() {
        try {
            // Returns true even when no row has this uuid, since the deleted-row count is not
            // checked; any exception yields false.
            CacheDatabase.getInstance().getWritableDatabase().delete(getTableName(), "uuid = ?", new String[]{String.valueOf(getUuid())});
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public T get(String uuid) {

        Cursor cursor = null;

        try {
            String query = "SELECT * FROM " + getTableName() + " WHERE uuid=?";

            cursor = CacheDatabase.getInstance().getReadableDatabase().rawQuery(query, new String[]{String.valueOf(uuid)});

            if (cursor == null) {
                return null;
            }

            if (cursor.moveToFirst()) {

                cursor.getColumnIndex("uuid");

                int jsonIndex = cursor.getColumnIndex("json");

                int timestampIndex = cursor.getColumnIndex("timestamp");

                String json = cursor.getString(jsonIndex);

                long timestamp = cursor.getLong(timestampIndex);

                // The row's JSON is parsed into the receiver's runtime class, and the uuid and
                // timestamp columns then replace whatever those fields held in the JSON.
                T t = (T) new Gson().fromJson(json,getClass());

                ((CacheRecord) t).setUuid(uuid);
                ((CacheRecord) t).setTimestamp(timestamp);

                return t;
            }else{
                return null;
            }
        }catch (Exception err) {
            err.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

    }

    public ArrayList<T> getAll() {
        return getAll(true);
    }

    public ArrayList<T> getAll(boolean desc) {

        ArrayList<T> retval = new ArrayList<T>();

        String query;

        Cursor cursor = null;

        // Rows are ordered by save time, or by the last update(true); desc puts the newest first.
        String order = desc ? " DESC" : " ASC";

        try {
            query = "SELECT * FROM " + getTableName() + " ORDER BY timestamp" + order;

            cursor = CacheDatabase.getInstance().getReadableDatabase().rawQuery(query, null);

            if (cursor == null) {
                return retval;
            }

            if (cursor.moveToFirst()) {

                int uuidIndex = cursor.getColumnIndex("uuid");

                int jsonIndex = cursor.getColumnIndex("json");

                int timestampIndex = cursor.getColumnIndex("timestamp");

                do {

                    String uuid = cursor.getString(uuidIndex);

                    String json = cursor.getString(jsonIndex);

                    long timestamp = cursor.getLong(timestampIndex);

                    T t = (T) new Gson().fromJson(json,getClass());

                    ((CacheRecord) t).setUuid(uuid);
                    ((CacheRecord) t).setTimestamp(timestamp);

                    retval.add(t);

                } while (cursor.moveToNext());
            }else{
                // An empty table yields null rather than an empty list.
                return null;
            }

        }catch (Exception err) {
            // Rows parsed before a failure stay in retval, so an error part-way returns a partial
            // list rather than null.
            err.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return retval;
    }

    public abstract String getTableName();

    public String getCreateTableQuery() {

        String tableName = getTableName();

        Map<String, String> fields = new HashMap<String, String>();

        fields.put("uuid", "text");
        fields.put("json", "text");
        fields.put("timestamp", "long");

        // Columns come from a HashMap, so their order follows its iteration, not insertion; each
        // is followed by a comma, which the closing primary key clause makes valid.
        StringBuffer buffer = new StringBuffer(TripleConcat.concat("CREATE TABLE IF NOT EXISTS ", tableName, " ("));
        for (Map.Entry<String, String> entry : fields.entrySet()) {
            buffer.append(" ").append(entry.getKey()).append(" ").append(entry.getValue()).append(",");
        }

        buffer.append("primary key(uuid)");

        buffer.append(");");

        return buffer.toString();
    }

    public String getDeleteTableQuery() {
        return Strings.concat("DROP TABLE IF EXISTS ", getTableName());
    }

    public ArrayList<T> getPaginatedList(int page, int size) {
        return getPaginatedList(page, size,true);
    }

    public ArrayList<T> getPaginatedList(int page, int size,boolean desc) {

        ArrayList<T> retval = new ArrayList<T>();

        String query;

        Cursor cursor = null;

        String order = desc ? " DESC" : " ASC";

        try {
            // SQLite reads LIMIT a,b as offset a and count b, so page is a row offset: page 2,
            // size 10 skips two rows and returns rows 3 to 12.
            query = "SELECT * FROM " + getTableName() + " ORDER BY timestamp" + order + " LIMIT " + page + "," + size;

            cursor = CacheDatabase.getInstance().getReadableDatabase().rawQuery(query, null);

            if (cursor == null) {
                return retval;
            }

            if (cursor.moveToFirst()) {

                int uuidIndex = cursor.getColumnIndex("uuid");

                int jsonIndex = cursor.getColumnIndex("json");

                int timestampIndex = cursor.getColumnIndex("timestamp");

                do {

                    String uuid = cursor.getString(uuidIndex);

                    String json = cursor.getString(jsonIndex);

                    long timestamp = cursor.getLong(timestampIndex);

                    T t = (T) new Gson().fromJson(json,getClass());

                    ((CacheRecord) t).setUuid(uuid);
                    ((CacheRecord) t).setTimestamp(timestamp);

                    retval.add(t);

                } while (cursor.moveToNext());
            }else{
                // An empty page yields null rather than an empty list.
                return null;
            }

        }catch (Exception err) {
            err.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return retval;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getUuid() {
        return uuid;
    }

    public boolean save() {

        // A record without a uuid gets a random one before serialising, so the stored JSON carries
        // the same uuid as the key column.
        if (TextUtils.isEmpty(uuid)) {
            setUuid(UUID.randomUUID().toString());
        }

        String json = toJson();

        ContentValues values = new ContentValues();

        values.put("uuid", getUuid());

        values.put("json", json);

        values.put("timestamp", System.currentTimeMillis());

        try {
            // insertOrThrow raises a constraint error when the uuid already exists, so saving an
            // already stored record returns false and update must be used instead. Other
            // exceptions propagate.
            CacheDatabase.getInstance().getWritableDatabase().insertOrThrow(getTableName(), null, values);

            return true;
        }catch (SQLiteConstraintException err) {
            err.printStackTrace();
            return false;
        }
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String toJson() {
        Gson gson = new Gson();
        // Gson serialises the subclass fields along with the inherited uuid and timestamp.
        return gson.toJson(this);
    }

    public boolean update() {
        // Keeps the stored timestamp, so the record's place in timestamp order is unchanged.
        return update(false);
    }

    public boolean update(boolean touch) {

        String json = toJson();

        ContentValues values = new ContentValues();

        values.put("json", json);

        // Refreshing the timestamp moves the record to the newest position in getAll and
        // getPaginatedList ordering.
        if (touch) {
            values.put("timestamp", System.currentTimeMillis());
        }

        try {
            // Returns true even when no row matches this uuid, because the updated-row count is
            // ignored.
            CacheDatabase.getInstance().getWritableDatabase().update(getTableName(), values, "uuid = ?", new String[]{String.valueOf(getUuid())});
            return true;
        }catch (SQLiteConstraintException err) {
            err.printStackTrace();
            return false;
        }

    }
}
