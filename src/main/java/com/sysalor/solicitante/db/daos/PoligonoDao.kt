/*
 * Room DAO for the poligonos table. status tracks each polygon's progress: updateClave and
 * completar set it to 1, which lists the polygon in obtenerAcitivadCompletaSinEnviar once clave is
 * non-empty. updateElementToEnviado sets it to 2. From then on obtenerFaltantes lists the polygon
 * until a poligono_alta row points at it through element_principal_id.
 */
package com.sysalor.solicitante.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.ActividadCompleta
import com.sysalor.solicitante.db.entities.Poligono
import com.sysalor.solicitante.db.entities.PoligonoAlta

@Dao
interface PoligonoDao {

    @Insert
    fun insert(element: Poligono): Long


    /**
     * Setting a clave also sets status to 1, so a non-empty clave makes the polygon appear in the
     * unsent query.
     */
    @Query("UPDATE "+ Poligono.TABLE_NAME +" SET clave =:newValor , status = 1 WHERE id ="+ ":id")
    fun updateClave(id: Long, newValor: String)


    @Query("UPDATE "+ Poligono.TABLE_NAME +" SET referencia =:newValor WHERE id ="+ ":id")
    fun updateReferencia(id: Long, newValor: String)

    @Query("UPDATE "+ Poligono.TABLE_NAME +" SET ha_calculada =:newValor WHERE id ="+ ":id")
    fun updateHa(id: Long, newValor: Float)

    @Query("UPDATE "+ Poligono.TABLE_NAME +" SET duracion =:newValor WHERE id =:id")
    fun updateDuracion(id: Long, newValor: Float)


     @Query("SELECT * FROM "+ Poligono.TABLE_NAME +" WHERE id ="+ ":id")
     fun getElement(id: Long): Poligono


    // status 1: completo sin enviar, status 2: enviado
    @Query("SELECT * FROM "+ Poligono.TABLE_NAME +" WHERE status = '1' and clave <> '' ORDER BY modified DESC;")
    fun obtenerAcitivadCompletaSinEnviar(): List<ActividadCompleta>

    /**
     * If any element_principal_id in poligono_alta is NULL, NOT IN can never be true and the query
     * returns no rows.
     */
    @Query("SELECT * FROM "+Poligono.TABLE_NAME +" WHERE status = '2' AND id NOT IN (SELECT element_principal_id  FROM "+PoligonoAlta.TABLE_NAME +") ORDER BY modified DESC;")
    fun obtenerFaltantes(): List<Poligono>


    @Query("SELECT * FROM "+ Poligono.TABLE_NAME +" WHERE id =:id")
    fun obtenerAcitivadCompleta(id: Long): ActividadCompleta

    //se necesita cortarla de la fecha nada mas
    @Query("SELECT * FROM "+ Poligono.TABLE_NAME +" WHERE status = '1' and created LIKE :fecha ORDER BY modified DESC")
    fun getElementosporfecha(fecha: String): List<Poligono>

    /**
     * Status 2 takes the polygon out of the unsent list and puts it into the obtenerFaltantes
     * candidates.
     */
    @Query("UPDATE "+ Poligono.TABLE_NAME +" SET status = 2 WHERE id = :id" )
    fun updateElementToEnviado(id: Long)


    @Query("DELETE FROM " + Poligono.TABLE_NAME + " WHERE id = :id")
    fun borrar(id: Long)



    @Query("UPDATE "+ Poligono.TABLE_NAME +" SET latitud =:newLat , longitud =:newLon WHERE id ="+ ":id")
    fun updateCoordenadas(id: Long, newLat: Double, newLon: Double)





    @Query("SELECT * FROM " + Poligono.TABLE_NAME )
    fun getAllElements(): List<Poligono>


    @Query("DELETE FROM " + Poligono.TABLE_NAME )
    fun truncateTable()



    /**
     * Writes the reference, location and the accuracy passed as presicion, and sets status 1.
     * clave is not changed, so the polygon shows as unsent only if it already has a non-empty
     * clave.
     */
    @Query("UPDATE "+ Poligono.TABLE_NAME +" SET id =:id, referencia =:referencia, latitud =:lat, longitud =:lon ," +
            "accuracy = :presicion, status = 1 WHERE id ="+ ":id" )
    fun completar(id: Long, referencia: String, lat: Double, lon: Double, presicion: Double)








}
