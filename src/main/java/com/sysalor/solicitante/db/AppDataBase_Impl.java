/*
 * Defines the SQLite schema of the app database at schema version 1, checks an existing file
 * against it, and hands out eleven lazily built data-access objects. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create, drop, validate and open the eleven tables, and
 * the resulting helper serves every connection the RoomDatabase base class makes. On open, the
 * delegate stores the connection and starts the invalidation tracker that
 * createInvalidationTracker built over the same eleven table names. clearAllTables empties every
 * table in one transaction. Each DAO getter caches its instance in a volatile field that all
 * threads share.
 */
package com.sysalor.solicitante.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.sysalor.solicitante.db.daos.CampoDao;
import com.sysalor.solicitante.db.daos.CampoDao_Impl;
import com.sysalor.solicitante.db.daos.CultivoDao;
import com.sysalor.solicitante.db.daos.CultivoDao_Impl;
import com.sysalor.solicitante.db.daos.EstadoDao;
import com.sysalor.solicitante.db.daos.EstadoDao_Impl;
import com.sysalor.solicitante.db.daos.IdentificacionDao;
import com.sysalor.solicitante.db.daos.IdentificacionDao_Impl;
import com.sysalor.solicitante.db.daos.MunicipioDao;
import com.sysalor.solicitante.db.daos.MunicipioDao_Impl;
import com.sysalor.solicitante.db.daos.PoligonoAltaDao;
import com.sysalor.solicitante.db.daos.PoligonoAltaDao_Impl;
import com.sysalor.solicitante.db.daos.PoligonoDao;
import com.sysalor.solicitante.db.daos.PoligonoDao_Impl;
import com.sysalor.solicitante.db.daos.PoligonoDetalleDao;
import com.sysalor.solicitante.db.daos.PoligonoDetalleDao_Impl;
import com.sysalor.solicitante.db.daos.ProductorDao;
import com.sysalor.solicitante.db.daos.ProductorDao_Impl;
import com.sysalor.solicitante.db.daos.SolicitudFirmaDao;
import com.sysalor.solicitante.db.daos.SolicitudFirmaDao_Impl;
import com.sysalor.solicitante.db.daos.VariedadDao;
import com.sysalor.solicitante.db.daos.VariedadDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Final subclass of AppDataBase that supplies the open helper, schema checks, invalidation
 * tracker, converter map and DAO instances through the methods it overrides.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // Each DAO field starts null and is filled at most once, by its getter below. Because it is
  // volatile, a thread that reads it outside the lock sees a fully built instance.
  private volatile PoligonoDao _poligonoDao;

  private volatile PoligonoDetalleDao _poligonoDetalleDao;

  private volatile PoligonoAltaDao _poligonoAltaDao;

  private volatile CultivoDao _cultivoDao;

  private volatile VariedadDao _variedadDao;

  private volatile IdentificacionDao _identificacionDao;

  private volatile ProductorDao _productorDao;

  private volatile CampoDao _campoDao;

  private volatile EstadoDao _estadoDao;

  private volatile MunicipioDao _municipioDao;

  // Read and written only by solicitudFirma(), the last getter in the class.
  private volatile SolicitudFirmaDao _solicitudFirmaDao;

  // The helper built here is the one that getOpenHelper() returns later, for example in
  // clearAllTables. Its callback decides on first connection whether tables are created, migrated
  // or only validated.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. The first string passed after the delegate is the
    // identity hash the helper compares with room_master_table, so it must equal the value that
    // createAllTables writes.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs for a new file or after dropAllTables. IF NOT EXISTS makes a repeated run leave
      // existing tables and their rows untouched.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every column is NOT NULL. Because id is AUTOINCREMENT, SQLite never reuses the id of a
        // deleted row. campo_id is a plain integer with no foreign-key constraint.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poligonos` (`clave` TEXT NOT NULL, `referencia` TEXT NOT NULL, `latitud` REAL NOT NULL, `longitud` REAL NOT NULL, `accuracy` REAL NOT NULL, `ha_calculada` REAL NOT NULL, `campo_id` INTEGER NOT NULL, `duracion` REAL NOT NULL, `status` INTEGER NOT NULL, `created` TEXT NOT NULL, `created_sat` TEXT NOT NULL, `modified` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Twenty-three columns. poligono_id, campo_id and the cat*_id columns hold ids by value
        // only, so SQLite does not check that the referenced rows exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poligonos_alta` (`poligono_id` INTEGER NOT NULL, `catcultivo_id` INTEGER NOT NULL, `catvariedad_id` INTEGER NOT NULL, `notable_type` TEXT NOT NULL, `notable_id` INTEGER NOT NULL, `nombre_campo` TEXT NOT NULL, `nombre_propietario` TEXT NOT NULL, `no_identificacion` TEXT NOT NULL, `cattipoidentificacion_id` INTEGER NOT NULL, `fecha_siembra` TEXT NOT NULL, `ha_reportada` REAL NOT NULL, `latitud` REAL NOT NULL, `longitud` REAL NOT NULL, `accuracy` REAL NOT NULL, `catestado_id` INTEGER NOT NULL, `catmunicipio_id` INTEGER NOT NULL, `edit` INTEGER NOT NULL, `campo_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `created` TEXT NOT NULL, `created_sat` TEXT NOT NULL, `modified` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Nothing enforces uniqueness of a (poligono_id, secuencial_detalle) pair, so the same
        // sequence number can be stored twice for one polygon.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `poligonos_detalle` (`poligono_id` INTEGER NOT NULL, `secuencial_detalle` INTEGER NOT NULL, `latitud` REAL NOT NULL, `longitud` REAL NOT NULL, `accuracy` REAL NOT NULL, `duracion` REAL NOT NULL, `status` INTEGER NOT NULL, `created` TEXT NOT NULL, `created_sat` TEXT NOT NULL, `modified` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // id is the primary key without AUTOINCREMENT, so catalogue rows keep whatever id values
        // are written to them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catcultivos` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catvariedades` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `catcultivo_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `cattipoidentificaciones` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // rfc is the only column in the whole schema created without NOT NULL. It must stay
        // nullable to match the validation entry further down.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `productores` (`id` INTEGER NOT NULL, `notable_id` INTEGER NOT NULL, `notable_type` TEXT NOT NULL, `nombre` TEXT NOT NULL, `rfc` TEXT, `estado` TEXT NOT NULL, `municipio` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Like the other catalogue-style tables, the key is id with no AUTOINCREMENT, and the
        // cat*_id columns are unconstrained integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `campos` (`id` INTEGER NOT NULL, `catcultivo_id` INTEGER NOT NULL, `catvariedad_id` INTEGER NOT NULL, `notable_id` INTEGER NOT NULL, `notable_type` TEXT NOT NULL, `nombre_campo` TEXT NOT NULL, `nombre_propietario` TEXT NOT NULL, `fecha_siembra` TEXT NOT NULL, `ha_reportada` REAL NOT NULL, `latitud` REAL NOT NULL, `longitud` REAL NOT NULL, `catestado_id` INTEGER NOT NULL, `catmunicipio_id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `solicitud_firma` (`solicitud_id` INTEGER NOT NULL, `file_name` TEXT NOT NULL, `file_root` TEXT NOT NULL, `status` INTEGER NOT NULL, `created` TEXT NOT NULL, `modified` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Here id is only a NOT NULL integer and is not unique, while catalogo_id is the
        // auto-assigned key. Two rows may therefore share the same id value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catestados` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `catalogo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // catestado_id links to a state only by value. As in catestados, the key is the
        // auto-assigned catalogo_id, not id.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `catmunicipios` (`id` INTEGER NOT NULL, `nombre` TEXT NOT NULL, `catestado_id` INTEGER NOT NULL, `numero` INTEGER NOT NULL, `catalogo_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // room_master_table holds the schema identity used when the file is opened again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed key keeps exactly one row, so running creation again
        // overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a8b9ce390b1aa85164350344aa6ca25')");
      }

      // Drops the eleven entity tables but leaves room_master_table in place, because the
      // following createAllTables overwrites its row anyway.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `poligonos`");
        _db.execSQL("DROP TABLE IF EXISTS `poligonos_alta`");
        _db.execSQL("DROP TABLE IF EXISTS `poligonos_detalle`");
        _db.execSQL("DROP TABLE IF EXISTS `catcultivos`");
        _db.execSQL("DROP TABLE IF EXISTS `catvariedades`");
        _db.execSQL("DROP TABLE IF EXISTS `cattipoidentificaciones`");
        _db.execSQL("DROP TABLE IF EXISTS `productores`");
        _db.execSQL("DROP TABLE IF EXISTS `campos`");
        _db.execSQL("DROP TABLE IF EXISTS `solicitud_firma`");
        _db.execSQL("DROP TABLE IF EXISTS `catestados`");
        _db.execSQL("DROP TABLE IF EXISTS `catmunicipios`");
        // mCallbacks may be null when no callbacks were registered, hence the guard. The callbacks
        // are told only after every drop has run, so they see the emptied database.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Called after createAllTables for a new file. It only forwards to the registered callbacks,
      // so no rows are seeded here.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before anything else so that code reached from the tracker
        // setup or the callbacks finds mDatabase already set.
        mDatabase = _db;
        // The tracker is initialised on this same connection before user callbacks run, so writes
        // they make can be observed.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Removes the full-text-search sync triggers before migration steps alter tables. No
      // statement in createAllTables creates such triggers.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty: nothing is rebuilt after a migration.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // For each table, builds the columns the entities expect and compares them with what
      // TableInfo.read finds in the file. The first table that differs ends the check with a false
      // result naming the table, its entity class, and both descriptions.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Column arguments are the name, the SQLite type, the not-null flag, the position in the
        // primary key (0 means not part of the key), the default value (none here) and the origin.
        // The capacity of 13 matches the thirteen columns put below.
        final HashMap<String, TableInfo.Column> _columnsPoligonos = new HashMap<String, TableInfo.Column>(13);
        _columnsPoligonos.put("clave", new TableInfo.Column("clave", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("referencia", new TableInfo.Column("referencia", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("latitud", new TableInfo.Column("latitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("longitud", new TableInfo.Column("longitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("ha_calculada", new TableInfo.Column("ha_calculada", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("campo_id", new TableInfo.Column("campo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("duracion", new TableInfo.Column("duracion", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("created_sat", new TableInfo.Column("created_sat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonos.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is given key position 1, the only key column. Every other column has 0, matching the
        // single-column PRIMARY KEY in the CREATE statement.
        _columnsPoligonos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, mirroring the CREATE statements, which declare
        // none.
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoligonos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoligonos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoligonos = new TableInfo("poligonos", _columnsPoligonos, _foreignKeysPoligonos, _indicesPoligonos);
        // Reads the table as it actually exists in the file. A missing table gives a description
        // that cannot equal the expected one.
        final TableInfo _existingPoligonos = TableInfo.read(_db, "poligonos");
        // The comparison covers column names, types, nullability, key positions and defaults. Any
        // edit to the matching CREATE statement must be repeated here, or validation fails.
        if (!_infoPoligonos.equals(_existingPoligonos)) {
          // Returning here skips every later table. The message puts Expected before Found so the
          // two column sets can be compared directly.
          return new RoomOpenHelper.ValidationResult(false, "poligonos(com.sysalor.solicitante.db.entities.Poligono).\n"
                  + " Expected:\n" + _infoPoligonos + "\n"
                  + " Found:\n" + _existingPoligonos);
        }
        // poligonos_alta has twenty-three columns, so the map is sized to 23. The checks are laid
        // out the same way as for poligonos.
        final HashMap<String, TableInfo.Column> _columnsPoligonosAlta = new HashMap<String, TableInfo.Column>(23);
        _columnsPoligonosAlta.put("poligono_id", new TableInfo.Column("poligono_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("catcultivo_id", new TableInfo.Column("catcultivo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("catvariedad_id", new TableInfo.Column("catvariedad_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("notable_type", new TableInfo.Column("notable_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("notable_id", new TableInfo.Column("notable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("nombre_campo", new TableInfo.Column("nombre_campo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("nombre_propietario", new TableInfo.Column("nombre_propietario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("no_identificacion", new TableInfo.Column("no_identificacion", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("cattipoidentificacion_id", new TableInfo.Column("cattipoidentificacion_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("fecha_siembra", new TableInfo.Column("fecha_siembra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("ha_reportada", new TableInfo.Column("ha_reportada", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("latitud", new TableInfo.Column("latitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("longitud", new TableInfo.Column("longitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("catestado_id", new TableInfo.Column("catestado_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("catmunicipio_id", new TableInfo.Column("catmunicipio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("edit", new TableInfo.Column("edit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("campo_id", new TableInfo.Column("campo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("created_sat", new TableInfo.Column("created_sat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosAlta.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoligonosAlta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoligonosAlta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoligonosAlta = new TableInfo("poligonos_alta", _columnsPoligonosAlta, _foreignKeysPoligonosAlta, _indicesPoligonosAlta);
        final TableInfo _existingPoligonosAlta = TableInfo.read(_db, "poligonos_alta");
        if (!_infoPoligonosAlta.equals(_existingPoligonosAlta)) {
          return new RoomOpenHelper.ValidationResult(false, "poligonos_alta(com.sysalor.solicitante.db.entities.PoligonoAlta).\n"
                  + " Expected:\n" + _infoPoligonosAlta + "\n"
                  + " Found:\n" + _existingPoligonosAlta);
        }
        // poligonos_detalle has eleven columns, and id again is the sole key column at position 1.
        final HashMap<String, TableInfo.Column> _columnsPoligonosDetalle = new HashMap<String, TableInfo.Column>(11);
        _columnsPoligonosDetalle.put("poligono_id", new TableInfo.Column("poligono_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("secuencial_detalle", new TableInfo.Column("secuencial_detalle", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("latitud", new TableInfo.Column("latitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("longitud", new TableInfo.Column("longitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("accuracy", new TableInfo.Column("accuracy", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("duracion", new TableInfo.Column("duracion", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("created_sat", new TableInfo.Column("created_sat", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPoligonosDetalle.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPoligonosDetalle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPoligonosDetalle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPoligonosDetalle = new TableInfo("poligonos_detalle", _columnsPoligonosDetalle, _foreignKeysPoligonosDetalle, _indicesPoligonosDetalle);
        final TableInfo _existingPoligonosDetalle = TableInfo.read(_db, "poligonos_detalle");
        if (!_infoPoligonosDetalle.equals(_existingPoligonosDetalle)) {
          return new RoomOpenHelper.ValidationResult(false, "poligonos_detalle(com.sysalor.solicitante.db.entities.PoligonoDetalle).\n"
                  + " Expected:\n" + _infoPoligonosDetalle + "\n"
                  + " Found:\n" + _existingPoligonosDetalle);
        }
        // The Column entries carry no autoincrement flag. The check therefore cannot tell this
        // plain id key apart from the AUTOINCREMENT keys of the polygon tables.
        final HashMap<String, TableInfo.Column> _columnsCatcultivos = new HashMap<String, TableInfo.Column>(2);
        _columnsCatcultivos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatcultivos.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatcultivos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatcultivos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatcultivos = new TableInfo("catcultivos", _columnsCatcultivos, _foreignKeysCatcultivos, _indicesCatcultivos);
        final TableInfo _existingCatcultivos = TableInfo.read(_db, "catcultivos");
        if (!_infoCatcultivos.equals(_existingCatcultivos)) {
          return new RoomOpenHelper.ValidationResult(false, "catcultivos(com.sysalor.solicitante.db.entities.Cultivo).\n"
                  + " Expected:\n" + _infoCatcultivos + "\n"
                  + " Found:\n" + _existingCatcultivos);
        }
        // catcultivo_id is checked only as a NOT NULL integer. No foreign key ties it to
        // catcultivos.
        final HashMap<String, TableInfo.Column> _columnsCatvariedades = new HashMap<String, TableInfo.Column>(3);
        _columnsCatvariedades.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatvariedades.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatvariedades.put("catcultivo_id", new TableInfo.Column("catcultivo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatvariedades = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatvariedades = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatvariedades = new TableInfo("catvariedades", _columnsCatvariedades, _foreignKeysCatvariedades, _indicesCatvariedades);
        final TableInfo _existingCatvariedades = TableInfo.read(_db, "catvariedades");
        if (!_infoCatvariedades.equals(_existingCatvariedades)) {
          return new RoomOpenHelper.ValidationResult(false, "catvariedades(com.sysalor.solicitante.db.entities.Variedad).\n"
                  + " Expected:\n" + _infoCatvariedades + "\n"
                  + " Found:\n" + _existingCatvariedades);
        }
        // Two columns, with id as the key, matching the catcultivos layout.
        final HashMap<String, TableInfo.Column> _columnsCattipoidentificaciones = new HashMap<String, TableInfo.Column>(2);
        _columnsCattipoidentificaciones.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCattipoidentificaciones.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCattipoidentificaciones = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCattipoidentificaciones = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCattipoidentificaciones = new TableInfo("cattipoidentificaciones", _columnsCattipoidentificaciones, _foreignKeysCattipoidentificaciones, _indicesCattipoidentificaciones);
        final TableInfo _existingCattipoidentificaciones = TableInfo.read(_db, "cattipoidentificaciones");
        if (!_infoCattipoidentificaciones.equals(_existingCattipoidentificaciones)) {
          return new RoomOpenHelper.ValidationResult(false, "cattipoidentificaciones(com.sysalor.solicitante.db.entities.Identificacion).\n"
                  + " Expected:\n" + _infoCattipoidentificaciones + "\n"
                  + " Found:\n" + _existingCattipoidentificaciones);
        }
        // Seven columns, the only table where one column is expected to be nullable.
        final HashMap<String, TableInfo.Column> _columnsProductores = new HashMap<String, TableInfo.Column>(7);
        _columnsProductores.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductores.put("notable_id", new TableInfo.Column("notable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductores.put("notable_type", new TableInfo.Column("notable_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductores.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The not-null flag is false only for rfc, matching its CREATE definition. Changing
        // nullability in just one of the two places makes every validation of this table fail.
        _columnsProductores.put("rfc", new TableInfo.Column("rfc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductores.put("estado", new TableInfo.Column("estado", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProductores.put("municipio", new TableInfo.Column("municipio", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProductores = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProductores = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProductores = new TableInfo("productores", _columnsProductores, _foreignKeysProductores, _indicesProductores);
        final TableInfo _existingProductores = TableInfo.read(_db, "productores");
        if (!_infoProductores.equals(_existingProductores)) {
          return new RoomOpenHelper.ValidationResult(false, "productores(com.sysalor.solicitante.db.entities.Productor).\n"
                  + " Expected:\n" + _infoProductores + "\n"
                  + " Found:\n" + _existingProductores);
        }
        // Thirteen columns with id as the key. Unlike poligonos_alta, it has no accuracy, status
        // or timestamp columns.
        final HashMap<String, TableInfo.Column> _columnsCampos = new HashMap<String, TableInfo.Column>(13);
        _columnsCampos.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("catcultivo_id", new TableInfo.Column("catcultivo_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("catvariedad_id", new TableInfo.Column("catvariedad_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("notable_id", new TableInfo.Column("notable_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("notable_type", new TableInfo.Column("notable_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("nombre_campo", new TableInfo.Column("nombre_campo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("nombre_propietario", new TableInfo.Column("nombre_propietario", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("fecha_siembra", new TableInfo.Column("fecha_siembra", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("ha_reportada", new TableInfo.Column("ha_reportada", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("latitud", new TableInfo.Column("latitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("longitud", new TableInfo.Column("longitud", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("catestado_id", new TableInfo.Column("catestado_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCampos.put("catmunicipio_id", new TableInfo.Column("catmunicipio_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCampos = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCampos = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCampos = new TableInfo("campos", _columnsCampos, _foreignKeysCampos, _indicesCampos);
        final TableInfo _existingCampos = TableInfo.read(_db, "campos");
        if (!_infoCampos.equals(_existingCampos)) {
          return new RoomOpenHelper.ValidationResult(false, "campos(com.sysalor.solicitante.db.entities.Campo).\n"
                  + " Expected:\n" + _infoCampos + "\n"
                  + " Found:\n" + _existingCampos);
        }
        // Seven columns. It keeps created and modified but, unlike the polygon tables, has no
        // created_sat.
        final HashMap<String, TableInfo.Column> _columnsSolicitudFirma = new HashMap<String, TableInfo.Column>(7);
        _columnsSolicitudFirma.put("solicitud_id", new TableInfo.Column("solicitud_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolicitudFirma.put("file_name", new TableInfo.Column("file_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolicitudFirma.put("file_root", new TableInfo.Column("file_root", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolicitudFirma.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolicitudFirma.put("created", new TableInfo.Column("created", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolicitudFirma.put("modified", new TableInfo.Column("modified", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSolicitudFirma.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSolicitudFirma = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSolicitudFirma = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSolicitudFirma = new TableInfo("solicitud_firma", _columnsSolicitudFirma, _foreignKeysSolicitudFirma, _indicesSolicitudFirma);
        final TableInfo _existingSolicitudFirma = TableInfo.read(_db, "solicitud_firma");
        if (!_infoSolicitudFirma.equals(_existingSolicitudFirma)) {
          return new RoomOpenHelper.ValidationResult(false, "solicitud_firma(com.sysalor.solicitante.db.entities.SolicitudFirma).\n"
                  + " Expected:\n" + _infoSolicitudFirma + "\n"
                  + " Found:\n" + _existingSolicitudFirma);
        }
        final HashMap<String, TableInfo.Column> _columnsCatestados = new HashMap<String, TableInfo.Column>(3);
        // id has key position 0 while catalogo_id has 1, matching the CREATE statement that makes
        // catalogo_id the auto-assigned key.
        _columnsCatestados.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatestados.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatestados.put("catalogo_id", new TableInfo.Column("catalogo_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatestados = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatestados = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatestados = new TableInfo("catestados", _columnsCatestados, _foreignKeysCatestados, _indicesCatestados);
        final TableInfo _existingCatestados = TableInfo.read(_db, "catestados");
        if (!_infoCatestados.equals(_existingCatestados)) {
          return new RoomOpenHelper.ValidationResult(false, "catestados(com.sysalor.solicitante.db.entities.Estado).\n"
                  + " Expected:\n" + _infoCatestados + "\n"
                  + " Found:\n" + _existingCatestados);
        }
        // Five columns. Again catalogo_id, not id, is the key column.
        final HashMap<String, TableInfo.Column> _columnsCatmunicipios = new HashMap<String, TableInfo.Column>(5);
        _columnsCatmunicipios.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatmunicipios.put("nombre", new TableInfo.Column("nombre", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatmunicipios.put("catestado_id", new TableInfo.Column("catestado_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatmunicipios.put("numero", new TableInfo.Column("numero", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCatmunicipios.put("catalogo_id", new TableInfo.Column("catalogo_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCatmunicipios = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCatmunicipios = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCatmunicipios = new TableInfo("catmunicipios", _columnsCatmunicipios, _foreignKeysCatmunicipios, _indicesCatmunicipios);
        final TableInfo _existingCatmunicipios = TableInfo.read(_db, "catmunicipios");
        if (!_infoCatmunicipios.equals(_existingCatmunicipios)) {
          return new RoomOpenHelper.ValidationResult(false, "catmunicipios(com.sysalor.solicitante.db.entities.Municipio).\n"
                  + " Expected:\n" + _infoCatmunicipios + "\n"
                  + " Found:\n" + _existingCatmunicipios);
        }
        // Reached only after all eleven tables have matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "2a8b9ce390b1aa85164350344aa6ca25", "9035c35edaa766e74978a777e936e191");
    // Reuses the context and file name from Room's configuration and installs the callback above,
    // so create, upgrade and open events reach the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration builds the actual helper, so the SQLite
    // implementation is chosen by whoever built the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // The tracker watches the eleven tables by name, so these names must match the CREATE statements
  // exactly. The empty maps mean there are no shadow tables and no views to map onto base tables.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "poligonos","poligonos_alta","poligonos_detalle","catcultivos","catvariedades","cattipoidentificaciones","productores","campos","solicitud_firma","catestados","catmunicipios");
  }

  @Override
  public void clearAllTables() {
    // Stops the call on the main thread unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Goes through the base class rather than _db so that Room's own transaction handling runs
      // around the deletes.
      super.beginTransaction();
      // There are no foreign keys, so the deletion order does not matter. DELETE removes rows but
      // keeps the AUTOINCREMENT counters, so new poligonos ids continue after the highest id ever
      // used.
      _db.execSQL("DELETE FROM `poligonos`");
      _db.execSQL("DELETE FROM `poligonos_alta`");
      _db.execSQL("DELETE FROM `poligonos_detalle`");
      _db.execSQL("DELETE FROM `catcultivos`");
      _db.execSQL("DELETE FROM `catvariedades`");
      _db.execSQL("DELETE FROM `cattipoidentificaciones`");
      _db.execSQL("DELETE FROM `productores`");
      _db.execSQL("DELETE FROM `campos`");
      _db.execSQL("DELETE FROM `solicitud_firma`");
      _db.execSQL("DELETE FROM `catestados`");
      _db.execSQL("DELETE FROM `catmunicipios`");
      // Without this mark, endTransaction rolls back every delete, for example when one statement
      // throws.
      super.setTransactionSuccessful();
    } finally {
      // Runs in finally so the transaction is always closed, even when a delete fails.
      super.endTransaction();
      // Forces a full write-ahead-log checkpoint. The returned cursor is closed at once because
      // only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction. If the caller still holds an outer transaction,
      // the endTransaction above did not close it, so the file is not compacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation reports needing, so the
  // base class can check them against the converters supplied when the database was built.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PoligonoDao.class, PoligonoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoligonoDetalleDao.class, PoligonoDetalleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PoligonoAltaDao.class, PoligonoAltaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CultivoDao.class, CultivoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VariedadDao.class, VariedadDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IdentificacionDao.class, IdentificacionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProductorDao.class, ProductorDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CampoDao.class, CampoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EstadoDao.class, EstadoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MunicipioDao.class, MunicipioDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SolicitudFirmaDao.class, SolicitudFirmaDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @NonNull
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty list because no automatic migrations are declared.
  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  // The first read, outside the lock, is the fast path once the instance exists. The second null
  // check inside synchronized(this) stops two threads that both saw null from each building an
  // instance.
  @Override
  public PoligonoDao poligonoDao() {
    if (_poligonoDao != null) {
      return _poligonoDao;
    } else {
      // Every getter locks on this, so first-time creation of different DAOs is also serialised.
      // This only matters on the first call to each getter.
      synchronized(this) {
        if(_poligonoDao == null) {
          _poligonoDao = new PoligonoDao_Impl(this);
        }
        return _poligonoDao;
      }
    }
  }

  // Same lazy, single-instance pattern. The implementation receives this database as its
  // constructor argument.
  @Override
  public PoligonoDetalleDao poligonoDetalleDao() {
    if (_poligonoDetalleDao != null) {
      return _poligonoDetalleDao;
    } else {
      synchronized(this) {
        if(_poligonoDetalleDao == null) {
          _poligonoDetalleDao = new PoligonoDetalleDao_Impl(this);
        }
        return _poligonoDetalleDao;
      }
    }
  }

  // Builds PoligonoAltaDao_Impl on first use and returns the cached instance afterwards.
  @Override
  public PoligonoAltaDao poligonoAltaDao() {
    if (_poligonoAltaDao != null) {
      return _poligonoAltaDao;
    } else {
      synchronized(this) {
        if(_poligonoAltaDao == null) {
          _poligonoAltaDao = new PoligonoAltaDao_Impl(this);
        }
        return _poligonoAltaDao;
      }
    }
  }

  // Cached after the first call. Later calls never take the lock.
  @Override
  public CultivoDao cultivoDao() {
    if (_cultivoDao != null) {
      return _cultivoDao;
    } else {
      synchronized(this) {
        if(_cultivoDao == null) {
          _cultivoDao = new CultivoDao_Impl(this);
        }
        return _cultivoDao;
      }
    }
  }

  // Returns the one VariedadDao_Impl shared by all callers of this database.
  @Override
  public VariedadDao variedadDao() {
    if (_variedadDao != null) {
      return _variedadDao;
    } else {
      synchronized(this) {
        if(_variedadDao == null) {
          _variedadDao = new VariedadDao_Impl(this);
        }
        return _variedadDao;
      }
    }
  }

  // Same double-checked creation, storing into _identificacionDao.
  @Override
  public IdentificacionDao identificacionDao() {
    if (_identificacionDao != null) {
      return _identificacionDao;
    } else {
      synchronized(this) {
        if(_identificacionDao == null) {
          _identificacionDao = new IdentificacionDao_Impl(this);
        }
        return _identificacionDao;
      }
    }
  }

  // First call creates ProductorDao_Impl under the lock, and later calls read the volatile field
  // directly.
  @Override
  public ProductorDao productorDao() {
    if (_productorDao != null) {
      return _productorDao;
    } else {
      synchronized(this) {
        if(_productorDao == null) {
          _productorDao = new ProductorDao_Impl(this);
        }
        return _productorDao;
      }
    }
  }

  // Returns the shared CampoDao instance, creating it on first use.
  @Override
  public CampoDao campoDao() {
    if (_campoDao != null) {
      return _campoDao;
    } else {
      synchronized(this) {
        if(_campoDao == null) {
          _campoDao = new CampoDao_Impl(this);
        }
        return _campoDao;
      }
    }
  }

  // Same pattern for the estado DAO.
  @Override
  public EstadoDao estadoDao() {
    if (_estadoDao != null) {
      return _estadoDao;
    } else {
      synchronized(this) {
        if(_estadoDao == null) {
          _estadoDao = new EstadoDao_Impl(this);
        }
        return _estadoDao;
      }
    }
  }

  // Same pattern for the municipio DAO.
  @Override
  public MunicipioDao municipioDao() {
    if (_municipioDao != null) {
      return _municipioDao;
    } else {
      synchronized(this) {
        if(_municipioDao == null) {
          _municipioDao = new MunicipioDao_Impl(this);
        }
        return _municipioDao;
      }
    }
  }

  // Overrides the getter named solicitudFirma and fills _solicitudFirmaDao with the same
  // double-checked creation as the other getters.
  @Override
  public SolicitudFirmaDao solicitudFirma() {
    if (_solicitudFirmaDao != null) {
      return _solicitudFirmaDao;
    } else {
      synchronized(this) {
        if(_solicitudFirmaDao == null) {
          _solicitudFirmaDao = new SolicitudFirmaDao_Impl(this);
        }
        return _solicitudFirmaDao;
      }
    }
  }
}
