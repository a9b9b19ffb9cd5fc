/*
 * Wraps the Cultivo DAO from the shared AppDataBase instance so callers get plain results instead
 * of handling threads themselves. Every method except getElementos runs its query on a freshly
 * created single-thread executor and blocks on get() until it completes. getElementos hands back
 * the DAO's LiveData directly, so Room's observation drives updates.
 */
package com.sysalor.solicitante.db.repositories

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.sysalor.solicitante.db.AppDataBase
import com.sysalor.solicitante.db.daos.CultivoDao
import com.sysalor.solicitante.db.entities.Cultivo
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executors

class CultivoRepository(application: Application){

    /**
     * Stays null if the database instance could not be obtained, and every call then degrades to a
     * default value.
     */
    private val dao: CultivoDao?

    init {
        dao=AppDataBase.getInstance(application)?.cultivoDao()
    }

    fun insertar(item: Cultivo): Long? {
        val result = Executors.newSingleThreadExecutor().submit(Callable {
            // 0 is returned when there is no dao, standing for "not inserted".
            dao?.insert(item) ?: 0
        })

        // Blocks the caller; a failure in the DAO surfaces as an ExecutionException.
        return result.get()
    }

    /**
     * Waits for the delete, so following inserts or reads run after it.
     */
    fun truncate() {
        Executors.newSingleThreadExecutor().submit(Callable {
            dao?.truncateTable()
        }).get()
    }


    fun getElementos(): LiveData<List<Cultivo>> {
        // An empty MutableLiveData never emits, so the UI simply sees no data.
        return dao?.getOrderedElements() ?: MutableLiveData<List<Cultivo>>()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getAllElementos(): List<Cultivo> {
        val result = Executors.newSingleThreadExecutor().submit(Callable {
            dao?.getAllElements() ?: listOfNotNull<Cultivo>()
        })

        return result.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElemento(id: Long): Cultivo? {
        val result = Executors.newSingleThreadExecutor().submit(Callable {
            // Null covers both a missing dao and an id with no matching row.
            dao?.getElement(id)
        })

        return result.get()
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun getElementosBuscar(argumento: String) :List<Cultivo>{
        val result = Executors.newSingleThreadExecutor().submit(Callable {
            dao?.getElementForSearch(argumento) ?: listOfNotNull<Cultivo>()
        })

        return result.get()
    }

}
