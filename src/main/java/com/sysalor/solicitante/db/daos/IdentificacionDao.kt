/*
 * Room DAO for the cattipoidentificaciones catalog of identification types, offering clear,
 * insert, id lookup, name search and a sorted LiveData list.
 */
package com.sysalor.solicitante.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.Identificacion

@Dao
interface IdentificacionDao {

    /**
     * Returns the new row id. Ids come from the caller, so inserting an id that is already present
     * aborts with a constraint exception.
     */
    @Insert
    fun insert(item: Identificacion): Long




    @Query("SELECT * FROM " + Identificacion.TABLE_NAME )
    fun getAllElements(): List<Identificacion>

    @Query("DELETE FROM " + Identificacion.TABLE_NAME )
    fun truncateTable()



    @Query("SELECT * FROM "+ Identificacion.TABLE_NAME +" WHERE id ="+ ":id")
    fun getElement(id: Long): Identificacion


    @Query("SELECT * FROM "+ Identificacion.TABLE_NAME +" WHERE nombre LIKE :argumento")
    fun getElementForSearch(argumento: String): List<Identificacion>


    @Query("SELECT * FROM " + Identificacion.TABLE_NAME +" ORDER BY nombre ASC")
    fun getOrderedElements(): LiveData<List<Identificacion>>




}
