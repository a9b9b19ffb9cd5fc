/*
 * Room entity for the catestados catalog; the id is supplied by the caller, not generated.
 */
package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Estado.TABLE_NAME)

class Estado (

    @PrimaryKey()
    open val id: Long,
    open val nombre: String
) {

    /**
     * This field is declared outside the constructor but is still mapped as a column, and it is 0
     * until set.
     */
    open var catalogo_id: Long = 0L

    companion object {
        const val TABLE_NAME = "catestados"
    }

}
