/*
 * Runs Identificacion queries off the caller's thread but still waits for them. Each blocking
 * method submits a Callable to a new single-thread executor and returns Future.get(), so the
 * caller stays blocked until the database answers. The DAO is fetched once at construction and may
 * be null. When it is null, the methods return 0L, null or an empty list without touching the
 * database. getElementos alone returns the DAO's LiveData without waiting.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.IdentificacionDao
import com.sysalor.solicitante.db.entities.Identificacion

import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

class IdentificacionRepository( application: Application) {
    private val dao: IdentificacionDao?

    init {
        val db = AppDataBase.getInstance(application)
        dao = db?.identificacionDao()
    }

    fun insertar(item: Identificacion): Long? {
        // Yields 0L when the DAO is missing, so a 0 result rather than null signals that nothing
        // was inserted.
        val callable = Callable { dao?.insert(item) ?: 0L }
        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    fun truncate() {
        val callable = Callable { dao?.truncateTable() }
        // Waits for the delete, so a read issued right after sees the emptied table.
        Executors.newSingleThreadExecutor().submit(callable).get()
    }

    fun getElementos(): LiveData<List<Identificacion>> {
        // Without a DAO this is a MutableLiveData that never receives a value, so its observers
        // are never called.
        return dao?.getOrderedElements() ?: MutableLiveData()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllElementos(): List<Identificacion> {
        val callable = Callable { dao?.getAllElements() ?: listOfNotNull<Identificacion>() }
        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElemento(id: Long):Identificacion? {
        val callable = Callable { dao?.getElement(id) }
        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElementosBuscar(argumento: String): List<Identificacion> {
        val callable = Callable { dao?.getElementForSearch(argumento) ?: listOfNotNull<Identificacion>() }
        val future = Executors.newSingleThreadExecutor().submit(callable)
        return future.get()
    }
}
