/*
 * Implements the upload cache DAO on Room, with two columns per row: id and notes. insertAll
 * writes a batch through an insert-or-replace adapter, getAll reads every row into entities built
 * by constructor, and deleteAll empties the table with one shared statement. All three pass their
 * work as a Callable to CoroutinesRoom.execute and return the suspend result through the
 * continuation. The two writes run inside a transaction and the read runs outside one.
 */
package calendar.notes.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesUploadCacheRoom;

import androidx.room.CoroutinesRoom;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CalendarNotesUploadCacheDaoImpl implements CalendarNotesUploadCacheDao {
  public final RoomDatabase database;

  // Insert-or-replace adapter: a cached row that conflicts on a unique or primary key overwrites
  // the stored row instead of raising an error.
  public final EntityInsertionAdapter<CalendarNotesUploadCacheRoom> insertionAdapter;

  public final SharedSQLiteStatement deleteAdapter;

  public CalendarNotesUploadCacheDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<CalendarNotesUploadCacheRoom>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `CalendarNotesUploadCacheRoom` (`id`,`notes`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, CalendarNotesUploadCacheRoom value) {
        // Values come from the getters and are bound in query order, 1 for id and then 2 for
        // notes; null strings are bound as SQL NULL.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getNotes() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getNotes());
        }
      }
    };
    // Allocated and discarded; have no effect.
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    // The DELETE has no WHERE clause and no arguments, so each run removes every cached row; the
    // statement is shared and reused through acquire and release.
    this.deleteAdapter = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM CalendarNotesUploadCacheRoom";
      }
    };
  }

  @Override
  public Object insertAll(final List<CalendarNotesUploadCacheRoom> category,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          // Each batch is written in one transaction, so an exception on any entry rolls back the
          // whole list; an empty list commits a transaction that changes nothing.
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
  public Object getAll(final Continuation<? super List<CalendarNotesUploadCacheRoom>> continuation) {
    // There are no arguments to bind; the pooled query is released in the finally block once the
    // cursor has been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM CalendarNotesUploadCacheRoom", 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<List<CalendarNotesUploadCacheRoom>>() {
      @Override
      public List<CalendarNotesUploadCacheRoom> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotes = CursorUtil.getColumnIndexOrThrow(_cursor, "notes");
          // Every row is read with no ORDER BY, so the order is whatever SQLite returns; an empty
          // table gives an empty list.
          final List<CalendarNotesUploadCacheRoom> _result = new ArrayList<CalendarNotesUploadCacheRoom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CalendarNotesUploadCacheRoom _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpNotes;
            if (_cursor.isNull(_cursorIndexOfNotes)) {
              _tmpNotes = null;
            } else {
              _tmpNotes = _cursor.getString(_cursorIndexOfNotes);
            }
            // This entity is built through its two-argument constructor only after both columns
            // are read, and NULL columns are passed as null.
            _item = new CalendarNotesUploadCacheRoom(_tmpId,_tmpNotes);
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
  public Object deleteAll(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in finally after endTransaction, so the
        // shared statement is returned even when the delete fails.
        final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
          deleteAdapter.release(_stmt);
        }
      }
    }, continuation);
  }
}
