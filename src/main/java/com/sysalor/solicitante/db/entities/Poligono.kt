/*
 * Room entity for the poligonos table. Its status column moves from 1 (complete, not sent) to 2
 * (sent) through PoligonoDao. created and modified are text, and the DAO sorts and matches on them
 * as text.
 */
package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Poligono.TABLE_NAME)
class Poligono (
            open val clave: String,
            open val referencia: String,
            open val latitud: Double,
            open val longitud: Double,
            open val accuracy: Double,
            open val ha_calculada: Float,
            open val campo_id: Long,
            open val duracion: Float,
            open val status: Int,
            open val created: String,
            open val created_sat: String,
            open val modified: String
)
{

            /**
             * The id is left at 0 so SQLite assigns the next rowid on insert. PoligonoDao.insert
             * returns that new id, but the object passed in keeps 0.
             */
            @PrimaryKey(autoGenerate = true)
            open var id: Long = 0L



    companion object {
        const val TABLE_NAME = "poligonos"
    }

}
