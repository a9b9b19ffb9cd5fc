/*
 * Declares the app's single Room SQLite database: it lists the eleven entity tables and exposes
 * one DAO per table through abstract accessors that Room implements at build time. Callers reach
 * the database only through getInstance. That method builds it lazily on first use with the
 * application context, then hands every caller the same object, so all DAOs work on one open
 * database.
 */
package com.sysalor.solicitante.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sysalor.solicitante.db.daos.CampoDao
import com.sysalor.solicitante.db.daos.CultivoDao
import com.sysalor.solicitante.db.daos.EstadoDao
import com.sysalor.solicitante.db.daos.IdentificacionDao
import com.sysalor.solicitante.db.daos.MunicipioDao
import com.sysalor.solicitante.db.daos.PoligonoAltaDao
import com.sysalor.solicitante.db.daos.PoligonoDao
import com.sysalor.solicitante.db.daos.PoligonoDetalleDao
import com.sysalor.solicitante.db.daos.ProductorDao
import com.sysalor.solicitante.db.daos.SolicitudFirmaDao
import com.sysalor.solicitante.db.daos.VariedadDao
import com.sysalor.solicitante.db.entities.Campo
import com.sysalor.solicitante.db.entities.Cultivo
import com.sysalor.solicitante.db.entities.Estado
import com.sysalor.solicitante.db.entities.Identificacion
import com.sysalor.solicitante.db.entities.Municipio
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.entities.PoligonoAlta
import com.sysalor.solicitante.db.entities.PoligonoDetalle
import com.sysalor.solicitante.db.entities.Productor
import com.sysalor.solicitante.db.entities.SolicitudFirma
import com.sysalor.solicitante.db.entities.Variedad

/**
 * The schema is fixed at version 1 and no schema file is exported. If any entity's columns change
 * without raising the version and supplying a migration, Room fails when it opens a database
 * created with the old schema.
 */
@Database(
    entities = [
        Cultivo::class,
        Variedad::class,
        Productor::class,
        Campo::class,
        Identificacion::class,
        PoligonoAlta::class,
        Municipio::class,
        Estado::class,
        Poligono::class,
        PoligonoDetalle::class,
        SolicitudFirma::class
    ],
    version = 1,
    exportSchema = false
)


/**
 * Each accessor returns the Room-generated implementation for one table; a DAO is only usable
 * through the object from getInstance.
 */
abstract class AppDataBase : RoomDatabase() {
    abstract fun cultivoDao(): CultivoDao
    abstract fun variedadDao(): VariedadDao
    abstract fun productorDao(): ProductorDao
    abstract fun campoDao(): CampoDao
    abstract fun estadoDao(): EstadoDao
    abstract fun municipioDao(): MunicipioDao
    abstract fun identificacionDao(): IdentificacionDao
    abstract fun poligonoAltaDao(): PoligonoAltaDao
    abstract fun poligonoDao(): PoligonoDao
    abstract fun poligonoDetalleDao(): PoligonoDetalleDao
    abstract fun solicitudFirma(): SolicitudFirmaDao

    companion object {

        //En room sin esto, cada instancia es una conexion o hilo, por tanto, se bloquea
        //La idea es tener una sola instancia
        @Volatile
        private var INSTANCE: AppDataBase? = null
        /**
         * This is the file name of the database on the device, so changing it makes the app open a
         * new, empty database.
         */
        private const val DATABASE_NAME = "aseenti_sysalor_solicitante"

        fun getInstance(context: Context): AppDataBase {


            // The unlocked check avoids taking the lock once the instance exists; @Volatile makes
            // a write from another thread visible here.
            if (INSTANCE == null) {
                synchronized(this) {
                    // The second null check inside the lock stops a thread that waited on the lock
                    // from building a second database. Using the application context keeps the
                    // database from holding on to an Activity.
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        AppDataBase::class.java,
                        DATABASE_NAME
                    ).build()
                }
            }
            // Non-null here because the block above assigned it, unless the builder threw.
            return INSTANCE!!
        }
    }


}
