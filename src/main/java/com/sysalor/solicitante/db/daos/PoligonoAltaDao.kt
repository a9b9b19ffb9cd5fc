/*
 * Room DAO for poligono_alta rows, which hold the field data entered for a polygon. Rows are
 * inserted once, then edited one column at a time by the update methods, each of which also sets
 * editar = 1. completar rewrites every editable column at once and resets enviado to 0.
 * updateElementToEnviado sets the enviado flag, and getElementOfElementPrimary returns the newest
 * row linked to a given element_principal_id.
 */
package com.sysalor.solicitante.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.PoligonoAlta

@Dao
interface PoligonoAltaDao {

    @Insert
    fun insert(element: PoligonoAlta): Long


    /**
     * Like every single-field update below, this also sets editar = 1. An id with no matching row
     * changes nothing.
     */
    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET catcultivo_id =:newValor, editar = 1 WHERE id ="+ ":id")
    fun updateCultivo(id: Long, newValor: Long)


    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET catvariedad_id =:newValor, editar = 1 WHERE id ="+ ":id")
    fun updateVariedad(id: Long, newValor: Long)

    /**
     * Writes notable_id and notable_type in one statement, so the pair stays matched. These are
     * the same two columns ProductorDao.getElementForTypeAndId looks up.
     */
    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET notable_id =:newValorID, notable_type =:newValorType , editar = 1 WHERE id ="+ ":id")
    fun updateProductor(id: Long, newValorID: Long, newValorType: String)

    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET catestado_id =:newValor , editar = 1 WHERE id ="+ ":id")
    fun updateEstado(id: Long, newValor: Long)

    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET catmunicipio_id =:newValor, editar = 1 WHERE id ="+ ":id")
    fun updateMunicipio(id: Long, newValor: Long)

    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET nombre_campo =:newValor, editar = 1 WHERE id ="+ ":id")
    fun updateNombreCampo(id: Long, newValor: String)

    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET nombre_propietario =:newValor, editar = 1 WHERE id ="+ ":id")
    fun updatePropietario(id: Long, newValor: String)

    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET no_identificacion =:newValor, editar = 1 WHERE id ="+ ":id")
    fun updateNoIdentificacion(id: Long, newValor: String)

    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET cattipoidentificacion_id =:newValor, editar = 1 WHERE id ="+ ":id")
    fun updateTipoIdentificacion(id: Long, newValor: Long)

    /**
     * fecha_siembra is stored as text, exactly as the caller formats it.
     */
    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET fecha_siembra =:newValor, editar = 1 WHERE id ="+ ":id" )
    fun updateFechaSiembra(id: Long, newValor: String)

    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET ha_reportada =:newValor, editar = 1  WHERE id ="+ ":id" )
    fun updateHa(id: Long, newValor: Float)



     @Query("SELECT * FROM "+ PoligonoAlta.TABLE_NAME +" WHERE id ="+ ":id")
     fun getElement(id: Long): PoligonoAlta


    /**
     * Several rows may share an element_principal_id. Only the one with the greatest created value
     * is returned, using SQLite's ordering of the stored values.
     */
    @Query("SELECT * FROM "+ PoligonoAlta.TABLE_NAME +" WHERE element_principal_id = :element_principal_id ORDER BY created DESC LIMIT 1")
    fun getElementOfElementPrimary(element_principal_id: Long): PoligonoAlta

    /**
     * The row is matched by its own id, whatever the parameter is called, and only enviado is
     * changed.
     */
    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET enviado = 1 WHERE id = :element_principal_id" )
    fun updateElementToEnviado(element_principal_id: Long)


    @Query("DELETE FROM " + PoligonoAlta.TABLE_NAME + " WHERE id = :id")
    fun borrar(id: Long)



    /**
     * Latitude and longitude are written together in one statement, and editar is set as well.
     */
    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET latitud =:newLat, editar = 1 , longitud =:newLon WHERE id ="+ ":id")
    fun updateCoordenadas(id: Long, newLat: Double, newLon: Double)


    /**
     * This is the only update here that can clear editar: passing false stores 0.
     */
    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET editar =:newValor  WHERE id ="+ ":id")
    fun updateEditar(id: Long, newValor: Boolean)




    @Query("SELECT * FROM " + PoligonoAlta.TABLE_NAME )
    fun getAllElements(): List<PoligonoAlta>


    @Query("DELETE FROM " + PoligonoAlta.TABLE_NAME )
    fun truncateTable()



    /**
     * Rewrites every editable column of an existing row in one statement and sets enviado back to
     * 0, so a row already marked sent becomes unsent again. editar keeps its current value.
     */
    @Query("UPDATE "+ PoligonoAlta.TABLE_NAME +" SET id =:id, catcultivo_id =:catcultivo_id, catvariedad_id =:catvariedad_id" +
            ", notable_type =:notable_type, notable_id =:notable_id, nombre_campo=:nombre_campo, nombre_propietario = :nombre_propietario," +
            " no_identificacion = :no_identificacion, cattipoidentificacion_id = :cattipoidentificacion_id, fecha_siembra = :fecha_siembra," +
            " ha_reportada = :ha_reportada, latitud = :latitud, longitud = :longitud, presicion = :presicion, catestado_id = :catestado_id, catmunicipio_id = :catmunicipio_id" +
            ", enviado = 0 WHERE id ="+ ":id" )
    fun completar(id: Long , catcultivo_id: Long , catvariedad_id: Long , notable_type: String, notable_id: Long , nombre_campo: String, nombre_propietario: String,
                  no_identificacion: String, cattipoidentificacion_id: Long, fecha_siembra: String,
                  ha_reportada: Float, latitud: Double, longitud: Double, presicion: Double, catestado_id: Long,
                  catmunicipio_id: Long )







}
