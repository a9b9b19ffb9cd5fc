/*
 * Maps rows of the productores table to Productor objects and back through a Room database. Writes
 * go through a compiled insert adapter and a shared DELETE statement, each wrapped in its own
 * transaction. Reads build a RoomSQLiteQuery, run it to a Cursor, look up the seven column indexes
 * once, and copy each row into a new Productor. getOrderedElements returns LiveData that reruns
 * its query whenever the productores table changes. The other reads run at once on the calling
 * thread and return a list, a single object or null.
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

import com.sysalor.solicitante.db.entities.Productor;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ProductorDao on the RoomDatabase given to the constructor; every statement here runs
 * against that one database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ProductorDao_Impl implements ProductorDao {
  // Database used by every method for transactions, queries and the invalidation tracker.
  private final RoomDatabase __db;

  // Holds the INSERT compiled once; each call only rebinds the values.
  private final EntityInsertionAdapter<Productor> __insertionAdapterOfProductor;

  // One reusable compiled DELETE, handed out by acquire and given back by release.
  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  public ProductorDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProductor = new EntityInsertionAdapter<Productor>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a constraint conflict abort this statement and throw, while earlier
        // changes in the same transaction are left as they were. The seven placeholders map in
        // order to the bind calls below.
        return "INSERT OR ABORT INTO `productores` (`id`,`notable_id`,`notable_type`,`nombre`,`rfc`,`estado`,`municipio`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Productor value) {
        // Indexes are 1-based and follow the column list in createQuery; changing one order
        // without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getNotable_id());
        stmt.bindString(3, value.getNotable_type());
        stmt.bindString(4, value.getNombre());
        // rfc is the one field bound with a null check, so a Productor without rfc is stored as
        // SQL NULL.
        if (value.getRfc() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getRfc());
        }
        stmt.bindString(6, value.getEstado());
        stmt.bindString(7, value.getMunicipio());
      }
    };
    // The statement has no parameters, so the same compiled DELETE is reused as is on every call.
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM productores";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Productor item) {
    // Room guard that rejects this blocking call when it is made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row id. If the insert throws, setTransactionSuccessful is skipped and
      // endTransaction in the finally block rolls the transaction back.
      long _result = __insertionAdapterOfProductor.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled statement. The outer finally hands it back even if the transaction
    // throws, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // Deletes all rows; the transaction commits only if this call returns normally.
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
  public LiveData<List<Productor>> getOrderedElements() {
    final String _sql = "SELECT * FROM productores ORDER BY nombre";
    // Acquired once here and reused for every rerun of the callable below. That is why it is
    // released only in finalize and not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the productores table. While the LiveData is observed, any write to that
    // table, including insert and truncateTable here, reruns call() and posts the new list. false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"productores"}, false, new Callable<List<Productor>>() {
      @Override
      public List<Productor> call() throws Exception {
        // The cursor is closed after each run, but the statement stays open for the next run.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by name once per run, so the column order of SELECT * does not
          // matter. A missing column throws before any row is read.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
          final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
          final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
          final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
          final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
          final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
          // Capacity comes from the row count, so an empty table gives an empty list, never null.
          final List<Productor> _result = new ArrayList<Productor>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Productor _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpNotable_id;
            _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
            final String _tmpNotable_type;
            _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
            final String _tmpNombre;
            _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
            final String _tmpRfc;
            // rfc is the one column checked with isNull, matching the nullable bind in the insert
            // adapter.
            if (_cursor.isNull(_cursorIndexOfRfc)) {
              _tmpRfc = null;
            } else {
              _tmpRfc = _cursor.getString(_cursorIndexOfRfc);
            }
            final String _tmpEstado;
            _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
            final String _tmpMunicipio;
            _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
            _item = new Productor(_tmpId,_tmpNotable_id,_tmpNotable_type,_tmpNombre,_tmpRfc,_tmpEstado,_tmpMunicipio);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releases the query only when the callable is garbage collected, because the LiveData may
        // rerun it at any time before then.
        _statement.release();
      }
    });
  }

  @Override
  public List<Productor> getAllElements() {
    // Runs at once on the calling thread and returns every row in whatever order SQLite yields,
    // since there is no ORDER BY.
    final String _sql = "SELECT * FROM productores";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
      final List<Productor> _result = new ArrayList<Productor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Productor _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpRfc;
        if (_cursor.isNull(_cursorIndexOfRfc)) {
          _tmpRfc = null;
        } else {
          _tmpRfc = _cursor.getString(_cursorIndexOfRfc);
        }
        final String _tmpEstado;
        _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        final String _tmpMunicipio;
        _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        _item = new Productor(_tmpId,_tmpNotable_id,_tmpNotable_type,_tmpNombre,_tmpRfc,_tmpEstado,_tmpMunicipio);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed first, and the query is released only after its results are no longer
      // read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Productor getElement(final long id) {
    // Reads by id and returns null when no row matches.
    final String _sql = "SELECT * FROM productores WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
      final Productor _result;
      // Only the first row is read. With id 5 matching one row, that row is returned; with no
      // match, the result is null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpRfc;
        if (_cursor.isNull(_cursorIndexOfRfc)) {
          _tmpRfc = null;
        } else {
          _tmpRfc = _cursor.getString(_cursorIndexOfRfc);
        }
        final String _tmpEstado;
        _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        final String _tmpMunicipio;
        _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        _result = new Productor(_tmpId,_tmpNotable_id,_tmpNotable_type,_tmpNombre,_tmpRfc,_tmpEstado,_tmpMunicipio);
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
  public List<Productor> getElementForSearch(final String argumento) {
    // argumento is bound as the whole LIKE pattern, so wildcards must come from the caller.
    // "%ana%" matches any nombre containing ana, while "ana" matches only a nombre equal to ana,
    // ignoring ASCII case.
    final String _sql = "SELECT * FROM productores WHERE nombre LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, argumento);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
      final List<Productor> _result = new ArrayList<Productor>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Productor _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpRfc;
        if (_cursor.isNull(_cursorIndexOfRfc)) {
          _tmpRfc = null;
        } else {
          _tmpRfc = _cursor.getString(_cursorIndexOfRfc);
        }
        final String _tmpEstado;
        _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        final String _tmpMunicipio;
        _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        _item = new Productor(_tmpId,_tmpNotable_id,_tmpNotable_type,_tmpNombre,_tmpRfc,_tmpEstado,_tmpMunicipio);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Productor getElementForTypeAndId(final String notable_type, final long notable_id) {
    // Looks up a Productor by its notable_type and notable_id pair and returns the first matching
    // row, or null.
    final String _sql = "SELECT * FROM productores WHERE notable_type = ? AND notable_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind in placeholder order: the type at 1 and the id at 2.
    _statement.bindString(_argIndex, notable_type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, notable_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNombre = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre");
      final int _cursorIndexOfRfc = CursorUtil.getColumnIndexOrThrow(_cursor, "rfc");
      final int _cursorIndexOfEstado = CursorUtil.getColumnIndexOrThrow(_cursor, "estado");
      final int _cursorIndexOfMunicipio = CursorUtil.getColumnIndexOrThrow(_cursor, "municipio");
      final Productor _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final String _tmpNombre;
        _tmpNombre = _cursor.getString(_cursorIndexOfNombre);
        final String _tmpRfc;
        if (_cursor.isNull(_cursorIndexOfRfc)) {
          _tmpRfc = null;
        } else {
          _tmpRfc = _cursor.getString(_cursorIndexOfRfc);
        }
        final String _tmpEstado;
        _tmpEstado = _cursor.getString(_cursorIndexOfEstado);
        final String _tmpMunicipio;
        _tmpMunicipio = _cursor.getString(_cursorIndexOfMunicipio);
        _result = new Productor(_tmpId,_tmpNotable_id,_tmpNotable_type,_tmpNombre,_tmpRfc,_tmpEstado,_tmpMunicipio);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because every column maps straight to long or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
