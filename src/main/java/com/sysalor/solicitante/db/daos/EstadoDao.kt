/*
 * Room DAO for the catestados catalog: it clears and inserts rows, looks a row up by id, searches
 * names with LIKE, and offers a LiveData list sorted by name.
 */
package com.sysalor.solicitante.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.Estado

@Dao
interface EstadoDao {

    @Insert
    fun insert(item: Estado): Long






    @Query("SELECT * FROM " + Estado.TABLE_NAME )
    fun getAllElements(): List<Estado>

    @Query("DELETE FROM " + Estado.TABLE_NAME )
    fun truncateTable()



    @Query("SELECT * FROM "+ Estado.TABLE_NAME +" WHERE id ="+ ":id")
    fun getElement(id: Long): Estado


    /**
     * SQLite's LIKE ignores case only for ASCII letters, so accented characters match only when
     * their case matches too.
     */
    @Query("SELECT * FROM "+ Estado.TABLE_NAME +" WHERE nombre LIKE :argumento")
    fun getElementForSearch(argumento: String): List<Estado>


    @Query("SELECT * FROM " + Estado.TABLE_NAME +" ORDER BY nombre ASC")
    fun getOrderedElements(): LiveData<List<Estado>>




}
