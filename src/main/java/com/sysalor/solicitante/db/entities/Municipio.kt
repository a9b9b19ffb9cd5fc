/*
 * Room entity for the catmunicipios catalog. Each row points to its state through catestado_id,
 * which MunicipioDao filters on.
 */
package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Municipio.TABLE_NAME )
class Municipio (
    @PrimaryKey()
    open val id: Long,
    open val nombre: String,
    open val catestado_id: Long,
    open val numero: Int
) {


    /**
     * This field is mapped as a column even though it is declared in the body, and it defaults to
     * 0 until assigned.
     */
    open var catalogo_id: Long = 0L
    companion object {
        const val TABLE_NAME = "catmunicipios"
    }

}
