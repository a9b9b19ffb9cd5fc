/*
 * Room entity for the cattipoidentificaciones catalog, with an id supplied by the caller and a
 * non-null name.
 */
package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Identificacion.TABLE_NAME)
class Identificacion (
    @PrimaryKey()
    open val id: Long,
    open val nombre: String
) {



    companion object {
        const val TABLE_NAME = "cattipoidentificaciones"
    }

}
