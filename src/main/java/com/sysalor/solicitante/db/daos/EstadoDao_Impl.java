/*
 * Stores and reads rows of the catestados table, mapping each row to an Estado with id, nombre and
 * catalogo_id. The constructor builds two statements on the shared RoomDatabase: a reusable insert
 * and a reusable delete-all, which insert and truncateTable run inside their own transactions. The
 * three blocking readers take a pooled query, read every column by name into new Estado objects,
 * then close the cursor and release the query. getOrderedElements instead hands its query to the
 * invalidation tracker, so the sorted list is recomputed whenever catestados changes.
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

import com.sysalor.solicitante.db.entities.Estado;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EstadoDao_Impl implements EstadoDao {
  private final RoomDatabase __db;

  // Writes one Estado per call; the nullif in its SQL turns a catalogo_id of 0 into NULL, so an
  // Estado holding 0 there stores NULL in that column.
  private final EntityInsertionAdapter<Estado> __insertionAdapterOfEstado;

  // Compiled once and shared across truncateTable calls; each acquire must be matched by a release
  // so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  public EstadoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEstado = new EntityInsertionAdapter<Estado>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict, such as a repeated unique value, fail this
        // statement with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `catestados` (`id`,`nombre`,`catalogo_id`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Estado value) {
        // Parameter indexes start at 1 and follow the column order in the SQL above, so reordering
        // the columns means reordering these binds.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getNombre());
        stmt.bindLong(3, value.getCatalogo_id());
      }
    };
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catestados";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Estado item) {
    // Fails fast when called from a context tied to a suspending Room transaction, rather than
    // blocking on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row ID of the new row; if the insert throws, setTransactionSuccessful
      // is skipped and endTransaction rolls the write back.
      long _result = __insertionAdapterOfEstado.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in the outer finally, so it
    // goes back for reuse even when the delete or the commit fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes every row and discards the affected-row count; ending the transaction is what
        // lets Room's invalidation tracker notice the change and refresh getOrderedElements.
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
  public List<Estado> getAllElements() {
    final String _sql = "SELECT * FROM catestados";
    // The second argument is the number of bind parameters, here 0; the object comes from a shared
    // pool and is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false leaves the cursor as returned instead of copying it into memory, and null means the
    // query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatalogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo_id");
      // getCount sizes the list up front; an empty table yields an empty list, never null.
      final List<Estado> _result = new ArrayList<Estado>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Estado _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        // Estado is built from id and nombre only, so catalogo_id has to be set separately right
        // after construction.
        _item = new Estado(_tmpId,_tmpNombre);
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
  public Estado getElement(final long id) {
    // Only the first matching row is mapped; when none matches, moveToFirst is false and the
    // method returns null, e.g. asking for an id absent from the table gives null.
    final String _sql = "SELECT * FROM catestados WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatalogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo_id");
      final Estado _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _result = new Estado(_tmpId,_tmpNombre);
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
  public List<Estado> getElementForSearch(final String argumento) {
    // The argument is bound as the whole LIKE pattern, so callers add any % or _ wildcards
    // themselves: "Jal%" matches names starting with Jal, while "Jal" matches only that name,
    // ignoring ASCII case.
    final String _sql = "SELECT * FROM catestados WHERE nombre LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, argumento);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatalogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo_id");
      final List<Estado> _result = new ArrayList<Estado>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Estado _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        _item = new Estado(_tmpId,_tmpNombre);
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
  public LiveData<List<Estado>> getOrderedElements() {
    final String _sql = "SELECT * FROM catestados ORDER BY nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is active, the tracker reruns call on a background thread each time
    // catestados is invalidated; false means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"catestados"}, false, new Callable<List<Estado>>() {
      @Override
      public List<Estado> call() throws Exception {
        // The pooled statement is not released after each run, because every rerun of call reuses
        // the same one.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfCatalogoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catalogo_id");
          final List<Estado> _result = new ArrayList<Estado>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Estado _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNombre;
            _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            _item = new Estado(_tmpId,_tmpNombre);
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

      // The pooled query is returned only when this Callable is garbage-collected, since each
      // invalidation reuses the same statement.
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
