/*
 * Room DAO for the variety catalog: it clears and inserts rows, looks a row up by id, searches by
 * name, filters by crop, and offers a LiveData list sorted by name.
 */
package com.sysalor.solicitante.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.Variedad

@Dao
interface VariedadDao {

    @Insert
    fun insert(item: Variedad): Long



    @Query("SELECT * FROM " + Variedad.TABLE_NAME )
    fun getAllElements(): List<Variedad>

    @Query("DELETE FROM " + Variedad.TABLE_NAME )
    fun truncateTable()



    @Query("SELECT * FROM "+ Variedad.TABLE_NAME +" WHERE id ="+ ":id")
    fun getElement(id: Long): Variedad


    @Query("SELECT * FROM "+ Variedad.TABLE_NAME +" WHERE nombre LIKE :argumento")
    fun getElementForSearch(argumento: String): List<Variedad>

    /**
     * Filters varieties by their crop and sorts them by name. For example, cultivo_id 3 returns
     * only the rows with catcultivo_id 3, and an empty list if there are none.
     */
    @Query("SELECT * FROM "+ Variedad.TABLE_NAME +" WHERE catcultivo_id = :cultivo_id ORDER BY nombre ASC")
    fun getElementForCultivo(cultivo_id: Long): List<Variedad>


    @Query("SELECT * FROM " + Variedad.TABLE_NAME +" ORDER BY nombre ASC")
    fun getOrderedElements(): LiveData<List<Variedad>>








}
