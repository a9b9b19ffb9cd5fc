/*
 * Room DAO for the catcultivos crop catalog, with the same clear, insert, id lookup, name search
 * and sorted-list queries as the other catalog DAOs.
 */
package com.sysalor.solicitante.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.Cultivo

@Dao
interface CultivoDao {

    @Insert
    fun insert(item: Cultivo): Long




    @Query("SELECT * FROM " + Cultivo.TABLE_NAME )
    fun getAllElements(): List<Cultivo>

    @Query("DELETE FROM " + Cultivo.TABLE_NAME )
    fun truncateTable()



    @Query("SELECT * FROM "+ Cultivo.TABLE_NAME +" WHERE id ="+ ":id")
    fun getElement(id: Long): Cultivo


    @Query("SELECT * FROM "+ Cultivo.TABLE_NAME +" WHERE nombre LIKE :argumento")
    fun getElementForSearch(argumento: String): List<Cultivo>


    /**
     * Room runs the query off the main thread for the returned LiveData, and it emits again
     * whenever catcultivos changes.
     */
    @Query("SELECT * FROM " + Cultivo.TABLE_NAME +" ORDER BY nombre ASC")
    fun getOrderedElements(): LiveData<List<Cultivo>>














}
