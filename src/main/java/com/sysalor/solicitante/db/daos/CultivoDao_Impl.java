/*
 * Implements CultivoDao with Room against the catcultivos table, whose columns are id and nombre.
 * Writes go through a reusable insertion adapter and a shared DELETE statement, each in a
 * transaction committed only if the statement completes. The three blocking reads turn each cursor
 * row into a Cultivo and release cursor and query in finally blocks. getOrderedElements instead
 * returns LiveData that reruns its query whenever catcultivos changes. Each blocking method first
 * checks it is not inside a suspending transaction.
 */
package com.sysalor.solicitante.db.daos;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysalor.solicitante.db.entities.Cultivo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CultivoDao_Impl implements CultivoDao {
  private final RoomDatabase __db;

  // Reused across insert calls; it binds id to parameter 1 and nombre to parameter 2.
  private final EntityInsertionAdapter<Cultivo> __insertionAdapterOfCultivo;

  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  public CultivoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCultivo = new EntityInsertionAdapter<Cultivo>(__db) {
      @Override
      protected String createQuery() {
        // With ABORT, a constraint violation makes this insert throw instead of replacing or
        // skipping the row.
        return "INSERT OR ABORT INTO `catcultivos` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Cultivo value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getNombre());
      }
    };
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catcultivos";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Cultivo item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id; if the insert throws, setTransactionSuccessful is skipped and
      // endTransaction rolls the transaction back.
      long _result = __insertionAdapterOfCultivo.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is borrowed from a shared slot and must be given back in the outer finally,
    // even when the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // DELETE without WHERE removes every row; the count of deleted rows is not used.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfTruncateTable.release(_stmt);
    }
  }

  @Override
  public List<Cultivo> getAllElements() {
    final String _sql = "SELECT * FROM catcultivos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop; a missing column throws
      // immediately rather than per row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      // Sized from the row count; an empty table yields an empty list, never null.
      final List<Cultivo> _result = new ArrayList<Cultivo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Cultivo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item = new Cultivo(_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Cultivo getElement(final long id) {
    final String _sql = "SELECT * FROM catcultivos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final Cultivo _result;
      // Only the first row is read; with no match the method returns null, so callers must check
      // for it.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _result = new Cultivo(_tmpId,_tmpNombre);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Cultivo> getElementForSearch(final String argumento) {
    final String _sql = "SELECT * FROM catcultivos WHERE nombre LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // argumento is used as the LIKE pattern as given, so callers add wildcards themselves: for
    // nombre values Maiz and Maiz blanco, 'maiz' matches only Maiz, since SQLite LIKE ignores
    // ASCII case, while '%maiz%' matches both.
    _statement.bindString(_argIndex, argumento);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final List<Cultivo> _result = new ArrayList<Cultivo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Cultivo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item = new Cultivo(_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Cultivo>> getOrderedElements() {
    final String _sql = "SELECT * FROM catcultivos ORDER BY nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only catcultivos; inTransaction false means each refresh runs the query without
    // wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"catcultivos"}, false, new Callable<List<Cultivo>>() {
      @Override
      public List<Cultivo> call() throws Exception {
        // Runs on Room's query executor each time the LiveData refreshes, reusing the same
        // statement, so it is not released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final List<Cultivo> _result = new ArrayList<Cultivo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Cultivo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNombre;
            _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            _item = new Cultivo(_tmpId,_tmpNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released when the callable is garbage collected, since every refresh
      // needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because no column of catcultivos needs a type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
