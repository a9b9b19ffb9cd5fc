package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SolicitudFirma.TABLE_NAME)
class SolicitudFirma(
    val solicitud_id: Long,
    val file_name: String,
    val file_root: String,
    val status: Int,
    val created:String,
    val modified:String
) {
    /**
     * Zero means unset, so Room assigns a fresh key on each insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0 //Automaticamente es el numero de registro.
    companion object {
        //! Nombre de la tabla para Base de Datos local.
        const val TABLE_NAME = "solicitud_firma"
    }
}
