/*
 * Wraps the PoligonoDetalle DAO in the same way: each call is a Callable on a new single-thread
 * executor, and the DAO is taken once from the database singleton and may be null. With no DAO,
 * insertar returns 0, list reads return an empty list, single reads return null and writes do
 * nothing. Reads, insertar, borrar and updateElementToEnviado block on get. truncate,
 * updateSecuencial and updateDuracion only submit their work, so their effect may land after later
 * calls. The three element_principal_id reads return the DAO's rows unchanged, except that a null
 * list becomes empty.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application

import androidx.annotation.WorkerThread

import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.PoligonoDetalleDao
import com.sysalor.solicitante.db.entities.PoligonoDetalle

import java.util.concurrent.Callable
import java.util.concurrent.Executors

class PoligonoDetalleRepository(application: Application) {

    /**
     * Null when AppDataBase.getInstance returns null; each Callable checks it before touching the
     * table.
     */
    private val dao: PoligonoDetalleDao?

    init {
        val db = AppDataBase.getInstance(application)
        dao = db?.poligonoDetalleDao()
    }

    @WorkerThread
    fun insertar(element: PoligonoDetalle): Long? {
        val callable = Callable<Long?> {
            var result: Long = 0
            if (dao != null) {
                result = dao.insert(element)
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun truncate() {
        val callable = Callable<Unit?> {
            if (dao != null) {
                dao.truncateTable()
                return@Callable Unit
            }
            null
        }

        // Returned without get, and each call has its own executor, so a getAllElements straight
        // after may still list the old rows.
        Executors.newSingleThreadExecutor().submit(callable)
    }

    @WorkerThread
    fun borrar(id: Long) {
        val callable = Callable<Unit?> {
            if (dao != null) {
                dao.borrar(id)
                return@Callable Unit
            }
            null
        }

        // Unlike truncate, the delete is awaited. A following ordered read no longer sees the row,
        // and a DAO failure reaches the caller inside an ExecutionException.
        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    @WorkerThread
    fun getAllElements(): List<PoligonoDetalle> {
        val callable = Callable<List<PoligonoDetalle>> {
            var result: List<PoligonoDetalle>  = emptyList()
            if (dao != null) {
                val tmp = dao.getAllElements()
                if(tmp != null) {
                    result = tmp
                }
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun getOrderedElements(element_principal_id: Long): List<PoligonoDetalle> {
        val callable = Callable<List<PoligonoDetalle>> {
            var result: List<PoligonoDetalle>  = emptyList()
            if (dao != null) {
                val tmp = dao.getOrderedElements(element_principal_id)
                if(tmp != null) {
                    result = tmp
                }
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun getOrderedElementsDesc(element_principal_id: Long): List<PoligonoDetalle> {
        val callable = Callable<List<PoligonoDetalle>> {
            var result: List<PoligonoDetalle>  = emptyList()
            if (dao != null) {
                val tmp = dao.getOrderedElementsDesc(element_principal_id)
                if(tmp != null) {
                    result = tmp
                }
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun getAllElementsASC(element_principal_id: Long): List<PoligonoDetalle> {
        val callable = Callable<List<PoligonoDetalle>> {
            var result: List<PoligonoDetalle>  = emptyList()
            if (dao != null) {
                val tmp = dao.getAllElementsASC(element_principal_id)
                if(tmp != null) {
                    result = tmp
                }
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun getElemento(id: Long): PoligonoDetalle? {
        val callable = Callable<PoligonoDetalle?> {
            var result: PoligonoDetalle? = null
            if (dao != null) {
                result = dao.getElement(id)
            }
            result
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @WorkerThread
    fun updateElementToEnviado(id: Long) {
        val callable = Callable {
            if (dao != null) {
                dao.updateElementToEnviado(id)
            }
        }

        val future = Executors.newSingleThreadExecutor().submit(callable)
        // get yields the Callable's Unit, which is returned as this function's result once the row
        // has been marked.
        return future.get()
    }

    @WorkerThread
    fun updateSecuencial(id: Long, newValor: Int) {
        val callable = Callable {
            if (dao != null) {
                dao.updateSecuencial(id, newValor)
            }
        }

        // Not awaited. Two quick updateSecuencial calls for the same id run on separate executors,
        // so the later value is not sure to be the one stored.
        Executors.newSingleThreadExecutor().submit(callable)
    }

    @WorkerThread
    fun updateDuracion(id: Long, newValor: Float) {
        val callable = Callable {
            if (dao != null) {
                dao.updateDuracion(id, newValor)
            }
        }

        // Also not awaited, so a getElemento straight after may still return the previous
        // duracion.
        Executors.newSingleThreadExecutor().submit(callable)
    }
}
