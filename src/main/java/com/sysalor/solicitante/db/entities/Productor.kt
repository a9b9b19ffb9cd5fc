/*
 * Room entity mapping each row of the productores table.
 */
package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Productor.TABLE_NAME)
class Productor(
    @PrimaryKey(autoGenerate = false) val id: Long,
    val notable_id: Long,
    val notable_type: String,
    val nombre: String,
    val rfc: String?,
    val estado: String,
    val municipio: String
) {
    companion object {
        //! Nombre de la tabla para Base de Datos local.
        const val TABLE_NAME = "productores"
    }
}
