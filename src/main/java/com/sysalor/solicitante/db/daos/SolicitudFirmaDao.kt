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
     * An active signature is one with status = 1 for the given request; null when there is none.
     */
    @Query("SELECT * FROM "+ SolicitudFirma.TABLE_NAME +" WHERE solicitud_id =:solicitud_id AND status=1")
    fun getFirmaActiva(solicitud_id: Long): SolicitudFirma?


    /**
     * Deactivates the request's active signature (status 1 becomes 0), so getFirmaActiva then
     * finds none for it.
     */
    @Query("UPDATE "+ SolicitudFirma.TABLE_NAME +" SET status=0 WHERE solicitud_id =:solicitud_id AND status=1" )
    fun desactivaFirmaActiva(solicitud_id: Long)

}
