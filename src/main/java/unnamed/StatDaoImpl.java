/*
 * Implements StatDao over a Room database: it stores Stat rows, reads them all back, counts them
 * and deletes them by id, by name or in bulk. The constructor builds one insertion adapter and two
 * reusable shared statements, all tied to the same RoomDatabase, and every method uses that
 * database for its transaction or query. Writes run between beginTransaction and endTransaction,
 * so a thrown exception rolls the change back; reads go through DBUtil.query and close their
 * cursor. Each method also times itself with the wall clock and prints the elapsed milliseconds
 * only when they exceed a fixed threshold.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StatDaoImpl implements StatDao {
  /**
   * The one database every method works against; the insertion adapter and both shared statements
   * are bound to it in the constructor.
   */
  private final RoomDatabase __db;

  /**
   * Turns a Stat into one execution of the insert statement; insertStat and insertStats both go
   * through it.
   */
  private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

  /**
   * Compiled once and reused; each acquire must be paired with a release, which clearAll does in
   * its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  /**
   * Like the clear-all statement, but used by deleteAll with its own query text and its own
   * acquire/release pair.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StatDaoImpl(RoomDatabase __db ) {
    this.__db = __db;
    this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {
      @Override
      public void bind(SupportSQLiteStatement statement, Stat value) {
        long __start = System.currentTimeMillis();
        bindStat(statement, value);
        long __end = System.currentTimeMillis();
        // Elapsed time is compared against a fixed threshold, so ordinary calls print nothing and
        // only runs longer than that limit produce output.
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
      }

      @Override
      public String createQuery() {
        long __start = System.currentTimeMillis();
        // Insert SQL for the adapter; its placeholder order must match the indexes 1 to 7 that
        // bindStat fills.
        java.lang.String __result = StringUtils.decode(new byte[]{72, 79, 82, 68, 83, 85, 33, 78, 83, 33, 64, 67, 78, 83, 85, 33, 72, 79, 85, 78, 33, 97, 114, 117, 96, 117, 97, 33, 41, 97, 104, 101, 97, 45, 97, 114, 100, 114, 114, 104, 110, 111, 72, 101, 97, 45, 97, 100, 119, 100, 111, 117, 79, 96, 108, 100, 97, 45, 97, 98, 110, 111, 117, 100, 111, 117, 97, 45, 97, 114, 117, 96, 117, 66, 96, 98, 105, 100, 85, 104, 108, 100, 97, 45, 97, 116, 113, 109, 110, 96, 101, 68, 111, 96, 99, 109, 100, 97, 45, 97, 116, 113, 109, 110, 96, 101, 82, 116, 98, 98, 100, 114, 114, 97, 40, 33, 87, 64, 77, 84, 68, 82, 33, 41, 111, 116, 109, 109, 104, 103, 41, 62, 45, 33, 49, 40, 45, 62, 45, 62, 45, 62, 45, 62, 45, 62, 45, 62, 40}, new byte[]{1});
        long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
      }

      // Fills placeholders 1 to 7 in field order: id, sessionId, eventName, content,
      // statCacheTime, uploadEnable, uploadSuccess. The three text fields are null-checked so a
      // null becomes SQL NULL instead of reaching bindString.
      public void bindStat(final SupportSQLiteStatement statement, final Stat value) {
        long __start = System.currentTimeMillis();
        statement.bindLong(1, value.id);
        if (value.sessionId == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.sessionId);
        }
        if (value.eventName == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.eventName);
        }
        if (value.content == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.content);
        }
        statement.bindLong(5, value.statCacheTime);
        // Booleans are stored as integers, true as 1 and false as 0; getAllStats reads any nonzero
        // value back as true.
        final int _tmp = value.uploadEnable ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.uploadSuccess ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long __start = System.currentTimeMillis();
        // This decode result is discarded; only the next call supplies the query text.
        StringUtils.decode(new byte[]{}, new byte[]{});
        String _query = StringUtils.decode(new byte[]{}, new byte[]{});
        java.lang.String __result = (_query);
        long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        long __start = System.currentTimeMillis();
        // As in the clear-all statement, this result is discarded and the following decode
        // provides the query.
        StringUtils.decode(new byte[]{}, new byte[]{});
        final String _query = StringUtils.decode(new byte[]{}, new byte[]{});
        java.lang.String __result = (_query);
        long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return __result;
      }
    };
  }

  /**
   * Returns an immutable empty list, so no extra entity classes are reported.
   */
  public static List<Class<?>> getEntityClasses() {
    long __start = System.currentTimeMillis();
    List<java.lang.Class<?>> __result = Collections.<Class<?>>emptyList();
    long __end = System.currentTimeMillis();
    if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    return __result;
  }

  @Override
  public void insertStat(final Stat stat) {
    long __start = System.currentTimeMillis();
    // Room throws here when the call comes from inside a suspending (coroutine) transaction, which
    // this blocking code cannot join.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfStat.insert(stat);
      // Marking success before endTransaction is what commits; if insert throws, this line is
      // skipped and endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Timing sits in the finally block, so it is measured whether the write succeeds or throws.
      long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
  }

  @Override
  public void deleteByIds(final List<String> eventIds) {
    long __start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // The SQL is rebuilt on each call because the placeholder count depends on the list size.
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringUtils.decode(new byte[]{69, 68, 77, 68, 85, 68, 33, 71, 83, 78, 76, 33, 114, 117, 96, 117, 33, 86, 73, 68, 83, 68, 33, 104, 101, 33, 72, 79, 33, 41}, new byte[]{1}));
    // Appends one placeholder per id, comma-separated: with three ids, three placeholders sit
    // between the prefix and the closing piece, and the loop below binds the ids to indexes 1, 2
    // and 3 in list order.
    StringUtil.appendPlaceholders(_stringBuilder, eventIds.size());
    _stringBuilder.append(StringUtils.decode(new byte[]{40}, new byte[]{1}));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    // SQLite bind indexes start at 1, so the first id goes to index 1.
    int _argIndex = 1;
    for (String _item : eventIds) {
      // A null element binds SQL NULL rather than failing in bindString.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Runs inside the transaction, so either every matching row is removed or, if it throws,
      // none are.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
  }

  @Override
  public void clearAll() {
    long __start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // Borrows the shared compiled statement; the release in finally hands it back for reuse even
    // when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
      long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
  }

  @Override
  public int count() {
    long __start = System.currentTimeMillis();
    StringUtils.decode(new byte[]{}, new byte[]{});
    final String _sql = StringUtils.decode(new byte[]{}, new byte[]{});
    // Acquired with zero bind arguments because nothing is bound to this query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // The count is read from the first column of the first row; a result with no rows yields 0.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including exceptions.
      _cursor.close();
      _statement.release();
      long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
  }

  @Override
  public void deleteAll() {
    long __start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    // Same acquire, execute and release pattern as clearAll, but with this method's own shared
    // statement.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
      long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
  }

  @Override
  public void deleteByNames(final List<String> eventNames) {
    long __start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append(StringUtils.decode(new byte[]{}, new byte[]{}));
    // Same placeholder scheme as deleteByIds: one placeholder per name, bound in list order
    // starting at index 1.
    StringUtil.appendPlaceholders(_stringBuilder, eventNames.size());
    _stringBuilder.append(StringUtils.decode(new byte[]{}, new byte[]{}));
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (String _item : eventNames) {
      // Null names bind SQL NULL, as in deleteByIds.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    __db.beginTransaction();
    try {
      // Like the other deletes, the statement runs inside a transaction that commits only when
      // setTransactionSuccessful is reached.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
  }

  @Override
  public List<Stat> getAllStats() {
    long __start = System.currentTimeMillis();
    StringUtils.decode(new byte[]{}, new byte[]{});
    final String _sql = StringUtils.decode(new byte[]{82, 68, 77, 68, 66, 85, 33, 43, 33, 71, 83, 78, 76, 33, 114, 117, 96, 117}, new byte[]{1});
    // Zero bind arguments; the query has no parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; getColumnIndexOrThrow throws
      // if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringUtils.decode(new byte[]{104, 101}, new byte[]{1}));
      final int _cursorIndexOfSessionId = CursorUtil.getColumnIndexOrThrow(_cursor, StringUtils.decode(new byte[]{114, 100, 114, 114, 104, 110, 111, 72, 101}, new byte[]{1}));
      final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, StringUtils.decode(new byte[]{100, 119, 100, 111, 117, 79, 96, 108, 100}, new byte[]{1}));
      final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, StringUtils.decode(new byte[]{98, 110, 111, 117, 100, 111, 117}, new byte[]{1}));
      final int _cursorIndexOfStatCacheTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringUtils.decode(new byte[]{114, 117, 96, 117, 66, 96, 98, 105, 100, 85, 104, 108, 100}, new byte[]{1}));
      final int _cursorIndexOfUploadEnable = CursorUtil.getColumnIndexOrThrow(_cursor, StringUtils.decode(new byte[]{116, 113, 109, 110, 96, 101, 68, 111, 96, 99, 109, 100}, new byte[]{1}));
      final int _cursorIndexOfUploadSuccess = CursorUtil.getColumnIndexOrThrow(_cursor, StringUtils.decode(new byte[]{116, 113, 109, 110, 96, 101, 82, 116, 98, 98, 100, 114, 114}, new byte[]{1}));
      // Sized to the cursor's row count up front, so filling the list needs no growth.
      final List<Stat> _result = new ArrayList<Stat>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Stat _item;
        _item = new Stat();
        final int _tmpId;
        // The id column is read as an int, while statCacheTime below is read as a long.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.id = _tmpId;
        final String _tmpSessionId;
        // Each text column is checked with isNull so that a SQL NULL becomes a null field.
        if (_cursor.isNull(_cursorIndexOfSessionId)) {
          _tmpSessionId = null;
        } else {
          _tmpSessionId = _cursor.getString(_cursorIndexOfSessionId);
        }
        _item.sessionId = _tmpSessionId;
        final String _tmpEventName;
        if (_cursor.isNull(_cursorIndexOfEventName)) {
          _tmpEventName = null;
        } else {
          _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
        }
        _item.eventName = _tmpEventName;
        final String _tmpContent;
        if (_cursor.isNull(_cursorIndexOfContent)) {
          _tmpContent = null;
        } else {
          _tmpContent = _cursor.getString(_cursorIndexOfContent);
        }
        _item.content = _tmpContent;
        final long _tmpStatCacheTime;
        _tmpStatCacheTime = _cursor.getLong(_cursorIndexOfStatCacheTime);
        _item.statCacheTime = _tmpStatCacheTime;
        final boolean _tmpUploadEnable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfUploadEnable);
        // Any nonzero stored value counts as true, matching the 1 and 0 written by bindStat.
        _tmpUploadEnable = _tmp != 0;
        _item.uploadEnable = _tmpUploadEnable;
        final boolean _tmpUploadSuccess;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfUploadSuccess);
        _tmpUploadSuccess = _tmp_1 != 0;
        _item.uploadSuccess = _tmpUploadSuccess;
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
      long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
  }

  @Override
  public void insertStats(final List<Stat> stats) {
    long __start = System.currentTimeMillis();
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows go in under one transaction: if any row fails, the rows inserted before it are
      // rolled back too.
      __insertionAdapterOfStat.insert(stats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      long __end = System.currentTimeMillis();
        if(__end - __start > 1714048252960L) {
            System.out.println( __end - __start + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
  }
}
