/*
 * Gives Municipio rows the same blocking pattern: each query runs as a Callable on a new
 * single-thread executor, and the caller waits on Future.get(), so results come back
 * synchronously. With a null DAO, methods fall back to 0L, null, empty lists or an empty LiveData.
 * Besides the shared calls, rows can also be fetched by estado_id.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.MunicipioDao
import com.sysalor.solicitante.db.entities.Municipio

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

class MunicipioRepository(application: Application) {
    private val dao: MunicipioDao?

    init {
        val db = AppDataBase.getInstance(application)
        dao = db?.municipioDao()
    }

    fun insertar(item: Municipio): Long? {
        val callable = Callable { dao?.insert(item) ?: 0L }
        val future = Executors.newSingleThreadExecutor().submit(callable)
        // Blocks until the insert ends; the caller gets the DAO's Long result, never null, because
        // the fallback is 0L.
        return future.get()
    }

    fun truncate() {
        val callable = Callable { dao?.truncateTable() }
        // Waits for the delete, so later reads no longer see the old rows.
        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    fun getElementos(): LiveData<List<Municipio>> {
        return dao?.getOrderedElements() ?: MutableLiveData()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllElementos(): List<Municipio> {
        val callable = Callable { dao?.getAllElements() ?: listOfNotNull<Municipio>() }
        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElemento(id: Long):Municipio? {
        val callable = Callable { dao?.getElement(id) }
        // A null result may come from the missing DAO as well as from the DAO itself.
        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElementosBuscar(argumento: String): List<Municipio> {
        val callable = Callable { dao?.getElementForSearch(argumento) ?: listOfNotNull<Municipio>() }
        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    fun getElementForMaster(estado_id: Long): List<Municipio> {
        // Filters by estado_id in the DAO; like the other blocking calls it waits for the result,
        // and a DAO failure surfaces as ExecutionException even though no @Throws is declared.
        val callable = Callable { dao?.getElementForMaster(estado_id) ?: listOfNotNull<Municipio>() }
        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }
}
