/*
 * Stores and reads rows of the cattipoidentificaciones table, mapping each row to an
 * Identificacion built from id and nombre. Writes go through a prepared insert and a prepared
 * delete-all, each run inside its own transaction on the shared RoomDatabase. The blocking readers
 * acquire a pooled query, copy each cursor row into a new object and release both cursor and query
 * in finally blocks. getOrderedElements returns LiveData that Room's invalidation tracker refills,
 * sorted by name, whenever the table changes.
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

import com.sysalor.solicitante.db.entities.Identificacion;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class IdentificacionDao_Impl implements IdentificacionDao {
  private final RoomDatabase __db;

  // Inserts one Identificacion per call; both columns are bound straight from the object, with no
  // NULL substitution.
  private final EntityInsertionAdapter<Identificacion> __insertionAdapterOfIdentificacion;

  // Reusable delete-all statement; truncateTable must release it after every acquire or later
  // calls cannot reuse it.
  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  public IdentificacionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfIdentificacion = new EntityInsertionAdapter<Identificacion>(__db) {
      @Override
      protected String createQuery() {
        // With OR ABORT, a constraint conflict throws and leaves the existing row untouched
        // instead of overwriting it.
        return "INSERT OR ABORT INTO `cattipoidentificaciones` (`id`,`nombre`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Identificacion value) {
        // Index 1 is id and index 2 is nombre, matching the column list in the SQL.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getNombre());
      }
    };
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM cattipoidentificaciones";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Identificacion item) {
    // Throws when called from a context tied to a suspending Room transaction, rather than
    // blocking there.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The returned long is the new row's SQLite row ID; an exception skips
      // setTransactionSuccessful, so endTransaction rolls back.
      long _result = __insertionAdapterOfIdentificacion.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so a failing delete still returns the statement for reuse.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Removes all rows; the transaction's end is when Room checks for changed tables and
        // refreshes observers of this one.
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
  public List<Identificacion> getAllElements() {
    final String _sql = "SELECT * FROM cattipoidentificaciones";
    // No bind parameters, hence the 0; the pooled object must be released after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used as returned, without a memory copy, and the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looking up columns by name keeps the mapping correct if the table's column order differs;
      // a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final List<Identificacion> _result = new ArrayList<Identificacion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Identificacion _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        // Each row becomes a new object; an empty table produces an empty, non-null list.
        _item = new Identificacion(_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Identificacion getElement(final long id) {
    // Matches on id and maps at most the first row; with no match the method returns null instead
    // of throwing.
    final String _sql = "SELECT * FROM cattipoidentificaciones WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final Identificacion _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _result = new Identificacion(_tmpId,_tmpNombre);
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
  public List<Identificacion> getElementForSearch(final String argumento) {
    // The caller's string is the entire LIKE pattern, so "%pas%" finds any name containing pas in
    // any ASCII case, while a string without % or _ must match the whole name.
    final String _sql = "SELECT * FROM cattipoidentificaciones WHERE nombre LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, argumento);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final List<Identificacion> _result = new ArrayList<Identificacion>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Identificacion _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item = new Identificacion(_tmpId,_tmpNombre);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Identificacion>> getOrderedElements() {
    final String _sql = "SELECT * FROM cattipoidentificaciones ORDER BY nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While observed, Room reruns call on a background thread after each invalidation of
    // cattipoidentificaciones, without wrapping it in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"cattipoidentificaciones"}, false, new Callable<List<Identificacion>>() {
      @Override
      public List<Identificacion> call() throws Exception {
        // The same pooled statement serves every rerun, so only the cursor is closed here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final List<Identificacion> _result = new ArrayList<Identificacion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Identificacion _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNombre;
            _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            _item = new Identificacion(_tmpId,_tmpNombre);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is returned only once this Callable is garbage-collected, because every
      // rerun needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Returns an immutable empty list: no type converter classes are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
