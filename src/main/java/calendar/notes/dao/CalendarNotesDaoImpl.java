/*
 * Implements the notes DAO on a Room database whose rows have three columns: id, notes and
 * reminderEnabled. Writes go through a shared insert-or-replace adapter or through delete
 * statements, and each write is wrapped in a database transaction. Reads acquire a pooled
 * RoomSQLiteQuery, bind its arguments, then copy each cursor row into a new CalendarNotesRoom
 * using the same column-to-field mapping. Every method except insertAll hands its work as a
 * Callable to CoroutinesRoom.execute and returns the suspend result through the continuation.
 * insertAll runs inline and asserts it is not on the main thread. The database, the adapter and
 * the delete statement are created once in the constructor and shared by all calls.
 */
package calendar.notes.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom;

import androidx.room.CoroutinesRoom;
import prefix.LogPrefixBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarNotesDaoImpl implements CalendarNotesDao {
  // Used by every method for transactions, statement compilation and queries; the same instance is
  // handed to both adapters in the constructor.
  public final RoomDatabase database;

  // Holds the insert statement; insert(...) binds each entity through bind and executes it, so one
  // adapter serves both single and list inserts.
  public final EntityInsertionAdapter<CalendarNotesRoom> insertionAdapter;

  // One cached delete-by-id statement; a caller must acquire it, bind the id and release it
  // afterwards so the next deleteById can reuse it.
  public final SharedSQLiteStatement deleteAdapter;

  public CalendarNotesDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CalendarNotesRoom>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or primary key overwrite the stored
        // row instead of raising an error, so these inserts also act as updates.
        return "INSERT OR REPLACE INTO `CalendarNotesRoom` (`id`,`notes`,`reminderEnabled`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalendarNotesRoom value) {
        // Placeholders are 1-based and follow the column order in the query: 1 is id, 2 is notes,
        // 3 is reminderEnabled; null strings are bound as SQL NULL.
        if (value.id == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.id);
        }
        if (value.notes == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.notes);
        }
        final int _tmp;
        // The boolean is stored as an integer, true as 1 and false as 0; the readers below map any
        // non-zero value back to true.
        _tmp = value.reminderEnabled ? 1 : 0;
        statement.bindLong(3, _tmp);
      }
    };
    // Allocated and discarded; has no effect.
    new AtomicBoolean(false);
    // Reused across deleteById calls through acquire and release instead of being compiled on each
    // call.
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CalendarNotesRoom WHERE id = ?";
      }
    };
  }

  @Override
  public void insertAll(final List<? extends CalendarNotesRoom> category) {
    // Rejects calls from the main thread (unless the database allows main-thread queries), because
    // this method performs the write synchronously.
    database.assertNotMainThread();
    // Fails when called from a coroutine context inherited from a suspending transaction, which
    // this blocking path cannot join.
    database.assertNotSuspendingTransaction();
    // The whole list is written in one transaction: if any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row, so with 3 entries and a failing 2nd one,
    // none is stored.
    database.beginTransaction();
    try {
      insertionAdapter.insert(category);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  @Override
  public Object insert(final CalendarNotesRoom category,
      final Continuation<? super Unit> continuation) {
    // Passing true runs the Callable in Room's transaction executor; the returned Object is either
    // the result or the coroutine-suspended marker, with the value delivered later through the
    // continuation.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // Same all-or-nothing transaction as insertAll, but for one entity and away from the
          // caller's thread.
          insertionAdapter.insert(category);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteById(final String id, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The id is bound before the transaction opens; a null id binds NULL, and since id = NULL
        // is never true in SQL, no row is deleted.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          // Released only after endTransaction, so the statement stays owned by this call until
          // the delete is committed or rolled back; release then frees it for the next deleteById.
          deleteAdapter.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByIds(final List<String> ids, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The size of the IN list changes from call to call, so the SQL is built fresh each time
        // on the builder returned by LogPrefixBuilder.create rather than held in a shared
        // statement.
        StringBuilder _stringBuilder = LogPrefixBuilder.create("DELETE from CalendarNotesRoom where id in (");
        final int _inputSize = ids.size();
        // Appends one ? per id, separated by commas, so 3 ids give (?,?,?).
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = database.compileStatement(_sql);
        int _argIndex = 1;
        // Ids bind in list order to placeholders 1 to n; a duplicate id only repeats a value in
        // the IN list, and its row is deleted once.
        for (String _item: ids) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<? extends CalendarNotesRoom>> continuation) {
    // Acquired from Room's shared query pool before the Callable runs, and released in the finally
    // block after the rows are read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CalendarNotesRoom", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // Passing false runs this read outside a transaction on Room's query executor.
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CalendarNotesRoom>>() {
      @Override
      public List<CalendarNotesRoom> call() throws Exception {
        // The cursor is read to the end and closed before returning, so callers get a detached
        // list; when no row matches, the result is an empty list, never null.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the mapping does not depend on column order in
          // SELECT *, and a missing column throws rather than filling the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
          // Sized to the row count so the list does not need to grow while it fills.
          final List<CalendarNotesRoom> _result = new ArrayList<CalendarNotesRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarNotesRoom _item;
            _item = new CalendarNotesRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.notes = _tmpNotes;
            final boolean _tmpReminderEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminderEnabled);
            // Inverse of the binding in the insert adapter: 0 reads as false and any other integer
            // as true.
            _tmpReminderEnabled = _tmp != 0;
            _item.reminderEnabled = _tmpReminderEnabled;
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even if mapping throws, so the pooled
          // query goes back to the pool in every case.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object searchByNotes(final String notes,
      final Continuation<? super List<? extends CalendarNotesRoom>> continuation) {
    // The bound text is wrapped in % wildcards, which makes this a substring match: "milk" matches
    // a note "buy milk today". SQLite LIKE ignores ASCII case by default, and a % or _ inside the
    // text also acts as a wildcard.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CalendarNotesRoom WHERE notes LIKE '%' || ? || '%'", 1);
    int _argIndex = 1;
    // A null argument makes the concatenated pattern NULL, so LIKE matches no row and the result
    // is an empty list.
    if (notes == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notes);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CalendarNotesRoom>>() {
      @Override
      public List<CalendarNotesRoom> call() throws Exception {
        // The row mapping below is the same as in getAll.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
          final List<CalendarNotesRoom> _result = new ArrayList<CalendarNotesRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarNotesRoom _item;
            _item = new CalendarNotesRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.notes = _tmpNotes;
            final boolean _tmpReminderEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminderEnabled);
            _tmpReminderEnabled = _tmp != 0;
            _item.reminderEnabled = _tmpReminderEnabled;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getById(final String id, final Continuation<? super CalendarNotesRoom> continuation) {
    // The id is compared with LIKE rather than =, so it acts as a pattern: % or _ in it are
    // wildcards and ASCII case is ignored; LIMIT 1 keeps only the first match.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CalendarNotesRoom WHERE id LIKE ? LIMIT 1", 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<CalendarNotesRoom>() {
      @Override
      public CalendarNotesRoom call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
          final CalendarNotesRoom _result;
          // When no row matches, moveToFirst returns false and the result is null, which callers
          // must handle.
          if(_cursor.moveToFirst()) {
            _result = new CalendarNotesRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _result.id = _tmpId;
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _result.notes = _tmpNotes;
            final boolean _tmpReminderEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminderEnabled);
            _tmpReminderEnabled = _tmp != 0;
            _result.reminderEnabled = _tmpReminderEnabled;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByIdPrefix(final int id,
      final Continuation<? super List<? extends CalendarNotesRoom>> continuation) {
    // Prefix match: the concatenation turns the bound number into text and appends %, so 17
    // matches stored ids such as "17", "170" or "17a".
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CalendarNotesRoom WHERE id LIKE ? || '%'", 1);
    int _argIndex = 1;
    // The int is bound as a long; SQLite converts it to decimal text before the LIKE comparison.
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CalendarNotesRoom>>() {
      @Override
      public List<CalendarNotesRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          final int _cursorIndexOfReminderEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "reminderEnabled");
          final List<CalendarNotesRoom> _result = new ArrayList<CalendarNotesRoom>(_cursor.getCount());
          // Same row mapping as getAll; every prefix match is returned, and with no ORDER BY the
          // order is not guaranteed.
          while(_cursor.moveToNext()) {
            final CalendarNotesRoom _item;
            _item = new CalendarNotesRoom();
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            _item.id = _tmpId;
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            _item.notes = _tmpNotes;
            final boolean _tmpReminderEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfReminderEnabled);
            _tmpReminderEnabled = _tmp != 0;
            _item.reminderEnabled = _tmpReminderEnabled;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }
}
