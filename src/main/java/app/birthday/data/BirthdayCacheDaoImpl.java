/*
 * Stores and reads BirthdayCache rows through Room, each method handing a Callable to
 * CoroutinesRoom to run the SQL. The constructor builds two pieces the methods reuse: an insertion
 * adapter that writes rows with INSERT OR REPLACE, and a shared delete statement used by clear.
 * Writes commit only when setTransactionSuccessful is reached, and reads map each cursor row into
 * a new BirthdayCache.
 */
package app.birthday.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;

import androidx.room.CoroutinesRoom;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/**
 * Room implementation of BirthdayCacheDao.
 */
public final class BirthdayCacheDaoImpl implements BirthdayCacheDao {
  public final RoomDatabase db;

  public final EntityInsertionAdapter<BirthdayCache> cacheInsertionAdapter;

  public final SharedSQLiteStatement clearStatement;

  public BirthdayCacheDaoImpl(final RoomDatabase db) {
    this.db = db;
    // Binds a BirthdayCache to the placeholders in column order: dateKey to calendarDate (index 1)
    // and content to content (index 2), with a null value bound as SQL NULL. OR REPLACE overwrites
    // a row that conflicts on a key or unique constraint instead of failing the insert.
    this.cacheInsertionAdapter = new EntityInsertionAdapter<BirthdayCache>(db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `BirthdayCache` (`calendarDate`,`content`) VALUES (?,?)";
      }

      @Override
      public void bind(final SupportSQLiteStatement stmt, final BirthdayCache value) {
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
    new AtomicBoolean(false);
    // Deletes every row; the lower-case table name still matches BirthdayCache because SQLite
    // table names are case-insensitive.
    this.clearStatement = new SharedSQLiteStatement(db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from birthdaycache";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BirthdayCache[] caches, final Continuation<? super Unit> continuation) {
    // Passing true runs the callable in the database's transaction context, and the returned
    // Object is the suspending-call result.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
          // All elements are written in one transaction, so if any row throws,
          // setTransactionSuccessful is skipped and endTransaction rolls the whole batch back.
          cacheInsertionAdapter.insert(caches);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCaches(final Continuation<? super List<BirthdayCache>> continuation) {
    final String _sql = "SELECT * FROM birthdaycache";
    // The query takes no arguments, hence 0; the pooled query is released exactly once, in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(db, false, _cancellationSignal, new Callable<List<BirthdayCache>>() {
      @Override
      public List<BirthdayCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, and a missing column
          // throws rather than reading a wrong index.
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDate");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final List<BirthdayCache> _result = new ArrayList<BirthdayCache>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BirthdayCache _item;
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
            _item = new BirthdayCache(_tmpDateKey,_tmpContent);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query to Room's pool even when mapping throws.
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is borrowed before the transaction and handed back in finally, so
        // the next clear can reuse it.
        final SupportSQLiteStatement _stmt = clearStatement.acquire();
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
          clearStatement.release(_stmt);
        }
      }
    }, continuation);
  }
}
