/*
 * Room DAO for the campos table: it clears and inserts rows, looks a row up by id, searches by
 * field or owner name, and offers a LiveData list sorted by field name.
 */
package com.sysalor.solicitante.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.Campo

@Dao
interface CampoDao {

    @Insert
    fun insert(item: Campo): Long


    @Query("SELECT * FROM " + Campo.TABLE_NAME )
    fun getAllElements(): List<Campo>

    @Query("DELETE FROM " + Campo.TABLE_NAME )
    fun truncateTable()



    @Query("SELECT * FROM "+ Campo.TABLE_NAME +" WHERE id ="+ ":id")
    fun getElement(id: Long): Campo


    /**
     * The same argument is matched against both name columns. LIKE only matches parts of a value
     * when the caller adds % wildcards.
     */
    @Query("SELECT * FROM "+ Campo.TABLE_NAME +" WHERE nombre_campo LIKE :argumento or nombre_propietario LIKE :argumento")
    fun getElementForSearch(argumento: String): List<Campo>


    @Query("SELECT * FROM " + Campo.TABLE_NAME +" ORDER BY nombre_campo ASC")
    fun getOrderedElements(): LiveData<List<Campo>>










}
