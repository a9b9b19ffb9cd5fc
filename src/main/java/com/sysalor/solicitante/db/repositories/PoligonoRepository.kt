/*
 * Gives access to stored Poligono entities through PoligonoDao, which the init block takes from
 * the AppDataBase instance. Every method creates a new single-thread executor and submits one DAO
 * call to it as a Callable. The reads and a few writes then wait on Future.get, so the caller
 * blocks until the database work ends, and any DAO exception comes back wrapped in
 * ExecutionException. The other writes return at once, so their effects can land after the caller
 * moves on, and their exceptions stay in the discarded Future. When the database or DAO is null,
 * calls fall back to 0, an empty list, null or no work.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application
import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.PoligonoDao
import com.sysalor.solicitante.db.entities.ActividadCompleta
import com.sysalor.solicitante.db.entities.Poligono
import java.util.concurrent.Callable
import java.util.concurrent.Executors

class PoligonoRepository(application: Application){
    /**
     * Stays null when AppDataBase.getInstance gives null or poligonoDao does, since the safe call
     * yields null; every method checks it before use instead of failing.
     */
    private var dao: PoligonoDao? = null

    init{
        val db = AppDataBase.getInstance(application)
        dao = db?.poligonoDao()
    }

    /**
     * Blocks until the insert finishes and returns the DAO's result; with no DAO it returns 0, so
     * a caller cannot tell that case from a DAO that returned 0.
     */
    fun insertar(element: Poligono) : Long{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable<Long>
        {
            return@Callable if(dao != null){
                dao!!.insert(element)
            } else{ 0 }

        })
        return futureResult.get()
    }

    /**
     * Returns before the table is cleared, so a call made right after it, such as insertar, runs
     * on its own executor and may land before or after the delete.
     */
    fun truncate(){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.truncateTable()
            } else{ null }
        })
    }

    fun borrar(id: Long){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.borrar(id)
            } else{ null }

        })
    }

    /**
     * A null list from the DAO becomes an empty list, so this never returns null, unlike
     * obtenerFaltantes and getElementosporfecha.
     */
    fun getAllElements() : List<Poligono> {
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {
            return@Callable if(dao != null){
                (dao!!.getAllElements() ?: emptyList())
            } else{ emptyList() }
        })
        return futureResult.get()
    }

    fun getElemento(id: Long) : Poligono? {
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.getElement(id)
            } else{ null }
        })
        return futureResult.get()
    }

    /**
     * Waits on get so the update finishes before the caller continues; the Future's value is Unit
     * and is discarded.
     */
    fun updateElementToEnviado(id: Long){
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.updateElementToEnviado(id)
            }
        })
        futureResult.get()
    }

    /**
     * This and the other single-field updates below are not awaited, so two of them on the same id
     * run on separate threads in no fixed order.
     */
    fun updateClave(id: Long, newValor: String){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.updateClave(id, newValor)
            }
        })
    }

    fun updateDuracion(id: Long, newValor: Float){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.updateDuracion(id, newValor)
            }
        })
    }

    fun updateCoordenadas(id: Long, newLat: Double, newLon: Double){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.updateCoordenadas(id, newLat, newLon)
            }
        })
    }

    fun updateHa(id: Long, newValor: Float){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.updateHa(id, newValor)
            }
        })
    }


    fun updateReferencia(id: Long, newValor: String){
        Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.updateReferencia(id, newValor)
            }
        })
    }

    /**
     * Passes a null DAO result straight through and also returns null when there is no DAO.
     */
    fun  obtenerFaltantes(): List<Poligono>?{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable{
            return@Callable if(dao != null){
                dao!!.obtenerFaltantes()
            } else { null }
        })
        return futureResult.get()
    }

    fun getElementosporfecha(fecha: String) : List<Poligono>?{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {
            return@Callable if(dao != null){
                dao!!.getElementosporfecha(fecha)
            } else{ null }
        })
        return futureResult.get()
    }

    /**
     * Writes all five values in one DAO call and waits for it, so a read made afterwards sees them
     * together, which the separate update methods do not ensure.
     */
    fun updateCompletar(id: Long, referencia: String, lat: Double, lon: Double, presicion: Double){
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {
            if(dao != null){
                dao!!.completar(id, referencia, lat, lon, presicion)
            }
        })
        futureResult.get()
    }

    /**
     * Returns null when there is no DAO; otherwise it returns whatever obtenerAcitivadCompleta
     * gives for id.
     */
    fun getActividadCompleta(id: Long): ActividadCompleta?{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable<ActividadCompleta>
        {
            return@Callable if(dao != null){
                dao!!.obtenerAcitivadCompleta(id)
            } else{ null }

        })
        return futureResult.get()
    }

    fun obtenerAcitivadCompletaSinEnviar() : List<ActividadCompleta>?{
        val futureResult = Executors.newSingleThreadExecutor().submit(Callable
        {
            return@Callable if(dao != null){
                dao!!.obtenerAcitivadCompletaSinEnviar()
            } else{ null }

        })
        return futureResult.get()
    }

}
