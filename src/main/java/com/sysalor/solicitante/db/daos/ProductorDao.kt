/*
 * Room DAO for the productores table, with clear, insert, id lookup, a LIKE search on owner name,
 * a LiveData list sorted by owner name, and a lookup by the notable_type and notable_id pair.
 */
package com.sysalor.solicitante.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.Productor

@Dao
interface ProductorDao {

    @Insert
    fun insert(item: Productor): Long




    @Query("SELECT * FROM " + Productor.TABLE_NAME )
    fun getAllElements(): List<Productor>

    @Query("DELETE FROM " + Productor.TABLE_NAME )
    fun truncateTable()



    @Query("SELECT * FROM "+ Productor.TABLE_NAME +" WHERE id ="+ ":id")
    fun getElement(id: Long): Productor


    @Query("SELECT * FROM "+ Productor.TABLE_NAME +" WHERE nombre_propietario LIKE :argumento")
    fun getElementForSearch(argumento: String): List<Productor>


    @Query("SELECT * FROM " + Productor.TABLE_NAME +" ORDER BY nombre_propietario ASC")
    fun getOrderedElements(): LiveData<List<Productor>>



    /**
     * Returns null when no producer has that type and id pair. If several rows match, Room returns
     * the first row it reads.
     */
    @Query("SELECT * FROM "+ Productor.TABLE_NAME +" WHERE notable_type =:notable_type AND notable_id = :notable_id")
    fun getElementForTypeAndId(notable_type: String, notable_id: Long): Productor?








}
