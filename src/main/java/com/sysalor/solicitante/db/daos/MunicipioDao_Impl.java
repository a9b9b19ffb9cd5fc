/*
 * Stores and reads rows of the catmunicipios table, mapping each row to a Municipio with id,
 * nombre, catestado_id, numero and catalogo_id. The constructor prepares a reusable insert and a
 * reusable delete-all, which insert and truncateTable run inside their own transactions. Every
 * blocking reader follows the same path: acquire a pooled query, bind any argument, resolve column
 * positions by name, build one Municipio per row, then close the cursor and release the query.
 * getElementForMaster filters by catestado_id, and getOrderedElements returns LiveData that the
 * invalidation tracker recomputes whenever catmunicipios changes.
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

import com.sysalor.solicitante.db.entities.Municipio;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MunicipioDao_Impl implements MunicipioDao {
  private final RoomDatabase __db;

  // Inserts one Municipio per call with five bound values; a catalogo_id of 0 is written as NULL
  // through the nullif in its SQL.
  private final EntityInsertionAdapter<Municipio> __insertionAdapterOfMunicipio;

  // Prepared once and shared; truncateTable acquires it and must release it so the next call can
  // reuse it.
  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  public MunicipioDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMunicipio = new EntityInsertionAdapter<Municipio>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of replacing a row; nullif(?, 0)
        // stores NULL whenever the fifth value is 0, e.g. catalogo_id 0 becomes NULL while
        // catalogo_id 7 stays 7.
        return "INSERT OR ABORT INTO `catmunicipios` (`id`,`nombre`,`catestado_id`,`numero`,`catalogo_id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Municipio value) {
        // Binding positions 1 to 5 follow the column list in the SQL, so a change to one order has
        // to be mirrored in the other.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getNombre());
        stmt.bindLong(3, value.getCatestado_id());
        // numero is widened to a long for binding and read back with getInt in the mapping code.
        stmt.bindLong(4, value.getNumero());
        stmt.bindLong(5, value.getCatalogo_id());
      }
    };
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catmunicipios";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Municipio item) {
    // Throws when called from a context tied to a suspending Room transaction, rather than
    // blocking on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's SQLite row ID; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls back.
      long _result = __insertionAdapterOfMunicipio.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the transaction and released in the outer finally, so the statement is
    // returned even when the delete or commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row; the affected count is ignored, and ending the transaction lets Room's
        // tracker refresh getOrderedElements observers.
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
  public List<Municipio> getAllElements() {
    final String _sql = "SELECT * FROM catmunicipios";
    // 0 is the bind-parameter count; the pooled object is released in the finally block after the
    // cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is used without a memory copy, and null means there is no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // All five column positions are resolved once by name before the loop; any missing column
      // throws instead of shifting values into the wrong fields.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfCatalogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo_id");
      // Pre-sized from getCount; an empty table returns an empty, non-null list.
      final List<Municipio> _result = new ArrayList<Municipio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Municipio _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final long _tmpCatestado_id;
        _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
        final int _tmpNumero;
        _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
        // The constructor takes the first four fields; catalogo_id is not among them and is set on
        // the next lines.
        _item = new Municipio(_tmpId,_tmpNombre,_tmpCatestado_id,_tmpNumero);
        final long _tmpCatalogo_id;
        _tmpCatalogo_id = _cursor.getLong(_cursorIndexOfCatalogoId);
        _item.setCatalogo_id(_tmpCatalogo_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Municipio getElement(final long id) {
    // Maps at most the first row with this id; when none exists, moveToFirst is false and null is
    // returned.
    final String _sql = "SELECT * FROM catmunicipios WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfCatalogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo_id");
      final Municipio _result;
      // Same mapping as in the list readers, applied to a single row.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final long _tmpCatestado_id;
        _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
        final int _tmpNumero;
        _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
        _result = new Municipio(_tmpId,_tmpNombre,_tmpCatestado_id,_tmpNumero);
        final long _tmpCatalogo_id;
        _tmpCatalogo_id = _cursor.getLong(_cursorIndexOfCatalogoId);
        _result.setCatalogo_id(_tmpCatalogo_id);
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
  public List<Municipio> getElementForSearch(final String argumento) {
    // The bound string is the whole LIKE pattern, so callers supply wildcards: "San%" matches
    // every name starting with San, ignoring ASCII case, while "San" matches only that exact name.
    final String _sql = "SELECT * FROM catmunicipios WHERE nombre LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, argumento);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfCatalogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo_id");
      final List<Municipio> _result = new ArrayList<Municipio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Municipio _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final long _tmpCatestado_id;
        _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
        final int _tmpNumero;
        _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
        _item = new Municipio(_tmpId,_tmpNombre,_tmpCatestado_id,_tmpNumero);
        final long _tmpCatalogo_id;
        _tmpCatalogo_id = _cursor.getLong(_cursorIndexOfCatalogoId);
        _item.setCatalogo_id(_tmpCatalogo_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Municipio>> getOrderedElements() {
    final String _sql = "SELECT * FROM catmunicipios ORDER BY nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is active, the tracker reruns call on a background thread after each
    // invalidation of catmunicipios; false means no transaction wraps the query.
    return __db.getInvalidationTracker().createLiveData(new String[]{"catmunicipios"}, false, new Callable<List<Municipio>>() {
      @Override
      public List<Municipio> call() throws Exception {
        // The statement is not released after each run because every rerun reuses the same one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
          final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
          final int _cursorIndexOfCatalogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo_id");
          final List<Municipio> _result = new ArrayList<Municipio>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Municipio _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNombre;
            _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            final long _tmpCatestado_id;
            _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
            final int _tmpNumero;
            _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
            _item = new Municipio(_tmpId,_tmpNombre,_tmpCatestado_id,_tmpNumero);
            final long _tmpCatalogo_id;
            _tmpCatalogo_id = _cursor.getLong(_cursorIndexOfCatalogoId);
            _item.setCatalogo_id(_tmpCatalogo_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query goes back to the pool only when this Callable is garbage-collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<Municipio> getElementForMaster(final long estado_id) {
    // Keeps only rows whose catestado_id equals the argument, sorted by name; an unmatched value
    // returns an empty list, not null.
    final String _sql = "SELECT * FROM catmunicipios WHERE catestado_id = ? ORDER BY nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The argument is bound as a parameter rather than concatenated into the SQL, so the compiled
    // text is the same for every value.
    _statement.bindLong(_argIndex, estado_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfNumero = CursorUtil.getColumnIndexOrThrow(_cursor, "numero");
      final int _cursorIndexOfCatalogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo_id");
      // Sized from the number of matching rows only, e.g. 12 municipios with this catestado_id
      // give a 12-slot list.
      final List<Municipio> _result = new ArrayList<Municipio>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Municipio _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final long _tmpCatestado_id;
        _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
        final int _tmpNumero;
        _tmpNumero = _cursor.getInt(_cursorIndexOfNumero);
        _item = new Municipio(_tmpId,_tmpNombre,_tmpCatestado_id,_tmpNumero);
        final long _tmpCatalogo_id;
        _tmpCatalogo_id = _cursor.getLong(_cursorIndexOfCatalogoId);
        _item.setCatalogo_id(_tmpCatalogo_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an immutable empty list: no type converter classes are declared for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
