/*
 * Room entity that maps each row of the poligonos_alta table, holding the polygon's catalogue ids,
 * owner details, one coordinate with accuracy, a reported area and string timestamps.
 */
package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PoligonoAlta.TABLE_NAME)
class PoligonoAlta(
    val poligono_id: Long,
    val catcultivo_id: Long,
    val catvariedad_id: Long,
    val notable_type: String,
    val notable_id: Long,
    val nombre_campo: String,
    val nombre_propietario: String,
    val no_identificacion: String,
    val cattipoidentificacion_id: Long,
    val fecha_siembra: String,
    val ha_reportada: Float,
    val latitud: Double,
    val longitud: Double,
    val accuracy: Double,
    val catestado_id: Long,
    val catmunicipio_id: Long,
    val edit: Boolean,
    val campo_id: Long,
    val status: Int,
    val created:String,
    val created_sat:String,
    val modified:String
) {
    /**
     * Room fills in the id on insert while it is 0, so new instances leave it at its default.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0 //Automaticamente es el numero de registro.
    companion object {
        //! Nombre de la tabla para Base de Datos local.
        const val TABLE_NAME = "poligonos_alta"
    }
}
