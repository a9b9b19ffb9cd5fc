package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PoligonoDetalle.TABLE_NAME)
class PoligonoDetalle(
    val poligono_id: Long,
    val secuencial_detalle: Long,
    val latitud: Double,
    val longitud: Double,
    val accuracy: Double,
    val duracion: Float,
    val status: Int,
    val created:String,
    val created_sat:String,
    val modified:String
) {
    /**
     * Starts at 0 so Room generates the key on insert, then sets this var on the built object.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0 //Automaticamente es el numero de registro.
    companion object {
        //! Nombre de la tabla para Base de Datos local.
        const val TABLE_NAME = "poligonos_detalle"
    }
}
