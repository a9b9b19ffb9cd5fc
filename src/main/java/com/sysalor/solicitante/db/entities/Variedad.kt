/*
 * Room entity for the catvariedades table, each row pointing to a cultivo through catcultivo_id.
 */
package com.sysalor.solicitante.db.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = Variedad.TABLE_NAME)
class Variedad (
    @PrimaryKey(autoGenerate = false)  val id: Long,
    val nombre: String,
    val catcultivo_id: Long
){
    companion object {
        const val TABLE_NAME = "catvariedades"
    }
}
