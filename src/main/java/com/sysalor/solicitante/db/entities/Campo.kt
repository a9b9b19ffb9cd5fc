/*
 * Room entity for the campos table. Each row records a field's crop, variety, owner reference,
 * planting date, reported hectares, location, and state and municipality ids, and every column is
 * non-null.
 */
package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Campo.TABLE_NAME)
class Campo (
    @PrimaryKey()
    open val id: Long,
    open val catcultivo_id: Long,
    open val catvariedad_id: Long,
    open val notable_id: Long,
    open val notable_type: String,
    open val nombre_campo: String,
    open val nombre_propietario: String,
    open val fecha_siembra: String,
    open val ha_reportada: Float,
    open val latitud: Double,
    open val longitud: Double,
    open val catestado_id: Long,
    open val catmunicipio_id: Long
) {



    companion object {
        const val TABLE_NAME = "campos"
    }

}
