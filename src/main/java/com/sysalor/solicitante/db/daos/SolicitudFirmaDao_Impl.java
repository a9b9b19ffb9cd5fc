/*
 * Stores signature records in the solicitud_firma table through a Room database, and marks the
 * active one for a solicitud with status = 1. desactivaFirmaActiva sets every active row of a
 * solicitud to 0, and getFirmaActiva reads the first row that still has status 1. Which row counts
 * as active therefore depends on the order of these calls and of inserts. Each write runs in its
 * own transaction, and reads run at once on the calling thread.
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

import com.sysalor.solicitante.db.entities.SolicitudFirma;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SolicitudFirmaDao_Impl implements SolicitudFirmaDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<SolicitudFirma> __insertionAdapterOfSolicitudFirma;

  private final SharedSQLiteStatement __preparedStmtOfTruncateTable;

  // Compiled UPDATE reused across calls; its one parameter is rebound each time.
  private final SharedSQLiteStatement __preparedStmtOfDesactivaFirmaActiva;

  public SolicitudFirmaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSolicitudFirma = new EntityInsertionAdapter<SolicitudFirma>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL. An object with id 0 is inserted with a NULL id,
        // which SQLite fills with a new rowid when id is an integer primary key, while id 12 is
        // stored as 12.
        return "INSERT OR ABORT INTO `solicitud_firma` (`solicitud_id`,`file_name`,`file_root`,`status`,`created`,`modified`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, SolicitudFirma value) {
        // id is bound last, at index 7, to match the column order in createQuery.
        stmt.bindLong(1, value.getSolicitud_id());
        stmt.bindString(2, value.getFile_name());
        stmt.bindString(3, value.getFile_root());
        // status is stored as given; rows with status 1 are the ones getFirmaActiva and
        // desactivaFirmaActiva treat as active.
        stmt.bindLong(4, value.getStatus());
        stmt.bindString(5, value.getCreated());
        stmt.bindString(6, value.getModified());
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfTruncateTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM solicitud_firma";
        return _query;
      }
    };
    this.__preparedStmtOfDesactivaFirmaActiva = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows with status 1 change, so a second call for the same solicitud, or a call with
        // no active row, updates nothing.
        final String _query = "UPDATE solicitud_firma SET status = 0 WHERE solicitud_id = ? AND status = 1";
        return _query;
      }
    };
  }

  @Override
  public long insert(final SolicitudFirma item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the id of the new row. A thrown conflict skips setTransactionSuccessful, so the
      // transaction rolls back.
      long _result = __insertionAdapterOfSolicitudFirma.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void truncateTable() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfTruncateTable.acquire();
    try {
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
  public void desactivaFirmaActiva(final long solicitud_id) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDesactivaFirmaActiva.acquire();
    int _argIndex = 1;
    // The parameter is bound before the transaction opens. The outer finally hands the statement
    // back even if the update throws.
    _stmt.bindLong(_argIndex, solicitud_id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDesactivaFirmaActiva.release(_stmt);
    }
  }

  @Override
  public SolicitudFirma getFirmaActiva(final long solicitud_id) {
    // There is no ORDER BY, so if more than one row of the solicitud has status 1, SQLite decides
    // which one comes back.
    final String _sql = "SELECT * FROM solicitud_firma WHERE solicitud_id = ? AND status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, solicitud_id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfSolicitudId = CursorUtil.getColumnIndexOrThrow(_cursor, "solicitud_id");
      final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(_cursor, "file_name");
      final int _cursorIndexOfFileRoot = CursorUtil.getColumnIndexOrThrow(_cursor, "file_root");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
      final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final SolicitudFirma _result;
      if(_cursor.moveToFirst()) {
        final long _tmpSolicitud_id;
        _tmpSolicitud_id = _cursor.getLong(_cursorIndexOfSolicitudId);
        final String _tmpFile_name;
        _tmpFile_name = _cursor.getString(_cursorIndexOfFileName);
        final String _tmpFile_root;
        _tmpFile_root = _cursor.getString(_cursorIndexOfFileRoot);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final String _tmpCreated;
        _tmpCreated = _cursor.getString(_cursorIndexOfCreated);
        final String _tmpModified;
        _tmpModified = _cursor.getString(_cursorIndexOfModified);
        // The constructor takes six values, so id is read separately and set afterwards.
        _result = new SolicitudFirma(_tmpSolicitud_id,_tmpFile_name,_tmpFile_root,_tmpStatus,_tmpCreated,_tmpModified);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // Null means the solicitud has no row with status 1.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty, because every column maps straight to long, int or String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
