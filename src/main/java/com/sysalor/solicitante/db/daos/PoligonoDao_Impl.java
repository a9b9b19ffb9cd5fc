/*
 * Stores and reads rows of the poligonos table through Room on an Android SQLite database, turning
 * them into Poligono objects and, for two queries, into ActividadCompleta objects that also carry
 * child rows from poligonos_alta and poligonos_detalle. The constructor prepares one insert
 * adapter and a set of reusable update and delete statements. Each write method acquires its
 * statement, binds arguments, runs it inside a transaction and then releases it. Plain reads build
 * a pooled query, look up cursor columns by name and close the cursor in a finally block. The
 * composite reads make a first pass over the parent rows to collect their ids, run one batched IN
 * query per child table, and then attach the child lists to each parent by id.
 */
package com.sysalor.solicitante.db.daos;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.sysalor.solicitante.db.entities.ActividadCompleta;
import com.sysalor.solicitante.db.entities.Poligono;
import com.sysalor.solicitante.db.entities.PoligonoAlta;
import com.sysalor.solicitante.db.entities.PoligonoDetalle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Implements PoligonoDao over a single RoomDatabase. Every public method blocks the calling thread
 * until its SQL has finished. The statement fields are shared between calls and are never rebuilt
 * after the constructor.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PoligonoDao_Impl implements PoligonoDao {
  // The database that every statement and query runs against. It also provides the begin,
  // mark-successful and end transaction calls that make each write all-or-nothing.
  private final RoomDatabase __db;

  // Compiles the INSERT text once and binds one Poligono per call through the bind override below.
  private final EntityInsertionAdapter<Poligono> __insertionAdapterOfPoligono;

  // Reusable statement that empties the table. Each SharedSQLiteStatement field is handed out by
  // acquire and must be given back with release, so later calls can reuse the same compiled
  // statement.
  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  // Used by borrar. The row id is its only argument.
  private final SharedSQLiteStatement __preparedStmtOfBorrar;

  // Used by updateElementToEnviado to write status 1 for one id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateElementToEnviado;

  // Used by updateClave. Its two arguments are the new value and then the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateClave;

  // Used by updateDuracion. Its two arguments are the new float value and then the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateDuracion;

  // Used by updateCoordenadas, which binds three arguments: latitude, longitude and id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoordenadas;

  // Used by updateHa. Its two arguments are the new float value and then the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHa;

  // Used by updateReferencia. Its two arguments are the new text and then the id.
  private final SharedSQLiteStatement __preparedStmtOfUpdateReferencia;

  // Used by completar. It writes four values and sets status to 2, which is the value that both
  // status-based queries select on.
  private final SharedSQLiteStatement __preparedStmtOfCompletar;

  // Only builds the statement objects and runs no SQL. Each createQuery text is used when its
  // statement is first acquired.
  public PoligonoDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoligono = new EntityInsertionAdapter<Poligono>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, which lets SQLite choose the key. For example, a
        // new Poligono with id 0 usually gets one more than the largest existing id. A nonzero id
        // is inserted as given. OR ABORT makes a constraint violation, such as a duplicate key,
        // fail only this statement with an exception.
        return "INSERT OR ABORT INTO `poligonos` (`clave`,`referencia`,`latitud`,`longitud`,`accuracy`,`ha_calculada`,`campo_id`,`duracion`,`status`,`created`,`created_sat`,`modified`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement, final Poligono entity) {
        // Placeholders are numbered from 1 in the same order as the column list above. Reordering
        // one side without the other would write values into the wrong columns.
        statement.bindString(1, entity.getClave());
        statement.bindString(2, entity.getReferencia());
        // Latitude, longitude and accuracy are bound as doubles, so they are stored at full double
        // precision.
        statement.bindDouble(3, entity.getLatitud());
        statement.bindDouble(4, entity.getLongitud());
        statement.bindDouble(5, entity.getAccuracy());
        // ha_calculada and duracion are floats that are widened to double when bound.
        statement.bindDouble(6, entity.getHa_calculada());
        statement.bindLong(7, entity.getCampo_id());
        statement.bindDouble(8, entity.getDuracion());
        statement.bindLong(9, entity.getStatus());
        statement.bindString(10, entity.getCreated());
        statement.bindString(11, entity.getCreated_sat());
        statement.bindString(12, entity.getModified());
        // The id goes to placeholder 13, the one wrapped in nullif, so 0 here means that the
        // database assigns the key.
        statement.bindLong(13, entity.getId());
      }
    };
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every row of poligonos but leaves the table and the child tables themselves
        // untouched.
        final String _query = "DELETE FROM poligonos";
        return _query;
      }
    };
    this.__preparedStmtOfBorrar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM poligonos WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateElementToEnviado = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the fixed status value 1. The id placeholder is the only argument, and an unknown
        // id changes nothing.
        final String _query = "UPDATE poligonos SET status = 1 WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateClave = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new clave and the second is the id. The bind order in
        // updateClave follows these positions.
        final String _query = "UPDATE poligonos SET clave = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDuracion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos SET duracion = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCoordenadas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Both coordinates change in one statement, so no reader can see one updated without the
        // other.
        final String _query = "UPDATE poligonos SET latitud = ?, longitud = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateHa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos SET ha_calculada = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReferencia = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos SET referencia = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfCompletar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Writes referencia, latitud, longitud and accuracy together with status 2 in one
        // statement. Rows left at status 2 are the ones that obtenerFaltantes and
        // obtenerAcitivadCompletaSinEnviar return.
        final String _query = "UPDATE poligonos SET referencia = ? , latitud = ? ,longitud = ? ,accuracy = ? ,status = 2 WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Poligono element) {
    // Room's check that this blocking call is not made from within a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the SQLite row id of the new row. When the entity's id was 0,
      // this is the key the database just assigned, and the entity object is not updated with it
      // here.
      final long _result = __insertionAdapterOfPoligono.insertAndReturnId(element);
      // If this call is skipped because the insert threw, endTransaction in the finally block
      // rolls back, and the table is left as it was.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and is released in the outer finally
    // block. It therefore goes back to the shared slot even when beginTransaction or the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      __db.beginTransaction();
      try {
        // The count of deleted rows returned here is discarded, so callers cannot tell whether the
        // table was already empty.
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
  public void borrar(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrar.acquire();
    // The id fills the single WHERE placeholder. An id that matches no row deletes nothing and
    // raises no error.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Runs inside its own transaction. A failure leaves the row in place because the
        // transaction is not marked successful.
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
  public void updateElementToEnviado(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElementToEnviado.acquire();
    int _argIndex = 1;
    // The id is bound before the transaction begins. Binding needs only the acquired statement,
    // not an open transaction.
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Affects at most the rows with this id. The changed-row count is not returned, so a
        // missing id goes unnoticed.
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
  public void updateClave(final long id, final String newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateClave.acquire();
    int _argIndex = 1;
    // newValor fills placeholder 1, in the SET clause, and id fills placeholder 2, in the WHERE
    // clause. Swapping the two would match on the text and write the id as the value.
    _stmt.bindString(_argIndex, newValor);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Only clave changes. Other columns of the row, including status, keep their values.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateClave.release(_stmt);
    }
  }

  @Override
  public void updateDuracion(final long id, final float newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDuracion.acquire();
    int _argIndex = 1;
    // The float is widened to double for binding. The stored value is the double form of the
    // float, so 0.1f is stored as about 0.10000000149.
    _stmt.bindDouble(_argIndex, newValor);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The update is committed only when setTransactionSuccessful runs. Otherwise
        // endTransaction discards it.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateDuracion.release(_stmt);
    }
  }

  @Override
  public void updateCoordenadas(final long id, final double newLat, final double newLon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoordenadas.acquire();
    int _argIndex = 1;
    // Placeholders 1 and 2 take latitude and longitude in that order, and placeholder 3 takes the
    // id.
    _stmt.bindDouble(_argIndex, newLat);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, newLon);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Writes both coordinates and leaves accuracy unchanged. completar is the method that
        // updates coordinates together with accuracy.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateCoordenadas.release(_stmt);
    }
  }

  @Override
  public void updateHa(final long id, final float newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHa.acquire();
    int _argIndex = 1;
    // Same widening as updateDuracion: the float newValor is stored as a double.
    _stmt.bindDouble(_argIndex, newValor);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Changes only ha_calculada for rows matching the id.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateHa.release(_stmt);
    }
  }

  @Override
  public void updateReferencia(final long id, final String newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReferencia.acquire();
    int _argIndex = 1;
    // newValor goes to placeholder 1 and id to placeholder 2, following the order of the question
    // marks in the SQL.
    _stmt.bindString(_argIndex, newValor);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // The changed-row count is ignored. A nonexistent id completes silently.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReferencia.release(_stmt);
    }
  }

  @Override
  public void completar(final long id, final String referencia, final double lat, final double lon,
      final double presicion) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCompletar.acquire();
    int _argIndex = 1;
    // Five placeholders, bound in SQL order: referencia, latitud, longitud, accuracy and then id.
    _stmt.bindString(_argIndex, referencia);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, lat);
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, lon);
    _argIndex = 4;
    // The presicion argument is stored in the accuracy column.
    _stmt.bindDouble(_argIndex, presicion);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // One statement sets the four values and status 2 together. Readers either see the row
        // fully completed or not at all.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfCompletar.release(_stmt);
    }
  }

  @Override
  public List<Poligono> getAllElements() {
    // No WHERE and no ORDER BY, so every row is returned in whatever order SQLite produces.
    final String _sql = "SELECT * FROM poligonos";
    // Takes a query object from Room's shared pool, sized for zero arguments. It is returned to
    // the pool by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column is missing, which happens when the table does not match these names.
      final int _cursorIndexOfClave = CursorUtil.getColumnIndexOrThrow(_cursor, "clave");
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfHaCalculada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_calculada");
      final int _cursorIndexOfCampoId = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_id");
      final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is presized to the row count so it does not grow while rows are added.
      final List<Poligono> _result = new ArrayList<Poligono>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Poligono _item;
        final String _tmpClave;
        // Text columns keep SQL NULL as Java null.
        if (_cursor.isNull(_cursorIndexOfClave)) {
          _tmpClave = null;
        } else {
          _tmpClave = _cursor.getString(_cursorIndexOfClave);
        }
        final String _tmpReferencia;
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _tmpReferencia = null;
        } else {
          _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        }
        final double _tmpLatitud;
        // Numeric columns are read without a null check. Android cursors return 0 for a NULL in
        // getDouble, getFloat, getLong and getInt, so a NULL latitude becomes 0.0.
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final float _tmpHa_calculada;
        // ha_calculada is read as float, so any stored double is narrowed to float precision.
        _tmpHa_calculada = _cursor.getFloat(_cursorIndexOfHaCalculada);
        final long _tmpCampo_id;
        _tmpCampo_id = _cursor.getLong(_cursorIndexOfCampoId);
        final float _tmpDuracion;
        _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        final String _tmpCreated_sat;
        if (_cursor.isNull(_cursorIndexOfCreatedSat)) {
          _tmpCreated_sat = null;
        } else {
          _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        }
        final String _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getString(_cursorIndexOfModified);
        }
        // The constructor takes every column except id. The key is set afterwards through setId.
        _item = new Poligono(_tmpClave,_tmpReferencia,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpHa_calculada,_tmpCampo_id,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even if mapping throws partway through
      // the rows.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Poligono getElement(final long id) {
    // Looks up one row by its id.
    final String _sql = "SELECT * FROM poligonos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id fills the single WHERE placeholder of a query acquired with room for one argument.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClave = CursorUtil.getColumnIndexOrThrow(_cursor, "clave");
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfHaCalculada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_calculada");
      final int _cursorIndexOfCampoId = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_id");
      final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final Poligono _result;
      // Only the first row is mapped. When no row has this id, moveToFirst returns false and the
      // method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpClave;
        if (_cursor.isNull(_cursorIndexOfClave)) {
          _tmpClave = null;
        } else {
          _tmpClave = _cursor.getString(_cursorIndexOfClave);
        }
        final String _tmpReferencia;
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _tmpReferencia = null;
        } else {
          _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        }
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final float _tmpHa_calculada;
        _tmpHa_calculada = _cursor.getFloat(_cursorIndexOfHaCalculada);
        final long _tmpCampo_id;
        _tmpCampo_id = _cursor.getLong(_cursorIndexOfCampoId);
        final float _tmpDuracion;
        _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        final String _tmpCreated_sat;
        if (_cursor.isNull(_cursorIndexOfCreatedSat)) {
          _tmpCreated_sat = null;
        } else {
          _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        }
        final String _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getString(_cursorIndexOfModified);
        }
        // The object is built the same way as in getAllElements: the constructor takes all columns
        // except id, and id is set next.
        _result = new Poligono(_tmpClave,_tmpReferencia,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpHa_calculada,_tmpCampo_id,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        _result.setId(_cursor.getLong(_cursorIndexOfId));
      } else {
        // Callers must handle null for an id that is not in the table.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Poligono> obtenerFaltantes() {
    // Selects rows whose status is 2, the value that completar writes. Rows at status 1 or any
    // other value are excluded.
    final String _sql = "SELECT * FROM poligonos WHERE status = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClave = CursorUtil.getColumnIndexOrThrow(_cursor, "clave");
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfHaCalculada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_calculada");
      final int _cursorIndexOfCampoId = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_id");
      final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Returns an empty list, not null, when no row has status 2.
      final List<Poligono> _result = new ArrayList<Poligono>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Poligono _item;
        final String _tmpClave;
        if (_cursor.isNull(_cursorIndexOfClave)) {
          _tmpClave = null;
        } else {
          _tmpClave = _cursor.getString(_cursorIndexOfClave);
        }
        final String _tmpReferencia;
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _tmpReferencia = null;
        } else {
          _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        }
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final float _tmpHa_calculada;
        _tmpHa_calculada = _cursor.getFloat(_cursorIndexOfHaCalculada);
        final long _tmpCampo_id;
        _tmpCampo_id = _cursor.getLong(_cursorIndexOfCampoId);
        final float _tmpDuracion;
        _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        final String _tmpCreated_sat;
        if (_cursor.isNull(_cursorIndexOfCreatedSat)) {
          _tmpCreated_sat = null;
        } else {
          _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        }
        final String _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getString(_cursorIndexOfModified);
        }
        // Each row is mapped the same way as in getAllElements, with NULL numbers read as 0.
        _item = new Poligono(_tmpClave,_tmpReferencia,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpHa_calculada,_tmpCampo_id,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Poligono> getElementosporfecha(final String fecha) {
    // The argument is a LIKE pattern, and any wildcards must come from the caller. Passing "abc%"
    // matches created values starting with abc, while "abc" alone matches only values equal to
    // abc, ignoring ASCII case. Rows with a NULL created value never match. Results come newest id
    // first.
    final String _sql = "SELECT * FROM poligonos WHERE created LIKE ? ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The pattern is bound as a parameter rather than joined into the SQL, so its characters are
    // matched only as LIKE pattern characters.
    _statement.bindString(_argIndex, fecha);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfClave = CursorUtil.getColumnIndexOrThrow(_cursor, "clave");
      final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfHaCalculada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_calculada");
      final int _cursorIndexOfCampoId = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_id");
      final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // Presized to the number of matching rows, and empty when nothing matches.
      final List<Poligono> _result = new ArrayList<Poligono>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Poligono _item;
        final String _tmpClave;
        if (_cursor.isNull(_cursorIndexOfClave)) {
          _tmpClave = null;
        } else {
          _tmpClave = _cursor.getString(_cursorIndexOfClave);
        }
        final String _tmpReferencia;
        if (_cursor.isNull(_cursorIndexOfReferencia)) {
          _tmpReferencia = null;
        } else {
          _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
        }
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final double _tmpAccuracy;
        _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
        final float _tmpHa_calculada;
        _tmpHa_calculada = _cursor.getFloat(_cursorIndexOfHaCalculada);
        final long _tmpCampo_id;
        _tmpCampo_id = _cursor.getLong(_cursorIndexOfCampoId);
        final float _tmpDuracion;
        _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        }
        final String _tmpCreated_sat;
        if (_cursor.isNull(_cursorIndexOfCreatedSat)) {
          _tmpCreated_sat = null;
        } else {
          _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        }
        final String _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getString(_cursorIndexOfModified);
        }
        _item = new Poligono(_tmpClave,_tmpReferencia,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpHa_calculada,_tmpCampo_id,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        // The key is set after construction, because the Poligono constructor takes no id.
        _item.setId(_cursor.getLong(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public ActividadCompleta obtenerAcitivadCompleta(final long id) {
    // Reads one parent row by id, then loads its poligonos_alta and poligonos_detalle children.
    final String _sql = "SELECT * FROM poligonos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The parent query and both child queries run inside one transaction, so the three reads form
    // a single unit of work on the database.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfClave = CursorUtil.getColumnIndexOrThrow(_cursor, "clave");
        final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
        final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
        final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
        final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
        final int _cursorIndexOfHaCalculada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_calculada");
        final int _cursorIndexOfCampoId = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_id");
        final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
        final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        // Two maps keyed by parent id. Each id found in the first pass gets an empty list, which
        // the fetch helpers below fill in place.
        final LongSparseArray<ArrayList<PoligonoAlta>> _collectionCampo_info = new LongSparseArray<ArrayList<PoligonoAlta>>();
        final LongSparseArray<ArrayList<PoligonoDetalle>> _collectionPuntos = new LongSparseArray<ArrayList<PoligonoDetalle>>();
        while (_cursor.moveToNext()) {
          // Both maps use the same poligonos id as their key. Child rows are matched against it
          // through their poligono_id column.
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PoligonoAlta> _tmpCollectionPoligonoAlta = _collectionCampo_info.get(_tmpKey);
          // The list is created only when the key is new, so repeated ids share one list instead
          // of replacing it.
          if (_tmpCollectionPoligonoAlta == null) {
            _tmpCollectionPoligonoAlta = new ArrayList<PoligonoAlta>();
            _collectionCampo_info.put(_tmpKey, _tmpCollectionPoligonoAlta);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PoligonoDetalle> _tmpCollectionPoligonoDetalle = _collectionPuntos.get(_tmpKey_1);
          if (_tmpCollectionPoligonoDetalle == null) {
            _tmpCollectionPoligonoDetalle = new ArrayList<PoligonoDetalle>();
            _collectionPuntos.put(_tmpKey_1, _tmpCollectionPoligonoDetalle);
          }
        }
        // Rewinds to before the first row so that the mapping pass below can read the rows again.
        _cursor.moveToPosition(-1);
        // The child lists must be filled before the result is built, because the same list objects
        // are attached by reference.
        __fetchRelationshippoligonosAltaAscomSysalorSolicitanteDbEntitiesPoligonoAlta(_collectionCampo_info);
        __fetchRelationshippoligonosDetalleAscomSysalorSolicitanteDbEntitiesPoligonoDetalle(_collectionPuntos);
        final ActividadCompleta _result;
        if (_cursor.moveToFirst()) {
          // Every id got a list in the first pass, so these lookups find the list for this row.
          // The list is empty when no child rows exist.
          final ArrayList<PoligonoAlta> _tmpCampo_infoCollection = _collectionCampo_info.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<PoligonoDetalle> _tmpPuntosCollection = _collectionPuntos.get(_cursor.getLong(_cursorIndexOfId));
          _result = new ActividadCompleta();
          // ActividadCompleta has boxed setters, so SQL NULL in a numeric column becomes null here
          // rather than the 0 the Poligono reads produce.
          if (_cursor.isNull(_cursorIndexOfClave)) {
            _result.setClave(null);
          } else {
            _result.setClave(_cursor.getString(_cursorIndexOfClave));
          }
          if (_cursor.isNull(_cursorIndexOfReferencia)) {
            _result.setReferencia(null);
          } else {
            _result.setReferencia(_cursor.getString(_cursorIndexOfReferencia));
          }
          if (_cursor.isNull(_cursorIndexOfLatitud)) {
            _result.setLatitud(null);
          } else {
            _result.setLatitud(_cursor.getDouble(_cursorIndexOfLatitud));
          }
          if (_cursor.isNull(_cursorIndexOfLongitud)) {
            _result.setLongitud(null);
          } else {
            _result.setLongitud(_cursor.getDouble(_cursorIndexOfLongitud));
          }
          if (_cursor.isNull(_cursorIndexOfAccuracy)) {
            _result.setAccuracy(null);
          } else {
            _result.setAccuracy(_cursor.getDouble(_cursorIndexOfAccuracy));
          }
          if (_cursor.isNull(_cursorIndexOfHaCalculada)) {
            _result.setHa_calculada(null);
          } else {
            _result.setHa_calculada(_cursor.getFloat(_cursorIndexOfHaCalculada));
          }
          // campo_id is read with no null check, so a NULL value becomes 0.
          _result.setCampo_id(_cursor.getLong(_cursorIndexOfCampoId));
          if (_cursor.isNull(_cursorIndexOfDuracion)) {
            _result.setDuracion(null);
          } else {
            _result.setDuracion(_cursor.getFloat(_cursorIndexOfDuracion));
          }
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _result.setStatus(null);
          } else {
            _result.setStatus(_cursor.getInt(_cursorIndexOfStatus));
          }
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _result.setCreated(null);
          } else {
            _result.setCreated(_cursor.getString(_cursorIndexOfCreated));
          }
          if (_cursor.isNull(_cursorIndexOfCreatedSat)) {
            _result.setCreated_sat(null);
          } else {
            _result.setCreated_sat(_cursor.getString(_cursorIndexOfCreatedSat));
          }
          if (_cursor.isNull(_cursorIndexOfModified)) {
            _result.setModified(null);
          } else {
            _result.setModified(_cursor.getString(_cursorIndexOfModified));
          }
          // Unlike Poligono, ActividadCompleta has a no-argument constructor, and every field, id
          // included, is set afterwards through a setter.
          _result.setId(_cursor.getLong(_cursorIndexOfId));
          // Attaches the lists that were filled by the two fetch helpers.
          _result.setCampo_info(_tmpCampo_infoCollection);
          _result.setPuntos(_tmpPuntosCollection);
        } else {
          _result = null;
        }
        // Only reads happen here. Marking the transaction successful lets endTransaction commit
        // instead of rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      // The transaction ends only after the cursor is closed and the query released, in the inner
      // finally block.
      __db.endTransaction();
    }
  }

  @Override
  public List<ActividadCompleta> obtenerAcitivadCompletaSinEnviar() {
    // Same loading scheme as obtenerAcitivadCompleta, but for every row with status 2. It returns
    // an empty list when there are none.
    final String _sql = "SELECT * FROM poligonos WHERE status = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // One transaction covers the parent query and both batched child queries.
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfClave = CursorUtil.getColumnIndexOrThrow(_cursor, "clave");
        final int _cursorIndexOfReferencia = CursorUtil.getColumnIndexOrThrow(_cursor, "referencia");
        final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
        final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
        final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
        final int _cursorIndexOfHaCalculada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_calculada");
        final int _cursorIndexOfCampoId = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_id");
        final int _cursorIndexOfDuracion = CursorUtil.getColumnIndexOrThrow(_cursor, "duracion");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
        final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final LongSparseArray<ArrayList<PoligonoAlta>> _collectionCampo_info = new LongSparseArray<ArrayList<PoligonoAlta>>();
        final LongSparseArray<ArrayList<PoligonoDetalle>> _collectionPuntos = new LongSparseArray<ArrayList<PoligonoDetalle>>();
        // First pass: collects every parent id. For example, parents with ids 4 and 9 give the
        // keys 4 and 9, which the helpers later bind as IN (?,?) with the values 4 and 9.
        while (_cursor.moveToNext()) {
          final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PoligonoAlta> _tmpCollectionPoligonoAlta = _collectionCampo_info.get(_tmpKey);
          if (_tmpCollectionPoligonoAlta == null) {
            _tmpCollectionPoligonoAlta = new ArrayList<PoligonoAlta>();
            _collectionCampo_info.put(_tmpKey, _tmpCollectionPoligonoAlta);
          }
          final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
          ArrayList<PoligonoDetalle> _tmpCollectionPoligonoDetalle = _collectionPuntos.get(_tmpKey_1);
          if (_tmpCollectionPoligonoDetalle == null) {
            _tmpCollectionPoligonoDetalle = new ArrayList<PoligonoDetalle>();
            _collectionPuntos.put(_tmpKey_1, _tmpCollectionPoligonoDetalle);
          }
        }
        // Rewinds so that the second pass starts again at the first row.
        _cursor.moveToPosition(-1);
        // One child query per table covers all parents at once, instead of one query per parent.
        __fetchRelationshippoligonosAltaAscomSysalorSolicitanteDbEntitiesPoligonoAlta(_collectionCampo_info);
        __fetchRelationshippoligonosDetalleAscomSysalorSolicitanteDbEntitiesPoligonoDetalle(_collectionPuntos);
        // Second pass: builds one ActividadCompleta per parent row, in cursor order.
        final List<ActividadCompleta> _result = new ArrayList<ActividadCompleta>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final ActividadCompleta _item;
          final ArrayList<PoligonoAlta> _tmpCampo_infoCollection = _collectionCampo_info.get(_cursor.getLong(_cursorIndexOfId));
          final ArrayList<PoligonoDetalle> _tmpPuntosCollection = _collectionPuntos.get(_cursor.getLong(_cursorIndexOfId));
          _item = new ActividadCompleta();
          final String _tmpClave;
          if (_cursor.isNull(_cursorIndexOfClave)) {
            _tmpClave = null;
          } else {
            _tmpClave = _cursor.getString(_cursorIndexOfClave);
          }
          _item.setClave(_tmpClave);
          final String _tmpReferencia;
          if (_cursor.isNull(_cursorIndexOfReferencia)) {
            _tmpReferencia = null;
          } else {
            _tmpReferencia = _cursor.getString(_cursorIndexOfReferencia);
          }
          _item.setReferencia(_tmpReferencia);
          // Boxed Double, so a NULL latitude stays null instead of becoming 0.0.
          final Double _tmpLatitud;
          if (_cursor.isNull(_cursorIndexOfLatitud)) {
            _tmpLatitud = null;
          } else {
            _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
          }
          _item.setLatitud(_tmpLatitud);
          final Double _tmpLongitud;
          if (_cursor.isNull(_cursorIndexOfLongitud)) {
            _tmpLongitud = null;
          } else {
            _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
          }
          _item.setLongitud(_tmpLongitud);
          final Double _tmpAccuracy;
          if (_cursor.isNull(_cursorIndexOfAccuracy)) {
            _tmpAccuracy = null;
          } else {
            _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
          }
          _item.setAccuracy(_tmpAccuracy);
          final Float _tmpHa_calculada;
          if (_cursor.isNull(_cursorIndexOfHaCalculada)) {
            _tmpHa_calculada = null;
          } else {
            _tmpHa_calculada = _cursor.getFloat(_cursorIndexOfHaCalculada);
          }
          _item.setHa_calculada(_tmpHa_calculada);
          final long _tmpCampo_id;
          // campo_id stays a primitive, so NULL becomes 0.
          _tmpCampo_id = _cursor.getLong(_cursorIndexOfCampoId);
          _item.setCampo_id(_tmpCampo_id);
          final Float _tmpDuracion;
          if (_cursor.isNull(_cursorIndexOfDuracion)) {
            _tmpDuracion = null;
          } else {
            _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
          }
          _item.setDuracion(_tmpDuracion);
          // Boxed Integer status. The rows here were selected with status 2, so it is 2 for each
          // of them.
          final Integer _tmpStatus;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmpStatus = null;
          } else {
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          }
          _item.setStatus(_tmpStatus);
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          _item.setCreated(_tmpCreated);
          final String _tmpCreated_sat;
          if (_cursor.isNull(_cursorIndexOfCreatedSat)) {
            _tmpCreated_sat = null;
          } else {
            _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
          }
          _item.setCreated_sat(_tmpCreated_sat);
          final String _tmpModified;
          if (_cursor.isNull(_cursorIndexOfModified)) {
            _tmpModified = null;
          } else {
            _tmpModified = _cursor.getString(_cursorIndexOfModified);
          }
          _item.setModified(_tmpModified);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item.setId(_tmpId);
          // Each item receives the lists stored under its own id.
          _item.setCampo_info(_tmpCampo_infoCollection);
          _item.setPuntos(_tmpPuntosCollection);
          _result.add(_item);
        }
        // Commits the read-only transaction before returning the list.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // No type converters are needed, because every column maps to a string, a number or a boolean.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Fills each list in _map with the poligonos_alta rows whose poligono_id equals that list's key.
  // Lists for keys with no matching rows stay empty.
  private void __fetchRelationshippoligonosAltaAscomSysalorSolicitanteDbEntitiesPoligonoAlta(
      final LongSparseArray<ArrayList<PoligonoAlta>> _map) {
    // An empty map returns before any SQL is built, which avoids an invalid IN () clause.
    if (_map.isEmpty()) {
      return;
    }
    // Above Room's bound-parameter limit, RelationUtil splits the keys into chunks no larger than
    // the limit and calls this method again for each chunk. Every list is therefore still filled,
    // only through several queries.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshippoligonosAltaAscomSysalorSolicitanteDbEntitiesPoligonoAlta(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The columns are listed explicitly in a fixed order, so the hard-coded indices 0 to 22 below
    // match them.
    _stringBuilder.append("SELECT `poligono_id`,`catcultivo_id`,`catvariedad_id`,`notable_type`,`notable_id`,`nombre_campo`,`nombre_propietario`,`no_identificacion`,`cattipoidentificacion_id`,`fecha_siembra`,`ha_reportada`,`latitud`,`longitud`,`accuracy`,`catestado_id`,`catmunicipio_id`,`edit`,`campo_id`,`status`,`created`,`created_sat`,`modified`,`id` FROM `poligonos_alta` WHERE `poligono_id` IN (");
    final int _inputSize = _map.size();
    // Adds one comma-separated placeholder per key. Three keys give "?,?,?".
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of keys, because the query has no other placeholders.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      // keyAt walks the keys in the map's index order. The order of binding does not change which
      // rows match.
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. In that case the method returns and leaves
      // every list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "poligono_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions taken from the SELECT list above. Changing that list requires changing
      // these indices to match.
      final int _cursorIndexOfPoligonoId = 0;
      final int _cursorIndexOfCatcultivoId = 1;
      final int _cursorIndexOfCatvariedadId = 2;
      final int _cursorIndexOfNotableType = 3;
      final int _cursorIndexOfNotableId = 4;
      final int _cursorIndexOfNombreCampo = 5;
      final int _cursorIndexOfNombrePropietario = 6;
      final int _cursorIndexOfNoIdentificacion = 7;
      final int _cursorIndexOfCattipoidentificacionId = 8;
      final int _cursorIndexOfFechaSiembra = 9;
      final int _cursorIndexOfHaReportada = 10;
      final int _cursorIndexOfLatitud = 11;
      final int _cursorIndexOfLongitud = 12;
      final int _cursorIndexOfAccuracy = 13;
      final int _cursorIndexOfCatestadoId = 14;
      final int _cursorIndexOfCatmunicipioId = 15;
      final int _cursorIndexOfEdit = 16;
      final int _cursorIndexOfCampoId = 17;
      final int _cursorIndexOfStatus = 18;
      final int _cursorIndexOfCreated = 19;
      final int _cursorIndexOfCreatedSat = 20;
      final int _cursorIndexOfModified = 21;
      final int _cursorIndexOfId = 22;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Rows whose poligono_id is not among the keys are skipped.
        final ArrayList<PoligonoAlta> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PoligonoAlta _item_1;
          final long _tmpPoligono_id;
          _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
          final long _tmpCatcultivo_id;
          _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
          final long _tmpCatvariedad_id;
          _tmpCatvariedad_id = _cursor.getLong(_cursorIndexOfCatvariedadId);
          final String _tmpNotable_type;
          if (_cursor.isNull(_cursorIndexOfNotableType)) {
            _tmpNotable_type = null;
          } else {
            // Nullable text stays null, while numeric columns such as catcultivo_id read NULL as
            // 0.
            _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
          }
          final long _tmpNotable_id;
          _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
          final String _tmpNombre_campo;
          if (_cursor.isNull(_cursorIndexOfNombreCampo)) {
            _tmpNombre_campo = null;
          } else {
            _tmpNombre_campo = _cursor.getString(_cursorIndexOfNombreCampo);
          }
          final String _tmpNombre_propietario;
          if (_cursor.isNull(_cursorIndexOfNombrePropietario)) {
            _tmpNombre_propietario = null;
          } else {
            _tmpNombre_propietario = _cursor.getString(_cursorIndexOfNombrePropietario);
          }
          final String _tmpNo_identificacion;
          if (_cursor.isNull(_cursorIndexOfNoIdentificacion)) {
            _tmpNo_identificacion = null;
          } else {
            _tmpNo_identificacion = _cursor.getString(_cursorIndexOfNoIdentificacion);
          }
          final long _tmpCattipoidentificacion_id;
          _tmpCattipoidentificacion_id = _cursor.getLong(_cursorIndexOfCattipoidentificacionId);
          final String _tmpFecha_siembra;
          if (_cursor.isNull(_cursorIndexOfFechaSiembra)) {
            _tmpFecha_siembra = null;
          } else {
            _tmpFecha_siembra = _cursor.getString(_cursorIndexOfFechaSiembra);
          }
          final float _tmpHa_reportada;
          _tmpHa_reportada = _cursor.getFloat(_cursorIndexOfHaReportada);
          final double _tmpLatitud;
          _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
          final double _tmpLongitud;
          _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
          final double _tmpAccuracy;
          _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
          final long _tmpCatestado_id;
          _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
          final long _tmpCatmunicipio_id;
          _tmpCatmunicipio_id = _cursor.getLong(_cursorIndexOfCatmunicipioId);
          final boolean _tmpEdit;
          final int _tmp;
          // edit is stored as an integer. Any nonzero value becomes true and 0 or NULL becomes
          // false.
          _tmp = _cursor.getInt(_cursorIndexOfEdit);
          _tmpEdit = _tmp != 0;
          final long _tmpCampo_id;
          _tmpCampo_id = _cursor.getLong(_cursorIndexOfCampoId);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpCreated_sat;
          if (_cursor.isNull(_cursorIndexOfCreatedSat)) {
            _tmpCreated_sat = null;
          } else {
            _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
          }
          final String _tmpModified;
          if (_cursor.isNull(_cursorIndexOfModified)) {
            _tmpModified = null;
          } else {
            _tmpModified = _cursor.getString(_cursorIndexOfModified);
          }
          // All columns except id go to the constructor, and id is set next.
          _item_1 = new PoligonoAlta(_tmpPoligono_id,_tmpCatcultivo_id,_tmpCatvariedad_id,_tmpNotable_type,_tmpNotable_id,_tmpNombre_campo,_tmpNombre_propietario,_tmpNo_identificacion,_tmpCattipoidentificacion_id,_tmpFecha_siembra,_tmpHa_reportada,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpCatestado_id,_tmpCatmunicipio_id,_tmpEdit,_tmpCampo_id,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          // Rows are appended in cursor order. The query has no ORDER BY, so the order within a
          // list is whatever SQLite returns.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed even if mapping a row throws.
      _cursor.close();
    }
  }

  // Fills each list in _map with the poligonos_detalle rows whose poligono_id equals that list's
  // key. It uses the same empty-map, chunking and key-matching steps as the poligonos_alta helper.
  private void __fetchRelationshippoligonosDetalleAscomSysalorSolicitanteDbEntitiesPoligonoDetalle(
      final LongSparseArray<ArrayList<PoligonoDetalle>> _map) {
    if (_map.isEmpty()) {
      return;
    }
    // Maps larger than the parameter limit are split into chunks, with this method called once per
    // chunk.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchLongSparseArray(_map, true, (map) -> {
        __fetchRelationshippoligonosDetalleAscomSysalorSolicitanteDbEntitiesPoligonoDetalle(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Eleven columns in a fixed order, matching the indices 0 to 10 assigned below.
    _stringBuilder.append("SELECT `poligono_id`,`secuencial_detalle`,`latitud`,`longitud`,`accuracy`,`duracion`,`status`,`created`,`created_sat`,`modified`,`id` FROM `poligonos_detalle` WHERE `poligono_id` IN (");
    final int _inputSize = _map.size();
    // Placeholder count equals the key count, for example two keys give IN (?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (int _i = 0; _i < _map.size(); _i++) {
      final long _item = _map.keyAt(_i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "poligono_id");
      // Without a poligono_id column the rows cannot be matched to parents, so the lists are left
      // empty.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfPoligonoId = 0;
      final int _cursorIndexOfSecuencialDetalle = 1;
      final int _cursorIndexOfLatitud = 2;
      final int _cursorIndexOfLongitud = 3;
      final int _cursorIndexOfAccuracy = 4;
      final int _cursorIndexOfDuracion = 5;
      final int _cursorIndexOfStatus = 6;
      final int _cursorIndexOfCreated = 7;
      final int _cursorIndexOfCreatedSat = 8;
      final int _cursorIndexOfModified = 9;
      final int _cursorIndexOfId = 10;
      while (_cursor.moveToNext()) {
        final long _tmpKey = _cursor.getLong(_itemKeyIndex);
        // Child rows for parents that are not in this map, or not in this chunk, are ignored.
        final ArrayList<PoligonoDetalle> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
          final PoligonoDetalle _item_1;
          final long _tmpPoligono_id;
          _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
          final long _tmpSecuencial_detalle;
          // secuencial_detalle is read as long. The query does not sort on it, so list order
          // follows the cursor, not this value.
          _tmpSecuencial_detalle = _cursor.getLong(_cursorIndexOfSecuencialDetalle);
          final double _tmpLatitud;
          _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
          final double _tmpLongitud;
          _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
          final double _tmpAccuracy;
          _tmpAccuracy = _cursor.getDouble(_cursorIndexOfAccuracy);
          final float _tmpDuracion;
          // duracion is read as float, narrowing any stored double.
          _tmpDuracion = _cursor.getFloat(_cursorIndexOfDuracion);
          final int _tmpStatus;
          _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
          final String _tmpCreated;
          if (_cursor.isNull(_cursorIndexOfCreated)) {
            _tmpCreated = null;
          } else {
            _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
          }
          final String _tmpCreated_sat;
          if (_cursor.isNull(_cursorIndexOfCreatedSat)) {
            _tmpCreated_sat = null;
          } else {
            _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
          }
          final String _tmpModified;
          if (_cursor.isNull(_cursorIndexOfModified)) {
            _tmpModified = null;
          } else {
            _tmpModified = _cursor.getString(_cursorIndexOfModified);
          }
          // id is not a constructor argument and is set on the next lines.
          _item_1 = new PoligonoDetalle(_tmpPoligono_id,_tmpSecuencial_detalle,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpDuracion,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
          final long _tmpId;
          _tmpId = _cursor.getLong(_cursorIndexOfId);
          _item_1.setId(_tmpId);
          // The point is added to the list shared with the caller's map, which is how it reaches
          // the ActividadCompleta.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor is closed in finally, also when a row fails to map.
      _cursor.close();
    }
  }
}
