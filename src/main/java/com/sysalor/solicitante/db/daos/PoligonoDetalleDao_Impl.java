/*
 * Stores and reads PoligonoDetalle rows in the poligonos_detalle table through Room's SQLite
 * layer. The constructor builds one insertion adapter and five reusable write statements on the
 * single RoomDatabase it receives, and every instance method works on that database. Each write
 * acquires its statement, binds arguments in placeholder order, runs inside a transaction and
 * releases the statement in a finally block, so a failure rolls back and the statement stays
 * reusable. Each read binds a parent poligono_id or a row id to a pooled query, maps every cursor
 * row by column name into a PoligonoDetalle, then closes the cursor and returns the query to the
 * pool.
 */
package com.sysalor.solicitante.db.daos;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysalor.solicitante.db.entities.PoligonoDetalle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PoligonoDetalleDao_Impl implements PoligonoDetalleDao {
  // Database shared by the adapter, the five statements and every query; its beginTransaction,
  // setTransactionSuccessful and endTransaction calls frame each write below.
  private final RoomDatabase __db;

  // Holds the INSERT text and the mapping of an entity's eleven fields onto its placeholders; used
  // only by insert.
  private final EntityInsertionAdapter<PoligonoDetalle> __insertionAdapterOfPoligonoDetalle;

  // Each SharedSQLiteStatement below keeps the compiled SQL for one write method; acquire hands it
  // out with fresh bindings and release makes it available again.
  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  private final SharedSQLiteStatement __preparedStmtOfBorrar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateElementToEnviado;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSecuencial;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDuracion;

  public PoligonoDetalleDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoligonoDetalle = new EntityInsertionAdapter<PoligonoDetalle>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders 1 to 11 follow the column list, and bind must use the same order. nullif(?,
        // 0) writes NULL for an id of 0 and any other id unchanged. OR ABORT makes a constraint
        // violation stop the statement and raise an exception instead of replacing or skipping the
        // row.
        return "INSERT OR ABORT INTO `poligonos_detalle` (`poligono_id`,`secuencial_detalle`,`latitud`,`longitud`,`accuracy`,`duracion`,`status`,`created`,`created_sat`,`modified`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, PoligonoDetalle value) {
        // Indexes are fixed by the column list above: for example latitud is placeholder 3 and
        // status is 7, so adding or reordering a column means renumbering every later bind.
        stmt.bindLong(1, value.getPoligono_id());
        stmt.bindLong(2, value.getSecuencial_detalle());
        stmt.bindDouble(3, value.getLatitud());
        stmt.bindDouble(4, value.getLongitud());
        stmt.bindDouble(5, value.getAccuracy());
        // The float duracion is widened to double for binding; readers get it back with getFloat,
        // so the stored value keeps float precision.
        stmt.bindDouble(6, value.getDuracion());
        stmt.bindLong(7, value.getStatus());
        stmt.bindString(8, value.getCreated());
        stmt.bindString(9, value.getCreated_sat());
        stmt.bindString(10, value.getModified());
        // The id goes last to feed nullif: an entity whose getId returns 0 is inserted with NULL
        // in id, while one returning 42 is inserted with 42.
        stmt.bindLong(11, value.getId());
      }
    };
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row but keeps the table, so later inserts need no schema work.
        final String _query = "DELETE FROM poligonos_detalle";
        return _query;
      }
    };
    this.__preparedStmtOfBorrar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes only rows whose id matches; an id with no row deletes nothing and raises no
        // error.
        final String _query = "DELETE FROM poligonos_detalle WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateElementToEnviado = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets status to 1 on every row of one poligono_id at once, whatever each row's current
        // status is; rows of other polygons are untouched.
        final String _query = "UPDATE poligonos_detalle SET status = 1 WHERE poligono_id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSecuencial = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new value and the second is the row id; updateSecuencial
        // binds in that order.
        final String _query = "UPDATE poligonos_detalle SET secuencial_detalle = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDuracion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_detalle SET duracion = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(PoligonoDetalle element) {
    // Fails fast when called inside one of Room's suspending transactions, which this blocking
    // method must not be mixed with.
    __db.assertNotSuspendingTransaction();
    // The single insert runs in its own transaction, so a failed insert leaves nothing half
    // written.
    __db.beginTransaction();
    try {
      // Returns the row ID SQLite reports for the inserted row; a constraint failure throws here
      // instead of returning.
      long _result = __insertionAdapterOfPoligonoDetalle.insertAndReturnId(element);
      // Marking success before returning lets endTransaction commit; if the insert throws, this
      // line is skipped and endTransaction rolls the work back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both paths, so the transaction is always closed, committed or rolled back, before
      // the method exits.
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // Takes the shared compiled DELETE; it must be released afterwards or the next caller cannot
    // reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows returned here is discarded, so callers learn nothing about how
        // many rows went away.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Release sits in the outer finally so the statement is returned even when the transaction
      // step throws.
      __preparedStmtOfTruncateTable.release(_stmt);
    }
  }

  @Override
  public void borrar(long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrar.acquire();
    int _argIndex = 1;
    // The DELETE has one placeholder, index 1, which takes the row id.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // A missing id affects zero rows and still commits normally.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfBorrar.release(_stmt);
    }
  }

  @Override
  public void updateElementToEnviado(long element_principal_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElementToEnviado.acquire();
    int _argIndex = 1;
    // Binds the parent polygon id, so every detail row of that polygon is affected by the single
    // UPDATE.
    _stmt.bindLong(_argIndex, element_principal_id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateElementToEnviado.release(_stmt);
    }
  }

  @Override
  public void updateSecuencial(long id, int newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSecuencial.acquire();
    int _argIndex = 1;
    // newValor is widened from int to long and fills the SET placeholder, then id fills the WHERE
    // placeholder. For example updateSecuencial(7, 3) sets secuencial_detalle to 3 on the row with
    // id 7; swapping the binds would instead target the row with id 3.
    _stmt.bindLong(_argIndex, newValor);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        // Only the matching row changes; a missing id updates nothing and the transaction still
        // commits.
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSecuencial.release(_stmt);
    }
  }

  @Override
  public void updateDuracion(long id, float newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDuracion.acquire();
    int _argIndex = 1;
    // The float is widened to double for binding, so 2.5f is stored as 2.5; readers narrow it back
    // with getFloat.
    _stmt.bindDouble(_argIndex, newValor);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement here keeps it reusable for the next updateDuracion call even if
      // the update failed.
      __preparedStmtOfUpdateDuracion.release(_stmt);
    }
  }

  @Override
  public List<PoligonoDetalle> getAllElements() {
    // Reads every row of every polygon; with no ORDER BY the row order is whatever SQLite returns.
    final String _sql = "SELECT * FROM poligonos_detalle";
    // Borrows a query object sized for zero arguments from Room's pool; it must be released in the
    // finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query at once and hands back a cursor that must be closed once the rows are mapped.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are found by column name, so the column order of SELECT * does not matter, and a
      // missing column throws instead of reading the wrong field.
      final int _cursorIndexOfPoligonoId = CursorUtil.getColumnIndexOrThrow(_cursor, "poligono_id");
      final int _cursorIndexOfSecuencialDetalle = CursorUtil.getColumnIndexOrThrow(_cursor, "secuencial_detalle");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Pre-sizing the list to the row count avoids regrowth while rows are added.
      final List<PoligonoDetalle> _result = new ArrayList<PoligonoDetalle>(_cursor.getCount());
      // The cursor starts before the first row, so moveToNext visits each row once; an empty table
      // yields an empty list, never null.
      while(_cursor.moveToNext()) {
        final PoligonoDetalle _item;
        final long _tmpPoligono_id;
        _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
        final long _tmpSecuencial_detalle;
        _tmpSecuencial_detalle = _cursor.getLong(_cursorIndexOfSecuencialDetalle);
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final float _tmpDuracion;
        _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpCreated_sat;
        _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        // The constructor takes ten values in this order, and id is not among them, so it is set
        // separately afterwards.
        _item = new PoligonoDetalle(_tmpPoligono_id,_tmpSecuencial_detalle,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // Without this setId the entity would not carry the key that borrar, updateSecuencial and
        // updateDuracion need.
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally frees both even when a column
      // lookup throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoligonoDetalle> getOrderedElements(long element_principal_id) {
    // Returns one polygon's detail rows in ascending secuencial_detalle; rows sharing a
    // secuencial_detalle value have no defined relative order.
    final String _sql = "SELECT * FROM poligonos_detalle where poligono_id =? ORDER BY secuencial_detalle";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The parent id fills the single placeholder after poligono_id =.
    _statement.bindLong(_argIndex, element_principal_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoligonoId = CursorUtil.getColumnIndexOrThrow(_cursor, "poligono_id");
      final int _cursorIndexOfSecuencialDetalle = CursorUtil.getColumnIndexOrThrow(_cursor, "secuencial_detalle");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // An id with no rows gives an empty list, never null.
      final List<PoligonoDetalle> _result = new ArrayList<PoligonoDetalle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoligonoDetalle _item;
        final long _tmpPoligono_id;
        _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
        final long _tmpSecuencial_detalle;
        _tmpSecuencial_detalle = _cursor.getLong(_cursorIndexOfSecuencialDetalle);
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final float _tmpDuracion;
        _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpCreated_sat;
        _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item = new PoligonoDetalle(_tmpPoligono_id,_tmpSecuencial_detalle,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoligonoDetalle> getOrderedElementsDesc(long element_principal_id) {
    // Same filter as getOrderedElements but reversed: rows with secuencial_detalle 1, 2 and 3 come
    // back as 3, 2, 1.
    final String _sql = "SELECT * FROM poligonos_detalle where poligono_id =? ORDER BY secuencial_detalle DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the parent polygon id to the only placeholder.
    _statement.bindLong(_argIndex, element_principal_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoligonoId = CursorUtil.getColumnIndexOrThrow(_cursor, "poligono_id");
      final int _cursorIndexOfSecuencialDetalle = CursorUtil.getColumnIndexOrThrow(_cursor, "secuencial_detalle");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PoligonoDetalle> _result = new ArrayList<PoligonoDetalle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoligonoDetalle _item;
        final long _tmpPoligono_id;
        _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
        final long _tmpSecuencial_detalle;
        _tmpSecuencial_detalle = _cursor.getLong(_cursorIndexOfSecuencialDetalle);
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final float _tmpDuracion;
        _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpCreated_sat;
        _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item = new PoligonoDetalle(_tmpPoligono_id,_tmpSecuencial_detalle,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PoligonoDetalle> getAllElementsASC(long element_principal_id) {
    // Orders by id rather than secuencial_detalle, so results differ once updateSecuencial has
    // renumbered rows: with id 5 at secuencial 2 and id 6 at secuencial 1, this returns 5 then 6
    // while getOrderedElements returns 6 then 5.
    final String _sql = "SELECT * FROM poligonos_detalle where poligono_id =? ORDER BY id";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binds the parent polygon id to the only placeholder.
    _statement.bindLong(_argIndex, element_principal_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoligonoId = CursorUtil.getColumnIndexOrThrow(_cursor, "poligono_id");
      final int _cursorIndexOfSecuencialDetalle = CursorUtil.getColumnIndexOrThrow(_cursor, "secuencial_detalle");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final List<PoligonoDetalle> _result = new ArrayList<PoligonoDetalle>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PoligonoDetalle _item;
        final long _tmpPoligono_id;
        _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
        final long _tmpSecuencial_detalle;
        _tmpSecuencial_detalle = _cursor.getLong(_cursorIndexOfSecuencialDetalle);
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final float _tmpDuracion;
        _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpCreated_sat;
        _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _item = new PoligonoDetalle(_tmpPoligono_id,_tmpSecuencial_detalle,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public PoligonoDetalle getElement(long id) {
    // Looks up one row by id; the pooled query has one argument slot for it.
    final String _sql = "SELECT * FROM poligonos_detalle WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoligonoId = CursorUtil.getColumnIndexOrThrow(_cursor, "poligono_id");
      final int _cursorIndexOfSecuencialDetalle = CursorUtil.getColumnIndexOrThrow(_cursor, "secuencial_detalle");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final PoligonoDetalle _result;
      // moveToFirst reads at most the first row and returns false when no row matched, which leads
      // to the null result below.
      if(_cursor.moveToFirst()) {
        final long _tmpPoligono_id;
        _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
        final long _tmpSecuencial_detalle;
        _tmpSecuencial_detalle = _cursor.getLong(_cursorIndexOfSecuencialDetalle);
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final float _tmpDuracion;
        _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpCreated_sat;
        _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _result = new PoligonoDetalle(_tmpPoligono_id,_tmpSecuencial_detalle,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        // The id is restored after construction, as in the list readers, so the returned entity
        // can be passed to the id-based writes.
        _result.setId(_tmpId);
      } else {
        // Callers must check for null, since an unknown id gives no entity rather than an
        // exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no type converters, since every column maps straight to a long, int, float, double or
  // String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
