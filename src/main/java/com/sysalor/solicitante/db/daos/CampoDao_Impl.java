/*
 * Implements CampoDao with Room for the thirteen-column campos table. The constructor builds two
 * reusable statement holders: an insertion adapter that binds a Campo's getters to the INSERT
 * placeholders in column order, and a shared DELETE statement. Each read builds a RoomSQLiteQuery
 * and runs it through DBUtil.query. It then resolves column indices by name once and copies each
 * row into a new Campo through its thirteen-argument constructor. Writes run between
 * beginTransaction and endTransaction, so an exception rolls them back. getOrderedElements returns
 * LiveData that re-runs its query whenever Room reports that the campos table changed.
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

import com.sysalor.solicitante.db.entities.Campo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class CampoDao_Impl implements CampoDao {
  /**
   * Every query and transaction goes through this database, which also supplies the invalidation
   * tracker behind the LiveData query.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused by every insert call. Being a SharedSQLiteStatement,
   * it keeps one compiled INSERT statement across calls.
   */
  private final EntityInsertionAdapter<Campo> __insertionAdapterOfCampo;

  /**
   * Shared DELETE statement; each acquire must be paired with a release, as truncateTable does in
   * its outer finally.
   */
  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  public CampoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCampo = new EntityInsertionAdapter<Campo>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT means a constraint violation, such as a duplicate key, stops the statement and
        // throws. The column list order must match the bind indices below: placeholder n receives
        // the value bound at index n.
        return "INSERT OR ABORT INTO `campos` (`id`,`catcultivo_id`,`catvariedad_id`,`notable_id`,`notable_type`,`nombre_campo`,`nombre_propietario`,`fecha_siembra`,`ha_reportada`,`latitud`,`longitud`,`catestado_id`,`catmunicipio_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, Campo value) {
        // Bind indexes start at 1. The id is bound exactly as the Campo holds it through a plain
        // placeholder, so nothing here swaps a 0 for a value chosen by SQLite.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getCatcultivo_id());
        stmt.bindLong(3, value.getCatvariedad_id());
        stmt.bindLong(4, value.getNotable_id());
        // The four text columns use bindString, which rejects null, so getNotable_type,
        // getNombre_campo, getNombre_propietario and getFecha_siembra must all return non-null
        // values.
        stmt.bindString(5, value.getNotable_type());
        stmt.bindString(6, value.getNombre_campo());
        stmt.bindString(7, value.getNombre_propietario());
        stmt.bindString(8, value.getFecha_siembra());
        stmt.bindDouble(9, value.getHa_reportada());
        stmt.bindDouble(10, value.getLatitud());
        stmt.bindDouble(11, value.getLongitud());
        stmt.bindLong(12, value.getCatestado_id());
        stmt.bindLong(13, value.getCatmunicipio_id());
      }
    };
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed while the table and its schema stay.
        final String _query = "DELETE FROM campos";
        return _query;
      }
    };
  }

  @Override
  public long insert(final Campo item) {
    // Room's check that this blocking call is not made inside a suspending transaction; it runs
    // before the transaction opens.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the new row's rowid. If the INSERT aborts, the exception skips
      // setTransactionSuccessful and endTransaction rolls the transaction back, so no partial row
      // remains.
      long _result = __insertionAdapterOfCampo.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. The outer finally returns it even when the
    // transaction throws, so later calls can still reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
      // The transaction opens after the statement is acquired, so the delete commits only if
      // executeUpdateDelete completes. Observers of campos, such as the LiveData from
      // getOrderedElements, are notified after the commit.
      __db.beginTransaction();
      try {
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
  public LiveData<List<Campo>> getOrderedElements() {
    // Rows come out sorted by nombre_campo; rows with equal names have no defined order between
    // them.
    final String _sql = "SELECT * FROM campos ORDER BY nombre_campo";
    // Zero bind arguments. The statement is not released after the first run because the LiveData
    // may run the query many times; release happens in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Observes only the campos table. Any committed write to it, including insert and
    // truncateTable here, marks the LiveData stale so the Callable runs again. The false argument
    // means the query does not need to run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"campos"}, false, new Callable<List<Campo>>() {
      @Override
      public List<Campo> call() throws Exception {
        // Each run opens a new Cursor and closes it in finally, while the same statement is reused
        // across runs.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a named column is absent from
          // the result, so every column Campo needs must exist in the table.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
          final int _cursorIndexOfCatvariedadId = CursorUtil.getColumnIndexOrThrow(_cursor, "catvariedad_id");
          final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
          final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
          final int _cursorIndexOfNombreCampo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_campo");
          final int _cursorIndexOfNombrePropietario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_propietario");
          final int _cursorIndexOfFechaSiembra = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_siembra");
          final int _cursorIndexOfHaReportada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_reportada");
          final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
          final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
          final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
          final int _cursorIndexOfCatmunicipioId = CursorUtil.getColumnIndexOrThrow(_cursor, "catmunicipio_id");
          // The list is sized to the row count, so an empty table yields an empty list and never
          // null.
          final List<Campo> _result = new ArrayList<Campo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Campo _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final long _tmpCatcultivo_id;
            _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
            final long _tmpCatvariedad_id;
            _tmpCatvariedad_id = _cursor.getLong(_cursorIndexOfCatvariedadId);
            final long _tmpNotable_id;
            _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
            final String _tmpNotable_type;
            _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
            final String _tmpNombre_campo;
            _tmpNombre_campo = _cursor.getString(_cursorIndexOfNombreCampo);
            final String _tmpNombre_propietario;
            _tmpNombre_propietario = _cursor.getString(_cursorIndexOfNombrePropietario);
            final String _tmpFecha_siembra;
            _tmpFecha_siembra = _cursor.getString(_cursorIndexOfFechaSiembra);
            final float _tmpHa_reportada;
            _tmpHa_reportada = _cursor.getFloat(_cursorIndexOfHaReportada);
            final double _tmpLatitud;
            _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
            final double _tmpLongitud;
            _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
            final long _tmpCatestado_id;
            _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
            final long _tmpCatmunicipio_id;
            _tmpCatmunicipio_id = _cursor.getLong(_cursorIndexOfCatmunicipioId);
            // Constructor arguments follow the table's column order. Reordering Campo's
            // constructor parameters would need the same change in all four mapping blocks of this
            // class.
            _item = new Campo(_tmpId,_tmpCatcultivo_id,_tmpCatvariedad_id,_tmpNotable_id,_tmpNotable_type,_tmpNombre_campo,_tmpNombre_propietario,_tmpFecha_siembra,_tmpHa_reportada,_tmpLatitud,_tmpLongitud,_tmpCatestado_id,_tmpCatmunicipio_id);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Releasing the statement is tied to garbage collection of this Callable, because no other
        // point knows when the LiveData has made its last run.
        _statement.release();
      }
    });
  }

  @Override
  public List<Campo> getAllElements() {
    // With no ORDER BY, rows come back in whatever order SQLite scans them.
    final String _sql = "SELECT * FROM campos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Runs on the calling thread and blocks until the cursor is ready, unlike the LiveData query
    // above.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indices are resolved once per query rather than once per row. A missing column throws
      // before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final int _cursorIndexOfCatvariedadId = CursorUtil.getColumnIndexOrThrow(_cursor, "catvariedad_id");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNombreCampo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_campo");
      final int _cursorIndexOfNombrePropietario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_propietario");
      final int _cursorIndexOfFechaSiembra = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_siembra");
      final int _cursorIndexOfHaReportada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_reportada");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfCatmunicipioId = CursorUtil.getColumnIndexOrThrow(_cursor, "catmunicipio_id");
      final List<Campo> _result = new ArrayList<Campo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Campo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        final long _tmpCatvariedad_id;
        _tmpCatvariedad_id = _cursor.getLong(_cursorIndexOfCatvariedadId);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final String _tmpNombre_campo;
        _tmpNombre_campo = _cursor.getString(_cursorIndexOfNombreCampo);
        final String _tmpNombre_propietario;
        _tmpNombre_propietario = _cursor.getString(_cursorIndexOfNombrePropietario);
        final String _tmpFecha_siembra;
        _tmpFecha_siembra = _cursor.getString(_cursorIndexOfFechaSiembra);
        final float _tmpHa_reportada;
        _tmpHa_reportada = _cursor.getFloat(_cursorIndexOfHaReportada);
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final long _tmpCatestado_id;
        _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
        final long _tmpCatmunicipio_id;
        _tmpCatmunicipio_id = _cursor.getLong(_cursorIndexOfCatmunicipioId);
        _item = new Campo(_tmpId,_tmpCatcultivo_id,_tmpCatvariedad_id,_tmpNotable_id,_tmpNotable_type,_tmpNombre_campo,_tmpNombre_propietario,_tmpFecha_siembra,_tmpHa_reportada,_tmpLatitud,_tmpLongitud,_tmpCatestado_id,_tmpCatmunicipio_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to Room's pool. Both steps run even
      // when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Campo getElement(final long id) {
    final String _sql = "SELECT * FROM campos WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound as parameter 1 rather than written into the SQL text.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final int _cursorIndexOfCatvariedadId = CursorUtil.getColumnIndexOrThrow(_cursor, "catvariedad_id");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNombreCampo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_campo");
      final int _cursorIndexOfNombrePropietario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_propietario");
      final int _cursorIndexOfFechaSiembra = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_siembra");
      final int _cursorIndexOfHaReportada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_reportada");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfCatmunicipioId = CursorUtil.getColumnIndexOrThrow(_cursor, "catmunicipio_id");
      final Campo _result;
      // moveToFirst reads at most one row, so if several rows matched only the first is used. With
      // no match, for example an id of 0 that no row holds, the method returns null and callers
      // must check for it.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        final long _tmpCatvariedad_id;
        _tmpCatvariedad_id = _cursor.getLong(_cursorIndexOfCatvariedadId);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final String _tmpNombre_campo;
        _tmpNombre_campo = _cursor.getString(_cursorIndexOfNombreCampo);
        final String _tmpNombre_propietario;
        _tmpNombre_propietario = _cursor.getString(_cursorIndexOfNombrePropietario);
        final String _tmpFecha_siembra;
        _tmpFecha_siembra = _cursor.getString(_cursorIndexOfFechaSiembra);
        final float _tmpHa_reportada;
        _tmpHa_reportada = _cursor.getFloat(_cursorIndexOfHaReportada);
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final long _tmpCatestado_id;
        _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
        final long _tmpCatmunicipio_id;
        _tmpCatmunicipio_id = _cursor.getLong(_cursorIndexOfCatmunicipioId);
        _result = new Campo(_tmpId,_tmpCatcultivo_id,_tmpCatvariedad_id,_tmpNotable_id,_tmpNotable_type,_tmpNombre_campo,_tmpNombre_propietario,_tmpFecha_siembra,_tmpHa_reportada,_tmpLatitud,_tmpLongitud,_tmpCatestado_id,_tmpCatmunicipio_id);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Same cleanup order as getAllElements: the cursor is closed first, then the statement is
      // released.
      _statement.release();
    }
  }

  @Override
  public List<Campo> getElementForSearch(final String argumento) {
    final String _sql = "SELECT * FROM campos WHERE nombre_campo LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // argumento is used as the LIKE pattern exactly as given. Without % or _ it matches only whole
    // names, so the caller adds wildcards: for example, a pattern of % + text + % matches any name
    // containing that text. SQLite's LIKE ignores case only for ASCII letters.
    _statement.bindString(_argIndex, argumento);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfCatcultivoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catcultivo_id");
      final int _cursorIndexOfCatvariedadId = CursorUtil.getColumnIndexOrThrow(_cursor, "catvariedad_id");
      final int _cursorIndexOfNotableId = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_id");
      final int _cursorIndexOfNotableType = CursorUtil.getColumnIndexOrThrow(_cursor, "notable_type");
      final int _cursorIndexOfNombreCampo = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_campo");
      final int _cursorIndexOfNombrePropietario = CursorUtil.getColumnIndexOrThrow(_cursor, "nombre_propietario");
      final int _cursorIndexOfFechaSiembra = CursorUtil.getColumnIndexOrThrow(_cursor, "fecha_siembra");
      final int _cursorIndexOfHaReportada = CursorUtil.getColumnIndexOrThrow(_cursor, "ha_reportada");
      final int _cursorIndexOfLatitud = CursorUtil.getColumnIndexOrThrow(_cursor, "latitud");
      final int _cursorIndexOfLongitud = CursorUtil.getColumnIndexOrThrow(_cursor, "longitud");
      final int _cursorIndexOfCatestadoId = CursorUtil.getColumnIndexOrThrow(_cursor, "catestado_id");
      final int _cursorIndexOfCatmunicipioId = CursorUtil.getColumnIndexOrThrow(_cursor, "catmunicipio_id");
      // Each matching row maps to a Campo the same way as in getAllElements; no match yields an
      // empty list and never null.
      final List<Campo> _result = new ArrayList<Campo>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Campo _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpCatcultivo_id;
        _tmpCatcultivo_id = _cursor.getLong(_cursorIndexOfCatcultivoId);
        final long _tmpCatvariedad_id;
        _tmpCatvariedad_id = _cursor.getLong(_cursorIndexOfCatvariedadId);
        final long _tmpNotable_id;
        _tmpNotable_id = _cursor.getLong(_cursorIndexOfNotableId);
        final String _tmpNotable_type;
        _tmpNotable_type = _cursor.getString(_cursorIndexOfNotableType);
        final String _tmpNombre_campo;
        _tmpNombre_campo = _cursor.getString(_cursorIndexOfNombreCampo);
        final String _tmpNombre_propietario;
        _tmpNombre_propietario = _cursor.getString(_cursorIndexOfNombrePropietario);
        final String _tmpFecha_siembra;
        _tmpFecha_siembra = _cursor.getString(_cursorIndexOfFechaSiembra);
        final float _tmpHa_reportada;
        _tmpHa_reportada = _cursor.getFloat(_cursorIndexOfHaReportada);
        final double _tmpLatitud;
        _tmpLatitud = _cursor.getDouble(_cursorIndexOfLatitud);
        final double _tmpLongitud;
        _tmpLongitud = _cursor.getDouble(_cursorIndexOfLongitud);
        final long _tmpCatestado_id;
        _tmpCatestado_id = _cursor.getLong(_cursorIndexOfCatestadoId);
        final long _tmpCatmunicipio_id;
        _tmpCatmunicipio_id = _cursor.getLong(_cursorIndexOfCatmunicipioId);
        _item = new Campo(_tmpId,_tmpCatcultivo_id,_tmpCatvariedad_id,_tmpNotable_id,_tmpNotable_type,_tmpNombre_campo,_tmpNombre_propietario,_tmpFecha_siembra,_tmpHa_reportada,_tmpLatitud,_tmpLongitud,_tmpCatestado_id,_tmpCatmunicipio_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<java.lang.Class<?>> getRequiredConverters() {
    // No TypeConverters are needed because every column maps to a primitive or a String.
    return Collections.emptyList();
  }
}
