/*
 * Room DAO for poligono_detalle, the points of a polygon, linked by element_principal_id and
 * ordered by secuencial. Points are inserted one at a time and can be renumbered, deleted, or
 * marked sent all together for one polygon.
 */
package com.sysalor.solicitante.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.PoligonoDetalle

@Dao
interface PoligonoDetalleDao {

    @Insert
    fun insert(element: PoligonoDetalle): Long


    /**
     * secuencial is the only key that orders a polygon's points in the list queries.
     */
    @Query("UPDATE "+ PoligonoDetalle.TABLE_NAME +" SET secuencial =:newValor WHERE id ="+ ":id")
    fun updateSecuencial(id: Long, newValor: Int)

    /**
     * Marks every point of one polygon at once, matching element_principal_id rather than the
     * point's own id.
     */
    @Query("UPDATE "+ PoligonoDetalle.TABLE_NAME +" SET enviado = 1 WHERE element_principal_id = :element_principal_id" )
    fun updateElementToEnviado(element_principal_id: Long)


    @Query("UPDATE "+ PoligonoDetalle.TABLE_NAME +" SET duracion =:newValor WHERE id =:id")
    fun updateDuracion(id: Long, newValor: Float)




    @Query("DELETE FROM " + PoligonoDetalle.TABLE_NAME + " WHERE id = :id")
    fun borrar(id: Long)


    /**
     * Returns the points in descending secuencial order, so the last point comes first.
     */
    @Query("SELECT * FROM "+ PoligonoDetalle.TABLE_NAME +" where element_principal_id =:element_principal_id ORDER BY secuencial DESC")
    fun getOrderedElements(element_principal_id: Long): List<PoligonoDetalle>


    /**
     * This returns the points in ascending secuencial order, the same query as getAllElementsASC.
     */
    @Query("SELECT * FROM "+ PoligonoDetalle.TABLE_NAME +" where element_principal_id =:element_principal_id ORDER BY secuencial ASC")
    fun getOrderedElementsDesc(element_principal_id: Long): List<PoligonoDetalle>

    @Query("SELECT * FROM "+ PoligonoDetalle.TABLE_NAME +" where element_principal_id =:element_principal_id ORDER BY secuencial ASC")
    fun getAllElementsASC(element_principal_id: Long): List<PoligonoDetalle>






    @Query("SELECT * FROM " + PoligonoDetalle.TABLE_NAME )
    fun getAllElements(): List<PoligonoDetalle>


    @Query("DELETE FROM " + PoligonoDetalle.TABLE_NAME )
    fun truncateTable()



    @Query("SELECT * FROM "+ PoligonoDetalle.TABLE_NAME +" WHERE id ="+ ":id")
    fun getElement(id: Long): PoligonoDetalle









}
