/*
 * Wraps SolicitudFirmaDao from AppDataBase so each call runs on a new single-thread executor while
 * the caller blocks on Future.get. Every method here waits, including truncate and
 * desactivaFirmaActiva, so their writes finish before a following call starts. With no DAO,
 * insertar gives 0, getFirmaActiva gives null and the writes do nothing.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application
import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.SolicitudFirmaDao
import com.sysalor.solicitante.db.entities.SolicitudFirma
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class SolicitudFirmaRepository(application: Application)  {
    private var dao: SolicitudFirmaDao? = null

    init{
        val db = AppDataBase.getInstance(application)
        dao = db?.solicitudFirma()
    }

    fun insertar(item: SolicitudFirma) : Long{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {
            return@Callable if(dao != null){
                dao!!.insert(item)
            } else{ 0 }

        })
        return futureResult.get()
    }

    fun truncate(){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.truncateTable()
            } else{ null }
        }).get()
    }

    /**
     * Returns whatever getFirmaActiva gives for id, or null when there is no DAO; a DAO exception
     * reaches the caller wrapped in ExecutionException.
     */
    fun getFirmaActiva(id: Long): SolicitudFirma?{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable<SolicitudFirma>
        {
            return@Callable if(dao != null){
                dao!!.getFirmaActiva(id)
            } else{ null }

        })
        return futureResult.get()
    }

    /**
     * This blocks the caller until the change is written, so a signature saved right after it
     * stays active.
     */
    fun desactivaFirmaActiva(id: Long){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.desactivaFirmaActiva(id)
            } else{}

        }).get()
    }
}
