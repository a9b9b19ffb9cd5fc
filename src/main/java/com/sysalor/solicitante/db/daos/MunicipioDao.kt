/*
 * Room DAO for the catmunicipios catalog. Besides the usual clear, insert, lookup, search and
 * sorted list, it has getElementForMaster, which returns only the municipalities whose
 * catestado_id equals the given state id, sorted by name. For example, estado_id 5 gives the rows
 * with catestado_id 5, and an empty list when that state has none.
 */
package com.sysalor.solicitante.db.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.Municipio

@Dao
interface MunicipioDao {

    @Insert
    fun insert(item: Municipio): Long



    @Query("SELECT * FROM " + Municipio.TABLE_NAME )
    fun getAllElements(): List<Municipio>

    @Query("DELETE FROM " + Municipio.TABLE_NAME )
    fun truncateTable()



    @Query("SELECT * FROM "+ Municipio.TABLE_NAME +" WHERE id ="+ ":id")
    fun getElement(id: Long): Municipio


    @Query("SELECT * FROM "+ Municipio.TABLE_NAME +" WHERE nombre LIKE :argumento")
    fun getElementForSearch(argumento: String): List<Municipio>


    @Query("SELECT * FROM " + Municipio.TABLE_NAME +" ORDER BY nombre ASC")
    fun getOrderedElements(): LiveData<List<Municipio>>




    //se llena el desplegable de municipio por estado
    @Query("SELECT * FROM "+ Municipio.TABLE_NAME +" WHERE catestado_id = :estado_id ORDER BY nombre ASC")
    fun getElementForMaster(estado_id: Long): List<Municipio>



}
