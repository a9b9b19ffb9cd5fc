package com.sysalor.solicitante.db.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.sysalor.solicitante.db.entities.SolicitudFirma

@Dao
interface SolicitudFirmaDao {

    @Insert
    fun insert(item: SolicitudFirma): Long






    @Query("DELETE FROM " + SolicitudFirma.TABLE_NAME )
    fun truncateTable()



    /**
     * An active signature is one with enviado = 0 for the given request.
     */
    @Query("SELECT * FROM "+ SolicitudFirma.TABLE_NAME +" WHERE solicitud_id =:solicitud_id AND enviado=0")
    fun getFirmaActiva(solicitud_id: Long): SolicitudFirma


    /**
     * Marks every signature of the request as sent, so getFirmaActiva then finds none for it.
     */
    @Query("UPDATE "+ SolicitudFirma.TABLE_NAME +" SET enviado=1 WHERE solicitud_id =:solicitud_id" )
    fun getDesactivaFirmaActiva(solicitud_id: Long)

}
