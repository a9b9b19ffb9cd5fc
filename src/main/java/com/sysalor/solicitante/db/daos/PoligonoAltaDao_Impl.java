/*
 * Stores and reads PoligonoAlta records in the SQLite table poligonos_alta through a Room
 * database, implementing PoligonoAltaDao. The constructor builds one insertion adapter and a fixed
 * set of reusable SQL statements, all tied to the same RoomDatabase. Each write method acquires
 * its statement, binds arguments by position, runs it inside a transaction and releases the
 * statement afterwards. Each read method maps cursor rows column by column into PoligonoAlta
 * objects and sets id separately, because the constructor does not take it. Rows are addressed by
 * id in most methods, but updateElementToEnviado and getElementOfElementPrimary match on
 * poligono_id instead. The status column is set to 1 by updateElementToEnviado and to 2 by
 * completar.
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

import com.sysalor.solicitante.db.entities.PoligonoAlta;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unchecked and deprecation warnings are suppressed for the whole class, so new code added here
 * will not surface those warnings either.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PoligonoAltaDao_Impl implements PoligonoAltaDao {
  // Every statement, adapter and query below is bound to this one database, and all transactions
  // begin and end on it. It is fixed at construction and never replaced.
  private final RoomDatabase __db;

  // Builds and binds the INSERT used by insert. It holds one compiled statement that is reused
  // across calls.
  private final EntityInsertionAdapter<PoligonoAlta> __insertionAdapterOfPoligonoAlta;

  // This statement, like each SharedSQLiteStatement field below, is compiled once and lent out
  // through acquire and release. acquire hands back the cached instance when it is free and a
  // fresh one when another caller holds it, so every acquire must be paired with a release in a
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  // Deletes a single row matched on id. The truncate statement above removes every row instead.
  private final SharedSQLiteStatement __preparedStmtOfBorrar;

  // Unlike most statements here, this one matches on poligono_id and not on id. Every row that
  // shares the given poligono_id is therefore marked.
  private final SharedSQLiteStatement __preparedStmtOfUpdateElementToEnviado;

  // Writes latitud and longitud together in one UPDATE, so no reader inside a transaction sees one
  // coordinate changed without the other. accuracy is left untouched.
  private final SharedSQLiteStatement __preparedStmtOfUpdateCoordenadas;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNombreCampo;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePropietario;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNoIdentificacion;

  // Backs updateEditar. The boolean is stored in the edit column as the integer 1 or 0.
  private final SharedSQLiteStatement __preparedStmtOfUpdateEditar;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFechaSiembra;

  // Backs updateHa. The float hectare value is widened to double before it is bound.
  private final SharedSQLiteStatement __preparedStmtOfUpdateHa;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCultivo;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVariedad;

  private final SharedSQLiteStatement __preparedStmtOfUpdateEstado;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMunicipio;

  // Backs updateProductor, which replaces notable_id and notable_type in the same statement so the
  // pair stays consistent.
  private final SharedSQLiteStatement __preparedStmtOfUpdateProductor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateTipoIdentificacion;

  // Backs completar, the bulk update that rewrites 15 data columns and also sets status to 2.
  private final SharedSQLiteStatement __preparedStmtOfCompletar;

  // All statements are only built here and not compiled yet. Each query string is produced on the
  // first acquire, so a mistake in the SQL only surfaces when the matching method first runs.
  public PoligonoAltaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPoligonoAlta = new EntityInsertionAdapter<PoligonoAlta>(__db) {
      @Override
      protected String createQuery() {
        // The twenty-three placeholders line up with the bind positions below. The last one wraps
        // id in nullif(?, 0), so an entity whose id is 0 is stored with NULL in that slot, which
        // lets SQLite choose the key if id is the integer primary key. With OR ABORT, a constraint
        // conflict makes the statement fail with an exception instead of replacing the existing
        // row.
        return "INSERT OR ABORT INTO `poligonos_alta` (`poligono_id`,`catcultivo_id`,`catvariedad_id`,`notable_type`,`notable_id`,`nombre_campo`,`nombre_propietario`,`no_identificacion`,`cattipoidentificacion_id`,`fecha_siembra`,`ha_reportada`,`latitud`,`longitud`,`accuracy`,`catestado_id`,`catmunicipio_id`,`edit`,`campo_id`,`status`,`created`,`created_sat`,`modified`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      // Positions 1 to 23 must match the column list in createQuery exactly. Every string is bound
      // with bindString and there is no bindNull branch, so each string getter must return a
      // non-null value.
      @Override
      protected void bind(SupportSQLiteStatement stmt, PoligonoAlta value) {
        stmt.bindLong(1, value.getPoligono_id());
        stmt.bindLong(2, value.getCatcultivo_id());
        stmt.bindLong(3, value.getCatvariedad_id());
        stmt.bindString(4, value.getNotable_type());
        stmt.bindLong(5, value.getNotable_id());
        stmt.bindString(6, value.getNombre_campo());
        stmt.bindString(7, value.getNombre_propietario());
        stmt.bindString(8, value.getNo_identificacion());
        stmt.bindLong(9, value.getCattipoidentificacion_id());
        stmt.bindString(10, value.getFecha_siembra());
        stmt.bindDouble(11, value.getHa_reportada());
        stmt.bindDouble(12, value.getLatitud());
        stmt.bindDouble(13, value.getLongitud());
        stmt.bindDouble(14, value.getAccuracy());
        stmt.bindLong(15, value.getCatestado_id());
        stmt.bindLong(16, value.getCatmunicipio_id());
        // SQLite has no boolean type, so edit is written as 1 for true and 0 for false. The read
        // methods below turn any non-zero value back into true.
        final int _tmp;
        _tmp = value.getEdit() ? 1 : 0;
        stmt.bindLong(17, _tmp);
        stmt.bindLong(18, value.getCampo_id());
        stmt.bindLong(19, value.getStatus());
        stmt.bindString(20, value.getCreated());
        stmt.bindString(21, value.getCreated_sat());
        stmt.bindString(22, value.getModified());
        // Binding id 0 here is what the nullif in the SQL turns into NULL. Any other id, for
        // example 42, is inserted as given and fails under OR ABORT if 42 already exists as a
        // unique key.
        stmt.bindLong(23, value.getId());
      }
    };
    // Deletes every row but keeps the table and its schema. Unlike a true truncate it runs as an
    // ordinary DELETE inside the caller's transaction.
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM poligonos_alta";
        return _query;
      }
    };
    // Matches on id. If no row has that id, the delete simply affects zero rows and raises no
    // error.
    this.__preparedStmtOfBorrar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM poligonos_alta WHERE id = ?";
        return _query;
      }
    };
    // The value 1 is written into status by the SQL itself. Callers pass only the poligono_id to
    // match.
    this.__preparedStmtOfUpdateElementToEnviado = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET status = 1 WHERE poligono_id = ?";
        return _query;
      }
    };
    // Placeholder 1 is latitud, 2 is longitud and 3 is id. updateCoordenadas binds its arguments
    // in that order, not in the order of its parameter list.
    this.__preparedStmtOfUpdateCoordenadas = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET latitud = ?, longitud = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNombreCampo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET nombre_campo = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePropietario = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET nombre_propietario = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateNoIdentificacion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET no_identificacion = ? WHERE id = ?";
        return _query;
      }
    };
    // The new value is bound as 1 or 0 by updateEditar, which keeps it in the same form that
    // insert uses.
    this.__preparedStmtOfUpdateEditar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET edit = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateFechaSiembra = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET fecha_siembra = ? WHERE id = ?";
        return _query;
      }
    };
    // ha_reportada is read back with getFloat, so it returns to float precision on the next read.
    this.__preparedStmtOfUpdateHa = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET ha_reportada = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateCultivo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET catcultivo_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVariedad = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET catvariedad_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateEstado = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET catestado_id = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMunicipio = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET catmunicipio_id = ? WHERE id = ?";
        return _query;
      }
    };
    // notable_id comes first and notable_type second, which is the reverse of their order in the
    // INSERT column list.
    this.__preparedStmtOfUpdateProductor = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET notable_id = ?, notable_type = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateTipoIdentificacion = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE poligonos_alta SET cattipoidentificacion_id = ? WHERE id = ?";
        return _query;
      }
    };
    // Placeholders 1 to 15 are the data columns and 16 is the id used in WHERE. status is not a
    // placeholder: it is always set to the literal 2.
    this.__preparedStmtOfCompletar = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Columns left out of this UPDATE, namely poligono_id, edit, campo_id, created,
        // created_sat and modified, keep their stored values.
        final String _query = "UPDATE poligonos_alta SET catcultivo_id = ? , catvariedad_id = ? ,notable_type = ? ,notable_id = ? ,nombre_campo = ? ,nombre_propietario = ? ,no_identificacion = ? ,cattipoidentificacion_id = ? ,fecha_siembra = ? ,ha_reportada = ? ,latitud = ? ,longitud = ? ,accuracy = ? ,catestado_id = ? ,catmunicipio_id = ? ,status = 2 WHERE id = ?";
        return _query;
      }
    };
  }

  // Returns the row id that SQLite assigned to the new row, which is the generated key when id was
  // 0. Nothing writes that id back into element, so callers must use the returned value.
  @Override
  public long insert(final PoligonoAlta element) {
    // This throws when the call is made from inside a coroutine-based Room transaction, because a
    // blocking DAO call there would run outside that transaction's context. Every method in this
    // class performs the same check first.
    __db.assertNotSuspendingTransaction();
    // The transaction is opened before the insert so that a failure leaves nothing behind.
    __db.beginTransaction();
    try {
      // If the insert throws, for example on an OR ABORT conflict, the next line is skipped and
      // endTransaction rolls the insert back.
      final long _result = __insertionAdapterOfPoligonoAlta.insertAndReturnId(element);
      // Only this call commits. Without it, endTransaction would roll back even after an insert
      // that succeeded.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both success and failure, so the transaction is never left open on the database.
      __db.endTransaction();
    }
  }

  // Removes every row in one transaction, so readers never see a half-emptied table.
  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired outside the try but released in the outer finally. This guarantees
    // release even if beginTransaction or the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      // The transaction is nested inside the acquire/release pair. endTransaction therefore runs
      // before the statement goes back for reuse.
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Returning the statement makes the cached instance available to the next caller. If this
      // were skipped, every later call would compile a fresh statement.
      __preparedStmtOfTruncateTable.release(_stmt);
    }
  }

  // Deletes the row whose id matches. A missing id changes nothing and reports nothing, because
  // the affected-row count from executeUpdateDelete is discarded.
  @Override
  public void borrar(final long id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfBorrar.acquire();
    // Arguments are bound before the transaction opens. A failure while binding therefore still
    // reaches the finally that releases the statement only if it happens inside the try, which is
    // why the writes below keep binding to simple values.
    int _argIndex = 1;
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
      __preparedStmtOfBorrar.release(_stmt);
    }
  }

  // Marks every row whose poligono_id equals element_principal_id with status 1. For example, if
  // two rows share poligono_id 7, calling this with 7 updates both.
  @Override
  public void updateElementToEnviado(final long element_principal_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateElementToEnviado.acquire();
    int _argIndex = 1;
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

  // Writes the two coordinates of one row in one statement. newLat goes to position 1, newLon to
  // position 2 and id to position 3, following the SQL.
  @Override
  public void updateCoordenadas(final long id, final double newLat, final double newLon) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoordenadas.acquire();
    // Positions are counted from 1 as in SQLite, and _argIndex is only reassigned between binds,
    // never computed.
    int _argIndex = 1;
    _stmt.bindDouble(_argIndex, newLat);
    _argIndex = 2;
    _stmt.bindDouble(_argIndex, newLon);
    _argIndex = 3;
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
      __preparedStmtOfUpdateCoordenadas.release(_stmt);
    }
  }

  // Replaces nombre_campo for the row with this id. newValor must not be null, since it goes
  // through bindString.
  @Override
  public void updateNombreCampo(final long id, final String newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNombreCampo.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, newValor);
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
      __preparedStmtOfUpdateNombreCampo.release(_stmt);
    }
  }

  @Override
  public void updatePropietario(final long id, final String newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePropietario.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, newValor);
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
      __preparedStmtOfUpdatePropietario.release(_stmt);
    }
  }

  @Override
  public void updateNoIdentificacion(final long id, final String newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNoIdentificacion.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, newValor);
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
      __preparedStmtOfUpdateNoIdentificacion.release(_stmt);
    }
  }

  // Sets the edit flag of one row. true is stored as 1 and false as 0, which keeps it readable by
  // the != 0 test in the read methods.
  @Override
  public void updateEditar(final long id, final boolean newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEditar.acquire();
    int _argIndex = 1;
    // The temporary holds the integer form of the boolean because SupportSQLiteStatement has no
    // boolean binder.
    final int _tmp;
    _tmp = newValor ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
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
      __preparedStmtOfUpdateEditar.release(_stmt);
    }
  }

  @Override
  public void updateFechaSiembra(final long id, final String newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFechaSiembra.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, newValor);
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
      __preparedStmtOfUpdateFechaSiembra.release(_stmt);
    }
  }

  // Stores hectares for one row. The float is widened to double when bound, so 2.5f is stored
  // exactly as 2.5, while 0.1f is stored as 0.10000000149011612 because the float rounding carries
  // over.
  @Override
  public void updateHa(final long id, final float newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateHa.acquire();
    int _argIndex = 1;
    // bindDouble takes the float through implicit widening. No precision is gained, but none is
    // lost either.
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
      __preparedStmtOfUpdateHa.release(_stmt);
    }
  }

  @Override
  public void updateCultivo(final long id, final long newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCultivo.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newValor);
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
      __preparedStmtOfUpdateCultivo.release(_stmt);
    }
  }

  @Override
  public void updateVariedad(final long id, final long newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVariedad.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newValor);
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
      __preparedStmtOfUpdateVariedad.release(_stmt);
    }
  }

  @Override
  public void updateEstado(final long id, final long newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateEstado.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newValor);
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
      __preparedStmtOfUpdateEstado.release(_stmt);
    }
  }

  @Override
  public void updateMunicipio(final long id, final long newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMunicipio.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newValor);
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
      __preparedStmtOfUpdateMunicipio.release(_stmt);
    }
  }

  // Replaces the notable pair of one row. newValorID is bound to notable_id at position 1,
  // newValorType to notable_type at position 2, and the row id goes to position 3.
  @Override
  public void updateProductor(final long id, final long newValorID, final String newValorType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProductor.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newValorID);
    _argIndex = 2;
    _stmt.bindString(_argIndex, newValorType);
    _argIndex = 3;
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
      __preparedStmtOfUpdateProductor.release(_stmt);
    }
  }

  @Override
  public void updateTipoIdentificacion(final long id, final long newValor) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateTipoIdentificacion.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, newValor);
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
      __preparedStmtOfUpdateTipoIdentificacion.release(_stmt);
    }
  }

  // Rewrites all editable data columns of the row with this id in a single UPDATE and sets status
  // to 2. The argument presicion is bound into the accuracy column. ha_reportada arrives as a
  // float and is widened to double like in updateHa.
  @Override
  public void completar(final long id, final long catcultivo_id, final long catvariedad_id,
      final String notable_type, final long notable_id, final String nombre_campo,
      final String nombre_propietario, final String no_identificacion,
      final long cattipoidentificacion_id, final String fecha_siembra, final float ha_reportada,
      final double latitud, final double longitud, final double presicion, final long catestado_id,
      final long catmunicipio_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfCompletar.acquire();
    // The sixteen binds must follow the placeholder order of the completar SQL exactly. Swapping
    // two values of the same type, such as catestado_id and catmunicipio_id, would compile and run
    // but store the values in the wrong columns.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, catcultivo_id);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, catvariedad_id);
    _argIndex = 3;
    _stmt.bindString(_argIndex, notable_type);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, notable_id);
    _argIndex = 5;
    _stmt.bindString(_argIndex, nombre_campo);
    _argIndex = 6;
    _stmt.bindString(_argIndex, nombre_propietario);
    _argIndex = 7;
    _stmt.bindString(_argIndex, no_identificacion);
    _argIndex = 8;
    _stmt.bindLong(_argIndex, cattipoidentificacion_id);
    _argIndex = 9;
    _stmt.bindString(_argIndex, fecha_siembra);
    _argIndex = 10;
    _stmt.bindDouble(_argIndex, ha_reportada);
    _argIndex = 11;
    _stmt.bindDouble(_argIndex, latitud);
    _argIndex = 12;
    _stmt.bindDouble(_argIndex, longitud);
    _argIndex = 13;
    // presicion is written to the accuracy column, the thirteenth placeholder.
    _stmt.bindDouble(_argIndex, presicion);
    _argIndex = 14;
    _stmt.bindLong(_argIndex, catestado_id);
    _argIndex = 15;
    _stmt.bindLong(_argIndex, catmunicipio_id);
    _argIndex = 16;
    // id is bound last because it fills the single placeholder in the WHERE clause.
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
      __preparedStmtOfCompletar.release(_stmt);
    }
  }

  // Returns every row as a list in the order SQLite yields them, since the query has no ORDER BY.
  // An empty table gives an empty list, never null.
  @Override
  public List<PoligonoAlta> getAllElements() {
    final String _sql = "SELECT * FROM poligonos_alta";
    // The query comes from a shared pool sized for zero arguments. It must be released in the
    // finally below, or the pooled object is never reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The two extra arguments ask for no cursor copy and no cancellation signal, so the cursor
    // reads straight from the database and must be closed by this method.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop rather than on every row. A
      // missing column throws here, before any row is read.
      final int _cursorIndexOfPoligonoId = CursorUtil.getColumnIndexOrThrow(_cursor, "poligono_id");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final int _cursorIndexOfCatvariedadId = CursorUtil.getColumnIndexOrThrow(_cursor, "catvariedad_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNombreCampo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_campo");
      final int _cursorIndexOfNombrePropietario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_propietario");
      final int _cursorIndexOfNoIdentificacion = CursorUtil.getColumnIndexOrThrow(_cursor, "no_identificacion");
      final int _cursorIndexOfCattipoidentificacionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cattipoidentificacion_id");
      final int _cursorIndexOfFechaSiembra = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_siembra");
      final int _cursorIndexOfHaReportada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_reportada");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfCatmunicipioId = CursorUtil.getColumnIndexOrThrow(_cursor, "catmunicipio_id");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "edit");
      final int _cursorIndexOfCampoId = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      // The list is sized to the cursor's row count up front, so it does not have to grow while
      // rows are added.
      final List<PoligonoAlta> _result = new ArrayList<PoligonoAlta>(_cursor.getCount());
      // moveToNext starts before the first row, so the loop visits each row exactly once and does
      // not run at all on an empty result.
      while(_cursor.moveToNext()) {
        final PoligonoAlta _item;
        final long _tmpPoligono_id;
        _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        final long _tmpCatvariedad_id;
        _tmpCatvariedad_id = _cursor.getLong(_cursorIndexOfCatvariedadId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNombre_campo;
        _tmpNombre_campo = _cursor.getString(_cursorIndexOfNombreCampo);
        final String _tmpNombre_propietario;
        _tmpNombre_propietario = _cursor.getString(_cursorIndexOfNombrePropietario);
        final String _tmpNo_identificacion;
        _tmpNo_identificacion = _cursor.getString(_cursorIndexOfNoIdentificacion);
        final long _tmpCattipoidentificacion_id;
        _tmpCattipoidentificacion_id = _cursor.getLong(_cursorIndexOfCattipoidentificacionId);
        final String _tmpFecha_siembra;
        _tmpFecha_siembra = _cursor.getString(_cursorIndexOfFechaSiembra);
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
        // Any non-zero stored value, for example 2, is read as true. Only 0 reads as false.
        _tmp = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp != 0;
        final long _tmpCampo_id;
        _tmpCampo_id = _cursor.getLong(_cursorIndexOfCampoId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpCreated_sat;
        _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        // The constructor takes twenty-two values in this order and leaves id out, so id is set
        // separately just after.
        _item = new PoligonoAlta(_tmpPoligono_id,_tmpCatcultivo_id,_tmpCatvariedad_id,_tmpNotable_type,_tmpNotable_id,_tmpNombre_campo,_tmpNombre_propietario,_tmpNo_identificacion,_tmpCattipoidentificacion_id,_tmpFecha_siembra,_tmpHa_reportada,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpCatestado_id,_tmpCatmunicipio_id,_tmpEdit,_tmpCampo_id,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        final long _tmpId;
        // id has to be copied through setId. Without this step every returned object would keep
        // whatever default id the constructor gives it.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping a row throws. This
      // keeps database resources from leaking on errors.
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up by poligono_id, not by id. If several rows share that poligono_id, only the first one
  // the cursor yields is returned. If none match, the result is null.
  @Override
  public PoligonoAlta getElementOfElementPrimary(final long element_principal_id) {
    // Without ORDER BY, which of several matching rows comes first is left to SQLite.
    final String _sql = "SELECT * FROM poligonos_alta where poligono_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, element_principal_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoligonoId = CursorUtil.getColumnIndexOrThrow(_cursor, "poligono_id");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final int _cursorIndexOfCatvariedadId = CursorUtil.getColumnIndexOrThrow(_cursor, "catvariedad_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNombreCampo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_campo");
      final int _cursorIndexOfNombrePropietario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_propietario");
      final int _cursorIndexOfNoIdentificacion = CursorUtil.getColumnIndexOrThrow(_cursor, "no_identificacion");
      final int _cursorIndexOfCattipoidentificacionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cattipoidentificacion_id");
      final int _cursorIndexOfFechaSiembra = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_siembra");
      final int _cursorIndexOfHaReportada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_reportada");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfCatmunicipioId = CursorUtil.getColumnIndexOrThrow(_cursor, "catmunicipio_id");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "edit");
      final int _cursorIndexOfCampoId = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final PoligonoAlta _result;
      // Only the first row is mapped. Any further matches are ignored.
      if(_cursor.moveToFirst()) {
        final long _tmpPoligono_id;
        _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        final long _tmpCatvariedad_id;
        _tmpCatvariedad_id = _cursor.getLong(_cursorIndexOfCatvariedadId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNombre_campo;
        _tmpNombre_campo = _cursor.getString(_cursorIndexOfNombreCampo);
        final String _tmpNombre_propietario;
        _tmpNombre_propietario = _cursor.getString(_cursorIndexOfNombrePropietario);
        final String _tmpNo_identificacion;
        _tmpNo_identificacion = _cursor.getString(_cursorIndexOfNoIdentificacion);
        final long _tmpCattipoidentificacion_id;
        _tmpCattipoidentificacion_id = _cursor.getLong(_cursorIndexOfCattipoidentificacionId);
        final String _tmpFecha_siembra;
        _tmpFecha_siembra = _cursor.getString(_cursorIndexOfFechaSiembra);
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
        _tmp = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp != 0;
        final long _tmpCampo_id;
        _tmpCampo_id = _cursor.getLong(_cursorIndexOfCampoId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpCreated_sat;
        _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _result = new PoligonoAlta(_tmpPoligono_id,_tmpCatcultivo_id,_tmpCatvariedad_id,_tmpNotable_type,_tmpNotable_id,_tmpNombre_campo,_tmpNombre_propietario,_tmpNo_identificacion,_tmpCattipoidentificacion_id,_tmpFecha_siembra,_tmpHa_reportada,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpCatestado_id,_tmpCatmunicipio_id,_tmpEdit,_tmpCampo_id,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // Null signals that no row matched, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the row with this id, or null if none exists. The mapping is the same column-by-column
  // mapping used in getAllElements.
  @Override
  public PoligonoAlta getElement(final long id) {
    // Filters on id. When id is the table key, at most one row matches.
    final String _sql = "SELECT * FROM poligonos_alta WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfPoligonoId = CursorUtil.getColumnIndexOrThrow(_cursor, "poligono_id");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final int _cursorIndexOfCatvariedadId = CursorUtil.getColumnIndexOrThrow(_cursor, "catvariedad_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNombreCampo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_campo");
      final int _cursorIndexOfNombrePropietario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_propietario");
      final int _cursorIndexOfNoIdentificacion = CursorUtil.getColumnIndexOrThrow(_cursor, "no_identificacion");
      final int _cursorIndexOfCattipoidentificacionId = CursorUtil.getColumnIndexOrThrow(_cursor, "cattipoidentificacion_id");
      final int _cursorIndexOfFechaSiembra = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_siembra");
      final int _cursorIndexOfHaReportada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_reportada");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfAccuracy = CursorUtil.getColumnIndexOrThrow(_cursor, "accuracy");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfCatmunicipioId = CursorUtil.getColumnIndexOrThrow(_cursor, "catmunicipio_id");
      final int _cursorIndexOfEdit = CursorUtil.getColumnIndexOrThrow(_cursor, "edit");
      final int _cursorIndexOfCampoId = CursorUtil.getColumnIndexOrThrow(_cursor, "campo_id");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfCreatedSat = CursorUtil.getColumnIndexOrThrow(_cursor, "created_sat");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final PoligonoAlta _result;
      // moveToFirst returns false on an empty result, which leads to the null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpPoligono_id;
        _tmpPoligono_id = _cursor.getLong(_cursorIndexOfPoligonoId);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        final long _tmpCatvariedad_id;
        _tmpCatvariedad_id = _cursor.getLong(_cursorIndexOfCatvariedadId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNombre_campo;
        _tmpNombre_campo = _cursor.getString(_cursorIndexOfNombreCampo);
        final String _tmpNombre_propietario;
        _tmpNombre_propietario = _cursor.getString(_cursorIndexOfNombrePropietario);
        final String _tmpNo_identificacion;
        _tmpNo_identificacion = _cursor.getString(_cursorIndexOfNoIdentificacion);
        final long _tmpCattipoidentificacion_id;
        _tmpCattipoidentificacion_id = _cursor.getLong(_cursorIndexOfCattipoidentificacionId);
        final String _tmpFecha_siembra;
        _tmpFecha_siembra = _cursor.getString(_cursorIndexOfFechaSiembra);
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
        _tmp = _cursor.getInt(_cursorIndexOfEdit);
        _tmpEdit = _tmp != 0;
        final long _tmpCampo_id;
        _tmpCampo_id = _cursor.getLong(_cursorIndexOfCampoId);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpCreated_sat;
        _tmpCreated_sat = _cursor.getString(_cursorIndexOfCreatedSat);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        _result = new PoligonoAlta(_tmpPoligono_id,_tmpCatcultivo_id,_tmpCatvariedad_id,_tmpNotable_type,_tmpNotable_id,_tmpNombre_campo,_tmpNombre_propietario,_tmpNo_identificacion,_tmpCattipoidentificacion_id,_tmpFecha_siembra,_tmpHa_reportada,_tmpLatitud,_tmpLongitud,_tmpAccuracy,_tmpCatestado_id,_tmpCatmunicipio_id,_tmpEdit,_tmpCampo_id,_tmpStatus,_tmpCreated,_tmpCreated_sat,_tmpModified);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // Absence is reported as null rather than as an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps to a primitive, a boolean or a String without
  // any custom type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
