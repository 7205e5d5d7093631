/*
 * Implements Birthday storage on Room. Writes go through an insertion adapter or delete statements
 * inside explicit transactions, and reads run a query and map each cursor row to a Birthday.
 * Suspending methods wrap their work in a Callable run by CoroutinesRoom.execute, while getAllFlow
 * hands its Callable to CoroutinesRoom.createFlow so the same query reruns whenever the birthday
 * table changes. The two date lookups differ: getByDate matches keys ending with the given text,
 * and getFirstByDate uses the argument as a whole LIKE pattern and returns at most one row. The
 * adapter and the single-date delete statement are built once and reused by every call.
 */
package app.birthday.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.velrobex.calendardatamodel.model.birthday.Birthday;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;


import prefix.LogPrefixBuilder;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of BirthdayDao.
 */
public final class BirthdayDaoImpl implements BirthdayDao {
  public final RoomDatabase __db;

  /**
   * Writes Birthday rows for insert; built once in the constructor.
   */
  public final EntityInsertionAdapter<Birthday> __insertionAdapterOfBirthday;

  /**
   * Deletes only the rows whose calendarDate equals the bound key; deleteByDate borrows it and
   * must release it after each use.
   */
  public final SharedSQLiteStatement __preparedStmtOfClear;

  public BirthdayDaoImpl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds dateKey to calendarDate (1) and content to content (2), writing SQL NULL for a null
    // value. OR REPLACE overwrites a row that conflicts on a key or unique constraint instead of
    // failing.
    this.__insertionAdapterOfBirthday = new EntityInsertionAdapter<Birthday>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `Birthday` (`calendarDate`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final Birthday value) {
        if (value.getDateKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getDateKey());
        }
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM birthday WHERE calendarDate = ?";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Birthday[] birthdays, final Continuation<? super Unit> continuation) {
    // Runs in the transaction context, so the batch commits as a unit: an exception from any row
    // skips setTransactionSuccessful, and endTransaction then rolls all rows back.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          __insertionAdapterOfBirthday.insert(birthdays);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getAll(final Continuation<? super List<Birthday>> continuation) {
    final String _sql = "SELECT * FROM birthday";
    // Pooled query with no arguments, released in the callable's finally once the cursor is
    // consumed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Birthday>>() {
      @Override
      public List<Birthday> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name once, and getColumnIndexOrThrow fails fast if the table
          // lacks one.
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDate");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // Presized to the row count; a table with no rows gives an empty list, not null.
          final List<Birthday> _result = new ArrayList<Birthday>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Birthday _item;
            final String _tmpDateKey;
            if (_cursor.isNull(_cursorIndexOfDateKey)) {
              _tmpDateKey = null;
            } else {
              _tmpDateKey = _cursor.getString(_cursorIndexOfDateKey);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new Birthday(_tmpDateKey,_tmpContent);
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
  public Flow<List<Birthday>> getAllFlow() {
    final String _sql = "SELECT * FROM birthday";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table list tells Room which invalidations trigger a rerun; each rerun calls this
    // callable again and emits a fresh list. Passing false means the query is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"birthday"}, new Callable<List<Birthday>>() {
      @Override
      public List<Birthday> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDate");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<Birthday> _result = new ArrayList<Birthday>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Birthday _item;
            final String _tmpDateKey;
            if (_cursor.isNull(_cursorIndexOfDateKey)) {
              _tmpDateKey = null;
            } else {
              _tmpDateKey = _cursor.getString(_cursorIndexOfDateKey);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new Birthday(_tmpDateKey,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here, because the statement must outlive this emission.
          _cursor.close();
        }
      }

      // The query is reused by every emission, so it is released only when the callable is collected.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object getByDate(final String date, final Continuation<? super List<Birthday>> continuation) {
    // The expression '%' || ? puts a wildcard in front of the argument, so the pattern matches
    // keys ending in it. For date "05-12" the pattern becomes "%05-12", which matches "1990-05-12"
    // and "2001-05-12". A % or _ inside date also acts as a wildcard, and a null date makes the
    // pattern NULL, so no row matches and the list is empty.
    final String _sql = "SELECT * FROM birthday WHERE calendarDate lIKE '%' || ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Birthday>>() {
      @Override
      public List<Birthday> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDate");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<Birthday> _result = new ArrayList<Birthday>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Birthday _item;
            final String _tmpDateKey;
            if (_cursor.isNull(_cursorIndexOfDateKey)) {
              _tmpDateKey = null;
            } else {
              _tmpDateKey = _cursor.getString(_cursorIndexOfDateKey);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _item = new Birthday(_tmpDateKey,_tmpContent);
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
  public Object deleteByDates(final List<String> dates,
      final Continuation<? super Unit> continuation) {
    // The SQL is rebuilt on each call instead of being held in a shared statement, because the
    // number of placeholders follows the size of dates.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final StringBuilder _stringBuilder = LogPrefixBuilder.withPrefix("DELETE from birthday where calendarDate in (");
        // Adds one ? per element; for example, three dates give three placeholders, which the loop
        // below fills in order starting at index 1.
        StringUtil.appendPlaceholders(_stringBuilder, dates.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Null entries are bound as SQL NULL, and since an IN test against NULL is never true,
        // they delete nothing.
        for (String _item : dates) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // Binding happens before the transaction, so only the delete itself is committed or rolled
        // back.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByDate(final String dateKey, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrowed before binding and handed back in finally after endTransaction, so it is free
        // for the next call even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        // A null key binds NULL, and calendarDate = NULL matches no row, so nothing is deleted.
        if (dateKey == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, dateKey);
        }
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, continuation);
  }

  @Override
  public Object getFirstByDate(final String date,
      final Continuation<? super Birthday> continuation) {
    // Unlike getByDate, the argument is the whole LIKE pattern. "1990-05-12" matches only that
    // key, with ASCII case ignored by SQLite's LIKE, while "%05-12" matches any key ending in
    // 05-12. LIMIT 1 caps the result at one row.
    final String _sql = "SELECT * FROM birthday WHERE calendarDate lIKE ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (date == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, date);
    }
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Birthday>() {
      @Override
      public Birthday call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDate");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final Birthday _result;
          // When nothing matches, the cursor is empty and the method resumes with null rather than
          // throwing.
          if(_cursor.moveToFirst()) {
            final String _tmpDateKey;
            if (_cursor.isNull(_cursorIndexOfDateKey)) {
              _tmpDateKey = null;
            } else {
              _tmpDateKey = _cursor.getString(_cursorIndexOfDateKey);
            }
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            _result = new Birthday(_tmpDateKey,_tmpContent);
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
}
