package app.birthday.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.i_2;
import androidx.room.k_2;
import androidx.room.m_2;

import com.velrobex.calendardatamodel.model.birthday.BirthdayCache;

import app.helpers.q_2;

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
  public final i_2 db;

  public final androidx.room.c_2<BirthdayCache> cacheInsertionAdapter;

  public final m_2 clearStatement;

  public BirthdayCacheDaoImpl(final i_2 db) {
    this.db = db;
    this.cacheInsertionAdapter = new androidx.room.c_2<BirthdayCache>(db) {
      @Override
      public String b() {
        // OR REPLACE means a row clashing on a unique constraint is overwritten rather than
        // failing the insert, so the later content wins.
        return "INSERT OR REPLACE INTO `BirthdayCache` (`calendarDate`,`content`) VALUES (?,?)";
      }

      @Override
      public void d(final SupportSQLiteStatement stmt, final BirthdayCache value) {
        // Parameters are 1-based and follow the column order above; a null field goes through p0
        // instead of s.
        if (value.getDateKey() == null) {
          stmt.p0(1);
        } else {
          stmt.s(1, value.getDateKey());
        }
        if (value.getContent() == null) {
          stmt.p0(2);
        } else {
          stmt.s(2, value.getContent());
        }
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    new AtomicBoolean(false);
    this.clearStatement = new m_2(db) {
      @Override
      public String b() {
        // No WHERE clause, so every cached row is removed.
        final String _query = "DELETE from birthdaycache";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final BirthdayCache[] caches, final Continuation<? super Unit> continuation) {
    return q_2.b(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.a();
        db.h();
        try {
          cacheInsertionAdapter.g(caches);
          // db.m() is reached only if every row was written; db.i() runs in finally either way.
          db.m();
          return Unit.INSTANCE;
        } finally {
          db.i();
        }
      }
    }, continuation);
  }

  @Override
  public Object getCaches(final Continuation<? super List<BirthdayCache>> continuation) {
    final String _sql = "SELECT * FROM birthdaycache";
    final k_2 _statement = k_2.h(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return q_2.a(db, false, _cancellationSignal, new Callable<List<BirthdayCache>>() {
      @Override
      public List<BirthdayCache> call() throws Exception {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfDateKey = CursorUtil.getColumnIndexOrThrow(_cursor, "calendarDate");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          // Sized from the row count; rows keep cursor order, and an empty table gives an empty
          // list, never null.
          final List<BirthdayCache> _result = new ArrayList<BirthdayCache>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BirthdayCache _item;
            final String _tmpDateKey;
            // Null columns stay null rather than becoming empty strings.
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
          // Runs even when reading a row throws, so the cursor is never left open.
          _cursor.close();
          _statement.l();
        }
      }
    }, continuation);
  }

  @Override
  public Object clear(final Continuation<? super Unit> continuation) {
    return q_2.b(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Taken before the try and handed back in finally, after db.i(), whether or not the delete
        // succeeds.
        final SupportSQLiteStatement _stmt = clearStatement.a();
        db.a();
        db.h();
        try {
          _stmt.u();
          db.m();
          return Unit.INSTANCE;
        } finally {
          db.i();
          clearStatement.c(_stmt);
        }
      }
    }, continuation);
  }
}
