/*
 * Stores and reads rows of the catvariedades table, mapping each row to a Variedad built from id,
 * nombre and catcultivo_id. The constructor prepares a reusable insert and a reusable delete-all,
 * which insert and truncateTable run inside their own transactions. The blocking readers acquire a
 * pooled query, bind any argument, map every row through the three-argument constructor and
 * release cursor and query in finally blocks. getElementForCultivo filters by catcultivo_id, and
 * getOrderedElements gives LiveData that Room recomputes whenever catvariedades changes.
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

import com.sysalor.solicitante.db.entities.Variedad;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VariedadDao_Impl implements VariedadDao {
  private final RoomDatabase __db;

  // Inserts one Variedad per call; all three columns are bound directly, with no NULL substitution
  // for zeros.
  private final EntityInsertionAdapter<Variedad> __insertionAdapterOfVariedad;

  // Prepared once and reused; each acquire in truncateTable is paired with a release in a finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  public VariedadDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVariedad = new EntityInsertionAdapter<Variedad>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict throw instead of replacing the existing row.
        return "INSERT OR ABORT INTO `catvariedades` (`id`,`nombre`,`catcultivo_id`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Variedad value) {
        // Positions 1 to 3 correspond to id, nombre and catcultivo_id in the SQL column list.
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getNombre());
        stmt.bindLong(3, value.getCatcultivo_id());
      }
    };
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM catvariedades";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Variedad item) {
    // Throws when called from a context tied to a suspending Room transaction, rather than
    // blocking on the database.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The SQLite row ID of the inserted row is returned; on an exception the transaction ends
      // without being marked successful and is rolled back.
      long _result = __insertionAdapterOfVariedad.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // Released in the outer finally, so the shared statement is returned even if the delete or
    // commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Empties the table; the affected count is dropped, and Room's tracker notices the change
        // when the transaction ends.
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
  public List<Variedad> getAllElements() {
    final String _sql = "SELECT * FROM catvariedades";
    // No parameters, so the count is 0; the pooled object is released after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is not copied into memory, and null means the query cannot be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once; a missing column throws rather than misreading
      // data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final List<Variedad> _result = new ArrayList<Variedad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Variedad _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        // All three fields go through the constructor, so no setter call follows.
        _item = new Variedad(_tmpId,_tmpNombre,_tmpCatcultivo_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Variedad getElement(final long id) {
    // Maps only the first row with this id and returns null when there is none.
    final String _sql = "SELECT * FROM catvariedades WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final Variedad _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        _result = new Variedad(_tmpId,_tmpNombre,_tmpCatcultivo_id);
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
  public List<Variedad> getElementForSearch(final String argumento) {
    // The argument is the complete LIKE pattern; "%roja%" finds names containing roja in any ASCII
    // case, while a pattern without wildcards must equal the whole name.
    final String _sql = "SELECT * FROM catvariedades WHERE nombre LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, argumento);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final List<Variedad> _result = new ArrayList<Variedad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Variedad _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        _item = new Variedad(_tmpId,_tmpNombre,_tmpCatcultivo_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Variedad> getElementForCultivo(final long cultivo_id) {
    // Keeps only rows whose catcultivo_id equals the argument, ordered by name; no match yields an
    // empty list, not null.
    final String _sql = "SELECT * FROM catvariedades WHERE catcultivo_id = ? ORDER BY nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bound as a parameter, so the same SQL text is reused for every cultivo_id.
    _statement.bindLong(_argIndex, cultivo_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final List<Variedad> _result = new ArrayList<Variedad>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Variedad _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        _item = new Variedad(_tmpId,_tmpNombre,_tmpCatcultivo_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<Variedad>> getOrderedElements() {
    final String _sql = "SELECT * FROM catvariedades ORDER BY nombre ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // While the LiveData is active, call reruns on a background thread after each invalidation of
    // catvariedades, outside any transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"catvariedades"}, false, new Callable<List<Variedad>>() {
      @Override
      public List<Variedad> call() throws Exception {
        // Only the cursor is closed per run; the pooled statement stays bound for the next rerun.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
          final List<Variedad> _result = new ArrayList<Variedad>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Variedad _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpNombre;
            _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            final long _tmpCatcultivo_id;
            _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
            _item = new Variedad(_tmpId,_tmpNombre,_tmpCatcultivo_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query once this Callable is garbage-collected, since every rerun
      // depends on it until then.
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
